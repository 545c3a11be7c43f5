/*
 * Stateless mapping function from Unit to whatever UserSession.access$17700 returns.
 */
package app.model;

public final class ResponseMapFunc implements Func1 {
    public static final ResponseMapFunc INSTANCE = new ResponseMapFunc();

    @Override
    public final Object call(Object obj) {
        return UserSession.access$17700((Unit) obj);
    }
}
