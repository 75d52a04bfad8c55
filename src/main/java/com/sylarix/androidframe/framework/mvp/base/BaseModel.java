/*
 * A single release hook that implementations use to free whatever they hold.
 */
package com.sylarix.androidframe.framework.mvp.base;

/**
 * A presenter's data source; release drops what it holds.
 */
public interface BaseModel {

    void release();
}
