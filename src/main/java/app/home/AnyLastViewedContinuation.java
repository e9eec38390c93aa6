/*
 * Suspended state for a HomeViewModel suspending call: on resume, r stores the result and
 * re-enters HomeViewModel.pickStartPosition with this object, which continues from the saved
 * label.
 */
package app.home;

@wf.e(c = "rocks.tommylee.apps.dailystoicism.ui.home.HomeViewModel", f = "HomeViewModel.kt", l = 95,
      m = "anyLastViewed")
public final class AnyLastViewedContinuation extends wf.c_2 {

    public int label;
    public HomeViewModel savedOwner;
    public Object result;
    public final HomeViewModel owner;

    public AnyLastViewedContinuation(HomeViewModel owner, kotlin.coroutines.d_2<? super AnyLastViewedContinuation> completion) {
        super((kotlin.coroutines.d_2) completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.pickStartPosition(this.owner, this);
    }
}
