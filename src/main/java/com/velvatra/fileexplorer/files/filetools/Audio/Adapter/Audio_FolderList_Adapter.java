/*
 * Lists folders in a RecyclerView, one row per model, and keeps two parallel lists in step. models
 * holds each folder's name and creation date. folderNames holds a numeric string per folder, shown
 * as the count and passed on as the size. Each sort rewrites both lists together before notifying
 * the adapter, so index i in one still matches index i in the other. Rows use one of two layouts
 * chosen from a stored preference, and a tap opens Folder_Audio_Activity for that folder.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class Audio_FolderList_Adapter extends RecyclerView.Adapter<Audio_FolderList_Adapter.ViewHolder> {
   public final FragmentActivity activity;
   /**
    * Parallel to models; binding and sorting by date or name read it at model positions, so it
    * must be at least as long as models.
    */
   public ArrayList folderNames = new ArrayList();
   public final ArrayList models;
   public String viewMode;

   public Audio_FolderList_Adapter(FragmentActivity activity, ArrayList models, ArrayList folderNames) {
      new ArrayList();
      this.activity = activity;
      this.models = models;
      this.folderNames = folderNames;
      new PrefManager(activity);
      new MyPrefrense(activity);
   }

   /**
    * Sorts the indexes 0..n-1 by creation date, then applies that one permutation to both lists so
    * they stay aligned. For example, dates of the third, first and second of a month give order
    * [1, 2, 0]; descending reverses it to [0, 2, 1]. Because descending is a reversed stable sort,
    * folders with equal dates also swap order. A null createdDate throws from the comparator.
    */
   public final void sortByDate(boolean ascending) {
      ArrayList order = new ArrayList();

      for(int index = 0; index < this.models.size(); ++index) {
         order.add(index);
      }

      // The comparator reads models by index, so models must stay unchanged until the sort ends;
      // the new contents are built in separate lists first.
      Collections.sort(order, new IndexDateComparator(this));
      if (!ascending) {
         Collections.reverse(order);
      }

      ArrayList sortedNames = new ArrayList();
      ArrayList sortedModels = new ArrayList();
      Iterator iterator = order.iterator();

      while(iterator.hasNext()) {
         Integer position = (Integer)iterator.next();
         sortedNames.add((String)this.folderNames.get(position));
         sortedModels.add((MyModel)this.models.get(position));
      }

      // Clearing and refilling keeps the same list objects, so the caller that passed them to the
      // constructor also sees the new order.
      this.folderNames.clear();
      this.folderNames.addAll(sortedNames);
      this.models.clear();
      this.models.addAll(sortedModels);
      this.notifyDataSetChanged();
   }

   /**
    * Pairs only indexes present in both lists, so extra entries in the longer list are dropped by
    * the clears below. folderNames holds the song counts, so this is the size order.
    */
   public final void sortByName(boolean ascending) {
      ArrayList pairs = new ArrayList();

      for(int index = 0; index < this.folderNames.size(); ++index) {
         if (index < this.models.size()) {
            pairs.add(new Pair((String)this.folderNames.get(index), (MyModel)this.models.get(index)));
         }
      }

      // The sort runs before the clears, so a non-numeric entry makes Integer.parseInt throw while
      // both lists are still untouched.
      Collections.sort(pairs, new PairNameComparator(ascending));
      this.folderNames.clear();
      this.models.clear();
      Iterator iterator = pairs.iterator();

      while(iterator.hasNext()) {
         Pair pair = (Pair)iterator.next();
         this.folderNames.add((String)pair.first);
         this.models.add((MyModel)pair.second);
      }

      this.notifyDataSetChanged();
   }

   // orders by the models' names, ignoring case
   public final void sortByTime(boolean ascending) {
      // Same index-permutation scheme as sortByDate; e.g. "beta", "Alpha", "gamma" ascend as
      // Alpha, beta, gamma, and descending reverses that.
      ArrayList order = new ArrayList();

      for(int index = 0; index < this.models.size(); ++index) {
         order.add(index);
      }

      Collections.sort(order, new IndexNameComparator(this));
      if (!ascending) {
         Collections.reverse(order);
      }

      ArrayList sortedNames = new ArrayList();
      ArrayList sortedModels = new ArrayList();
      Iterator iterator = order.iterator();

      while(iterator.hasNext()) {
         Integer position = (Integer)iterator.next();
         sortedNames.add((String)this.folderNames.get(position));
         sortedModels.add((MyModel)this.models.get(position));
      }

      this.folderNames.clear();
      this.folderNames.addAll(sortedNames);
      this.models.clear();
      this.models.addAll(sortedModels);
      this.notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      // The row count follows models only; folderNames is read at the same positions during
      // binding.
      return this.models.size();
   }

   /**
    * Any exception while binding, such as a null date or a folderNames list shorter than models,
    * is swallowed and leaves the rest of the row as it was before the call.
    */
   @Override
   public final void onBindViewHolder(Audio_FolderList_Adapter.ViewHolder holder, int position) {
      ViewHolder viewHolder;
      try {
         viewHolder = holder;
      } catch (Exception e) {
         return;
      }

      try {
         viewHolder.nameText.setText(((MyModel)this.models.get(position)).name);
         Date createdDate = ((MyModel)this.models.get(position)).createdDate;
         // Created, today and yesterday are all rendered as dd-MM-yyyy strings, so the text
         // comparison matches on the calendar day and ignores the time.
         SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
         String createdText = displayFormat.format(createdDate);
         SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
         Calendar calendar = Calendar.getInstance();
         String todayText = dayFormat.format(calendar.getTimeInMillis());
         // Field 5 is Calendar.DATE, so this steps back one day and rolls over months, e.g. the
         // first of a month becomes the last day of the previous month.
         calendar.add(5, -1);
         String yesterdayText = dayFormat.format(calendar.getTimeInMillis());
         boolean isToday = createdText.equals(todayText);
         TextView dateText = viewHolder.dateText;
         if (isToday) {
            dateText.setText("Today");
         } else if (createdText.equals(yesterdayText)) {
            dateText.setText("Yesterday");
         } else {
            dateText.setText(createdText);
         }

         viewHolder.countText.setText(((String)this.folderNames.get(position)).toString() + " Images");
         // Keeps the bind-time position; each sort calls notifyDataSetChanged, which rebinds rows
         // and refreshes it.
         viewHolder.container.setOnClickListener(new OpenFolderClickListener(this, viewHolder, position));
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Reads the view-mode preference on every call; "list" picks one row layout and any other value
    * the other, so existing holders keep their layout until they are recreated.
    */
   @Override
   public final Audio_FolderList_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      this.viewMode = MyPrefrense.getAudioListView();
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View itemView;
      if (this.viewMode.equals("list")) {
         itemView = inflater.inflate(2131558681, parent, false);
      } else {
         itemView = inflater.inflate(2131558680, parent, false);
      }

      ViewHolder viewHolder = new ViewHolder(itemView);
      ImageView iconView = (ImageView)itemView.findViewById(2131362621);
      viewHolder.nameText = (TextView)itemView.findViewById(2131363368);
      viewHolder.countText = (TextView)itemView.findViewById(2131363378);
      viewHolder.dateText = (TextView)itemView.findViewById(2131362429);
      viewHolder.container = (RelativeLayout)itemView.findViewById(2131363093);
      return viewHolder;
   }

   /**
    * Its fields are filled by onCreateViewHolder, not by the constructor.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
      public TextView nameText;
      public TextView countText;
      public TextView dateText;
      public RelativeLayout container;

      public ViewHolder(View view) {
         super(view);
      }
   }

   /**
    * Passes the row's displayed name as "path", the folderNames entry at the captured position as
    * "size", and the string "false" as "search".
    */
   static class OpenFolderClickListener implements View.OnClickListener {
      public final Audio_FolderList_Adapter adapter;
      public final Audio_FolderList_Adapter.ViewHolder holder;
      public final int position;

      public OpenFolderClickListener(Audio_FolderList_Adapter adapter, Audio_FolderList_Adapter.ViewHolder holder, int position) {
         this.adapter = adapter;
         this.holder = holder;
         this.position = position;
      }

      @Override
      public final void onClick(View view) {
         Intent intent = new Intent(this.adapter.activity, Folder_Audio_Activity.class);
         intent.putExtra("path", this.holder.nameText.getText());
         intent.putExtra("size", ((String)this.adapter.folderNames.get(this.position)).toString());
         intent.putExtra("search", "false");
         this.adapter.activity.startActivity(intent);
      }
   }

   /**
    * Count comparator for the pairs; descending swaps the operands instead of negating the result.
    */
   static class PairNameComparator implements Comparator<Pair<String, MyModel>> {
      public final boolean ascending;

      public PairNameComparator(boolean ascending) {
         this.ascending = ascending;
      }

      @Override
      public final int compare(Pair<String, MyModel> first, Pair<String, MyModel> second) {
         String firstName = first.first;
         String secondName = second.first;
         // The entries are song counts and are compared as numbers, so "10" sorts after "9".
         return this.ascending ? Integer.compare(Integer.parseInt(firstName), Integer.parseInt(secondName)) : Integer.compare(Integer.parseInt(secondName), Integer.parseInt(firstName));
      }
   }

   /**
    * Orders indexes by their models' names ignoring case; a null name throws.
    */
   static class IndexNameComparator implements Comparator<Integer> {
      public final Audio_FolderList_Adapter adapter;

      public IndexNameComparator(Audio_FolderList_Adapter adapter) {
         this.adapter = adapter;
      }

      @Override
      public final int compare(Integer first, Integer second) {
         return ((MyModel)this.adapter.models.get(first)).name.compareToIgnoreCase(((MyModel)this.adapter.models.get(second)).name);
      }
   }

   /**
    * Orders indexes by their models' creation dates, earliest first.
    */
   static class IndexDateComparator implements Comparator<Integer> {
      public final Audio_FolderList_Adapter adapter;

      public IndexDateComparator(Audio_FolderList_Adapter adapter) {
         this.adapter = adapter;
      }

      @Override
      public final int compare(Integer first, Integer second) {
         return ((MyModel)this.adapter.models.get(first)).createdDate.compareTo(((MyModel)this.adapter.models.get(second)).createdDate);
      }
   }
}
