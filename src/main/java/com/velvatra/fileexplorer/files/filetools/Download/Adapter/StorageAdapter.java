/*
 * Shows one storage root path per row, with its total and available space read through StatFs and
 * formatted by SpaceFormatter into a single labelled line.
 */
package com.velvatra.fileexplorer.files.filetools.Download.Adapter;

import android.content.Context;
import android.os.StatFs;
import android.view.View;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Download.model.SpaceFormatter;

public class StorageAdapter extends BaseListAdapter<String, StorageAdapter.ViewHolder> {

    public StorageAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public final ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public final void bindView(ViewHolder holder, String item) {
        holder.pathView.setText(item);
        // If StatFs throws for a path, spaceView is not updated for that row and only the path
        // text is set.
        try {
            StatFs stat = new StatFs(item);
            long blockSize = stat.getBlockSize();
            // Sizes are block counts times block size. For example, 1,000,000 blocks of 4096 bytes
            // give 4,096,000,000 bytes in total.
            long total = stat.getBlockCount() * blockSize;
            long free = stat.getAvailableBlocks() * blockSize;

            String totalSpace = getContext().getString(2131952091);
            String totalValue = SpaceFormatter.format(total);
            String freeSpace = getContext().getString(2131952090);
            String freeValue = SpaceFormatter.format(free);

            // Total and free amounts are joined on one line, separated by five spaces.
            holder.spaceView.setText(totalSpace + ": " + totalValue + "     " + freeSpace + ": " + freeValue);
        } catch (Exception ignored) {
        }
    }

    public static class ViewHolder {
        public final TextView pathView;
        public final TextView spaceView;

        public ViewHolder(View view) {
            pathView = view.findViewById(R.id.nameText);
            spaceView = view.findViewById(R.id.storageSpace);
        }
    }
}
