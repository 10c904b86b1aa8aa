/*
 * Wraps one call to HomeActivity.loadLargeFiles as a Runnable, carrying the context and the size
 * threshold, so it can be handed to an executor.
 */
package unnamed;

import android.content.Context;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;

/**
 * Refills HomeActivity's list of large files (at least maxFileSize bytes) on the thread that runs
 * it. LargeFileActivity submits it to its single-thread executor with kind 0, the only kind used.
 */
public final class LoadFilesTask implements Runnable {
    public final Context context;
    public final long maxFileSize;
    public final int kind;

    public LoadFilesTask(Context context, long maxFileSize, int kind) {
        this.context = context;
        this.maxFileSize = maxFileSize;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs on whichever thread executes the task, not the main thread when it goes through an
        // executor. The context is held until then.
        HomeActivity.loadLargeFiles(this.maxFileSize, this.context);
    }
}
