/*
 * Wraps an Android TextToSpeech engine that is created in a coroutine on the given lifecycle
 * scope, with this class as its init listener. Until onInit reports success, speak only stores the
 * latest text and callbacks; onInit then plays that stored text.
 */
package rocks.tommylee.apps.alsano.feature.tts2

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleCoroutineScope
import java.util.UUID
import kotlinx.coroutines.launch
import tts.GossipUtteranceListener

class Gossip(
    private val context: Context,
    private val scope: LifecycleCoroutineScope,
) : TextToSpeech.OnInitListener {

    private val utteranceListener = GossipUtteranceListener(this)
    var tts: TextToSpeech? = null
    private var isReady = false

    /**
     * Speech started from onInit carries this starting value, because only a speak call made while
     * ready replaces it.
     */
    private var utteranceId = "-1"
    var onDone: (() -> Unit)? = null
    var onError: (() -> Unit)? = null
    var onProgress: ((String) -> Unit)? = null

    private var pendingText: String? = null

    init {
        scope.launch {
            tts = TextToSpeech(context, this@Gossip).apply {
                setOnUtteranceProgressListener(utteranceListener)
            }
        }
    }

    fun speak(
        text: String,
        onDone: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onProgress: ((String) -> Unit)? = null,
    ) {
        synchronized(this) {
            if (isReady) {
                val newUtteranceId = UUID.randomUUID().toString()
                this.utteranceId = newUtteranceId

                this.onDone = onDone
                this.onError = onError
                this.onProgress = onProgress

                // QUEUE_FLUSH drops anything still being spoken, so only the newest request plays,
                // tagged with a fresh random ID.
                tts?.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    newUtteranceId
                )
            } else {
                // Until init succeeds, only the latest text and callbacks are kept, and each call overwrites them.
                pendingText = text
                this.onDone = onDone
                this.onError = onError
                this.onProgress = onProgress
            }
        }
    }

    override fun onInit(status: Int) {
        // On any other status the instance stays not ready, and later speak calls keep only
        // storing text.
        if (status == TextToSpeech.SUCCESS) {
            isReady = true
            pendingText?.let { text ->
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
            }
        }
    }

    companion object
}
