/*
 * Adds two root-scope bindings to a Koin module, one for AppDB and one for WorkManager. Each is
 * wrapped in a SingleInstanceFactory, which caches the first result, and is indexed by its exact
 * class with no name qualifier. The database definition returns its own static cache, so the Koin
 * singleton and that cache agree.
 */
package app.di2;

import androidx.work.WorkManager;

import org.koin.core.definition.Kind;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import rocks.tommylee.apps.dailystoicism.database.AppDB;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Registers AppDB and the WorkManager binding. AppDatabaseDefinition2 returns the object cached in
 * AppDB.instance, so the singleton and that static field hold the same database.
 */
public final class DatabaseModule extends Lambda implements Function1 {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    public DatabaseModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AppDatabaseDefinition2 appDatabaseDefinition2 = AppDatabaseDefinition2.INSTANCE;
        ScopeRegistry.Companion.getClass();
        // Both bindings share this qualifier, which places them in the root scope.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // kind 1: single instance definition
        SingleInstanceFactory appDbFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AppDB.class), null, appDatabaseDefinition2, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(appDbFactory);
        // AppModules passes false when it builds this module, so neither conditional branch runs
        // and both objects are created on first lookup, not at startup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appDbFactory);
        }
        ContextServiceDefinition contextServiceDefinition = ContextServiceDefinition.INSTANCE;
        // Lookups must request WorkManager exactly; with an empty secondary-type list, no
        // supertype resolves to this binding.
        SingleInstanceFactory contextServiceFactory = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(WorkManager.class), null, contextServiceDefinition, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(contextServiceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(contextServiceFactory);
        }
        // Returned because the Kotlin lambda type requires a Unit result.
        return Unit.INSTANCE;
    }
}
