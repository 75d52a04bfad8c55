/*
 * A holder implements three bind calls, one per part; the order of the calls is left to the
 * caller.
 */
package com.sylarix.androidframe.customView.multiitem;

/**
 * A row holder made of a head, a centre and a foot part, each bound from the row's data.
 */
public interface MultiItemBinder {

    void bindHeadData(Object data);

    void bindCenterData(Object data);

    void bindFootData(Object data);
}
