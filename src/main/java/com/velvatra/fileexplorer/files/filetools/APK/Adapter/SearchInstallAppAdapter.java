package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.APK.InstalledAppInfo;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonHelpersKt;

/**
 * Search results over installed apps, in the rows of SearchAPKAdapter. Rows are bound from
 * filteredItems; SearchInstallAppActivity rebuilds filteredItems from items on every keystroke,
 * so items keeps the full set. A tap opens the app's system info page.
 */
public class SearchInstallAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<Object> items;
    public final ArrayList<Object> filteredItems;

    public SearchInstallAppAdapter(Activity activity, ArrayList<Object> items) {
        this.activity = activity;
        // Its own list, so clearing it while filtering leaves items and the caller's list intact.
        this.filteredItems = new ArrayList<>(items);
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonHelpersKt.inflateLayout(parent, R.layout.ig_grid_layout, parent, false);
        SearchAPKAdapter.ImageViewHolder holder = new SearchAPKAdapter.ImageViewHolder(view);
        holder.icon = view.findViewById(R.id.img_preview);
        holder.sizeText = view.findViewById(R.id.sizeTxt);
        holder.dateText = view.findViewById(R.id.dateTxt);
        holder.nameText = view.findViewById(R.id.nameText);
        holder.itemLayout = view.findViewById(R.id.item_click_layout);
        return holder;
    }

    @Override
    public final int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object obj = filteredItems.get(position);
        // Entries of any other type are not bound.
        if (obj instanceof InstalledAppInfo) {
            InstalledAppInfo app = (InstalledAppInfo) obj;
            SearchAPKAdapter.ImageViewHolder holder = (SearchAPKAdapter.ImageViewHolder) viewHolder;
            InstallAppAdapter.loadAppIcon(activity, app.packageName, holder.icon);
            holder.nameText.setText(app.appName);
            // versionCode holds the size of the app's APK in bytes.
            holder.sizeText.setText(APKAdapter.formatSizeUnits(app.versionCode));
            holder.dateText.setText(app.installDate != null ? APKAdapter.formatDate(app.installDate) : "");
            holder.itemLayout.setOnClickListener(view -> InstallAppAdapter.openAppDetails(activity, app.packageName));
        }
    }
}
