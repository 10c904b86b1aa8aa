/*
 * Keeps final references to the eight views of the activity_favourite layout and provides
 * factories that inflate that layout or bind an existing tree from it. The overloads without a
 * component pass DataBindingUtil's default one, so all of them reach ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_favourite and cast the result to this type.
 * ActivityFavouriteBindingImpl picks the view for each field.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velvatra.fileexplorer.files.filetools.R;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView changeList;

  /**
   * Filled by the subclass from slot 6.
   */
  @NonNull
  public final RecyclerView favouriteRecycler;

  @NonNull
  public final ImageView icMainmenu;

  @NonNull
  public final ImageView icSearch;

  /**
   * Filled from slot 7, the last slot in the subclass's map.
   */
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Stores each view argument in the field of the same name. A view whose type does not match its
   * parameter is rejected earlier, at the cast in the subclass.
   */
  public ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView changeList, RecyclerView favouriteRecycler, ImageView icMainmenu,
      ImageView icSearch, LinearLayout llNodata, RelativeLayout main, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.changeList = changeList;
    this.favouriteRecycler = favouriteRecycler;
    this.icMainmenu = icMainmenu;
    this.icSearch = icSearch;
    this.llNodata = llNodata;
    this.main = main;
    this.toolbar = toolbar;
  }

  public static ActivityFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which registered binding class the library builds, and the cast then
    // narrows it.
    return (ActivityFavouriteBinding)bind(component, view, R.layout.activity_favourite);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds getRoot() itself.
    return (ActivityFavouriteBinding)inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFavouriteBinding)inflateInternal(inflater, R.layout.activity_favourite, root, attachToRoot, component);
  }
}
