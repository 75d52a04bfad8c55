/*
 * Builds one child per adapter position and keeps the selected positions in a set. Each child's
 * click handler toggles its position, updates the view's selected state and calls the adapter's
 * onSelected or onUnselected, then informs both listeners. Child index always equals item
 * position, since refresh adds children in order.
 */
package com.sylarix.androidframe.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flow of tags filled by a FlowTagAdapter. A tap selects or unselects a tag, at most
 * selectedMax at once (-1: no limit, 0: none); with a limit of 1 a new tap moves the selection.
 */
public class U1cityFlowLayout extends TagLayout {

    private FlowTagAdapter<?, ?> adapter;
    /**
     * Changing the limit leaves an existing selection as it is, even when that selection is larger
     * than the new limit.
     */
    private int selectedMax = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public U1cityFlowLayout(Context context) {
        super(context);
    }

    public U1cityFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedMax(int selectedMax) {
        this.selectedMax = selectedMax;
    }

    /**
     * Returns the live set, in the order positions were selected; changing it does not update the
     * views.
     */
    public Set<Integer> getSelectedList() {
        return selected;
    }

    void setAdapter(FlowTagAdapter<?, ?> adapter) {
        this.adapter = adapter;
        refresh();
    }

    /**
     * Rebuilds the tags from the adapter; the selection is cleared.
     */
    void refresh() {
        removeAllViews();
        // Positions may stand for other items after a rebuild, so the selection starts empty.
        selected.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.createView(this, i);
            view.setOnClickListener(new TagClick(i));
            addView(view);
        }
    }

    private void toggle(View view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            view.setSelected(false);
            adapter.onUnselected(view, position);
        } else if (selectedMax != 0) {
            // Limit 1: tapping 4 while 2 is selected first unselects child 2, so the selection
            // moves to 4.
            if (selectedMax == 1 && !selected.isEmpty()) {
                int previous = selected.iterator().next();
                selected.clear();
                View previousView = getChildAt(previous);
                previousView.setSelected(false);
                adapter.onUnselected(previousView, previous);
            } else if (selectedMax > 0 && selected.size() >= selectedMax) {
                return;
            }
            selected.add(position);
            view.setSelected(true);
            adapter.onSelected(view, position);
        }
    }

    private class TagClick implements View.OnClickListener {
        private final int position;

        TagClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The toggle runs first so both listeners see the new selection.
            toggle(v, position);
            onTagClicked(v, position);
            if (adapter != null) {
                adapter.onItemClicked(v, position);
            }
        }
    }
}
