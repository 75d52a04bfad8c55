/*
 * Drives the app from its launcher screen onward against the shop server process and prints each
 * screen's texts. Each hop runs the main looper, prints the screen, and acts as a user only when
 * the screen has not already started another one. It then takes the intent the screen started,
 * destroys the screen if it finished, and opens the next activity. The controllers map ties each
 * opened activity to the controller that built it, so a finished screen can be taken through
 * pause, stop and destroy.
 */
package app.valrelin.a15246;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.view.login.GuideActivity;
import app.valrelin.a15246.view.login.LoginActivity;
import app.valrelin.a15246.view.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The program's start (README: "Start"), not a test: runs the stand-in shop server on the data
 * folder given by -Ddata (default stubs/shop-server/example), starts the launcher activity under
 * Robolectric with the app's own Application, and prints what each screen shows as the program
 * moves on. Where a screen waits for the user, it acts as one: it skips the first-run guide and
 * logs in with -Dphone and -Dpassword (the stand-in answers from its data folder, whatever they
 * are). A screen that finished is destroyed, as the system would. Left out of `mvn test`; run it
 * with -Dtest=ProgramRun.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramRun {

    @Test
    public void start() throws Exception {
        // Any non-null value makes ShopStandIn echo every server log line to standard output.
        System.setProperty("shop.log", "on");
        // start serves the given folder as it is, answers included; get would serve a fresh
        // temporary folder instead.
        ShopStandIn.start(Paths.get(System.getProperty("data", "stubs/shop-server/example")).toAbsolutePath());
        // The user allows storage when the start asks for it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Built like the system's launch intent, so the welcome screen sees the same action and
        // category as on a real start.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = open(WelcomeActivity.class, launch);
        // The loop stops after six hops, or sooner once a screen starts no activity that has a
        // component.
        for (int hop = 0; screen != null && hop < 6; hop++) {
            // Runs -Dseconds of looper time, six by default, so 6 gives 6000 ms for timers and
            // server answers to arrive.
            Screen.run(Long.getLong("seconds", 6) * 1000);
            show(screen);
            // peek leaves the started intent queued, so a screen that moves on by itself is not
            // touched and its intent is still taken below.
            if (Shadows.shadowOf(screen).peekNextStartedActivity() == null && actAsUser(screen)) {
                Screen.run(Long.getLong("seconds", 6) * 1000);
                show(screen);
            }
            // Takes the intent off the queue, so the next hop sees only what the new screen
            // starts.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (screen.isFinishing()) {
                // remove also drops the screen from the map, so the map only ever holds screens
                // that have not been destroyed.
                controllers.remove(screen).pause().stop().destroy();
            }
            screen = next == null || next.getComponent() == null ? null
                    : open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }

    /**
     * Keyed by the activity instance that its controller returned from get.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /**
     * setup takes the activity through create, start, resume and visible before it is stored and
     * returned.
     */
    private Activity open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        for (String text : Screen.texts(screen)) {
            System.out.println("   " + text);
        }
    }

    /** What a user does on a screen that waits for one; false where the program moves on itself. */
    private static boolean actAsUser(Activity screen) {
        if (screen instanceof GuideActivity) {
            System.out.println("-- skips the guide");
            // The click only queues a start; the caller's looper run and the take of started
            // intents pick it up.
            screen.findViewById(R.id.skip_iv).performClick();
            return true;
        }
        if (screen instanceof LoginActivity) {
            // Defaults apply when -Dphone or -Dpassword is not set.
            String phone = System.getProperty("phone", "13800000000");
            System.out.println("-- logs in as " + phone);
            Screen.type(screen, R.id.phone_et, phone);
            Screen.type(screen, R.id.password_et, System.getProperty("password", "123456"));
            screen.findViewById(R.id.login_tv).performClick();
            return true;
        }
        return false;
    }
}
