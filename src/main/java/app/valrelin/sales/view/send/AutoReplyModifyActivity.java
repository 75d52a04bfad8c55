/*
 * Edits the auto-reply text and hands it back to the caller. The current text arrives in the
 * replyText extra, and the editor starts with it, with the cursor at the end, a 50-character limit
 * and a counter of remaining characters. Saving returns non-empty text under AUTO_REPLY_TEXT with
 * result code 1, which AutoReplyActivity reads.
 */
package app.valrelin.sales.view.send;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.text.InputTextFilter;

/**
 * 修改自动回复内容
 */

public class AutoReplyModifyActivity extends BaseActivity {

    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.add_reply_et)
    EditText mAddReplyEt;
    @Bind(R.id.add_reply_tv)
    TextView mAddReplyTv;

    private String replyText = "";

    @OnClick(R.id.toolbar_right_tv)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                saveReply();
                break;
        }
    }

    /**
     * 保存内容
     */
    private void saveReply() {
        // The text is not trimmed, so only a fully empty field is refused; the result is set
        // before finishPage so the caller receives it.
        String repText = mAddReplyEt.getText().toString();
        if (!StringUtils.isEmpty(repText)) {
            Intent intent = new Intent();
            intent.putExtra("AUTO_REPLY_TEXT", repText);
            setResult(1, intent);
            finishPage();
            showToast("保存成功");
        } else {
            showToast("修改内容不能为空");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_modify;
    }

    @Override
    protected void initialize() {
        initSystemBar();
        initToolbar();
        initEditor();
    }

    @Override
    public void initSystemBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    /**
     * 初始化编辑框
     */
    public void initEditor() {
        initToolbar();
        replyText = getIntent().getStringExtra("replyText");//回复内容
        // The counter shows 50 minus the length, so a 23-character text shows 27; null text or
        // text over 50 characters leaves the counter as it is.
        if(replyText != null && 50 - replyText.length() >= 0){
            mAddReplyTv.setText(String.valueOf(50 - replyText.length()));
        }
        mAddReplyEt.setText(replyText);
        // Places the cursor after the last character.
        mAddReplyEt.setSelection(replyText.length());//设置光标位置
        // Both filters act on input after the prefilled text; the cap of 50 matches the counter's
        // base.
        mAddReplyEt.setFilters(new InputFilter[]{new InputTextFilter(),new InputFilter.LengthFilter(50)});

        mAddReplyEt.addTextChangedListener(new ReplyTextWatcher2(this));
    }

    public void initToolbar() {
        setToolbarTitle(mToolbar, "编辑离线提醒");
        mToolbarRightTv.setText("保存");
        mToolbarRightTv.setVisibility(View.VISIBLE);
    }
}
