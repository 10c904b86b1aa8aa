/*
 * Collects the large-file search views into a six-slot array by id and forwards them to the parent
 * binding. After that it only manages a dirty flag. The constructor tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings then clears the flag,
 * because there is nothing to bind.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Binds the large-file search layout (SearchLargeFileActivity), which has no variables.
 */
public class ActivitySearchlargefileBindingImpl extends ActivitySearchlargefileBinding {

    /**
     * With no included layouts, the id table is the only input mapBindings needs.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indexes
    static {
        // The indexes here are the positions the private constructor casts from, and they must
        // stay in step with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361977, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(2131362510, 3);
        sViewsWithIds.put(2131363156, 4);
        sViewsWithIds.put(R.id.serach_images_recycler, 5);
    }

    public ActivitySearchlargefileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 is the root parent, and slots 1 to 5 come from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySearchlargefileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, emptyView reads slot 2, which is R.id.empty_view in the table, and
        // serachImagesRecycler reads slot 5. The root LinearLayout is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The root's plain tag is cleared, and then setRootTag records this binding on the root
        // view.
        this.parent.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting flag to bit 0 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one used by every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any variable without storing it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed up, no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work, so afterwards nothing is pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
