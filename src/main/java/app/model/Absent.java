package app.model;

/**
 * The absent Optional under the name the repositories and views use; the one instance is cS's.
 */
public final class Absent {
    private Absent() {
    }

    public static <T> Optional<T> empty() {
        return cS.ʶ();
    }

    public static <T> Optional<T> instance() {
        return cS.ʶ();
    }
}
