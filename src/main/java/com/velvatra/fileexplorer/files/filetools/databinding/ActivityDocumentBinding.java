/*
 * Holds final references to the seventeen views of the activity_document layout and offers static
 * factories that either inflate that layout or attach to a tree already inflated from it. Each
 * factory without a component argument forwards to a sibling with DataBindingUtil's default
 * component, so every path ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_document. The abstract class only stores views; ActivityDocumentBindingImpl
 * decides which view fills each field.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velvatra.fileexplorer.files.filetools.R;

public abstract class ActivityDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLBottommm;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView changeList;

  @NonNull
  public final LinearLayout copyBottom;

  @NonNull
  public final LinearLayout delBottom;

  @NonNull
  public final FrameLayout fm2;

  @NonNull
  public final ImageView icMainmenu;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final LinearLayout llbt;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout moreBottom;

  @NonNull
  public final LinearLayout moveBottom;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recAllimage;

  @NonNull
  public final LinearLayout shareBottom;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view arguments
   * are stored in the order given, so two arguments of the same type passed in swapped order would
   * put each view in the other's field without any error.
   */
  public ActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLBottommm, ImageView back, ImageView changeList, LinearLayout copyBottom,
      LinearLayout delBottom, FrameLayout fm2, ImageView icMainmenu, ImageView icSearch,
      LinearLayout llbt, RelativeLayout main, LinearLayout moreBottom, LinearLayout moveBottom,
      TextView nodata, ProgressBar progressBar, RecyclerView recAllimage, LinearLayout shareBottom,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBottommm = LLBottommm;
    this.back = back;
    this.changeList = changeList;
    this.copyBottom = copyBottom;
    this.delBottom = delBottom;
    this.fm2 = fm2;
    this.icMainmenu = icMainmenu;
    this.icSearch = icSearch;
    this.llbt = llbt;
    this.main = main;
    this.moreBottom = moreBottom;
    this.moveBottom = moveBottom;
    this.nodata = nodata;
    this.progressBar = progressBar;
    this.recAllimage = recAllimage;
    this.shareBottom = shareBottom;
    this.toolbar = toolbar;
  }

  /**
   * For a tree already inflated from activity_document, for example by setContentView.
   */
  public static ActivityDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  public static ActivityDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding class registered for it, and the
    // cast narrows the ViewDataBinding it returns.
    return (ActivityDocumentBinding)bind(component, view, R.layout.activity_document);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a window or container itself.
    return (ActivityDocumentBinding)inflateInternal(inflater, R.layout.activity_document, null, false, component);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDocumentBinding)inflateInternal(inflater, R.layout.activity_document, root, attachToRoot, component);
  }
}
