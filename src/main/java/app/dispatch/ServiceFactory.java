/*
 * Builds a new y_2 event store on each get() call from five providers. Three of them are fixed
 * singletons, and the other two, the config and the database name, come from the constructor. The
 * name provider is passed to y_2 in lazy form: it is reused when it already is one, and wrapped
 * otherwise.
 */
package app.dispatch;

import java.util.Objects;

import app.dispatch.e;
import app.dispatch.f0_2;
import app.dispatch.g;
import app.dispatch.g0_2;
import app.dispatch.i;
import app.dispatch.y_2;

public final class ServiceFactory implements v5.b_2 {
    public final of.a_2<c6.a_2> firstProvider;
    public final of.a_2<c6.a_2> secondProvider;
    public final of.a_2<e> thirdProvider;
    public final of.a_2<f0_2> fourthProvider;
    public final of.a_2<String> stringProvider;

    public ServiceFactory(g0_2 eventStoreConfig, g databaseName) {
        firstProvider = c6.b_2.a_2.a;
        secondProvider = c6.c_2.a_2.a;
        thirdProvider = i.a_2.a;
        fourthProvider = eventStoreConfig;
        stringProvider = databaseName;
    }

    @Override
    public final Object get() {
        c6.a_2 eventNormalizer = firstProvider.get();
        c6.a_2 listOfEvent = secondProvider.get();
        e clock = thirdProvider.get();
        Object urlFactory = fourthProvider.get();
        of.a_2<String> nameProvider = stringProvider;
        Object sentinel = v5.a_2.x;
        // Reuse the provider when it is already lazy, otherwise wrap it
        u5.a_2 lazyName = nameProvider instanceof u5.a_2 ? (u5.a_2) nameProvider : new v5.a_2<>(Objects.requireNonNull(nameProvider));
        // No instance is cached, so every get() returns a distinct y_2 built from fresh provider
        // values.
        return new y_2(eventNormalizer, listOfEvent, clock, (f0_2) urlFactory, lazyName);
    }
}
