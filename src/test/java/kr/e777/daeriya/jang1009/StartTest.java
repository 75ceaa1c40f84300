/*
 * Robolectric tests of start-up that drive a launch through AppTest's helpers and then check what
 * it left behind: BaseActivity's static data, the main screen's views, toasts and dialogs. The
 * notice and version tests edit the server's JSON state between launches, so a later launch sees
 * the changed data. The back test moves the main looper's clock forward. notice() finds the notice
 * dialog among the dialogs Robolectric has seen, and close() clicks one of its buttons and then
 * drains the looper.
 */
package kr.e777.daeriya.jang1009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kr.e777.daeriya.jang1009.dialog.DialogNotice;
import kr.e777.daeriya.jang1009.ui.BaseActivity;
import kr.e777.daeriya.jang1009.ui.SplashActivity;

/** Launch, notice, version check, back. */
public class StartTest extends AppTest {

    @Test
    public void launcherKeepsInitAndOpensMain() throws Exception {
        // launch() has to come first, because every assertion below reads the static fields and
        // views that the launch filled.
        launch();
        assertEquals(7, BaseActivity.directArrayList.size());
        assertEquals("1", BaseActivity.directArrayList.get(0).get("service_type"));
        assertEquals(2, BaseActivity.initVO.banner_list.size());
        assertEquals("홍길동", text(main, R.id.user_name_text));
        assertEquals(View.GONE, main.findViewById(R.id.main_badge).getVisibility());
    }

    @Test
    public void failedInitShowsError() {
        // Loopback port 1 is not expected to have a listener, so the init request fails at once
        // instead of reaching the test server.
        System.setProperty("daeriya.api", "http://127.0.0.1:1/");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The request fails on another thread, so the test polls for the error toast instead of
        // checking it once.
        waitFor(() -> string(R.string.toast_error_showing).equals(lastToast()));
        // On failure the splash screen stays open rather than moving on.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void noticeShowsUntilTurnedOffOrANewOneComes() throws Exception {
        launch();
        assertEquals(server.getState().get("notice").getAsString(), text(notice(), R.id.notice_content));
        close(R.id.notice_close);
        launch();
        // close() would throw if notice() were null, so reaching this click shows that the plain
        // close above did not hide the notice for the next launch.
        close(R.id.notice_never);
        launch();
        assertNull(notice());
        // The test expects a changed notice text to show again even after the never-show choice.
        server.getState().addProperty("notice", "새 공지");
        launch();
        assertNotNull(notice());
    }

    @Test
    public void newerVersionOffersMarket() throws Exception {
        launch();
        assertNotEquals(string(R.string.version_update), String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));

        // The test relies on 1.0.1 being newer than the app's own version.
        server.getState().addProperty("version", "1.0.1");
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.version_update), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work, so the market intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.MARKET_URL, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void secondBackSoonAfterClosesApp() throws Exception {
        launch();
        main.onBackPressed();
        assertEquals(string(R.string.back_press_close), lastToast());
        // Three seconds pass on the looper, so the first press's window lapses; the next press
        // only warns again, and the press after it closes the app because no time has passed
        // between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static void close(int button) {
        notice().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The notice dialog showing now, or null. */
    private static DialogNotice notice() {
        // Robolectric's list also keeps dialogs that were shown and later dismissed, so isShowing
        // filters those out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DialogNotice && dialog.isShowing()) {
                return (DialogNotice) dialog;
            }
        }
        return null;
    }
}
