/*
 * Exposes six views of layout activity_search_folder as typed, never-null public final fields:
 * back, icCancel, main, nodata, searchEdittext and serachFolderRecycler. The constructor receives
 * them from a concrete subclass such as ActivitySearchFolderBindingImpl, which finds them in the
 * inflated tree. Static inflate and bind methods are the way in for callers. The shorter overloads
 * add DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which call the
 * library's inflateInternal or bind.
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

public abstract class ActivitySearchFolderBinding extends ViewDataBinding {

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
    public final RecyclerView serachFolderRecycler;

    public ActivitySearchFolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, ImageView icCancel, LinearLayout main,
        TextView nodata, EditText searchEdittext, RecyclerView serachFolderRecycler) {
        // Zero local fields are declared, so the library sets up no field listeners for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Field order matches the constructor parameters, and the subclass casts its array slots
        // in this same order, so a change to one list must be made in the other.
        this.back = back;
        this.icCancel = icCancel;
        this.main = main;
        this.nodata = nodata;
        this.searchEdittext = searchEdittext;
        this.serachFolderRecycler = serachFolderRecycler;
    }

    @NonNull
    public static ActivitySearchFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both overloads
        // build the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated tree is detached and its root layout params are not
        // applied until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false here regardless of the caller.
        return ViewDataBinding.<ActivitySearchFolderBinding>inflateInternal(inflater, R.layout.activity_search_folder, null, false, component);
    }

    /**
     * Every inflate and bind path uses layout id R.layout.activity_search_folder, and they must stay equal.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchFolderBinding>inflateInternal(inflater, R.layout.activity_search_folder, root, attachToRoot, component);
    }
    public static ActivitySearchFolderBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_search_folder layout; otherwise the cast to
        // this type cannot hold.
        return (ActivitySearchFolderBinding)bind(component, view, R.layout.activity_search_folder);
    }
}
