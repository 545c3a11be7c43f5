/*
 * Action1 that casts each value to UserProfile7 and calls updateContent on its HomeMenuView
 * directly.
 */
package app.model;

final class UserProfileAction2 implements Action1 {
    private final HomeMenuView owner;

    public UserProfileAction2(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        owner.updateContent((UserProfile7) value);
    }
}
