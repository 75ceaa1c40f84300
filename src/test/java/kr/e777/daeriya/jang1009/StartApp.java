/*
 * Runs the app once end to end and reports what the main screen shows. It launches as the tests do
 * and waits for the banners. It then prints the main fields and any open dialogs, and renders the
 * screen's decor view into a PNG file. NATIVE graphics mode makes the drawing produce real pixels
 * rather than blank shadows.
 */
package kr.e777.daeriya.jang1009;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.Objects;

/**
 * The README's start command, left out of the test run: starts the API stand-in (the data file of
 * -Ddaeriya.data, else stubs/api-data.json), starts the app from its launcher, prints what the
 * main screen shows and writes it to target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + server.getBaseUrl());
        launch();
        ViewGroup banners = main.findViewById(R.id.banner_list);
        // The wait ends when there are no banners at all or when the first image has loaded, so a
        // data file with no banners still finishes.
        waitFor(() -> banners.getChildCount() == 0 || ((ImageView) banners.getChildAt(0)).getDrawable() != null);

        System.out.println("name:        " + text(main, R.id.user_name_text));
        System.out.println("total:       " + text(main, R.id.total_money));
        System.out.println("withdrawable: " + text(main, R.id.withdraw_possible_money));
        System.out.println("level:       " + text(main, R.id.profit_txt02));
        System.out.println("area:        " + text(main, R.id.my_area));
        System.out.println("banners:     " + banners.getChildCount());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Other dialogs fall back to their window title; alerts print their title and message
            // instead.
            String shown = String.valueOf(dialog.getWindow().getAttributes().getTitle());
            if (dialog instanceof AlertDialog) {
                AlertDialog alert = (AlertDialog) dialog;
                // Objects.toString with "" keeps a missing title or message from printing as
                // "null".
                shown = Objects.toString(shadowOf(alert).getTitle(), "") + " " + Objects.toString(shadowOf(alert).getMessage(), "");
            }
            System.out.println("dialog open: " + shown.trim());
        }

        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup laid it out, in 32-bit ARGB.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws. For PNG the
        // quality value is ignored, since the format is lossless.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen:      target/main-screen.png");
    }
}
