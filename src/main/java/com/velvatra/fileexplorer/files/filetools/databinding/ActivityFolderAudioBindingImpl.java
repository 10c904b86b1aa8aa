/*
 * Fills the ActivityFolderAudioBinding fields from an inflated tree and keeps one dirty flag,
 * since it stores no variables and observes no fields. The public constructor has mapBindings
 * spread the tree into a 32-slot array using sViewsWithIds, whose keys mix literal ids with R.id
 * constants. The private constructor casts each slot into its field, tags the root and calls
 * invalidateAll. executeBindings writes no view and only resets mDirtyFlags, so hasPendingBindings
 * is true from construction until the first pass runs.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.velvatra.fileexplorer.files.filetools.R;

public class ActivityFolderAudioBindingImpl extends ActivityFolderAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings is given null for them.
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 holds the root, and these 31
        // ids take slots 1 to 31 with no repeats. The views that Folder_Audio_Activity also finds
        // by R.id (list, search bar, count text, bottom actions) are mapped by those ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363093, 1);
        sViewsWithIds.put(2131361815, 2);
        // The same id sits at slot 1 in the Document and Favourite bindings. Each class keeps its
        // own map, so slots are not shared between layouts.
        sViewsWithIds.put(2131363331, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(2131362513, 5);
        sViewsWithIds.put(2131362512, 6);
        sViewsWithIds.put(R.id.linearsearch, 7);
        sViewsWithIds.put(2131361978, 8);
        sViewsWithIds.put(R.id.search_edittext, 9);
        sViewsWithIds.put(R.id.close_icon, 10);
        sViewsWithIds.put(2131363096, 11);
        sViewsWithIds.put(R.id.iv_folder_img, 12);
        sViewsWithIds.put(2131362763, 13);
        sViewsWithIds.put(R.id.tv_folder_size, 14);
        sViewsWithIds.put(2131363427, 15);
        sViewsWithIds.put(2131363109, 16);
        sViewsWithIds.put(2131362203, 17);
        sViewsWithIds.put(R.id.rv_audio, 18);
        sViewsWithIds.put(R.id.norecord, 19);
        sViewsWithIds.put(2131363037, 20);
        sViewsWithIds.put(2131363123, 21);
        sViewsWithIds.put(2131361801, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(2131362264, 24);
        sViewsWithIds.put(R.id.selection_layout, 25);
        sViewsWithIds.put(2131362868, 26);
        sViewsWithIds.put(2131362866, 27);
        sViewsWithIds.put(2131362767, 28);
        sViewsWithIds.put(2131363384, 29);
        sViewsWithIds.put(2131362655, 30);
        sViewsWithIds.put(2131362637, 31);
    }

    public ActivityFolderAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one above the highest slot, 31. A mapped view absent from the tree leaves a null
        // slot, which the casts pass through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFolderAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: for example, searchEdittext reads
        // slot 9 (the view with R.id.search_edittext) and icCancel reads slot 10
        // (R.id.close_icon). The 0 declares no observed fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (CheckBox) bindings[17]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[31]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[28]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[19]
            , (ProgressBar) bindings[20]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[18]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[29]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            );
        // Clears the root tag before setRootTag stores this binding there, where
        // DataBindingUtil.getBinding finds it.
        this.main.setTag(null);
        setRootTag(root);
        // Runs after the -1 field initializer, so the flag ends at 1 and a pass is scheduled.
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
            // Any nonzero flag, whether 1 or the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id while storing nothing, as no field here holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag under the same lock as invalidateAll is the whole pass; the views
        // keep whatever the activity sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
