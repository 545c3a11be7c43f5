/*
 * Passes each emitted status string to the owning view's setStatusText; a value that is not a
 * String fails the cast.
 */
package app.model;

final class StatusTextAction implements Action1 {
    private final MatchStatusView owner;

    public StatusTextAction(MatchStatusView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        this.owner.setStatusText((String)obj);
    }
}
