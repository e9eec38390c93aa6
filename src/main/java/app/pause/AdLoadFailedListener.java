/*
 * Turns an ad load error into one line of text, after a fixed prefix, from its domain, code and
 * message fields, and passes that text to bn.a_2.a.a.
 */
package app.pause;

import androidx.navigation.o_2;

import e6.j_2;

public final class AdLoadFailedListener extends e6.c_2 {
    @Override // e6.c_2
    public final void c(j_2 error) {
        bn.a_2.a.a(o_2.b("Pause Feature, Native Ads Error = ", "domain: " + (String) error.d + ", code: " + error.b + ", message: " + (String) error.c));
    }
}
