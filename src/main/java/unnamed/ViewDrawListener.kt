package unnamed

import android.view.View
import android.view.ViewTreeObserver

import com.microsoft.clarity.models.viewhierarchy.ViewNode

/** Marks the tracked entry of [node] as changed whenever [view] is dirty at draw time. */
class ViewDrawListener(val view: View, val owner: com.microsoft.clarity.e.r, val node: ViewNode) : ViewTreeObserver.OnDrawListener {
    /**
     * Nodes without an entry in j_2 are skipped. The flag is only ever set to true here.
     */
    override fun onDraw() {
        if (view.isDirty) {
            val entry = owner.j_2[node.renderNodeId] as com.microsoft.clarity.e.i?
            entry?.let { it.b = true }
        }
    }
}
