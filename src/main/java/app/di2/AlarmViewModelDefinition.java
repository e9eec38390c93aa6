/*
 * Koin viewModel definition that assembles a ReadViewerViewModel from three scope lookups: the
 * Application, the BookRepository and the PoemRepository.
 */
package app.di2;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.BookRepository;
import data.PoemRepository;
import viewer.ReadViewerViewModel;

public final class AlarmViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final AlarmViewModelDefinition INSTANCE = new AlarmViewModelDefinition();

    public AlarmViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so lookups happen in constructor order. A
        // missing PoemRepository therefore fails only after the other two were fetched. No lookup
        // passes a qualifier or parameters.
        return new ReadViewerViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (BookRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BookRepository.class), null, null), (PoemRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PoemRepository.class), null, null));
    }
}
