/*
 * Wraps a delegate, cast to a one-argument function, as a Predicate whose test casts the call's
 * result to Boolean.
 */
package unnamed

import java.util.function.Predicate

import kotlin.jvm.functions.Function1

@Suppress("UNCHECKED_CAST")
class PredicateAdapter(delegate: com.microsoft.clarity.g.I) : Predicate<Any?> {
    private val delegate: Function1<Any?, Any?> = delegate as Function1<Any?, Any?>

    override fun test(t: Any?): Boolean = delegate.invoke(t) as Boolean
}
