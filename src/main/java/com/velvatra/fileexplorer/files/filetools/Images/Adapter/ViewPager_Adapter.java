/*
 * PagerAdapter that shows one full-screen image page per GalleryInfo in a list. instantiateItem
 * inflates each page, loads its file with Glide and attaches a tap listener that shows or hides
 * the share and delete bars together. setPrimaryItem writes the on-screen item's name into the
 * shared title and binds the info bar to a PropertiesClickListener. That listener formats the
 * item's size, day and time and opens showPropertiesDialog. State is shared with static views of
 * ShowImageActivity, each checked for null before use.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ShowImageActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewPager_Adapter extends PagerAdapter {
    public Activity activity;
    /**
     * Entries are cast to GalleryInfo when read; the list is kept by reference, so changes made
     * elsewhere reach the pages after notifyDataSetChanged.
     */
    public List items;

    /**
     * Builds a dialog from dialog_file_properties that back presses and outside taps cannot close,
     * so only the close view dismisses it. Each text is set only when both its view and its value
     * are non-null, so a missing id or value leaves the layout's own text. Any exception while
     * building is logged, and the dialog is then not shown.
     */
    public void showPropertiesDialog(Activity activity, String path, String getsize,String getDate,String getname,String getTime) {
        if (activity == null) {
            Log.e("ViewPager_Adapter", "Activity is null in DialogProperties");
            return;
        }

        try {
            final Dialog dialog = new Dialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_file_properties, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // Clears the default window background so only the inflated layout's own background is
            // seen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView txtFileName = view.findViewById(R.id.txtFileName);
            TextView txtFileNumber = view.findViewById(R.id.txtFileNumber);
            TextView txtFileSize = view.findViewById(R.id.txtFileSize);
            TextView txtDateTime = view.findViewById(R.id.txtDateTime);
            TextView txtLocation = view.findViewById(R.id.txtLocation);
            TextView txtDialogOK = view.findViewById(R.id.txtDialogOK);
            TextView txtCloseProperties = view.findViewById(R.id.txtCloseProperties);
            LinearLayout propertiesOneBannerId = view.findViewById(R.id.propertiesOneBannerId);
            LinearLayout propertiesTwoBannerId = view.findViewById(R.id.propertiesTwoBannerId);
            LinearLayout AppOpenPropertiesBannerId = view.findViewById(R.id.AppOpenPropertiesBannerId);
            LinearLayout AppOpenPropertiesShowNativeId = view.findViewById(R.id.AppOpenPropertiesShowNativeId);
            LinearLayout AppOpenPropertiesHideNativeId = view.findViewById(R.id.AppOpenPropertiesHideNativeId);
            LinearLayout AppOpenPropertiesHideBannerId = view.findViewById(R.id.AppOpenPropertiesHideBannerId);

            if (txtCloseProperties != null)
                txtCloseProperties.setOnClickListener(new ClosePropertiesClickListener(dialog));

            if (txtFileName != null && getname != null)
                txtFileName.setText(getname);
            if (txtFileNumber != null)
                txtFileNumber.setText("1 Files");
            if (txtFileSize != null && getsize != null)
                txtFileSize.setText(getsize);
            if (txtLocation != null && path != null)
                txtLocation.setText(path);
            // The date line needs both parts; PropertiesClickListener passes the day as getDate
            // and the clock time as getTime, giving for example "dd-MM-yyyy HH:mm:ss a".
            if (txtDateTime != null && getDate != null && getTime != null)
                txtDateTime.setText(getDate + " " + getTime);

            // The OK label reads from the adapter's activity field, not the activity parameter, so
            // it is set only when the adapter holds one.
            if (txtDialogOK != null && this.activity != null) {
                txtDialogOK.setText(this.activity.getString(R.string.ok));
            }

            dialog.show();
        } catch (Exception e) {
            Log.e("ViewPager_Adapter", "Error showing properties dialog: " + e.getMessage());
        }
    }


    /**
     * Neither argument is checked: a null list gives zero pages through getCount, and a null
     * activity makes instantiateItem return null.
     */
    public ViewPager_Adapter(List items,Activity activity) {
        this.items = items;

        this.activity = activity;
    }


    /**
     * POSITION_NONE tells ViewPager that no existing page keeps its place, so each
     * notifyDataSetChanged destroys and rebuilds the pages in view, which reloads their images.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // On bad input no view is added and null becomes the page key, which isViewFromObject
        // matches with no view.
        if (activity == null || items == null || position < 0 || position >= items.size()) {
            Log.e("ViewPager_Adapter", "Invalid parameters for instantiateItem");
            return null;
        }

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent because the view is added to the container by hand below.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.adapter_show_image, null);

        ImageView imageView = view.findViewById(R.id.imageView);

        try {
            GalleryInfo item = (GalleryInfo) items.get(position);
            if (item != null && item.getFilePath() != null) {
                String filePath = item.getFilePath();
                
                if (imageView != null) {
                    // ALL caches both the source and the decoded image on disk; the logo shows
                    // while loading and on error, and fitCenter fits the whole image inside the
                    // view keeping its aspect ratio.
                    RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.app_logo_two)
                        .error(R.drawable.app_logo_two)
                        .fitCenter();

                    // The request is tied to the application context, so it follows the
                    // application's lifecycle rather than the activity's.
                    Glide.with(activity.getApplicationContext())
                            .load(filePath)
                            .apply(options)
                            .listener(new ImageLoadListener(item, imageView))
                            .into(imageView);
                }

                // Add click listener to toggle visibility of shareBar and deleteBar
                if (imageView != null) {
                    imageView.setOnClickListener(new ToggleBarsClickListener());
                }
            } else {
                Log.e("ViewPager_Adapter", "GalleryInfo or filePath is null at position: " + position);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.app_logo_two);
                }
            }
        } catch (Exception e) {
            Log.e("ViewPager_Adapter", "Error in instantiateItem: " + e.getMessage());
            if (imageView != null) {
                imageView.setImageResource(R.drawable.app_logo_two);
            }
        }
        ((ViewPager) container).addView(view, 0);
        return view;
    }


    /**
     * The title and infoBar are shared by all pages, so they are set for the page on screen, not
     * for each page built beside it.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // instanceof is false for null, so null entries are skipped too; get still throws if
        // position is out of range.
        if (!(items.get(position) instanceof GalleryInfo)) return;
        GalleryInfo item = (GalleryInfo) items.get(position);
        // Set file name
        if (ShowImageActivity.titleText != null && item.getName() != null) {
            ShowImageActivity.titleText.setText(item.getName());
        }
        if (ShowImageActivity.infoBar != null) {
            // A new listener capturing this item replaces the old one on each call, so a tap on
            // infoBar reports the page most recently made primary.
            ShowImageActivity.infoBar.setOnClickListener(new PropertiesClickListener(this, item));
        }
    }

    //formatTime
    public String formatTime(String inputTime) {
        // Expects the text form Date.toString() produces, with the zone name. A null input, or any
        // other form such as "null", returns an empty string. Output uses the device time zone, for
        // example 09:15:00 AM.
        try {
            // Parse the input time as a Date object
            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
            Date date = inputFormat.parse(inputTime);

            // Format the Date object to the desired output format
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);

            // Set AM/PM marker
            String amPmString = "a";
            String pattern = outputFormat.toPattern().replace("a", amPmString);
            outputFormat.applyPattern(pattern);

            return outputFormat.format(date);
        } catch (ParseException e) {
            // Handle the exception or provide a default value
            Log.e("ViewPager_Adapter", "Error parsing time: " + e.getMessage());
            return "";
        } catch (Exception e) {
            // Log any other exceptions that might occur
            Log.e("ViewPager_Adapter", "Error getting time: " + e.getMessage());
            return "";
        }
    }

    /**
     * A null list counts as zero pages, so the pager then asks for none.
     */
    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Page keys are the page views themselves, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    /**
     * object is the page view instantiateItem returned; a failed removal is only logged.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Remove the view from container
        try {
            ((ViewPager) container).removeView((View) object);
        } catch (Exception e) {
            Log.e("ViewPager_Adapter", "Error destroying item: " + e.getMessage());
        }
    }


    //formatFileSize function
    public static String formatFileSize(long size) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");

            // The first three factors multiply as int, which 2^30 fits, and the float factor makes
            // the final product float before it could overflow.
            float tb = 1024 * 1024 * 1024 * 1024f;
            float gb = 1024 * 1024 * 1024f;
            float mb = 1024 * 1024f;

            if (size < mb)
                return decimalFormat.format(size / 1024f) + " KB";
            else if (size < gb)
                return decimalFormat.format(size / mb) + " MB";
            else if (size < tb)
                return decimalFormat.format(size / gb) + " GB";
            else
                return "";
        } catch (Exception e) {
            Log.e("ViewPager_Adapter", "Error formatting file size: " + e.getMessage());
            return "0 KB";
        }
    }

    // Logs the image load result and shows the fallback image on failure
    static class ImageLoadListener implements RequestListener<Drawable> {
        public final GalleryInfo info;
        public final ImageView imageView;

        public ImageLoadListener(GalleryInfo info, ImageView iv) {
            this.info = info;
            this.imageView = iv;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Log.e("ViewPager_Adapter", "Failed to load image: " + this.info.getFilePath());
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setImageResource(2131231324);
            }
            // Returning false lets Glide go on to apply the request's error drawable after this.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Log.d("ViewPager_Adapter", "Successfully loaded image: " + this.info.getFilePath());
            return false;
        }
    }

    // Toggles the visibility of the share and delete bars
    static class ToggleBarsClickListener implements android.view.View.OnClickListener {
        public ToggleBarsClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Does nothing until both bars exist; shareBar's visibility alone decides the new
            // state, so any state other than VISIBLE, INVISIBLE included, leads to showing both.
            if (ShowImageActivity.shareBar == null || ShowImageActivity.deleteBar == null) {
                return;
            }

            if (ShowImageActivity.shareBar.getVisibility() == View.VISIBLE) {
                ShowImageActivity.shareBar.setVisibility(View.GONE);
                ShowImageActivity.deleteBar.setVisibility(View.GONE);
            } else {
                ShowImageActivity.shareBar.setVisibility(View.VISIBLE);
                ShowImageActivity.deleteBar.setVisibility(View.VISIBLE);
            }
        }
    }

    // Shows the properties dialog for the current image
    static class PropertiesClickListener implements android.view.View.OnClickListener {
        public final ViewPager_Adapter adapter;
        public final GalleryInfo info;

        public PropertiesClickListener(ViewPager_Adapter adapter, GalleryInfo info) {
            this.adapter = adapter;
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            try {
                String location = this.info.getFilePath();
                String getname = this.info.getName();
                // String.valueOf gives the Date.toString() form that formatTime parses, or "null"
                // for a missing date, which formatTime turns into an empty string.
                String getDate = this.adapter.formatTime(String.valueOf(this.info.getAddedDate()));
                Date addedDate = this.info.getAddedDate();
                String formattedDate = "";
                // A null added date leaves the day text empty; otherwise it is day-month-year in
                // the device locale.
                if (addedDate != null) {
                    try {
                        formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(addedDate);
                    } catch (Exception e) {
                        Log.e("ViewPager_Adapter", "Error formatting date: " + e.getMessage());
                    }
                }
                // getFileSize is parsed as a byte count, so a null or non-numeric value makes
                // parseLong throw, caught below, and no dialog opens. formattedDate fills the
                // dialog's day and getDate its clock time.
                this.adapter.showPropertiesDialog(this.adapter.activity, location, ViewPager_Adapter.formatFileSize(Long.parseLong(this.info.getFileSize())), formattedDate, getname, getDate);
            } catch (Exception e2) {
                Log.e("ViewPager_Adapter", "Error showing properties: " + e2.getMessage());
            }
        }
    }

    // Closes the properties dialog
    static class ClosePropertiesClickListener implements android.view.View.OnClickListener {
        public final Dialog dialog;

        public ClosePropertiesClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Invoked by the close view, the only way out since back and outside taps are
            // disabled.
            this.dialog.dismiss();
        }
    }
}
