/*
 * Runnable that, when run, removes the preview activity's childView from its parentLayout.
 */
package app.valrelin.a15246.view.guiderTalking;

class RemoveViewRunnable implements Runnable
{
	final PhotoPreviewActivity activity;
	
	RemoveViewRunnable( PhotoPreviewActivity activity )
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		activity.parentLayout.removeView( activity.childView );
	}
}
