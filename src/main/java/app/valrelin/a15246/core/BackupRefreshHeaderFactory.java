/*
 * Creates the default pull-to-refresh header for SmartRefreshLayout: a MaterialHeader spinner
 * whose color scheme is only the app's main color, with the Bezier wave background turned off.
 */
package app.valrelin.a15246.core;

import android.content.Context;

import app.valrelin.a15246.R;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sylarix.androidframe.utils.ResourceUtils;

final class BackupRefreshHeaderFactory implements DefaultRefreshHeaderCreater {

	@Override
	public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
		MaterialHeader header = new MaterialHeader(context);

		// A one-element array keeps the spinner on a single color.
		header.setColorSchemeColors(new int[] { ResourceUtils.getColor(R.color.main_color) });
		header.setShowBezierWave(false);

		return header;
	}
}
