package com.velvatra.fileexplorer.files.filetools.Archive;

class ArchiveActivity$7 implements Runnable {
    ArchiveActivity$7() {
    }

    @Override
    public final void run() {
        throw null;
    }
}
