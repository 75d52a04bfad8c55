/*
 * Extends the index-based list view contract with setters for a payload and a data object.
 */
package app.valrelin.a15246.view.guiderTalking;

public interface DataPresenter<D, P, V> extends DataView<V> {

    void setPayload(P p);

    void setData(D d);
}
