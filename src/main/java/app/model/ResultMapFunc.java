/*
 * Stateless mapping function that casts each value to ChatMessage and returns
 * UserSession.access$19700's result.
 */
package app.model;

final class ResultMapFunc implements Func1 {
    public static final ResultMapFunc INSTANCE = new ResultMapFunc();

    public ResultMapFunc() {
    }

    @Override
    public final Object call(final Object obj) {
        return UserSession.access$19700((ChatMessage) obj);
    }
}
