/*
 * Supplier built with the NotificationScheduler as component. c() takes k() from the component
 * when it is a uj.b_2, otherwise q().a.b, and calls a(null, w_2.a(AnalyticEvent.class), null) on
 * it.
 */
package app.notification;

import dg.i;
import dg.w_2;

import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;

public final class AnalyticEventProvider extends i implements cg.a_2 {
    public final uj.a_2 component;

    public AnalyticEventProvider(NotificationScheduler notificationScheduler) {
        super(0);
        this.component = notificationScheduler;
    }

    @Override
    public final Object c() {
        uj.a_2 owner = this.component;
        return (owner instanceof uj.b_2 ? ((uj.b_2) owner).k() : owner.q().a.b).a(null, w_2.a(AnalyticEvent.class), null);
    }
}
