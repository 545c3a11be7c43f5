/*
 * Maps an ActionSource constant to its code, boxed as an Integer, for callers that take a Func1.
 */
package app.model;

final class ActionSourceValueGetter implements Func1 {
    public static final ActionSourceValueGetter INSTANCE = new ActionSourceValueGetter();

    public ActionSourceValueGetter() {
    }

    @Override
    public final Object call(Object obj) {
        return Integer.valueOf(((ActionSource) obj).code);
    }
}
