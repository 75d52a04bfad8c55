/*
 * Caps the signature input at GuiderSignatureEditActivity.MAX_LENGTH characters after each edit
 * and keeps the remaining-count label in step.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.text.Editable;
import android.text.TextWatcher;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.toast.ToastUtil;

import java.util.Locale;

class SignatureTextWatcher implements TextWatcher
{
	final GuiderSignatureEditActivity activity;
	
	SignatureTextWatcher( GuiderSignatureEditActivity activity )
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged( CharSequence s, int start, int count, int after )
	{
		
	}
	
	@Override
	public void onTextChanged( CharSequence s, int start, int before, int count )
	{
		
	}
	
	@Override
	public void afterTextChanged( Editable s )
	{
		// 超过30字时截断并提示
		if( s.length() > GuiderSignatureEditActivity.MAX_LENGTH )
		{
			ToastUtil.show( activity, String.format( Locale.getDefault(), activity.getString( R.string.only_can_input_fix_length_text ), GuiderSignatureEditActivity.MAX_LENGTH ) );
			// setText runs this watcher again; that pass finds exactly MAX_LENGTH characters, so
			// it only refreshes the label.
			activity.mEtSignatureInput.setText( s.subSequence( 0, GuiderSignatureEditActivity.MAX_LENGTH ) );
			// setText puts the cursor at the start, so it is moved back to the end.
			activity.mEtSignatureInput.setSelection( GuiderSignatureEditActivity.MAX_LENGTH );
		}
		// The length is read from the field, not from s, because after truncation s is still the
		// old, longer text; the label therefore ends at 0 and never goes negative.
		activity.mTvRemainInputLength.setText( String.format( Locale.getDefault(), "%d", (GuiderSignatureEditActivity.MAX_LENGTH - activity.mEtSignatureInput.getText().length()) ) );
	}
}
