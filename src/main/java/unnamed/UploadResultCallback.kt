/*
 * Serves two separate callbacks through one object: built from a CallbackManager it answers
 * activity results, built from an Uploader it runs as a critical section of a synchronization
 * guard. Both constructors fill the same fields owner, index and result, and each override casts
 * them back to its own types, so calling the override that does not match the constructor used
 * fails with ClassCastException.
 */
package unnamed

import android.content.Intent
import android.util.Pair

import androidx.activity.result.ActivityResultCallback

import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import kotlin.jvm.internal.Ref

class UploadResultCallback : SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<Any?> {
    private val owner: Any
    private val index: Int
    private val result: Any

    constructor(owner: CallbackManager, index: Int, result: Ref.ObjectRef<*>) {
        this.owner = owner
        this.index = index
        this.result = result
    }

    constructor(owner: Uploader, result: TransportContext, index: Int) {
        this.owner = owner
        this.result = result
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(output: Any?) {
        val c: Ref.ObjectRef<*> = result as Ref.ObjectRef<*>
        val pair: Pair<Int, Intent?> = output as Pair<Int, Intent?>
        DialogPresenter.a(
            owner as CallbackManager,
            index,
            c,
            pair
        )
    }

    override fun execute(): Any? {

        // The stored index is passed on plus one, so 3 becomes 4, and execute returns null in
        // every case.
        val i = index + 1
        (owner as Uploader).d.a(
            result as TransportContext,
            i
        )

        return null

    }

}
