/*
 * Inflates a container layout and swaps a new Fragment_SubInstallApp into its frameContainer, so
 * the installed-app list appears inside this screen.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvatra.fileexplorer.files.filetools.R;

public class Fragment_InstallApp extends Fragment {
    public FrameLayout frameContainer;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_installapp, viewGroup, false);
        frameContainer = (FrameLayout) inflate.findViewById(R.id.frameContainer);

        Fragment_SubInstallApp fragment = new Fragment_SubInstallApp();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        // Uses the activity's fragment manager rather than a child one. Because commit is
        // asynchronous, the sub-fragment attaches after this view is returned, and each call
        // replaces whatever frameContainer held.
        t.replace(R.id.frameContainer, fragment);
        t.commit();

        return inflate;
    }
}
