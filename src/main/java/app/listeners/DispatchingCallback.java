/*
 * Routes three callback interfaces through one class, using the kind field to pick a body and the
 * target field as the object that body acts on. The apply path either posts a gzip-compressed JSON
 * request and turns the reply into a status, redirect URL and parsed number, or passes each row of
 * a cursor to the event store. The c path hands a topic or a list to an activity or fragment, and
 * the f path reacts to a preference click by opening the FAQ screen or a manufacturer-specific
 * dialog. Each instance must be built with a kind and target that match the method it will be
 * called through, or the casts fail.
 */
package app.listeners;

import app.dispatch.y_2;

import app.alsano.cache.AutoStartSettingsAction;
import app.alsano.cache.DismissDialogAction;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m0_2;
import androidx.navigation.o_2;
import androidx.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import r5.n_2;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.MainActivity;
import rocks.tommylee.apps.dailystoicism.ui.about.AboutActivity;
import rocks.tommylee.apps.dailystoicism.ui.faq.StoicFaqActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookFragment;
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity;

import topic.Topic;

public final class DispatchingCallback implements m0_2, y_2.a_2, Preference.e {
    // Selects which of the callback bodies below runs
    public final int kind;
    /**
     * Cast to a different type in each branch; a target whose type does not match the kind throws
     * ClassCastException when the callback runs.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 sends a backend request; every other kind treats the argument as a cursor. Any
     * throwable, checked or not, leaves unchanged through sneakyThrow.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    q5.b_2 cctTransportBackend = (q5.b_2) this.target;
                    q5.b_2.a_2 backendRequest = (q5.b_2.a_2) obj;
                    cctTransportBackend.getClass();
                    String logTag = "CctTransportBackend";
                    URL url = backendRequest.a;
                    if (Log.isLoggable(x5.a_2.b(logTag), 4)) {
                        String.format("Making request to: %s", url);
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.a.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // check below and are returned with their Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = backendRequest.c;
                    // The API key header is sent only when the request carries one.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Only failures while sending the body map to an error response
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        // Closing the streams at the end of this block completes the gzip data
                        // before the response code is read.
                        cctTransportBackend.a.a(backendRequest.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Log.isLoggable(x5.a_2.b(logTag), 6);
                        // Connection and host-lookup failures report 500, other encoding or I/O
                        // failures while writing report 400, and both carry no URL and zero.
                        return new q5.b_2.b_3(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Log.isLoggable(x5.a_2.b(logTag), 6);
                        return new q5.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = responseCode;
                    if (Log.isLoggable(x5.a_2.b(logTag), 4)) {
                        String.format("Status Code: %d", statusCode);
                    }
                    x5.a_2.a(httpURLConnection.getHeaderField("Content-Type"), logTag, "Content-Type: %s");
                    x5.a_2.a(httpURLConnection.getHeaderField("Content-Encoding"), logTag, "Content-Encoding: %s");
                    // For example, a 302 with a Location header yields that code, the Location
                    // parsed as a URL, and zero.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = httpURLConnection.getHeaderField("Location");
                        return new q5.b_2.b_3(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status, such as 404, yields just the code with no URL and
                    // zero.
                    if (responseCode != 200) {
                        return new q5.b_2.b_3(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the server labels it gzip; otherwise it is
                    // read as is, and the a field of the parsed result becomes the returned
                    // number.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        long parsed = n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                        return new q5.b_2.b_3(responseCode, null, parsed);
                    }
                default:
                    y_2 sqliteEventStore = (y_2) this.target;
                    Cursor cursor = (Cursor) obj;
                    p5.b_2 defaultValue = y_2.A;
                    sqliteEventStore.getClass();
                    // Each row supplies an integer id in column 0 and a string in column 1, both
                    // passed to the store with MESSAGE_TOO_OLD; an empty cursor does nothing, and
                    // this branch always returns null.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        String value = cursor.getString(1);
                        sqliteEventStore.b(id, w5.c_2.a_2.MESSAGE_TOO_OLD, value);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void c(Object obj) {
        // Kind 0 forwards the topic to the main activity's view model; any other kind passes the
        // list to the book fragment's adapter through L.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getViewModel().onTopicChanged((Topic) obj);
                return;
            default:
                BookFragment bookFragment = (BookFragment) this.target;
                bookFragment.bookAdapter.L((List) obj);
                return;
        }
    }

    @Override
    public void f(Preference preference) {
        // Only kind 2 opens the FAQ screen from the about preferences; every other kind runs the
        // settings branch.
        switch (this.kind) {
            case 2:
                Fragment aboutFragment = (AboutActivity.AboutPreferenceFragment) this.target;
                aboutFragment.startActivity(new Intent(aboutFragment.Z(), StoicFaqActivity.class));
                return;
            default:
                Fragment settingsFragment = (SettingsActivity.SettingsFragment) this.target;
                Context context = settingsFragment.Z();
                String manufacturer = Build.MANUFACTURER;
                // The manufacturer is passed to bn.a_2.a before the check, whether or not the
                // dialog is shown.
                bn.a_2.a(o_2.b("manufacturer = ", manufacturer));
                String xiaomi = context.getString(R.string.manufacturer_xiaomi);
                // The dialog is only shown when the device manufacturer matches Xiaomi
                if (oi.i.R(xiaomi, manufacturer)) {
                    MaterialDialog dialog = new MaterialDialog(context);
                    MaterialDialog.d(dialog, R.string.xiaomi_title, null, 2);
                    MaterialDialog.a(dialog, R.string.xiaomi_content, null, 6);
                    // The positive button runs AutoStartSettingsAction with the fragment's
                    // context, and the negative button runs DismissDialogAction.
                    MaterialDialog.c(dialog, R.string.confirmation_ok, null, new AutoStartSettingsAction(context), 2);
                    MaterialDialog.b(dialog, R.string.confirmation_no, null, DismissDialogAction.INSTANCE, 2);
                    dialog.show();
                }
                return;
        }
    }

    // Rethrows checked exceptions from apply without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does nothing at runtime and the original throwable
        // propagates; the caller's throw only satisfies the compiler, since no value is ever
        // returned.
        throw (T) thrown;
    }
}
