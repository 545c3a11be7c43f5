/*
 * Action1 that casts each value to Boolean and passes it with its HomeMenuView to access$27500.
 */
package app.model;

final class BooleanFlagAction implements Action1 {
    private final HomeMenuView owner;

    public BooleanFlagAction(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$27500(owner, (Boolean) value);
    }
}
