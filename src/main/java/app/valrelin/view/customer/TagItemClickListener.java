package app.valrelin.view.customer;

import android.view.View;

import com.sylarix.androidframe.view.flowlayout.FlowLayoutAdapter;

/**
 * Click listener for the tag flow layout. It holds the activity but never uses it.
 */
class TagItemClickListener implements FlowLayoutAdapter.OnItemClickListener {

    final CustomerInfoNewActivity activity;

    TagItemClickListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(FlowLayoutAdapter adapter, View view, int position) {
        // Tag clicks are ignored.
    }
}
