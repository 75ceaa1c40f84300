/*
 * Defines the binding type for the activity_profit layout: it holds an ImageView named profitBtn
 * and a WebView as final fields, plus a bindable ProfitActivity variable whose setter a subclass
 * implements. Static inflate overloads create the views from this layout through DataBindingUtil.
 * Those without a DataBindingComponent argument pass the default component. The bind overloads
 * attach a binding to a view that is already inflated.
 */
package kr.e777.daeriya.jang1009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.ui.ProfitActivity;

public abstract class ActivityProfitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView profitBtn;
    @NonNull
    public final WebView webView;
    /**
     * Backing field read by getActivity and written by the subclass's setActivity.
     */
    @Bindable
    protected ProfitActivity mActivity;

    protected ActivityProfitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView profitBtn, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profitBtn = profitBtn;
        this.webView = webView;
    }

    /**
     * Each concrete binding decides what setting the activity updates in the views.
     */
    public abstract void setActivity(@Nullable ProfitActivity Activity);

    @Nullable
    public ProfitActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return DataBindingUtil.<ActivityProfitBinding>inflate(inflater, R.layout.activity_profit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment; the caller places the returned binding's root
        // view.
        return DataBindingUtil.<ActivityProfitBinding>inflate(inflater, R.layout.activity_profit, null, false, bindingComponent);
    }

    public static ActivityProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfitBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds by this layout's id; the cast presumes the view was inflated from activity_profit.
        return (ActivityProfitBinding)bind(bindingComponent, view, R.layout.activity_profit);
    }
}
