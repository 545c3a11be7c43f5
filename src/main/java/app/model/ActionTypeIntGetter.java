/*
 * Exposes a VisitType's integer code as a Func1 result, with a ready INSTANCE to share.
 */
package app.model;

final class ActionTypeIntGetter implements Func1 {
    public static final ActionTypeIntGetter INSTANCE = new ActionTypeIntGetter();

    public ActionTypeIntGetter() {
    }

    @Override
    public final Object call(Object o) {
        return ((VisitType) o).code;
    }
}
