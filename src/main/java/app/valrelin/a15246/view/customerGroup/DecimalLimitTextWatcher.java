/*
 * TextWatcher for an EditText on RequirementActivity that trims the text from its end whenever the
 * decimal part grows too long.
 */
package app.valrelin.a15246.view.customerGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class DecimalLimitTextWatcher implements TextWatcher {
	final RequirementActivity activity;
	final EditText editText;

    DecimalLimitTextWatcher(RequirementActivity activity, EditText editText) {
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
		// Example: "12.345" gives ".345", which has length 4, so the last character is dropped to
		// leave "12.34". The setText call fires this watcher again, so a pasted "1.2345" is cut
		// one character at a time down to "1.23".
		if (posDot != -1 && s.toString().substring(posDot).length() > 3) {
			CharSequence newSeq = s.subSequence(0, s.length() - 1);
			editText.setText(newSeq.toString());
			editText.setSelection(newSeq.length());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
