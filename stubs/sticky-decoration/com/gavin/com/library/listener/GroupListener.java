/*
 * Stand-in for the sticky group header decoration (com.gavin.com.library, not served), written
 * from its callers in this app: gives the group name of a list position ("" for none).
 */
package com.gavin.com.library.listener;

public interface GroupListener {

    String getGroupName(int position);
}
