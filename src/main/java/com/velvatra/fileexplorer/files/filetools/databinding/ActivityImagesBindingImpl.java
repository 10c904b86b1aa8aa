/*
 * Binds the images screen layout to typed view references. A static table tells the data binding
 * library which view id belongs in which slot of an eleven-slot array. The public constructor has
 * that array filled from the inflated tree, and the private constructor hands the slots to the
 * superclass in its parameter order. The class binds no layout variables and observes no fields,
 * so its only state is a dirty flag: the constructor sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImagesBindingImpl extends ActivityImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indexes
    static {
        // Ten ids fill slots 1 to 10, and slot 0 is kept for the root view, which is why the array
        // size passed to mapBindings is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362710, 1);
        sViewsWithIds.put(2131363331, 2);
        sViewsWithIds.put(2131361977, 3);
        sViewsWithIds.put(2131362513, 4);
        sViewsWithIds.put(2131362197, 5);
        sViewsWithIds.put(2131362512, 6);
        sViewsWithIds.put(2131361800, 7);
        sViewsWithIds.put(2131363261, 8);
        sViewsWithIds.put(2131363482, 9);
        sViewsWithIds.put(2131363037, 10);
    }

    public ActivityImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds at
        // its mapped index; the count 11 must stay one more than the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass by parameter position, not in array order: slot 7 is passed
        // first and slot 0, the root, seventh, so each cast must fit the view at that id or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears main's plain view tag now that mapping is done; setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding(root) returns it.
        this.main.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because it runs right
        // after the super call; invalidateAll narrows it to 1 and schedules a rebind.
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
            // Any set bit means a rebind is still pending, and the flag drops to zero only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything.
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
            // Clearing the flag is the whole of a rebind here, since no view property is bound to
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
