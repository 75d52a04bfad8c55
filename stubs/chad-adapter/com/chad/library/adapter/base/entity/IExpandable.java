/*
 * Stand-in for the RecyclerView adapter helper library 2.x (com.chad.library, not served for the
 * support library), written from its callers in this app: an item whose sub-items are listed
 * right after it while it is expanded.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Lacks the library's setExpanded and getLevel.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    List<T> getSubItems();
}
