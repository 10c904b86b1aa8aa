/*
 * Holds typed references to the views of the activity_apks layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every view field is
 * public final and set once by the constructor, from views the concrete subclass looks up, so
 * callers reach views without findViewById. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.activity_apks. The shorter forms fill in DataBindingUtil's default component.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityApksBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LL;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView changeList;
    @NonNull
    public final ImageView icMainmenu;
    @NonNull
    public final ImageView icSearch;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments arrive in the order the subclass casts its bindings array. Four ImageViews and
     * four LinearLayouts share types, so swapping two of them still compiles but wires the wrong
     * view to a field.
     */
    public ActivityApksBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout LL, ImageView back,
                               ImageView changeList, ImageView icMainmenu, ImageView icSearch, LinearLayout ll1,
                               RelativeLayout main, ProgressBar progressBar, TabLayout tabLayout, LinearLayout toolbar,
                               ViewPager viewPager) {
        // The subclass passes 0 for _localFieldCount, so the base class tracks no observed fields
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.LL = LL;
        this.back = back;
        this.changeList = changeList;
        this.icMainmenu = icMainmenu;
        this.icSearch = icSearch;
        this.ll1 = ll1;
        this.main = main;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityApksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app sets one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApksBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with no parent and attachToRoot false, so the returned root is
        // detached and the caller must attach it, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_apks and returns the binding created for that tree,
        // typed as this class by the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apks, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityApksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apks, null, false, component);
    }

    /**
     * For a view hierarchy already inflated from activity_apks, returns the binding tied to it.
     */
    public static ActivityApksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApksBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityApksBinding) ViewDataBinding.bind(component, view, R.layout.activity_apks);
    }
}
