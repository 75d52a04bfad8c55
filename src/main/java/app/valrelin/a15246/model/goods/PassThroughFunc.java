/*
 * Identity map step for the item-submit chain: the server message reaches SearchResultAction
 * unchanged.
 */
package app.valrelin.a15246.model.goods;

import rx.functions.Func1;

class PassThroughFunc implements Func1<String,String>{
    final GoodsRepository repository;

    PassThroughFunc(GoodsRepository repository){
        this.repository = repository;
    }

    @Override
    public String call(String s) {
        return passThrough(s);
    }

    public String passThrough(String string){
        return string;
    }
}
