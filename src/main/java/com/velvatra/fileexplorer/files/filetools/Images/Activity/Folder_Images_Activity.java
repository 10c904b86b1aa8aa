/*
 * Shows a single-column list of the images whose bucket name matches the "path" intent extra. They
 * are filtered out of the shared HomeActivity.imageList into the static folderImages list and
 * handed to a Folderimage_Adapter. onCreate reads the extras, wires the views and listeners and
 * builds the first adapter; reloadImages re-queries the media store, repeats the filter and swaps
 * in a new adapter. The search box and the sort dialog both act through the adapter field, so they
 * work on whichever adapter is current. Back presses share a global counter in AppConstant with ad
 * code in this package, which decides between closing and opening ImagesActivity.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.Folderimage_Adapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityFolderImagesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.InsetsListener;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

/**
 * Lists the images from HomeActivity.imageList whose bucket name equals the "path" extra. It adds
 * search, sort and refresh through a popup menu.
 */
public class Folder_Images_Activity extends AppCompatActivity {

   /**
    * Static, so it outlives the activity instance; onCreate and reloadImages clear and refill it,
    * and it is passed to each new adapter.
    */
   public static final ArrayList folderImages = new ArrayList();

   public Folderimage_Adapter adapter;
   public LinearLayout toolbarLayout, moreLayout, searchLayout;
   public ImageView backButton;
   public EditText searchEdit;
   public ImageView clearButton;
   /**
    * Both come from intent extras in onCreate; folderPath is the bucket name to match, and
    * folderSize is only forwarded to the adapter.
    */
   public String folderPath, folderSize;

   /**
    * The empty-state views are static, so code outside this class can reach them without an
    * activity reference; they point at the views of the most recently created instance.
    */
   public static ImageView emptyImage;
   public static TextView emptyTitle;
   public RecyclerView recyclerView;
   public static TextView emptyText;
   /**
    * Shows how many images are selected; the adapter updates it.
    */
   public static TextView countText;
   /**
    * Holds the sort key and order that the sort dialog reads and writes.
    */
   public PrefManager prefManager;
   public ActivityFolderImagesBinding binding;

   /**
    * Starts ImagesActivity with the IMAGELISTBACK extra set to IMAGES; this activity is not
    * finished, so it stays on the back stack.
    */
   public final void openImagesScreen() {
      Intent intent = new Intent(this, ImagesActivity.class);
      intent.putExtra("IMAGELISTBACK", "IMAGES");
      this.startActivity(intent);
   }

   // Reloads all images from the media store and rebuilds the list for this folder
   public final void reloadImages() {
      // Column names are given as raw MediaStore strings, and rows come back newest first by
      // date_added.
      String[] projection = {"_id", "title", "_data", "bucket_display_name", "datetaken", "_size", "date_added"};
      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      Cursor cursor = getContentResolver().query(uri, projection, null, null, "date_added DESC");
      // imageList is cleared only when the query returns at least one row. An empty result leaves
      // the earlier list in place.
      try {
      if (cursor.moveToFirst()) {
         HomeActivity.imageList.clear();
         // An IllegalArgumentException, such as one from a column that cannot be read, ends the
         // loop at the current row; entries already added stay in imageList.
         try {
            do {
               cursor.getString(cursor.getColumnIndex("_id"));
               String path = cursor.getString(cursor.getColumnIndex("_data"));
               String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
               cursor.getString(cursor.getColumnIndex("datetaken"));
               cursor.getString(cursor.getColumnIndex("_size"));
               long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
               File file = new File(path);
               // Size comes from the file on disk rather than the _size column.
               String size = String.valueOf(file.length());
               String name = file.getName();
               // date_added is in seconds, so it is scaled to milliseconds: 1,000 seconds becomes
               // 1,000,000 ms.
               Date date = new Date(dateAdded * 1000L);
               // Rows whose file no longer exists on disk are skipped.
               if (file.exists()) {
                  // A null bucket name is stored as the string "0", so folderName is never null
                  // for entries added here.
                  if (bucketName == null) {
                     bucketName = String.valueOf(0);
                  }
                  GalleryInfo info = new GalleryInfo(name, path, bucketName, size, date);
                  HomeActivity.imageList.add(info);
               }
            } while (cursor.moveToNext());
         } catch (IllegalArgumentException e) {
            e.getCause();
         }
      }
      } finally {
         // The cursor is closed even if building the list throws.
         cursor.close();
      }

      // Same folder filter as onCreate: an exact, case-sensitive equals between folderPath and
      // each entry's folderName. A null folderPath makes equals throw on every entry; each
      // exception is caught, so folderImages ends up empty.
      folderImages.clear();
      for (int i = 0; i < HomeActivity.imageList.size(); i++) {
         GalleryInfo info = HomeActivity.imageList.get(i);
         try {
            if (this.folderPath.equals(info.folderName)) {
               folderImages.add(info);
            }
         } catch (NullPointerException ignored) {
         }
      }

      // A fresh adapter replaces the current one; the search and sort listeners read the adapter
      // field, so they act on this new instance.
      adapter = new Folderimage_Adapter(this, folderImages, this, binding.toolbar, binding.rlCheckAll, binding.chbcheckall, binding.LLBottommm, folderSize, recyclerView, toolbarLayout, binding.moreBottom, moreLayout, binding.copyBottom, binding.moveBottom, searchLayout);
      try {
         // The swap goes through runOnUiThread, so the RecyclerView is only touched on the main
         // thread, whichever thread calls reloadImages.
         runOnUiThread(new Runnable() {
            @Override
            public void run() {
               recyclerView.setAdapter(adapter);
               recyclerView.setNestedScrollingEnabled(false);
            }
         });
      } catch (Exception ignored) {
      }
   }

   @Override
   public void onBackPressed() {
      // With a network, each press increments AppConstant.secondaryValue and finishes once it
      // reaches AdsConstant.getOtherClickCount; below that it opens ImagesActivity. For example,
      // with a count of 3 and the value starting at 0, presses one and two open ImagesActivity and
      // press three finishes. Without a network the counter is untouched and ImagesActivity opens.
      // FolderImagesAdCallback resets the value to 0 when a full-screen ad is dismissed.
      boolean networkConnected = AdsConstant.isNetworkConnected(this);

      if (networkConnected) {
         AppConstant.secondaryValue++;
         if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
            finish();
         } else {
            openImagesScreen();
         }
      } else {
         openImagesScreen();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The saved language is applied before setContentView, so any locale change it makes is in
      // place when the layout inflates.
      FileManagerSPreference pref = new FileManagerSPreference(this);
      String languageCode = pref.getLanguage();
      AdsConstant.setAppLocale(Folder_Images_Activity.this, languageCode);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_images);
      View mainView = findViewById(R.id.main);
      ViewCompat.setOnApplyWindowInsetsListener(mainView, new InsetsListener(9));

      // API 30 and later hide the navigation bar through WindowInsetsController; older versions
      // use the system UI flags, where IMMERSIVE_STICKY lets a swipe reveal the bar for a moment
      // before it hides again.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
         WindowInsetsController windowInsetsController = getWindow().getInsetsController();
         if (windowInsetsController != null) {
            SystemApiHelper.hideNavigationBars(windowInsetsController);
            SystemBarsHelper.applyBarsBehavior(windowInsetsController);

         }
      } else {
         getWindow().getDecorView().setSystemUiVisibility(
                 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                         | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                         | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
         );
      }

      this.prefManager = new PrefManager(this);
      // Either extra may be absent, in which case the field is null.
      this.folderPath = getIntent().getStringExtra("path");
      this.folderSize = getIntent().getStringExtra("size");

      recyclerView = binding.rvAllFolderimage;
      searchLayout = binding.searchLL;
      backButton = binding.back;
      searchEdit = binding.searchEdittext;
      clearButton = binding.icCancel;
      emptyImage = findViewById(R.id.emptyImage);
      emptyText = binding.nodata;
      emptyTitle = findViewById(R.id.emptyTitle);
      toolbarLayout = binding.shareBottom;
      moreLayout = binding.delBottom;
      countText = binding.txtCount;
      // The search bar starts hidden and the toolbar shown; the search icon and back1 switch
      // between the two.
      searchLayout.setVisibility(View.GONE);

      binding.toolbar.setVisibility(View.VISIBLE);
      binding.icSearch.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            searchLayout.setVisibility(View.VISIBLE);
            // Focus is requested first because showSoftInput opens the keyboard for the focused
            // field.
            binding.searchEdittext.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.searchEdittext, InputMethodManager.SHOW_IMPLICIT);

            binding.toolbar.setVisibility(View.GONE);
         }
      });
      binding.back1.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Clearing the text fires the TextWatcher, which refills the list with every source
            // item before the search bar is hidden.
            searchEdit.setText("");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.back.getWindowToken(), 0);
            searchLayout.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.VISIBLE);
         }
      });
      clearButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // This also goes through the TextWatcher, so the empty query restores the full list.
            searchEdit.setText("");
         }
      });

      int i;
      // Initial filter, using the same rule as reloadImages.
      folderImages.clear();
      for (i = 0; i < HomeActivity.imageList.size(); i++) {
         GalleryInfo info = HomeActivity.imageList.get(i);
         try {
            if (this.folderPath.equals(info.folderName)) {
               folderImages.add(info);
            }
         } catch (NullPointerException ignored) {
         }
      }

      // A GridLayoutManager with a span count of 1 lays the items out as one column.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
      // This sets emptyText only for the initial list; later changes go through the search
      // watcher.
      if (folderImages.size() == 0) {
         emptyText.setVisibility(View.VISIBLE);
      } else {
         emptyText.setVisibility(View.GONE);
      }

      adapter = new Folderimage_Adapter(this, folderImages, this, binding.toolbar, binding.rlCheckAll, binding.chbcheckall, binding.LLBottommm, folderSize, recyclerView, toolbarLayout, binding.moreBottom, moreLayout, binding.copyBottom, binding.moveBottom, searchLayout);
      recyclerView.setAdapter(adapter);
      backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onBackPressed();
         }
      });

      searchEdit.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The query is lowercased with the default locale and matched as a substring of each
            // lowercased name, so "img" matches "IMG_0012.jpg".
            String newText = searchEdit.getText().toString().toLowerCase(Locale.getDefault());
            String query = newText.toLowerCase(Locale.getDefault());
            // items is the adapter's displayed list and is cleared and refilled in place, which is
            // why notifyDataSetChanged below is needed to redraw. An empty query copies back every
            // entry of sourceList.
            ArrayList filteredList = adapter.items;
            filteredList.clear();
            List originalList = adapter.sourceList;
            if (query.length() == 0) {
               filteredList.addAll(originalList);
            } else {
               for (GalleryInfo info : (List<GalleryInfo>) originalList) {
                  if (info.name.toLowerCase(Locale.getDefault()).contains(query)) {
                     filteredList.add(info);
                  }
               }
            }
            // emptyText follows the filtered result, so it appears when no name matches even if
            // the folder has images.
            if (filteredList.size() == 0) {
               emptyText.setVisibility(View.VISIBLE);
            } else {
               emptyText.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
         }

         @Override
         public void afterTextChanged(Editable s) {

         }
      });

      binding.icMainmenu.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View mView) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.main_popup_menu, null);
            // -1 is MATCH_PARENT for both sizes, so the popup covers the screen; being focusable
            // lets it take key events such as back.
            PopupWindow window = new PopupWindow(layout, -1, -1, true);
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_background_white_rect_round));
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            // Gravity 0 with offsets of 10 and 10 places it near the top-left corner.
            window.showAtLocation(layout, 0, 10, 10);
            RelativeLayout mainLayout = (RelativeLayout) layout.findViewById(R.id.rl_dismiss);
            LinearLayout refreshLayout = (LinearLayout) layout.findViewById(R.id.ll_refresh);
            LinearLayout sortLayout = (LinearLayout) layout.findViewById(R.id.ll_sort);
            // A touch anywhere on the full-screen rl_dismiss area closes the popup; returning
            // false means the touch is not consumed.
            mainLayout.setOnTouchListener(new View.OnTouchListener() {
               @Override
               public boolean onTouch(View v, MotionEvent event) {
                  window.dismiss();
                  return false;
               }
            });
            refreshLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // The progress bar is shown and hidden within the same call, and
                  // notifyDataSetChanged only redraws the current adapter list; the media store is
                  // not queried again.
                  binding.progressBar.setVisibility(View.VISIBLE);
                  adapter.notifyDataSetChanged();
                  binding.progressBar.setVisibility(View.GONE);

                  window.dismiss();
               }
            });
            sortLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  Dialog dialog = new Dialog(Folder_Images_Activity.this);
                  dialog.setContentView(LayoutInflater.from(Folder_Images_Activity.this).inflate(R.layout.dialog_sortby_filter_file_information, null));
                  dialog.setCancelable(false);
                  dialog.setCanceledOnTouchOutside(false);
                  RadioGroup ordergroup = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.radiogroup_Order);
                  RadioGroup radiogroupSortBy = (RadioGroup) dialog.findViewById(R.id.radiogroup_SortBy);
                  RadioButton radioButtonAscending = (RadioButton) dialog.findViewById(R.id.radioOrder_ascending);
                  RadioButton radioButtonDescending = (RadioButton) dialog.findViewById(R.id.radioOrder_descending);
                  RadioButton radioName = (RadioButton) dialog.findViewById(R.id.radioSort_name);
                  RadioButton radioSize = (RadioButton) dialog.findViewById(R.id.radiosort_size);
                  RadioButton radioDate = (RadioButton) dialog.findViewById(R.id.radioSort_date);
                  TextView dialogSortFilterActionNo = (TextView) dialog.findViewById(R.id.txt_action_no);
                  TextView dialogSortFilterActionYes = (TextView) dialog.findViewById(R.id.txt_action_yes);
                  // A stored sort key other than name or size selects date, so date is the
                  // default. An order value that is neither asc nor desc leaves both order buttons
                  // unchecked, and then no order is written back below.
                  String sortBy = prefManager.getFilterName();
                  String orderBy = prefManager.getFilterBy();
                  if ("name".equalsIgnoreCase(sortBy)) {
                     radioName.setChecked(true);
                  } else if ("size".equalsIgnoreCase(sortBy)) {
                     radioSize.setChecked(true);
                  } else {
                     radioDate.setChecked(true);
                  }
                  if ("asc".equalsIgnoreCase(orderBy)) {
                     radioButtonAscending.setChecked(true);
                  } else if ("desc".equalsIgnoreCase(orderBy)) {
                     radioButtonDescending.setChecked(true);
                  }
                  // The current selection is written to PrefManager right away, which also stores
                  // the key as one of name, size or date_taken.
                  if (radioButtonAscending.isChecked()) {
                     prefManager.setFilterBy("asc");
                  } else if (radioButtonDescending.isChecked()) {
                     prefManager.setFilterBy("desc");
                  }
                  // The order buttons are relabelled to match the key, for example smallest-first
                  // and largest-first for size.
                  if (radioName.isChecked()) {
                     prefManager.setFilterName("name");
                     radioButtonAscending.setText(getResources().getText(R.string.text_filter_name_from_a_z));
                     radioButtonDescending.setText(getResources().getText(R.string.text_filter_name_from_z_a));
                  } else if (radioSize.isChecked()) {
                     prefManager.setFilterName("size");
                     radioButtonAscending.setText(getResources().getText(R.string.text_filter_size_smallest_first));
                     radioButtonDescending.setText(getResources().getText(R.string.text_filter_size_largest_first));
                  } else {
                     prefManager.setFilterName("date_taken");
                     radioButtonAscending.setText(getResources().getText(R.string.text_filter_date_oldest_first));
                     radioButtonDescending.setText(getResources().getText(R.string.text_filter_date_Newest_first));
                  }
                  // Radio changes are saved to PrefManager as they are made, not when Yes is
                  // pressed, and they relabel the order buttons the same way as above.
                  radiogroupSortBy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                     @Override
                     public void onCheckedChanged(RadioGroup radioGroups, int i) {
                        if (i == R.id.radioSort_name) {
                           prefManager.setFilterName("name");
                           radioButtonAscending.setText(getResources().getText(R.string.text_filter_name_from_a_z));
                           radioButtonDescending.setText(getResources().getText(R.string.text_filter_name_from_z_a));
                        } else if (i == R.id.radioSort_date) {
                           prefManager.setFilterName("date_taken");
                           radioButtonAscending.setText(getResources().getText(R.string.text_filter_date_oldest_first));
                           radioButtonDescending.setText(getResources().getText(R.string.text_filter_date_Newest_first));
                        } else if (i == R.id.radiosort_size) {
                           prefManager.setFilterName("size");
                           radioButtonAscending.setText(getResources().getText(R.string.text_filter_size_smallest_first));
                           radioButtonDescending.setText(getResources().getText(R.string.text_filter_size_largest_first));
                        }
                     }
                  });
                  ordergroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                     @Override
                     public void onCheckedChanged(RadioGroup radioGroups, int i) {
                        if (i == R.id.radioOrder_ascending) {
                           prefManager.setFilterBy("asc");
                        } else if (i == R.id.radioOrder_descending) {
                           prefManager.setFilterBy("desc");
                        }
                     }
                  });
                  // Yes maps the saved key and order to one adapter sort call, with true meaning
                  // ascending; for example, name with desc calls sortByName(false). If the saved
                  // order is neither asc nor desc, none of the six cases match and the list is
                  // left as it is.
                  dialogSortFilterActionYes.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                           adapter.sortByDate(true);
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                           adapter.sortByDate(false);
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                           adapter.sortByName(true);
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                           adapter.sortByName(false);
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                           adapter.sortBySize(true);
                        }

                        if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                           adapter.sortBySize(false);
                        }
                        dialog.dismiss();
                     }
                  });
                  dialogSortFilterActionNo.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        dialog.dismiss();
                     }
                  });
                  // The popup is dismissed after the dialog is shown. The dialog cannot be
                  // cancelled by back or an outside touch, only by its two buttons.
                  dialog.show();
                  window.dismiss();
               }
            });

         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reports a screen view under a fixed label each time the activity comes to the foreground.
      AdsConstant.reportScreenViewed("FolderImagesActivity");
   }


}
