package app.valrelin.a15246;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.view.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Paths;

/**
 * The program's start (README: "Start"), not a test: runs the stand-in shop server on the data
 * folder given by -Ddata (default stubs/shop-server/example), starts the launcher activity under
 * Robolectric with the app's own Application, and prints what each screen shows as the program
 * moves on by itself. Left out of `mvn test`; run it with -Dtest=ProgramRun.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramRun {

    @Test
    public void start() throws Exception {
        System.setProperty("shop.log", "on");
        ShopStandIn.start(Paths.get(System.getProperty("data", "stubs/shop-server/example")).toAbsolutePath());
        // The user allows storage when the start asks for it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Screen.open(WelcomeActivity.class, launch);
        for (int hop = 0; screen != null && hop < 6; hop++) {
            Screen.run(Long.getLong("seconds", 6) * 1000);
            System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
            for (String text : Screen.texts(screen)) {
                System.out.println("   " + text);
            }
            screen = Screen.follow(screen);
        }
    }
}
