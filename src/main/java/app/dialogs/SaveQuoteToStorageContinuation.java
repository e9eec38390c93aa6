/*
 * Holds the values QuoteUtils.saveQuoteToStorage keeps between steps: the resumed result, the
 * label, and the store, quote list and saved path.
 */
package app.dialogs;

import java.util.List;

import repository.StorageRepo;

// Continuation state for QuoteUtils.saveQuoteToStorage
@wf.e(c = "rocks.tommylee.apps.dailystoicism.utils.QuoteUtils", f = "QuoteUtils.kt", l = {68, 83, 85}, m = "saveQuoteToStorage")
public final class SaveQuoteToStorageContinuation extends wf.c_2 {
    public Object result;
    public int label;
    public final QuoteUtils utils;
    public StorageRepo quoteStore;
    public List quotes;
    public String savedPath;

    public SaveQuoteToStorageContinuation(QuoteUtils quoteUtils, kotlin.coroutines.Continuation<? super SaveQuoteToStorageContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.utils = quoteUtils;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits; r then
        // re-enters saveQuoteToStorage with null arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return utils.saveQuoteToStorage(null, null, null, this);
    }
}
