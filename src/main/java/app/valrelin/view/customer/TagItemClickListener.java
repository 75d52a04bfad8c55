/*
 * Is registered for taps on tags in the customer page's flow layout. onItemClick has an empty
 * body, so a tap on a tag changes nothing.
 */
package app.valrelin.view.customer;

import android.view.View;

import com.sylarix.androidframe.view.flowlayout.FlowTagAdapter;

class TagItemClickListener implements FlowTagAdapter.OnItemClickListener {

    final CustomerInfoNewActivity activity;

    TagItemClickListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(FlowTagAdapter adapter, View view, int position) {
        // Tag clicks are ignored.
    }
}
