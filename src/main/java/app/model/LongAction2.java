/*
 * Action1 that casts each emitted value to Long and passes it with its HomeMenuView to
 * access$21500.
 */
package app.model;

final class LongAction2 implements Action1 {
    private final HomeMenuView owner;

    public LongAction2(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$21500(owner, (Long) value);
    }
}
