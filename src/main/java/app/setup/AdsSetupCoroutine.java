/*
 * Coroutine body that configures and starts the ads SDK for the App, then sets its volume. a
 * builds a fresh instance bound to the same App, and q builds one and runs r straight away with
 * the unit value. Inside r the steps run in a fixed order: store a new configuration, run a
 * one-time initialization that may move to an executor, then set the volume, which needs the
 * initialization to have set f.
 */
package app.setup;

import app.browser.shared.z;

import android.os.RemoteException;

import c7.l_2;

import cg.p_2;

import e6.m_2;

import java.util.ArrayList;

import k6.g2_2;
import k6.h2_2;
import k6.j2_2;
import k6.k2_2;
import k6.n_2;

import kotlin.coroutines.d_2;

import ads.d40;
import ads.hn;
import ads.iw;
import ads.l40;
import ads.ro;
import ads.xm_2;

import pi.b0;

import rocks.tommylee.apps.dailystoicism.App;

import sf.h_2;

import wf.e;
import wf.i;

@e(c = "rocks.tommylee.apps.dailystoicism.App$setupAds$1", f = "App.kt", l = {}, m = "invokeSuspend")
public final class AdsSetupCoroutine extends i implements p_2 {
    public final App app;

    @SuppressWarnings("unchecked") public AdsSetupCoroutine(App app, d_2<? super AdsSetupCoroutine> completion) {
        super(2, (d_2) completion);
        this.app = app;
    }

    @Override
    public final d_2<h_2> a(Object value, d_2<?> completion) {
        return (d_2<h_2>) (d_2) new AdsSetupCoroutine(app, (d_2) completion);
    }

    @Override  public final Object q(Object p1, Object p2) {
        b0 scope = (b0) p1;
        d_2 completion = (d_2) p2;
        return ((AdsSetupCoroutine) (Object) a((Object) scope, completion)).r((Object) h_2.a);
    }

    @Override
    public final Object r(Object ignored) {
        z.e0(ignored);

        String[] testSsid = new String[]{
                "406177FCEA1AA3DFAFBDC3FE82104E7F",
                "9B71B6DA2ECF37D6469D538B66DDE610",
                "B3EEABB8EE11C2BE770B684D95219ECB"
        };
        a8.e.b0(testSsid);

        ArrayList idList = new ArrayList<>();
        m_2 cfg = new m_2(idList);
        k2_2 regInstance = k2_2.a();
        regInstance.getClass();

        // Under the lock on e, g is swapped for a configuration built on an empty list; when f is
        // already set, previous.getClass() throws if no earlier configuration was stored.
        synchronized (regInstance.e) {
            m_2 previous = regInstance.g;
            regInstance.g = cfg;
            if (regInstance.f != null) {
                previous.getClass();
            }
        }

        App app = this.app;
        k2_2 initializer = k2_2.a();
        Object config = initializer.a;

        // If flag c or d is already true, the whole initialization block is skipped; c is set
        // inside the lock on a, so a second or concurrent caller that gets the lock later skips it
        // too.
        l1: {
            synchronized (config) {
                if (initializer.c) {
                    break l1;
                }

                if (initializer.d) {
                    break l1;
                }

                initializer.c = true;
            }

            // This check runs after c has been set, so a null context throws with the flag already
            // raised.
            if (app == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }

            synchronized (initializer.e) {
                try {
                    // keeps the RemoteException handler below valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    initializer.d(app);
                    initializer.f.u1(new j2_2(initializer));
                    initializer.f.A2(new iw());
                    initializer.g.getClass();
                    initializer.g.getClass();
                } catch (RemoteException e_1) {
                    l40.g(5);
                }

                hn.b(app);
                // The work goes to executor d40.a when ro.a and the H7 setting are both true, else
                // to d40.b when ro.b and H7 are both true; otherwise initializer.c runs on the
                // calling thread.
                l2: {
                    if ((Boolean) ro.a.d()) {
                        xm_2 aLong = hn.H7;
                        if ((Boolean) n_2.d.c.a(aLong)) {
                            l40.b("Initializing on bg thread");
                            d40.a.execute(new g2_2(initializer, app));
                            break l2;
                        }
                    }

                    if ((Boolean) ro.b.d()) {
                        xm_2 aLong = hn.H7;
                        if ((Boolean) n_2.d.c.a(aLong)) {
                            d40.b.execute(new h2_2(initializer, app));
                            break l2;
                        }
                    }

                    l40.b("Initializing on calling thread");
                    initializer.c(app);
                }
            }
        }
        // `initialize` done.

        k2_2 adsInitRef = k2_2.a();
        adsInitRef.getClass();
        synchronized (adsInitRef.e) {
            // This throws unless f is non-null, which is why the volume step comes after the
            // initialization block above.
            l_2.j("MobileAds.initialize() must be called prior to setting the app volume.", adsInitRef.f != null);
            try {
                // keeps the RemoteException handler below valid
                if (false) {
                    throw (RemoteException) null;
                }
                // The value 0.1F is passed as the app volume named in the message above; a
                // RemoteException is not rethrown.
                adsInitRef.f.Q3(0.1F);
            } catch (RemoteException volumeError) {
                l40.g(6);
            }
        }

        return h_2.a;
    }
}
