package app.ui.common

/**
 * Outcome of one text-to-speech request: the text was read out, or the engine failed.
 */
interface SpeechCallback {
    fun onDone()
    fun onError(message: String)
}
