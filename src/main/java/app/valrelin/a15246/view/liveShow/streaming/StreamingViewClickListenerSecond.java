/*
 * Second debounced ButterKnife click listener for the streaming view, with the same behavior as
 * the first. Each click that passes the debounce goes to onViewClicked with the clicked view.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StreamingViewClickListenerSecond extends DebouncingOnClickListener {
    final LiveShowStreamingView$$ViewBinder mBinder;

    final LiveShowStreamingView mView;

    StreamingViewClickListenerSecond(LiveShowStreamingView$$ViewBinder binder, LiveShowStreamingView view) {
        this.mBinder = binder;
        this.mView = view;
    }

    @Override
    public void doClick(View v) {
        mView.onViewClicked(v);
    }
}
