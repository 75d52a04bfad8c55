/*
 * Final Rx step of a goods page load: it hands the parsed list to the page listener along with the
 * total count that GoodsPageCallback stored on the repository.
 */
package app.valrelin.a15246.model.goods;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import java.util.List;

import rx.functions.Action1;

class GoodsListAction implements Action1<List<GoodsBean>>{
    final GoodsRepository repository;
    final GoodsContract.GoodsPageListener listener;

    GoodsListAction(GoodsRepository repository, GoodsContract.GoodsPageListener listener){
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void call(List<GoodsBean> goodsBeen) {
        deliverGoods(goodsBeen);
    }

    public void deliverGoods(List<GoodsBean> goodsBeen){
        // This runs on the main thread, as set by the chain in GoodsRepository.loadGoodsPage.
        listener.onPageLoaded(goodsBeen, repository.getTotal());
    }
}
