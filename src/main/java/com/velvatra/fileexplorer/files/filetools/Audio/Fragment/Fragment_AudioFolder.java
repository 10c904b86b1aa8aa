/*
 * Groups the shared HomeActivity.audioList into folders and shows them in a one- or three-column
 * grid. A first pass collects one MyModel per distinct folderName, taking its name and the date of
 * the first track met in that folder. A second pass counts tracks per folder and stores the counts
 * as strings at matching indexes. Both lists and the adapter are static, shared across instances
 * and rebuilt on every onCreateView, so audioList must be filled before this view is created.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.Audio_FolderList_Adapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;

public class Fragment_AudioFolder extends Fragment {

    /**
     * Filled in audioList order, so folders appear in the order in which their first track
     * appears.
     */
    public static final ArrayList<MyModel> folderModels = new ArrayList<>();
    /**
     * Parallel to folderModels: the count at index i belongs to the folder at index i.
     */
    public static final ArrayList<String> folderCounts = new ArrayList<>();
    public static Audio_FolderList_Adapter adapter;
    public RecyclerView rv_allfolder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            View rootView = inflater.inflate(R.layout.fragment_folder_audio, container, false);
            MyPrefrense prefManager = new MyPrefrense(getActivity());

            // Cleared on each view creation so that repeat visits do not duplicate folders.
            folderModels.clear();

            // Ensure HomeActivity.audioList is not null or empty
            if (HomeActivity.audioList == null || HomeActivity.audioList.isEmpty()) {
                Toast.makeText(requireContext(), "No Audio Files", Toast.LENGTH_SHORT).show();
                Log.d("Fragment_AudioFolder", "All_Audio is empty");
            } else {
                try {
                    for (int i = 0; i < HomeActivity.audioList.size(); i++) {
                        int j;
                        MyModel myModel = new MyModel();
                        // Tracks with a null folderName are left out of the folder list. Because
                        // name.equals(null) is false, they are not counted either.
                        if (HomeActivity.audioList.get(i).folderName != null) {
                            // Linear search over the folders found so far. j reaches
                            // folderModels.size() only when no folder has this name, and that is
                            // the signal to add one.
                            for (j = 0; j < folderModels.size(); j++) {
                                if (folderModels.get(j).name.equals(HomeActivity.audioList.get(i).folderName)) {
                                    break;
                                }
                            }
                            // Example: tracks in folders A, B, A give folderModels [A, B] here and
                            // folderCounts ["2", "1"] below.
                            if (j == folderModels.size()) {
                                myModel.name = HomeActivity.audioList.get(i).folderName;
                                myModel.createdDate = HomeActivity.audioList.get(i).date;

                                folderModels.add(myModel);
                            }
                        }
                    }

                    folderCounts.clear();
                    if (!folderModels.isEmpty()) {
                        for (int i = 0; i < folderModels.size(); i++) {
                            int totalCount = 0;
                            try {
                                // Each folder scans the whole track list again, so the cost grows
                                // with the number of folders times the number of tracks.
                                for (int j = 0; j < HomeActivity.audioList.size(); j++) {
                                    if (folderModels.get(i).name.equals(HomeActivity.audioList.get(j).folderName)) {
                                        totalCount++;
                                    }
                                }
                                folderCounts.add(String.valueOf(totalCount));
                            } catch (NullPointerException e) {
                                Log.e("Error", "NullPointerException in Imagessize calculation: " + e.getMessage());
                            }
                        }
                    } else {
                        Toast.makeText(requireContext(), "No Audio Folders Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (NullPointerException e) {
                    Log.e("Error", "NullPointerException in the folder processing: " + e.getMessage());
                }
            }
            rv_allfolder = rootView.findViewById(R.id.rv_allfolder_a);

            // "list" gives one column and any other stored value gives three. The same adapter and
            // data are used in both cases.
            if (MyPrefrense.getAudioListView().equals("list")) {
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
                rv_allfolder.setLayoutManager(layoutManager);
                adapter = new Audio_FolderList_Adapter(getActivity(), folderModels, folderCounts);
                rv_allfolder.setAdapter(adapter);
            } else {
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
                rv_allfolder.setLayoutManager(layoutManager);
                adapter = new Audio_FolderList_Adapter(getActivity(), folderModels, folderCounts);
                rv_allfolder.setAdapter(adapter);
            }

            return rootView;
        } catch (Exception e) {
            // ignored; the fragment shows no view
        }

        // Reached when any exception is thrown while building the view, in which case the fragment
        // returns no view.
        return null;
    }

}
