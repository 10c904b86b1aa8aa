/*
 * Shows HomeActivity.installedAppList in a RecyclerView through an InstallAppAdapter, reusing the
 * APK screen's layout and its list-or-grid preference. It only reads the shared list and never
 * fills it, so the list must already be populated when the view is created. The empty view
 * reflects the list's size at that moment.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.APK.Adapter.InstallAppAdapter;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

public class Fragment_SubInstallApp extends Fragment {
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    /**
     * Static. The span lookups below read it, and each onCreateView replaces it.
     */
    public static InstallAppAdapter installAdapter;
    public View rootView;
    public LinearLayout EmptyLayout;
    public String ListType;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_apk, viewGroup, false);

        new MyPrefrense(getActivity());
        this.ListType = MyPrefrense.getApkListView();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.img_recycle_view);


        // A stored value of "list" gives one column that every item spans; anything else gives
        // three columns.
        if (ListType.equals("list")) {
            layoutManager = new GridLayoutManager(getActivity(), 1);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
                public int getSpanSize(int position) {
                    if (installAdapter.getItemViewType(position) == 0) {
                        return 1;
                    }
                    return 1;
                }
            });
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
                public int getSpanSize(int position) {
                    // Items of view type 0 span the full width of three columns; all others take
                    // one cell.
                    if (installAdapter.getItemViewType(position) == 0) {
                        return 3;
                    }
                    return 1;
                }
            });
        }

        EmptyLayout = (LinearLayout) rootView.findViewById(R.id.emptylayout);

        // Visibility is decided once, from the list's size at creation.
        if (HomeActivity.installedAppList.size() == 0) {
            EmptyLayout.setVisibility(View.VISIBLE);
        } else {
            EmptyLayout.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(layoutManager);

        // Assigned before the adapter is attached and before any layout pass, which the span
        // lookups rely on because they read installAdapter.
        installAdapter = new InstallAppAdapter(getActivity(), HomeActivity.installedAppList);
        try {
            recyclerView.setAdapter(installAdapter);
        } catch (Exception ex) {

        }

        // The RecyclerView stops dispatching nested scroll events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        return rootView;

    }


}
