/*
 * Action1 that casts each emitted value to Long and passes it with its HomeMenuView to
 * access$26000.
 */
package app.model;

final class LongAction implements Action1 {
    private final HomeMenuView owner;

    public LongAction(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$26000(owner, (Long) value);
    }
}
