/*
 * Feeds a ViewPager with one full-size image page per GalleryInfo in images, and drives the shared
 * toolbar, bottom bar, title and header through static views of Show_Folder_Images_Activity.
 * instantiateItem builds each page: Glide loads the picture, a tap on it toggles both bars, and a
 * details-dialog listener built from the item's size, date, time, name and path is stored as the
 * page view's tag. When a page becomes primary, setPrimaryItem copies its name into the title and
 * moves its tagged listener onto the header, so the header opens details for the page in view.
 * activity must be set before any page is built, since instantiateItem uses it outside the try.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Show_Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLogger;
import unnamed.UiHelpers;

public class Image_Folderviepager_Adapter extends PagerAdapter

{

    /**
     * GalleryInfo entries, one per page, read by index; a null list makes getCount return 0, so
     * the pager shows no pages.
     */
    public List images;
    public Activity activity;
    /**
     * Collects the index of each page built, in build order; the add sits inside the try, so a
     * null list here throws before the details listener is set and the page gets no header action.
     */
    public ArrayList positions;

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page after notifyDataSetChanged,
        // so changes to images show at once and each page runs instantiateItem afresh.
        return POSITION_NONE;
    }

    /** The shared title and header follow the page on screen. */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The tag cast yields null for a page built without a details listener, which clears the
        // header's click action while that page is on screen.
        Show_Folder_Images_Activity.titleText.setText(((GalleryInfo) images.get(position)).name);
        Show_Folder_Images_Activity.headerLayout.setOnClickListener((View.OnClickListener) ((View) object).getTag());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent, so the root layout attributes of item_image are not applied
        // here; the ViewPager supplies its own layout params when the view is added.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_image, null);
        ImageView imageView = view.findViewById(R.id.img);
        if (images != null) {
            try {
                // An out-of-range position still yields an empty page, so the pager always
                // receives a view.
                if (position < images.size()) {
                    Glide.with(activity.getApplicationContext()).load(((GalleryInfo) images.get(position)).path).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toolbar's visibility alone decides both bars: when it is VISIBLE
                            // both become GONE, and in any other state both become VISIBLE.
                            if (Show_Folder_Images_Activity.toolbarLayout.getVisibility() == View.VISIBLE) {
                                Show_Folder_Images_Activity.toolbarLayout.setVisibility(View.GONE);
                                Show_Folder_Images_Activity.bottomLayout.setVisibility(View.GONE);
                            } else {
                                Show_Folder_Images_Activity.toolbarLayout.setVisibility(View.VISIBLE);
                                Show_Folder_Images_Activity.bottomLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // An index is added again when a page is rebuilt.
                    positions.add(position);

                    final String path = ((GalleryInfo) images.get(position)).path;
                    final String name = ((GalleryInfo) images.get(position)).name;
                    // size of this page's file
                    ArrayList arrayList = new ArrayList();
                    // The loop runs exactly once, over this page's index, so l below ends up equal
                    // to this one file's size in bytes.
                    for (int index : Collections.singletonList(position)) {

                        // A size that is not a plain decimal number throws NumberFormatException,
                        // so the page has no details listener.
                        arrayList.add(Long.valueOf(Long.parseLong(((GalleryInfo) images.get(index)).size)));
                    }
                    long l = 0;
                    for (Long value : new ArrayList<Long>(arrayList)) {
                        l = (value).longValue() + l;
                    }
                    // Example: a size of "1572864" gives l = 1572864, which is at least 1048576
                    // and below 1073741824, so formatSize passes 1.5 with " MB".
                    final String formatSize = formatSize(l);
                    // Time of day taken straight from the Date, in the device time zone.
                    String time = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH).format(((GalleryInfo) images.get(position)).date);
                    // The date uses the device locale while the time above is fixed to English, so
                    // the AM/PM marker is always in English.
                    String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(((GalleryInfo) images.get(position)).date);
                    final String str = time;
                    final String str2 = date;
                    // The page keeps this listener; setPrimaryItem puts it on the shared header
                    // while the page is on screen.
                    view.setTag(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // A new dialog is built on every header tap; back press and outside
                            // touches cannot close it, so only a click on the ic_android view
                            // dismisses it.
                            final Dialog dialog = new Dialog(activity);
                            View inflate = LayoutInflater.from(activity).inflate(R.layout.image_info_dailog, null);
                            dialog.setContentView(inflate);
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            TextView triText = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.t_input);
                            TextView left_pathText = dialog.findViewById(R.id.t_path_file);
                            TextView left_sizeText = dialog.findViewById(R.id.t_full_size);
                            TextView left_nameText = dialog.findViewById(R.id.t_file_name);
                            TextView left_durationText = dialog.findViewById(R.id.t_resolution);
                            TextView createdOnText = dialog.findViewById(2131363021);
                            TextView infoOkButton = dialog.findViewById(R.id.ic_android);
                            LinearLayout date = dialog.findViewById(R.id.l_resolution);

                            LinearLayout ratio = dialog.findViewById(R.id.l_path);

                            LinearLayout datemodified = dialog.findViewById(R.id.l_file_name);

                            LinearLayout duration = dialog.findViewById(R.id.l_path_file);

                            LinearLayout size = dialog.findViewById(R.id.l_full_size);

                            LinearLayout calenderText = dialog.findViewById(R.id.l_input);


                            infoOkButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });


                            // These values were captured when the page was built, not read again
                            // from images at tap time.
                            triText.setText(name);
                            // The count label is the literal "1 Files", since each page holds a
                            // single file.
                            left_pathText.setText("1" + " Files");
                            left_sizeText.setText(formatSize);
                            left_nameText.setText(str2 + " " + str);
                            left_durationText.setText(path);
                            createdOnText.setText(activity.getString(R.string.created_on));


                            dialog.show();


                        }
                    });
                }

            } catch (Exception e) {
                // a page whose details cannot be read is shown without them
            }
        }
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; positions keeps the index recorded when the page was built.
        container.removeView((View) object);
    }

    /**
     * Uses binary units: below 1024² bytes the size is divided by 1024 for KB, below 1024³ by
     * 1024² for MB, and below 1024⁴ by 1024³ for GB, each quotient passed with the "0.00" format;
     * 1024⁴ bytes or more returns an empty string. Zero or negative sizes fall into the KB branch.
     */
    public static String formatSize(long size) {
        float kb = size;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (kb < 1.048576E06F) {
            return DebugLogger.formatWithSuffix(decimalFormat, kb / 1024.0F, new StringBuilder(), " KB");
        } else if (kb < 1.0737418E09F) {
            return DebugLogger.formatWithSuffix(decimalFormat, kb / 1.048576E06F, new StringBuilder(), " MB");
        } else if (kb < 1.0995116E12F) {
            return DebugLogger.formatWithSuffix(decimalFormat, kb / 1.0737418E09F, new StringBuilder(), " GB");
        } else {
            return "";
        }

    }

    /**
     * Expects English day and month names, the time, the literal GMT followed by a numeric offset,
     * and the year. It returns only the time as HH:mm:ss plus an AM/PM marker in the device time
     * zone and prints that time to standard output. When parsing fails, it prints the stack trace
     * and returns null.
     */
    public String formatTime(String ts) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        Date with = null;
        try
        {
            with = inputFormat.parse(ts);
            SimpleDateFormat timeZoneLocal = new SimpleDateFormat("HH:mm:ss a",Locale.ENGLISH);
            final String timezone2 =timeZoneLocal.toPattern().replace("a", "a");
            timeZoneLocal.applyPattern(timezone2);
            String date = timeZoneLocal.format(with);
            System.out.println("Time: " + date);
            return date;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            return null;
        }
    }


}
