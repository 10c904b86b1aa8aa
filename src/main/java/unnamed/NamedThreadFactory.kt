/*
 * Creates threads that all get the same name and daemon flag; daemon threads don't keep the JVM
 * running.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    @JvmField val name: String,
    @JvmField val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val threadName = name

        val thread: Thread = Thread(runnable, threadName)
        thread.isDaemon = daemon

        return thread
    }
}
