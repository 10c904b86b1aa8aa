/*
 * Concrete binding for the archive search layout. The static block fills sViewsWithIds before any
 * instance exists. The public constructor has mapBindings collect the root and four id-matched
 * views into a five-slot array, and the private constructor casts them into the parent's fields.
 * After recording the binding on the root it calls invalidateAll, which requests one rebind whose
 * executeBindings only clears the flag.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
public class ActivitySearcharchivesBindingImpl extends ActivitySearcharchivesBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. After construction only bit 0 is ever set.
     */
    private long mDirtyFlags;

    public ActivitySearcharchivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array. Slot 0 is the root and slots 1 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearcharchivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read back from slot 1, icCancel from 3, main from 0, searchEdittext from 2 and
        // serachImagesRecycler from 4, the same slots sViewsWithIds gives. The two must change
        // together.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
                (LinearLayout) bindings[0], (EditText) bindings[2], (RecyclerView) bindings[4]);
        // Starts fully dirty. invalidateAll below sets it to 1, which is still nonzero, so a first
        // rebind stays pending.
        this.mDirtyFlags = -1;
        this.main.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays 1
        // until that pass runs.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Every variable id is treated as handled, and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the binder that no field change needs a rebind.
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flag under the lock makes
     * hasPendingBindings report false.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; the root, tagged
        // "layout/activity_searcharchives_0", takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_edittext, 2);
        sViewsWithIds.put(R.id.ic_cancel, 3);
        sViewsWithIds.put(R.id.serach_images_recycler, 4);
    }
}
