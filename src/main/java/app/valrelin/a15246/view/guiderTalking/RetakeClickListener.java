/*
 * Readies the camera screen for another shot. It shows the loading_bg drawable in editPicView,
 * starts the rotate animation that PictureSaveCallback later cancels, and calls toggleFocus().
 */
package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

import app.valrelin.a15246.R;

class RetakeClickListener implements View.OnClickListener
{
	final CustomerCameraActivity activity;
	
	RetakeClickListener( CustomerCameraActivity activity )
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick( View v )
	{
		activity.editPicView.setImageResource( R.drawable.loading_bg );
		activity.editPicView.startAnimation( activity.rotateAnimation );
		activity.toggleFocus();
	}
}
