package app.model;

/** Marks the synthetic constructors that only a class's own holder may call; never instantiated. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
