/*
 * Fills the abstract activity_audio binding from the inflated tree and tracks a pending-rebind
 * flag. mapBindings places fifteen ids from sViewsWithIds into slots 1 to 15 of a 16-slot array,
 * with the root at slot 0. The private constructor casts each slot into its parent's fields. With
 * no variables or observed fields, executing bindings only clears mDirtyFlags.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityAudioBindingImpl extends ActivityAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    

    public ActivityAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 for the root plus the fifteen ids at 1 to 15 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tvaudioname is put at 13, so bindings[13] is cast to TextView and passed
        // as tvaudioname. A slot holding another view type would throw ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (ImageView) bindings[3],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[4],
                (ImageView) bindings[15], (ImageView) bindings[14], (LinearLayout) bindings[1],
                (LinearLayout) bindings[11], (LinearLayout) bindings[12], (RelativeLayout) bindings[0],
                (ProgressBar) bindings[10], (TabLayout) bindings[8], (LinearLayout) bindings[2],
                (TextView) bindings[13], (ViewPager) bindings[9]);
        this.mDirtyFlags = -1;
        // main is bindings[0], the root. Its tag is cleared before setRootTag stores this binding
        // on the root view, where bind can later find it.
        this.main.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Nothing is stored; every call returns true regardless of id or value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated. Only the flag is reset, under the same lock that invalidateAll and
     * hasPendingBindings use.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
        sViewsWithIds.put(R.id.llbottom, 11);
        sViewsWithIds.put(R.id.llmusic, 12);
        sViewsWithIds.put(R.id.tvaudioname, 13);
        sViewsWithIds.put(R.id.ivplaypause, 14);
        sViewsWithIds.put(R.id.ivclose, 15);
    }
}
