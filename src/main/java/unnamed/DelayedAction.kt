/*
 * Runs a callback once after a delay, and the countdown can be paused and continued. schedule
 * starts an async timer held in job, and a second coroutine clears job once the timer finishes.
 * cancel stops the timer and saves the unused delay, and resume reschedules just that remainder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedAction(val action: () -> Unit) {
    private var delayMillis: Long = 0
        private var startTime: Long = 0

    private var job: Deferred<Unit>? = null

        private var remainingMillis: Long = 0

        fun cancel() {
            job?.let {
                // Example: schedule(1000), then cancel after 400 ms, stores 600 for resume.
                remainingMillis = delayMillis - (System.currentTimeMillis() - startTime)
                it.cancel()
            }
            job = null
        }

        fun resume() {
            if (remainingMillis != 0L) {
                schedule(remainingMillis)
                remainingMillis = 0L
            }
        }

        fun schedule(millis: Long) {
            delayMillis = millis
            // A pending timer is not restarted; only delayMillis changes, and cancel later uses
            // that value.
            if (job == null) {
                startTime = System.currentTimeMillis()
                val deferred = CoroutineScope(Dispatchers.Default).async {
                        delay(millis)
                        action()
                      }
                job = deferred
                CoroutineScope(Dispatchers.Default).launch{
                    deferred.await()
                    // If deferred is cancelled, await throws and this line is skipped; cancel has
                    // already set job to null.
                    job = null
                }
            }
        }
}
