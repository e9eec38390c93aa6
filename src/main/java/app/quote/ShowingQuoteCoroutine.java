/*
 * Coroutine body for QuoteSingleViewModel that checks whether a shown quote contains a vigilance
 * word and passes the Boolean answer to the view model's vigilanceState. create rebuilds the
 * coroutine with the same captured quote and view model for each launch. invoke runs the new
 * instance immediately. The body has no suspending call and always returns Unit.
 */
package app.quote;

import app.browser.shared.z;

import androidx.lifecycle.l0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

@DebugMetadata(c = "rocks.tommylee.apps.dailystoicism.ui.quote.QuoteSingleViewModel$showing$1", f = "QuoteSingleViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowingQuoteCoroutine extends SuspendLambda implements Function2 {
    public final QuoteUiModel $model;
    public final QuoteSingleViewModel this$0;

    public ShowingQuoteCoroutine(QuoteUiModel model, QuoteSingleViewModel viewModel, Continuation<? super ShowingQuoteCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$model = model;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowingQuoteCoroutine(this.$model, this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowingQuoteCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z.e0(result);
        QuoteUiModel model = this.$model;
        // A null quote leaves vigilanceState unchanged rather than clearing it.
        if (model != null) {
            QuoteSingleViewModel viewModel = this.this$0;
            l0_2<Boolean> state = viewModel.vigilanceState;
            // The static repository check is given the repository instance explicitly, along with
            // the quote.
            state.i(VigilanceRepository.containsVigilanceWord(viewModel.vigilanceRepository, model));
        }
        return Unit.INSTANCE;
    }
}
