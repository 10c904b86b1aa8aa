/*
 * Runs on the main thread and replaces the chip group's children with the built chips. It checks
 * and recolours the chip at selectedIndex and schedules a ChipScroller to centre it. It then asks
 * a repository for that topic's news, with a NewsResultCallback.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.google.android.material.chip.Chip
import java.util.ArrayList

class ChipsUpdater(val thread: ChipBuilderThread, val chips: ArrayList<View>) : Runnable {
    override fun run() {
        thread.fragment.chipGroup!!.removeAllViews()
        for (addView in chips) {
            thread.fragment.chipGroup!!.addView(addView)
        }
        (thread.fragment.chipGroup!!.getChildAt(thread.fragment.selectedIndex) as Chip).isChecked = true
        (thread.fragment.chipGroup!!.getChildAt(thread.fragment.selectedIndex) as Chip).setTextColor(if (thread.fragment.darkMode) Color.parseColor("#121212") else thread.fragment.colors!!.g())

        // Stored here because ChipScroller halves it to find the screen centre.
        thread.fragment.rootWidth = thread.fragment.rootView!!.width
        // Captured now, so a later change to selectedIndex does not move this scroll target.
        val indexOfCurrent = thread.fragment.selectedIndex
        thread.fragment.chipGroup!!.post(ChipScroller(thread.fragment, indexOfCurrent))

        val newsProvider = com.calldorado.ui.news.K8_.a(thread.fragment.attachedContext)!!
        val newsRepositoryKotlin = NewsRepositoryKotlin(newsProvider.a)

        newsRepositoryKotlin.h(thread.fragment.topics!![thread.fragment.selectedIndex].topicId, NewsResultCallback(thread.fragment, 16))
    }
}
