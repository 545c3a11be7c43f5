/*
 * Stateless mapping function that casts each value to ChatMessage and returns
 * UserSession.access$20000's result.
 */
package app.model;

final class ResultCountFunc implements Func1 {
    public static final ResultCountFunc INSTANCE = new ResultCountFunc();

    public ResultCountFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return UserSession.access$20000((ChatMessage) obj);
    }
}
