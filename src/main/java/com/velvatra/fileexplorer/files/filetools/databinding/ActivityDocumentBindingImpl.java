/*
 * Fills the ActivityDocumentBinding fields from an inflated tree and keeps one dirty flag, since
 * it stores no variables and watches no fields. The public constructor has
 * ViewDataBinding.mapBindings walk the tree into a 17-slot array keyed by sViewsWithIds. The
 * private constructor casts each slot to its field, tags the root and calls invalidateAll.
 * executeBindings only clears mDirtyFlags, so hasPendingBindings turns false once a pass has run.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityDocumentBindingImpl extends ActivityDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array; slot 0 stays for the root, so the sixteen ids
        // fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363331, 1);
        sViewsWithIds.put(2131361977, 2);
        sViewsWithIds.put(2131362513, 3);
        sViewsWithIds.put(2131362197, 4);
        sViewsWithIds.put(2131362512, 5);
        sViewsWithIds.put(2131362428, 6);
        sViewsWithIds.put(2131363059, 7);
        sViewsWithIds.put(2131362957, 8);
        sViewsWithIds.put(2131363037, 9);
        sViewsWithIds.put(2131362762, 10);
        sViewsWithIds.put(2131361801, 11);
        sViewsWithIds.put(2131363178, 12);
        sViewsWithIds.put(2131362264, 13);
        sViewsWithIds.put(2131362332, 14);
        sViewsWithIds.put(2131362868, 15);
        sViewsWithIds.put(2131362866, 16);
    }

    public ActivityDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one above the highest slot, 16. A mapped view missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: for example, LLBottommm reads
        // slot 11 and toolbar reads slot 1. The 0 means no observed fields, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, where
        // DataBindingUtil.getBinding looks for it.
        this.main.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, right after super(...), so this call moves
        // the flag from -1 to 1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id, though no field here holds a variable.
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
