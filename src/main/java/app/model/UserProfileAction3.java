/*
 * Action1 that casts each value to UserProfile7 and passes it with its HomeMenuView to
 * access$24200.
 */
package app.model;

final class UserProfileAction3 implements Action1 {
    private final HomeMenuView owner;

    public UserProfileAction3(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$24200(owner, (UserProfile7) value);
    }
}
