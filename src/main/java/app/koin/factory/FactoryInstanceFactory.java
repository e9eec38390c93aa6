/*
 * Supplies an instance on each request by passing the context straight to the inherited a method,
 * with no field that keeps a result between calls.
 */
package app.koin.factory;

import ads.lb0;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.instance.InstanceFactory;

// Builds a fresh instance on every request.
public final class FactoryInstanceFactory<T> extends InstanceFactory<T> {
    public FactoryInstanceFactory(wj.a_2<T> definition) {
        super(definition);
    }

    @Override // org.koin.core.instance.InstanceFactory
    public final T b(lb0 context) throws InstanceCreationException {
        return a(context);
    }
}
