package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.APK.InstalledAppInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Lists the installed apps of HomeActivity.installedAppList on the APK screen's first tab, in the
 * same rows as APKAdapter: icon, name, size of the app's APK and the date it was installed or
 * updated. A tap opens the app's system info page (open, uninstall, storage). The rows have no
 * selection mode, so the menu button and the checkbox stay hidden.
 */
public class InstallAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * A copy of the given list, so the sorts here don't reorder the shared static list.
     */
    public final ArrayList<InstalledAppInfo> items;

    /**
     * The saved sort preference (the one APKSActivity's sort dialog writes) picks the initial
     * order, as in APKAdapter.
     */
    public InstallAppAdapter(Activity activity, List<InstalledAppInfo> list) {
        this.activity = activity;
        this.items = new ArrayList<>(list);

        PrefManager prefManager = new PrefManager(activity);
        String sortField = prefManager.getFilterName();
        String sortOrder = prefManager.getFilterBy();
        boolean ascending = "asc".equalsIgnoreCase(sortOrder);
        if ("asc".equalsIgnoreCase(sortOrder) || "desc".equalsIgnoreCase(sortOrder)) {
            if ("name".equalsIgnoreCase(sortField)) {
                sortByName(ascending);
            } else if ("size".equalsIgnoreCase(sortField)) {
                sortBySize(ascending);
            } else if ("date_taken".equalsIgnoreCase(sortField)) {
                sortByDate(ascending);
            }
        }
        new MyPrefrense(activity);
    }

    /**
     * Opens the system "App info" page of the package. Shared with SearchInstallAppAdapter.
     */
    public static void openAppDetails(Activity activity, String packageName) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the app's launcher icon, or the generic Android icon when the package is gone.
     */
    public static void loadAppIcon(Activity activity, String packageName, ImageView imageView) {
        try {
            imageView.setImageDrawable(activity.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            imageView.setImageResource(R.drawable.ic_android);
        }
    }

    private void sort(Comparator<InstalledAppInfo> comparator, boolean ascending) {
        if (ascending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    public void sortByName(boolean ascending) {
        sort((a, b) -> String.valueOf(a.appName).compareToIgnoreCase(String.valueOf(b.appName)), ascending);
    }

    /**
     * versionCode holds the size of the app's APK in bytes (see InstalledAppInfo's callers).
     */
    public void sortBySize(boolean ascending) {
        sort((a, b) -> Long.compare(a.versionCode, b.versionCode), ascending);
    }

    public void sortByDate(boolean ascending) {
        sort((a, b) -> {
            Date first = a.installDate != null ? a.installDate : new Date(0);
            Date second = b.installDate != null ? b.installDate : new Date(0);
            return first.compareTo(second);
        }, ascending);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every row is an app (type 1); Fragment_SubInstallApp's span lookup gives type 0 the full row.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Same list/grid choice as the APK tab, read when a holder is created.
        View inflate;
        if (MyPrefrense.getApkListView().equals("list")) {
            inflate = from.inflate(R.layout.item_home_image_list, viewGroup, false);
        } else {
            inflate = from.inflate(R.layout.item_home_image_grid, viewGroup, false);
        }
        APKAdapter.ImageViewHolder holder = new APKAdapter.ImageViewHolder(inflate);
        holder.thumbnail = inflate.findViewById(R.id.icon);
        holder.sizeText = inflate.findViewById(R.id.file_size_tv);
        holder.nameText = inflate.findViewById(R.id.file_name_tv);
        holder.dateText = inflate.findViewById(R.id.file_date_tv);
        holder.menuButton = inflate.findViewById(R.id.more);
        holder.itemLayout = inflate.findViewById(R.id.item_container);
        holder.checkBox = inflate.findViewById(R.id.item_checkbox);
        holder.menuButton.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstalledAppInfo app = items.get(position);
        APKAdapter.ImageViewHolder holder = (APKAdapter.ImageViewHolder) viewHolder;
        loadAppIcon(activity, app.packageName, holder.thumbnail);
        holder.nameText.setText(app.appName);
        holder.sizeText.setText(APKAdapter.formatSizeUnits(app.versionCode));
        holder.dateText.setText(app.installDate != null ? APKAdapter.formatDate(app.installDate) : "");
        holder.itemLayout.setOnClickListener(view -> openAppDetails(activity, app.packageName));
    }
}
