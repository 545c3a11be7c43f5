package app.model;

/**
 * The one value a step emits when its work is done and it has nothing else to hand on.
 */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
