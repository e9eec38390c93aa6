/*
 * Caches one instance per factory. b takes the lock on this object, fills the instance field
 * through a only while the field is null, and then returns the stored value. Later calls of b find
 * the field set and skip a, so the first result is reused.
 */
package app.koin.factory;

import dg.h_2;

import ads.lb0;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.instance.InstanceFactory;

// Creates the instance once and hands out the cached one afterwards.
public final class SingleInstanceFactory<T> extends InstanceFactory<T> {
    /**
     * Null means not yet created; within this class only b assigns it.
     */
    public T instance;

    public SingleInstanceFactory(wj.a_2<T> definition) {
        super(definition);
    }

    @Override // org.koin.core.instance.InstanceFactory
    public final T a(lb0 context) throws InstanceCreationException {
        h_2.f("context", context);
        T t = this.instance;
        // Falls back to the inherited creation when nothing is cached; a does not store the result
        // itself.
        if (t == null) {
            t = super.a(context);
        } else if (t == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return t;
    }

    @Override // org.koin.core.instance.InstanceFactory
    public final T b(lb0 context) throws InstanceCreationException {
        synchronized (this) {
            boolean created = this.instance != null;
            if (!created) {
                this.instance = a(context);
            }
            sf.h_2 unit = sf.h_2.a;
        }
        T t = this.instance;
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }
}
