/*
 * Holds a font family, a size and an italic flag as an immutable value that is compared by all
 * three fields.
 */
package fullview;

import kotlin.jvm.internal.Intrinsics;

public final class FontDefinition {
  public final String fontFamily;

  public final float fontSize;

  public final boolean italic;

  public FontDefinition(String fontFamily, float fontSize, boolean italic) {
    this.fontFamily = fontFamily;
    this.fontSize = fontSize;
    this.italic = italic;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof FontDefinition)) {
      return false;
    }

    FontDefinition fontDefinition = (FontDefinition) other;
    if (!Intrinsics.areEqual(fontFamily, fontDefinition.fontFamily)) {
      return false;
    }

    // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
    if (Float.compare(fontSize, fontDefinition.fontSize) != 0) {
      return false;
    }

    return italic == fontDefinition.italic;
  }

  @Override
  public final int hashCode() {
    // Folds the three fields together with the multiplier 31, so equal definitions hash alike.
    int result = fontFamily.hashCode();
    result = result * 31 + Float.hashCode(fontSize);
    result = result * 31 + (italic ? 1 : 0);

    return result;
  }

  @Override
  public final String toString() {
    // The flag is printed under the label isItalic.
    return "FontDefinition(fontFamily=" + fontFamily + ", fontSize=" + fontSize + ", isItalic=" + italic + ")";
  }
}
