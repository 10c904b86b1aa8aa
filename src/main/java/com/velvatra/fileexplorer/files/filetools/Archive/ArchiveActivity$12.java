package com.velvatra.fileexplorer.files.filetools.Archive;

class ArchiveActivity$12 implements Runnable {
    public ArchiveActivity$12() {
    }

    @Override
    public final void run() {
        ArchiveActivity.recyclerView.setAdapter(ArchiveActivity.adapter);
    }
}
