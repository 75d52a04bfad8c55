/*
 * Two-field input dialog for a low and a high value, built on DialogController and sized 288dp
 * wide with wrapped height. Callers set the title, button texts, input type, length limits and a
 * confirm listener, then read both fields back as strings on confirm; the dialog itself never
 * compares the two values. Cancel dismisses by default until setCancelListener replaces it, and
 * show() also raises the soft keyboard.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.module.dialog.DialogController;

/**
 * 带双输入框的dialogue, 可选择设置title和输入框默认字符
 */
public class DoubleEditDialog extends DialogController {
    private TextView titleView;
    /**
     * Package-visible so that EditFocusRunnable can request focus on it.
     */
    EditText startInput;
    private EditText endInput;
    private Button confirmButton;
    private Button cancelButton;
    private View contentView;
    private Handler handler = new Handler();
    private Runnable focusRunnable = new EditFocusRunnable(this);

    public DoubleEditDialog(Activity activity) {
        super(activity);
        setCancelable(true);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_double_edit, null);
        setContentView(contentView);
        titleView = (TextView) contentView.findViewById(R.id.dialog_double_edit_title_tv);
        startInput = (EditText) contentView.findViewById(R.id.dialog_double_edit_start_et);
        endInput = (EditText) contentView.findViewById(R.id.dialog_double_edit_end_et);
        confirmButton = (Button) contentView.findViewById(R.id.dialog_double_edit_confirm_btn);
        cancelButton = (Button) contentView.findViewById(R.id.dialog_double_edit_cancel_btn);

        // Places the caret after any text the layout preloads into the low field.
        startInput.setSelection(startInput.getText().length());
        cancelButton.setOnClickListener(new DoubleEditDismissListener(this));
        Window window = getWindow();
        LayoutParams params = window.getAttributes();
        // 288dp is converted to pixels for the current screen density before it is applied.
        params.width = DisplayUtils.dpToPx(activity, 288f);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    //设置输入框内容的输入类型
    public void setInputType(int inputType){
        startInput.setInputType(inputType);
        endInput.setInputType(inputType);
    }

    // 设置字符数限制
    public void setStartMaxLength(int num) {
        // setFilters replaces the whole filter array, so any filter set earlier on this field is
        // dropped; the same holds for setEndMaxLength.
        startInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
    }

    // 设置字符数限制
    public void setEndMaxLength(int num) {
        endInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
    }

    /**
     * 获取较低者
     */
    public String getStartText() {
        return startInput.getText().toString();
    }

    /**
     * 获取较高者
     */
    public String getEndText() {
        return endInput.getText().toString();
    }

    /**
     * Returns the same value as getStartText; no trimming or number check is done here.
     */
    public String getMinValue() {
        return getStartText();
    }

    public String getMaxValue() {
        return getEndText();
    }

    /**
     * 设置较低者
     */
    public void setStartText(String text) {
        startInput.setText(text);
    }

    /**
     * 设置较高者
     */
    public void setEndText(String text) {
        endInput.setText(text);
    }

    public View getContentView() {
        return contentView;
    }

    public void setTitle(CharSequence message) {
        titleView.setText(message);
    }

    public void setConfirmText(String message) {
        confirmButton.setText(message);
    }

    public void setCancelText(String message) {
        cancelButton.setText(message);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    /**
     * Does nothing; the buttons use the listeners given in the constructor and the setters.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Sets the window's soft-input state to visible, then asks the input method manager to show
     * input for the content view and toggles the soft input.
     */
    private void showKeyboard(View currentView) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(contentView, 0);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so that the keyboard request is made once the dialog is on
        // screen.
        showKeyboard(startInput);
    }
}
