/*
 * Fills the abstract activity_archives binding from the inflated tree and keeps a pending-rebind
 * flag. mapBindings uses sViewsWithIds to place sixteen ids into slots 1 to 16 of a 17-slot array,
 * with slot 0 being the root. The private constructor then casts those slots into its parent's
 * fields. No variables or observed fields exist, so rebinding only clears mDirtyFlags.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

public class ActivityArchivesBindingImpl extends ActivityArchivesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ActivityArchivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 plus slots 1 to 16 in the table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityArchivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.rec_allimage is put at 7, so bindings[7] is cast to RecyclerView and
        // becomes recAllimage. Slots 11 to 15 all cast to LinearLayout, so a mix-up among them
        // compiles and runs with the wrong views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (ImageView) bindings[2],
                (ImageView) bindings[4], (LinearLayout) bindings[12], (LinearLayout) bindings[13],
                (FrameLayout) bindings[6], (ImageView) bindings[5], (ImageView) bindings[3],
                (LinearLayout) bindings[9], (RelativeLayout) bindings[0], (LinearLayout) bindings[15],
                (LinearLayout) bindings[14], (LinearLayout) bindings[8], (ProgressBar) bindings[16],
                (RecyclerView) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[1]);
        // Set to -1, then to 1 by invalidateAll, which also requests a rebind; executeBindings
        // later returns it to 0.
        this.mDirtyFlags = -1;
        this.main.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; every call returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written. Only the flag is cleared, under the same lock as invalidateAll and
     * hasPendingBindings.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ic_search, 3);
        sViewsWithIds.put(R.id.changeList, 4);
        sViewsWithIds.put(R.id.ic_mainmenu, 5);
        sViewsWithIds.put(R.id.fm2, 6);
        sViewsWithIds.put(R.id.rec_allimage, 7);
        sViewsWithIds.put(R.id.nodata, 8);
        sViewsWithIds.put(R.id.ll222, 9);
        // This slot's id is a numeric literal, not an R.id constant. The constructor passes
        // bindings[10] as LLBottommm, so if no view in the layout carries this id, that slot stays
        // null.
        sViewsWithIds.put(2131361801, 10);
        sViewsWithIds.put(R.id.shareBottom, 11);
        sViewsWithIds.put(R.id.copyBottom, 12);
        sViewsWithIds.put(R.id.delBottom, 13);
        sViewsWithIds.put(R.id.moveBottom, 14);
        sViewsWithIds.put(R.id.moreBottom, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
}
