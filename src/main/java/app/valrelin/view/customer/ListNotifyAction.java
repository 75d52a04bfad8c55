/*
 * Rx action that asks the host to show its tag dialog with the tag list captured at construction.
 * Only the list reference is kept, so any later changes to that list are what the dialog receives.
 */
package app.valrelin.view.customer;

import java.util.List;

import rx.functions.Action1;

class ListNotifyAction implements Action1 {
    final CustomerInfoNewActivity host;
    final List availableTags;

    ListNotifyAction(CustomerInfoNewActivity host, List availableTags) {
        this.host = host;
        this.availableTags = availableTags;
    }

    @Override
    public void call(Object o) {
        showTagDialog((Void) o);
    }

    public void showTagDialog(Void aVoid) {
        host.showTagDialog(availableTags);
    }
}
