/*
 * A screen where the user types one new quick reply and saves it through FastReplyPresenter.
 * initViews sets up the toolbar, limits the text box and wires the toolbar's save text to
 * saveReply. The presenter then calls back showSendSuccess or showError. On success the screen
 * returns result 1, which FastReplyActivity uses to reload its list.
 */
package app.valrelin.sales.view.send;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.common.text.InputTextFilter;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 添加快速回复
 */
public class FastReplyAddActivity extends BaseActivity2 implements FastReplyContract.FastReplyView {


    /**
     * Type value passed with every saved reply.
     */
    public static final String TYPE_DEFAULT = "0";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.add_reply_et)
    EditText mAddReplyEt;
    @Bind(R.id.add_reply_tv)
    TextView mAddReplyTv;


    @Override
    @android.support.annotation.NonNull
    public BasePresenter createPresenter() {
        // saveReply casts getPresenter() to FastReplyPresenter, so the presenter created here must
        // be of that type.
        return createFastReplyPresenter();
    }


    /**
     * 获取presenter
     * @return
     */
    @android.support.annotation.NonNull
    public FastReplyPresenter createFastReplyPresenter() {
        return new FastReplyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_add;

    }

    @Override
    protected void initViews() {

        setSupportToolbar();
        setToolbarTitle(mToolbar, "添加回复");
        mToolbarRightTv.setText("保存");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        initEditText();
        bindSaveClick();
    }

    @Override
    public void setSupportToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    public void initEditText() {
        // InputTextFilter applies first, then a 140-character cap, the same limit as
        // FastReplyActivity's add dialog.
        mAddReplyEt.setFilters(new InputFilter[]{new InputTextFilter(), new InputFilter.LengthFilter(140)});
        mAddReplyEt.setHint("请输入快速回复的内容…");
        mAddReplyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void bindSaveClick() {
        // throttleFirst keeps the first tap and drops any others within the next second, so a
        // quick double tap saves only once.
        RxView.clicks(mToolbarRightTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        saveReply();
                    }
                });
    }

    final void saveReply() { // 添加回复后首先判断是否为空字符串
        // Blank text only shows a toast, and nothing is sent.
        if (StringUtils.isBlank(mAddReplyEt.getText().toString())) {
            ToastUtil.show(FastReplyAddActivity.this, "请输入您的回复内容！");
        } else {
            ((FastReplyPresenter) getPresenter()).sendFastReply(mAddReplyEt.getText().toString(), TYPE_DEFAULT);
        }
    }

    /**
     * 保存成功
     */
    @Override
    public void showSendSuccess() {
        // Result code 1 tells FastReplyActivity, which started this page with request 2, to reload
        // its list.
        setResult(1);
        showToast("保存成功");
        finishPage();
    }


    @Override
    public void showError(String s) {
        showToast(s);
    }
}
