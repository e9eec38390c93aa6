/*
 * Coroutine body for QuoteSingleViewModel that shows a random cat image through the view model's
 * VigilanceRepository, using the Context captured at construction. create copies the captured view
 * model and context into a fresh instance for each launch. invoke runs that new instance's
 * invokeSuspend straight away. The body makes one repository call with no suspending call in it,
 * then returns Unit.
 */
package app.quote;

import app.browser.shared.z;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

@DebugMetadata(c = "rocks.tommylee.apps.dailystoicism.ui.quote.QuoteSingleViewModel$openVigilance$1", f = "QuoteSingleViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenVigilanceCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final QuoteSingleViewModel this$0;

    public OpenVigilanceCoroutine(QuoteSingleViewModel viewModel, Context context, Continuation<? super OpenVigilanceCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = viewModel;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenVigilanceCoroutine(this.this$0, this.$context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenVigilanceCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z.e0(result);
        VigilanceRepository vigilanceRepository = this.this$0.vigilanceRepository;
        Context context = this.$context;
        // getClass() here matters only for a null reference: it throws when the repository field
        // is null, before the static call runs.
        vigilanceRepository.getClass();
        VigilanceRepository.showRandomCatImage(context);
        return Unit.INSTANCE;
    }
}
