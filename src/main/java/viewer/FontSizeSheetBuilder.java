package viewer;

import com.maxkeppeler.sheets.options.OptionsSheet;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import options.OptionItem;

public final class FontSizeSheetBuilder extends Lambda implements Function1 {
  public final Object invoke(Object value) {
    OptionsSheet sheet = (OptionsSheet) value;
    androidx.navigation.o_2.g("displayMode", 1);
    sheet.m1 = 1;
    sheet.e1 = "Font size adjustment";
    androidx.navigation.o_2.g("displayMode", 1);
    sheet.m1 = 1;
    // Option order must match the index mapping in FontSizeSelectedAction: Small 0, Medium 1,
    // Large 2.
    sheet.v0(new OptionItem(rocks.tommylee.apps.dailystoicism.R.drawable.mn_ic_font_size, "Small"),
            new OptionItem(rocks.tommylee.apps.dailystoicism.R.drawable.mn_ic_font_size, "Medium"),
            new OptionItem(rocks.tommylee.apps.dailystoicism.R.drawable.mn_ic_font_size, "Large"));
    // The selection callback receives the chosen index and stores the matching size.
    sheet.j1 = new FontSizeSelectedAction(this.activity);
    return Unit.INSTANCE;
  }

  public final ReadViewerActivity activity;

  public FontSizeSheetBuilder(ReadViewerActivity activity) {
    super(1);
    this.activity = activity;
  }
}
