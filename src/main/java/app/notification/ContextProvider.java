/*
 * Supplier holding the NotificationScheduler as component. c() reads from k() if the component is
 * a uj.b_2, else q().a.b, passing w_2.a(Context.class).
 */
package app.notification;

import android.content.Context;

import dg.i;
import dg.w_2;

public final class ContextProvider extends i implements cg.a_2 {
    public final uj.a_2 component;

    public ContextProvider(NotificationScheduler notificationScheduler) {
        super(0);
        this.component = notificationScheduler;
    }

    @Override
    public final Object c() {
        uj.a_2 owner = this.component;
        return (owner instanceof uj.b_2 ? ((uj.b_2) owner).k() : owner.q().a.b).a(null, w_2.a(Context.class), null);
    }
}
