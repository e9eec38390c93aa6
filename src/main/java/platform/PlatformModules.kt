package platform

import app.alsano.cache.CacheSummary
import app.cache.dao.CacheRepository
import coil.ImageLoader
import image.AuthorImageLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin bindings of the platform services, loaded first by AppModules.
 */
object PlatformModules {
    @JvmField
    val modules: List<Module> = listOf(module {
        single { CacheRepository(androidContext()) }
        single { CacheSummary(get()) }
    }, quotesModule)
}

/** Bindings of the quote screens. */
val quotesModule = module {
    single { AuthorImageLoader(androidContext(), ImageLoader(androidContext())) }
}
