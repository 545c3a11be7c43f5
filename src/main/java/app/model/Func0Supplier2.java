/*
 * Stateless ResultCallable4; each call returns whatever HomeMenuView's static access$21200
 * produces.
 */
package app.model;

final class Func0Supplier2 implements ResultCallable4 {
    public final static Func0Supplier2 INSTANCE = new Func0Supplier2();

    public Func0Supplier2() {}

    @Override
    public final Object call() {
        return HomeMenuView.access$21200();
    }
}
