/*
 * Holds typed references to six views of the activity_searchimages layout and provides static
 * factories that either inflate that layout or wrap a root that is already inflated. The inflate
 * overloads all lead to ViewDataBinding.inflateInternal, with a null root or with the caller's
 * root. The bind overloads lead to ViewDataBinding.bind. Both pass R.layout.activity_searchimages.
 * A concrete subclass finds the views and hands them to the constructor, after which the
 * references never change.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velvatra.fileexplorer.files.filetools.R;

/**
 * View references for the image search layout. Each final field is set once in the constructor.
 */
public abstract class ActivitySearchimagesBinding extends ViewDataBinding {

    /**
     * Callers read views straight from these public fields. None may be reassigned after
     * construction.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView icCancel;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView nodata;

    @NonNull
    public final EditText searchEdittext;

    @NonNull
    public final RecyclerView serachImagesRecycler;

    /**
     * The references are assigned by position. Their order must match the casts in the subclass's
     * super call.
     */
    public ActivitySearchimagesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, ImageView icCancel, LinearLayout main,
        TextView nodata, EditText searchEdittext, RecyclerView serachImagesRecycler) {
        // The base class receives the component, root and observed-field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.icCancel = icCancel;
        this.main = main;
        this.nodata = nodata;
        this.searchEdittext = searchEdittext;
        this.serachImagesRecycler = serachImagesRecycler;
    }

    @NonNull
    public static ActivitySearchimagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the two-argument route, so no parent is given and nothing is attached.
     */
    @NonNull
    public static ActivitySearchimagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root with attachToRoot false, so the caller attaches the returned view.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchimagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the inflater has no parent to build layout params from until the
        // caller adds the view somewhere.
        return ViewDataBinding.<ActivitySearchimagesBinding>inflateInternal(inflater, R.layout.activity_searchimages, null, false, component);
    }

    /**
     * Every inflate and bind path uses layout id R.layout.activity_searchimages, and they must stay equal.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchimagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view hierarchy is added to root during inflation.
        return ViewDataBinding.<ActivitySearchimagesBinding>inflateInternal(inflater, R.layout.activity_searchimages, root, attachToRoot, component);
    }
    /**
     * Expects the root view of this layout.
     */
    public static ActivitySearchimagesBinding bind(@NonNull View view) {
        // The default component is whatever was set through DataBindingUtil, and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchimagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id, so the cast holds only for a
        // view that is the root of this layout.
        return (ActivitySearchimagesBinding)bind(component, view, R.layout.activity_searchimages);
    }
}
