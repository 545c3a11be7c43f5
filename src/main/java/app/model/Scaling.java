package app.model;

/**
 * How a drawable is fitted into the bounds it is given.
 */
public final class Scaling {

    private Scaling() {
    }

    public enum Type {
        /** Drawn at its own size, centred; larger drawables are shrunk to fit. */
        CENTER,
        /** Stretched to the bounds. */
        FIT_XY
    }
}
