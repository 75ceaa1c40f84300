/*
 * Defines the binding type for the activity_main_call_list layout: it holds the list's
 * RecyclerView and title TextView as final fields, plus the bindable activity variable whose
 * setter a subclass supplies. Each inflate overload ends in DataBindingUtil.inflate with this
 * layout, and each bind overload wraps an already inflated view the same way. Overloads that take
 * no DataBindingComponent pass the default component.
 */
package kr.e777.daeriya.jang1009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.ui.MainCallListActivity;

public abstract class ActivityMainCallListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mainCallList;
    @NonNull
    public final TextView mainCallListTitle;
    /**
     * Backing field for getActivity; only the subclass setter writes it.
     */
    @Bindable
    protected MainCallListActivity mActivity;

    protected ActivityMainCallListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mainCallList, TextView mainCallListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainCallList = mainCallList;
        this.mainCallListTitle = mainCallListTitle;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting the activity triggers any
     * view update.
     */
    public abstract void setActivity(@Nullable MainCallListActivity Activity);

    @Nullable
    public MainCallListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainCallListBinding>inflate(inflater, R.layout.activity_main_call_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return DataBindingUtil.<ActivityMainCallListBinding>inflate(inflater, R.layout.activity_main_call_list, null, false, bindingComponent);
    }

    public static ActivityMainCallListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainCallListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Checks the view against activity_main_call_list; the cast assumes the returned binding
        // was made for this layout.
        return (ActivityMainCallListBinding)bind(bindingComponent, view, R.layout.activity_main_call_list);
    }
}
