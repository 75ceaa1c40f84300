/*
 * Maps a layout id and the tag found on the inflated root view to the matching binding class.
 * activity_main has two variants, and only the root tag tells them apart. Each of the other two
 * layouts accepts exactly one tag. Every other combination falls through to a single exception
 * that names both the layout id and the tag it received.
 */
package androidx.databinding;

import android.view.View;

import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.databinding.ActivityMainBindingH730dpXxxhdpiImpl;
import kr.e777.daeriya.jang1009.databinding.ActivityMainBindingXxhdpiImpl;
import kr.e777.daeriya.jang1009.databinding.ActivityMainCallListBindingImpl;
import kr.e777.daeriya.jang1009.databinding.ActivityProfitBindingImpl;

/**
 * The app's binder mapper, which DataBindingUtil asks for a layout's binding: the layout id picks
 * the layout, and the tag on the inflated root picks the variant that the resources chose.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_main) {
            if ("layout-xxhdpi/activity_main_0".equals(tag)) {
                return new ActivityMainBindingXxhdpiImpl(component, view);
            }
            if ("layout-h730dp-xxxhdpi/activity_main_0".equals(tag)) {
                return new ActivityMainBindingH730dpXxxhdpiImpl(component, view);
            }
        } else if (layoutId == R.layout.activity_main_call_list && "layout/activity_main_call_list_0".equals(tag)) {
            return new ActivityMainCallListBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_profit && "layout/activity_profit_0".equals(tag)) {
            return new ActivityProfitBindingImpl(component, view);
        }
        // Reached for an unknown layout id, for a known id whose root tag matches none of its
        // variants (such as activity_main carrying a plain "layout/" tag), and for a null tag,
        // because equals on a literal simply returns false.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
