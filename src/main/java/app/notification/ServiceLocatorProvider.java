package app.notification;

import dg.i;
import dg.w_2;

import repository.QuoteRepo;

public final class ServiceLocatorProvider extends i implements cg.a_2 {
    public final uj.a_2 component;

    public ServiceLocatorProvider(NotificationScheduler notificationScheduler) {
        super(0);
        this.component = notificationScheduler;
    }

    @Override
    public final Object c() {
        // Resolves a QuoteRepo, choosing k() for a uj.b_2 owner and q()'s container otherwise.
        uj.a_2 owner = this.component;
        return (owner instanceof uj.b_2 ? ((uj.b_2) owner).k() : owner.q().a.b).a(null, w_2.a(QuoteRepo.class), null);
    }
}
