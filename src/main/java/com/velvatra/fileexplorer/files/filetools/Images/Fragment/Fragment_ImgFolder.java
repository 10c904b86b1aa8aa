/*
 * Groups the shared image list into albums. Each onCreateView rebuilds the static folderList and
 * folderCountList from HomeActivity.imageList, picks a one- or three-column grid from the saved
 * view preference, and hands both lists to a new Image_FolderList_Adapter. The static instance and
 * adapter let other screens reach the latest view. The sort methods forward to that adapter and do
 * nothing before the first onCreateView has run.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.Image_FolderList_Adapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;

/**
 * The albums tab of ImagesActivity: one entry per image folder (bucket name) of
 * HomeActivity.imageList, with each folder's image count kept in a parallel list.
 */
public class Fragment_ImgFolder extends Fragment {
    /**
     * Static, so SearchFolderActivity reads the same lists. Each onCreateView clears and rebuilds
     * them, and the adapter reorders the same objects when it sorts.
     */
    public static final ArrayList<MyModel> folderList = new ArrayList<>();
    /**
     * Holds the image count of folderList[i] at index i, stored as a string.
     */
    public static final ArrayList<String> folderCountList = new ArrayList<>();
    /**
     * The fragment created most recently; ImagesActivity sorts the albums tab through it.
     */
    public static Fragment_ImgFolder instance;
    /**
     * Set by onCreateView and replaced on every rebuild. It is null until the first one, which is
     * why each sort method checks it.
     */
    public static Image_FolderList_Adapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_img_folder, container, false);
        instance = this;
        // Created before MyPrefrense.getListView() is read below.
        new MyPrefrense(getActivity());
        folderList.clear();
        folderCountList.clear();
        // One entry per distinct bucket name. The folder takes the date of its first image in
        // the list, which is the newest one when the list is ordered newest first.
        for (GalleryInfo info : HomeActivity.imageList) {
            // Images without a bucket name belong to no album and are not counted.
            if (info.folderName == null) {
                continue;
            }
            int j;
            // A linear search by exact name: j ends at the folder's index, or at folderList.size()
            // when the name is new. The work grows with images times folders.
            for (j = 0; j < folderList.size() && !folderList.get(j).name.equals(info.folderName); j++) {
            }
            // A new name appends a folder and a count of "0" at the same index j, so the two lists
            // stay aligned, and the increment below turns that count into "1".
            if (j == folderList.size()) {
                MyModel myModel = new MyModel();
                myModel.name = info.folderName;
                myModel.createdDate = info.date;
                folderList.add(myModel);
                folderCountList.add("0");
            }
            // Counts are parsed and written back as strings; for example, a third image in folder
            // j turns "2" into "3".
            folderCountList.set(j, String.valueOf(Integer.parseInt(folderCountList.get(j)) + 1));
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        // A "list" preference gives one column, and anything else gives a three-column grid.
        if (MyPrefrense.getListView().equals("list")) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }
        adapter = new Image_FolderList_Adapter(getActivity(), folderList, folderCountList);
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Forwards to the adapter, which orders the folders by date. Does nothing before any
     * onCreateView.
     */
    public final void sortByDate(boolean ascending) {
        if (adapter != null) {
            adapter.sortByDate(ascending);
        }
    }

    /**
     * By folder name, ignoring case.
     */
    public final void sortByName(boolean ascending) {
        if (adapter != null) {
            adapter.sortByNameIgnoreCase(ascending);
        }
    }

    /**
     * By the folder's image count. The adapter compares the counts as strings.
     */
    public final void sortBySize(boolean ascending) {
        if (adapter != null) {
            adapter.sortByName(ascending);
        }
    }
}
