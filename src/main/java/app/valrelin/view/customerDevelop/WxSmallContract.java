/*
 * Empty view contract for the WxSmall screen: the view takes no presenter callbacks.
 */
package app.valrelin.view.customerDevelop;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface WxSmallContract {

	interface View2 extends MvpView {

	}
}
