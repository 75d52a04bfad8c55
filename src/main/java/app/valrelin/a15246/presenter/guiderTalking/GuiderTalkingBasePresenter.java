/*
 * Generic presenter that forwards list operations on items of type T to a DataView: adding a
 * loaded page, inserting one item at a position and removing one by index.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import app.valrelin.a15246.view.guiderTalking.DataView;

import java.util.List;

public class GuiderTalkingBasePresenter<V extends DataView,T> {

    /**
     * Held as the DataView interface, so every call goes through that interface.
     */
    private DataView view;

    public GuiderTalkingBasePresenter(V view){
        this.view = view;
    }

    /**
     * 展示数据
     *
     * @param t
     */
    public void showList(List<T> t, int pageIndex){
        view.addItems(t, pageIndex);
    }


    public void addItem(T t,int position) {
        view.addItem(t,position);
    }

    public void removeAt(int index){
        view.removeItem(index);
    }

}
