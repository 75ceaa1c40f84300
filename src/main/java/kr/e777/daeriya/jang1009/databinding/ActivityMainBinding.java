/*
 * Declares the views of activity_main as public final fields, so screens reach them directly
 * without calling findViewById, together with the MainActivity variable the layout's expressions
 * use. Each variant subclass chosen by DataBinderMapperImpl from the root tag passes the views
 * found in its own layout to the protected constructor, in a fixed order. Each subclass also
 * implements setActivity. The fields are final and assigned once, so every field refers to the
 * same view object for the life of the binding.
 */
package kr.e777.daeriya.jang1009.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1009.ui.MainActivity;
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

/**
 * Base binding for activity_main. It holds every view with an id and the bindable activity; each
 * layout variant's impl fills them from its inflated layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Typed as the library's AutoScrollViewPager rather than a plain ViewPager, so callers can use
     * its auto-scroll methods without a cast.
     */
    @NonNull
    public final AutoScrollViewPager bannerList;
    @NonNull
    public final Button daeriCallBtn;
    @NonNull
    public final Button depositBtn;
    @NonNull
    public final LinearLayout directCallDoubleArea;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText input02;
    @NonNull
    public final EditText input03;
    @NonNull
    public final TextView inputText01;
    @NonNull
    public final TextView inputText02;
    @NonNull
    public final TextView inputText03;
    @NonNull
    public final TextView inputText04;
    @NonNull
    public final TextView inputText05;
    @NonNull
    public final TextView inputText06;
    @NonNull
    public final ImageView mainBadge;
    @NonNull
    public final LinearLayout mainContentArea;
    @NonNull
    public final TextView myArea;
    /**
     * Declared as a TextView even though its name reads like a button's, so only TextView methods
     * are available on it without a cast.
     */
    @NonNull
    public final TextView profitBtn;
    @NonNull
    public final ImageView profitImg;
    @NonNull
    public final TextView profitTxt01;
    @NonNull
    public final TextView profitTxt02;
    /**
     * Declared as an ImageView, like profitImg, not as a Button; callers get ImageView methods
     * only.
     */
    @NonNull
    public final ImageView recommendBtn;
    @NonNull
    public final Button recommenderBtn;
    @NonNull
    public final Button setLocationCall;
    @NonNull
    public final Button settingBtn;
    @NonNull
    public final TextView totalMoney;
    @NonNull
    public final LinearLayout userInfoArea01;
    @NonNull
    public final LinearLayout userInfoArea02;
    @NonNull
    public final LinearLayout userInfoArea03;
    @NonNull
    public final LinearLayout userInfoArea04;
    @NonNull
    public final LinearLayout userInfoArea05;
    @NonNull
    public final LinearLayout userInfoArea06;
    @NonNull
    public final View userInfoLine01;
    @NonNull
    public final View userInfoLine04;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final Button withdrawBtn;
    @NonNull
    public final TextView withdrawPossibleMoney;
    @Bindable
    protected MainActivity mActivity;

    /**
     * The argument order must match the order in which the variant subclasses pass their views;
     * swapping two views of the same type, such as two of the many TextViews, still compiles but
     * binds the wrong view to the field.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AutoScrollViewPager bannerList, Button daeriCallBtn, Button depositBtn,
        LinearLayout directCallDoubleArea, ImageView imageView, EditText input02, EditText input03,
        TextView inputText01, TextView inputText02, TextView inputText03, TextView inputText04,
        TextView inputText05, TextView inputText06, ImageView mainBadge, LinearLayout mainContentArea,
        TextView myArea, TextView profitBtn, ImageView profitImg, TextView profitTxt01, TextView profitTxt02,
        ImageView recommendBtn, Button recommenderBtn, Button setLocationCall, Button settingBtn,
        TextView totalMoney, LinearLayout userInfoArea01, LinearLayout userInfoArea02,
        LinearLayout userInfoArea03, LinearLayout userInfoArea04, LinearLayout userInfoArea05,
        LinearLayout userInfoArea06, View userInfoLine01, View userInfoLine04, TextView userNameText,
        Button withdrawBtn, TextView withdrawPossibleMoney) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it as the number of
        // observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerList = bannerList;
        this.daeriCallBtn = daeriCallBtn;
        this.depositBtn = depositBtn;
        this.directCallDoubleArea = directCallDoubleArea;
        this.imageView = imageView;
        this.input02 = input02;
        this.input03 = input03;
        this.inputText01 = inputText01;
        this.inputText02 = inputText02;
        this.inputText03 = inputText03;
        this.inputText04 = inputText04;
        this.inputText05 = inputText05;
        this.inputText06 = inputText06;
        this.mainBadge = mainBadge;
        this.mainContentArea = mainContentArea;
        this.myArea = myArea;
        this.profitBtn = profitBtn;
        this.profitImg = profitImg;
        this.profitTxt01 = profitTxt01;
        this.profitTxt02 = profitTxt02;
        this.recommendBtn = recommendBtn;
        this.recommenderBtn = recommenderBtn;
        this.setLocationCall = setLocationCall;
        this.settingBtn = settingBtn;
        this.totalMoney = totalMoney;
        this.userInfoArea01 = userInfoArea01;
        this.userInfoArea02 = userInfoArea02;
        this.userInfoArea03 = userInfoArea03;
        this.userInfoArea04 = userInfoArea04;
        this.userInfoArea05 = userInfoArea05;
        this.userInfoArea06 = userInfoArea06;
        this.userInfoLine01 = userInfoLine01;
        this.userInfoLine04 = userInfoLine04;
        this.userNameText = userNameText;
        this.withdrawBtn = withdrawBtn;
        this.withdrawPossibleMoney = withdrawPossibleMoney;
    }

    /**
     * Implemented by each variant; the annotation allows null, which leaves the layout's
     * expressions with no activity to call.
     */
    public abstract void setActivity(@Nullable MainActivity Activity);
}
