/*
 * Shows the favourites returned by DBHandler.getAllFavourites in a RecyclerView, either as a
 * one-column list or a three-column grid. The starting layout comes from
 * MyPrefrense.getFavouriteListView(), and the toggle button writes the opposite mode through
 * UiHelpers.savePreference. The toggle swaps the layout manager and builds a new FavouriteAdapter
 * over the same favourites list. A full-screen popup menu offers a refresh and a sort dialog. The
 * dialog stores the sort key and direction in PrefManager as the radio buttons change, and its OK
 * button reads them back to pick one of the adapter's sort methods.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.FavouriteAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityFavouriteBinding;

import android.app.Dialog;

import java.util.ArrayList;

import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

@SuppressLint("SetTextI18n")
public class FavouriteActivity extends AppCompatActivity {

    /**
     * Raw list that onCreate replaces with the result of getAllFavourites. Every FavouriteAdapter
     * built afterwards, at start-up or on a layout toggle, is given this same reference.
     */
    public ArrayList favourites = new ArrayList();
    public ActivityFavouriteBinding binding;
    /**
     * Zero is passed as the gravity to showAtLocation, where 0 equals Gravity.NO_GRAVITY. It is
     * also the last argument to UiHelpers.savePreference and UiHelpers.findViewWithBackground.
     */
    public static final int defaultValue = 0;
    public FavouriteAdapter favouriteAdapter;
    public PrefManager prefManager;
    public DBHandler dbHandler;
    public MyPrefrense myPrefrense;
    /**
     * The view found by R.id.rvDocsInterFav, shown in place of the RecyclerView when there are no
     * favourites.
     */
    public LinearLayout emptyView;

    /**
     * super.onBackPressed() is not called, so the default finish does not run here. The system
     * back key and the back button both go through AdsConstant.openActivity to HomeActivity.
     */
    @Override
    public final void onBackPressed() {
        AdsConstant.openActivity(FavouriteActivity.this, HomeActivity.class);
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerSPreference fileManagerSPreference = new FileManagerSPreference(this);
        // Runs before setContentView, so any locale change it makes is already in place when the
        // layout's resources are resolved.
        AdsConstant.setAppLocale(this, fileManagerSPreference.getLanguage());
        this.binding = (ActivityFavouriteBinding) DataBindingUtil.setContentView(this, R.layout.activity_favourite);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rroot), new DispatchingCallback3(23));
        // API 30 and later use the WindowInsetsController. getInsetsController may return null, so
        // it is checked first. Older versions fall back to the system UI visibility flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        this.dbHandler = new DBHandler(this);
        this.prefManager = new PrefManager(this);
        // clear() empties only the field's initial list. The next assignment then replaces the
        // reference with the database result.
        this.favourites.clear();
        this.favourites = this.dbHandler.getAllFavourites();
        this.myPrefrense = new MyPrefrense(this);
        this.emptyView = findViewById(R.id.rvDocsInterFav);
        // Visibility is decided once, here. Later refresh, sort or toggle actions do not re-check
        // whether the list is empty.
        if (this.favourites.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.binding.favouriteRecycler.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.binding.favouriteRecycler.setVisibility(View.VISIBLE);
        }
        // Only the exact string "list" selects the linear layout. Any other stored value, for
        // example "Grid", falls to the three-column grid branch.
        if (MyPrefrense.getFavouriteListView().equals("list")) {
            this.binding.changeList.setImageResource(R.drawable.list);
            this.binding.favouriteRecycler.setLayoutManager(new LinearLayoutManager(FavouriteActivity.this));
            this.favouriteAdapter = new FavouriteAdapter(this, this.favourites);
            this.binding.favouriteRecycler.setAdapter(this.favouriteAdapter);
        } else {
            this.binding.changeList.setImageResource(R.drawable.ic_grid_image);
            this.binding.favouriteRecycler.setLayoutManager(new GridLayoutManager(FavouriteActivity.this, 3));
            this.favouriteAdapter = new FavouriteAdapter(this, this.favourites);
            this.binding.favouriteRecycler.setAdapter(this.favouriteAdapter);
        }
        // Each tap reads the current mode and switches to the other one. It saves the new mode,
        // changes the icon, and attaches a fresh adapter, so the next tap sees the mode it just
        // wrote.
        this.binding.changeList.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (FavouriteActivity.this.myPrefrense.getFavouriteListView().equals("list")) {
                    UiHelpers.savePreference(MyPrefrense.appContext, "Favourite", "Favourite", "Grid", defaultValue);
                    FavouriteActivity.this.binding.changeList.setImageResource(R.drawable.ic_grid_image);
                    FavouriteActivity.this.binding.favouriteRecycler.setLayoutManager(new GridLayoutManager(FavouriteActivity.this, 3));
                    FavouriteActivity favouriteActivity = FavouriteActivity.this;
                    FavouriteActivity favouriteActivity2 = FavouriteActivity.this;
                    favouriteActivity.favouriteAdapter = new FavouriteAdapter(favouriteActivity2, favouriteActivity2.favourites);
                    FavouriteActivity.this.binding.favouriteRecycler.setAdapter(FavouriteActivity.this.favouriteAdapter);
                    // Ends the handler so the list branch below does not run right after switching
                    // to grid.
                    return;
                }
                UiHelpers.savePreference(MyPrefrense.appContext, "Favourite", "Favourite", "list", defaultValue);
                FavouriteActivity.this.binding.changeList.setImageResource(R.drawable.list);
                FavouriteActivity.this.binding.favouriteRecycler.setLayoutManager(new LinearLayoutManager(FavouriteActivity.this));
                FavouriteActivity favouriteActivity3 = FavouriteActivity.this;
                FavouriteActivity favouriteActivity4 = FavouriteActivity.this;
                favouriteActivity3.favouriteAdapter = new FavouriteAdapter(favouriteActivity4, favouriteActivity4.favourites);
                FavouriteActivity.this.binding.favouriteRecycler.setAdapter(FavouriteActivity.this.favouriteAdapter);
            }
        });
        this.binding.back.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                FavouriteActivity.this.onBackPressed();
            }
        });
        // Builds the menu each time it is tapped. The -1, -1 size is MATCH_PARENT in both
        // directions, so the focusable popup covers the screen.
        this.binding.icMainmenu.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                View inflate = ((LayoutInflater) FavouriteActivity.this.getSystemService("layout_inflater")).inflate(R.layout.item_menu, null);
                View view2 = inflate;
                final PopupWindow popupWindow = new PopupWindow(view2, -1, -1, true);
                popupWindow.setBackgroundDrawable(FavouriteActivity.this.getResources().getDrawable(R.drawable.permision));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(view2, defaultValue, 10, 10);
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.menuRoot);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_refresh);
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.ll_sort_by);
                // Touches on menuRoot close the popup. Returning false leaves the event
                // unconsumed, so the view's own touch handling still runs.
                relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    public final boolean onTouch(View view, MotionEvent motionEvent) {
                        popupWindow.dismiss();
                        return false;
                    }
                });
                // Refresh only calls notifyDataSetChanged on the current adapter. It does not
                // query dbHandler again, so the data stays as loaded in onCreate or as last
                // reordered by a sort.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        FavouriteActivity.this.favouriteAdapter.notifyDataSetChanged();
                        popupWindow.dismiss();
                    }
                });
                linearLayout2.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceType")
                    public final void onClick(View view) {
                        final Dialog dialog = new Dialog(FavouriteActivity.this);
                        dialog.setContentView(LayoutInflater.from(FavouriteActivity.this).inflate(R.layout.dialog_order_by, null));
                        // With both cancel paths off, the dialog closes only through the Cancel or
                        // OK text.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        // This group is found through UiHelpers.findViewWithBackground, and its
                        // listener below handles the Ascending and Descending buttons. The group
                        // on the next line handles Name, Size and Date.
                        RadioGroup radioGroup = (RadioGroup) UiHelpers.findViewWithBackground(defaultValue, dialog.getWindow(), dialog, R.id.order_by_radiogrp);
                        RadioGroup radioGroup2 = (RadioGroup) dialog.findViewById(R.id.order_radio_grp);
                        final RadioButton radioButton = (RadioButton) dialog.findViewById(R.id.rbAscending);
                        final RadioButton radioButton2 = (RadioButton) dialog.findViewById(R.id.rbDescending);
                        RadioButton radioButton3 = (RadioButton) dialog.findViewById(R.id.rbName);
                        RadioButton radioButton4 = (RadioButton) dialog.findViewById(R.id.rbSize);
                        RadioButton radioButton5 = (RadioButton) dialog.findViewById(R.id.rbDate);
                        TextView textView = (TextView) dialog.findViewById(R.id.canceltext);
                        TextView textView2 = (TextView) dialog.findViewById(R.id.tvOk);
                        new ArrayList();
                        String filterName = FavouriteActivity.this.prefManager.getFilterName();
                        String filterBy = FavouriteActivity.this.prefManager.getFilterBy();
                        // Sets up the key buttons from the saved filter name. Any value other than
                        // "name" or "size" checks Date, including null, because
                        // equalsIgnoreCase(null) returns false.
                        if ("name".equalsIgnoreCase(filterName)) {
                            radioButton3.setChecked(true);
                        } else if ("size".equalsIgnoreCase(filterName)) {
                            radioButton4.setChecked(true);
                        } else {
                            radioButton5.setChecked(true);
                        }
                        // If the stored direction is neither "asc" nor "desc", this code checks
                        // neither button, and the write-back below stores no direction.
                        if ("asc".equalsIgnoreCase(filterBy)) {
                            radioButton.setChecked(true);
                        } else if ("desc".equalsIgnoreCase(filterBy)) {
                            radioButton2.setChecked(true);
                        }
                        // Writes the state of the checked buttons back in lower case. For example,
                        // a stored "NAME" is saved again as "name", and an unknown key is saved as
                        // "date_taken".
                        if (radioButton.isChecked()) {
                            FavouriteActivity.this.prefManager.setFilterBy("asc");
                        } else if (radioButton2.isChecked()) {
                            FavouriteActivity.this.prefManager.setFilterBy("desc");
                        }
                        // The two direction buttons are relabelled to suit the current key. Name
                        // shows A–Z and Z–A, size shows lowest and highest, and date shows latest
                        // and oldest.
                        if (radioButton3.isChecked()) {
                            FavouriteActivity.this.prefManager.setFilterName("name");
                            radioButton.setText(FavouriteActivity.this.getResources().getText(R.string.name_a_z));
                            radioButton2.setText(FavouriteActivity.this.getResources().getText(R.string.name_z_a));
                        } else if (radioButton4.isChecked()) {
                            FavouriteActivity.this.prefManager.setFilterName("size");
                            radioButton.setText(FavouriteActivity.this.getResources().getText(R.string.size_lowest));
                            radioButton2.setText(FavouriteActivity.this.getResources().getText(R.string.size_highest));
                        } else {
                            FavouriteActivity.this.prefManager.setFilterName("date_taken");
                            radioButton.setText(FavouriteActivity.this.getResources().getText(R.string.date_latest));
                            radioButton2.setText(FavouriteActivity.this.getResources().getText(R.string.date_oldest));
                        }
                        // Each change is saved to PrefManager at once and the direction labels
                        // follow the new key. Cancel does not undo these saves.
                        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                                if (i == R.id.rbName) {
                                    FavouriteActivity.this.prefManager.setFilterName("name");
                                    radioButton.setText(FavouriteActivity.this.getResources().getText(R.string.name_a_z));
                                    radioButton2.setText(FavouriteActivity.this.getResources().getText(R.string.name_z_a));
                                } else if (i == R.id.rbDate) {
                                    FavouriteActivity.this.prefManager.setFilterName("date_taken");
                                    radioButton.setText(FavouriteActivity.this.getResources().getText(R.string.date_latest));
                                    radioButton2.setText(FavouriteActivity.this.getResources().getText(R.string.date_oldest));
                                } else if (i == R.id.rbSize) {
                                    FavouriteActivity.this.prefManager.setFilterName("size");
                                    radioButton.setText(FavouriteActivity.this.getResources().getText(R.string.size_lowest));
                                    radioButton2.setText(FavouriteActivity.this.getResources().getText(R.string.size_highest));
                                }
                            }
                        });
                        // Saves the direction as soon as either button is checked. OK later reads
                        // this value from PrefManager rather than from the buttons.
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                                if (i == R.id.rbAscending) {
                                    FavouriteActivity.this.prefManager.setFilterBy("asc");
                                } else if (i == R.id.rbDescending) {
                                    FavouriteActivity.this.prefManager.setFilterBy("desc");
                                }
                            }
                        });
                        // OK reads only the saved key and direction. Each key has a single value
                        // and each direction has a single value, so at most one of the six tests
                        // matches. For example, "size" with "desc" calls sortBySize(false). With
                        // no saved direction, nothing is sorted and the dialog just closes.
                        textView2.setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View view) {
                                if (FavouriteActivity.this.prefManager.getFilterName().equalsIgnoreCase("date_taken") && FavouriteActivity.this.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    FavouriteActivity.this.favouriteAdapter.sortByDate(true);
                                }
                                if (FavouriteActivity.this.prefManager.getFilterName().equalsIgnoreCase("date_taken") && FavouriteActivity.this.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    FavouriteActivity.this.favouriteAdapter.sortByDate(false);
                                }
                                if (FavouriteActivity.this.prefManager.getFilterName().equalsIgnoreCase("name") && FavouriteActivity.this.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    FavouriteActivity.this.favouriteAdapter.sortByName(true);
                                }
                                if (FavouriteActivity.this.prefManager.getFilterName().equalsIgnoreCase("name") && FavouriteActivity.this.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    FavouriteActivity.this.favouriteAdapter.sortByName(false);
                                }
                                if (FavouriteActivity.this.prefManager.getFilterName().equalsIgnoreCase("size") && FavouriteActivity.this.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    FavouriteActivity.this.favouriteAdapter.sortBySize(true);
                                }
                                if (FavouriteActivity.this.prefManager.getFilterName().equalsIgnoreCase("size") && FavouriteActivity.this.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    FavouriteActivity.this.favouriteAdapter.sortBySize(false);
                                }
                                dialog.dismiss();
                            }
                        });
                        // Closes without sorting. Choices already saved through the listeners stay
                        // in PrefManager and preselect the dialog next time.
                        textView.setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // The dialog is shown before the menu popup is dismissed. The popup's
                        // content is not needed once the dialog owns the screen.
                        dialog.show();
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Runs on every resume, including returns from other screens, so a screen view is reported
     * each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("FavouriteActivity");
    }
}
