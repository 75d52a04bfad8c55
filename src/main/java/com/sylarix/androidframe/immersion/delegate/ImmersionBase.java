/*
 * Subclasses pair initBar with releaseBar; no base behaviour or state exists here.
 */
package com.sylarix.androidframe.immersion.delegate;

/**
 * An immersion bar controller: set up on creation, released when its screen goes.
 */
public abstract class ImmersionBase {

    public abstract void initBar();

    public abstract void releaseBar();
}
