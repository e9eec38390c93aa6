/*
 * Adapts a java.util.concurrent Lock to the SimpleLock interface by forwarding lock() and
 * unlock(). With a ReentrantLock, each unlock() must come from the thread holding the lock.
 */
package app.locks;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.jvm.internal.impl.storage.SimpleLock;

public class LockWrapper implements SimpleLock {
    public final Lock lock;

    public LockWrapper(int i) {
        // The int argument is ignored, and each instance gets its own new ReentrantLock.
        this(new ReentrantLock());
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public final void unlock() {
        this.lock.unlock();
    }

    public LockWrapper(Lock lock) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.lock = lock;
    }
}
