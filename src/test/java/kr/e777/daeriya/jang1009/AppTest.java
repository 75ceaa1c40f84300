/*
 * Base class for the Robolectric app tests. Before each test it starts a fresh ApiServer from a
 * data file, publishes its base URL in the daeriya.api system property and clears BaseActivity's
 * static INIT caches. A test first edits the server state, then calls launch to go launcher →
 * splash → main. The test then steps into further screens with open and next, which pop the
 * intents the previous activity started. waitFor pumps the main looper while real HTTP answers
 * arrive on other threads, and each test builds its assertions on these helpers.
 */
package kr.e777.daeriya.jang1009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import kr.e777.daeriya.jang1009.ui.BaseActivity;
import kr.e777.daeriya.jang1009.ui.MainActivity;

/**
 * Starts the API stand-in from the shipped data file for each test and drives the app as a
 * device would: from the launcher on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;
    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;

    @Before
    public void startServer() throws Exception {
        // The data path can be overridden with -Ddaeriya.data; otherwise the shipped file is read
        // relative to the working directory.
        server = new ApiServer(Paths.get(System.getProperty("daeriya.data", "stubs/api-data.json")));
        // Tests later point this property at an unreachable address to drive the apps' failure
        // callbacks.
        System.setProperty("daeriya.api", server.getBaseUrl());
        // These statics outlive a single test in the same JVM; without clearing them, a launch
        // could reuse the previous test's INIT data instead of asking the new server.
        BaseActivity.initVO = null;
        BaseActivity.directArrayList = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the manifest's launcher, lets INIT finish and opens the main screen with its data shown. */
    @SuppressWarnings("unchecked")
    protected MainActivity launch() throws ClassNotFoundException {
        // The launcher is looked up through the manifest rather than named, so the test starts
        // whatever activity the manifest declares.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(Constants.PACKAGE_NAME);
        Class<Activity> launcher = (Class<Activity>) Class.forName(start.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, start).setup().get();
        // The splash screen finishes once INIT is handled; the intent it started is then reused to
        // build MainActivity.
        waitFor(() -> splash.isFinishing());
        mainController = Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup();
        main = mainController.get();
        // Both fields must be filled before the main screen counts as ready. An empty name still
        // passes, because the name field then shows its hint.
        waitFor(() -> text(main, R.id.user_name_text).length() > 0 && text(main, R.id.total_money).length() > 0);
        return main;
    }

    /** Opens the screen that the activity started last, which must be of the given class. */
    protected <T extends Activity> T open(Activity from, Class<T> type) {
        // The activity is built from the exact intent the previous screen started, so its extras
        // reach the new screen unchanged.
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }

    protected static Intent next(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from the queue, so each call consumes one
        // started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until the condition holds, as the network answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        // The loop runs at most 500 rounds of idle plus a 10 ms sleep, about five seconds, before
        // the final assertion fails. The sleep gives network threads time to post their callbacks.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The number that the activity dialled last. */
    protected static String dialled(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // For "tel:0311234567" the scheme-specific part is "0311234567".
        return intent.getData().getSchemeSpecificPart();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns true only when a click listener is attached, so the assertion also
        // checks that the view is wired; idling then runs the work the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Drops the directory entries of a service type from the server's data. */
    protected void removeEntries(String type) {
        // getState exposes the server's live JSON, so edits change what later requests return.
        JsonArray list = server.getState().getAsJsonArray("direct_list");
        // Walking backwards keeps the entries not yet checked at their indices when one is
        // removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonElement entry = list.get(i);
            if (entry.getAsJsonObject().get("service_type").getAsString().equals(type)) {
                list.remove(i);
            }
        }
    }
}
