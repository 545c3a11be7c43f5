/*
 * Maps a ChatState to its key through ChatState.toKey, as a shared stateless Func1.
 */
package app.model;

final class ActivityKeyMapper implements Func1 {
    public static final ActivityKeyMapper INSTANCE = new ActivityKeyMapper();

    public ActivityKeyMapper() {}

    @Override
    public final Object call(Object arg) {
        return ChatState.toKey((ChatState) arg);
    }
}
