package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.UiHelpers;

/**
 * Top bar properties dialog; all of its values were formatted when the page was instantiated.
 */
class Videos_Folderviepager_Adapter$4 implements View.OnClickListener {
    public final String path;
    public final String size;
    public final String time;
    public final Videos_Folderviepager_Adapter adapter;
    public final String date;
    public final String name;

    /**
     * The arguments are path, size, date, name and time, in the order instantiateItem passes them;
     * swapping two strings still compiles.
     */
    public Videos_Folderviepager_Adapter$4(Videos_Folderviepager_Adapter videosFolderviepagerAdapter, String str, String str2, String str3, String str4, String str5) {

        this.adapter = videosFolderviepagerAdapter;
        this.path = str;
        this.size = str2;
        this.date = str3;
        this.name = str4;
        this.time = str5;
    }

    @Override
    public final void onClick(View view) {

        Videos_Folderviepager_Adapter videosFolderviepagerAdapter = this.adapter;
        Activity activity = videosFolderviepagerAdapter.activity;
        Dialog dialog = new Dialog(activity);
        LayoutInflater from = LayoutInflater.from(activity);
        View inflate = from.inflate(2131558638, null);
        dialog.setContentView(inflate);
        // Back and outside touches do not close the dialog; only the close view handled by
        // Videos_Folderviepager_Adapter$5 does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131362409);
        TextView textView2 = (TextView) dialog.findViewById(2131362258);
        TextView textView3 = (TextView) dialog.findViewById(2131363191);
        TextView textView4 = (TextView) dialog.findViewById(2131362858);
        TextView textView5 = (TextView) dialog.findViewById(2131363016);
        TextView textView6 = (TextView) dialog.findViewById(2131363397);
        TextView textView7 = (TextView) dialog.findViewById(2131363397);
        LinearLayout linearLayout = dialog.findViewById(2131361806);
        LinearLayout linearLayout2 = dialog.findViewById(2131361805);
        LinearLayout linearLayout3 = dialog.findViewById(2131361804);
        LinearLayout linearLayout4 = dialog.findViewById(2131361807);
        LinearLayout linearLayout5 = dialog.findViewById(2131361802);
        LinearLayout linearLayout6 = dialog.findViewById(2131361803);
        textView7.setOnClickListener(new Videos_Folderviepager_Adapter$5(dialog));
        textView.setText(this.name);
        textView2.setText("1 Files");
        // The size is the total over all tracked positions, not necessarily this file alone.
        textView3.setText(this.size);
        textView5.setText(this.path);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.date);
        sb2.append(" ");
        sb2.append(this.time);
        String sb3 = sb2.toString();
        // The date and time are joined by one space; a null time from formatTime appends the text
        // "null".
        textView4.setText(sb3);
        textView6.setText(this.adapter.activity.getString(2131952049));
        dialog.show();

    }
}
