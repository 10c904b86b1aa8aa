/*
 * Exposes five views of the video search layout through typed public fields and offers inflate and
 * bind factories for R.layout.activity_searchvideos. The short overloads add the default component
 * from DataBindingUtil and delegate to the longer ones. Those end in inflateInternal or
 * ViewDataBinding.bind. The subclass passes the found views in constructor order, and the fields
 * never change afterwards.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * View references for the video search layout that SearchVideoActivity uses. Each final field is
 * assigned once, by position.
 */
public abstract class ActivitySearchvideosBinding extends ViewDataBinding {

    /**
     * Each field is assigned once from the constructor arguments and read directly by callers.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView icCancel;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final EditText searchEdittext;

    @NonNull
    public final RecyclerView serachImagesRecycler;

    /**
     * The order back, icCancel, main, searchEdittext, serachImagesRecycler must match the casts
     * supplied by the subclass.
     */
    public ActivitySearchvideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, ImageView icCancel, LinearLayout main, EditText searchEdittext,
        RecyclerView serachImagesRecycler) {
        // The base class receives the component, root and a field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.icCancel = icCancel;
        this.main = main;
        this.searchEdittext = searchEdittext;
        this.serachImagesRecycler = serachImagesRecycler;
    }

    @NonNull
    public static ActivitySearchvideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchvideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchvideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is returned detached, and the caller decides where to add it.
        return ViewDataBinding.<ActivitySearchvideosBinding>inflateInternal(inflater, R.layout.activity_searchvideos, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchvideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every path uses R.layout.activity_searchvideos, which must match the layout the subclass
        // maps.
        return ViewDataBinding.<ActivitySearchvideosBinding>inflateInternal(inflater, R.layout.activity_searchvideos, root, attachToRoot, component);
    }

    public static ActivitySearchvideosBinding bind(@NonNull View view) {
        // Falls back to the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchvideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on this layout id being mapped to this binding class.
        return (ActivitySearchvideosBinding) bind(component, view, R.layout.activity_searchvideos);
    }
}
