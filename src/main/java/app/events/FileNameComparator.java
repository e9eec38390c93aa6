/*
 * Orders files by the first 15 characters of their names, which ignores any flag suffix; a name
 * shorter than 15 characters makes substring throw.
 */
package app.events;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {

    @Override
    public final int compare(Object o, Object o12) {
        return ((File) o).getName().substring(0, EventFileStore.prefixLength).compareTo(((File) o12).getName().substring(0, EventFileStore.prefixLength));
    }
}
