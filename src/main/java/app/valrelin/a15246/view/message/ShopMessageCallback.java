/*
 * Handles the shop-message list reply for SystemMsgActivity: it parses the shopMessages array into
 * GuiderMessageBean objects and passes them, the total count and the activity's current
 * isRefreshing flag to onDataLoaded. Any exception while parsing or loading becomes onError(1),
 * which hides the loading view and shows an error toast.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import app.valrelin.a15246.model.javabean.message.GuiderMessageBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import java.util.List;

class ShopMessageCallback extends HttpCallback {

    private  SystemMsgActivity activity;

    public ShopMessageCallback(SystemMsgActivity activity,Context context){
        super(context);
        this.activity=activity;
    }

    @Override
    public void onResult(HttpResult result) {
        try {
            // A reply with empty data skips onDataLoaded but still hides the loading view.
            if (!StringUtils.isEmpty(result.getData())) {
                List<GuiderMessageBean> messageBeanList = JsonHelper.getInstance().parseList(result.getString("shopMessages"), GuiderMessageBean.class);
                activity.onDataLoaded(messageBeanList, result.getTotal(), activity.isRefreshing);
            }
            activity.dismissLoading();
        } catch (Exception ex){
            ex.printStackTrace();
            onError(1);
        }
    }

    @Override
    public void onError(final int reason) {
        activity.dismissLoading();
        ToastUtil.showError(activity);
    }
}
