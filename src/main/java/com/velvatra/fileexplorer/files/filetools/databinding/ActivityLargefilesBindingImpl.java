/*
 * Connects the large-files layout to typed fields. A static table maps sixteen view ids to slots 1
 * to 16 of a seventeen-slot array, and slot 0 is the root. The public constructor has the data
 * binding library fill that array from the inflated tree. The private constructor then casts the
 * slots and passes them to ActivityLargefilesBinding in that class's parameter order. The layout
 * has no variables, so the only state is a dirty flag that records whether a rebind is still
 * pending.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLargefilesBindingImpl extends ActivityLargefilesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indexes
    static {
        // Slot 0 is left out of the table because mapBindings always places the root view there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363331, 1);
        sViewsWithIds.put(2131361977, 2);
        sViewsWithIds.put(2131362513, 3);
        sViewsWithIds.put(2131362197, 4);
        sViewsWithIds.put(2131362512, 5);
        sViewsWithIds.put(2131362428, 6);
        sViewsWithIds.put(2131363059, 7);
        sViewsWithIds.put(2131362957, 8);
        sViewsWithIds.put(2131362712, 9);
        sViewsWithIds.put(2131361801, 10);
        sViewsWithIds.put(2131363178, 11);
        sViewsWithIds.put(2131362264, 12);
        sViewsWithIds.put(2131362332, 13);
        sViewsWithIds.put(2131362868, 14);
        sViewsWithIds.put(2131362866, 15);
        sViewsWithIds.put(2131363037, 16);
    }

    public ActivityLargefilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the sixteen mapped ids plus the root; if a view is added to the table
        // with a new index, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLargefilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, LLBottommm, the first view parameter, takes slot 10, the id mapped at 10,
        // while toolbar, the last parameter, takes slot 1; reordering either list without the
        // other swaps views that share a type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            );
        // main is slot 0, the root, so clearing its plain tag and then calling setRootTag leaves
        // the binding reachable from the root through the library's own tag.
        this.main.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
            // Reading under the same lock that invalidateAll and executeBindings use keeps the
            // check consistent with a rebind in progress on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, including unknown ones, and keeps nothing.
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
            // No view is updated here; a rebind only resets the dirty flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
