package com.velvatra.fileexplorer.files.filetools.Archive;

import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;

class ArchiveActivity$8$1 implements Runnable {
    public final ArchiveActivity$8 callback;

    public ArchiveActivity$8$1(ArchiveActivity$8 archiveActivity8) {
        this.callback = archiveActivity8;
    }

    @Override
    public final void run() {
        AppConstant.secondaryValue = 0;
        throw null;
    }
}
