/*
 * Immutable value holding one display row: an identifier, a key, an optional timestamp and a
 * styled payload. Equality, hashing and the text form all cover the four fields.
 */
package app.ui.display;

import android.text.SpannableStringBuilder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayListItem {
    public final String identifier;
    public final String key;
    public final SpannableStringBuilder payload;
    public final String timestamp;

    /**
     * identifier, key and payload are checked for null and fail immediately. timestamp is not
     * checked and may be null.
     */
    public DisplayListItem(String identifier, String key, String timestamp, SpannableStringBuilder payload) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.identifier = identifier;
        this.key = key;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayListItem)) {
            return false;
        }
        DisplayListItem displayListItem = (DisplayListItem) obj;
        // Two items are equal only when all four fields match; areEqual treats two null timestamps
        // as equal.
        return Intrinsics.areEqual(this.identifier, displayListItem.identifier) && Intrinsics.areEqual(this.key, displayListItem.key) && Intrinsics.areEqual(this.timestamp, displayListItem.timestamp) && Intrinsics.areEqual(this.payload, displayListItem.payload);
    }

    public final int hashCode() {
        // Uses the 31-multiplier chain, with Objects.hashCode giving 0 for a null timestamp.
        // Example: identifier hash 1, key hash 2 and a null timestamp give ((1*31+2)*31+0)*31 =
        // 31713, plus the payload hash.
        return this.payload.hashCode() + (((this.identifier.hashCode() * 31 + this.key.hashCode()) * 31 + Objects.hashCode(this.timestamp)) * 31);
    }

    public final String toString() {
        StringBuilder e = new StringBuilder("DisplayListItem(identifier=");
        e.append(this.identifier);
        e.append(", key=");
        e.append(this.key);
        e.append(", timestamp=");
        e.append(this.timestamp);
        e.append(", payload=");
        // The cast to Object selects append(Object), which appends the payload's toString text.
        e.append((Object) this.payload);
        e.append(')');
        return e.toString();
    }
}
