/*
 * Closes the tag popup when its outside_layout view is clicked, posting nothing, so the screen
 * keeps its previous tags.
 */
package app.valrelin.a15246.view.customerAnalysis;

import rx.functions.Action1;

class OutsideClickAction implements Action1<Void> {
    final TagEditPopup popup;

    OutsideClickAction(TagEditPopup popup) {
        this.popup = popup;
    }

    @Override
    public void call(Void aVoid) {
        onOutsideClick(aVoid);
    }

    public void onOutsideClick(Void aVoid) {
        popup.dismiss();
    }
}
