/*
 * Routes each lifecycle event to the owner's handling, picked by kind. Kind 0 pushes event.a()
 * into a NavController and its back stack, kind 1 toggles a SavedStateRegistry flag, kind 2 calls
 * a function, and any other kind acts on an AbstractComposeView.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

 class LifecycleObserverAdapter(obj: Any, kind: Int) : LifecycleEventObserver {
	 val owner = obj
	 val kind: Int = kind
	override fun onStateChanged(
		lifecycleOwner: LifecycleOwner,
		event: Lifecycle.Event
	) {
		when(kind) {
			0 -> {
				var navController = owner as NavController
				navController.r = event.a()
				// The back-stack entries are updated only when c is non-null. Iterating a copy
				// keeps the loop unaffected if the back stack changes during entry.c().
				if (navController.c != null) {
					// Iterates over a copy of the back stack
					val iterator: Iterator<*> = navController.f.toMutableList().iterator()
					while (iterator.hasNext()) {
						val entry: NavBackStackEntry = iterator.next() as NavBackStackEntry
						entry.d = event.a()
						entry.c()
					}
				}
			}
			1 -> {
				var savedStateRegistry = owner as SavedStateRegistry
				// The flag is true after ON_START and false after ON_STOP. Other events leave it
				// unchanged.
				if (event == Lifecycle.Event.ON_START) {
					savedStateRegistry.f = true
				} else if (event == Lifecycle.Event.ON_STOP) {
					savedStateRegistry.f = false
				}
			}
			2 -> {
				// This is an unchecked cast, so kind 2 requires owner to be a function taking a
				// Lifecycle.Event.
				val function = owner as (Lifecycle.Event) -> Unit
				function.invoke(event)
			}
			else -> {
				// Only ON_DESTROY triggers the call. Every other event is ignored.
				if (event == Lifecycle.Event.ON_DESTROY) {
					(owner as AbstractComposeView).c()
				}
			}
		}
	}
}
