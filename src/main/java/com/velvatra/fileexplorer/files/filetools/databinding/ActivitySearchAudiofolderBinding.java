/*
 * Holds typed references to six views of layout activity_search_audiofolder: two image views, the
 * root LinearLayout, a TextView, an EditText and a RecyclerView. The public final fields are set
 * once in the constructor, which a concrete subclass such as ActivitySearchAudiofolderBindingImpl
 * calls after locating the views. The static inflate overloads create a new view tree and the bind
 * overloads attach to an existing one. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that passes layout
 * id activity_search_audiofolder to the library.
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

public abstract class ActivitySearchAudiofolderBinding extends ViewDataBinding {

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

    public ActivitySearchAudiofolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, ImageView icCancel, LinearLayout main,
        TextView nodata, EditText searchEdittext, RecyclerView serachImagesRecycler) {
        // Passing 0 as _localFieldCount means the library tracks no observable fields for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter list, which the subclass fills by position; back and
        // icCancel are both ImageView, so swapping their arguments would go unnoticed by the
        // compiler.
        this.back = back;
        this.icCancel = icCancel;
        this.main = main;
        this.nodata = nodata;
        this.searchEdittext = searchEdittext;
        this.serachImagesRecycler = serachImagesRecycler;
    }

    @NonNull
    public static ActivitySearchAudiofolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this and the four-argument overload produce the
        // same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchAudiofolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere and the caller must add
        // binding.getRoot() to its own hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchAudiofolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Here root is fixed to null and attachToRoot to false whatever the caller's context.
        return ViewDataBinding.<ActivitySearchAudiofolderBinding>inflateInternal(inflater, R.layout.activity_search_audiofolder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchAudiofolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and attach choice straight through; with attachToRoot false,
        // root only supplies layout params for the new tree.
        return ViewDataBinding.<ActivitySearchAudiofolderBinding>inflateInternal(inflater, R.layout.activity_search_audiofolder, root, attachToRoot, component);
    }
    public static ActivitySearchAudiofolderBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchAudiofolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, which holds only when the view comes from the
        // activity_search_audiofolder layout.
        return (ActivitySearchAudiofolderBinding)bind(component, view, R.layout.activity_search_audiofolder);
    }
}
