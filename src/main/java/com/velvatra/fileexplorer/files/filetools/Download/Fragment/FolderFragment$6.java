package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.os.AsyncTask;

class FolderFragment$6 extends AsyncTask<Void, Void, Void> {

    @Override
    public final Void doInBackground(Void... params) {
        throw null;
    }

    @Override
    public final void onPostExecute(Void result) {
        try {
            throw null;
        } catch (Exception e) {
            throw null;
        }
    }
}
