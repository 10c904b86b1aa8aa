/*
 * Holds typed references to the sixteen views of the activity_audio layout and offers static
 * factories that inflate it or attach to an already inflated view. Fields are public final and set
 * once by the constructor, from views the concrete subclass resolves. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, all with
 * R.layout.activity_audio. The shorter forms add DataBindingUtil's default component.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAudioBinding extends ViewDataBinding {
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
    public final ImageView ivclose;
    @NonNull
    public final ImageView ivplaypause;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout llbottom;
    @NonNull
    public final LinearLayout llmusic;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView tvaudioname;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Six ImageViews and five LinearLayouts share types, so the order here must match the
     * subclass's casts. For instance, ivclose comes from slot 15 and ivplaypause from slot 14;
     * swapping them compiles but swaps the views.
     */
    public ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout LL, ImageView back, ImageView changeList, ImageView icMainmenu,
                                ImageView icSearch, ImageView ivclose, ImageView ivplaypause,
                                LinearLayout ll1, LinearLayout llbottom, LinearLayout llmusic,
                                RelativeLayout main, ProgressBar progressBar, TabLayout tabLayout,
                                LinearLayout toolbar, TextView tvaudioname, ViewPager viewPager) {
        // _localFieldCount arrives as 0, so the base class observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.LL = LL;
        this.back = back;
        this.changeList = changeList;
        this.icMainmenu = icMainmenu;
        this.icSearch = icSearch;
        this.ivclose = ivclose;
        this.ivplaypause = ivplaypause;
        this.ll1 = ll1;
        this.llbottom = llbottom;
        this.llmusic = llmusic;
        this.main = main;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvaudioname = tvaudioname;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app sets one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with no parent and attachToRoot false, so the returned root is
        // detached until the caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_audio and returns the binding created for that tree,
        // typed as this class by the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio, null, false, component);
    }

    /**
     * For a view hierarchy already inflated from activity_audio, returns the binding tied to it.
     */
    public static ActivityAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAudioBinding) ViewDataBinding.bind(component, view, R.layout.activity_audio);
    }
}
