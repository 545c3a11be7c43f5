/*
 * Func1 that casts its argument to Integer and returns ErrorLogger2.access$17100's result for it;
 * one shared INSTANCE.
 */
package app.model;

final class IntegerToPageFunction implements Func1 {
    public static final IntegerToPageFunction INSTANCE = new IntegerToPageFunction();

    public IntegerToPageFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return ErrorLogger2.access$17100((Integer) obj);
    }
}
