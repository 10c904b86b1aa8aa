/*
 * Builds the Files home tab. onCreateView inflates the layout, binds every shortcut and storage
 * view, fills the internal and SD card usage rows, and attaches a click handler to each shortcut.
 * Most shortcut handlers share one ad gate. When the network is up and ads are enabled, they bump
 * the static AppConstant.primaryValue counter. Once the counter reaches the home click threshold,
 * they go through showAdThenOpen if AdsConstant.interstitialAd already holds an ad, or through
 * loadAdThenOpen if it does not; otherwise they open the target screen directly. Every ad path
 * ends by opening the requested activity, and only a dismissed ad resets the shared counter to
 * zero.
 */
package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.app.Dialog;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.AnalyzeActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.FavouriteActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.FileManagerActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.InternalStorageMainActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SDCardMainActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SearchMainActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Download.DownloadActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.velvatra.fileexplorer.files.filetools.Vault.PasswordFirstActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Files home tab with the category shortcuts and the storage usage rows. Every context here comes
 * from the static HomeActivity.instance, so it must be set before this view is created.
 */
public class FilesFragment extends Fragment {

    /**
     * View references for the category tiles. Each is assigned in onCreateView and given a click
     * listener there, so they stay null until the view has been created.
     */
    public LinearLayout imagesLayout, videosLayout, audiosLayout, documentsLayout, apkLayout, archiveLayout, largeFileLayout, downloadLayout, favouriteLayout,vaultLayout, analyzeLayout;
    /**
     * Usage labels: the size text shows used/total and the percent text shows the used share. The
     * SD card pair can be written twice in one onCreateView, first by the secondary path block and
     * then by the volume loop.
     */
    public TextView internalStorageSizeText, internalStoragePercentText, sdCardSizeText, sdCardPercentText;
    /**
     * Both bars take an int percent, computed as used times 100 divided by total, so a full volume
     * reads 100 and an empty one 0.
     */
    public ProgressBar internalStorageProgress, sdCardProgress;
    /**
     * Header icons. Unlike most tiles, they start their screens with the fragment's own
     * startActivity and never pass through the ad gate or the click counter.
     */
    public ImageView fileManagerIcon, settingsIcon, searchIcon;
    /**
     * The storage rows also act as tiles. sdCardLayout is hidden when no secondary storage path is
     * found, so its listener can only fire when a path exists.
     */
    public RelativeLayout internalStorageLayout, sdCardLayout;

    /**
     * Every gated click handler reads this through getAdsEnabled. It is created at the top of
     * onCreateView, before any listener is attached, so no handler can run while it is null.
     */
    public PrefManager prefManager;
    /**
     * Holds the last entry of the secondary storage path array, which is the only entry the SD
     * card size block measures.
     */
    public String sdCardPath;

    /**
     * Formats a byte count with 1024-based units and two decimals, picking the unit from the
     * base-1024 logarithm. Example: 1,536 bytes gives log10(1536)/log10(1024) ≈ 1.06, which
     * truncates to 1, so 1536/1024 = 1.5 prints as "1.50 KB".
     */
    public static String formatBinarySize(long bytes) {
        // Zero and negative counts return early because log10 is not a finite number for them, and
        // casting that to int would give an unusable unit index.
        if (bytes <= 0) return "0 B";

        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int digitsGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        // Clamps the index so that anything of 1024^5 bytes or more stays in TB with a larger
        // leading number, instead of reading past the end of the units array.
        if (digitsGroups >= units.length) digitsGroups = units.length - 1;

        double size = bytes / Math.pow(1024, digitsGroups);
        // The pattern always prints two decimals and groups thousands. No locale is passed, so the
        // separators follow the device's default locale.
        DecimalFormat df = new DecimalFormat("#,##0.00");  // ✅ 2 decimal places
        return df.format(size) + " " + units[digitsGroups];
    }


    /**
     * Formats a byte count with 1000-based units and at most one decimal, as used by the volume
     * loop. Example: 96,000,000,000 bytes gives log10 ≈ 10.98, divided by 3 ≈ 3.66, which
     * truncates to 3, so 96e9/1e9 = 96 prints as "96 GB"; 1,500,000 bytes prints as "1.5 MB".
     */
    public static String formatDecimalSize(long bytes) {
        // Same early return as formatBinarySize, for the same reason: log10 of zero or a negative
        // number cannot give a unit index.
        if (bytes <= 0) return "0 B";
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        int digitsGroups = (int) (Math.log10(bytes) / Math.log10(1000));
        // The single optional digit after the point drops a trailing zero, so whole values print
        // without a fraction, as in "96 GB" rather than "96.0 GB".
        DecimalFormat df = new DecimalFormat("#,##0.#");
        return df.format(bytes / Math.pow(1000, digitsGroups)) + " " + units[digitsGroups];
    }


    /**
     * Does all setup in one pass: it binds views, measures the SD path, wires the listeners, then
     * measures the storage volumes. The storage figures are read only here, so they refresh only
     * when the view is recreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the container attaches
        // it itself.
        View view = inflater.inflate(R.layout.fragment_files, container, false);


        // Built on HomeActivity.instance rather than the fragment's own context.
        prefManager = new PrefManager(HomeActivity.instance);
        // ========== Category Buttons ==========
        imagesLayout = view.findViewById(R.id.imagesLayout);
        videosLayout = view.findViewById(R.id.videosLayout);
        audiosLayout = view.findViewById(R.id.audiosLayout);
        documentsLayout = view.findViewById(R.id.documentsLayout);
        apkLayout = view.findViewById(R.id.apkLayout); // From APK Activity
        archiveLayout = view.findViewById(R.id.archiveLayout); // From Archive Activity
        largeFileLayout = view.findViewById(R.id.largeFileLayout); // From LargeFiles Activity
        downloadLayout = view.findViewById(R.id.downloadLayout); // From Download Activity
        favouriteLayout = view.findViewById(R.id.favouriteLayout);

        // ========== Storage Info ==========
        internalStorageSizeText = view.findViewById(R.id.internalStorageSizeText);
        internalStorageProgress = view.findViewById(R.id.internalStorageProgress);
        internalStoragePercentText = view.findViewById(R.id.internalStoragePercentText);
        sdCardLayout = view.findViewById(R.id.sdCardLayout);
        sdCardSizeText = view.findViewById(R.id.sdCardSizeText);
        sdCardProgress = view.findViewById(R.id.sdCardProgress);
        sdCardPercentText = view.findViewById(R.id.sdCardPercentText);
        internalStorageLayout = view.findViewById(R.id.internalStorageLayout);

        fileManagerIcon = view.findViewById(R.id.fileManagerIcon);
        searchIcon = view.findViewById(R.id.searchIcon);
        settingsIcon = view.findViewById(R.id.settingsIcon);

        vaultLayout = view.findViewById(R.id.vaultLayout);

        analyzeLayout = view.findViewById(R.id.analyzeLayout);

        // A null or empty result hides the SD card row. Any other result shows the row and lets
        // the size block below measure it.
        String[] paths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(HomeActivity.instance);
        if (paths != null && paths.length > 0) {
            sdCardLayout.setVisibility(View.VISIBLE);
        } else {
            sdCardLayout.setVisibility(View.GONE);
        }

        // Any exception here is swallowed, leaving the SD row's text and bar as the layout defined
        // them. That includes the ArithmeticException the integer percent division throws when
        // total space is 0.
        try {
            if (paths != null && paths.length > 0) {
                // Only the final path survives the loop, because each iteration overwrites
                // sdCardPath.
                for (String path : paths) {
                    sdCardPath = path;  // last path in loop
                }

                File sdCardDir = new File(sdCardPath);
                long totalSpace = sdCardDir.getTotalSpace();
                String totalSpaceFormatted = formatBinarySize(totalSpace);

                long freeSpace = sdCardDir.getFreeSpace();
                // Used space is total minus free. Example: 64 GiB total and 16 GiB free give 48
                // GiB used, shown as "48.00 GB/64.00 GB".
                long usedSpace = totalSpace - freeSpace;

                String usedSpaceFormatted = formatBinarySize(usedSpace);
                // Long division truncates, so 48 of 64 gives 75, and 2 of 3 gives 66 rather than
                // 67.
                int usedPercentage = (int) (usedSpace * 100 / totalSpace);

                // Update progress & text
                sdCardProgress.setProgress(usedPercentage);
                // Shows an integer percent. The volume loop below may replace it with a
                // two-decimal value for a non-primary volume.
                sdCardPercentText.setText(String.valueOf(usedPercentage) + "%");
                sdCardSizeText.setText(usedSpaceFormatted + "/" + totalSpaceFormatted);
            }

        } catch (Exception ex) {

        }

        // Logs the event, then starts SettingActivity with the fragment's own startActivity. No ad
        // gate or counter applies.
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Setting_Click", "Nova_SettingScreen", "Nova_Setting");

                Intent intent = new Intent(HomeActivity.instance, SettingActivity.class);
                startActivity(intent);
            }
        });


        // The pattern every gated tile follows: log the event; then, if online and ads are
        // enabled, count the click and either show the cached ad, load a new one, or open the
        // screen directly.
        imagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Images_Click", "Nova_ImagesScreen", "Nova_Images");


                // Both checks must pass for the counter to move. Offline, or with ads disabled,
                // the click neither counts nor shows an ad.
                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    // primaryValue is static and shared by every gated tile, so clicks on
                    // different tiles add up toward one threshold. Example: with a threshold of 3,
                    // clicks on Images, Videos and then Audios put the ad before the Audios
                    // screen.
                    AppConstant.primaryValue++;
                    Log.d("AdClickLog", "Home Clikc-------- " + AppConstant.primaryValue);

                    int homeClick = AdsConstant.getHomeClickCount(HomeActivity.instance);
                    Log.d("AdClickLog", "get_Ads_HomeClick-------- " + homeClick);

                    // The test is >=, and the counter resets only when an ad is dismissed. After a
                    // failed load or show, the counter therefore stays at or above the threshold,
                    // and each later gated click tries an ad again.
                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {
                        Log.d("AdClickLog", "onClick:if homeclick emulator ");

                        // A cached ad is shown after a short delay. Without one, a fresh load runs
                        // behind a loading dialog.
                        if (AdsConstant.interstitialAd != null) {
                            Log.d("AdClickLog", "onClick:mHomeInterstitialAd emulator ");
                            showAdThenOpen(ImagesActivity.class);
                        } else {
                            Log.d("AdClickLog", "onClick:else mHomeInterstitialAd emulator ");
                            loadAdThenOpen(ImagesActivity.class);
                        }

                    } else {
                        Log.d("AdClickLog", "onClick:else homeclick emulator");
                        // Below the threshold, the screen opens at once; the click has already
                        // been counted.
                        AdsConstant.openActivity(HomeActivity.instance, ImagesActivity.class);
                    }

                } else {
                    AdsConstant.openActivity(HomeActivity.instance, ImagesActivity.class);
                }

            }
        });

        // Logs the event and starts SearchMainActivity directly, without the counter or any ad.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Search_Click", "Nova_SearchScreen", "Nova_Search");

                Intent intent = new Intent(HomeActivity.instance, SearchMainActivity.class);
                startActivity(intent);
            }
        });

        // Same gate as Images, with VideosActivity as the target and without the debug logs.
        videosLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Videos_Click", "Nova_VideosScreen", "Nova_Videos");

                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(VideosActivity.class);
                        } else {
                            loadAdThenOpen(VideosActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, VideosActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, VideosActivity.class);

                }

            }
        });

        // Same gate as Images, opening AudioActivity on every path.
        audiosLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Audios_Click", "Nova_AudiosScreen", "Nova_Audios");

                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(AudioActivity.class);
                        } else {
                            loadAdThenOpen(AudioActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, AudioActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, AudioActivity.class);

                }
            }
        });

        // Same gate as Images, opening DocumentActivity on every path.
        documentsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Document_Click", "Nova_DocumentScreen", "Nova_Documents");


                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(DocumentActivity.class);
                        } else {
                            loadAdThenOpen(DocumentActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, DocumentActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, DocumentActivity.class);

                }
            }
        });

        // Opens APKSActivity directly: no analytics event, no counter increment and no ad.
        apkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.openActivity(HomeActivity.instance, APKSActivity.class);
            }
        });

        // Same gate as Images, opening ArchiveActivity on every path.
        archiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Archive_Click", "Nova_ArchiveScreen", "Nova_Archive");


                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(ArchiveActivity.class);
                        } else {
                            loadAdThenOpen(ArchiveActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, ArchiveActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, ArchiveActivity.class);

                }
            }
        });

        // Same gate as Images, opening LargeFileActivity on every path.
        largeFileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_LargeFile_Click", "Nova_LargeFileScreen", "Nova_LargeFile");


                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(LargeFileActivity.class);
                        } else {
                            loadAdThenOpen(LargeFileActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, LargeFileActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, LargeFileActivity.class);

                }
            }
        });

        // Same gate as Images, opening DownloadActivity on every path.
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Download_Click", "Nova_DownloadScreen", "Nova_Download");


                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(DownloadActivity.class);
                        } else {
                            loadAdThenOpen(DownloadActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, DownloadActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, DownloadActivity.class);

                }
            }
        });

        // Same gate as Images, opening FavouriteActivity on every path.
        favouriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Favourite_Click", "Nova_FavouriteScreen", "Nova_FavouriteScreen");

                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(FavouriteActivity.class);
                        } else {
                            loadAdThenOpen(FavouriteActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, FavouriteActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, FavouriteActivity.class);

                }
            }
        });


        // Same gate as Images, opening AnalyzeActivity on every path.
        analyzeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Analyze_Click", "Nova_AnalyzeScreen", "Nova_AnalyzeScrenn");


                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(AnalyzeActivity.class);
                        } else {
                            loadAdThenOpen(AnalyzeActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, AnalyzeActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, AnalyzeActivity.class);

                }

            }
        });

        // The internal storage row is a gated tile that opens InternalStorageMainActivity.
        internalStorageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Interstorage_Click", "Nova_InternalstorageScreen", "Nova_Internalstorage");

                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(InternalStorageMainActivity.class);
                        } else {
                            loadAdThenOpen(InternalStorageMainActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, InternalStorageMainActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, InternalStorageMainActivity.class);

                }

            }
        });

        // The SD card row is a gated tile that opens SDCardMainActivity. It is reachable only when
        // the row was made visible above.
        sdCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_SDCard_Click", "Nova_SDCardScreen", "Nova_SDCard");


                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {

                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {

                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(SDCardMainActivity.class);
                        } else {
                            loadAdThenOpen(SDCardMainActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, SDCardMainActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, SDCardMainActivity.class);

                }

            }
        });

        // Starts FileManagerActivity directly, with no analytics event and no ad gate.
        fileManagerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.instance, FileManagerActivity.class);
                startActivity(intent);
            }
        });

        // A gated tile opening PasswordFirstActivity. Unlike the others, it also writes a static
        // flag first.
        vaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Vault_Click", "Nova_VaultScreen", "Nova_Vault");

                // Set to 0 before any branch, so every path to PasswordFirstActivity, with or
                // without an ad, sees the same static mode value.
                SettingActivity.vaultMode  = 0;
                if (AdsConstant.isNetworkConnected(HomeActivity.instance) && prefManager.getAdsEnabled()) {
                    AppConstant.primaryValue++;

                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(HomeActivity.instance)) {
                        if (AdsConstant.interstitialAd != null) {
                            showAdThenOpen(PasswordFirstActivity.class);
                        } else {
                            loadAdThenOpen(PasswordFirstActivity.class);
                        }

                    } else {

                        AdsConstant.openActivity(HomeActivity.instance, PasswordFirstActivity.class);

                    }

                } else {

                    AdsConstant.openActivity(HomeActivity.instance, PasswordFirstActivity.class);

                }
            }
        });



        // Declared outside the loop and reassigned for each volume before use. A volume skipped by
        // continue leaves its row untouched.
        long longStorageSize = 0;
        long longUsedSize = 0;
        long longFreeSize = 0;

        Context context = HomeActivity.instance;

        try {
            // Context.getSystemService for STORAGE_STATS_SERVICE may come back null. Each branch
            // then falls back to File space figures.
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            List<StorageVolume> volumeList = storageManager.getStorageVolumes();

            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);

            // Each volume writes only the row matching it: the primary volume writes the internal
            // row, and any other volume writes the SD row. With several non-primary volumes, the
            // last one processed sets the SD row.
            for (StorageVolume storageVolume1 : volumeList) {
                boolean isPrimary = storageVolume1.isPrimary();
                Log.e("StorageLog", "storageVolume: ----------->" + storageVolume1);
                String volumeName = "";
                double percentage;
                try {

                    if (isPrimary) {
                        Log.e("StorageLog", "Internal storage: ----------->");
                        volumeName = "Internal Storage";
                        if (storageStatsManager != null) {
                            // UUID_DEFAULT selects the default internal volume for
                            // StorageStatsManager, which reports its total and free bytes.
                            longStorageSize = storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
                            longFreeSize = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
                        } else {
                            // When the stats service is absent, the data directory's total and
                            // free space stand in for the internal figures.
                            File path = Environment.getDataDirectory();
                            longStorageSize = path.getTotalSpace();
                            longFreeSize = path.getFreeSpace();
                        }

                    } else {
                        Log.e("StorageLog", "SD Card: ----------->");
                        // A volume with no UUID is labelled Unknown. Because it cannot be queried
                        // by UUID, it takes the File fallback below.
                        if (storageVolume1.getUuid() != null) {
                            volumeName = "SD Card";
                        } else {
                            volumeName = "Unknown";
                        }
                        if (storageStatsManager != null && storageVolume1.getUuid() != null) {
                            try {
                                // UUID.fromString throws IllegalArgumentException for an id not in
                                // UUID form. Such a volume is skipped, and its row keeps what was
                                // written before.
                                UUID storageUuid = UUID.fromString(storageVolume1.getUuid());
                                longStorageSize = storageStatsManager.getTotalBytes(storageUuid);
                                longFreeSize = storageStatsManager.getFreeBytes(storageUuid);
                            } catch (IllegalArgumentException e) {
                                Log.e("StorageLog", "Invalid UUID format, skipping SD card stats.");
                                continue;
                            }
                        } else {
                            // This fallback measures Environment.getExternalStorageDirectory
                            // through File, for a missing stats service or a volume without a
                            // UUID.
                            File path = Environment.getExternalStorageDirectory();
                            longStorageSize = path.getTotalSpace();
                            longFreeSize = path.getFreeSpace();
                        }

                    }
                    // 💡 Prevent division by zero
                    if (longStorageSize <= 0) {
                        Log.e("StorageLog", "Total storage space is 0 for " + volumeName);
                        // Skipping leaves this volume's row as earlier code set it, and avoids
                        // dividing by zero in both percent calculations below.
                        continue;
                    }

                    longUsedSize = longStorageSize - longFreeSize;
                    // The double keeps the fraction for the text. Example: 96e9 used of 128e9
                    // total gives 75.0.
                    percentage = (double) longUsedSize / longStorageSize * 100;
                } catch (Exception e) {
                    // skip this volume
                    continue;
                }

                // Integer version for the progress bar. The divisor is positive here because
                // totals of 0 or less were skipped above; the same example gives 75.
                int percentageInt = (int) (longUsedSize * 100 / longStorageSize);

                if (isPrimary) {
                    internalStorageProgress.setProgress(percentageInt);
                    // Locale.US keeps the decimal separator a dot, giving "75.00%" on any device.
                    internalStoragePercentText.setText(String.format(Locale.US, "%.2f%%", percentage));
                    // Example: used 96,000,000,000 and total 128,000,000,000 render as "96 GB/128
                    // GB".
                    String usedSpace = formatDecimalSize(longStorageSize - longFreeSize);
                    String totalSpace = formatDecimalSize(longStorageSize);
                    internalStorageSizeText.setText(usedSpace + "/" + totalSpace);
                } else {
                    // Overwrites the SD row set earlier from the secondary path, switching it to
                    // 1000-based units and a two-decimal percent.
                    sdCardProgress.setProgress(percentageInt);
                    sdCardPercentText.setText(String.format(Locale.US, "%.2f%%", percentage));
                    String usedSpace = formatDecimalSize(longStorageSize - longFreeSize);
                    String totalSpace = formatDecimalSize(longStorageSize);
                    sdCardSizeText.setText(usedSpace + "/" + totalSpace);
                }

                Log.e("StorageLog", "Volume: ----------->" + volumeName);
                Log.e("StorageLog", "Total Storage:: ----------->" + formatDecimalSize(longStorageSize));
                Log.e("StorageLog", "Free Storage:: ----------->" + formatDecimalSize(longFreeSize));
                Log.e("StorageLog", "Used Storage:: ----------->" + formatDecimalSize(longUsedSize));

            }
        } catch (Exception e) {
            // A failure outside a single volume, such as the service lookup or the volume list,
            // ends the loop and leaves any remaining rows as they were.
            Log.e("StorageLog", "Unexpected error in getVolumeStorageStats", e);
        }


        return view;
    }

    /**
     * Loads an interstitial behind a blocking dialog, shows it, and opens activityClz once it
     * closes; a load or show failure opens activityClz straight away. It checks getAdsStatus for
     * "on", a separate switch from the getAdsEnabled check the click gate uses.
     */
    public final void loadAdThenOpen(Class activityClz) {
        if (AdsConstant.isNetworkConnected(HomeActivity.instance)) {
            if (AdsConstant.getAdsStatus(HomeActivity.instance).equalsIgnoreCase("on")) {

                Dialog dialog = new Dialog(HomeActivity.instance, R.style.CustomAlertDialog);

                View view1 = LayoutInflater.from(HomeActivity.instance).inflate(R.layout.dialog_loading_ad, null);

                dialog.setContentView(view1);
                // The dialog cannot be cancelled, so back does not close it. Only the load
                // callbacks dismiss it.
                dialog.setCancelable(false);
                dialog.show();
                // The window is made transparent and full screen so the loading layout covers the
                // whole screen.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                AdRequest adRequest = new AdRequest.Builder().build();

                // The load uses the fixed ad unit id string. Its result arrives through the
                // callback below, not as a return value.
                InterstitialAd.load(HomeActivity.instance, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_FailtoLoad_InterHome", "Nova_FailtoLoad_InterHome", "Nova_FailtoLoad_InterHome");

                        // Clearing the shared reference sends the next gated click back to a fresh
                        // load. The counter is not reset here, so it stays at or above the
                        // threshold.
                        AdsConstant.interstitialAd = null;
                        dialog.dismiss();
                        AdsConstant.openActivity(HomeActivity.instance, activityClz);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Loaded_InterHome", "Nova_Loaded_InterHome", "Nova_Loaded_InterHome");

                        // Stored in the shared static field so the callbacks and any other screen
                        // that reads the field see the same ad.
                        AdsConstant.interstitialAd = interstitialAd;
                        dialog.dismiss();

                        // The ad is shown only while the fragment is at least STARTED, so it does
                        // not appear over a paused or stopped screen.
                        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            AdsConstant.interstitialAd.show(HomeActivity.instance);
                        }

                        // These callbacks decide when activityClz opens: after the ad is
                        // dismissed, or at once if it fails to show.
                        AdsConstant.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                HomeActivity.instance.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a dismissed ad resets the shared click counter, so
                                        // counting toward the next ad starts from zero.
                                        AppConstant.primaryValue = 0;
                                        AdsConstant.openActivity(HomeActivity.instance, activityClz);
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Failtoshow_InterHome", "Nova_Failtoshow_InterHome", "Nova_Failtoshow_InterHome");
                                // The dialog was already dismissed in onAdLoaded, so this call has
                                // nothing left to close.
                                dialog.dismiss();
                                AdsConstant.openActivity(HomeActivity.instance, activityClz);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Show_InterHome", "Nova_Show_InterHome", "Nova_Show_InterHome");
                                // Set the ad reference to null so you don't show the ad a second time.
                                AdsConstant.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });

            } else {
                // Any status other than "on", compared ignoring case, opens the screen without
                // loading an ad. It does not touch the counter either.
                AdsConstant.openActivity(HomeActivity.instance, activityClz);
            }
        } else {
            AdsConstant.openActivity(HomeActivity.instance, activityClz);
        }
    }

    /**
     * Shows the cached AdsConstant.interstitialAd after 1000 ms and opens activityClz when the ad
     * closes or fails to show. Callers check that the field is non-null first, because the
     * callback below is attached to it straight away.
     */
    public final void showAdThenOpen(Class activityClz) {
        // new Handler() binds to the calling thread's looper. Callers are click handlers, so that
        // is the main thread, and the delayed show runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both the field and the lifecycle are checked again after the delay, since the
                // reference may have been cleared or the fragment stopped in the meantime.
                if (AdsConstant.interstitialAd != null && getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    AdsConstant.interstitialAd.show(HomeActivity.instance);
                    AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_Show_InterHome", "Nova_Show_InterHome", "Nova_Show_InterHome");
                }
            }
        }, 1000);


        // Attached right away rather than inside the Runnable, so the callbacks are in place
        // before the delayed show can happen.
        AdsConstant.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                HomeActivity.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is reset only here, after the ad was actually dismissed.
                        AppConstant.primaryValue = 0;
                        AdsConstant.openActivity(HomeActivity.instance, activityClz);
                    }
                });
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdsConstant.logAnalyticsEvent(HomeActivity.instance, "Nova_FailtoShow_InterHome", "Nova_FailtoShow_InterHome", "Nova_FailtoShow_InterHome");
                // On failure, the screen opens immediately without resetting the counter. The next
                // gated click will therefore try an ad again.
                AdsConstant.openActivity(HomeActivity.instance, activityClz);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Set the ad reference to null so you don't show the ad a second time.
                AdsConstant.interstitialAd = null;
            }
        });
    }
}
