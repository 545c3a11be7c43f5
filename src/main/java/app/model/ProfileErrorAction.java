/*
 * Error callback that casts the received object to Throwable and passes it to
 * ProfileActions.handleError with the captured actions.
 */
package app.model;

public final class ProfileErrorAction implements Action1 {
    private final ProfileActions actions;

    public ProfileErrorAction(ProfileActions profileActions) {
        this.actions = profileActions;
    }

    @Override
    public final void call(Object obj) {
        ProfileActions.handleError(actions, (Throwable) obj);
    }
}
