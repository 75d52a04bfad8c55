/*
 * A drop-down popup that offers the three performance ranges as radio buttons in one group. The
 * constructor inflates the layout, binds the views, fixes the popup's size and hands checked
 * changes to a RangeCheckedListener that holds this popup.
 */
package app.valrelin.a15246.view.achievement.ranking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.valrelin.a15246.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class PerformanceRangePopupWindow extends PopupWindow {

	@Bind(R.id.all_performance_rb)
	RadioButton allPerformanceRb;
	@Bind(R.id.online_performance_rb)
	RadioButton onlinePerformanceRb;
	@Bind(R.id.offline_performance_rb)
	RadioButton offlinePerformanceRb;
	@Bind(R.id.popup_group)
	RadioGroup popupGroup;
	
	RankingHeaderListener rankingView;
	
	public PerformanceRangePopupWindow(Context context, @NonNull RankingHeaderListener rankingView) {
		this.rankingView = rankingView;
		View rangeView = LayoutInflater.from(context).inflate(R.layout.popup_window_performance, null);
		setContentView(rangeView);
		// This must run before popupGroup is used below, because the field stays null until the
		// views are bound.
		ButterKnife.bind(this, rangeView);
		
		// The width is a fixed 122dp, converted to pixels for the current screen density.
		setWidth(com.sylarix.androidframe.common.display.DisplayUtils.dpToPx(context,122f));
		// The height is the minimum height of the popup background drawable, so the popup matches
		// that image instead of measuring its content.
		setHeight(context.getResources().getDrawable(R.drawable.ic_popup_window_di).getMinimumHeight());
		setBackgroundDrawable(null);
		setOutsideTouchable(true);
		
		popupGroup.setOnCheckedChangeListener(new RangeCheckedListener(this));
	}

}
