/*
 * Tests sharing from main and from the profit page, the recommender page URL with its token, and
 * the profit button when no profit page exists. It also covers the profit WebViewClient's handling
 * of tel: and sms: links and SSL errors, and back navigation inside the WebView. The button blink
 * is checked by reading the background resource id at 500 ms steps of looper time, and after
 * destroy it must stay on the normal image.
 */
package kr.e777.daeriya.jang1009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import kr.e777.daeriya.jang1009.ui.ProfitActivity;
import kr.e777.daeriya.jang1009.ui.WebViewActivity;

/** Share, recommender page, profit button, profit page. */
public class ShareProfitTest extends AppTest {

    /**
     * The profit page URL carried by the shipped data file.
     */
    private static final String PROFIT_PAGE = "https://web.service.example/app/profit.php";

    @Test
    public void recommendSharesTheMessageAndBlinks() throws Exception {
        launch();
        click(main, R.id.recommend_btn);
        assertEquals(server.getState().get("kakaotalk_message").getAsString(), shared(main));
        // After sharing, the button background switches overlay then normal every 500 ms.
        assertBlinks(main, R.id.recommend_btn, R.drawable.gnb_menu03_overlay, R.drawable.gnb_menu03_normal);
        mainController.destroy();
        // Once the activity is destroyed, the background stays normal on both steps, so the blink
        // has stopped.
        assertBlinks(main, R.id.recommend_btn, R.drawable.gnb_menu03_normal, R.drawable.gnb_menu03_normal);
    }

    @Test
    public void recommenderPageCarriesTheToken() throws Exception {
        launch();
        click(main, R.id.recommender_btn);
        WebViewActivity web = open(main, WebViewActivity.class);
        assertEquals(string(R.string.webview_title03), text(web, R.id.web_view_title));
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The recommender URL must end with the user's token from the data, "a1b2c3d4".
        assertTrue(url, url.endsWith("token=a1b2c3d4"));
    }

    @Test
    public void profitButtonNeedsAProfitPage() throws Exception {
        // Without any type "4" entries, the profit button only toasts.
        removeEntries("4");
        launch();
        click(main, R.id.profit_btn);
        assertEquals(string(R.string.service_prepare_no), lastToast());
    }

    @Test
    public void profitPageLinksShareAndBack() throws Exception {
        launch();
        click(main, R.id.profit_btn);
        ActivityController<ProfitActivity> controller = Robolectric.buildActivity(ProfitActivity.class, next(main, ProfitActivity.class)).setup();
        ProfitActivity profit = controller.get();
        WebView webView = profit.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(PROFIT_PAGE, shadow.getLastLoadedUrl());

        WebViewClient client = shadow.getWebViewClient();
        // A true return means the WebView does not load the link itself; the page instead starts a
        // dial intent.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:0212345678"));
        assertEquals("0212345678", dialled(profit));
        assertTrue(client.shouldOverrideUrlLoading(webView, "sms:01012345678"));
        Intent sms = shadowOf(profit).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("01012345678", sms.getData().getSchemeSpecificPart());
        // An empty SslErrorHandler subclass is enough here; the check is that an alert with the
        // invalid-certificate message appears.
        client.onReceivedSslError(webView, new SslErrorHandler() {
        }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, PROFIT_PAGE));
        assertEquals(string(R.string.notification_error_ssl_cert_invalid),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(profit, R.id.profit_btn);
        assertEquals(server.getState().get("kakaotalk_message").getAsString(), shared(profit));
        assertBlinks(profit, R.id.profit_btn, R.drawable.profit_btn_ov, R.drawable.profit_btn);

        // With history, back goes back inside the WebView and the screen stays open; without
        // history, back finishes it.
        shadow.setCanGoBack(true);
        profit.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(profit.isFinishing());
        shadow.setCanGoBack(false);
        profit.onBackPressed();
        assertTrue(profit.isFinishing());
        controller.destroy();
        assertBlinks(profit, R.id.profit_btn, R.drawable.profit_btn, R.drawable.profit_btn);
    }

    private static String shared(Activity from) {
        // shareRecommend wraps the send intent in a chooser, so the message is read from the inner
        // intent in EXTRA_INTENT.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void assertBlinks(Activity activity, int id, int first, int second) {
        // Each expected drawable is checked after another 500 ms of looper time.
        for (int drawable : new int[]{first, second}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(drawable, shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId());
        }
    }
}
