package app.notification;

import dg.i;
import dg.w_2;

import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;

public final class SharedPreferenceRepositoryProvider extends i implements cg.a_2 {
    public final uj.a_2 component;

    public SharedPreferenceRepositoryProvider(NotificationScheduler notificationScheduler) {
        super(0);
        this.component = notificationScheduler;
    }

    @Override
    public final Object c() {
        // Resolves SharedPreferenceRepository; the owner's k() is used when it is a uj.b_2,
        // otherwise q()'s container.
        uj.a_2 owner = this.component;
        return (owner instanceof uj.b_2 ? ((uj.b_2) owner).k() : owner.q().a.b).a(null, w_2.a(SharedPreferenceRepository.class), null);
    }
}
