/*
 * Answers the component manager's sign-in question from stored state, through AppPrefs.
 */
package app.valrelin.a15246.config;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.Component.manager.ComponentManager;
import com.sylarix.androidframe.Component.manager.ComponentConfig;

/**
 * Tells the {@link ComponentManager} whether a guider is signed in: a launch from outside then
 * goes to the main screens, else to login.
 */
public class AppRequestConfig implements ComponentConfig {

    @Override
    public boolean isLoggedIn() {
        // Signed in means AppPrefs reports that the application context needs no login.
        return !AppPrefs.needsLogin(App.getInstance());
    }
}
