package com.velvatra.fileexplorer.files.filetools.Download.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Download.Adapter.FolderAdapter;

import java.util.ArrayList;

/**
 * The confirm dialogs of the download browser. Each hands the user's choice to a callback; the
 * callback does the work.
 */
public class Dialogs {

    public interface OnCreate {
    }

    public interface OnDelete {
        void onDelete(ArrayList<FileInfo> files);
    }

    public interface OnRename {
        void onRename(FileInfo file, String newFileName);
    }

    /**
     * Asks before deleting the adapter's selected items. OK passes them (folders as folders) to
     * the callback; with nothing selected no dialog is shown.
     */
    public static void showDeleteDialog(Context context, FolderAdapter adapter, final OnDelete callback) {
        final ArrayList<FileInfo> selected = adapter.getSelectedItems(false);
        if (selected.isEmpty()) {
            return;
        }
        String count = context.getResources().getQuantityString(R.plurals.numberOfItems, selected.size(), selected.size());
        new AlertDialog.Builder(context)
                .setTitle(R.string.delete)
                .setMessage(count)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onDelete(selected);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Asks for a new name, starting from the current one with the part before the extension
     * selected. OK passes the trimmed name on, unless it is empty or unchanged.
     */
    public static void showRenameDialog(Context context, final FileInfo file, final OnRename callback) {
        final EditText input = new EditText(context);
        input.setSingleLine(true);
        String name = file.getName();
        input.setText(name);
        int dot = name.lastIndexOf('.');
        input.setSelection(0, dot > 0 && !file.isDirectory() ? dot : name.length());
        new AlertDialog.Builder(context)
                .setTitle("Rename")
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String newName = input.getText().toString().trim();
                        if (!newName.isEmpty() && !newName.equals(file.getName())) {
                            callback.onRename(file, newName);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
