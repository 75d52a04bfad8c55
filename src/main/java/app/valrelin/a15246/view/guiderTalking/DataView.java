/*
 * Index-based contract for inserting one item or a list at a position, and for removing by
 * position.
 */
package app.valrelin.a15246.view.guiderTalking;

import java.util.List;

public interface DataView<V> {

    void addItem(V v, int index);

    void addItems(List<V> vList, int index);

    void removeItem(int index);
}
