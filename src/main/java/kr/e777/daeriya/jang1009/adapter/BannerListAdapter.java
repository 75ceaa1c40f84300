/*
 * Feeds a ViewPager one ImageView per URL string. instantiateItem adds the view to the container
 * at once and starts a background thread that downloads and decodes the image. The thread then
 * posts the bitmap back to the view. The object returned for each page is the view itself, which
 * is what isViewFromObject compares against.
 */
package kr.e777.daeriya.jang1009.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * A page per banner, showing the image at its address; an image that can't be had leaves its
 * page blank.
 */
public class BannerListAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> list;

    public BannerListAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final String url = list.get(position);
        // A new thread is started each time the pager instantiates a page; the network read has to
        // stay off the main thread, where Android throws NetworkOnMainThreadException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // View.post hands the bitmap to the UI thread, the only thread that may touch
                    // the view; if the bytes don't decode, decodeStream yields null and the page
                    // stays empty as well.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // The page stays blank.
                }
            }
        }).start();
        container.addView(imageView);
        // Returning the view itself as the page key is what lets isViewFromObject match pages by
        // identity.
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
