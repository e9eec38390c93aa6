/*
 * Keeps the state of a suspended getQuotes call on StorageRepo. result holds the resumed value and
 * label holds the step reached.
 */
package repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "rocks.sampledev.apps.dailystoicism.database.repository.StorageRepo",
        f = "StorageRepo.kt",
        l = {59},
        m = "getQuotes"
)
public final class GetQuotesContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final StorageRepo repo;

    public GetQuotesContinuation(StorageRepo repo, Continuation<? super GetQuotesContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        // Setting the sign bit marks the frame as resumed, so getQuotes continues from label
        // instead of starting over.
        label |= 0x80000000;
        return repo.getQuotes(null, this);
    }
}
