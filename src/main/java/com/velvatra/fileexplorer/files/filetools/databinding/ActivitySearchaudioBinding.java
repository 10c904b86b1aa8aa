/*
 * Abstract binding for the audio search layout that holds its five views as typed final fields and
 * offers static inflate and bind entry points. All inflate overloads reach inflateInternal with
 * R.layout.activity_searchaudio, and the bind overloads reach ViewDataBinding.bind. The library
 * builds the concrete subclass, and calls without a component get DataBindingUtil's default
 * component.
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
 * View references for the audio search layout. Each final field is assigned once from the
 * subclass's binding array.
 */
public abstract class ActivitySearchaudioBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView icCancel;

    /**
     * The layout's root, given by the subclass from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final EditText searchEdittext;

    @NonNull
    public final RecyclerView serachImagesRecycler;

    /**
     * The references are assigned by position. The order back, icCancel, main, searchEdittext,
     * serachImagesRecycler must match the casts in the subclass.
     */
    public ActivitySearchaudioBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, ImageView icCancel, LinearLayout main,
        EditText searchEdittext, RecyclerView serachImagesRecycler) {
        // The subclass passes a field count of 0, so the base class observes no fields for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.icCancel = icCancel;
        this.main = main;
        this.searchEdittext = searchEdittext;
        this.serachImagesRecycler = serachImagesRecycler;
    }

    @NonNull
    public static ActivitySearchaudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchaudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, not attached and the default component, routed through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchaudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivitySearchaudioBinding>inflateInternal(inflater, R.layout.activity_searchaudio, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySearchaudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a parent end here. inflateInternal adds the layout to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivitySearchaudioBinding>inflateInternal(inflater, R.layout.activity_searchaudio, root, attachToRoot, component);
    }
    /**
     * The view passed in must be the root of this layout.
     */
    public static ActivitySearchaudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchaudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to create for view. The cast to this
        // type relies on that id matching.
        return (ActivitySearchaudioBinding)bind(component, view, R.layout.activity_searchaudio);
    }
}
