/*
 * Holds three untyped references whose meaning depends on which interface method is called. apply
 * reads them as an event store, an SQL statement and a query, and runs them on the given
 * SQLiteDatabase. e reads them as a q0_2, an lb.i event and a batch key, builds a span, and hands
 * its bytes to the sender.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

import app.dispatch.y_2;
import hb.q0_2;

public final class DatabaseMigrationTask implements y_2.a_2, f8.e {
    /**
     * The three fields are typed Object because each entry point casts them to different types;
     * the constructor's argument order must match the method that will be called.
     */
    public final Object database;

    public final Object firstStatement;

    public final Object querySql;

    public DatabaseMigrationTask(Object database, Object firstStatement, Object querySql) {
        this.database = database;
        this.firstStatement = firstStatement;
        this.querySql = querySql;
    }

    @Override
    public final Object apply(Object obj) {
        y_2 sqliteEventStore = (y_2) this.database;
        String firstStatement = (String) this.firstStatement;
        String querySql = (String) this.querySql;

        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        sqliteEventStore.getClass();
        // The statement runs before the query, so the query sees its effects.
        sQLiteDatabase.compileStatement(firstStatement).execute();
        y_2.M(sQLiteDatabase.rawQuery(querySql, null), new m1.a0_2(1, sqliteEventStore));
        // Runs last, after every query row has gone to the callback, and removes each event whose
        // attempt count has reached 16 or more.
        sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();

        return null;
    }

    @Override
    public final void e(Object byteString) {
        q0_2 this$0 = (q0_2) this.database;
        lb.i eventInternal = (lb.i) this.firstStatement;
        eb.o_2.b_2 batchKey = (eb.o_2.b_2) this.querySql;

        String eventInternalId = (String) byteString;

        q0_2.b_2 sender = this$0.a;

        eb.z batchInfo = (eb.z) q0_2.g.get(batchKey);

        com.google.protobuf.n_2.a_2 batchSpanBuilder = this$0.a(eventInternal, eventInternalId);
        batchSpanBuilder.r();
        eb.a_2.F((eb.a_2) batchSpanBuilder.w, batchInfo);

        // The sender is cast to DispatchingListener, whose b wraps these bytes for the transport;
        // any other sender type throws ClassCastException.
        byte[] batchSpanBytes = ((eb.a_2) batchSpanBuilder.p()).o();
        ((DispatchingListener) sender).b(batchSpanBytes);
    }
}
