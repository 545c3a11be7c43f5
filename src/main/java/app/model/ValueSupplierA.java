/*
 * Stateless ResultCallable4 singleton that returns MomentsBanner2.access$22300 on each call,
 * taking no input.
 */
package app.model;

final class ValueSupplierA implements ResultCallable4 {
    public static final ValueSupplierA INSTANCE = new ValueSupplierA();

    public ValueSupplierA() {
    }

    @Override public final Object call() {
        return MomentsBanner2.access$22300();
    }
}
