/*
 * Maps the current text length to the characters left under the page's maxLength; for example, a
 * maximum of 200 with 35 typed gives 165.
 */
package app.valrelin.view.customer;

import rx.functions.Func1;

class RemarkRemainingMapper implements Func1 {
	final RemarkEditActivity activity;
	
	RemarkRemainingMapper(RemarkEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public Object call(Object o) {
		return remainingCount(((Integer) o));
	}
	
	public Integer remainingCount(Integer count) {
		return activity.maxLength - count;
	}
}
