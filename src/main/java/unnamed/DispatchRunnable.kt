package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.ImageAdapter
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.ViewHolderTextTask
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo

/** Runs one of several deferred calls; [type] selects which one. */
class DispatchRunnable(
    val target: Any?,
    val firstArg: Any?,
    val type: Int,
    val secondArg: Any?
) : Runnable {

    /**
     * The branch casts target, firstArg and secondArg to the types it needs, so all three must
     * match the chosen type or the cast throws. Types 0 to 14 and 16 and above called SDK
     * internals (ads, analytics, news, WorkManager and Room internals) and stay out of the build.
     */
    override fun run() {
        when (type) {
            15 -> {
                target as ImageAdapter
                val fileItem = firstArg as GalleryInfo
                val viewHolder = secondArg as RecyclerView.ViewHolder
                val formattedSize = ImageAdapter.formatBytes(fileItem.size.toLong())
                // The size text is posted with runOnUiThread, so the view is updated on the main
                // thread whichever thread runs this.
                target.context.runOnUiThread(
                    ViewHolderTextTask(viewHolder, formattedSize)
                )
            }
        }
    }

    /**
     * Takes its string second and the general argument third, storing them as secondArg and
     * firstArg; the order differs from the primary constructor.
     */
    constructor(target: Any?, posMoved: String?, firstArg: Any?, type: Int) : this(target, firstArg, type, posMoved)
}
