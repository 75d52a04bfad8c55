/*
 * Holds one tree node's data, parent link, children list, sibling index and a sub-node flag. Depth
 * is not stored but counted by walking parent links, so it stays correct when a node is moved.
 * Links are kept by the caller in both directions: setting a parent never adds the node to that
 * parent's children, and setting children never sets their parent or index.
 */
package com.sylarix.androidframe.customView;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree shown by NodeTreeAdapter: its data, parent, children and its index among its
 * siblings. Its level is its depth (a root is level 0).
 */
public class TreeNode {

    private Object data;
    private TreeNode parent;
    private List<TreeNode> children = new ArrayList<>();
    private int index;
    private boolean subNode;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNode> children) {
        // A null list becomes a new empty list, so children is never null and hasChildren cannot
        // throw.
        this.children = children == null ? new ArrayList<TreeNode>() : children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSubNode() {
        return subNode;
    }

    public void setSubNode(boolean subNode) {
        this.subNode = subNode;
    }

    public int getLevel() {
        int level = 0;
        // Counts the steps up to a node with no parent: a node whose parent's parent is a root
        // gives 2.
        for (TreeNode p = parent; p != null; p = p.parent) {
            level++;
        }
        return level;
    }
}
