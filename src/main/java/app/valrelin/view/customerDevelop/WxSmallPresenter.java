/*
 * Presenter for WxSmallContract.View2 that only passes the context to BasePresenter; destroy
 * releases nothing.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class WxSmallPresenter extends BasePresenter<WxSmallContract.View2> {

	public WxSmallPresenter(Context mContext) {
		super(mContext);
	}

	@Override
	public void destroy() {

	}
}
