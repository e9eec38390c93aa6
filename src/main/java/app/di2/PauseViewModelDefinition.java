/*
 * Koin viewModel definition that builds the app.book LibraryViewModel from the Application, a
 * BookRepository and an AuthorRepo, all resolved from the scope.
 */
package app.di2;

import android.app.Application;
import app.book.LibraryViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.AuthorRepo;
import repository.BookRepository;

public final class PauseViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final PauseViewModelDefinition INSTANCE = new PauseViewModelDefinition();

    public PauseViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the Application, the BookRepository and the
        // AuthorRepo are resolved in that order. A missing AuthorRepo fails after the first two
        // lookups. None of the lookups uses a qualifier.
        return new LibraryViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (BookRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BookRepository.class), null, null), (AuthorRepo) viewModel.get(Reflection.getOrCreateKotlinClass(AuthorRepo.class), null, null));
    }
}
