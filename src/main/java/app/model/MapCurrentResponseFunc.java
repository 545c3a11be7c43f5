/*
 * Stateless mapping function that casts each value to Conversation and returns
 * UserSession.access$21800's result for it.
 */
package app.model;

final class MapCurrentResponseFunc implements Func1 {
    public static final MapCurrentResponseFunc INSTANCE = new MapCurrentResponseFunc();

    public MapCurrentResponseFunc() {
    }

    @Override
    public final Object call(final Object obj) {
        return UserSession.access$21800((Conversation) obj);
    }
}
