/*
 * Helpers that let a test or the start command act on Robolectric screens as a user would. Waiting
 * is done by stepping the paused main looper in small slices of virtual time with short real
 * sleeps between them, so work posted from the server's reader and network threads gets a chance
 * to arrive. Reading and tapping walk the view tree depth-first over visible views only: first the
 * activity's window, then the dialogs showing over it, latest first. texts records the last
 * activity read, and until uses it to say what was on screen when a wait gives up.
 */
package app.valrelin.a15246;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the tests and the start command share to drive a screen as a user does: wait while the
 * main looper runs (answers from the stand-in server arrive on other threads), read the visible
 * texts, find a view by its text and tap it.
 */
public final class Screen {

    /**
     * Only static helpers; never instantiated.
     */
    private Screen() {
    }

    /** Starts activity from intent as the system would (create, start, resume, visible). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Runs before the activity is built so that the first click on the new screen is not
        // dropped by a flag a previous test left off.
        clicksEnabled();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /**
     * ButterKnife's click listeners ignore every click after one until a posted runnable turns
     * them on again; a test that ends before the looper runs it would leave all later clicks off.
     */
    private static void clicksEnabled() {
        try {
            // The field is static, so setBoolean takes null as its target.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field means the library's internals differ from what this expects; failing
            // loudly beats clicks that silently do nothing.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops what the screens of earlier tests left in this process: they are never destroyed, so
     * they stay registered with EventBus and would take a sticky event meant for a new screen.
     * Call it before a test opens its first screen.
     */
    @SuppressWarnings("unchecked")
    public static void clearLeftovers() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        // Sticky events from an earlier test would otherwise be delivered to the first screen that
        // registers.
        bus.removeAllStickyEvents();
        try {
            java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            // The keys are copied first because unregister removes entries from this same map,
            // which would break iteration over it.
            for (Object subscriber : new ArrayList<>(((java.util.Map<Object, ?>) subscribers.get(bus)).keySet())) {
                // Only activities and support fragments are dropped; any other subscriber stays
                // registered.
                if (subscriber instanceof Activity || subscriber instanceof android.support.v4.app.Fragment) {
                    bus.unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that activity has just asked to start, or null when it asked none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) throws ClassNotFoundException {
        // Consumes the started intent, so a second call sees the next one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent that names no component, such as an implicit one, cannot be turned into a
        // class.
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return open(type, next);
    }

    /** Runs the main looper for this much (virtual) time, letting background answers arrive. */
    public static void run(long millis) {
        // Each round steps the looper 50 ms of virtual time and sleeps 10 ms of real time, so
        // run(6000) takes 120 rounds, about 1.2 s of real waiting.
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pause();
        }
        // Runs whatever became due in the last step before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (at most 10 s of real time). */
    public static void until(Callable<Boolean> condition) throws Exception {
        // The deadline is real time, not looper time, because answers come from another process.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                // current may be null when no screen was read yet; texts then lists only the
                // showing dialogs.
                throw new AssertionError("waited 10 s in vain; the screen shows: " + texts(current()));
            }
            // Smaller slices than run, so a condition that turns true is seen within about 20 ms
            // of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        try {
            // The real sleep is what lets server and network threads post their results onto the
            // looper.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Set on every texts call; read only to describe the screen in until's failure message.
     */
    private static Activity lastShown;

    private static Activity current() {
        return lastShown;
    }

    /** The visible texts of activity's window, then those of the dialogs showing over it. */
    public static List<String> texts(Activity activity) {
        // Recorded even when activity is null, which makes until's message list only dialogs.
        lastShown = activity;
        List<String> out = new ArrayList<>();
        if (activity != null) {
            // Dialog windows are separate from the activity's decor view, so they are collected
            // after it.
            collect(activity.getWindow().getDecorView(), out);
        }
        for (Dialog dialog : showingDialogs()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The dialogs showing now, the latest first (a later one may have been dismissed already). */
    private static List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                // Inserting at the front reverses the shown order, so with dialogs A then B shown,
                // the list is B, A.
                showing.add(0, dialog);
            }
        }
        return showing;
    }

    private static void collect(View view, List<String> out) {
        // INVISIBLE and GONE both cut off the whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested first because it is also a TextView; its text is kept untrimmed.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // An empty field reports its hint instead, so a blank phone field still shows its
            // prompt.
            CharSequence shown = edit.getText().length() > 0 ? edit.getText() : edit.getHint();
            if (shown != null && shown.length() > 0) {
                out.add(shown.toString());
            }
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped and the rest are trimmed, so "  Pay " is listed as "Pay".
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        // Children are visited in index order after the view itself, giving depth-first, top-down
        // order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first visible view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact and untrimmed, so a text listed as "Pay" by texts is not found when
        // the view holds " Pay ".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                // The first match in depth-first order wins, even if a later view shows the same
                // text.
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view of activity (or of a dialog over it) that shows text. */
    public static void tap(Activity activity, String text) {
        // The activity's window is searched before any dialog, so the same text on both taps the
        // activity's view.
        View view = withText(activity.getWindow().getDecorView(), text);
        for (Dialog dialog : showingDialogs()) {
            // Once found, the remaining dialogs are not searched; among dialogs the latest shown
            // wins.
            if (view == null) {
                view = withText(dialog.getWindow().getDecorView(), text);
            }
        }
        if (view == null) {
            // The failure lists what is on screen, built by texts, which also updates the screen
            // until reports.
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        }
        tapClickable(view);
    }

    /** Taps the view under root that shows text. */
    public static void tapIn(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            List<String> shown = new ArrayList<>();
            collect(root, shown);
            throw new AssertionError("no \"" + text + "\" in " + shown);
        }
        tapClickable(view);
    }

    /** Taps view, or the nearest parent of it that takes taps. */
    private static void tapClickable(View view) {
        // Climbs until a clickable view; with none clickable it stops at the topmost View and
        // clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Taps view (one that shows no text, or the same as another); the main looper runs after. */
    public static void click(View view) {
        view.performClick();
        // Idling runs what the click posted, such as a dialog or a started request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing text in the dialog shown last (the view itself, as it is). */
    public static void tapInDialog(String text) {
        // The latest dialog is taken whether or not it is still showing.
        View view = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in the dialog");
        }
        // No climb to a clickable parent here: the matching view itself gets performClick.
        click(view);
    }

    /** The view showing text in the topmost window over the screen (a popup) that has one, or null. */
    public static View inPopup(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Searches from the newest window root back to the second; the first root name is never
        // searched.
        for (int i = names.length - 1; i > 0; i--) {
            View view = withText(windows.getRootView(names[i]), text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view showing text in the popup window open over the screen. */
    public static void tapInPopup(String text) {
        View view = inPopup(text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in a popup");
        }
        tapClickable(view);
    }

    /** The intent of the screen that screen has just asked to start (there must be one). */
    public static Intent started(Activity screen) {
        // Consumes the intent, like follow; a second call fails unless another was started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing started");
        }
        return next;
    }

    /** The row of a list (an AdapterView) of activity that shows text. */
    public static View row(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        // text must sit inside an AdapterView; the climb has no other stop.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row that shows text as a finger on the row does: the list hears the tap. */
    public static void tapRow(Activity activity, String text) {
        View view = row(activity, text);
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        // The position comes from the list, so the click reports the row's real index and id to
        // the item listener.
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        // Runs what the item click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the row at position of activity's RecyclerView listId (laid out). */
    public static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition returns only a row that is laid out; the position must
        // be on screen.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types text into the EditText with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The Robolectric application, for tests that need a Context.
     */
    static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
