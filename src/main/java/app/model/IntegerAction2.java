/*
 * Action1 that casts each value to Integer and passes it with its HomeMenuView to access$17100.
 */
package app.model;

final class IntegerAction2 implements Action1 {
    private final HomeMenuView owner;

    public IntegerAction2(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$17100(owner, (Integer) value);
    }
}
