/*
 * Builds the videos screen's binding in one pass over the inflated tree. mapBindings collects the
 * root and the id-carrying views into an array, and the private constructor hands them to
 * ActivityVideosBinding. Then invalidateAll marks the binding dirty and schedules a rebind. Since
 * the layout has no expressions, executeBindings only clears the flag.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The layout declares no variables and no observable fields, so binding only tracks and clears a
 * dirty flag.
 */
public class ActivityVideosBindingImpl extends ActivityVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending and 0 means up to date; the constructor's -1 is replaced at once
     * by invalidateAll.
     */
    private long mDirtyFlags;

    public ActivityVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root and slots 1 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters out of order: slot 2 (ic_search) feeds icSearch and slot 3
        // (changeList) feeds changeList. Each index here must follow sViewsWithIds, not the field
        // order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[0],
                (ProgressBar) bindings[7], (TabLayout) bindings[5], (ViewPager) bindings[6]);
        this.mDirtyFlags = -1;
        // Drops the layout tag that mapBindings read from the root; the binding is then attached
        // to the root by setRootTag.
        this.main.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read and write
        // under the same monitor.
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

    /**
     * Returns true for any id and ignores the value, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no field change ever asks
        // for a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings return false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // activity_videos includes no other layouts, so mapBindings nests nothing.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; each slot matches its cast
        // and position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ic_search, 2);
        sViewsWithIds.put(R.id.changeList, 3);
        sViewsWithIds.put(R.id.ic_mainmenu, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
}
