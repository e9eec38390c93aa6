/*
 * Koin viewModel definition that builds a LibraryViewModel from the Application and a
 * BookRepository resolved from the scope.
 */
package app.di2;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import libraryui.LibraryViewModel;
import org.koin.core.parameter.ParametersHolder;
import repository.BookRepository;

public final class SettingsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is libraryui.LibraryViewModel, not the app.book class of the same simple name built
        // by PauseViewModelDefinition. The Application is resolved before the BookRepository.
        return new LibraryViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (BookRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BookRepository.class), null, null));
    }
}
