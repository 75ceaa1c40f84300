package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Stand-in for AutoScrollViewPager of pl.pzienowicz, which is not served here: it makes every
 * page of its adapter, shows one at a time, and after startAutoScroll turns to the next page,
 * wrapping round, every interval.
 */
public class AutoScrollViewPager extends FrameLayout {

    private PagerAdapter adapter;
    private final ArrayList<Object> pages = new ArrayList<>();
    private int currentItem;
    private int interval = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            setCurrentItem((currentItem + 1) % pages.size());
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        setCurrentItem(0);
    }

    private void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean current = adapter.isViewFromObject(child, pages.get(item));
            child.setVisibility(current ? VISIBLE : GONE);
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        removeCallbacks(turn);
        postDelayed(turn, interval);
    }
}
