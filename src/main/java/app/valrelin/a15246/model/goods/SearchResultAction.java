/*
 * Last step of the item-submit chain, run on the main thread: it passes the emitted server message
 * to the listener's onSearchResult.
 */
package app.valrelin.a15246.model.goods;

import rx.functions.Action1;

class SearchResultAction implements Action1<String>{
    final GoodsRepository repository;
    final GoodsContract.GoodsSearchListener listener;

    SearchResultAction(GoodsRepository repository, GoodsContract.GoodsSearchListener listener){
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void call(String s) {
        deliverResult(s);
    }

    public void deliverResult(String msg){
        listener.onSearchResult(msg);
    }
}
