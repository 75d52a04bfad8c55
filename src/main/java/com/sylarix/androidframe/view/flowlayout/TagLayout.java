/*
 * Adds a tag-click callback to the third-party FlowLayout, which does the row layout; subclasses
 * report taps by calling onTagClicked, as U1cityFlowLayout's click handler does.
 */
package com.sylarix.androidframe.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Lays its children out in rows, left to right, starting a new row when one is full (FlowLayout's
 * layout); a tap on a child tells the tag click listener its position.
 */
public class TagLayout extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(TagLayout parent, View view, int position);
    }

    /**
     * Only one listener is held: setting another replaces it, and null turns reporting off.
     */
    private OnTagClickListener onTagClickListener;

    public TagLayout(Context context) {
        super(context);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Called when the child at position is tapped.
     */
    protected void onTagClicked(View view, int position) {
        // With no listener set, the tap is dropped here without effect.
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(this, view, position);
        }
    }
}
