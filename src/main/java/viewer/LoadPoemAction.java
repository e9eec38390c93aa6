/*
 * Runs the coroutine body that loads every poem page into the viewer model's items. create builds
 * a fresh instance bound to the same model, and invoke runs that instance once with Unit. The body
 * never suspends, so it completes in a single invokeSuspend call.
 */
package viewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(
        c = "rocks.sampledev.apps.dailystoicism.ui.library.viewer.ReadViewerViewModel$loadPoem$1",
        f = "ReadViewerViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadPoemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadViewerViewModel viewModel;

    public final Object invoke(Object scope, Object completion) {
        return ((LoadPoemAction) (Object) create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is changed.
        ResultKt.throwOnFailure(result);
        // setValue must run on the main thread; loadPoem launches in viewModelScope, whose default
        // dispatcher is the main one.
        viewModel.items.setValue(viewModel.poemRepository.source.loadAll());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadPoemAction(viewModel, (Continuation) continuation);
    }


    public LoadPoemAction(ReadViewerViewModel viewModel, Continuation<? super LoadPoemAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
