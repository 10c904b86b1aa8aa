package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Locale;

import unnamed.DebugLogger;

class FolderFragment$5 implements TextWatcher {
    public final FolderFragment folder;
    public final EditText searchText;

    public FolderFragment$5(FolderFragment folderFragment, EditText editText) {
        this.folder = folderFragment;
        this.searchText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters on every change using the whole current text, lowercased in the default locale.
        // Clearing the box passes "" to the filter.
        String lowerCase = this.searchText.getText().toString().toLowerCase(Locale.getDefault());
        DebugLogger.log("onTextChanged: ", lowerCase, "SEARCHLOG00");
        folder.filterAdapter.getFilter().filter(lowerCase);
    }
}
