/*
 * Func1 that casts its argument to Integer and returns ErrorLogger2.access$17400's result for it;
 * one shared INSTANCE.
 */
package app.model;

final class IntegerToTabFunction implements Func1 {
    public static final IntegerToTabFunction INSTANCE = new IntegerToTabFunction();

    public IntegerToTabFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return ErrorLogger2.access$17400((Integer) obj);
    }
}
