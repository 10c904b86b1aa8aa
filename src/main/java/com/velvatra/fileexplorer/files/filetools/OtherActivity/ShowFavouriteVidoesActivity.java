/*
 * Plays one video chosen from a serialized list passed in the launching intent, and offers info,
 * share and delete actions on it. onCreate reads the position and list extras, starts playback of
 * that item's path at once, and fills the title, path, size, date and time fields that the info
 * dialog reads later. Size text becomes bytes through parseSizeToBytes, is summed over
 * selectedPositions and becomes a label again through formatSize, while formatTime reformats the
 * date text into a time. Deleting removes the item's database record, its list entry and its file,
 * then opens HomeActivity. The back, pause and destroy callbacks each look up the same VideoView
 * by id and stop or pause it.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.IntentUtils;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class ShowFavouriteVidoesActivity extends AppCompatActivity {
    /**
     * These views are static, so they are shared by every instance of this activity, and each
     * onCreate reassigns them to the views of the newest instance.
     */
    public static LinearLayout shareButton,infoButton,controlsPanel,headerBar;
    public int position=0;
    public static TextView titleText;
    public ImageView backButton;
    public DBRecyclerHandler dbHandler;

    /**
     * Holds boxed list indexes whose sizes are summed for the info dialog; onCreate adds only the
     * current position, so the sum is that one item's size.
     */
    public final ArrayList selectedPositions = new ArrayList();

    /**
     * Filled inside the try block of onCreate and read only when the info button is tapped; any
     * field assigned after a failure there stays null.
     */
    public String fileTitle, filePath, fileSize, fileDate, fileTime;
    /**
     * Units are matched after trimming, upper-casing and removing commas, so "1,024 kb" becomes
     * "1024 KB" and yields 1024 * 1024 = 1048576. The unit needs a space before it: "10MB" matches
     * no branch and throws, and a null argument fails at trim.
     */
    public static long parseSizeToBytes(String sizeStr) {
        sizeStr = sizeStr.trim().toUpperCase().replace(",", "");
        double bytes = 0;

        if (sizeStr.endsWith(" GB")) {
            bytes = Double.parseDouble(sizeStr.replace(" GB", "")) * 1024 * 1024 * 1024;
        } else if (sizeStr.endsWith(" MB")) {
            bytes = Double.parseDouble(sizeStr.replace(" MB", "")) * 1024 * 1024;
        } else if (sizeStr.endsWith(" KB")) {
            bytes = Double.parseDouble(sizeStr.replace(" KB", "")) * 1024;
        } else if (sizeStr.endsWith(" B")) {
            bytes = Double.parseDouble(sizeStr.replace(" B", ""));
        } else {
            throw new IllegalArgumentException("Invalid size format: " + sizeStr);
        }

        // The cast drops any fraction, so "1.5 MB" gives 1.5 * 1048576 = 1572864 exactly, but "0.5
        // B" gives 0.
        return (long) bytes;
    }
    /**
     * Picks the largest unit the size fits below, dividing in float and printing two decimals, so
     * 1572864 gives "1.50 MB" and 512 gives "0.50 KB". Sizes under 1 KB are still shown in KB.
     */
    public static String formatSize(long size) {
        DecimalFormat mFormat = new DecimalFormat("0.00");

        // 1024 * 1024 and 1024 * 1024 * 1024 fit in an int, so these thresholds do not overflow
        // before the comparison.
        if ((float) size < (1024 * 1024)) {
            return mFormat.format((float) size / 1024F) + " KB";

        } else if ((float) size < (1024 * 1024 * 1024)) {
            return mFormat.format((float) size / (1024 * 1024)) + " MB";

        } else if (size < ((float) 1024 * 1024 * 1024 * 1024)) {
            return mFormat.format((float) size / (1024 * 1024 * 1024)) + " GB";

        }
        return "";
    }

    /**
     * Parses text in the "EEE MMM dd HH:mm:ss 'GMT'Z yyyy" form and prints only the time. Because
     * the output uses HH with an AM/PM marker, a time of 14:30:00 prints as "14:30:00 PM" and one
     * of 09:05:00 prints as "09:05:00 AM".
     */
    public String formatTime(String timeString) {
        // Locale.ENGLISH is fixed so English day and month names parse whatever language onCreate
        // has set for the app.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        try {
            Date date = sdf.parse(timeString);
            String strTime;
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);
            timeFormat.applyPattern(timeFormat.toPattern().replace("a", "a"));
            strTime = timeFormat.format(date);
            System.out.println("Time: "+ strTime);
            Log.e("DDf", "gettime: ==========>"+ strTime);

            return strTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when parsing fails; the caller stores this null in fileTime.
        return null;
    }
    @Override
    public void onBackPressed() {
        // Playback is stopped and the URI cleared before super.onBackPressed finishes the
        // activity, so the player does not keep running while the screen closes.
        VideoView videoView = findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                videoView.setVideoURI(null);
            } catch (Exception ex) {
                Log.e("ShowFavouriteVidoesActivity", "Error stopping video: " + ex.getMessage());
            }
        }
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FileManagerSPreference fileManagerSPreference = new FileManagerSPreference(this);
        String selectedLanguage = fileManagerSPreference.getLanguage();
        AdsConstant.setAppLocale(ShowFavouriteVidoesActivity.this, selectedLanguage);


        setContentView(R.layout.show_favourite_vidoes_activity);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), new SwitchingCallback(29));


        // From Android R the insets controller hides the navigation bars; older versions get the
        // same effect from immersive-sticky visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        dbHandler = new DBRecyclerHandler(this);
        Window window = getWindow();
        View view = getWindow().getDecorView();
        // The flag is ORed onto the current visibility, so on older versions the navigation-hiding
        // flags set just above are kept. Dark status icons then stay readable on the white status
        // bar set next.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.white));
        infoButton=findViewById(R.id.ll_info);
        titleText=findViewById(R.id.title);
        backButton=findViewById(R.id.back_button);
        controlsPanel=findViewById(R.id.videoControls);
        headerBar=findViewById(R.id.header_bar);
        Intent intent = getIntent();
        // Without a position extra the first item is shown. Without a list extra, the first get
        // call below throws and the screen fails to open.
        position = intent.getIntExtra("position", 0);
        List galleryItems = (List) intent.getSerializableExtra("list");

        shareButton=findViewById(R.id.share_button);
        titleText=findViewById(R.id.title);
        // The header starts hidden; nothing else in this class shows it again.
        headerBar.setVisibility(View.GONE);
        // In this data, name supplies the displayed title and path supplies the file path that
        // is played, shared and deleted.
        titleText.setText(((GalleryInfo2) galleryItems.get(position)).name);
        backButton.setOnClickListener(v -> onBackPressed());

        VideoView videoView = findViewById(R.id.videoView);
        ImageView playBtn=findViewById(R.id.play_button);
        ImageView pauseBtn=findViewById(R.id.pause_button);
        // Playback starts as soon as the path is set, before any control is tapped.
        videoView.setVideoPath(((GalleryInfo2) galleryItems.get(position)).path);
        videoView.start();

        // The play_button view pauses the video and brings up pause_button, which starts the video
        // again, so the two views take turns as one toggle.
        playBtn.setOnClickListener(v -> {
            playBtn.setVisibility(View.GONE);
            pauseBtn.setVisibility(View.VISIBLE);

            videoView.pause();
        });

        pauseBtn.setOnClickListener(v -> {
            playBtn.setVisibility(View.VISIBLE);
            pauseBtn.setVisibility(View.GONE);
            videoView.start();
        });




        titleText.setText(((GalleryInfo2) galleryItems.get(position)).name);
        // Tapping the video shows or hides the controls panel and does not change playback.
        videoView.setOnClickListener(v -> {
            if (controlsPanel.getVisibility() == View.VISIBLE) {
                controlsPanel.setVisibility(View.GONE);
            } else {
                controlsPanel.setVisibility(View.VISIBLE);
            }

        });

        // This local name shadows the field but refers to the same list, so the adds below go into
        // the field.
        final ArrayList selectedPositions = this.selectedPositions;



        try {

            // The path and title are stored before the size is parsed, so a bad size label still
            // leaves them set for the info dialog while size, time and date stay null.
            selectedPositions.add(Integer.valueOf(position));
            filePath=((GalleryInfo2) galleryItems.get(position)).path;
            fileTitle=((GalleryInfo2) galleryItems.get(position)).name;


            ArrayList fileSizes=new ArrayList<>();
            for(Object i: selectedPositions){
                // size holds the size label here. A label that parseSizeToBytes rejects
                // jumps to the catch below.
                fileSizes.add(parseSizeToBytes(((GalleryInfo2) galleryItems.get((int) i)).size));
            }
            long size1=0;
            for(Object s : fileSizes){
                size1+=(long)s;
            }



            // With the single position added above, size1 is that item's bytes, so a label of "1.5
            // MB" comes back as "1.50 MB".
            fileSize=formatSize(size1);
            // date holds the date text here. It feeds both the date field and, through
            // formatTime, the time field.
            fileTime=formatTime(String.valueOf(((GalleryInfo2) galleryItems.get(position)).date));
            fileDate=((GalleryInfo2) galleryItems.get(position)).date;


        } catch (Exception e) {

        }

        // The dialog reads the fields at tap time, so it shows whatever onCreate managed to
        // compute before any exception.
        infoButton.setOnClickListener(v ->{
            String path = filePath;
            String size = fileSize;
            String date = fileDate;
            String title = fileTitle;
            String time = fileTime ;
            final Dialog dialog = new Dialog(ShowFavouriteVidoesActivity.this);
            View dialog_layout = LayoutInflater.from(ShowFavouriteVidoesActivity.this).inflate( R.layout.info_dialog,null);

            dialog.setContentView(dialog_layout);
            // Back presses and outside taps are both ignored, so the OK view is the only way to
            // close this dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView infoTitle= (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.info_title );
            TextView infofileCount=  dialog.findViewById( R.id.info_total_files_count );
            TextView infoLocations =  dialog.findViewById( R.id.info_files_location );
            TextView infoDate=  dialog.findViewById( R.id.info_date );
            TextView infosize=  dialog.findViewById( R.id.info_size );
            TextView infoType=  dialog.findViewById( R.id.info_type );
            TextView _internalCancel =  dialog.findViewById( R.id.info_ok );
            LinearLayout llPath=dialog.findViewById( R.id.ll_path );
            LinearLayout llSize=dialog.findViewById( R.id.ll_size );
            LinearLayout llDateTime=dialog.findViewById( R.id.ll_date_time );
            LinearLayout llType=dialog.findViewById( R.id.ll_type );
            LinearLayout llFilesCount=dialog.findViewById( R.id.ll_files_count );
            LinearLayout llTitle=dialog.findViewById( R.id.ll );

            _internalCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            infoTitle.setText(title);
            // The count is fixed text because the dialog only ever describes the one item on
            // screen.
            infofileCount.setText("1 Files");
            infosize.setText(size);
            infoLocations.setText(path);
            infoDate.setText(date+" "+time);
            infoType.setText(getString(R.string.image));

            dialog.show();
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share is built with the generic video MIME type and the item at the position
                // held in the field.
                Intent intent = IntentUtils.createIntent(Intent.ACTION_SEND, "video/*");
                int pos=position;
                File imageFile = new File(((GalleryInfo2) galleryItems.get(pos)).path);
                // The authority is the package name plus ".provider", so it must match a
                // FileProvider declared in the manifest under that authority, or getUriForFile
                // throws.
                Uri uri = FileProvider.getUriForFile(ShowFavouriteVidoesActivity.this, getApplicationContext().getPackageName() + ".provider", imageFile);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share Image"));
            }
        });

        // The confirm dialog's checkbox is hidden right after it is shown, so its click handler
        // only runs if that visibility changes.
        findViewById(R.id.delete_button).setOnClickListener(v -> {
            final Dialog dialog = new Dialog(ShowFavouriteVidoesActivity.this);
            View dialog_layout = LayoutInflater.from(ShowFavouriteVidoesActivity.this).inflate( R.layout.delete_dialog,null);

            dialog.setContentView(dialog_layout);
            dialog.setCancelable(true);
            dialog.show();

            TextView textView=(TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.delete_message);
            RelativeLayout _internalDelete=dialog.findViewById(R.id.laydelete);
            RelativeLayout _internalCancel=dialog.findViewById(R.id.laycancel);
            CheckBox checkBox=dialog.findViewById(R.id.dont_ask_checkbox);
            textView.setText(getResources().getString(R.string.move_recycle_deleted_photos));
            checkBox.setVisibility(View.GONE);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boolean chkValue=checkBox.isChecked();
                    if (chkValue) {
                        textView.setText(getResources().getString(R.string.move_recycle_deleted_photos));
                    }else {
                        textView.setText(getResources().getString(R.string.do_want_to_delete));
                    }
                }
            });
            _internalCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            _internalDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The File and the database id are both read before galleryItems.remove,
                    // because after removal this index holds the next item or lies past the end.
                    File file = new File(((GalleryInfo2) galleryItems.get(position)).path);
                    // id is passed as the record key for the database row, not as the
                    // list index.
                    dbHandler.deleteRecycled(((GalleryInfo2) galleryItems.get(position)).id);
                    // Only the in-memory list loaded from the intent changes here; the database
                    // row and the file are handled by the steps around this one.
                    galleryItems.remove(position);

                    if (file.exists()) {
                        Log.d("Pokiyaa", "exist------------>");
                        if(file.delete())
                        {
                            Log.d("Pokiyaa", "onClick: doneeeeeeee");
                        } else{
                            Log.d("Pokiyaa", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
                        }
                        Log.d("Pokiyaa", "onClick: delete  "+file.delete());
                    } else {
                        Log.d("Pokiyaa", "NOT exist------------>");
                    }
                    dialog.dismiss();

                    // After deletion the user is sent to HomeActivity; this activity is not
                    // finished here, so it stays on the back stack.
                    Intent intent = new Intent(ShowFavouriteVidoesActivity.this, HomeActivity.class);
                    startActivity(intent);
                    Toast.makeText(ShowFavouriteVidoesActivity.this,"Image deleted",Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the view lookup still works afterwards because the content
        // view is still attached.
        VideoView videoView = findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                videoView.setVideoURI(null);
            } catch (Exception e) {
                Log.e("ShowFavouriteVidoesActivity", "Error destroying video: " + e.getMessage());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing video is paused, and onResume does not start it again, so playback stays
        // paused until a control calls start.
        VideoView videoView = findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
            } catch (Exception e) {
                Log.e("ShowFavouriteVidoesActivity", "Error pausing video: " + e.getMessage());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen by name each time it comes to the foreground.
        AdsConstant.reportScreenViewed("ShowFavouriteVideosActivity");
    }



}
