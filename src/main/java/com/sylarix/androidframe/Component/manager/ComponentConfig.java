package com.sylarix.androidframe.Component.manager;

/**
 * What the application tells the ComponentManager about its state.
 */
public interface ComponentConfig {

    /**
     * Whether a user is signed in, so a launch goes to the main screens rather than to login.
     */
    boolean isLoggedIn();
}
