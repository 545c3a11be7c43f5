/*
 * Action1 that casts each value to MediaCollection and passes it with its HomeMenuView to
 * access$24400.
 */
package app.model;

final class ResultAction8 implements Action1 {
    private final HomeMenuView owner;

    public ResultAction8(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$24400(owner, (MediaCollection) value);
    }
}
