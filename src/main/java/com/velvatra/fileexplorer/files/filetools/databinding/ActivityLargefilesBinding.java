/*
 * Gives the large-files screen typed access to seventeen views of layout activity_largefiles. Each
 * view is held in a public final field that the constructor assigns once. Callers get an instance
 * through the static inflate or bind methods. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those hand the layout id
 * to the data binding library. The library builds a concrete subclass such as
 * ActivityLargefilesBindingImpl, which locates the views and passes them to this constructor in a
 * fixed order.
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

public abstract class ActivityLargefilesBinding extends ViewDataBinding {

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
    public final LinearLayout ll22;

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

    public ActivityLargefilesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout LLBottommm, ImageView back, ImageView changeList,
        LinearLayout copyBottom, LinearLayout delBottom, FrameLayout fm2, ImageView icMainmenu,
        ImageView icSearch, LinearLayout ll22, RelativeLayout main, LinearLayout moreBottom,
        LinearLayout moveBottom, LinearLayout nodata, ProgressBar progressBar,
        RecyclerView recAllimage, LinearLayout shareBottom, LinearLayout toolbar) {
        // _localFieldCount sizes the library's table of observed local fields; the subclass passes
        // 0 because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order must match the positional casts in the subclass constructor exactly,
        // because a slip between views of the same type, such as the ten LinearLayouts, compiles
        // and runs but wires the wrong view to the field.
        this.LLBottommm = LLBottommm;
        this.back = back;
        this.changeList = changeList;
        this.copyBottom = copyBottom;
        this.delBottom = delBottom;
        this.fm2 = fm2;
        this.icMainmenu = icMainmenu;
        this.icSearch = icSearch;
        this.ll22 = ll22;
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
    public static ActivityLargefilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload, so every
        // inflate path ends in a single inflateInternal call with layout id activity_largefiles.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLargefilesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the call goes on with root null and attachToRoot false, so the
        // layout params on the layout's root element are not applied until the caller adds the
        // view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLargefilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component argument is typed Object and is handed to the library unchanged; passing
        // null selects no custom component.
        return ViewDataBinding.<ActivityLargefilesBinding>inflateInternal(inflater, R.layout.activity_largefiles, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLargefilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root as a child; either way
        // the binding for the new layout is returned.
        return ViewDataBinding.<ActivityLargefilesBinding>inflateInternal(inflater, R.layout.activity_largefiles, root, attachToRoot, component);
    }
    public static ActivityLargefilesBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, again using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLargefilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_largefiles layout, since the
        // library resolves the binding class from the layout id given here.
        return (ActivityLargefilesBinding)bind(component, view, R.layout.activity_largefiles);
    }
}
