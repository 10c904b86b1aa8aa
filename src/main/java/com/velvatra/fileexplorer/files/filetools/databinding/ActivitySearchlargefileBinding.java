/*
 * Gives typed access to six views of the large-file search layout and offers the usual ways to get
 * a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_searchlargefile, and each bind overload ends in ViewDataBinding.bind with that
 * same id. The subclass locates the views and passes them positionally to the constructor. The
 * field named parent is the LinearLayout that the subclass reads from slot 0.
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
 * View references for the large-file search layout (SearchLargeFileActivity). Each final field is set once in the constructor.
 */
public abstract class ActivitySearchlargefileBinding extends ViewDataBinding {

    /**
     * The public final fields are filled exactly once, in the constructor.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ImageView icCancel;

    /**
     * The subclass passes the root view here, and it also clears the root's tag through this
     * field.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final EditText searchEdittext;

    @NonNull
    public final RecyclerView serachImagesRecycler;

    /**
     * The references are assigned by position. Their order must match the casts in the subclass's
     * super call.
     */
    public ActivitySearchlargefileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, TextView emptyView, ImageView icCancel, LinearLayout parent, EditText searchEdittext, RecyclerView serachImagesRecycler) {
        // The base is built first, and then the six views are stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.emptyView = emptyView;
        this.icCancel = icCancel;
        this.parent = parent;
        this.searchEdittext = searchEdittext;
        this.serachImagesRecycler = serachImagesRecycler;
    }

    @NonNull
    public static ActivitySearchlargefileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchlargefileBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the detached, parentless inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root with attachToRoot false, so the caller attaches the returned view.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchlargefileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag mean the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ActivitySearchlargefileBinding>inflateInternal(inflater, R.layout.activity_searchlargefile, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchlargefileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot true adds the inflated hierarchy to that root.
        return ViewDataBinding.<ActivitySearchlargefileBinding>inflateInternal(inflater, R.layout.activity_searchlargefile, root, attachToRoot, component);
    }

    /**
     * Expects the root view of this layout.
     */
    public static ActivitySearchlargefileBinding bind(@NonNull View view) {
        // Uses the component set through DataBindingUtil, possibly null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchlargefileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library mapping this layout id to this binding class.
        return (ActivitySearchlargefileBinding) bind(component, view, R.layout.activity_searchlargefile);
    }
}
