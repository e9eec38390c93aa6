/*
 * Builds the complete Koin module list once, when the class loads, and exposes it through the
 * static, mutable modules field.
 */
package app.di2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleDSLKt;

import platform.PlatformModules;
import kotlin.Unit;
import org.koin.core.module.Module;

public final class AppModules {
    public static final ArrayList modules;

    static {
        Module viewModelModule = ModuleDSLKt.module(false, ViewModelModule.INSTANCE);
        Module repositoryModule = ModuleDSLKt.module(false, RepositoryModule.INSTANCE);
        Module analyticsModule = ModuleDSLKt.module(false, AnalyticsModule.INSTANCE);
        // module without any definitions
        Module emptyModule = new Module(false);
        Unit unit = Unit.INSTANCE;
        // The plus calls nest: repository.plus([database, analytics]) gives [repository, database,
        // analytics], then the empty module and the view-model module go in front, giving
        // viewModel, empty, repository, database, analytics.
        ArrayList list = new ArrayList<>(viewModelModule.plus(emptyModule.plus(repositoryModule.plus(
                CollectionsKt.listOf(new Module[]{ModuleDSLKt.module(false, DatabaseModule.INSTANCE), analyticsModule})))));
        // The platform modules come first, followed by the five modules above.
        modules = new ArrayList<>(CollectionsKt.plus(PlatformModules.modules, list));
        // The settings area's view models (FAQ, backup, donation).
        modules.add(platform.SettingsModule.module);
    }
}
