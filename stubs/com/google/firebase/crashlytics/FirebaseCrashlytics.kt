// Stand-in for Firebase Crashlytics (firebase-crashlytics), not the real library. Nothing is sent
// anywhere: breadcrumbs and non-fatal exceptions are written to the log and kept in memory.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private val logLines = ArrayList<String>()
    private val exceptions = ArrayList<Throwable>()

    /** The breadcrumbs logged so far in this process, oldest first. */
    val logs: List<String>
        get() = synchronized(logLines) { logLines.toList() }

    /** The non-fatal exceptions recorded so far in this process, oldest first. */
    val recordedExceptions: List<Throwable>
        get() = synchronized(exceptions) { exceptions.toList() }

    fun log(message: String) {
        synchronized(logLines) { logLines.add(message) }
        Log.d("FirebaseCrashlytics", message)
    }

    fun recordException(throwable: Throwable) {
        synchronized(exceptions) { exceptions.add(throwable) }
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded", throwable)
    }

    companion object {
        private val sharedInstance by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = sharedInstance
    }
}
