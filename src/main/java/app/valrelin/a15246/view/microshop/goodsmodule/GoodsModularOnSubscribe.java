package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred module-list request. Each subscription sends one addItemModularData call with the paging,
 * keyword, category and sort values captured here.
 */
class GoodsModularOnSubscribe implements Observable.OnSubscribe {

  final GoodsModuleModelImpl model;
  final String moduleType;
  final int pageNum;
  final String keyword;
  final String categoryIds;
  final int pageSize;
  final String sort;
  final Context mContext;

  GoodsModularOnSubscribe(GoodsModuleModelImpl modelImpl, String moduleType, int pageNum,
      String keyword, String categoryIds, int pageSize, String sort, Context mContext) {
    this.model = modelImpl;
    this.moduleType = moduleType;
    this.pageNum = pageNum;
    this.keyword = keyword;
    this.categoryIds = categoryIds;
    this.pageSize = pageSize;
    this.sort = sort;
    this.mContext = mContext;
  }

  @Override
  public void call(Object subscriber) {
    subscribeModulars((Subscriber) subscriber);
  }

  public void subscribeModulars(Subscriber<? super GoodsModularBean> subscriber) {
    // The response for this subscriber comes back through GoodsModularFetchObserver.
    GuiderApi.getInstance()
        .addItemModularData(this.moduleType, this.pageNum, this.keyword, this.categoryIds,
            this.pageSize, this.sort, new GoodsModularFetchObserver(this, this.mContext, subscriber));
  }
}
