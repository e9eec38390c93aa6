/*
 * Immutable value pairing an animation asset path with a phrase, with field-based toString, equals
 * and hashCode. The main constructor rejects nulls, and the no-argument and int constructors chain
 * to it with the default animation path and an empty phrase.
 */
package app.pause2;

import kotlin.jvm.internal.Intrinsics;

public final class PauseContentModel {
    public final String animation;
    public final String phrase;

    @Override
    public final String toString() {
        return "PauseContentModel(animation=" + this.animation + ", phrase=" + this.phrase + ")";
    }

    @Override
    public final int hashCode() {
        // Animation hash times 31 plus phrase hash; for example, hashes 2 and 5 give 62 + 5 = 67.
        int result = this.animation.hashCode() * 31;
        return this.phrase.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise other must be a PauseContentModel
        // with both fields equal, so null gives false.
        if (this != other) {
            if (other instanceof PauseContentModel) {
                PauseContentModel model = (PauseContentModel) other;
                if (Intrinsics.areEqual(this.animation, model.animation) && Intrinsics.areEqual(this.phrase, model.phrase)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public PauseContentModel(String animation, String phrase) {
        super();
        // Either null argument throws here, which keeps both fields non-null as hashCode requires.
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        this.animation = animation;
        this.phrase = phrase;
    }

    public PauseContentModel() {
        // Goes through the int constructor to pick up the defaults.
        this(0);
    }

    // Uses the default pause animation and an empty phrase; the argument is ignored.
    public PauseContentModel(int i) {
        this("lottie/pause_animation_1.json", "");
    }
}
