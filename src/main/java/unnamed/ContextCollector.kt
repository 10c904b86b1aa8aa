/*
 * Serves as a fold step over a coroutine context: each call stores the element in the shared array
 * at the shared counter's current value, then increments it, so repeated calls fill the array from
 * index 0 upward.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ContextCollector(
    private val elements: Array<CoroutineContext>,
    private val counter: Ref.IntRef
) : Function2<Unit, CoroutineContext.Element, Unit> {
    override fun invoke(p: Unit, element: CoroutineContext.Element) {
        val index: Int = counter.element++
        elements[index] = element
    }
}
