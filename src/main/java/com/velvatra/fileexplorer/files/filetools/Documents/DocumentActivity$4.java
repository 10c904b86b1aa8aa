/*
 * View-mode toggle behind the changeList button. It reads the saved mode and writes the other one
 * under the "Documentlist" key. It swaps the button icon and builds a fresh GridLayoutManager: one
 * column when leaving "list", three columns with full-width type-0 rows otherwise. It then
 * attaches that manager and a new DocumentAdapter over HomeActivity.documentList, built from the
 * activity's static views. The static adapter field is replaced in the process, so the menu and
 * sort listeners act on the new adapter from then on.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.Adapter.DocumentAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;

class   DocumentActivity$4 implements View.OnClickListener {

    public final DocumentActivity activity;

    public DocumentActivity$4(DocumentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String layoutType = MyPrefrense.getDocumentListView();
        Log.e("Marisolll", "1st time:*****************" + layoutType);
        // Only the exact value "list" counts as list mode. "Grid" or any other value, such as a
        // lowercase "grid", switches to the three-column grid.
        if (layoutType.equals("list")) {
            Log.e("Marisolll", "grid:*****************");


            // The preference file and the key are both named "Documentlist"; apply() saves the new
            // mode without blocking the click.
            SharedPreferences.Editor editor = MyPrefrense.appContext.getSharedPreferences("Documentlist", Context.MODE_PRIVATE).edit();
            editor.putString("Documentlist",  "Grid");
            editor.apply();
            Log.e("Marisolll", "getprefff: ===========>" + MyPrefrense.getDocumentListView());
            activity.binding.changeList.setImageResource(R.drawable.ic_gridlist);
            // Code for list layout
            activity.gridLayoutManager = new GridLayoutManager(activity, 1);

            activity.gridLayoutManager.setSpanSizeLookup(new DocumentActivity$4$1());
        } else {

            // Code for grid layout
            Log.e("Marisolll", "list: ***********");



            SharedPreferences.Editor editor = MyPrefrense.appContext.getSharedPreferences("Documentlist", Context.MODE_PRIVATE).edit();
            editor.putString("Documentlist",  "list");
            editor.apply();
            Log.e("Marisolll", "getprefff: ===========>" + MyPrefrense.getDocumentListView());
            activity.binding.changeList.setImageResource(R.drawable.checklist);

            // A three-column manager; DocumentActivity$4$2 lets view-type-0 rows span all three
            // columns.
            activity.gridLayoutManager = new GridLayoutManager(activity, 3);

            activity.gridLayoutManager.setSpanSizeLookup(new DocumentActivity$4$2());
        }
        // The manager is attached before the new adapter, so the adapter's first layout pass
        // already uses the new span count.
        DocumentActivity.recyclerView.setLayoutManager(activity.gridLayoutManager);

        // Update the adapter with the new data and views
        ArrayList<DocumentInfo> msgCount=HomeActivity.documentList;

        // A new adapter is built over the same shared list, which is not reloaded here; the old
        // adapter is simply replaced in the static field.
        DocumentActivity.adapter=new DocumentAdapter(activity,msgCount,DocumentActivity.topLayout,DocumentActivity.middleLayout,DocumentActivity.bottomLayout,DocumentActivity.leftLayout,DocumentActivity.footerLayout,DocumentActivity.rightLayout,DocumentActivity.recyclerView);
        DocumentActivity.recyclerView.setAdapter(DocumentActivity.adapter);

    }
}
