package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import rx.Observable;

/**
 * MVP contract for the goods-module editor: modulars listed by type or by category, plus the
 * module icon list.
 */
public class GoodsModuleContract {

  public interface GoodsModuleModel {

    Observable<GoodsModularBean> fetchModularsByType(Context context, String moduleType, int pageNumber,
        String sort, String keyword, int pageSize, String categoryIds);

    Observable<GoodsModularBean> fetchModularsByCategory(Context context, String moduleType, String id,
        int pageNumber, String sort, int pageSize, String keyword);

    /**
     * The icon call takes an int module type, while both list calls take a String.
     */
    Observable<GoodsModuleIconListBean> fetchModuleIcons(Context context, int moduleType);
  }

  public interface GoodsModuleView extends MvpView {

    void showModular(GoodsModularBean modularBean);

    void showModuleIcons(GoodsModuleIconListBean iconListBean);
  }

  public interface GoodsModulePresenter {

    void loadModulars(String moduleType, int pageNumber, String sort, String keyword, int pageSize,
        String categoryIds);

    void loadModularsByCategory(String moduleType, String id, int pageNumber, String sort,
        int pageSize, String keyword);

    void loadModuleIcons(int iconType);

  }
}
