package app.bookmark;

import java.util.Comparator;

import rocks.tommylee.apps.alsano.model.QuoteUiModel;

/**
 * Elements are cast, so anything other than a QuoteUiModel throws ClassCastException.
 */
public final class QuoteComparator implements Comparator {

    // orders quotes by author name; a missing quote compares as equal
    @Override
    public final int compare(Object o, Object o1) {
        QuoteUiModel quoteUiModel = (QuoteUiModel) o;
        QuoteUiModel quoteUiModel2 = (QuoteUiModel) o1;
        return (quoteUiModel == null || quoteUiModel2 == null) ? 0 : quoteUiModel.author.name.compareTo(quoteUiModel2.author.name);
    }
}
