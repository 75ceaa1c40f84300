/*
 * Binds the main activity layout for another resource-qualifier variant, with the same view slots,
 * flags and listener wiring as ActivityMainBindingH730dpXxxhdpiImpl. The constructor gathers 37
 * views through mapBindings and passes them to ActivityMainBinding. The only bound expression is
 * profitBtn's click listener, which calls the activity's onClick. Changes arrive through
 * setActivity or invalidateAll, which set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears the bits and applies the listener if bit 0x1 or
 * 0x2 was set.
 */
package kr.e777.daeriya.jang1009.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1009.BR;
import kr.e777.daeriya.jang1009.R;

public class ActivityMainBindingXxhdpiImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is nothing to describe here.
        sIncludes = null;
        // Id-to-slot table used by mapBindings; the root at slot 0 and the view at slot 1 are
        // found by tag, so they are absent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.direct_call_double_area, 3);
        sViewsWithIds.put(R.id.daeri_call_btn, 4);
        sViewsWithIds.put(R.id.main_content_area, 5);
        sViewsWithIds.put(R.id.user_info_area_01, 6);
        sViewsWithIds.put(R.id.input_text01, 7);
        sViewsWithIds.put(R.id.user_name_text, 8);
        sViewsWithIds.put(R.id.user_info_line_01, 9);
        sViewsWithIds.put(R.id.user_info_area_02, 10);
        sViewsWithIds.put(R.id.input_text02, 11);
        sViewsWithIds.put(R.id.input_02, 12);
        sViewsWithIds.put(R.id.user_info_area_03, 13);
        sViewsWithIds.put(R.id.input_text03, 14);
        sViewsWithIds.put(R.id.input_03, 15);
        sViewsWithIds.put(R.id.user_info_area_04, 16);
        sViewsWithIds.put(R.id.input_text04, 17);
        sViewsWithIds.put(R.id.total_money, 18);
        sViewsWithIds.put(R.id.user_info_line_04, 19);
        sViewsWithIds.put(R.id.user_info_area_06, 20);
        sViewsWithIds.put(R.id.input_text06, 21);
        sViewsWithIds.put(R.id.my_area, 22);
        sViewsWithIds.put(R.id.user_info_area_05, 23);
        sViewsWithIds.put(R.id.input_text05, 24);
        sViewsWithIds.put(R.id.withdraw_possible_money, 25);
        sViewsWithIds.put(R.id.set_location_call, 26);
        sViewsWithIds.put(R.id.main_badge, 27);
        sViewsWithIds.put(R.id.deposit_btn, 28);
        sViewsWithIds.put(R.id.withdraw_btn, 29);
        sViewsWithIds.put(R.id.recommend_btn, 30);
        sViewsWithIds.put(R.id.recommender_btn, 31);
        sViewsWithIds.put(R.id.setting_btn, 32);
        sViewsWithIds.put(R.id.profit_img, 33);
        sViewsWithIds.put(R.id.profit_txt01, 34);
        sViewsWithIds.put(R.id.profit_txt02, 35);
        // Slot 36 is the last entry, matching the array size of 37 requested in the public
        // constructor.
        sViewsWithIds.put(R.id.banner_list, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor builds the slot array first, because the private constructor
        // needs the views before it can call the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor exactly, since each cast slot
        // becomes a named view field there; zero observed local fields are declared.
        super(bindingComponent, root, 0
            , (pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager) bindings[36]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[25]
            );
        // The superclass has no field for the root LinearLayout, so this class keeps it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag once mapping has used it, leaving the tag free.
        this.mboundView0.setTag(null);
        this.profitBtn.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures a first pass happens even if no variable is ever set; that pass then sets a null
        // listener on profitBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit outright; an earlier activity bit is not needed
                // because 0x3 already includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; after executeBindings clears the flags, this
            // returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true only for the activity variable, so callers can tell whether this layout
            // accepted the value.
            if (BR.activity == variableId) {
                setActivity((kr.e777.daeriya.jang1009.ui.MainActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable kr.e777.daeriya.jang1009.ui.MainActivity Activity) {
        // The field is written before the flag, so the pass requested below sees the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // For example, flags of 0 after a finished pass become 0x1, which passes the 0x3 test
            // in the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Calls the superclass directly to request a rebind; repeated requests before the pass
        // runs still lead to a single pass over the combined flags.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset together under the lock; work requested afterwards sets new bits and
        // is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null unless an activity is present, so a null activity removes the click handler.
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Reuses one listener object per binding, retargeting it with setValue on every
                // pass.
                if (mActivity != null) {
                    // read mActivity::onClick
                    androidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(mActivity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the listener, or null, to profitBtn whenever either tracked bit was set.
            this.profitBtn.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity currently targeted; setValue replaces it on each binding pass.
         */
        private kr.e777.daeriya.jang1009.ui.MainActivity value;
        public OnClickListenerImpl setValue(kr.e777.daeriya.jang1009.ui.MainActivity value) {
            this.value = value;
            // A null activity yields a null listener, so the button gets no handler rather than
            // one that forwards nowhere.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings only passes a non-null activity to setValue, so value is set here.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag 2 (0x3L): @android:onClick(activity::onClick)
    flag mapping end*/
}
