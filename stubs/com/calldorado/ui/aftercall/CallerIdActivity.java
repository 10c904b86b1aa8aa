// Stand-in for the Calldorado caller-ID SDK: the stand-in's after-call screen. It shows a plain
// "call ended" header and, below it, the view of the app's registered view provider (the app
// registers one at start). Open it with show(context), as the SDK would when a call ends.
package com.calldorado.ui.aftercall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CallerIdActivity extends Activity {

    /** Builds the app's part of the after-call screen. */
    public interface AftercallViewProvider {
        View getAftercallView(Context context);
    }

    private static AftercallViewProvider viewProvider;

    /** The app registers its provider once, e.g. in Application.onCreate; a later call replaces it. */
    public static void setAftercallViewProvider(AftercallViewProvider provider) {
        viewProvider = provider;
    }

    /** Opens the after-call screen from any context. */
    public static void show(Context context) {
        Intent intent = new Intent(context, CallerIdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView header = new TextView(this);
        header.setText("Call ended");
        header.setTextSize(20);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        root.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View appView = null;
        if (viewProvider != null) {
            try {
                appView = viewProvider.getAftercallView(this);
            } catch (RuntimeException e) {
                Log.e("CallerIdActivity", "The app's after-call view failed", e);
            }
        }
        if (appView != null) {
            root.addView(appView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);
    }
}
