/*
 * Finds four views of the recent-files search layout and passes them to the parent binding. It
 * also keeps a dirty flag that only records whether a rebind is pending. The constructor sets the
 * flag to all ones, tags the root, and then calls invalidateAll, which narrows the flag to 1 and
 * requests a rebind. executeBindings clears the flag, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * The layout declares no variables and no observable fields, so binding only tracks and clears a
 * dirty flag.
 */
public class ActivitySearchrecentfileBindingImpl extends ActivitySearchrecentfileBinding {

    /**
     * Assigned null in the static block, because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This field has no initializer. It is 0 until the constructor sets it.
     */
    private long mDirtyFlags;

    public ActivitySearchrecentfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tagged layout/activity_searchrecentfile_0) and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchrecentfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The table fixes the slots: back is slot 1, icCancel slot 2, searchEdittext slot 3 and
        // the recycler slot 4.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (EditText) bindings[3], (RecyclerView) bindings[4]);
        // -1 sets every bit, so the binding counts as pending right from construction.
        this.mDirtyFlags = -1;
        // Clears the plain tag on the root; setRootTag stores the binding under its own key.
        root.setTag(null);
        // Storing the binding on the root lets it be found again from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll leaves only bit 0 set, replacing the -1 from construction.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any bit of the flag is set.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, but true is always returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // This is the only place that clears the flag, so it ends any pending state.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Four entries, with values 1 to 4, match the size 5 that the constructor passes to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ic_cancel, 2);
        sViewsWithIds.put(R.id.search_edittext, 3);
        sViewsWithIds.put(R.id.serach_images_recycler, 4);
    }
}
