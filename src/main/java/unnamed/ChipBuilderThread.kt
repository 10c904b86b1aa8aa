/*
 * Builds one checkable chip per fragment topic on a background thread. Each chip gets a two-state
 * background and the fragment's shared click listener. The finished list then goes to ChipsUpdater
 * through the fragment's main-thread handler.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip

class ChipBuilderThread(val fragment: NewsBottomSheetFragment, val inflater: LayoutInflater) : Thread() {
    override fun run() {
        super.run()
        val arrayList = ArrayList<View>()
        // The fragment starts this thread only when topics is non-null, so the !! here does not
        // fail on the first read.
        for (i in fragment.topics!!.indices) {
            val chip = inflater.inflate(R.layout.news_topic_chip, null as ViewGroup?) as Chip
            chip.text = fragment.topics!![i].topicName
            val iArr = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
            val iArr2 = intArrayOf(fragment.colors!!.h(), fragment.colors!!.b(fragment.attachedContext))
            chip.chipBackgroundColor = ColorStateList(iArr, iArr2)
            chip.setTextColor(fragment.colors!!.a())
            chip.setOnClickListener(fragment.chipClickListener)
            arrayList.add(chip)
        }
        // Chips are only created off the main thread; adding them to the group waits for the
        // handler.
        fragment.handler.post(ChipsUpdater(this, arrayList))
    }
}
