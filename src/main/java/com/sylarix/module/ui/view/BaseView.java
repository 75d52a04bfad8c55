package com.sylarix.module.ui.view;

/**
 * What the module's screens are to their presenters; BaseActivity is one.
 */
public interface BaseView {
}
