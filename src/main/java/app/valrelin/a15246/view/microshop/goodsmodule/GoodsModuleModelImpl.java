package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import rx.Observable;

/**
 * Observable wrappers over GuiderApi module calls. Each subscription sends its own request, so
 * subscribing twice sends two.
 */
public class GoodsModuleModelImpl implements GoodsModuleContract.GoodsModuleModel {

  @Override
  public Observable<GoodsModularBean> fetchModularsByType(Context context, String moduleType, int pageNum,
      String sort, String keyword, int pageSize, String categoryId) {
    return Observable.create(
        new GoodsModularOnSubscribe(this, moduleType, pageNum, sort, keyword, pageSize, categoryId,
            context));
  }

  @Override
  public Observable<GoodsModularBean> fetchModularsByCategory(Context context, String moduleType, String id,
      int pageNum, String sort, int pageSize, String keyword) {
    return Observable.create(
        new GoodsModularOnSubscribe2(this, moduleType, id, pageNum, sort, pageSize, keyword,
            context));
  }

  @Override
  public Observable<GoodsModuleIconListBean> fetchModuleIcons(Context context, int moduleType) {
    return Observable.create(new GoodsModuleIconOnSubscribe(this, moduleType, context));
  }
}
