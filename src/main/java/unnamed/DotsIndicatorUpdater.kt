/*
 * Performs one indicator update when run, with type choosing the work. For type 1 it makes the
 * size of indicator.a match g's count, one call at a time, then calls e() and applies a with d to
 * each view. If g.d() is true it then calls g.e(), passes the object from b() to g.c and calls
 * that object's b with 0f and g.a(). Every other type only calls d().
 */
package unnamed

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.a

class DotsIndicatorUpdater(
    private val indicator: BaseDotsIndicator,
    /**
     * Identifier providing the type of work that the handler should executed.
     */
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> indicator.d()
            1 -> {

                // Update dots
                if (indicator.a.size < indicator.g!!.count) {
                    // Example: 3 views and a count of 5 give two calls, a(0) and a(1).
                    for (i in 0 until indicator.g!!.count - indicator.a.size) {
                        indicator.a(i)
                    }
                } else if (indicator.a.size > indicator.g!!.count) {
                    for (i in 0 until indicator.a.size - indicator.g!!.count) {
                        indicator.f()
                    }
                }

                indicator.e()

                for (view in indicator.a) {
                    a(indicator.d.toInt(), view)
                }

                if (indicator.g!!.d()) {
                    indicator.g!!.e()

                    val onPageChangeListenerHelper = indicator.b()
                    indicator.g!!.c(onPageChangeListenerHelper)

                    onPageChangeListenerHelper.b(0f, indicator.g!!.a())
                }
            }

            2 -> indicator.d()
            else -> indicator.d()
        }
    }
}
