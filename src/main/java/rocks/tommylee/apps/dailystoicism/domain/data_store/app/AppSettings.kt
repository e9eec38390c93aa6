/*
 * Holds the app's preferences as one immutable serializable value with a default for every field,
 * and renders a chosen subset of them as a multi-line string.
 */
package rocks.tommylee.apps.dailystoicism.domain.data_store.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.alsano.cache.DateUtils.formatTimestamp as formatTimeStamp

/**
 * Because every property has a default, a key missing from stored data decodes to that default.
 * hasAttemptedForPermission is read and written under the key hasGrantedNotificationPermission, so
 * the property can be renamed without changing the stored key.
 */
@Serializable
data class AppSettings(
    val lastAppVersionCode: Int = 0,
    val theme: String = "default",
    val tourFabShown: Boolean = false,
    val lastViewQuoteId: Int = 1,
    val lastViewQuoteTimeStamp: Long = 0,
    val shareQuoteTextOnly: Boolean = false,
    val isContemplationEnabled: Boolean = true,
    val appLaunchCountPromotion: Int = 0,
    @SerialName("hasGrantedNotificationPermission") val hasAttemptedForPermission: Boolean = false,
    val hasRunSetup: Boolean = false,
    val locale: String = "en",
    val isTranslationExplanationShown: Boolean = false,
) {
    // Only a subset of the fields is printed; the timestamp is also shown in readable form.
    override fun toString(): String {
        // formatTimeStamp is an import alias for DateUtils.formatTimestamp, and its result is
        // printed beside the raw value even when the timestamp is the default 0.
        val formattedTimeStamp = formatTimeStamp(lastViewQuoteTimeStamp)
        // hasRunSetup, locale and isTranslationExplanationShown are left out, so a newly added
        // field appears here only if this string is edited too.
        return "AppSettings(\nlastAppVersionCode = $lastAppVersionCode, \ntheme = '$theme', " +
            "\ntourFabShown = $tourFabShown, \nlastViewQuoteId = $lastViewQuoteId, " +
            "\nlastViewQuoteTimeStamp = $lastViewQuoteTimeStamp ($formattedTimeStamp), " +
            "\nshareQuoteTextOnly = $shareQuoteTextOnly, \nisContemplationEnabled = $isContemplationEnabled, " +
            "\nhasAttemptedForPermission = $hasAttemptedForPermission, " +
            "\nAppLaunchCountPromotion = $appLaunchCountPromotion\n)\n"
    }
}
