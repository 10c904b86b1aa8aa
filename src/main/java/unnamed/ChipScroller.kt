package unnamed

import com.google.android.material.chip.Chip

class ChipScroller(val fragment: NewsBottomSheetFragment, val position: Int) : Runnable {
    override fun run() {
        val chip = fragment.chipGroup!!.getChildAt(position) as Chip

        val childLeft = chip.left // offset of the child view relative to its parent in pixels

        val screenCenter = fragment.rootWidth / 2
        val childWidth = chip.width

        // Example: a chip at left 600 with width 200 and rootWidth 1000 scrolls to 600 - 500 + 100
        // = 200, which puts the chip's centre at mid-width.
        fragment.chipScroll!!.smoothScrollTo(childLeft - screenCenter + childWidth / 2, 0)
    }
}
