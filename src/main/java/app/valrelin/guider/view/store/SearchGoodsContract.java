package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.GuiderItemBean;
import app.valrelin.a15246.model.javabean.store.SearchGoodsBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface SearchGoodsContract {
    /**
     * View side of the goods search. In showSearchGoods, isClear is the flag that was passed to
     * loadGoods.
     */
    public interface View2 extends MvpView {
        void showGuiderItem(GuiderItemBean guiderItemBean);

        void showSearchGoods(boolean isClear, SearchGoodsBean searchGoodsBean);

        void showLoadError();
    }
}
