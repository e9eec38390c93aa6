package tts

import android.speech.tts.TextToSpeech
import app.ui.common.SpeechCallback
import rocks.tommylee.apps.alsano.feature.tts.TranslatorFactory

/**
 * Holds the text-to-speech engine of one speak request and reports its outcome to [callback].
 * Stopping it silences and releases the engine.
 */
class TextToSpeechTranslator(val callback: SpeechCallback) : TranslatorFactory.Stoppable {
    var textToSpeech: TextToSpeech? = null

    override fun stop() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
    }
}
