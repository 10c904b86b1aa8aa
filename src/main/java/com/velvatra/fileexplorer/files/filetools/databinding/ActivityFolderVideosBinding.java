/*
 * Holds typed references to the views of the activity_folder_videos layout and gives static
 * factories to create them. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to one that takes a component. That version
 * passes R.layout.activity_folder_videos to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding's bind when the view already exists. The constructor only keeps each view in a
 * public final field, so callers use the binding instead of looking views up by id.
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

/**
 * Abstract so that view lookup is done by a subclass; the field list and the factories live here
 * for every implementation.
 */
public abstract class ActivityFolderVideosBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLBottommm;
    @NonNull
    public final RelativeLayout Rl;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView back1;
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
    public final LinearLayout llcount;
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
    public final RecyclerView rvAllFolderimage;
    @NonNull
    public final EditText searchEdittext;
    @NonNull
    public final LinearLayout searchLL;
    @NonNull
    public final LinearLayout shareBottom;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView txtAllsize;
    @NonNull
    public final TextView txtCount;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view is kept as passed, so a
     * subclass has to supply them in this exact order or fields end up holding other views.
     */
    public ActivityFolderVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLBottommm, RelativeLayout Rl, ImageView back, ImageView back1,
        CheckBox chbcheckall, ImageView close, LinearLayout copyBottom, LinearLayout delBottom,
        ImageView icCancel, ImageView icMainmenu, ImageView icSearch, LinearLayout llcount,
        RelativeLayout main, LinearLayout moreBottom, LinearLayout moveBottom, TextView nodata,
        ProgressBar progressBar, RelativeLayout rl, RelativeLayout rlCheckAll,
        RelativeLayout rlall, RecyclerView rvAllFolderimage, EditText searchEdittext,
        LinearLayout searchLL, LinearLayout shareBottom, LinearLayout toolbar, TextView txtAllsize,
        TextView txtCount) {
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
        this.llcount = llcount;
        this.main = main;
        this.moreBottom = moreBottom;
        this.moveBottom = moveBottom;
        this.nodata = nodata;
        this.progressBar = progressBar;
        this.rl = rl;
        this.rlCheckAll = rlCheckAll;
        this.rlall = rlall;
        this.rvAllFolderimage = rvAllFolderimage;
        this.searchEdittext = searchEdittext;
        this.searchLL = searchLL;
        this.shareBottom = shareBottom;
        this.toolbar = toolbar;
        this.txtAllsize = txtAllsize;
        this.txtCount = txtCount;
    }

    @NonNull
    public static ActivityFolderVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFolderVideosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFolderVideosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_folder_videos is this binding's layout resource id. Every inflate and bind path must pass
        // the same value.
        return ViewDataBinding.<ActivityFolderVideosBinding>inflateInternal(inflater, R.layout.activity_folder_videos, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFolderVideosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFolderVideosBinding>inflateInternal(inflater, R.layout.activity_folder_videos, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than inflating a new one, with the
     * default component.
     */
    public static ActivityFolderVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFolderVideosBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFolderVideosBinding)bind(component, view, R.layout.activity_folder_videos);
    }
}
