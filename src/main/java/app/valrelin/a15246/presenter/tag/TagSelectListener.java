/*
 * Receives either one selected index or a start and end position range.
 */
package app.valrelin.a15246.presenter.tag;

public interface TagSelectListener {

    void onTagSelected(int index);

    void onTagRangeSelected(int startPos, int endPos);
}
