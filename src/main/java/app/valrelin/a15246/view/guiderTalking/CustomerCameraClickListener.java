/*
 * A View.OnClickListener that is created with, and holds a reference to, the
 * CustomerCameraActivity it belongs to.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

class CustomerCameraClickListener implements View.OnClickListener
{
	final CustomerCameraActivity activity;
	
	CustomerCameraClickListener( CustomerCameraActivity activity )
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick( View v )
	{
	}
}
