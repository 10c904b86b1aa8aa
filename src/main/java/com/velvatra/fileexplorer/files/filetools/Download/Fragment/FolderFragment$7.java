package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import com.velvatra.fileexplorer.files.filetools.Download.model.Dialogs;
import com.velvatra.fileexplorer.files.filetools.Download.model.FileInfo;

import java.io.File;

class FolderFragment$7 implements Dialogs.OnRename {
    public final FolderFragment fragment;

    public FolderFragment$7(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final void onRename(FileInfo file, String newFileName) {
        File oldFile = file.file;
        // The renamed file stays in the same parent folder.
        File newFile = new File(oldFile.getParentFile(), newFileName);
        // Refuses when the target name already exists, so an existing file is never overwritten.
        // On any failure the list is left as it was.
        if (!newFile.exists() && oldFile.renameTo(newFile)) {
            fragment.refreshList();
        } else {
            fragment.showToast(2131952054);
        }
    }
}
