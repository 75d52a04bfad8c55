/*
 * Lifecycle contract for screens that use an immersion bar: set it up, react to resume and pause,
 * and expose the ImmersionBarHelper.
 */
package com.sylarix.androidframe.immersion.delegate;

import com.sylarix.androidframe.immersion.ImmersionBarHelper;

/**
 * <pre>
 *     desc   : Immersion Bar对外接口
 * </pre>
 */
public interface ImmersionDelegate {

    void initImmersion();

    void onImmersionResume();

    void onImmersionPause();

    ImmersionBarHelper getImmersionBar();
}
