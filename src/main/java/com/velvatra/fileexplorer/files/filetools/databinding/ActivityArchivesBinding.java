/*
 * Holds typed references to the seventeen views of the activity_archives layout and offers static
 * factories that inflate it or attach to an already inflated view. The concrete subclass resolves
 * each view and hands it to the constructor, which assigns the public final fields once; nothing
 * here reassigns or checks them. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads end in ViewDataBinding.bind, always with R.layout.activity_archives. The shorter forms
 * supply DataBindingUtil's default component.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

public abstract class ActivityArchivesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLBottommm;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView changeList;
    @NonNull
    public final LinearLayout copyBottom;
    @NonNull
    public final LinearLayout delBottom;
    @NonNull
    public final FrameLayout fm2;
    @NonNull
    public final ImageView icMainmenu;
    @NonNull
    public final ImageView icSearch;
    @NonNull
    public final LinearLayout ll222;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final LinearLayout moreBottom;
    @NonNull
    public final LinearLayout moveBottom;
    @NonNull
    public final LinearLayout nodata;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recAllimage;
    @NonNull
    public final LinearLayout shareBottom;
    @NonNull
    public final LinearLayout toolbar;

    /**
     * Nine LinearLayouts and four ImageViews share types here, so the argument order must stay in
     * step with the casts in the subclass. A swap compiles and silently puts, say, delBottom where
     * copyBottom belongs.
     */
    public ActivityArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout LLBottommm, ImageView back, ImageView changeList,
                                   LinearLayout copyBottom, LinearLayout delBottom, FrameLayout fm2,
                                   ImageView icMainmenu, ImageView icSearch, LinearLayout ll222,
                                   RelativeLayout main, LinearLayout moreBottom, LinearLayout moveBottom,
                                   LinearLayout nodata, ProgressBar progressBar, RecyclerView recAllimage,
                                   LinearLayout shareBottom, LinearLayout toolbar) {
        // _localFieldCount is 0 from the subclass, so no observed fields are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLBottommm = LLBottommm;
        this.back = back;
        this.changeList = changeList;
        this.copyBottom = copyBottom;
        this.delBottom = delBottom;
        this.fm2 = fm2;
        this.icMainmenu = icMainmenu;
        this.icSearch = icSearch;
        this.ll222 = ll222;
        this.main = main;
        this.moreBottom = moreBottom;
        this.moveBottom = moveBottom;
        this.nodata = nodata;
        this.progressBar = progressBar;
        this.recAllimage = recAllimage;
        this.shareBottom = shareBottom;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app installs one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with no parent and attachToRoot false, leaving the root detached for
        // the caller to attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_archives and returns the binding created for that
        // tree, typed as this class by the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_archives, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_archives, null, false, component);
    }

    /**
     * For a view hierarchy already inflated from activity_archives, returns the binding tied to
     * it.
     */
    public static ActivityArchivesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArchivesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityArchivesBinding) ViewDataBinding.bind(component, view, R.layout.activity_archives);
    }
}
