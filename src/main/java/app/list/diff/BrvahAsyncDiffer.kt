package app.list.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Holds the adapter, the diff configuration and the executors used for asynchronous list diffing.
 *
 * @param T                The type of items in the list.
 */
class BrvahAsyncDiffer<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val config: DiffConfig<T>
) {

    /**
     * Update callback bound to the adapter; list changes found by a diff are dispatched to the
     * adapter through it.
     */
    private val listUpdateCallback: ListUpdateCallback = BrvahListUpdateCallback(adapter)

    private val mainThreadExecutor: Executor = MainThreadExecutor()

    // Falls back to posting on the main looper when the config gives no main thread executor.
    private var backgroundThreadExecutor: Executor = config.getMainThreadExecutor() ?: mainThreadExecutor

    /**
     * A copy-on-write list lets other threads read a consistent snapshot while a write replaces
     * the backing array.
     */
    private val currentList: MutableList<Any?> = CopyOnWriteArrayList()

    /**
     * Every command is posted to the main looper's queue, so it runs later on the main thread and
     * never inline in the caller.
     */
    private class MainThreadExecutor : Executor {
        private val handler: Handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }

    }

}
