/*
 * Flattens the tree into a depth-first row list on every adapter call, maps RecyclerView positions
 * onto that list, and hands view creation and binding to the subclass. Nothing is cached, so the
 * tree may change between calls. After a change, RecyclerView still needs a notify call before it
 * re-reads the count.
 */
package com.sylarix.androidframe.customView;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree in a RecyclerView, one row a node, each node followed by its children (depth
 * first). Subclasses give the roots and create and bind the rows.
 */
public abstract class NodeTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The roots of the tree. */
    public abstract List<TreeNode> getNodes();

    public abstract int getNodeViewType(TreeNode node);

    public abstract RecyclerView.ViewHolder onCreateNodeHolder(ViewGroup parent, int viewType);

    public abstract void onBindNode(RecyclerView.ViewHolder holder, TreeNode node);

    /**
     * A null root list gives zero rows. Each call walks the whole tree, so getItemCount,
     * getItemViewType and onBindViewHolder each cost time in proportion to the number of nodes.
     */
    private List<TreeNode> rows() {
        List<TreeNode> rows = new ArrayList<>();
        List<TreeNode> roots = getNodes();
        if (roots != null) {
            for (TreeNode root : roots) {
                add(rows, root);
            }
        }
        return rows;
    }

    /**
     * Pre-order with every node included and no collapsing: roots A (children B, C) and D give
     * rows A, B, C, D. getChildren must not return null, or the loop throws.
     */
    private static void add(List<TreeNode> rows, TreeNode node) {
        rows.add(node);
        for (TreeNode child : node.getChildren()) {
            add(rows, child);
        }
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getNodeViewType(rows().get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateNodeHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindNode(holder, rows().get(position));
    }
}
