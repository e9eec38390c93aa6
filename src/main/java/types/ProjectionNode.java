package types;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public abstract class ProjectionNode {
    public final ProjectionNode parent;

    /**
     * Walks up the parent chain, so a node with no parent yields null.
     */
    public final TypeProjection resolveProjection(int idx) {
        return parent == null ?
             null :
            parent.resolveProjection(idx);
    }

    public abstract TypeProjection getProjection(int idx);

    public abstract void reset();

    public ProjectionNode(int idx) {
        parent = null;
    }
}
