package app.model;

/**
 * An image hierarchy that keeps its root drawable, so an overlay can be set on it.
 */
public class GenericImageHierarchy {

    public RootImageDrawable root;

    public GenericImageHierarchy(RootImageDrawable root) {
        this.root = root;
    }
}
