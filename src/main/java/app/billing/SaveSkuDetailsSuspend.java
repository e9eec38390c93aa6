/*
 * Coroutine body that stores one SkuDetails from the billing client into the local billing
 * database through the DAO returned by subscriptionDao. create copies repository and skuDetails
 * into a new instance tied to the given continuation, and invoke builds it and runs invokeSuspend
 * straight away with Unit. The work finishes in a single step without suspending, and the
 * repository's database must be initialized before it runs.
 */
package app.billing;

import kotlin.ResultKt;

import com.android.billingclient.api.SkuDetails;

import dao.AdsFreeDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import rocks.tommylee.apps.dailystoicism.data.billing.LocalBillingDatabase;

@DebugMetadata(c = "rocks.tommylee.apps.dailystoicism.domain.billing.BillingRepository$querySkuDetailsAsync$1$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSkuDetailsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingRepository repository;
    public final SkuDetails skuDetails;

    public SaveSkuDetailsSuspend(BillingRepository repository, SkuDetails skuDetails, Continuation<? super SaveSkuDetailsSuspend> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
        this.skuDetails = skuDetails;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveSkuDetailsSuspend(repository, skuDetails, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveSkuDetailsSuspend) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failure result before any database work is attempted.
        ResultKt.throwOnFailure(value);

        LocalBillingDatabase database = repository.localCacheBillingClient;
        // Fails with UninitializedPropertyAccessException naming localCacheBillingClient if the
        // repository never set it, so subscriptionDao is not reached.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localCacheBillingClient");
            throw null;
        }
        AdsFreeDao dao = database.subscriptionDao();
        SkuDetails it = skuDetails;
        // Fails fast if the captured skuDetails is null, so the DAO insert never receives a null.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        dao.insert(it);
        return Unit.INSTANCE;
    }
}
