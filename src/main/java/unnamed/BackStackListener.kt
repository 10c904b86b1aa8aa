/*
 * Reacts to every back stack change in the header fragment's child fragment manager by calling i
 * on the callback held in a, passing true exactly when d_2 is null or empty; a null callback fails
 * checkNotNull.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackListener(private val headerFragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val callback = headerFragment.a
        checkNotNull(callback)
        val backStack = headerFragment.childFragmentManager.d_2
        callback.i((backStack == null) || (backStack.size == 0))
    }
}
