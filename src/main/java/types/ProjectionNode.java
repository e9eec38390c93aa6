package types;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public abstract class ProjectionNode {
    public final ProjectionNode parent;

    /**
     * Checks this node, then walks up the parent chain; yields null if no node has one.
     */
    public final TypeProjection resolveProjection(int idx) {
        TypeProjection projection = getProjection(idx);
        if (projection != null) {
            return projection;
        }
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
