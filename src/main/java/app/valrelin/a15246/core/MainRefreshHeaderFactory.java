/*
 * Supplies SmartRefreshLayout's default refresh header: a MaterialHeader spinner tinted only with
 * the app's main color, with its Bezier wave background disabled.
 */
package app.valrelin.a15246.core;

import android.content.Context;

import app.valrelin.a15246.R;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sylarix.androidframe.utils.ResourceUtils;

final class MainRefreshHeaderFactory implements DefaultRefreshHeaderCreater {

	@Override
	public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
		MaterialHeader header = new MaterialHeader(context);

		// With a single color in the array, the spinner does not cycle colors.
		header.setColorSchemeColors(new int[] { ResourceUtils.getColor(R.color.main_color) });
		header.setShowBezierWave(false);

		return header;
	}
}
