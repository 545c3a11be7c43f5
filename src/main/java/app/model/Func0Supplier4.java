/*
 * Stateless ResultCallable4; each call returns whatever HomeMenuView's static access$23800
 * produces.
 */
package app.model;

final class Func0Supplier4 implements ResultCallable4 {
    public final static Func0Supplier4 INSTANCE = new Func0Supplier4();

    public Func0Supplier4() {}

    @Override
    public final Object call() {
        return HomeMenuView.access$23800();
    }
}
