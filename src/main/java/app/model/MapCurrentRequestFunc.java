/*
 * Stateless mapping function that casts each value to Conversation and returns
 * UserSession.access$21600's result for it.
 */
package app.model;

final class MapCurrentRequestFunc implements Func1 {
    public static final MapCurrentRequestFunc INSTANCE = new MapCurrentRequestFunc();

    public MapCurrentRequestFunc() {
    }

    @Override
    public final Object call(final Object obj) {
        return UserSession.access$21600((Conversation) obj);
    }
}
