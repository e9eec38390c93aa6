package app.alsano.cache;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their numeric value, largest first.
 */
public final class EntryValueComparator implements Comparator<Map.Entry<String, ? extends Number>> {
    @Override
    public final int compare(Map.Entry<String, ? extends Number> o1, Map.Entry<String, ? extends Number> o2) {
        // 1. Get the primitive long values.
        long l2 = o2.getValue().longValue();
        // Values are compared as longs, so fractions are truncated: 2.7 and 2.1 compare equal.
        long l1 = o1.getValue().longValue();

        // 2. Three-way comparison with the operands swapped, so larger values come first.
        if (l2 < l1) {
            return -1;
        } else if (l2 == l1) {
            return 0;
        } else { // l2 > l1
            return 1;
        }
    }
}
