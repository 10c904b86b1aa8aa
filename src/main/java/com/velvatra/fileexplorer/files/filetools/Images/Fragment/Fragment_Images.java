/*
 * Hosts the photo view: it inflates a layout holding a container and, each time its view is
 * created, puts a new Fragment_photo into that container.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvatra.fileexplorer.files.filetools.R;

public class Fragment_Images extends Fragment {
    public FrameLayout container;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container2, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_images, container2, false);
        this.container = (FrameLayout) inflate.findViewById(R.id.container);
        Fragment_photo fragment_photo = new Fragment_photo();
        // The transaction runs on the activity's fragment manager, not this fragment's child
        // manager, and commit is asynchronous, so Fragment_photo is attached after this view has
        // been returned.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment_photo);
        transaction.commit();
        return inflate;
    }
}
