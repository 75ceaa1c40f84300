/*
 * Tests the main screen's name field, its round trip through the edit screen, the formatted
 * totals, the level label, the manager badge, and the error toast when the reload fails. Main
 * refreshes its data on pause and resume, which the tests use after closing other screens.
 */
package kr.e777.daeriya.jang1009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import kr.e777.daeriya.jang1009.ui.UserInfoActivity;

/** Name, totals, level and badge. */
public class MainScreenTest extends AppTest {

    @Test
    public void emptyNameShowsHintAndTheEditedNameShowsOnMain() throws Exception {
        // An empty name on the server makes main show the hint text instead.
        server.getState().getAsJsonObject("user").addProperty("name", "");
        launch();
        assertEquals(string(R.string.user_info_my_name_hint), text(main, R.id.user_name_text));

        click(main, R.id.user_name_text);
        Intent intent = next(main, UserInfoActivity.class);
        // Main opens the edit screen with type "edit" and isCheck true.
        assertEquals("edit", intent.getStringExtra("type"));
        assertTrue(intent.getBooleanExtra("isCheck", false));
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        click(info, R.id.user_info_save);
        // Saving an empty field is refused locally with a toast.
        waitFor(() -> string(R.string.user_info_name_empty).equals(lastToast()));

        ((EditText) info.findViewById(R.id.user_info_name)).setText("김철수");
        click(info, R.id.user_info_save);
        // A valid save finishes the edit screen once the server answers "ok"; resuming main then
        // reloads the new name.
        waitFor(info::isFinishing);
        mainController.pause().resume();
        waitFor(() -> text(main, R.id.user_name_text).equals("김철수"));
    }

    @Test
    public void totalsLevelAndManagerBadge() throws Exception {
        server.getState().getAsJsonObject("user").addProperty("manager", true);
        // In this data, level "110" must show the profit_txt05 label.
        server.getState().getAsJsonObject("user").addProperty("level", "110");
        launch();
        // The data's totals, 13000 and 8000, pass through moneyFormatToWon.
        assertEquals("13,000원", text(main, R.id.total_money));
        assertEquals("8,000원", text(main, R.id.withdraw_possible_money));
        assertEquals(string(R.string.profit_txt05), text(main, R.id.profit_txt02));
        click(main, R.id.main_badge);
        assertEquals(string(R.string.msg_manager_alert), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Port 1 on the local host refuses connections, so the reload on resume ends in the error
        // toast.
        System.setProperty("daeriya.api", "http://127.0.0.1:1/");
        mainController.pause().resume();
        waitFor(() -> string(R.string.toast_error_showing).equals(lastToast()));
    }
}
