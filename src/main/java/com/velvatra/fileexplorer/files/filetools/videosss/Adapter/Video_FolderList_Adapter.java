package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Intent;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import unnamed.UiHelpers;

/**
 * Folder list adapter. `models` and `folderNames` are parallel lists, where folderNames[i] belongs
 * to models[i]. Both are held by reference, so sorting here reorders the caller's lists as well.
 */
public class Video_FolderList_Adapter extends RecyclerView.Adapter<Video_FolderList_Adapter.ViewHolder> {
    public final FragmentActivity activity;
    public final ArrayList models;
    public ArrayList folderNames = new ArrayList<>();
    public String layoutType;

    public Video_FolderList_Adapter(FragmentActivity activity, ArrayList models, ArrayList folderNames) {
        new ArrayList<>();
        this.activity = activity;
        this.models = models;
        this.folderNames = folderNames;
        new PrefManager(activity);
        new MyPrefrense(activity);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout preference is read each time a holder is created. A change only affects
        // holders created after it; existing ones keep their layout.
        layoutType = MyPrefrense.getVideoListView();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // "list" selects item_grid_drawable_folder. Any other value selects the _myd variant.
        if (layoutType.equals("list")) {
            view = inflater.inflate(R.layout.item_grid_drawable_folder, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_grid_drawable_folder_myd, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);
        ImageView thumbnail = view.findViewById(R.id.thumbnail);
        holder.titleText = view.findViewById(R.id.nameText);
        holder.countText = view.findViewById(R.id.countText);
        holder.dateText = view.findViewById(R.id.dateText);
        holder.itemLayout = view.findViewById(R.id.itemLayout);
        return holder;
    }

    @Override
    public final int getItemCount() { return models.size(); }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions past the end of either parallel list are left unbound, so a shorter
        // folderNames leaves those rows with whatever they held before.
        if (position >= 0 && position < models.size() && position < folderNames.size()) {
            holder.titleText.setText(((MyModel) models.get(position)).name);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String date = sdf.format(((MyModel) models.get(position)).createdDate);

            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();
            String today = UiHelpers.formatAndAddToCalendar(calendar, format, Calendar.DATE, -1);
            String yesterday = UiHelpers.formatCalendarTime(calendar, format);
            if (date.equals(today)) {
                holder.dateText.setText("Today");
            } else if (date.equals(yesterday)) {
                holder.dateText.setText("Yesterday");
            } else {
                holder.dateText.setText(date);
            }

            // The folderNames entry is shown as a count followed by " Images". The same entry is
            // sent as "size" on click.
            String newValue = folderNames.get(position).toString() + " Images";
            holder.countText.setText(newValue);

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, Folder_Videos_Activity.class);
                    intent.putExtra("path", holder.titleText.getText());
                    intent.putExtra("size", folderNames.get(position).toString());
                    // "false" tells Folder_Videos_Activity that the launch did not come from
                    // search.
                    intent.putExtra("search", "false");
                    activity.startActivity(intent);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, countText, dateText;
        public RelativeLayout itemLayout;

        public ViewHolder(View itemView) { super(itemView); }
    }

    /**
     * Sorts indices rather than the lists themselves, so models and folderNames move together and
     * stay paired. The comparison ignores case. folderNames must be at least as long as models, or
     * get(index) throws.
     */
    public final void sortByTitle(boolean ascending) {
        // Create a list of indices and sort them based on the album titles
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            indices.add(i); // Add index to the list
        }

        // Sort indices based on the album title using the comparator
        Collections.sort(indices, (index1, index2) -> ((MyModel) models.get(index1)).name.compareToIgnoreCase(((MyModel) models.get(index2)).name));

        // Reverse if sorting in descending order

        if (!ascending) {
            // Reversing a stable sort also reverses the order of equal titles. For example, two
            // "Camera" folders swap relative order in descending mode.
            Collections.reverse(indices);
        }

        // Reorder folderNames and models based on sorted indices
        ArrayList<String> sortedFolderNames = new ArrayList<>();
        ArrayList<MyModel> sortedModels = new ArrayList<>();

        for (Integer index : indices) {
            sortedFolderNames.add((String) folderNames.get(index));
            sortedModels.add((MyModel) models.get(index));
        }

        // Update the original lists with sorted data
        folderNames.clear();
        folderNames.addAll(sortedFolderNames);
        models.clear();
        models.addAll(sortedModels);
// Notify the adapter of data changes
        notifyDataSetChanged();

    }

    /**
     * Sorting pairs keeps each name with its model. Only indices present in both lists are paired,
     * so entries past the shorter list are removed from both when they are rebuilt.
     */
    public final void sortByFolderName(boolean ascending) {
        // Combine folderNames and models into pairs for sorting
        ArrayList<Pair<String, MyModel>> combinedData = new ArrayList<>();
        for (int i = 0; i < folderNames.size(); i++) {
            if (i < models.size()) { // Check to avoid IndexOutOfBoundsException
                combinedData.add(new Pair<>((String) folderNames.get(i), (MyModel) models.get(i)));
            }
        }

        // Sort the combined list based on folder names
        Collections.sort(combinedData, (pair1, pair2) -> {
            // The entries are video counts and are compared as numbers, so "10" sorts after "9".
            // Descending swaps the arguments rather than reversing, so equal counts keep their
            // original relative order.
            if (ascending) {
                return Integer.compare(Integer.parseInt(pair1.first), Integer.parseInt(pair2.first)); // Ascending order
            } else {
                return Integer.compare(Integer.parseInt(pair2.first), Integer.parseInt(pair1.first)); // Descending order
            }
        });

        // Update folderNames and models with sorted data
        folderNames.clear();
        models.clear();
        for (Pair<String, MyModel> pair : combinedData) {
            folderNames.add(pair.first);
            models.add(pair.second);
        }

// Notify the adapter of data changes
        notifyDataSetChanged();

    }

    /**
     * Same index approach as sortByTitle, keyed on createdDate. A null createdDate throws during
     * the sort. folderNames must be at least as long as models.
     */
    public final void sortByDate(boolean ascending) {
        Log.e("TAG", "sortByDate: --------------->" + ascending);
        // Step 1: Create a list of indices
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            indices.add(i); // Add index to the list
        }

        // Step 2: Sort indices based on the date in models
        Collections.sort(indices, (index1, index2) -> ((MyModel) models.get(index1)).createdDate.compareTo(((MyModel) models.get(index2)).createdDate));

        // Step 3: Reverse if sorting in descending order
        if (!ascending) {
            // As in sortByTitle, reversing after the stable sort reverses the order of entries
            // with equal dates.
            Collections.reverse(indices);
        }

        // Step 4: Reorder folderNames and models based on sorted indices
        ArrayList<String> sortedFolderNames = new ArrayList<>();
        ArrayList<MyModel> sortedModels = new ArrayList<>();

        for (Integer index : indices) {
            sortedFolderNames.add((String) folderNames.get(index));
            sortedModels.add((MyModel) models.get(index));
        }

// Step 5: Update the original lists with sorted data
        folderNames.clear();
        folderNames.addAll(sortedFolderNames);
        models.clear();
        models.addAll(sortedModels);

// Step 6: Notify the adapter of data changes
        notifyDataSetChanged();

    }
}
