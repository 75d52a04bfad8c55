/*
 * Single-field text input dialog on DialogController, 288dp wide, with a title and confirm and
 * cancel buttons. Callers configure it through setters, attach a confirm listener and read the
 * field with getInputText or one of its aliases. Cancel dismisses by default, and show() raises
 * the soft keyboard once the dialog is visible.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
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
 * 可设置title、内容及输入类型的输入dialogue
 */
public class EditDialog extends DialogController {
    private TextView titleView;
    private EditText editText;
    private Button confirmButton;
    private Button cancelButton;
    private View contentView;

    public EditDialog(Activity activity) {
        super(activity);
        setCancelable(true);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit, null);
        setContentView(contentView);
        titleView = (TextView) contentView.findViewById(R.id.dialog_edit_title_tv);
        // The only input field; every text getter and setter below works on it.
        editText = (EditText) contentView.findViewById(R.id.dialog_edit_et);
        confirmButton = (Button) contentView.findViewById(R.id.dialog_edit_confirm_btn);
        cancelButton = (Button) contentView.findViewById(R.id.dialog_edit_cancel_btn);

        // Cancel dismisses the dialog unless setCancelListener later replaces this listener.
        cancelButton.setOnClickListener(new EditDialogDismissListener(this));
        Window window = getWindow();
        LayoutParams params = window.getAttributes();
        params.width = DisplayUtils.dpToPx(activity, 288f);
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    public void setInputText(String text) {
        editText.setText(text);
    }

    /**
     * setText, getText and getStartText all forward to the input accessors and touch the same
     * field.
     */
    public void setText(String text) {
        setInputText(text);
    }

    public String getText() {
        return getInputText();
    }

    public String getStartText() {
        return getInputText();
    }

    // 将光标移到文字末尾
    public void moveCursorToEnd(){
        CharSequence charSequence = editText.getText();
        // An EditText's text is an Editable, which is Spannable, so this check holds and the caret
        // moves to the end, for example to index 5 for "hello".
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    //设置输入框内容的输入类型
    public void setInputType(int inputType){
        editText.setInputType(inputType);
    }

    public void setHint(CharSequence text){
        editText.setHint(text);
    }

    public View getDialogView() {
        return contentView;
    }

    // 设置字符数限制
    public void setMaxLength(int num) {
        // setFilters replaces every existing filter, so only this length limit remains afterwards.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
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
     * Does nothing; clicks are handled by the listeners set on the two buttons.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Sets the window to keep the soft keyboard visible, then asks the input method manager to
     * show input for the content view and toggles the soft input.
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
        // Called after super.show() so that the keyboard is requested while the dialog is showing.
        showKeyboard(editText);
    }
}
