/*
 * Concrete binding for activity_folder_images: it finds each view once, hands the views to the
 * abstract parent's constructor and tracks a dirty flag. The public constructor calls mapBindings
 * with 27 slots and the id-to-slot table. The private constructor casts each slot to its field's
 * type, clears main's tag, stores this binding on the root and requests a rebind. The layout binds
 * no variables or expressions, so executeBindings only clears the flag, and setVariable and
 * onFieldChange do nothing with their arguments.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFolderImagesBindingImpl extends ActivityFolderImagesBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds 26 entries for slots 1 through 26; slot 0 is not listed here and is the view that
     * becomes main.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index read in the private constructor; for example, slot
        // 21 is cast to LinearLayout and becomes LLBottommm.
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

    public ActivityFolderImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 27: slot 0 plus the 26 mapped ids. mapBindings walks the tree under root and
        // fills each slot with its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFolderImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: LLBottommm takes slot
        // 21, Rl slot 2, main slot 0. Pointing at a wrong slot throws ClassCastException here or
        // binds the wrong view.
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
        // Clears the tag main held, before setRootTag stores this binding on root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one bit; requestRebind is called outside the lock, so the
                // lock covers only this write.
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
