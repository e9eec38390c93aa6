/*
 * Persists serialized events as numbered files under the directories of an EventPaths, and limits
 * how many files each directory keeps. logEvent serializes an event and writes it under a name
 * built from a per-instance counter. It then lists that directory and deletes the oldest files
 * beyond the host's limit. listEvents gathers the files of the sending, events and pending
 * directories into one ordered list. readFile and writeFile do the UTF-8 text I/O, and deleteFiles
 * removes every file in a given list.
 */
package app.events;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import ma.j_2;

import oa.k_2;

import ta.f_2;

public final class EventFileStore {
    public static final j_2 limiter;
    /**
     * Sequence for event file names. It starts at 0 for each new store, and getAndIncrement gives
     * distinct numbers even when logEvent runs concurrently.
     */
    public final AtomicInteger counter = new AtomicInteger(0);
    public final EventPaths paths;
    public final f_2 host;
    public static final Charset charset;
    /**
     * Equals the length of "event" plus the 10 zero-padded counter digits, so comparing this
     * prefix orders files by counter and ignores a trailing "_" flag.
     */
    public static final int prefixLength;
    public static final pa.c_2 encoder;
    public static final FileOrderComparator nameComparator;

    public EventFileStore(EventPaths eventPaths, ta.d_2 host) {
        this.paths = eventPaths;
        this.host = host;
    }

    static {
        limiter = new j_2(1);
        charset = Charset.forName("UTF-8");
        prefixLength = 15;
        encoder = new pa.c_2();
        nameComparator = new FileOrderComparator();
    }

    public static void deleteFiles(List list) {
        for (File file : (List<File>) list)
            file.delete();
    }

    public static String readFile(final File file) throws IOException {
        // Reads in 8 KB chunks until read returns -1 at end of file, buffering the whole content
        // before decoding it as UTF-8.
        byte[] array = new byte[8192];
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                final int read = fileInputStream.read(array);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(array, 0, read);
            }
            return new String(byteArrayOutputStream.toByteArray(), charset);
        }
    }

    public static void writeFile(final File file, final String s) throws IOException {
        // FileOutputStream truncates an existing file, so the string replaces any old content
        // instead of being appended.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), charset)) {
            outputStreamWriter.write(s);
        }
    }

    public final ArrayList listEvents() {
        final ArrayList sendingFiles = new ArrayList();
        // Sending and events files are sorted together as one group. Pending files are sorted on
        // their own and appended afterwards, so they always come last whatever their names.
        sendingFiles.addAll(EventPaths.toList(this.paths.sendingDir.listFiles()));
        sendingFiles.addAll(EventPaths.toList(this.paths.eventsDir.listFiles()));
        Collections.sort(sendingFiles, EventFileStore.nameComparator);
        final List<File> list = EventPaths.toList(this.paths.pendingDir.listFiles());
        Collections.sort(list, EventFileStore.nameComparator);
        sendingFiles.addAll(list);
        return sendingFiles;
    }

    public final void logEvent(final k_2 event, final String dirName, boolean flagged) {
        // The retention cap is read from the host on every call rather than kept in this class.
        final int maxCachedEventFilesCount = ((ta.d_2) this.host).h.get().a.a;
        final za.d_2 serializer = pa.c_2.a;
        final StringWriter stringWriter = new StringWriter();
        try {
            // A serialization failure is swallowed, and whatever the writer holds, possibly an
            // empty string, is still written as a file.
            serializer.a(event, stringWriter);
        } catch (final IOException ex) {
        }
        String content = stringWriter.toString();
        // Zero-padding to 10 digits makes lexical order match numeric order. For example, counter
        // 42 with flagged true gives the name "event0000000042_".
        final String format = String.format(Locale.US, "%010d", this.counter.getAndIncrement());
        String suffix;
        if (flagged) {
            suffix = "_";
        } else {
            suffix = "";
        }
        final String fileName = "event" + format + suffix;
        try {
            // A failed write is also swallowed, and the trimming below still runs.
            EventFileStore.writeFile(this.paths.fileFor(dirName, fileName), content);
        } catch (final IOException ex2) {
        }
        final EventPaths instance = this.paths;
        final EventFileFilter filenameFilter = new EventFileFilter();
        final File dir = new File(instance.rootDir, dirName);
        // mkdirs makes sure the directory exists, because listFiles returns null for a missing
        // directory.
        dir.mkdirs();
        final List list = EventPaths.toList(dir.listFiles(filenameFilter));
        // Sorting ascending by name prefix puts the lowest counters, which are the oldest files,
        // first.
        Collections.sort(list, new FileNameComparator());
        // Delete the oldest files until no more than the allowed count remain.
        int size = list.size();
        // Example: with 12 files and a cap of 8, the first 4 files in sorted order are deleted and
        // the loop stops at size 8. A cap of 0 deletes every file, including the one just written.
        for (final File next : (List<File>) list) {
            if (size <= maxCachedEventFilesCount) {
                break;
            }
            EventPaths.deleteFile(next);
            --size;
        }
    }
}
