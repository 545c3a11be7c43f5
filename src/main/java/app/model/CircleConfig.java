package app.model;

/**
 * How a CircleButton draws its circle: the radius asked for and the size of the square it sits in;
 * a radius past half the size is drawn at half the size.
 */
public final class CircleConfig {
    public float radius;
    public float size;
}
