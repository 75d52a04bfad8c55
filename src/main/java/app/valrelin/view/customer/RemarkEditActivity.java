/*
 * Edits a customer's remark, prefilled from the intent, with a counter fed from text changes and a
 * save action on the toolbar's right-hand text. initViews sets up the toolbar, reads customerId,
 * remarkId and the existing remark, then subscribes to text changes and throttled save taps. The
 * keyboard opens once creation completes. saveRemark trims the text, shows a toast when it is
 * empty, and otherwise runs the save as an Observable bound to the activity's lifecycle.
 * showAbandonDialog asks whether to keep editing or to drop the edit.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.view.customView.ConfirmDialog;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.util.concurrent.TimeUnit;

public class RemarkEditActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.etRemark)
    EditText etRemark;
    @Bind(R.id.remark_char_num)
    TextView remarkCharNum;
    @Bind(R.id.root_view)
    LinearLayout rootView;

    int maxLength = 150;
    boolean isEditing = false;
    boolean isRemarkChanged = false;

    int customerId;// 顾客编号

    private String customerRemark; // 顾客备注

    String remarkId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_edit;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initToolbarTitle();
        // The intent is read before bindListeners, so the field already holds the existing remark
        // when textChanges subscribes.
        getIntentData();
        bindListeners();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing customerId extra leaves it 0; missing string extras leave remarkId and
            // customerRemark null.
            customerId = intent.getIntExtra("customerId", 0);
            remarkId = intent.getStringExtra("remarkId");
            customerRemark = intent.getStringExtra("customerRemark");
        }
        // An empty or missing remark leaves the field as the layout set it.
        if (!StringUtils.isEmpty(customerRemark)) {
            etRemark.setText(customerRemark);
        }
    }

    private void initToolbarTitle() {
        toolbarTitle.setText("备注详情");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("保存");
        toolbar.setNavigationOnClickListener(new RemarkSaveClickListener(this));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Focus and the keyboard are requested once creation has finished.
        showKeyboard();
    }

    private void bindListeners() {
        RxTextView.textChanges(etRemark)
                .map(new RemarkLengthMapper(this))
                .map(new RemarkRemainingMapper(this))
                .subscribe(new RemarkCountAction(this));
        // textChanges has already emitted the prefilled text; only later changes are edits.
        isEditing = true;
        RxView.clicks(toolbarRightTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RemarkFinishAction(this));
    }

    final void showAbandonDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        dialog.getMessageView().setText("放弃对备注信息的编辑？");
        dialog.getCancelView().setText("继续编辑");
        dialog.getConfirmView().setText("放弃");
        dialog.getCancelView().setOnClickListener(new DialogCancelClickListener(this, dialog));
        dialog.getConfirmView().setOnClickListener(new DialogConfirmClickListener2(this, dialog));
    }

    final void saveRemark() {
        // Text is trimmed first, so input of only spaces is treated as empty and nothing is sent.
        String marks = etRemark.getText().toString().trim();
        if (StringUtils.isEmpty(marks)) {
            ToastUtil.show(this, "请输入内容");
        } else {
            saveRemarkToServer(marks);
        }
    }

    private void saveRemarkToServer(final String remark) {
        rx.Observable.create(new RemarkSaveOnSubscribe(this, remark))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.activity))
                .subscribe(new RemarkSaveSubscriber(this, this));
    }


    public void showKeyboard() {
        etRemark.requestFocus();
        etRemark.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the soft keyboard through rootView after focus moves to the remark
        // field.
        inputManager.showSoftInput(rootView, InputMethodManager.SHOW_FORCED);
    }
}
