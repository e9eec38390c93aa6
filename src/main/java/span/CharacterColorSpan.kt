package span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/** Colours one character of a SecretTextView; [color] (with its alpha) changes as the text fades in. */
class CharacterColorSpan : CharacterStyle(), UpdateAppearance {
    @JvmField
    var color: Int = 0

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
    }
}
