/*
 * Keeps the state of a suspended getQuotesStartingWith call on QuoteRepo. result holds the resumed
 * value, label the step reached, and I$0 an int kept across the pause. On resume, invokeSuspend
 * re-enters getQuotesStartingWith with this frame.
 */
package repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "rocks.sampledev.apps.dailystoicism.database.repository.QuoteRepo",
        f = "QuoteRepo.kt",
        l = {30},
        m = "getWithSelected"
)
public final class GetWithSelectedContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public int I$0;
    public final QuoteRepo repo;

    public GetWithSelectedContinuation(QuoteRepo repo, Continuation<? super GetWithSelectedContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        // Setting the sign bit tells getQuotesStartingWith to resume from this frame instead of starting
        // a new call.
        label |= 0x80000000;
        return repo.getQuotesStartingWith(0, this);
    }
}
