/*
 * ResultCallable4 bound to one HomeMenuView; each call returns the result of access$22700 for that
 * view.
 */
package app.model;

final class Func0Supplier3 implements ResultCallable4 {
    private final HomeMenuView owner;

    public Func0Supplier3(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return HomeMenuView.access$22700(owner);
    }
}
