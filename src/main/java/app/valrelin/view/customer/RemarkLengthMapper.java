package app.valrelin.view.customer;

import rx.functions.Func1;

class RemarkLengthMapper implements Func1 {
	final RemarkEditActivity activity;
	
	RemarkLengthMapper(RemarkEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public Object call(Object o) {
		return countLength(((CharSequence) o));
	}
	
	/**
	 * Changes seen before isEditing is set leave isRemarkChanged alone, so text set before that point is
	 * not counted as an edit.
	 */
	public Integer countLength(CharSequence charSequence) {
		if (activity.isEditing) {
			activity.isRemarkChanged = true;
		}
		return charSequence.length();
	}
}
