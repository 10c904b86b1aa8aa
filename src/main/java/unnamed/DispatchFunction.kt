package unnamed

/** Single-argument function whose behaviour is selected by [kind]. */
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 2 yields a Boolean, and kind 0 requires a Sequence. Any other kind throws.
     */
    override fun invoke(value: Any?): Any? = if (kind == 2) {
        value == null
    } else {
        when (kind) {
            0 -> (value as Sequence<*>).iterator()
            1 -> value
            else -> throw NullPointerException()
        }
    }
}
