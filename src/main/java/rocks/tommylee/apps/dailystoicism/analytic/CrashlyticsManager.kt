/*
 * Reports a non-fatal exception to Crashlytics. Each breadcrumb is first written to the app logger
 * and the Crashlytics log, then the exception is recorded with those lines before it.
 */
package rocks.tommylee.apps.dailystoicism.analytic

import com.google.firebase.crashlytics.FirebaseCrashlytics

import logging.Logger

class CrashlyticsManager(private val crashlytics: FirebaseCrashlytics) {
    companion object {}

    fun logNonFatal(throwable: RuntimeException, breadcrumbs: List<String>) {
        if(breadcrumbs.isNotEmpty()) {
            breadcrumbs.forEach {
               Logger.instance.log("Non-fatal log: $it")
               crashlytics.log(it)
            }
        }
    crashlytics.recordException(throwable)
    }

}
