/*
 * Action1 that casts each emitted value to Integer and passes it with its HomeMenuView to
 * access$29400.
 */
package app.model;

final class IntegerDispatchAction implements Action1 {
    private final HomeMenuView owner;

    public IntegerDispatchAction(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$29400(owner, (Integer) value);
    }
}
