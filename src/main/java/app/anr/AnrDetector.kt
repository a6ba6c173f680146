/*
 * Detects when this app's process is reported as not responding and saves the main thread's stack
 * trace. start schedules pollRunnable every 500 ms on a single-thread scheduler. Each run calls
 * pollAnrState, which fetches the ActivityManager from the application context and hands it to
 * reportAnr. reportAnr scans the processes in error state, and for a NOT_RESPONDING entry with
 * this process's UID saves an InstrumentData record built from the entry's short message and the
 * main-thread trace. Each entry point returns early once CrashShieldHandler flags this object as
 * crashing, and passes throwables to it.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.InstrumentData
import com.facebook.FacebookSdk
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
    // UID of this process; only error states reported for it are handled.
    private val myUid = Process.myUid()
    /**
     * One thread runs every poll, so polls never overlap each other.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    private fun pollAnrState() {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            val activityManager =
                FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnr(activityManager)
        } catch (e: Exception) {
            // Failures while polling are ignored
        } catch (t: Throwable) {
            // Exceptions are dropped above; only other Throwables, such as Errors, reach
            // CrashShieldHandler here.
            CrashShieldHandler.handleThrowable(t, AnrDetector::class.java)
        }
    }

    @VisibleForTesting
    @JvmStatic
    fun reportAnr(activityManager: ActivityManager?) {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            if (activityManager != null) {
                // This can be null, which the next check treats as nothing to report.
                val processInErrorStates = activityManager.processesInErrorState
                if (processInErrorStates != null) {
                    for (processErrorStateInfo in processInErrorStates) {
                        if (processErrorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        ) {
                            if (processErrorStateInfo.uid == myUid) {
                                val mainThread = Looper.getMainLooper().thread
                                val stackTrace = InstrumentUtility.getStackTrace(mainThread)
                                // A hang that lasts several polls yields the same trace each time,
                                // so this comparison saves it once.
                                if (stackTrace != lastThreadName) {
                                    if (InstrumentUtility.isSDKRelatedThread(mainThread)) {
                                        // Updated only after the SDK-related check passes, so
                                        // traces that fail that check are compared again on every
                                        // poll.
                                        lastThreadName = stackTrace
                                        InstrumentData.Builder.build(
                                            processErrorStateInfo.shortMsg,
                                            stackTrace
                                        )
                                            .save()
                                    }
                                }

                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrDetector::class.java)
        }
    }

    private var lastThreadName: String? = ""
    private val pollRunnable: Runnable =
        Runnable { pollAnrState() }

    @VisibleForTesting
    @JvmStatic
    fun start() {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // The first poll runs at once, then one runs every 500 ms; each call to start adds
            // another repeating task.
            scheduler.scheduleAtFixedRate(
                pollRunnable, 0, 500, TimeUnit.MILLISECONDS
            )
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrDetector::class.java)
        }
    }
}
