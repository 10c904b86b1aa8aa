/*
 * Turns the completion of a remote config fetchAndActivate task into a true or false value on
 * MyApplication.liveData. The value is true when the task succeeded and false when it failed,
 * whatever the activated flag says.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velvatra.fileexplorer.files.filetools.Ads.MyApplication;

/**
 * Told when MyApplication's remote config fetchAndActivate finishes. It publishes whether the
 * fetch succeeded (that is, the app is online) on MyApplication.liveData, which HomeActivity and
 * FirstSelect_Language observe to refresh their ad layouts.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final MyApplication application;

    public RemoteConfigCompleteListener(MyApplication application) {
        this.application = application;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Boolean> task) {
        // getResult is read only when the task succeeded, because on a failed task it throws
        // instead of returning a value.
        boolean fetched = task.isSuccessful();
        // The task's result says whether new values were activated; a successful fetch that
        // activated nothing still means the config is current.
        Log.d("RemoteConfig", "fetchAndActivate done: successful=" + fetched
                + (fetched ? ", activated=" + task.getResult() : ""));
        // postValue works from any thread; observers get it on the main thread.
        if (MyApplication.liveData != null) {
            // When liveData has not been created yet, the outcome is dropped rather than queued,
            // so an observer that attaches later never sees it.
            MyApplication.liveData.postValue(fetched);
        }
    }
}
