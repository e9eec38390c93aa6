package rocks.tommylee.apps.alsano.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Contains the result data for the translated text.
 *
 * See [TranslatedResultJsonAdapter] for implementation details.
 *
 * @property content The translated text.
 * @property source The identifier of the tool that translated the text.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TranslatedResult(
    val content: String = "",
    val source: String = TOOL_MLKIT_CLOUD
) : Parcelable {

    companion object {
        /**
         * Default source, used when the JSON has no "source" field or the constructor is called
         * without one.
         */
        const val TOOL_MLKIT_CLOUD = "GOOGLE_MLKIT_CLOUD"
    }
}
