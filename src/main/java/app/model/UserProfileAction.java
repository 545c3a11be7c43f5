/*
 * Action1 that casts each value to UserProfile7 and passes it with its HomeMenuView to
 * access$14200.
 */
package app.model;

final class UserProfileAction implements Action1 {
    private final HomeMenuView owner;

    public UserProfileAction(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$14200(owner, (UserProfile7) value);
    }
}
