/*
 * Shows either the user's bound bank card or an empty state with a button to bind one. Each
 * onResume calls loadBankCard, which runs GuiderIdOnSubscribe in an Observable tied to the
 * activity lifecycle and hands results to BindBankResultSubscriber. showBankInfo takes a JSON
 * string, switches between the two panels, and fills in card details when a record exists. Both
 * buttons open BindBankCardActivity, and coming back from it triggers onResume again.
 */
package app.valrelin.a15246.view.commission;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class MyBindBankActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.go_to_bind_btn)
    Button goToBindBtn;
    @Bind(R.id.no_bankcard_bind_ll)
    LinearLayout noBankcardBindLl;
    @Bind(R.id.bank_card_bg_iv)
    ImageView bankCardBgIv;
    @Bind(R.id.bank_logo_iv)
    ImageView bankLogoIv;
    @Bind(R.id.bank_username_tv)
    TextView bankUsernameTv;
    @Bind(R.id.bank_name_tv)
    TextView bankNameTv;
    @Bind(R.id.bank_no_tv)
    TextView bankNoTv;
    @Bind(R.id.bind_bankcard_main_layout)
    RelativeLayout bindBankcardMainLayout;
    @Bind(R.id.change_bank_card_btn)
    TextView changeBankCardBtn;
    @Bind(R.id.has_bank_bind_ll)
    LinearLayout hasBankBindLl;

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bankcard_list;
    }

    @Override
    protected void initData() {
        // The status bar style is set first, then the title text and back navigation.
        initToolbar();
        setupToolbar();
    }

    public void setupToolbar() {
        toolbarTitle.setText("绑定银行卡");
        toolbar.setNavigationOnClickListener(new BindBankFinishListener(this));
    }

    private void loadBankCard() {
        // The lifecycle transformer ties the subscription to the activity's lifecycle. The cast
        // needs `activity` to be an RxAppCompatActivity, or it throws ClassCastException.
        Observable.create(new GuiderIdOnSubscribe(this)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) activity)).subscribe(new BindBankResultSubscriber(this, this));
    }

    void showBankInfo(String json) {
        try {
            JSONObject jsObject = new JSONObject(json);
            // optString returns an empty string for a missing key, so a missing recordId and an
            // empty one both show the no-card panel and hide the card panel.
            if (StringUtils.isEmpty(jsObject.optString("recordId"))) {
                noBankcardBindLl.setVisibility(View.VISIBLE);
                hasBankBindLl.setVisibility(View.GONE);
            } else {
                hasBankBindLl.setVisibility(View.VISIBLE);
                noBankcardBindLl.setVisibility(View.GONE);
                bankUsernameTv.setText(jsObject.optString("bankRealName"));
                // Only a masked number ending in the last four characters is shown, not the full
                // card number.
                bankNoTv.setText("" + formatCardNo(jsObject.optString("bankCardNo")));
                bankNameTv.setText(jsObject.optString("bankName"));
                // The logo and the card background load from URLs in the JSON, each with a default
                // drawable passed alongside.
                ImageLoaderManager.getInstance().displayImage(jsObject.optString("bankPic"), R.drawable.img_default02, bankLogoIv);
                ImageLoaderManager.getInstance().displayImage(jsObject.optString("bankBackPic"), R.drawable.img_background_0, bankCardBgIv);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.go_to_bind_btn, R.id.change_bank_card_btn})
    public void onClick(View v) {
        // Both buttons open the same BindBankCardActivity, and no card data is passed in the
        // intent.
        switch (v.getId()) {
            case R.id.go_to_bind_btn:
                launchActivity(new Intent(this, BindBankCardActivity.class), false);
                break;
            case R.id.change_bank_card_btn:
                launchActivity(new Intent(this, BindBankCardActivity.class), false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
        // Loading on every resume, rather than once in initData, refreshes the card after the user
        // returns from BindBankCardActivity.
        loadBankCard();
    }

    private String formatCardNo(String cardNo) {
        // Spaces are removed before the last four characters are taken. For example, "6222 0212
        // 3456 7890" becomes "**** **** **** 7890". An empty number returns null. The input must
        // be non-null and keep at least four characters once spaces are stripped.
        cardNo = cardNo.replace(" ", "");
        String endNo = "**** **** **** ";
        if (!StringUtils.isEmpty(cardNo))
            return endNo + cardNo.substring(cardNo.length() - 4, cardNo.length());
        else
            return null;
    }
}
