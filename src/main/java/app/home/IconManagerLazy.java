/*
 * Lazy initializer that returns the IconFactory looked up through its owner.
 */
package app.home;

import app.alsano.cache.IconFactory;

// Resolves the icon factory from the owner's Koin scope
public final class IconManagerLazy extends dg.i implements cg.a_2 {

    public final uj.a_2 owner;

    public IconManagerLazy(uj.a_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object c() {
        uj.a_2 owner = this.owner;
        // An owner that is also a uj.b_2 supplies the lookup object through k(); any other owner
        // falls back to q().a.b.
        return (owner instanceof uj.b_2 ? ((uj.b_2) owner).k() : owner.q().a.b).a(null, dg.w_2.a(IconFactory.class), null);
    }
}
