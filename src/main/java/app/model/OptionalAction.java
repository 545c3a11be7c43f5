/*
 * Action1 that casts each value to Optional and passes it with its HomeMenuView to access$15100.
 */
package app.model;

final class OptionalAction implements Action1 {
    private final HomeMenuView owner;

    public OptionalAction(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$15100(owner, (Optional) value);
    }
}
