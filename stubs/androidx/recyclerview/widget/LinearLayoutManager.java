package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the androidx LinearLayoutManager, which is not served here: the stand-in
 * RecyclerView always lays its rows out vertically, which is this manager's default.
 */
public class LinearLayoutManager {

    public static final int VERTICAL = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public int getOrientation() {
        return VERTICAL;
    }
}
