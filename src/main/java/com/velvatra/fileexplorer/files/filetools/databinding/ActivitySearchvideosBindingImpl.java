/*
 * Maps the video search views by id into five slots and hands them to the parent binding. After
 * that it tracks a single dirty flag. The constructor tags the root and calls invalidateAll, which
 * sets bit 0 and requests a rebind. executeBindings clears the flag, since no expression in the
 * layout needs evaluating.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Binds the video search layout, which has no variables.
 */
public class ActivitySearchvideosBindingImpl extends ActivitySearchvideosBinding {

    /**
     * There are no includes, so slot assignment relies only on the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indexes
    static {
        // The slot values must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_edittext, 2);
        sViewsWithIds.put(R.id.ic_cancel, 3);
        sViewsWithIds.put(R.id.serach_images_recycler, 4);
    }

    public ActivitySearchvideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root main, and slots 1 to 4 come from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchvideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table. For example, icCancel reads slot 3 (R.id.ic_cancel) and
        // searchEdittext reads slot 2 (R.id.search_edittext).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root's plain tag is cleared before setRootTag stores this binding on the root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0 replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still pending, and this is read under the same lock as
            // the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without keeping the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding does, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
