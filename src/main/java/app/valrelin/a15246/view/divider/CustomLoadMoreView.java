package app.valrelin.a15246.view.divider;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

/**
 * The load-more row the app's lists show at their end: loading, failed (tap to retry) or no more
 * data.
 */
public class CustomLoadMoreView extends SimpleLoadMoreView {
}
