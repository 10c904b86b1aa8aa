/*
 * Abstract binding for the archive search layout that holds its five views as typed final fields
 * and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_searcharchives, and bind ends in
 * ViewDataBinding.bind. Callers get the concrete subclass from the library rather than
 * constructing it. Overloads without a component pass DataBindingUtil's default component.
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
 * Typed holder for the views of R.layout.activity_searcharchives: the archive search screen. Each
 * field is set once in the constructor and never reassigned.
 */
public abstract class ActivitySearcharchivesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView icCancel;
    /**
     * The layout's root. The subclass fills it from slot 0, which mapBindings reserves for the
     * root.
     */
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final EditText searchEdittext;
    @NonNull
    public final RecyclerView serachImagesRecycler;

    /**
     * The view arguments come in alphabetical order of the field names. The Impl subclass fills them
     * positionally from its bindings array, so any change here must be mirrored in its super call.
     */
    public ActivitySearcharchivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ImageView icCancel, LinearLayout main, EditText searchEdittext,
            RecyclerView serachImagesRecycler) {
        // The subclass passes 0 here, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.icCancel = icCancel;
        this.main = main;
        this.searchEdittext = searchEdittext;
        this.serachImagesRecycler = serachImagesRecycler;
    }

    @NonNull
    public static ActivitySearcharchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearcharchivesBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attaching and the default component, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearcharchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a parent end here. With attachToRoot true the inflated layout is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_searcharchives, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearcharchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_searcharchives, null, false, component);
    }

    /**
     * Expects the root view of an activity_searcharchives inflation and uses the default binding
     * component.
     */
    public static ActivitySearcharchivesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearcharchivesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for view. The cast to this type
        // relies on view being this layout's root.
        return (ActivitySearcharchivesBinding) ViewDataBinding.bind(component, view, R.layout.activity_searcharchives);
    }
}
