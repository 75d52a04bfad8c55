/*
 * Applies the server's guider profile to the activity. A non-empty result first stores the H5 base
 * URL. It is then parsed into MyInfoBean, whose fields are copied one by one into the activity's
 * existing guiderBean, so bean fields not listed keep their earlier values. The activity then
 * refreshes its views, caches the bean and reveals the save button. Any exception, or an HTTP
 * error, falls back to the locally cached guider through loadLocalGuider.
 */
package app.valrelin.a15246.view.guider;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class GuiderInfoLoadCallback extends HttpCallback {
	final MyInfoActivity activity;

	GuiderInfoLoadCallback(MyInfoActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onResult(HttpResult response) {
		try {
			if (!StringUtils.isEmpty(response.getResult())) {
				// Stored before the JSON parse, so it is kept even if parsing below throws.
				AppPrefs.setH5BaseUrl(response.getString("ldyHtml5Url"));
				MyInfoBean myInfoBean = JsonHelper.getInstance().fromJson(response.getResult(), MyInfoBean.class);

                activity.guiderBean.setName(myInfoBean.getName());
                activity.guiderBean.setUserNick(myInfoBean.getNick());
                activity.guiderBean.setGuiderNick(myInfoBean.getGuiderNick());
                activity.guiderBean.setMobile(myInfoBean.getMobilePhone());
                activity.guiderBean.setGender(myInfoBean.getSex());
                activity.guiderBean.setGuiderShopBack(myInfoBean.getGuiderBack());
                activity.guiderBean.setProvice(myInfoBean.getProvince());
                activity.guiderBean.setCity(myInfoBean.getCity());
                activity.guiderBean.setDistrict(myInfoBean.getDistrict());
                activity.guiderBean.setAddress(myInfoBean.getAddress());
                activity.guiderBean.setCardNo(myInfoBean.getCardNo());
                activity.guiderBean.setGuiderLogo(myInfoBean.getGuiderLogo());
                activity.guiderBean.setWechatQrCodeUrl(myInfoBean.getWechatQrCodeUrl());
                activity.guiderBean.setGuiderCode(myInfoBean.getGuiderCode());
                activity.guiderBean.setInvitGuiderName(myInfoBean.getInvitGuiderName());
                activity.guiderBean.setInvitWechatQrCodeUrl(myInfoBean.getInvitWechatQrCodeUrl());
                activity.guiderBean.setVipLevel(myInfoBean.getVipLevel());
                activity.guiderBean.setWechatNumber(myInfoBean.getWechatNumber());

                // Kept outside the bean; submitGuiderInfo sends it back unchanged, since no view
                // on the screen edits it.
                activity.guiderSignature = myInfoBean.getGuiderSignature();

                activity.fillViews(activity.guiderBean);

                // cache guider info
				if (activity.guiderBean != null) {
					AppPrefs.saveGuider(activity.guiderBean);
				}
				// Shown last, so saving is only offered after a load that got this far; the
				// offline path never shows it.
				activity.findViewById(R.id.tv_rightBtn).setVisibility(
						View.VISIBLE);// 显示保存按钮
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Routes parse or view failures to the same local fallback as network errors.
			onError(1);
		}
	}

	@Override
	public void onError(int statusCode) {
		activity.loadLocalGuider();
	}
}
