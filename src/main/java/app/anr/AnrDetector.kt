/*
 * Detects when the system marks this app's process as not responding, and saves one report per
 * distinct main-thread stack. AnrCheckTask gets the ActivityManager from the application context
 * and passes it to checkAnr. checkAnr turns the main thread's stack into a JSON array of frame
 * strings and compares it with lastStackTrace, the only state kept between calls. Both return
 * early while CrashGuard reports a crash and hand any other throwable to it.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import d4.AppContextProvider
import org.json.JSONArray
import t4.AnrReport
import t4.ThreadChecks
import w4.CrashGuard
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    @JvmField
    val appUid: Int = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastStackTrace = ""
    @JvmField
    val checker = AnrCheckTask.instance


    class AnrCheckTask : Runnable {
        override fun run() {
            if (CrashGuard.isCrashing(this)) return
            try {
                val activityManager =
                    AppContextProvider.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
                if (activityManager != null) {
                    checkAnr(activityManager as ActivityManager)
                } else {
                    // As an Exception this is caught just below and ignored, so a missing service
                    // skips the check silently.
                    throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
                }
            } catch (ignored: Exception) {
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(t, this)
            }
        }

        companion object {
            @JvmField
            val instance = AnrCheckTask()
        }
    }


    // Reports a not-responding state of this app once per distinct main-thread stack trace.
    @Suppress("DEPRECATION")
    @JvmStatic
    fun checkAnr(activityManager: ActivityManager) {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) return
        try {
            val procs = activityManager.processesInErrorState
            if (procs != null) {
                for (process in procs) {
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == appUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTraceElements = mainThread.stackTrace
                        val json = JSONArray()
                        for (element in stackTraceElements) {
                            json.put(element.toString())
                        }
                        val stackTrace = json.toString()
                        // lastStackTrace changes only when both checks pass, so a stack skipped
                        // here can still be reported on a later call.
                        if (stackTrace == lastStackTrace || !ThreadChecks.isRelevantThread(mainThread)) {
                            continue
                        }
                        lastStackTrace = stackTrace
                        AnrReport(process.shortMsg, stackTrace).save()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrDetector::class.java)
        }
    }

}
