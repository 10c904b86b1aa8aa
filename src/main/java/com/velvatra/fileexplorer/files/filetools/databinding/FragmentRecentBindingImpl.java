/*
 * Concrete binding for fragment_recent that tracks only the root. mapBindings uses one slot for
 * the root. The constructor ties the root to this binding and marks it dirty. executeBindings only
 * resets that mark, since there are no expressions to evaluate.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layout declares no variables and no observable fields, so binding only tracks and clears a
 * dirty flag.
 */
public class FragmentRecentBindingImpl extends FragmentRecentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 at first, 1 after the constructor's invalidateAll, and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    public FragmentRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tagged layout/fragment_recent_0); the layout has no other bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the layout has no observable fields, so nothing is ever registered for
        // change events.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Clears the plain tag on the root; setRootTag stores the binding under its own key.
        root.setTag(null);
        this.setRootTag(root);
        // Queues an initial rebind that does nothing but clear the flag; until then
        // hasPendingBindings is true.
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
        // Any variable id is accepted and its value ignored, since the layout has no variables.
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
        // No mapped ids, so the one-slot array from mapBindings holds only the root.
        sViewsWithIds = null;
    }
}
