/*
 * Rx action that ignores its void event and triggers the remark page's saveRemark.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class RemarkFinishAction implements Action1 {
	final RemarkEditActivity activity;
	
	RemarkFinishAction(RemarkEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object o) {
		onSaveDone(((Void) o));
	}
	
	public void onSaveDone(Void aVoid) {
		activity.saveRemark();
	}
}
