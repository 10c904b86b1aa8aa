/*
 * Declares typed, non-null fields for the bound views of the videos screen's layout, plus static
 * factories that inflate or attach that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those deprecated overloads do
 * the real work through ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.activity_videos. The views come from a subclass that finds them and passes them to the
 * constructor here.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_videos that VideosActivity uses. Each field is
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityVideosBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView changeList;
    @NonNull
    public final ImageView icMainmenu;
    @NonNull
    public final ImageView icSearch;
    /**
     * The root RelativeLayout of the layout (slot 0 of the bindings), not a child view, so it is
     * the same view as getRoot().
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The binding only holds tabLayout and viewPager; nothing here links the tabs to the pager.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The view arguments must arrive in exactly this order; the Impl subclass fills them
     * positionally from its bindings array.
     */
    public ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
                                 ImageView changeList, ImageView icMainmenu, ImageView icSearch, RelativeLayout main,
                                 ProgressBar progressBar, TabLayout tabLayout, ViewPager viewPager) {
        // _localFieldCount is the number of observable fields the base class tracks; this layout's
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.changeList = changeList;
        this.icMainmenu = icMainmenu;
        this.icSearch = icSearch;
        this.main = main;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless the app has set a default DataBindingComponent,
        // so this normally inflates with no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in the
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil and returns the binding made for this
        // layout; the generic return type is inferred as ActivityVideosBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_videos, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_videos, null, false, component);
    }

    public static ActivityVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks the binding up by R.layout.activity_videos, so view must be the root
        // of an inflation of that layout.
        return (ActivityVideosBinding) ViewDataBinding.bind(component, view, R.layout.activity_videos);
    }
}
