package app.model;

/**
 * Draws its input at a fixed, smaller size.
 */
public final class Downsample extends FilterNode {
    public Downsample(int width, int height) {
        setRenderSize(width, height);
    }
}
