/*
 * Provides typed access to six views of layout activity_search_videofolder. The never-null public
 * final fields are assigned once in the constructor, which a concrete subclass calls after mapping
 * the views. Callers obtain a binding through the static methods: inflate creates a new tree from
 * the layout and bind wraps one that already exists. The overloads without a component argument
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, and those
 * call into the data binding library.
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

public abstract class ActivitySearchVideofolderBinding extends ViewDataBinding {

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

    public ActivitySearchVideofolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, ImageView icCancel, LinearLayout main,
        TextView nodata, EditText searchEdittext, RecyclerView serachFolderRecycler) {
        // A _localFieldCount of 0 means no observable fields are tracked for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments follow parameter order, and the subclass supplies views by position;
        // back and icCancel share the type ImageView, so the compiler would not catch a swap
        // between them.
        this.back = back;
        this.icCancel = icCancel;
        this.main = main;
        this.nodata = nodata;
        this.searchEdittext = searchEdittext;
        this.serachFolderRecycler = serachFolderRecycler;
    }

    @NonNull
    public static ActivitySearchVideofolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, giving the same result as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchVideofolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned binding's root to its
        // hierarchy before it is shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchVideofolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes root to null and attachToRoot to false, so the new tree is never attached here.
        return ViewDataBinding.<ActivitySearchVideofolderBinding>inflateInternal(inflater, R.layout.activity_search_videofolder, null, false, component);
    }

    /**
     * All inflate and bind paths share layout id R.layout.activity_search_videofolder, so a change must be made in all of
     * them.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchVideofolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchVideofolderBinding>inflateInternal(inflater, R.layout.activity_search_videofolder, root, attachToRoot, component);
    }
    public static ActivitySearchVideofolderBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than creating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchVideofolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_search_videofolder layout,
        // because the library picks the binding class from the layout id passed here.
        return (ActivitySearchVideofolderBinding)bind(component, view, R.layout.activity_search_videofolder);
    }
}
