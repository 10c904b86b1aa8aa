/*
 * Maps lifecycle events to one of three behaviours chosen by kind. Kinds 0 and 1 run a user effect
 * when the lifecycle is resumed or started and keep its result in the Ref held in state. They run
 * that result and clear it on pause or stop. Any other kind adds a MenuProvider to a
 * MenuHostHelper on one state-derived event and removes it on another, running the helper's
 * invalidate callback after each change.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import java.io.Serializable
import kotlin.jvm.internal.Ref

// kind 0: resume/pause effect, kind 1: start/stop effect, otherwise: menu provider tied to a lifecycle state
class ObserverAdapter(
    val host: Any,
    val state: Serializable,
    val value: Any,
    val kind: Int,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val effect = state as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
                when (event) {
                    // Each ON_RESUME replaces the stored result with a fresh call of the effect
                    // lambda on the host scope.
                    Lifecycle.Event.ON_RESUME -> effect.element =
                        (value as (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult)(host as LifecycleResumePauseEffectScope)
                    Lifecycle.Event.ON_PAUSE -> {
                        val result = effect.element
                        if (result != null) {
                            result.runPauseOrOnDisposeEffect()
                        }
                        // Clearing after running means a later pause with no resume in between
                        // does nothing, so the pause effect runs at most once per resume.
                        effect.element = null
                    }
                    else -> {}
                }
            }

            1 -> {
                val effect = state as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                when (event) {
                    Lifecycle.Event.ON_START -> effect.element =
                        (value as (LifecycleStartStopEffectScope) -> LifecycleStopOrDisposeEffectResult)(host as LifecycleStartStopEffectScope)
                    // Same pairing as kind 0, using ON_START and ON_STOP with the stop-or-dispose
                    // effect.
                    Lifecycle.Event.ON_STOP -> {
                        val result = effect.element
                        if (result != null) {
                            result.runStopOrDisposeEffect()
                        }
                        effect.element = null
                    }
                    else -> {}
                }
            }

            else -> {
                val menuHostHelper = host as MenuHostHelper
                val minState = state as Lifecycle.State
                // startEvent and the event from Lifecycle.Event.a are both derived from the same
                // minimum state, so one value of state controls both when the provider is added
                // and when it is removed.
                val startEvent = Lifecycle.Event.c(minState)
                val removeMenuRunnable = menuHostHelper.mOnInvalidateMenuCallback
                val menuProviders = menuHostHelper.mMenuProviders
                val menuProvider = value as MenuProvider
                // Branches are tested in order, so an event equal to startEvent is always treated
                // as an add, even if it would also match a later branch.
                when (event) {
                    startEvent -> {
                        menuProviders.add(menuProvider)
                        removeMenuRunnable.run()
                    }

                    // On destroy the provider is handed to the helper's c method instead of being
                    // removed from the list here, and the invalidate callback is not run in this
                    // branch.
                    Lifecycle.Event.ON_DESTROY -> menuHostHelper.c(menuProvider)

                    Lifecycle.Event.a(minState) -> {
                        menuProviders.remove(menuProvider)
                        removeMenuRunnable.run()
                    }

                    else -> {}
                }
            }
        }
    }
}
