/*
 * Binds activity_profit. mapBindings walks the inflated tree once and fills a three-slot array:
 * the root, the tagged profit_btn, and web_view found by id. The constructor hands slots 1 and 2
 * to the base class. All pending work lives in mDirtyFlags: setActivity sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then
 * reattaches the click listener when either bit was set.
 */
package kr.e777.daeriya.jang1009.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1009.BR;
import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.ui.ProfitActivity;

/**
 * Binding for activity_profit. Only the click handler of profitBtn is bound, to
 * ProfitActivity.onClick; the WebView is handed to the base-class field.
 */
public class ActivityProfitBindingImpl extends ActivityProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and slot 1 the tagged profit_btn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: indices 0 and 1 come from the layout's binding tags, and index 2
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags after mapping frees the views' tag slots; setRootTag then puts
        // the binding on the root so it can be found again from that view.
        this.mboundView0.setTag(null);
        this.profitBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind runs even if setActivity is never called;
        // with no activity, that rebind leaves profitBtn without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs any pending 0x1 flag; this loses nothing because
                // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this object's own flags decide whether work
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any other id, so a generic caller can tell that this layout lacks
            // the variable; a value that isn't a ProfitActivity throws ClassCastException in the
            // cast.
            if (BR.activity == variableId) {
                setActivity((ProfitActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ProfitActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // notifyPropertyChanged informs observers of BR.activity, and requestRebind schedules
        // executeBindings rather than binding immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0: no observable field is tracked, so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so any flag set while binding runs
            // triggers a later rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no activity the listener stays null and the click handler is removed;
                // otherwise one OnClickListenerImpl is created on first use and reused, and only
                // its target is updated.
                if (mActivity != null) {
                    // read mActivity::onClick
                    androidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(mActivity));
                }
            this.profitBtn.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to ProfitActivity.onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfitActivity value;
        public OnClickListenerImpl setValue(ProfitActivity value) {
            this.value = value;
            // Returning null for a null target lets a caller express "no listener" in a single
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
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
