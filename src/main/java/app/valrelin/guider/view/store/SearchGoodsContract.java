package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.GuiderItemBean;
import app.valrelin.a15246.model.javabean.store.SearchGoodsBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface SearchGoodsContract {
    /**
     * View side of the goods search. In showSearchGoods, z carries the isClear flag that was
     * passed to loadGoods.
     */
    public interface View2 extends MvpView {
        void showGuiderItem(GuiderItemBean guiderItemBean);

        void showSearchGoods(boolean z, SearchGoodsBean searchGoodsBean);

        void showLoadError();
    }
}
