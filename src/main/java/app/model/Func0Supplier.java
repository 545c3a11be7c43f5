/*
 * Stateless ResultCallable4 whose call returns the result of HomeMenuView's static access$28100.
 */
package app.model;

final class Func0Supplier implements ResultCallable4 {
    public final static Func0Supplier INSTANCE = new Func0Supplier();

    public Func0Supplier() {}

    @Override
    public final Object call() {
        return HomeMenuView.access$28100();
    }
}
