/*
 * Keeps one shared object that passes the stages of a manual number search to a listener and can
 * open the caller-id screen afterwards. getInstance creates it once; callers assign listener and
 * searchNumber before a search reports back. A success, or a failure with ERROR_SERVER_NO_RESULT,
 * starts the screen when launchAfterSearch is set, and both paths end by passing false to
 * config.b().s.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.aftercall.CallerIdActivity;

public class ManualSearchManager {
    public static ManualSearchManager instance;
    public Context context;
    public boolean launchAfterSearch;
    public Configs config;
    public String searchNumber;
    public CDOSearchProcessListener listener;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from both building it. The context and config come from the
     * first call; contexts passed later are ignored.
     */
    public static ManualSearchManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ManualSearchManager.class) {
                if (instance == null) {
                    ManualSearchManager manager = new ManualSearchManager();
                    manager.launchAfterSearch = true;
                    manager.context = context;
                    manager.config = CalldoradoApplication.t(context).c;
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public final void onSearchFailed(String error) {
        if (listener != null) {
            listener.z0(error);
            // Only this error code opens the screen after a failure; error must not be null,
            // because equals is called on it.
            if (error.equals("ERROR_SERVER_NO_RESULT") && launchAfterSearch) {
                startCallerIdActivity();
            }
        }
        // Runs whether or not a listener is set, so the flag ends false after every failure.
        config.b().s(false);
        AppLogger.warn("gEt", "onSearchFailed - bypassing set to false ".concat(error));
    }

    public final void onSearchSuccess(boolean hasSearchResult) {
        if (listener != null) {
            listener.l(hasSearchResult);

            // Any success, with or without a result, opens the screen when launchAfterSearch is
            // set and a listener exists.
            if (launchAfterSearch) {
                startCallerIdActivity();
            }
        }
        config.b().s(false);
        AppLogger.debug("gEt", "onSearchSuccess - bypassing set to false");
    }

    public final void onSearchStarted() {
        if (listener != null) {
            listener.J();
        }
    }

    public final void startCallerIdActivity() {
        AppLogger.info("gEt", "Starting activity after manual search");
        Intent intent = new Intent(context, CallerIdActivity.class);
        intent.putExtra("from", "SearchManager");
        intent.putExtra("manualSearch", true);
        intent.putExtra("searchNumber", searchNumber);
        intent.putExtra("triggerAcFromHost", true);
        // NEW_TASK lets startActivity work from a context that is not an Activity. CLEAR_TOP
        // closes activities above an existing instance, and EXCLUDE_FROM_RECENTS keeps the screen
        // out of the recents list.
        intent.setFlags(Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The screen starts only when the value read through this chain equals 0; otherwise the
        // start is skipped and logged.
        if (CalldoradoApplication.t(context.getApplicationContext()).j().c == 0) {
            try {
                AppLogger.debug("gEt", "Starting calleridactivity");
                context.startActivity(intent);
            } catch (IllegalArgumentException ie) {
                ie.printStackTrace();
            }
        } else {
            AppLogger.debug("gEt", "Skipping start of activity");
        }
    }

}
