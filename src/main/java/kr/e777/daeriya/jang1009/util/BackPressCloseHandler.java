/*
 * Implements press-twice-to-exit for one activity. The first back press shows a short toast and
 * records the time, and a second press within 2000 ms cancels that toast and finishes the
 * activity.
 */
package kr.e777.daeriya.jang1009.util;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

import kr.e777.daeriya.jang1009.R;

/**
 * The first back warns; a second back within two seconds closes the activity.
 */
public class BackPressCloseHandler {

    private final Activity activity;
    /**
     * Read only together with toast; it is meaningful only after the first warning has been shown.
     */
    private long backKeyPressedTime;
    private Toast toast;

    public BackPressCloseHandler(Activity activity) {
        this.activity = activity;
    }

    public void onAllBackPressed() {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so adjusting the clock
        // cannot shorten or stretch the window.
        long now = SystemClock.elapsedRealtime();
        // A null toast means no warning yet, so the very first press always warns. Example: a
        // warning at 10000 ms, then a press at 11500 ms, closes the activity because 11500 ≤
        // 12000; a press at 12500 ms warns again and restarts the window.
        if (toast != null && now <= backKeyPressedTime + 2000) {
            toast.cancel();
            activity.finish();
            return;
        }
        backKeyPressedTime = now;
        toast = Toast.makeText(activity, R.string.back_press_close, Toast.LENGTH_SHORT);
        toast.show();
    }
}
