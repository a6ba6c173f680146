package app.list.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Configuration object for [BrvahAsyncDiffer].
 *
 * @param T Type of items to compute a diff between.
 */
class DiffConfig<T>(
    private val mainThreadExecutor: Executor?,
    private val backgroundThreadExecutor: Executor,
    private val diffCallback: DiffUtil.ItemCallback<T>
) {
    /**
     * The ItemCallback instance to compare items in the list.
     */
    fun getDiffCallback(): DiffUtil.ItemCallback<T> {
        return diffCallback
    }

    /**
     * Executor for main thread work, or null if none was given.
     */
    fun getMainThreadExecutor(): Executor? {
        return mainThreadExecutor
    }

    /**
     * Builder class for [DiffConfig].
     *
     * @param T Type of items to compute a diff between.
     */
    class Builder<T>
    /**
     * Creates a new builder for [DiffConfig].
     * @param mDiffCallback The ItemCallback instance to compare items in the list.
     */ (
        private val mDiffCallback: DiffUtil.ItemCallback<T>
    ) {
        private var mainThreadExecutor: Executor? = null

        private var backgroundThreadExecutor: Executor? = null

        /**
         * Creates a [DiffConfig] with the given parameters.
         *
         * @return A new DiffConfig.
         */
        fun build(): DiffConfig<T> {
            // The shared default is used only when no background executor was set; one set
            // explicitly is kept as is.
            if (backgroundThreadExecutor == null) {
                // The lock ensures that concurrent builds on different threads create the shared
                // pool at most once.
                synchronized(lock) {

                    if (sDefaultExecutor == null) {
                        // Two fixed threads, shared by every config built without its own
                        // executor.
                        sDefaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = sDefaultExecutor
            }
            // Non-null at this point, because it was either set earlier or just given the shared
            // pool. The main thread executor may still be null.
            return DiffConfig(mainThreadExecutor, backgroundThreadExecutor!!, mDiffCallback)
        }

        /**
         * Process-wide state shared by all builders, whatever their item type.
         */
        companion object {
            private val lock: Any = Any()
            private var sDefaultExecutor: Executor? = null
        }
    }
}
