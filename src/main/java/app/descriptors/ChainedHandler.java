/*
 * Base for a chain of handlers in which each link names its successor through getParent().
 * resolveFont and removeFont are final and only pass the call up that chain, so a subclass changes
 * the walk only through what getParent() returns.
 */
package app.descriptors;

import dg.h_2;

import types.m_2;

public abstract class ChainedHandler {
    public final ChainedHandler parent;

    public ChainedHandler(ChainedHandler chainedHandler) {
        this.parent = chainedHandler;
    }

    public abstract ChainedHandler getParent();

    public final m_2 resolveFont(String name, int weight, int style, int attrId) {
        h_2.f("name", name);
        ChainedHandler parent = getParent();
        if (parent == null) {
            return null;
        }
        // Every link runs this same final method, so the walk ends by returning null at the first
        // link whose getParent() is null.
        return parent.resolveFont(name, weight, style, attrId);
    }

    public final void removeFont(String name) {
        ChainedHandler parent = getParent();
        if (parent == null) {
            return;
        }
        parent.removeFont(name);
    }
}
