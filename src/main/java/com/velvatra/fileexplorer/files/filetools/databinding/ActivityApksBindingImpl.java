/*
 * Fills the abstract activity_apks binding from the inflated tree and tracks whether a rebind is
 * pending. mapBindings collects views into an 11-slot array using sViewsWithIds, and the private
 * constructor casts each slot into its parent's fields. With no variables or observed fields, a
 * rebind only clears mDirtyFlags.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityApksBindingImpl extends ActivityApksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is not listed here; the constructor
     * reads it as main.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ActivityApksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 plus the ten ids numbered 1 to 10 below. A new id needs both a higher count
        // and a matching cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityApksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.back is put at 3, so bindings[3] is cast to ImageView and passed as back.
        // A slot holding another view type would throw ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (ImageView) bindings[3],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[4],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (ProgressBar) bindings[10],
                (TabLayout) bindings[8], (LinearLayout) bindings[2], (ViewPager) bindings[9]);
        // Overwritten at once by invalidateAll, which writes 1 and requests a rebind, so
        // hasPendingBindings is true until executeBindings clears it to 0.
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
        // Nothing is stored; every call returns true whatever the id or value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.ic_search, 4);
        sViewsWithIds.put(R.id.changeList, 5);
        sViewsWithIds.put(R.id.ic_mainmenu, 6);
        sViewsWithIds.put(R.id.LL, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
}
