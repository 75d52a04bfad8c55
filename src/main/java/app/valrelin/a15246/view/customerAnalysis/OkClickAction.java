/*
 * Confirms the popup's choice: posts its selected tag list as a sticky EventBus event, shows a
 * toast when nothing is selected, and closes the popup either way.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import com.sylarix.androidframe.common.util.CollectionUtils;

import rx.functions.Action1;

class OkClickAction implements Action1<Void> {
    final TagEditPopup popup;

    OkClickAction(TagEditPopup popup) {
        this.popup = popup;
    }

    @Override
    public void call(Void aVoid) {
        onOkClick(aVoid);
    }

    public void onOkClick(Void aVoid) {
        // Posting happens even for an empty list, so the activity's onEvent still runs and returns
        // to the no-tag state.
        EventBus.getDefault().postSticky(popup.selectedTags);
        if (CollectionUtils.isEmpty(popup.selectedTags)) {
            Toast.makeText(popup.activity, "请选择标签", Toast.LENGTH_SHORT).show();
        }
        popup.dismiss();
    }
}
