/*
 * Gives fragments two shared features: a share sheet for a quote and a speak/stop toggle for
 * text-to-speech. showShareOptions either shares plain text at once, when a preference says so, or
 * opens a three-option sheet. The sheet's image choices go through shareQuote, which checks the
 * paid state and the quote length again before opening the share screen. speak, stopSpeaking and
 * the callback that speak builds share the isSpeaking flag and the translator field, so calling
 * speak while speech is going on ends it instead of starting again.
 */
package app.ui.common

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import rocks.tommylee.apps.dailystoicism.App
import tts.SpeechInitListener
import tts.TextToSpeechTranslator
import androidx.fragment.app.Fragment
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.MainScope
import org.koin.android.ext.android.inject
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity
import rocks.tommylee.apps.alsano.feature.tts.TranslatorFactory
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.alsano.model.ShareOption
import rocks.tommylee.apps.alsano.ui.share.ShareActivity
import share.shareQuoteText
import toast.ToastUtils

/**
 * Base fragment holding the share sheet and speech state for subclasses. isPremium is the paid
 * state (App.initialized); unpaid, image sharing leads to the upgrade screen.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Created in onAttach; because the property is lateinit, reading it before the fragment is
     * attached throws.
     */
    lateinit var helper: DialogHolder
    /**
     * Null until the first speak, which replaces it with a new translator on each start;
     * stopSpeaking stops whichever one is current.
     */
    var translator: TranslatorFactory.Stoppable? = null
    /**
     * speak reads this flag to choose between starting and stopping speech.
     */
    var isSpeaking = false

    /**
     * Held as a Lazy rather than delegated with by, so callers read it through .value, which
     * resolves it on first use.
     */
    val preferenceRepository: Lazy<SharedPreferenceRepository> = inject()
    val crashlyticsManager: CrashlyticsManager by inject()
    val analyticEvent: AnalyticEvent by inject()

    protected val isPremium get() = App.initialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        helper = DialogHolder(context)
    }

    fun showShareOptions(mQuote: QuoteUiModel?) {
        // When the text-only preference is on (it defaults to off), no sheet is shown and the
        // quote goes straight to the text share.
        if (preferenceRepository.value.sharedPreferences.getBoolean("PREF_SHARING_QUOTE_TEXT_ONLY", false)) {
            shareQuoteText(context, mQuote)
        } else {
            // A null quote or null content counts as length 0, so it passes the image length
            // check.
            val quoteContentLength = mQuote?.content?.length ?: 0
            // Longer quotes cannot be rendered as an image
            val createImageShareAbility = quoteContentLength <= 370
            // Real image icons appear only when the user has paid and the quote fits. Otherwise
            // both image options show the no-image icon, for example for a paid 371-character
            // quote. The options stay in the sheet either way, and shareQuote handles the refusal.
            val createImageTextShareOption = if (isPremium) {
                if (createImageShareAbility) {
                    Pair(R.drawable.mn_ic_baseline_image, R.drawable.mn_ic_baseline_text_snippet)
                } else {
                    Pair(R.drawable.mn_ic_no_image, R.drawable.mn_ic_no_image)
                }
            } else {
                Pair(R.drawable.mn_ic_no_image, R.drawable.mn_ic_no_image)
            }

            OptionsSheet().show(requireContext()) {
                title(R.string.share_sheet_title)
                displayMode(DisplayMode.GRID_HORIZONTAL)
                with(
                    Option(
                        R.drawable.mn_ic_baseline_short_text,
                        windowContext.getString(R.string.share_sheet_option_text)
                    ),
                    Option(
                        createImageTextShareOption.first,
                        windowContext.getString(R.string.share_sheet_option_image)
                    ),
                    Option(
                        createImageTextShareOption.second,
                        windowContext.getString(R.string.share_sheet_option_image_text)
                    )
                )
                // The index follows the order given to with: 0 is text, 1 is image (watermark
                // true) and 2 is image with text (watermark false).
                onPositive { index, _ ->
                    when (index) {
                        0 -> {
                            shareQuoteText(this@BaseFragment.context, mQuote)
                        }
                        1 -> {
                            shareQuote(mQuote, true)
                        }
                        2 -> {
                            shareQuote(mQuote, false)
                        }
                    }
                }
                isCancelable = true
                cancelableOutside(true)
            }
        }
    }

    /**
     * Repeats the sheet's checks because the image options can be tapped even when shown as
     * unavailable. An unpaid user gets UpgradeActivity, a quote over 370 characters gets a toast,
     * and otherwise the quote goes to ShareActivity as a ShareOption extra.
     */
    private fun shareQuote(mQuote: QuoteUiModel?, watermark: Boolean) {
        if (isPremium) {
            val quoteContentLength = mQuote?.content?.length ?: 0
            if (quoteContentLength <= 370) {
                val shareOption = ShareOption.createFromQuote(
                    mQuote,
                    getString(R.string.share_the_stoic_url),
                    watermark
                ).apply {
                    // Set after createFromQuote so that the share screen receives the app's file
                    // provider authority along with the other options.
                    this.fileProviderAuthority =
                        getString(R.string.file_provider_authority_stoic)
                }
                val shareIntent = Intent(requireContext(), ShareActivity::class.java).apply {
                    putExtra("BUNDLE_SHARE_OPTIONS", shareOption)
                }
                startActivity(shareIntent)
            } else {
                ToastUtils.showToast(context, getString(R.string.share_quote_image_too_long))
            }
        } else {
            startActivity(Intent(context, UpgradeActivity::class.java))
        }
    }

    /**
     * Sets the flag in a new main-thread coroutine, so the change lands after the caller's current
     * work on the main thread.
     */
    fun startSpeaking() {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                isSpeaking = true
            }
        }
    }

    /**
     * Clearing the flag and stopping the translator both happen in a queued main-thread coroutine,
     * so a main-thread caller returns before they run; a null translator is skipped.
     */
    fun stopSpeaking() {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                isSpeaking = false
                translator?.stop()
            }
        }
    }

    /**
     * Speaks [text], or stops the speech when one is going on (as BaseQuoteActivity.speak does):
     * [onStart] as it starts, [onFinished] when it ends or is stopped, [onFailed] with the reason.
     */
    fun speak(text: String, onStart: () -> Unit, onFinished: () -> Unit, onFailed: (String) -> Unit) {
        // A second call while speaking acts as a stop: onFinished runs at once, without waiting
        // for the engine.
        if (isSpeaking) {
            stopSpeaking()
            onFinished()
            return
        }
        // Set directly rather than through startSpeaking, so a call made right after this one sees
        // the flag at once.
        isSpeaking = true
        onStart()
        // Both engine outcomes clear the flag and stop the translator before telling the caller.
        val callback = object : SpeechCallback {
            override fun onDone() {
                stopSpeaking()
                onFinished()
            }

            override fun onError(message: String) {
                stopSpeaking()
                onFailed(message)
            }
        }
        // Each call makes a new translator and engine. The engine takes a listener holding this
        // translator and the text, and TextToSpeech calls that listener once initialization
        // finishes.
        translator = TextToSpeechTranslator(callback).apply {
            textToSpeech = TextToSpeech(requireContext(), SpeechInitListener(this, text))
        }
    }
}
