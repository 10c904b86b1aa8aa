/*
 * Handles a tap on one image row. When nothing is checked, the tap opens the image in one of two
 * ways, chosen by a stored preference. One is the app's ShowImageActivity, which gets the whole
 * list as parallel extras. The other is an outside app, reached through a FileProvider content
 * URI. When rows are checked, the tap toggles this row in adapter.checkedPositions instead, and
 * selection mode ends once the set is empty. Every path that reaches the end calls
 * notifyDataSetChanged so the rows rebind.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.ShowImageActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;

import java.io.File;
import java.util.ArrayList;

class ImageAdapter$2 implements View.OnClickListener {

  // fields
  public final ImageAdapter adapter;
  public final RecyclerView.ViewHolder holder;
  /**
   * Adapter position captured when the listener was created; it indexes adapter.itemList and is
   * the value stored in checkedPositions.
   */
  public final int position;

  public ImageAdapter$2(final int position, final RecyclerView.ViewHolder holder, final ImageAdapter adapter) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // An empty checked set means selection mode is off, so the tap opens the image rather than
    // toggling it.
    if (this.adapter.checkedPositions.size() == 0) {
      this.adapter.selectionBar.setVisibility(View.GONE);
      ((ImageAdapter.ImageViewHolder)this.holder).checkBox.setVisibility(View.GONE);
      if (MyPrefrense.isImageViewerChecked(this.adapter.context)) {
        ImageAdapter adapter = this.adapter;

        try {
          Log.d("ANNAAA06", "onClick:tryyyyyyyyyyyyy ");

          // Each guard below shows a toast and returns before any intent is built, which also
          // skips the notifyDataSetChanged at the end.
          if (adapter.itemList == null || adapter.itemList.isEmpty()) {
              Toast.makeText(adapter.context, "No images available", Toast.LENGTH_SHORT).show();
              return;
          }
          if (this.position < 0 || this.position >= adapter.itemList.size()) {
              Toast.makeText(adapter.context, "Invalid image position", Toast.LENGTH_SHORT).show();
              return;
          }

          GalleryInfo selectedImage = (GalleryInfo) adapter.itemList.get(this.position);
          if (selectedImage == null || selectedImage.path == null) {
              Toast.makeText(adapter.context, "Invalid image data", Toast.LENGTH_SHORT).show();
              return;
          }

          File imageFile = new File(selectedImage.path);
          if (!imageFile.exists()) {
              Toast.makeText(adapter.context, "Image file not found", Toast.LENGTH_SHORT).show();
              return;
          }

          // Log the number of images being passed
          Log.d("ANNAAA06", "Creating intent with " + adapter.itemList.size() + " images");
          Intent intent = new Intent(adapter.context, ShowImageActivity.class);
          intent.putExtra("position", this.position);
          intent.putExtra("total_count", adapter.itemList.size());

          GalleryInfo currentImage = (GalleryInfo) adapter.itemList.get(this.position);
          if (currentImage != null) {
              intent.putExtra("current_image_path", currentImage.path);
              intent.putExtra("current_image_title", currentImage.name);
              intent.putExtra("current_image_size", currentImage.size);
              // Dates are passed as epoch milliseconds from Date.getTime(), with 0L for a missing
              // date.
              intent.putExtra("current_image_date", currentImage.date != null ? currentImage.date.getTime() : 0L);
          }

          ArrayList<String> imagePaths = new ArrayList<>();
          ArrayList<String> imageTitles = new ArrayList<>();
          ArrayList<String> imageSizes = new ArrayList<>();
          ArrayList<Long> imageDates = new ArrayList<>();

          // Collect the data of every image in the list
          for (GalleryInfo image : (ArrayList<GalleryInfo>) adapter.itemList) {
              // Null entries are skipped, and every non-null image adds exactly one element to
              // each of the four lists, so index i names the same image in all of them.
              if (image != null) {
                  imagePaths.add(image.path);
                  imageTitles.add(image.name != null ? image.name : "");
                  // Missing names become "" and missing sizes "0", so the title and size lists
                  // never hold null.
                  imageSizes.add(image.size != null ? image.size : "0");
                  imageDates.add(image.date != null ? image.date.getTime() : 0L);
              }
          }

          // Pass the arrays to the intent
          intent.putStringArrayListExtra("image_paths", imagePaths);
          intent.putStringArrayListExtra("image_titles", imageTitles);
          intent.putStringArrayListExtra("image_sizes", imageSizes);
          // ArrayList<Long> has no typed Intent helper, so this resolves to the Serializable
          // overload of putExtra.
          intent.putExtra("image_dates", imageDates);

          Log.d("ANNAAA06", "Starting ShowImageActivity with position: " + this.position);
          adapter.context.startActivity(intent);
        } catch (Exception e) {
          // Any exception while building or starting the intent is logged and shown in a toast
          // with its message instead of propagating.
          Log.e("ANNAAA06", "onClick:catchhh " + e.getMessage());
          e.printStackTrace();
          Toast.makeText(adapter.context, "Error opening image viewer: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
      } else {
        String filePath = ((GalleryInfo)this.adapter.itemList.get(this.position)).path;
        Activity activity = this.adapter.context;
        File file = new File(filePath);

        try {
            // Create an intent to view the file
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces any earlier flags; the read grant is added later with addFlags so
            // it is kept alongside these two.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Use FileProvider to get URI for the file
            Uri uri = FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationContext().getPackageName() + ".provider",
                    file);

            // Get MIME type based on the file extension
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (mimeType != null) {
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(uri, "*/*"); // Fallback for all types
            }

            // Set flags to grant temporary permission
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
      }
    } else {
      if (this.adapter.checkedPositions.contains(this.position)) {
        this.adapter.hiddenItems.remove(Integer.valueOf(this.position));
        ((ImageAdapter.ImageViewHolder)this.holder).checkBox.setChecked(false);
        // Integer.valueOf makes ArrayList.remove(Object) remove by value; with checkedPositions
        // [5, 2], removing Integer 2 leaves [5], while remove(2) would treat 2 as an index.
        this.adapter.checkedPositions.remove(Integer.valueOf(this.holder.getAdapterPosition()));
      } else {
        this.adapter.checkedPositions.add(Integer.valueOf(this.position));
        ((ImageAdapter.ImageViewHolder)this.holder).checkBox.setChecked(true);
      }

      // Unchecking the last row ends selection mode: the bar hides and this row swaps its checkbox
      // back for the more button.
      if (this.adapter.checkedPositions.size() == 0) {
        this.adapter.selectionMode = false;
        this.adapter.selectionBar.setVisibility(View.GONE);
        ((ImageAdapter.ImageViewHolder)this.holder).checkBox.setVisibility(View.GONE);
        ((ImageAdapter.ImageViewHolder)this.holder).moreButton.setVisibility(View.VISIBLE);
        int i = 0;

        // findViewHolderForAdapterPosition returns null for rows not currently laid out, so only
        // on-screen holders of the Folderimage_Adapter type are reset here.
        for(int itemCount = this.adapter.itemList.size(); i < itemCount; ++i) {
          RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
          if (viewHolder instanceof Folderimage_Adapter.ViewHolder) {
            Folderimage_Adapter.ViewHolder folderHolder = (Folderimage_Adapter.ViewHolder)viewHolder;
            folderHolder.checkBox.setVisibility(View.GONE);
            folderHolder.menuButton.setVisibility(View.VISIBLE);
          }
        }
      }
    }

    // Rebinds every row so checkbox and button visibility follow the updated checked set.
    this.adapter.notifyDataSetChanged();
  }
}
