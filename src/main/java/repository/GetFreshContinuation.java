/*
 * Keeps the state of a suspended getQuotes call on QuoteRepo, which can pause at several points.
 * label records which point was reached, result takes the value it resumes with, and the two
 * lists, the two objects and the boolean Z$0 keep values alive between pauses. On resume,
 * invokeSuspend re-enters getQuotes with this frame.
 */
package repository;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "rocks.sampledev.apps.dailystoicism.database.repository.QuoteRepo",
        f = "QuoteRepo.kt",
        l = {50, 53, 55, 55, 57, 61, 62},
        m = "getFresh"
)
public final class GetFreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ArrayList L$0;
    public ArrayList L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public final QuoteRepo repo;

    public GetFreshContinuation(QuoteRepo repo, Continuation<? super GetFreshContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        // Setting the sign bit tells getQuotes to resume from this frame instead of starting a new
        // call.
        label |= 0x80000000;
        return repo.getQuotes(false, this);
    }
}
