/*
 * Holds typed references to the views of the activity_folder_images layout and offers static ways
 * to create them. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the versions that do. Those versions hand
 * the layout id to ViewDataBinding.inflateInternal or to ViewDataBinding's bind. The constructor
 * only stores each view in a public final field, so callers reach views through the binding rather
 * than by looking them up.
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
 * Abstract because finding the views is left to a subclass such as the Impl; this class fixes the
 * field set and the factory methods that any implementation shares.
 */
public abstract class ActivityFolderImagesBinding extends ViewDataBinding {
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
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
     * given, so a subclass must pass them in exactly this parameter order, or a field will hold
     * the wrong view.
     */
    public ActivityFolderImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_folder_images is the layout resource id. Both inflate paths and bind must use the same
        // value, or they would inflate or check a different layout.
        return ViewDataBinding.<ActivityFolderImagesBinding>inflateInternal(inflater, R.layout.activity_folder_images, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFolderImagesBinding>inflateInternal(inflater, R.layout.activity_folder_images, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityFolderImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFolderImagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFolderImagesBinding)bind(component, view, R.layout.activity_folder_images);
    }
}
