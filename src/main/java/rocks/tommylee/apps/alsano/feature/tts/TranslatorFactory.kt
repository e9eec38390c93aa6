/*
 * Offers one shared instance, as the constructor is private, and a one-method stop interface.
 */
package rocks.tommylee.apps.alsano.feature.tts

class TranslatorFactory private constructor() {
    interface Stoppable {
        fun stop()
    }

    companion object {
        @JvmField
        val instance: TranslatorFactory = TranslatorFactory()
    }
}
