package com.velvatra.fileexplorer.files.filetools.Download.model;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Download.Fragment.FolderFragment;

import java.util.Stack;

/**
 * The action bar under the folder list. It shows while items are selected and acts on the folder
 * on top of the activity's folder stack: delete the selection, rename a single selected item,
 * share the selected files. Actions whose view the bar's layout lacks are simply not offered.
 */
public class ButtonBar {

    public final View view;
    public final Stack folderStack;
    public int selectedCount;
    public boolean anyFileSelected;

    private final View deleteButton;
    private final View renameButton;
    private final View shareButton;

    public ButtonBar(View view, Stack folderStack) {
        this.view = view;
        this.folderStack = folderStack;
        this.deleteButton = view != null ? view.findViewById(R.id.delete) : null;
        this.renameButton = view != null ? view.findViewById(R.id.rename) : null;
        this.shareButton = view != null ? view.findViewById(R.id.share) : null;

        if (deleteButton != null) {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FolderFragment folder = currentFolder();
                    if (folder != null) {
                        folder.deleteSelected();
                    }
                }
            });
        }
        if (renameButton != null) {
            renameButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FolderFragment folder = currentFolder();
                    if (folder != null) {
                        folder.renameSelected();
                    }
                }
            });
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FolderFragment folder = currentFolder();
                    if (folder != null && folder.adapter != null) {
                        folder.startActivitySafely(2131952018, folder.createShareIntent(folder.adapter.getSelectedItems(true)));
                    }
                }
            });
        }
        update(0, false);
    }

    /**
     * The folder on screen, or null when none is open.
     */
    public FolderFragment currentFolder() {
        return folderStack == null || folderStack.isEmpty() ? null : (FolderFragment) folderStack.peek();
    }

    /**
     * selectedCount items are selected, anyFileSelected when at least one of them is a file. The
     * bar shows only with a selection; rename needs exactly one item, share at least one file.
     */
    public void update(int selectedCount, boolean anyFileSelected) {
        this.selectedCount = selectedCount;
        this.anyFileSelected = anyFileSelected;
        if (view != null) {
            view.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
        }
        if (deleteButton != null) {
            deleteButton.setEnabled(selectedCount > 0);
        }
        if (renameButton != null) {
            renameButton.setEnabled(selectedCount == 1);
        }
        if (shareButton != null) {
            shareButton.setEnabled(anyFileSelected);
        }
    }

    public void setSelectionState(int selectedCount, boolean anyFileSelected) {
        update(selectedCount, anyFileSelected);
    }
}
