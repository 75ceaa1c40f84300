/*
 * Checks the banner pager's rotation, the one-banner and no-banner cases, the call list for one
 * service type, and phoneNumberHyphenAdd directly. Banner timing is driven by advancing the main
 * looper's clock with idleFor rather than waiting in real time.
 */
package kr.e777.daeriya.jang1009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import kr.e777.daeriya.jang1009.ui.MainCallListActivity;
import kr.e777.daeriya.jang1009.util.Utils;

/** Banners, call list. */
public class ListTest extends AppTest {

    @Test
    public void twoBannersTurnEveryFiveSeconds() throws Exception {
        launch();
        ViewGroup pager = main.findViewById(R.id.banner_list);
        assertEquals(2, pager.getChildCount());
        // Banner images load asynchronously, so the first image must be in place before rotation
        // is checked.
        waitFor(() -> ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        assertShown(pager, 0);
        // 5000 ms of looper time moves the pager one page; two steps with two banners wrap back to
        // page 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertShown(pager, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertShown(pager, 0);
    }

    @Test
    public void oneBannerStaysAndNoneHidesThePager() throws Exception {
        // With one banner left, 5000 ms later the single page is still shown.
        server.getState().getAsJsonArray("banner_list").remove(1);
        launch();
        ViewGroup pager = main.findViewById(R.id.banner_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, pager.getChildCount());
        assertShown(pager, 0);

        // Removing the last banner and launching again hides the pager completely.
        server.getState().getAsJsonArray("banner_list").remove(0);
        launch();
        assertEquals(View.GONE, main.findViewById(R.id.banner_list).getVisibility());
    }

    @Test
    public void callListShowsTheEntriesOfItsTypeAndDials() throws Exception {
        launch();
        Intent intent = new Intent(main, MainCallListActivity.class).putExtra("title", "퀵·화물").putExtra("type", "2");
        // resolveActivity confirms the manifest declares the list activity, so the intent is one
        // the app can really start.
        assertNotNull(main.getPackageManager().resolveActivity(intent, 0));
        MainCallListActivity list = Robolectric.buildActivity(MainCallListActivity.class, intent).setup().get();
        assertEquals("퀵·화물", text(list, R.id.main_call_list_title));
        ViewGroup rows = list.findViewById(R.id.main_call_list);
        assertEquals(2, rows.getChildCount());
        assertEquals("퀵서비스", ((TextView) rows.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        // The phone row shows a label prefix plus the hyphenated number, while the click dials the
        // bare digits.
        assertEquals(string(R.string.main_call_list_item_number) + "051-123-4567",
                ((TextView) rows.getChildAt(1).findViewById(R.id.item_phone)).getText().toString());
        rows.getChildAt(1).performClick();
        assertEquals("0511234567", dialled(list));
    }

    @Test
    public void koreanNumbersAreHyphenated() {
        assertEquals("010-1234-5678", Utils.phoneNumberHyphenAdd("01012345678"));
        assertEquals("011-123-4567", Utils.phoneNumberHyphenAdd("0111234567"));
        assertEquals("02-123-4567", Utils.phoneNumberHyphenAdd("021234567"));
        // Hyphens in the input are stripped and then re-added in the 2-4-4 shape.
        assertEquals("02-1234-5678", Utils.phoneNumberHyphenAdd("02-1234-5678"));
        assertEquals("031-123-4567", Utils.phoneNumberHyphenAdd("0311234567"));
        assertEquals("1588-1234", Utils.phoneNumberHyphenAdd("15881234"));
        // Five digits match neither pattern, so they come back unchanged.
        assertEquals("12345", Utils.phoneNumberHyphenAdd("12345"));
    }

    /**
     * Exactly the given page must be VISIBLE and every other child GONE.
     */
    private static void assertShown(ViewGroup pager, int page) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertEquals(i == page ? View.VISIBLE : View.GONE, pager.getChildAt(i).getVisibility());
        }
    }
}
