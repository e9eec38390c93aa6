/*
 * Saves a next-request time for one transport context as a database step. apply updates the
 * transport_contexts row that matches the context's backend name and priority, and inserts a row
 * only when no existing row changed.
 */
package app.dispatch;

import app.dispatch.y_2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class ContextUpserter implements y_2.a_2 {
    public final long nextRequestMs;
    public final s5.s_2 context;

    public ContextUpserter(long nextRequestMs, s5.s_2 context) {
        this.nextRequestMs = nextRequestMs;
        this.context = context;
    }

    @Override
    public final Object apply(Object db) {
        long nextRequestMs = this.nextRequestMs;
        s5.s_2 context = this.context;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);
        // The update runs first so an existing row is never duplicated. The insert writes priority
        // through the same d6.a_2.a conversion as the WHERE clause, so a later update finds the
        // row it created.
        if(((SQLiteDatabase)db).update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{context.b(), String.valueOf(d6.a_2.a(context.d()))}) < 1) {
            values.put("backend_name", context.b());
            values.put("priority", d6.a_2.a(context.d()));
            ((SQLiteDatabase)db).insert("transport_contexts", null, values);
        }
        return null;
    }
}
