/*
 * Shows a feedback screen where the user types an opinion and submits it from the text on the
 * right of the toolbar. Setup runs once in initViewsAndData, in this order: toolbar styling,
 * toolbar texts and back handling, a text watcher on the input, then a throttled click stream on
 * the submit text. submitOpinion checks the trimmed text and the network, shows a loading
 * indicator, and sends the text with the app's package info through an Rx stream tied to this
 * activity's lifecycle.
 */
package app.valrelin.view.settting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class OpinionActivity extends BaseActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_opinion_content)
    EditText etOpinionContent;
    @Bind(R.id.tv_outofbound)
    TextView tvOutofbound;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initViewsAndData() {

        initToolbar();
        initToolbarViews();
        initEditTextListener();
        bindSubmitClicks();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    private void initToolbarViews() {
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarTitle.setText("意见反馈");
        toolbarRightTv.setText("提交");
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    public void initEditTextListener() {
        etOpinionContent.addTextChangedListener(new OpinionTextWatcher(this));
    }

    private void bindSubmitClicks() {
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap triggers only one action.
        RxView.clicks(findViewById(R.id.toolbar_right_tv)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ActivityRefreshAction(this));
    }

    final void submitOpinion() {
        try {
            String opinion = etOpinionContent.getText().toString().trim();
            // 意见反馈
            PackageInfo packageInfo = OpinionActivity.this.getPackageManager().getPackageInfo(OpinionActivity.this.getPackageName(), PackageManager.GET_ACTIVITIES);
            // The package lookup above runs before these checks; if it throws, the catch below
            // only prints the trace and the user sees no toast.
            if (StringUtils.isEmpty(opinion)) {
                ToastUtil.show(this, "请输入您的宝贵意见.");
            } else if (opinion.length() > 250) {
                // Length is measured after trimming, so 250 characters are accepted and 251 get
                // this alert.
                ToastUtil.showAlert(this, "意见描述已超过250字");
            } else {
                if (NetworkUtils.isAvailable(this)) {
                    showRequestLoading();

                    // The cast requires this activity to be an RxAppCompatActivity for the
                    // lifecycle binding.
                    Observable.create(new FeedbackOnSubscribe(this, opinion, packageInfo))
                            // 生命周期管理
                            .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this))
                            .subscribe(new SubmitSubscriber(this, this));
                } else {
                    ToastUtil.showNoNetwork(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
