/*
 * Supplies a Coil memory cache sized as a fraction of the app's available memory, as Coil computes
 * it.
 */
package app.di2;

import android.app.Application;
import cg.Function0;
import coil.memory.MemoryCache;
import dg.Lambda;

public final class MemoryCacheDefinition extends Lambda implements Function0 {
    public final Application application;

    public MemoryCacheDefinition(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        MemoryCache.Builder builder = new MemoryCache.Builder(this.application);
        // For example, 0.25 of a 256 MB budget caps the cache near 64 MB.
        builder.maxSizePercent = 0.25d;
        return builder.build();
    }
}
