package app.model;

/**
 * Marks the synthetic constructors that take it as their last parameter; never instantiated.
 */
public final class SyntheticMarker {
    private SyntheticMarker() {
    }
}
