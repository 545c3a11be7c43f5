package app.model;

/**
 * A link of the filter chain: it takes the texture of the source before it as texture_in, draws
 * it and passes its own output to its targets.
 */
public class FilterNode extends GLTextureSource {
    // the node that feeds this one, kept by chains that splice nodes out
    public FilterNode parentFilter;

    /**
     * The node takes the source's size, so a chain runs at the size of its first source.
     */
    public void newTextureReady(int texture, GLTextureSource source, boolean newData) {
        if (newData) {
            markAsDirty();
        }
        texture_in = texture;
        setWidth(source.getWidth());
        setHeight(source.getHeight());
        onDrawFrame();
    }
}
