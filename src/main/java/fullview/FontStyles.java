/*
 * Pairs two font definitions as one comparable value. The secret text callback sizes its view from
 * primary, and the text view callback sizes its view from secondary.
 */
package fullview;

import kotlin.jvm.internal.Intrinsics;

public final class FontStyles {

  public final FontDefinition primary;

  public final FontDefinition secondary;

  public FontStyles(FontDefinition primary, FontDefinition secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof FontStyles)) {
      return false;
    }

    FontStyles fontStyles = (FontStyles) other;
    if (!Intrinsics.areEqual(primary, fontStyles.primary)) {
      return false;
    }

    return Intrinsics.areEqual(secondary, fontStyles.secondary);
  }

  @Override
  public final int hashCode() {
    // Both members are dereferenced here, so each must be non-null for hashing to succeed.
    int result = primary.hashCode();
    result = result * 31 + secondary.hashCode();

    return result;
  }

  @Override
  public final String toString() {
    return "FontStyles(primary=" + primary + ", secondary=" + secondary + ")";
  }
}
