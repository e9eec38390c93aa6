/*
 * Gives quote activities text-to-speech as a toggle and a static image share. speak does its work
 * in a main-thread coroutine and either stops ongoing speech or builds a new translator. That
 * translator's callback stops speech again when it ends or fails. stopSpeaking and the callback
 * share the isSpeaking flag and the translator field. shareQuote sends a paid user's quote of up
 * to 370 characters to ShareActivity, shows a toast for longer ones and opens the upgrade screen
 * for unpaid users.
 */
package app.ui.common

import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.MainScope
import rocks.tommylee.apps.dailystoicism.App
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity
import rocks.tommylee.apps.alsano.feature.tts.TranslatorFactory
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.alsano.model.ShareOption
import rocks.tommylee.apps.alsano.ui.share.ShareActivity
import app.ui.common.SpeechCallback
import tts.SpeechInitListener
import tts.TextToSpeechTranslator
import timber.log.Timber
import toast.ToastUtils

abstract class BaseQuoteActivity : BaseActivity() {
    /**
     * Replaced on each speak that starts speech; stopSpeaking stops whichever one is current.
     */
    var translator: TranslatorFactory.Stoppable? = null
    var isSpeaking = false

    fun speak(
        text: String,
        onStart: () -> Unit,
        onFinished: () -> Unit,
        onFailed: (String) -> Unit
    ) {
        // The whole body runs in a queued coroutine, so speak returns before onStart, onFinished
        // or any engine work happens.
        MainScope().launch {
            if (isSpeaking) {
                stopSpeaking()
                onFinished.invoke()
            } else {
                // The flag is set by a further queued coroutine, so it becomes true only after the
                // rest of this block has run, including onStart and the translator setup.
                MainScope().launch {
                    withContext(Dispatchers.Main) {
                        isSpeaking = true
                    }
                }
                onStart.invoke()
                // Logs whether this block runs on the main thread; the matching log in onDone
                // shows the thread on which the engine's callback arrives.
                Timber.d("before speaking = ${Looper.getMainLooper().isCurrentThread}")
                val translatorCallback = object : SpeechCallback {
                    override fun onDone() {
                        Timber.d("after speaking = ${Looper.getMainLooper().isCurrentThread}")
                        stopSpeaking()
                        onFinished.invoke()
                    }

                    override fun onError(message: String) {
                        stopSpeaking()
                        onFailed.invoke(message)
                    }
                }
                // The activity serves as the engine's context, and the engine's init listener
                // receives this translator and the text to speak.
                translator = TextToSpeechTranslator(translatorCallback).apply {
                    textToSpeech = TextToSpeech(this@BaseQuoteActivity, SpeechInitListener(this, text))
                }
            }
        }
    }

    fun stopSpeaking() {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                isSpeaking = false
                translator?.stop()
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call this as a static method on BaseQuoteActivity. The activity is
         * passed in explicitly because a companion object has no instance.
         */
        @JvmStatic
        fun shareQuote(
            activity: BaseQuoteActivity,
            mQuote: QuoteUiModel?,
            watermark: Boolean
        ) {
            if (App.initialized) {
                // A null quote or null content counts as 0 characters and passes the check. For
                // example, 370 characters go to ShareActivity, while 371 get the too-long toast.
                val quoteContentLength = mQuote?.content?.length?: 0
                if (quoteContentLength <= 370) {
                    val shareOption = ShareOption.createFromQuote(
                        mQuote,
                        activity.getString(R.string.share_the_stoic_url),
                        watermark
                    ).apply {
                        this.fileProviderAuthority =
                            activity.getString(R.string.file_provider_authority_stoic)
                    }
                    val shareIntent = Intent(activity, ShareActivity::class.java).apply {
                        putExtra("BUNDLE_SHARE_OPTIONS", shareOption)
                    }
                    activity.startActivity(shareIntent)
                } else {
                    ToastUtils.showToast(
                        activity,
                        activity.getString(R.string.share_quote_image_too_long)
                    )
                }
            } else {
                activity.startActivity(Intent(activity, UpgradeActivity::class.java))
            }
        }
    }
}
