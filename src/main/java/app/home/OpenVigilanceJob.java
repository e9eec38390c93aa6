/*
 * Coroutine body started from HomeQuoteViewModel that shows a random cat image through
 * VigilanceRepository in the given context. It has no suspension points. a builds a new instance
 * bound to a fresh completion, and q builds one and runs r at once.
 */
package app.home;

import android.content.Context;

import pi.b0;

import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

@wf.e(c = "rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteViewModel$openVigilance$1",
      f = "HomeQuoteViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenVigilanceJob extends wf.i implements cg.p_2 {

    public final HomeQuoteViewModel viewModel;
    public final Context context;

    public OpenVigilanceJob(HomeQuoteViewModel viewModel, Context context,
                            kotlin.coroutines.d_2<? super OpenVigilanceJob> completion) {
        super(2, (kotlin.coroutines.d_2) completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.d_2<sf.h_2> a(Object obj, kotlin.coroutines.d_2<?> completion) {
        // Each start gets its own instance carrying the same view model and context.
        return (kotlin.coroutines.d_2<sf.h_2>) (kotlin.coroutines.d_2) new OpenVigilanceJob(this.viewModel, this.context, (kotlin.coroutines.d_2) completion);
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        // The first argument is cast to pi.b0 but carries no data into the body.
        return ((OpenVigilanceJob) (Object) a((b0) obj, (kotlin.coroutines.d_2) obj2)).r(sf.h_2.a);
    }

    @Override
    public final Object r(Object result) {
        a8.z.e0(result);
        VigilanceRepository repo = this.viewModel.vigilanceRepository;
        Context context = this.context;
        // getClass serves only as a null check on repo, because the call below is static and never
        // uses the instance.
        repo.getClass();
        VigilanceRepository.showRandomCatImage(context);
        return sf.h_2.a;
    }
}
