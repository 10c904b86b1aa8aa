/*
 * Hosts the audio screen by inflating fragment_audio and placing a new Fragment_AudioSub into its
 * container view.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvatra.fileexplorer.files.filetools.R;

public class Fragment_Audio extends Fragment {
    /**
     * Has the same name as the onCreateView parameter; inside that method this.container is the
     * inflated FrameLayout and the bare name is the parent ViewGroup.
     */
    public FrameLayout container;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);

        this.container = rootView.findViewById(R.id.container);

        Fragment_AudioSub fragment_audiosub = new Fragment_AudioSub();

        // Uses the activity's fragment manager rather than this fragment's child manager, and each
        // onCreateView swaps in a fresh Fragment_AudioSub. commit only schedules the replace, so
        // it runs after rootView has been returned.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment_audiosub);
        fragmentTransaction.commit();

        return rootView;
    }
}
