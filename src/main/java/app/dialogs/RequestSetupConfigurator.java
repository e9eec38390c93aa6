/*
 * A shared one-argument callback that casts its argument to pc.c_2, passes it to dg.h_2.f and
 * returns sf.h_2.a.
 */
package app.dialogs;

public final class RequestSetupConfigurator extends dg.i implements cg.l_2 {
    public static final RequestSetupConfigurator instance = new RequestSetupConfigurator();

    public RequestSetupConfigurator() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        dg.h_2.f("$this$setupRequest", (pc.c_2) obj);
        return sf.h_2.a;
    }
}
