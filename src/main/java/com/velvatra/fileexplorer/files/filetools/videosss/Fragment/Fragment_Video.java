/*
 * Hosts the video screen as a shell: each time its view is created it inflates a layout with one
 * container and puts a new Fragment_VideoSub there, which shows the videos.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvatra.fileexplorer.files.filetools.R;

public class Fragment_Video extends Fragment {
    public FrameLayout frameLayout;

    public Fragment_Video() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_video, container, false);
        frameLayout = view.findViewById(R.id.frameLayout);
        Fragment_VideoSub fragment_section_container = new Fragment_VideoSub();
        // The transaction uses the activity's fragment manager, not a child manager, and replace
        // removes whatever fragment already occupies that container id before adding the new one.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment_section_container);
        fragmentTransaction.commit();
        return view;
    }
}
