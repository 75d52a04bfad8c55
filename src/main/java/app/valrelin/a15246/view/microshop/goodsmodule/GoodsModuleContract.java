/*
 * Declares the three roles of the goods-module screen. The model returns Observables for adding or
 * modifying a module and for fetching its icon list. The presenter takes the same values without a
 * Context. The view shows the returned module or icon list. GoodsModuleModelImpl is the model
 * implementation in this package.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import rx.Observable;

public class GoodsModuleContract {

  public interface GoodsModuleModel {

    Observable<GoodsModularBean> addModular(Context context, String itemIds, int modularStyle,
        String modularTitle, String modularIcon, int modularIconType, String belowModularId);

    /**
     * modifyModular takes modularIconType before modularIcon, the reverse of addModular's order,
     * so an argument list cannot be reused between the two.
     */
    Observable<GoodsModularBean> modifyModular(Context context, String modularId, String itemIds,
        int modularStyle, String modularTitle, int modularIconType, String modularIcon);

    Observable<GoodsModuleIconListBean> fetchModuleIcons(Context context, int moduleType);
  }

  public interface GoodsModuleView extends MvpView {

    void showModular(GoodsModularBean modularBean);

    void showModuleIcons(GoodsModuleIconListBean iconListBean);
  }

  public interface GoodsModulePresenter {

    void addModular(String itemIds, int modularStyle, String modularTitle, String modularIcon, int modularIconType,
        String belowModularId);

    void modifyModular(String modularId, String itemIds, int modularStyle, String modularTitle,
        int modularIconType, String modularIcon);

    void loadModuleIcons(int iconType);

  }
}
