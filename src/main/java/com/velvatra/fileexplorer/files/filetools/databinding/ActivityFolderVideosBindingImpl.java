/*
 * Concrete binding for activity_folder_videos: it resolves every view once, gives the views to the
 * parent constructor and keeps a dirty flag. mapBindings fills 27 slots using the id-to-slot
 * table. The private constructor casts the slots into the parent's fields, clears main's tag,
 * records this binding on root and requests a rebind. No variables or expressions are bound, so
 * executeBindings just resets the flag, and setVariable and onFieldChange leave their arguments
 * unused.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFolderVideosBindingImpl extends ActivityFolderVideosBinding  {

    /**
     * Null, meaning mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists 26 ids for slots 1 to 26; slot 0 is absent here and becomes main.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the indexes read in the private constructor; slot 9, for
        // example, is cast to EditText and becomes searchEdittext.
        sViewsWithIds.put(2131363093, 1);
        sViewsWithIds.put(2131361815, 2);
        sViewsWithIds.put(2131363331, 3);
        sViewsWithIds.put(2131361977, 4);
        sViewsWithIds.put(2131362513, 5);
        sViewsWithIds.put(2131362512, 6);
        sViewsWithIds.put(2131363150, 7);
        sViewsWithIds.put(2131361978, 8);
        sViewsWithIds.put(2131363156, 9);
        sViewsWithIds.put(2131362510, 10);
        sViewsWithIds.put(2131363096, 11);
        sViewsWithIds.put(2131362221, 12);
        sViewsWithIds.put(2131362763, 13);
        sViewsWithIds.put(2131363429, 14);
        sViewsWithIds.put(2131363427, 15);
        sViewsWithIds.put(2131363109, 16);
        sViewsWithIds.put(2131362203, 17);
        sViewsWithIds.put(2131363124, 18);
        sViewsWithIds.put(2131362957, 19);
        sViewsWithIds.put(2131363037, 20);
        sViewsWithIds.put(2131361801, 21);
        sViewsWithIds.put(2131363178, 22);
        sViewsWithIds.put(2131362264, 23);
        sViewsWithIds.put(2131362332, 24);
        sViewsWithIds.put(2131362868, 25);
        sViewsWithIds.put(2131362866, 26);
    }

    public ActivityFolderVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: slot 0 and the 26 ids in the table, filled by mapBindings as it walks the
        // views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFolderVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not slot numbers: LLBottommm gets slot 21, Rl
        // slot 2, main slot 0. A mismatched slot fails with ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]);
        // Removes main's existing tag before setRootTag attaches this binding to root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one bit set; requestRebind runs after the lock is released, so only the
                // write is guarded.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
