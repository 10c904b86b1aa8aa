package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import com.velvatra.fileexplorer.files.filetools.Download.model.Dialogs;

class FolderFragment$9 implements Dialogs.OnCreate {
}
