/*
 * Covers the area picker: its dialog, storing the chosen area on the server, dialling that area's
 * number, the single-area and no-area cases, and the inquiry number in settings. Each test shapes
 * the server's direct_list before launching.
 */
package kr.e777.daeriya.jang1009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.GridView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import kr.e777.daeriya.jang1009.ui.SettingActivity;
import kr.e777.daeriya.jang1009.util.SharedPreference;

/** Area choice, daeri call, settings. */
public class AreaTest extends AppTest {

    @Test
    public void pickedAreaIsStoredSentAndDialled() throws Exception {
        launch();
        click(main, R.id.daeri_call_btn);
        // With no area chosen yet, the call button shows the area_wait toast and opens the picker.
        assertEquals(string(R.string.area_wait), lastToast());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        GridView grid = (GridView) shadowOf(dialog).getView();
        // The shipped data gives 14 choices, laid out in 2 columns.
        assertEquals(14, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());
        // Clicking position 3 must leave the dialog open, while position 1 picks an area and
        // closes it.
        grid.performItemClick(null, 3, 3);
        assertTrue(dialog.isShowing());
        grid.performItemClick(null, 1, 1);
        assertFalse(dialog.isShowing());
        assertEquals("경기", text(main, R.id.my_area));
        JsonObject user = server.getState().getAsJsonObject("user");
        // The save request is asynchronous, so the test polls the server's user record until
        // area_id arrives.
        waitFor(() -> user.has("area_id") && user.get("area_id").getAsString().equals("12"));
        assertEquals("0311234567", user.get("area_phone").getAsString());

        click(main, R.id.daeri_call_btn);
        assertEquals("0311234567", dialled(main));

        // Tapping the area label reopens the picker even after a choice.
        click(main, R.id.my_area);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void singleAreaIsChosenWithoutDialog() throws Exception {
        // Index 2 is removed before index 1, so the second removal still hits the original second
        // entry; a single area then remains.
        server.getState().getAsJsonArray("direct_list").remove(2);
        server.getState().getAsJsonArray("direct_list").remove(1);
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("서울", text(main, R.id.my_area));
        click(main, R.id.daeri_call_btn);
        assertEquals("0212345678", dialled(main));
    }

    @Test
    public void noAreaServiceMeansNoCall() throws Exception {
        // Without any type "1" entries, no picker appears and the call button only toasts.
        removeEntries("1");
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(main, R.id.daeri_call_btn);
        assertEquals(string(R.string.service_prepare_no), lastToast());

        // The second launch keeps the edited server state; even with a stored index of 0, the
        // label stays empty.
        new SharedPreference(main).setDaeriCall(0);
        launch();
        assertEquals("", text(main, R.id.my_area));
    }

    @Test
    public void settingsDialsTheInquiryNumber() throws Exception {
        launch();
        click(main, R.id.setting_btn);
        SettingActivity setting = open(main, SettingActivity.class);
        // The number is shown hyphenated but dialled as bare digits.
        assertEquals("1588-0000", text(setting, R.id.setting_inquire_call));
        click(setting, R.id.setting_inquire_call);
        assertEquals("15880000", dialled(setting));

        // Dropping the type "102" entries leaves settings with no inquiry number, so the tap only
        // toasts.
        removeEntries("102");
        launch();
        click(main, R.id.setting_btn);
        setting = open(main, SettingActivity.class);
        click(setting, R.id.setting_inquire_call);
        assertEquals(string(R.string.service_prepare_no), lastToast());
    }
}
