/*
 * Sets up the font-size options sheet for the reading activity: a titled list of three options
 * whose positive choice goes to FontSizeSelectedAction.
 */
package viewer;

import com.maxkeppeler.sheets.options.DisplayMode;
import com.maxkeppeler.sheets.options.OptionsSheet;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.maxkeppeler.sheets.options.Option;

public final class FontSizeSheetBuilder extends Lambda implements Function1 {
  public final Object invoke(Object value) {
    OptionsSheet sheet = (OptionsSheet) value;
    sheet.title("Font size adjustment");
    sheet.displayMode(DisplayMode.LIST);
    // The option order fixes the indexes that the selection action receives: Small is 0 (16),
    // Medium is 1 (18) and Large is 2 (22). Reordering these changes which size each label stores.
    sheet.with(new Option(rocks.tommylee.apps.dailystoicism.R.drawable.mn_ic_font_size, "Small"),
            new Option(rocks.tommylee.apps.dailystoicism.R.drawable.mn_ic_font_size, "Medium"),
            new Option(rocks.tommylee.apps.dailystoicism.R.drawable.mn_ic_font_size, "Large"));
    sheet.onPositive(new FontSizeSelectedAction(this.activity));
    return Unit.INSTANCE;
  }

  public final ReadViewerActivity activity;

  public FontSizeSheetBuilder(ReadViewerActivity activity) {
    super(1);
    this.activity = activity;
  }
}
