/*
 * Predicate that keeps a ChatMessage only when its id lacks the fake_id_ prefix, returning the
 * result as a boxed Boolean.
 */
package app.model;

final class NotFakeItemFilter implements Func1 {
    public static final NotFakeItemFilter INSTANCE;

    static {
        INSTANCE = new NotFakeItemFilter();
    }

    public final Object call(final Object item) {
        return !((ChatMessage)item).id.startsWith("fake_id_");
    }
}
