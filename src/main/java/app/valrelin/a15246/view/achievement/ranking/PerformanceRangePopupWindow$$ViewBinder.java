/*
 * Copies the popup's three radio buttons and its radio group from the inflated layout into the
 * popup's fields, and clears them again. bind looks up each id in source with findRequiredView,
 * which fails when the layout lacks that id, and then casts the view to the field's type.
 */
package app.valrelin.a15246.view.achievement.ranking;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class PerformanceRangePopupWindow$$ViewBinder<T extends PerformanceRangePopupWindow> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.allPerformanceRb = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.all_performance_rb, "field 'allPerformanceRb'"), R.id.all_performance_rb,
				"field 'allPerformanceRb'");
		target.onlinePerformanceRb = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.online_performance_rb, "field 'onlinePerformanceRb'"), R.id.online_performance_rb,
				"field 'onlinePerformanceRb'");
		target.offlinePerformanceRb = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.offline_performance_rb, "field 'offlinePerformanceRb'"), R.id.offline_performance_rb,
				"field 'offlinePerformanceRb'");
		target.popupGroup = finder.castView((android.view.View) finder.findRequiredView(source, R.id.popup_group,
				"field 'popupGroup'"), R.id.popup_group, "field 'popupGroup'");
	}

	@Override
	public void unbind(T target) {
		// Once these fields are nulled, any later call on them from the popup, such as a
		// checked-change callback reaching popupGroup, would throw a NullPointerException.
		target.allPerformanceRb = null;
		target.onlinePerformanceRb = null;
		target.offlinePerformanceRb = null;
		target.popupGroup = null;
	}
}
