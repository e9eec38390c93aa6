/*
 * A text view whose characters fade in or out one by one at staggered moments. Each text change
 * rebuilds one color span and one random offset per character. applyProgress then sets each span's
 * alpha from offset plus progress, clamped to [0, 1]. The animator runs from 0 to 2 so that every
 * character reaches both ends. The updating flag stops the setText call inside applyProgress from
 * rebuilding the spans.
 */
package rocks.tommylee.apps.alsano.component.secretText;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import span.CharacterColorSpan;

public class SecretTextView extends AppCompatTextView {
    public ValueAnimator animator;
    public boolean updating = false;
    public String text;
    public SpannableString spannableText;
    public CharacterColorSpan[] characterSpans;
    public double[] randomOffsets;
    public int duration = 2500;
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Float value = (Float) animation.getAnimatedValue();
            // While visible, progress climbs from 0 to 2; otherwise 2 minus value falls from 2 to
            // 0, so the same forward animator also fades text out.
            applyProgress(visible ? value: 2f - value);
        }
    };

    public boolean visible = false;

    public SecretTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        animator = ValueAnimator.ofFloat(0, 2);
        animator.addUpdateListener(updateListener);
        animator.setDuration(duration);
    }

    public final void prepareCharacters() {
        if (updating) return;

        text = getText().toString();
        spannableText = new SpannableString(text);
        characterSpans = new CharacterColorSpan[text.length()];

        for (int i = 0; i < text.length(); i++) {
            CharacterColorSpan span = new CharacterColorSpan();
            spannableText.setSpan(span, i, i+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            characterSpans[i] = span;
        }

        // Offsets in [-1, 0) let each character fade at its own moment
        randomOffsets = new double[text.length()];
        for (int i = 0; i < randomOffsets.length; i++) {
            randomOffsets[i] = Math.random() - 1.0;
        }
        // The new text is drawn at once in the current state, fully shown at 2 or fully hidden at
        // 0, instead of keeping default span colors.
        applyProgress(visible ? 2 : 0);
    }

    public boolean getIsVisible() {
        return visible;
    }

    public final void applyProgress(double progress) {
        updating = true;
        int textColor = getCurrentTextColor();

        for (int i = 0; i < text.length(); i++) {
            // Example: offset -0.4 at progress 0.9 gives 0.5 and alpha 127. At progress 0 every
            // character clamps to 0, and at 2 every character clamps to 1.
            double opacity = Math.min(Math.max(randomOffsets[i] + progress, 0.0), 1.0);
            characterSpans[i].color = Color.argb((int)(opacity * 255),
                    Color.red(textColor),
                    Color.green(textColor),
                    Color.blue(textColor));
        }

        // Setting the same spannable again redraws it with the new colors; the override reaches
        // prepareCharacters, which returns early because updating is true.
        setText(spannableText);

        updating = false;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        // The animator gets its duration once, in the constructor, so a later change must be
        // pushed to it as well as to the field.
        this.animator.setDuration(duration);
    }

    public void setIsVisible(boolean visible) {
        this.visible = visible;
        applyProgress(visible ? 2 : 0);
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        prepareCharacters();
    }

    public void setText(String text) {
        super.setText(text);
        prepareCharacters();
    }
}
