package unnamed

import android.content.Context

import kotlinx.coroutines.delay

/**
 * If the calling coroutine is cancelled during the delay, the call-start event is never sent.
 */
internal suspend fun delayedStartCoroutine(context: Context) {
    delay(1000L) // Khởi tạo trì hoãn 1 giây trước khi gọi sự kiện
    WicServiceController.handleCallEvent(context, WicServiceController.CallEvent.ON_CALL_START)
}
