/*
 * Supplier built around the NotificationScheduler. c() picks k() for a uj.b_2 component, otherwise
 * q().a.b, and calls a(null, w_2.a(CrashlyticsManager.class), null) on that source.
 */
package app.notification;

import dg.i;
import dg.w_2;

import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;

public final class CrashlyticsManagerProvider extends i implements cg.a_2 {
    public final uj.a_2 component;

    public CrashlyticsManagerProvider(NotificationScheduler notificationScheduler) {
        super(0);
        this.component = notificationScheduler;
    }

    @Override
    public final Object c() {
        uj.a_2 owner = this.component;
        return (owner instanceof uj.b_2 ? ((uj.b_2) owner).k() : owner.q().a.b).a(null, w_2.a(CrashlyticsManager.class), null);
    }
}
