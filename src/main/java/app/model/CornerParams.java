package app.model;

/**
 * The rounding of a CornerView: the radius of its corners and the size of the view it rounds,
 * both in pixels.
 */
public final class CornerParams {
    public float radius;
    public float size;

    public CornerParams(float radius, float size) {
        this.radius = radius;
        this.size = size;
    }
}
