/*
 * Removes every event older than a timestamp. apply first runs a per-transport count over those
 * same events and hands that cursor to y_2.M with a DispatchingCallback. It then deletes the
 * events and returns the number of rows removed.
 */
package app.dispatch;

import app.dispatch.y_2;

import android.database.sqlite.SQLiteDatabase;

import app.listeners.DispatchingCallback;

public final class EventDeleter implements y_2.a_2 {
    public final y_2 store;
    public final long maxTimestamp;

    public EventDeleter(y_2 store, long maxTimestamp) {
        this.store = store;
        this.maxTimestamp = maxTimestamp;
    }

    @Override
    public final Object apply(Object o) {
        y_2 store = this.store;
        long maxTimestamp = this.maxTimestamp;
        SQLiteDatabase database = (SQLiteDatabase) o;
        String[] args = {String.valueOf(maxTimestamp)};
        // The count uses the same strict bound as the delete, so both cover the same rows. Events
        // whose timestamp_ms equals maxTimestamp are kept.
        y_2.M(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                args), new DispatchingCallback(1, store));
        return database.delete("events", "timestamp_ms < ?", args);
    }
}
