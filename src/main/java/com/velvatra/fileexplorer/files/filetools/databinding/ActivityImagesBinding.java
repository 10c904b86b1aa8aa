/*
 * Holds typed references to the views of the activity_images layout, including a TabLayout and a
 * ViewPager. Each overload without a component uses DataBindingUtil.getDefaultComponent() and
 * forwards to one that takes a component. That version passes R.layout.activity_images to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding's bind for an existing view. The
 * constructor stores each view in a public final field for callers to use directly.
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

import com.google.android.material.tabs.TabLayout;
import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Abstract; a subclass locates the views and passes them to the constructor, while the fields and
 * factories are shared here.
 */
public abstract class ActivityImagesBinding extends ViewDataBinding {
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
     * The views are stored as passed with _localFieldCount sent to ViewDataBinding, so a subclass
     * must keep this parameter order.
     */
    public ActivityImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LL, ImageView back, ImageView changeList, ImageView icMainmenu,
        ImageView icSearch, LinearLayout ll1, RelativeLayout main, ProgressBar progressBar,
        TabLayout tabLayout, LinearLayout toolbar, ViewPager viewPager) {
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
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_images is the layout resource id. Both inflate paths and bind must use the same
        // value.
        return ViewDataBinding.<ActivityImagesBinding>inflateInternal(inflater, R.layout.activity_images, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityImagesBinding>inflateInternal(inflater, R.layout.activity_images, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_images, using the default component.
     */
    public static ActivityImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityImagesBinding)bind(component, view, R.layout.activity_images);
    }
}
