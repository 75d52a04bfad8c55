/*
 * Forwards every click on the view it is attached to into
 * GuiderSignatureEditActivity.onSaveClicked().
 */
package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

class SignatureSubmitClickListener implements View.OnClickListener
{
	final GuiderSignatureEditActivity activity;
	
	SignatureSubmitClickListener( GuiderSignatureEditActivity activity )
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick( View v )
	{
		activity.onSaveClicked();
	}
}
