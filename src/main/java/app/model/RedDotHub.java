package app.model;

/**
 * Holds the one red-dot store of the app.
 */
public final class RedDotHub {
    private static final RedDotHub INSTANCE = new RedDotHub();

    public final RedDotStore store = new RedDotStore();

    private RedDotHub() {
    }

    public static RedDotHub getInstance() {
        return INSTANCE;
    }
}
