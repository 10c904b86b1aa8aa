/*
 * Lists image folders in a RecyclerView, one row per MyModel entry, each paired by index with an
 * entry of names whose text is shown as the folder's image count. Binding fills in the name, the
 * full path under external storage, a Today/Yesterday/date label and the count. Tapping a row
 * opens Folder_Images_Activity with the folder name and count. The three sort methods reorder
 * names and models together, rebuild both lists in place and call notifyDataSetChanged, so the two
 * lists must stay index-aligned.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import unnamed.UiHelpers;

public class Image_FolderList_Adapter extends RecyclerView.Adapter<Image_FolderList_Adapter.ViewHolder> {
    public final FragmentActivity activity;

    /**
     * Parallel to models: entry i is the count text for folder i, shown as "<entry> Images".
     */
    public ArrayList<String> names = new ArrayList<>();
    public final ArrayList models;
    public String viewMode;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView countText;
        public TextView dateText;
        public RelativeLayout itemLayout;
        public TextView nameText;
        public TextView pathText;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Keeps the caller's list objects rather than copies, so the sorts below also reorder the
     * caller's lists.
     */
    public Image_FolderList_Adapter(FragmentActivity sh, ArrayList mod, ArrayList name) {
        new ArrayList<>();
        this.activity = sh;
        models = mod;
        names = name;
        new PrefManager(sh);
        new MyPrefrense(sh);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read again for each new holder, so a preference change applies only to holders created
        // afterwards. "list" picks one row layout and any other value picks the other.
        viewMode = MyPrefrense.getListView();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewMode.equals("list")) {
            view = inflater.inflate(2131558681, parent, false);
        } else {
            view = inflater.inflate(2131558680, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);

        ImageView thumbnailImage = (ImageView) view.findViewById(2131362621);
        viewHolder.nameText = (TextView) view.findViewById(2131363368);
        viewHolder.countText = (TextView) view.findViewById(2131363378);
        viewHolder.dateText = (TextView) view.findViewById(2131362429);
        viewHolder.pathText = (TextView) view.findViewById(2131362548);
        viewHolder.itemLayout = (RelativeLayout) view.findViewById(2131363093);

        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        ViewHolder viewHolder = holder;
        // If either list is empty, the row falls back to a blank name and "0 Images", and no new
        // click listener is set.
        if (models.size() > 0 && names.size() > 0) {
            viewHolder.nameText.setText("" + ((MyModel) models.get(pos)).name);
            // The displayed path joins the external storage root with the model's name, e.g. root
            // <root> and name Camera give <root>/Camera.
            File directory = new File(Environment.getExternalStorageDirectory(), ((MyModel) models.get(pos)).name);
            activity.getFilesDir();
            final String dirPath = directory.getAbsolutePath();
            viewHolder.pathText.setText(dirPath);
            Date date = ((MyModel) models.get(pos)).createdDate;
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            // Formatted as dd-MM-yyyy so the text can be matched against the today and yesterday
            // strings built with the same pattern; times within a day therefore do not matter.
            final String dateString = formatter.format(date);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

            // the same calendar is used for both dates: the first call moves it back one day
            Calendar calendar = Calendar.getInstance();
            String todayDate = UiHelpers.formatAndAddToCalendar(calendar, sdf, Calendar.DAY_OF_MONTH, -1);

            String yesterdayDate = UiHelpers.formatCalendarTime(calendar, sdf);

            if (dateString.equals(todayDate)) {
                viewHolder.dateText.setText("Today");
            } else if (dateString.equals(yesterdayDate)) {
                viewHolder.dateText.setText("Yesterday");
            } else {
                viewHolder.dateText.setText(dateString);
            }
            final String text = names.get(pos).toString() + " Images";
            viewHolder.countText.setText("" + text);

            // The listener is replaced on every bind, so it always carries the position this
            // holder was last bound to.
            viewHolder.itemLayout.setOnClickListener(new OpenFolderClickListener(this, viewHolder, pos));

        } else {
            viewHolder.nameText.setText("");
            viewHolder.countText.setText("0 Images");
        }
    }

    /**
     * Pairs each names entry with the model at the same index, sorts by the names text in plain
     * String order, and writes both lists back. String order compares characters, so in ascending
     * order "10" comes before "9". Pairing stops at the shorter list, so extra entries in the
     * longer list are dropped when both are rebuilt.
     */
    public final void sortByName(boolean ascending) {
        ArrayList<Pair<String, MyModel>> nameModelPairs = new ArrayList<>();

        for (int i = 0; i < names.size(); i++) {
            if (i < models.size()) {
                String name = names.get(i);
                MyModel model = (MyModel) models.get(i);
                nameModelPairs.add(new Pair<>(name, model));
            }
        }

        Collections.sort(nameModelPairs, new NamePairComparator(ascending));

        names.clear();
        models.clear();
        for (Pair<String, MyModel> pair : nameModelPairs) {
            names.add(pair.first);
            models.add(pair.second);
        }

        notifyDataSetChanged();
    }

    /**
     * Sorts index positions by model name, ignoring case, and reverses them for descending order.
     * The comparator reads models, so the lists are only rebuilt after sorting ends. Because
     * Collections.sort is stable, the reversal also flips the order of equal names.
     */
    public final void sortByNameIgnoreCase(boolean ascending) {
        ArrayList<Integer> indices = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            indices.add(i);
        }


        Collections.sort(indices, new ModelNameIndexComparator(this));


        if (!ascending) {
            Collections.reverse(indices);
        }

        // The copies are filled first, because clearing names and models before reading them
        // through the indices would lose the data.
        ArrayList<String> tempNames = new ArrayList<>();
        ArrayList<MyModel> tempModels = new ArrayList<>();
        for (Integer index : indices) {
            tempNames.add(names.get(index));
            tempModels.add((MyModel) models.get(index));
        }

        names.clear();
        names.addAll(tempNames);
        models.clear();
        models.addAll(tempModels);

        notifyDataSetChanged();
    }

    /**
     * Orders the indices by createdDate, oldest first, and reverses them when oldestFirst is
     * false. Both lists are then rebuilt from copies, as in the case-insensitive name sort.
     */
    public final void sortByDate(boolean oldestFirst) {

        ArrayList<Integer> indices = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            indices.add(i);
        }

        Collections.sort(indices, new ModelDateIndexComparator(this));

        if (!oldestFirst) {
            // sort by newest date
            Collections.reverse(indices);
        }

        ArrayList<String> tempName = new ArrayList<>();
        ArrayList<MyModel> tempModels = new ArrayList<>();
        for (Integer index : indices) {
            tempName.add(names.get(index));
            tempModels.add((MyModel) models.get(index));
        }

        names.clear();
        names.addAll(tempName);
        models.clear();
        models.addAll(tempModels);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count follows models alone; names only decides whether the fallback text is
        // shown.
        int val = models.size();
        return val;
    }

    /**
     * Built on each bind with the holder and position. On click it sends the holder's current name
     * text as "path" (the folder name, not the full path shown), the count text as "size", and
     * "false" as "search".
     */
    static class OpenFolderClickListener implements View.OnClickListener {

        public final Image_FolderList_Adapter adapter;
        public final Image_FolderList_Adapter.ViewHolder viewHolder;
        public final int pos;

        public OpenFolderClickListener(Image_FolderList_Adapter imageFolderListAdapter, Image_FolderList_Adapter.ViewHolder viewHolder, int i) {
            this.adapter = imageFolderListAdapter;
            this.viewHolder = viewHolder;
            this.pos = i;
        }

        @Override
        public final void onClick(View view) {
            Intent intent = new Intent(this.adapter.activity, Folder_Images_Activity.class);
            intent.putExtra("path", this.viewHolder.nameText.getText());
            intent.putExtra("size", this.adapter.names.get(this.pos).toString());
            intent.putExtra("search", "false");
            this.adapter.activity.startActivity(intent);
        }
    }

    /**
     * Compares the String halves of (name, model) pairs, swapping the operands instead of negating
     * the result for descending order.
     */
    static class NamePairComparator implements Comparator {

        public final boolean ascending;

        public NamePairComparator(boolean z) {
            this.ascending = z;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            Pair pair = (Pair) obj;
            Pair pair2 = (Pair) obj2;
            return this.ascending ? ((String) pair.first).compareTo((String) pair2.first) : ((String) pair2.first).compareTo((String) pair.first);
        }
    }

    /**
     * Compares list positions by the case-insensitive names of the models at those positions, so
     * it must run while models is still filled.
     */
    static class ModelNameIndexComparator implements Comparator {

        public final Image_FolderList_Adapter adapter;

        public ModelNameIndexComparator(Image_FolderList_Adapter imageFolderListAdapter) {
            this.adapter = imageFolderListAdapter;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((MyModel) this.adapter.models.get((Integer) obj)).name.compareToIgnoreCase(((MyModel) this.adapter.models.get((Integer) obj2)).name);
        }
    }

    /**
     * Compares list positions by the createdDate values of their models, giving oldest-first
     * order.
     */
    static class ModelDateIndexComparator implements Comparator {

        public final Image_FolderList_Adapter adapter;

        public ModelDateIndexComparator(Image_FolderList_Adapter imageFolderListAdapter) {
            this.adapter = imageFolderListAdapter;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((MyModel) this.adapter.models.get((Integer) obj)).createdDate.compareTo(((MyModel) this.adapter.models.get(((Integer) obj2).intValue())).createdDate);
        }
    }
}
