/*
 * Handles the info button while items are selected. A single selection opens the popup menu for
 * that item, several selections show an info dialog with their combined size, and an empty
 * selection shows a toast. Position, holder, title, path and size text are captured when the
 * listener is created and passed through to the menu or dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

class Folderimage_Adapter$8 implements View.OnClickListener {

    public final Folderimage_Adapter adapter;
    public final Folderimage_Adapter.ViewHolder holder;
    public final String title;
    public final String filePath;
    public final String sizeText;
    public final int position;

    public Folderimage_Adapter$8(int position, Folderimage_Adapter.ViewHolder holder, Folderimage_Adapter adapter, String title, String filePath, String sizeText) {
        this.adapter = adapter;
        this.title = title;
        this.filePath = filePath;
        this.sizeText = sizeText;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Folderimage_Adapter folderimage_Adapter = this.adapter;
        if (folderimage_Adapter.selectedPositions.size() != 0) {
            try {
                if (folderimage_Adapter.selectedPositions.size() == 1) {
                    // The set holds exactly one entry here, so this loop runs once.
                    Iterator it = folderimage_Adapter.selectedPositions.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Integer) it.next()).intValue();
                        Folderimage_Adapter.showPopupMenu(folderimage_Adapter, view, folderimage_Adapter.items.get(intValue).path, folderimage_Adapter.items.get(intValue).name, folderimage_Adapter.activity, this.title, this.filePath, this.sizeText);
                    }
                    return;
                }
                // With several items selected, their byte sizes are summed. A size value that
                // is not numeric throws, and no dialog appears.
                ArrayList arrayList = new ArrayList();
                Iterator it2 = folderimage_Adapter.selectedPositions.iterator();
                while (it2.hasNext()) {
                    int intValue2 = ((Integer) it2.next()).intValue();
                    arrayList.add(Long.valueOf(Long.parseLong(folderimage_Adapter.items.get(intValue2).size)));
                }
                // Example: sizes "1024" and "2048" give totalBytes 3072, which formatBytes turns
                // into display text.
                Iterator it3 = arrayList.iterator();
                long totalBytes = 0;
                while (it3.hasNext()) {
                    totalBytes += ((Long) it3.next()).longValue();
                }
                // Path and name come from the clicked row's position i, not from the selected
                // items; the mode argument 3 is passed unchanged to showInfoDialog.
                folderimage_Adapter.showInfoDialog(folderimage_Adapter.items.get(i).path, ImageAdapter.formatBytes(totalBytes), this.filePath, folderimage_Adapter.items.get(i).name, this.sizeText, 3);
            } catch (Exception e) {
            }
            return;
        }
        // This toast sits outside the try, so it shows whenever nothing is selected.
        Toast.makeText(folderimage_Adapter.folderActivity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
}
