/*
 * Koin module body that registers the app's Application as a single shared instance and makes it
 * resolvable as both Context and Application. It builds a bean definition in the root scope whose
 * factory is an ApplicationDefinition holding the app, wraps it in a singleton factory, then adds
 * both types to the definition's secondary types and indexes the same factory under a key for each
 * type.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import collections.CollectionsKt;

import core.Unit;

import definition.BeanDefinition;

import factory.Factories;

import functions.AuthorCallback;

import app.koin.factory.SingleInstanceFactory;

import java.util.ArrayList;
import java.util.Collection;

import keys.ContextHelper;

import modules.ModuleDsl;

import org.koin.core.registry.ScopeRegistry;

import qualifier.RootQualifier;

import reflect.KClass;

import rocks.tommylee.apps.dailystoicism.App;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.ReflectionKt;

public final class AppModule extends Lambda implements AuthorCallback {
    public final Context app;

    public AppModule(App app) {
        super(1);
        this.app = app;
    }

    @Override // functions.AuthorCallback
    public final Object invoke(Object obj) {
        ModuleDsl moduleDsl = (ModuleDsl) obj;
        Intrinsics.checkNotNullParameter("$this$module", moduleDsl);
        ApplicationDefinition applicationDefinition = new ApplicationDefinition(this.app);
        ScopeRegistry.Companion.getClass();
        RootQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, ReflectionKt.getOrCreateKotlinClass(Application.class), applicationDefinition, 1);
        SingleInstanceFactory factories = Factories.singleton(beanDefinition, moduleDsl);
        // The instance is created at module load only when the module is flagged createdAtStart;
        // otherwise it is created on first lookup.
        if (moduleDsl.createdAtStart) {
            moduleDsl.createEagerInstance(factories);
        }
        KClass[] boundTypes = {ReflectionKt.getOrCreateKotlinClass(Context.class), ReflectionKt.getOrCreateKotlinClass(Application.class)};
        Collection collection = beanDefinition.secondaryTypes;
        Intrinsics.checkNotNullParameter("<this>", collection);
        // Sized for the existing secondary types plus the two bound types added next.
        ArrayList extendedTypes = new ArrayList(collection.size() + 2);
        extendedTypes.addAll(collection);
        CollectionsKt.addAll(extendedTypes, boundTypes);
        beanDefinition.secondaryTypes = extendedTypes;
        // Both keys share the primary type's qualifier and scope and point to one factory, so
        // asking for Context or for Application returns the same object.
        for (int i = 0; i < 2; i++) {
            KClass kClass = boundTypes[i];
            moduleDsl.indexDefinition(ContextHelper.identifier(kClass, factories.beanDefinition.scopeQualifier, factories.beanDefinition.primaryType), factories, true);
        }
        // The module DSL callback must return Unit.
        return Unit.INSTANCE;
    }
}
