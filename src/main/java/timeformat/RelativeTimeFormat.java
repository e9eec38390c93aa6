/*
 * Turns a relative time span into text by filling a pattern and then wrapping it in past or future
 * words. b replaces %s with a minus sign when the span's value is negative, %n with the rounded
 * absolute amount and %u with the unit text; a then adds the matching prefix and suffix. Unit text
 * takes the future or past variant when it is set and non-empty, falling back to the default unit
 * or plural.
 */
package timeformat;

import dh.b_2;

import fk.d_2;

public class RelativeTimeFormat implements d_2 {
    public String defaultUnit = "";
    public String defaultPlural = "";
    public String futureSingular = "";
    public String futurePlural = "";
    public String pastSingular = "";
    public String pastPlural = "";
    public String pattern = "";
    public String futurePrefix = "";
    public String futureSuffix = "";
    public String pastPrefix = "";
    public String pastSuffix = "";
    public int roundingTolerance = 50;

    @Override
    public String a(fk.a_2 timeSpan, String text) {
        StringBuilder builder = new StringBuilder();
        // c() marks a span in the past, which takes the past prefix and suffix
        if (((hk.a_2) timeSpan).c()) {
            builder.append(pastPrefix);
            builder.append(" ");
            builder.append(text);
            builder.append(" ");
            builder.append(pastSuffix);
        } else {
            builder.append(futurePrefix);
            builder.append(" ");
            builder.append(text);
            builder.append(" ");
            builder.append(futureSuffix);
        }
        // Collapsing whitespace and trimming removes the gaps left by empty parts: an empty past
        // prefix, text "3 days" and suffix "ago" give " 3 days ago", which becomes "3 days ago".
        return builder.toString().replaceAll("\\s+", " ").trim();
    }

    @Override
    public String b(fk.a_2 timeSpan) {
        // The sign comes from the raw value, since roundedAmount is never negative; with pattern
        // "%s%n %u", a negative span rounded to 3 days becomes "-3 days".
        String sign = ((hk.a_2) timeSpan).a < 0L ? "-" : "";
        String selectUnitText = selectUnitText(timeSpan);
        long roundedAmount = roundedAmount(timeSpan);
        String patternFor = patternFor(roundedAmount);
        String withSign = patternFor.replaceAll("%s", sign);
        String withAmount = withSign.replaceAll("%n", String.valueOf(roundedAmount));
        return withAmount.replaceAll("%u", selectUnitText);
    }

    public String selectUnitText(fk.a_2 timeSpan) {
        String singular;
        String plural;
        hk.a_2 relativeTimeSpan = (hk.a_2) timeSpan;
        // b() marks a span in the future, c() one in the past
        if (relativeTimeSpan.b() && this.futureSingular != null && this.futureSingular.length() > 0) {
            singular = this.futureSingular;
        } else if (relativeTimeSpan.c() && this.pastSingular != null && this.pastSingular.length() > 0) {
            singular = this.pastSingular;
        } else {
            singular = this.defaultUnit;
        }
        // Only an amount of exactly 1 keeps the singular; 0 and 2 or more take the plural.
        if (Math.abs(roundedAmount(timeSpan)) == 0 || Math.abs(roundedAmount(timeSpan)) > 1) {
            if (relativeTimeSpan.b() && this.futurePlural != null && this.futurePlural.length() > 0) {
                plural = this.futurePlural;
            } else if (relativeTimeSpan.c() && this.pastPlural != null && this.pastPlural.length() > 0) {
                plural = this.pastPlural;
            } else {
                plural = this.defaultPlural;
            }
            return plural;
        }
        return singular;
    }

    /**
     * The amount is ignored here, so every amount uses the one pattern unless a subclass overrides
     * this.
     */
    public String patternFor(long amount) {
        return this.pattern;
    }

    public final long roundedAmount(fk.a_2 timeSpan) {
        // The span does the rounding with the tolerance, and the sign is dropped afterwards.
        return Math.abs(((hk.a_2) timeSpan).a(this.roundingTolerance));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SimpleTimeFormat [pattern=");
        builder.append(this.pattern);
        builder.append(", futurePrefix=");
        builder.append(this.futurePrefix);
        builder.append(", futureSuffix=");
        builder.append(this.futureSuffix);
        builder.append(", pastPrefix=");
        builder.append(this.pastPrefix);
        builder.append(", pastSuffix=");
        builder.append(this.pastSuffix);
        builder.append(", roundingTolerance=");
        return b_2.e(builder, this.roundingTolerance, "]");
    }
}
