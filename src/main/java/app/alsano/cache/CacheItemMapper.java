/*
 * Turns database cache rows into list display models. Each row becomes a DisplayListItem holding
 * its id as text, its key, a localized timestamp and a styled body built from its value and tag.
 * Each item is then wrapped in a DisplayListItemModel with a random identifier. A null input list
 * yields an empty result, never null. The styled body stacks a small bold "Values" header, the
 * trimmed value, a small bold "Extra Information" header and the trimmed tag or a placeholder.
 */
package app.alsano.cache;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import kotlin.text.StringsKt;

import app.ui.display.DisplayListItem;
import app.ui.display.DisplayListItemModel;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rocks.tommylee.apps.alsano.database.Cache;


/**
 * Maps cache records into {@link DisplayListItemModel} objects for UI display.
 */
public final class CacheItemMapper {

    /**
     * Shared instance, through which the static mapping method reaches the private span builder.
     */
    public static final CacheItemMapper INSTANCE = new CacheItemMapper();

    /**
     * Maps a list of `Cache` database entities to display models.
     *
     * @param listCache The list of cache records to be displayed.
     * @return The display models, empty if the list is null.
     */
    public static ArrayList<DisplayListItemModel> toDisplayItems(
            List<Cache> listCache
    ) {
        List<DisplayListItem> cacheList;
        if (listCache != null) {
            // Presized to the input, since exactly one item is added per row.
            cacheList = new ArrayList<>(listCache.size());

            // Map each cache record to a `DisplayListItem`
            for (Cache breed : listCache) {
                // Format the timestamp with the full localized style
                LocalDateTime timestamp = breed.timestamp;
                // A FULL localized style needs time-zone data, so the LocalDateTime is first given
                // the system zone via atZone. Formatting the bare LocalDateTime would throw. A
                // null timestamp shows as an empty string.
                DisplayListItem displayListItem = new DisplayListItem(
                        String.valueOf(breed.id),
                        breed.key,
                        null != timestamp ? DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL).format(timestamp.atZone(ZoneId.systemDefault())) : "",
                        INSTANCE.buildDisplayFieldsText(breed.value, breed.tag)
                );
                cacheList.add(displayListItem);
            }
        } else {
            // A null marks missing input; the wrapping loop below then adds nothing.
            cacheList = null;
        }

        ArrayList<DisplayListItemModel> nonNullDisplayListItem = new ArrayList<>();
        if (cacheList != null) {
            for (DisplayListItem item : cacheList) {
                DisplayListItemModel model = new DisplayListItemModel();
                model.item = item;
                // The identifier is a fresh random long, not derived from the row id, so the same
                // row gets a different identifier on each mapping.
                model.setIdentifier(new Random().nextLong());
                nonNullDisplayListItem.add(model);
            }
        }

        return nonNullDisplayListItem;
    }

    // help functions
    private SpannableStringBuilder buildDisplayFieldsText(String displayHeader, String displayContent) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int headerBoldStart, headerValuesStart, contentBoldStart, contentExtrasStart;

        StyleSpan valuesHeaderBoldSpan = new StyleSpan(Typeface.BOLD);
        // Both start offsets are read at the same length before the append, so the 0.7 size span
        // and the bold span cover the same range: newline, emoji, label and trailing newline.
        headerBoldStart = ssb.length();
        RelativeSizeSpan headerValueResizeSpan = new RelativeSizeSpan(0.7f);
        headerValuesStart = ssb.length();
        ssb.append("\n\uD83D\uDCDD Values").append("\n");
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at a span's start join it, while text
        // appended after its end stays outside.
        ssb.setSpan(headerValueResizeSpan, headerValuesStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(valuesHeaderBoldSpan, headerBoldStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        BackgroundColorSpan valuesContentBgColorSpan = new BackgroundColorSpan(Color.TRANSPARENT);
        // The transparent background span covers the trimmed value plus its newline.
        headerValuesStart = ssb.length();
        ssb.append(StringsKt.trim((CharSequence) displayHeader) + "\n");
        ssb.setSpan(valuesContentBgColorSpan, headerValuesStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        StyleSpan contentHeaderBoldSpan = new StyleSpan(Typeface.BOLD);
        contentBoldStart = ssb.length();
        RelativeSizeSpan contentHeaderResizeSpan = new RelativeSizeSpan(0.7f);
        contentExtrasStart = ssb.length();
        ssb.append("\n\uD83D\uDCC3 Extra Information").append("\n");
        ssb.setSpan(contentHeaderResizeSpan, contentExtrasStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(contentHeaderBoldSpan, contentBoldStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        BackgroundColorSpan cacheContentBgColorSpan = new BackgroundColorSpan(Color.TRANSPARENT);
        contentExtrasStart = ssb.length();
        // A tag that is empty or whitespace only shows "No Extras". Otherwise it is trimmed, e.g.
        // "  a b " becomes "a b". No newline follows this last section.
        ssb.append(StringsKt.isBlank(displayContent) ? "No Extras" : StringsKt.trim((CharSequence) displayContent));
        ssb.setSpan(cacheContentBgColorSpan, contentExtrasStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb;
    }
}
