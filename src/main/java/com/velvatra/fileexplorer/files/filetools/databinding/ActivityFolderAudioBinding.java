/*
 * Holds final references to the thirty-two views of the activity_folder_audio layout and supplies
 * static factories that inflate that layout or bind a tree already inflated from it. Overloads
 * without a component argument forward DataBindingUtil's default one. All four inflate variants
 * and both bind variants end in inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_folder_audio, and the result is cast to this type.
 * ActivityFolderAudioBindingImpl decides which view fills which field through slot numbers.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public abstract class ActivityFolderAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLBottommm;

  /**
   * Rl here and rl below are separate fields, filled from slots 2 and 1 respectively.
   */
  @NonNull
  public final RelativeLayout Rl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back1;

  /**
   * The only CheckBox among the fields, filled from slot 17.
   */
  @NonNull
  public final CheckBox chbcheckall;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout copyBottom;

  @NonNull
  public final LinearLayout delBottom;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ImageView icMainmenu;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final ImageView ivplaypause;

  @NonNull
  public final LinearLayout llcount;

  @NonNull
  public final LinearLayout llmusic;

  /**
   * Root of the layout, filled from slot 0.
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
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCheckAll;

  @NonNull
  public final RelativeLayout rlall;

  @NonNull
  public final RelativeLayout rv1;

  /**
   * Filled from slot 18, the view with R.id.rv_audio.
   */
  @NonNull
  public final RecyclerView rvAllFolderimage;

  /**
   * The only EditText field; filled from slot 9, which is mapped by R.id.search_edittext.
   */
  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final LinearLayout shareBottom;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvaudioname;

  @NonNull
  public final TextView txtAllsize;

  @NonNull
  public final TextView txtCount;

  /**
   * Thirty-two view arguments follow _localFieldCount in the same order as the fields, and each is
   * stored unchanged. Many share a type, such as the eight ImageView ones, so a reordered call
   * still compiles but would bind views to the wrong fields.
   */
  public ActivityFolderAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLBottommm, RelativeLayout Rl, ImageView back, ImageView back1, CheckBox chbcheckall,
      ImageView close, LinearLayout copyBottom, LinearLayout delBottom, ImageView icCancel,
      ImageView icMainmenu, ImageView icSearch, ImageView ivclose, ImageView ivplaypause,
      LinearLayout llcount, LinearLayout llmusic, RelativeLayout main, LinearLayout moreBottom,
      LinearLayout moveBottom, TextView nodata, ProgressBar progressBar, RelativeLayout rl,
      RelativeLayout rlCheckAll, RelativeLayout rlall, RelativeLayout rv1, RecyclerView rvAllFolderimage,
      EditText searchEdittext, LinearLayout searchLL, LinearLayout shareBottom, LinearLayout toolbar,
      TextView tvaudioname, TextView txtAllsize, TextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBottommm = LLBottommm;
    this.Rl = Rl;
    this.back = back;
    this.back1 = back1;
    this.chbcheckall = chbcheckall;
    this.close = close;
    this.copyBottom = copyBottom;
    this.delBottom = delBottom;
    this.icCancel = icCancel;
    this.icMainmenu = icMainmenu;
    this.icSearch = icSearch;
    this.ivclose = ivclose;
    this.ivplaypause = ivplaypause;
    this.llcount = llcount;
    this.llmusic = llmusic;
    this.main = main;
    this.moreBottom = moreBottom;
    this.moveBottom = moveBottom;
    this.nodata = nodata;
    this.progressBar = progressBar;
    this.rl = rl;
    this.rlCheckAll = rlCheckAll;
    this.rlall = rlall;
    this.rv1 = rv1;
    this.rvAllFolderimage = rvAllFolderimage;
    this.searchEdittext = searchEdittext;
    this.searchLL = searchLL;
    this.shareBottom = shareBottom;
    this.toolbar = toolbar;
    this.tvaudioname = tvaudioname;
    this.txtAllsize = txtAllsize;
    this.txtCount = txtCount;
  }

  /**
   * For a tree already inflated from activity_folder_audio, such as one set with setContentView.
   */
  public static ActivityFolderAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  public static ActivityFolderAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for the layout id, and the cast narrows its
    // ViewDataBinding result.
    return (ActivityFolderAudioBinding)bind(component, view, R.layout.activity_folder_audio);
  }

  @NonNull
  public static ActivityFolderAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static ActivityFolderAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places getRoot() itself.
    return (ActivityFolderAudioBinding)inflateInternal(inflater, R.layout.activity_folder_audio, null, false, component);
  }

  @NonNull
  public static ActivityFolderAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static ActivityFolderAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFolderAudioBinding)inflateInternal(inflater, R.layout.activity_folder_audio, root, attachToRoot, component);
  }
}
