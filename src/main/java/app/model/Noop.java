package app.model;

/**
 * Stands where a caught failure is deliberately left without an answer.
 */
public final class Noop {
    public static final Noop INSTANCE = new Noop();

    private Noop() {
    }
}
