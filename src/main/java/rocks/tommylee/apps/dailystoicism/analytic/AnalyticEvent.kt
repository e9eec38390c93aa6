package rocks.tommylee.apps.dailystoicism.analytic

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import extensions.toParamValue

import rocks.tommylee.apps.alsano.model.QuoteUiModel

/**
 * Sends bookmark, speech and screen-view events to Firebase Analytics.
 */
class AnalyticEvent(private val firebaseAnalytics: FirebaseAnalytics) {
    companion object {
        /**
         * These strings are the event names sent to Firebase, so changing one logs under a new
         * name.
         */
        const val TYPE_BOOKMARK = "stoic_bookmark"
        const val TYPE_SPEECH = "stoic_speech"
    }

    /**
     * Logs user's bookmarking action
     */
    fun logBookmark(model: QuoteUiModel?) {
        // A null model logs nothing.
        model?.let {
            logEvent(
                TYPE_BOOKMARK,
                listOf(
                    FirebaseAnalytics.Param.CONTENT_TYPE to toParamValue(it.content),
                    FirebaseAnalytics.Param.ITEM_ID to toParamValue(it.author.id)
                )
            )
        }
    }

    /**
     * Logs user's speech action
     */
    fun logSpeech(model: QuoteUiModel?) {
        model?.let {
            logEvent(
                TYPE_SPEECH,
                listOf(
                    FirebaseAnalytics.Param.CONTENT_TYPE to toParamValue(it.content),
                    FirebaseAnalytics.Param.ITEM_ID to toParamValue(it.author.id)
                )
            )
        }
    }

    /**
     * Logs screen view event
     * @param screenName Name of the screen that the user is seeing.
     */
    fun logScreenView(screenName: String) {
        // Uses Firebase's predefined screen_view event and screen_name parameter.
        logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            listOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
        )
    }

    /**
     * Logs the event.
     * @param type Type of the event.
     * @param params Pairs of <Analytic parameter name, value>
     */
    fun logEvent(type: String, params: List<Pair<String, String>>) {
        // Each pair becomes a string parameter; if a name repeats, putString keeps the last value.
        firebaseAnalytics.logEvent(
            type, Bundle().apply {
                // An empty list still logs the event, with an empty Bundle.
                if(params.isNotEmpty()) {
                    for(pair in params) {
                        putString(
                            pair.first, pair.second
                        )
                    }
                }
            }
        )
    }

    /**
     * Logs the event with the given name-value map, each value as a string parameter.
     */
    fun logEvent(type: String, params: Map<String, Any?>) {
        logEvent(type, params.map { (name, value) -> name to toParamValue(value) })
    }

    /**
     * Logs the event with the parameters already in a Bundle.
     */
    fun logEvent(type: String, params: Bundle) {
        firebaseAnalytics.logEvent(type, params)
    }

    /**
     * Logs a change of a setting: the preference key and its new value.
     */
    fun logSetting(key: String, value: Any?) {
        logEvent("setting", listOf(key to toParamValue(value)))
    }
}
