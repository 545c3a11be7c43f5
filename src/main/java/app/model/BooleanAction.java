/*
 * Action1 that casts each value to Boolean and passes it with its HomeMenuView to access$25600.
 */
package app.model;

final class BooleanAction implements Action1 {
    private final HomeMenuView owner;

    public BooleanAction(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$25600(owner, (Boolean) value);
    }
}
