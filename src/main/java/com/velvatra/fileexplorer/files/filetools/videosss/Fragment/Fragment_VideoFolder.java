/*
 * Groups the shared HomeActivity.videoList into folders and shows them in a RecyclerView. On each
 * view creation it rebuilds two static lists: folders holds one MyModel per distinct non-null
 * folder name, in first-seen order, and folderCounts holds that folder's video count as a string
 * at the same index. A Video_FolderList_Adapter receives both lists and is laid out as one or
 * three columns according to the saved video view preference.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.Video_FolderList_Adapter;

import java.util.ArrayList;

public class Fragment_VideoFolder extends Fragment {
    /**
     * Static and final, so the same list objects outlive any one fragment instance and are cleared
     * and refilled rather than replaced.
     */
    public static final ArrayList folders = new ArrayList();
    public static final ArrayList folderCounts = new ArrayList();
    public static Video_FolderList_Adapter adapter;
    public RecyclerView recyclerView;
    public int count = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = null;
        try {
            view = inflater.inflate(R.layout.fragment_video_folder, container, false);
            new MyPrefrense(getActivity());
            folders.clear();
            try {
                // One entry per distinct bucket name
                for (int i = 0; i < HomeActivity.videoList.size(); i++) {
                    try {
                        MyModel myModel = new MyModel();
                        if (HomeActivity.videoList.get(i).folderName != null) {
                            int j;
                            // The loop body is empty: j stops at the first folder with the same
                            // name, or reaches folders.size() when none matches. For folder names
                            // A, B, A the third video stops at j = 0, so only A and B are added.
                            for (j = 0; j < folders.size() && !((MyModel) folders.get(j)).name.equals(HomeActivity.videoList.get(i).folderName); j++) {

                            }
                            if (j == folders.size()) {
                                myModel.name = HomeActivity.videoList.get(i).folderName;
                                // A folder's createdDate is the date of its first video in
                                // videoList; when refreshVideos filled that list, this is the
                                // newest video, because rows arrive in date_added DESC order.
                                myModel.createdDate = HomeActivity.videoList.get(i).date;
                                folders.add(myModel);
                            }

                        }
                    } catch (Exception e11) {

                    }
                }
                folderCounts.clear();
                // Number of videos in each bucket
                for (int i = 0; i < folders.size(); i++) {
                    // count is a field reset for each folder; every video is compared against
                    // every folder, so the work grows with folders times videos. For names A, B, A
                    // the counts come out as "2" and "1".
                    count = 0;
                    try {
                        for (int j = 0; j < HomeActivity.videoList.size(); j++) {
                            if (((MyModel) folders.get(i)).name.equals(HomeActivity.videoList.get(j).folderName)) {
                                count++;
                            }
                        }
                        folderCounts.add(String.valueOf(count));
                    } catch (NullPointerException e) {
                        e.getMessage();
                    }
                }
            } catch (NullPointerException e) {
                e.getMessage();
            }
            recyclerView = view.findViewById(R.id.recyclerView);
            // The stored value "list" gives a single-column grid; any other value gives three
            // columns.
            if (MyPrefrense.getVideoListView().equals("list")) {
                Log.e("Pokiyassss", "grid11111: ============>");
                Log.d("sddddd", "ImagesFolderName: ============>" + folders.size());
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                adapter = new Video_FolderList_Adapter(getActivity(), folders, folderCounts);
                recyclerView.setAdapter(adapter);
            } else {
                Log.e("Pokiyassss", "grid33333: ============>");
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                adapter = new Video_FolderList_Adapter(getActivity(), folders, folderCounts);
                recyclerView.setAdapter(adapter);
            }

        } catch (Exception e) {
            // Any exception during inflation or setup makes this method return null instead of a
            // view.
            return null;
        }
        return view;
    }


}
