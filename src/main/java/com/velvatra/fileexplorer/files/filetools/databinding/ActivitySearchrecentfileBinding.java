/*
 * Wraps the recent-files search layout with four typed view fields and static inflate and bind
 * factories. The root view has no field of its own and is reached through the base class. All
 * factories pass R.layout.activity_searchrecentfile, either to inflateInternal or to
 * ViewDataBinding.bind. The Impl subclass finds the views and passes them to the constructor, and
 * they then stay fixed.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * View references for the recent-files search layout (SearchRecentFileActivity). Each final field is set once in the
 * constructor.
 */
public abstract class ActivitySearchrecentfileBinding extends ViewDataBinding {

    /**
     * These four public final fields cover every view this binding exposes by name.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView icCancel;

    @NonNull
    public final EditText searchEdittext;

    @NonNull
    public final RecyclerView serachImagesRecycler;

    /**
     * The views arrive in the order of the fields; the Impl subclass passes them from its bindings
     * array in this order.
     */
    public ActivitySearchrecentfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView icCancel, EditText searchEdittext, RecyclerView serachImagesRecycler) {
        // The base class is initialised first, and then the four references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.icCancel = icCancel;
        this.searchEdittext = searchEdittext;
        this.serachImagesRecycler = serachImagesRecycler;
    }

    @NonNull
    public static ActivitySearchrecentfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null, to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchrecentfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the parentless inflate through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchrecentfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot true adds the hierarchy to that root during inflation.
        return ViewDataBinding.<ActivitySearchrecentfileBinding>inflateInternal(inflater, R.layout.activity_searchrecentfile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchrecentfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false flag leave the returned view unattached.
        return ViewDataBinding.<ActivitySearchrecentfileBinding>inflateInternal(inflater, R.layout.activity_searchrecentfile, null, false, component);
    }

    /**
     * Expects the root view of a activity_searchrecentfile inflation.
     */
    public static ActivitySearchrecentfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchrecentfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the library maps the layout id to this binding class.
        return (ActivitySearchrecentfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_searchrecentfile);
    }
}
