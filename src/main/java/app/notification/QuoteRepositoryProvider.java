package app.notification;

import app.repository.tasks.TodayRepository;

import dg.i;
import dg.w_2;

public final class QuoteRepositoryProvider extends i implements cg.a_2 {
    public final uj.a_2 component;

    public QuoteRepositoryProvider(NotificationScheduler notificationScheduler) {
        super(0);
        this.component = notificationScheduler;
    }

    @Override
    public final Object c() {
        // Resolves TodayRepository through the owner's k() if it is a uj.b_2, otherwise through
        // q().
        uj.a_2 owner = this.component;
        return (owner instanceof uj.b_2 ? ((uj.b_2) owner).k() : owner.q().a.b).a(null, w_2.a(TodayRepository.class), null);
    }
}
