/*
 * Rx action that shows each incoming integer as text in the remark page's character count view.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class RemarkCountAction implements Action1 {
	final RemarkEditActivity activity;
	
	RemarkCountAction(RemarkEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object o) {
		updateCharCount(((Integer) o));
	}
	
	public void updateCharCount(Integer count) {
		activity.remarkCharNum.setText("" + count);
	}
}
