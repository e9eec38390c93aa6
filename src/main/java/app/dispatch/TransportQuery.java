/*
 * Bundles three unrelated callbacks. apply with variant 0 checks whether a transport context has
 * any stored event. apply with any other variant rewrites the stored impression list without the
 * given campaign ids. test compares a counter against a limit. receiver and argument are cast per
 * path, so an instance only works on the path whose types it was built with; a mismatch throws
 * ClassCastException.
 */
package app.dispatch;

import app.dispatch.y_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hb.a1_2;
import hb.c1;
import hb.t0_2;
import hb.u0_2;
import hb.z0_2;

import java.util.HashSet;

import l9.x0_2;

public final class TransportQuery implements y_2.a_2, we.c_2, we.d_2 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public TransportQuery(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object o) {
        switch (variant) {
            case 0: {
                // Whether any event is stored for the transport context
                y_2 store = (y_2) receiver;
                s5.s_2 context = (s5.s_2) argument;
                SQLiteDatabase database = (SQLiteDatabase) o;
                // A null id from y_2.u short-circuits to false, and no events query is run.
                Long contextId = y_2.u(database, context);
                Boolean hasEvents;
                if (contextId == null) {
                    hasEvents = Boolean.FALSE;
                } else {
                    Cursor cursor = store.l()
                            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                            new String[]{contextId.toString()});
                    try {
                        // LIMIT 1 stops at the first match, so moveToNext is true when at least
                        // one event exists. The finally block closes the cursor even if reading
                        // throws.
                        hasEvents = cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                }
                return hasEvents;
            }
            default: {
                // Drops the impressions of the given campaign ids and writes the rest back
                hb.c0_2 impressionStore = (hb.c0_2) receiver;
                HashSet campaignIds = (HashSet) argument;
                mc.b_2 impressions = (mc.b_2) o;
                mc.b_2 emptyImpressions = hb.c0_2.c;
                impressions.toString();
                x0_2.T();
                com.google.protobuf.n_2.a_2 builder = mc.b_2.F();
                // Impressions whose E() value is in campaignIds are skipped, and the rest are
                // added in their original order. An empty set keeps every impression.
                for (mc.a_2 impression : (com.google.protobuf.p_2.d_2<mc.a_2>) impressions.D()) {
                    if (!campaignIds.contains(impression.E())) {
                        builder.r();
                        mc.b_2.C(impression, (mc.b_2) builder.w);
                    }
                }
                com.google.protobuf.n_2 cleared = (mc.b_2) builder.p();
                cleared.toString();
                x0_2.T();
                u0_2 storage = impressionStore.a;
                // The storage write and the hb.b0 step both receive the same cleared message, so
                // both hold identical content.
                t0_2 write = new t0_2(storage, cleared);
                bf.d_2 completable = new bf.d_2(write);
                hb.b0 cacheUpdate = new hb.b0(0, impressionStore, cleared);
                ye.a_2.c_2 emptyAction = ye.a_2.d;
                return new bf.f_2(completable, emptyAction, cacheUpdate);
            }
        }
    }

    @Override
    public final boolean test(Object o) {
        c1 limiter = (c1) receiver;
        lb.n_2 limit = (lb.n_2) argument;
        z0_2 counter = (z0_2) o;
        a1_2 emptyLimits = c1.d;
        long elapsed = limiter.b.a() - counter.G();
        // Passes when more than limit.c() has elapsed since counter.G(), or when counter.H() is
        // below limit.a(). For example, a clock of 10000 and a G() of 4000 give 6000, which passes
        // against a c() of 5000 whatever H() is.
        return elapsed > limit.c() || counter.H() < limit.a();
    }
}
