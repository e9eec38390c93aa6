package app.di2;

import org.koin.core.registry.ScopeRegistry;

import cg.Function1;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import rocks.tommylee.apps.dailystoicism.database.AppDB;
import sf.Unit;
import callbacks.BeanDefinition;
import app.koin.factory.SingleInstanceFactory;
import zj.Module;

/**
 * Registers AppDB and the d2.r_2 binding. AppDatabaseDefinition2 returns the object cached in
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
        Intrinsics.f("$this$module", module);
        AppDatabaseDefinition2 appDatabaseDefinition2 = AppDatabaseDefinition2.INSTANCE;
        ScopeRegistry.Companion.getClass();
        ak.b_2 qualifier = ScopeRegistry.c;
        // kind 1: single instance definition
        SingleInstanceFactory appDbFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AppDB.class), appDatabaseDefinition2, 1), module);
        if (module.a) {
            module.b(appDbFactory);
        }
        ContextServiceDefinition contextServiceDefinition = ContextServiceDefinition.INSTANCE;
        // ContextServiceDefinition builds this binding from Context, so a Context binding must be
        // resolvable.
        SingleInstanceFactory contextServiceFactory = b4.g.c(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(d2.r_2.class), contextServiceDefinition, 1), module);
        if (module.a) {
            module.b(contextServiceFactory);
        }
        return Unit.INSTANCE;
    }
}
