/*
 * Keeps the state of a suspended filterByFeaturedAuthors call on QuoteRepo. result takes the value
 * it resumes with, label marks the step reached, and L$0 keeps a list alive across the pause. On
 * resume, invokeSuspend calls filterByFeaturedAuthors again with this frame.
 */
package repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "rocks.sampledev.apps.dailystoicism.database.repository.QuoteRepo",
        f = "QuoteRepo.kt",
        l = {73},
        m = "checkChosen"
)
public final class CheckChosenContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public List L$0;
    public final QuoteRepo repo;

    public CheckChosenContinuation(QuoteRepo repo, Continuation<? super CheckChosenContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        // Setting the sign bit tells filterByFeaturedAuthors to resume from this frame instead of starting a
        // new call.
        label |= 0x80000000;
        return repo.filterByFeaturedAuthors(null, this);
    }
}
