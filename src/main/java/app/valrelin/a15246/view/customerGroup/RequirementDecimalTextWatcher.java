package app.valrelin.a15246.view.customerGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class RequirementDecimalTextWatcher implements TextWatcher {
	final RequirementSelectorActivity activity;
	final EditText editText;

    RequirementDecimalTextWatcher(RequirementSelectorActivity activity, EditText editText) {
		this.activity = activity;
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 小数点后最多保留两位
		int posDot = s.toString().indexOf(".");
		// Allows at most two decimals. setText calls this watcher again, so "3.14159" is trimmed
		// one character per pass down to "3.14".
		if (posDot != -1 && s.toString().substring(posDot).length() > 3) {
			CharSequence newSeq = s.subSequence(0, s.length() - 1);
			editText.setText(newSeq.toString());
			// Keeps the cursor at the end after the replacement text is set.
			editText.setSelection(newSeq.length());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
