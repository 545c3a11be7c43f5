/*
 * Returns a VisitType's integer code through Func1; UserAction builds its actionType_c table
 * column with INSTANCE.
 */
package app.model;

final class ActionTypeValueGetter implements Func1 {
    public static final ActionTypeValueGetter INSTANCE = new ActionTypeValueGetter();

    @Override
    public final Object call(Object o) {
        return ((VisitType) o).code;
    }

    public ActionTypeValueGetter() {
    }


}
