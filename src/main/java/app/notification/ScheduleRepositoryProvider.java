package app.notification;

import app.dialogs.DailyNotificationScheduler;

import dg.i;
import dg.w_2;

public final class ScheduleRepositoryProvider extends i implements cg.a_2 {
    public final uj.a_2 component;

    public ScheduleRepositoryProvider(NotificationScheduler notificationScheduler) {
        super(0);
        this.component = notificationScheduler;
    }

    @Override
    public final Object c() {
        // Resolves DailyNotificationScheduler, despite the provider name, through k() or q()
        // depending on the owner's type.
        uj.a_2 owner = this.component;
        return (owner instanceof uj.b_2 ? ((uj.b_2) owner).k() : owner.q().a.b).a(null, w_2.a(DailyNotificationScheduler.class), null);
    }
}
