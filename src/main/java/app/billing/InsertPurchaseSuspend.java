/*
 * Coroutine body that writes one PurchaseEntity into the repository's local billing database
 * through its purchase DAO. create copies the captured repository and purchase into a fresh
 * instance bound to the given continuation, and invoke builds that instance and runs invokeSuspend
 * at once with Unit. The body has no suspension points, so it completes in one step.
 */
package app.billing;

import kotlin.ResultKt;

import entities.PurchaseEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import rocks.tommylee.apps.dailystoicism.data.billing.LocalBillingDatabase;

@DebugMetadata(c = "rocks.tommylee.apps.dailystoicism.domain.billing.BillingRepository$insert$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertPurchaseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingRepository repository;
    public final PurchaseEntity purchase;

    public InsertPurchaseSuspend(BillingRepository repository, PurchaseEntity purchase, Continuation<? super InsertPurchaseSuspend> completion) {
        // Arity 2 matches the Function2 shape of this lambda: a scope plus a continuation.
        super(2, (Continuation) completion);
        this.repository = repository;
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertPurchaseSuspend(repository, purchase, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertPurchaseSuspend) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failure result passed in is rethrown here, so the insert never runs after a failed
        // resume.
        ResultKt.throwOnFailure(value);

        LocalBillingDatabase database = repository.localCacheBillingClient;
        // A null value means the repository's lateinit database property was never assigned; this
        // throws UninitializedPropertyAccessException naming it before any DAO call.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localCacheBillingClient");
            throw null;
        }
        database.purchaseDao().insert(purchase);
        return Unit.INSTANCE;
    }
}
