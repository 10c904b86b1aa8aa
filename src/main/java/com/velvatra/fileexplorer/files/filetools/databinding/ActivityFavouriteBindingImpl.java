/*
 * Builds ActivityFavouriteBinding from an inflated tree: mapBindings places views into an 8-slot
 * array by sViewsWithIds, and the private constructor casts each slot to its field. A single dirty
 * flag marks whether a binding pass is due. executeBindings writes no view and only resets the
 * flag.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityFavouriteBindingImpl extends ActivityFavouriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids and slots 1 to 5 match those in ActivityDocumentBindingImpl, so toolbar, back,
        // icSearch, changeList and icMainmenu come from the same ids in both layouts.
        sViewsWithIds.put(2131363331, 1);
        sViewsWithIds.put(2131361977, 2);
        sViewsWithIds.put(2131362513, 3);
        sViewsWithIds.put(2131362197, 4);
        sViewsWithIds.put(2131362512, 5);
        sViewsWithIds.put(2131362404, 6);
        sViewsWithIds.put(2131362742, 7);
    }

    public ActivityFavouriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, favouriteRecycler reads slot 6 and llNodata reads slot 7. A view of the
        // wrong type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the binding's own monitor, which hasPendingBindings and
                // executeBindings also take, so a flag set here is seen by a pass on another
                // thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
