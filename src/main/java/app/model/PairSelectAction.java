/*
 * Two-argument callback that passes a captured Conversation, followed by both incoming values cast
 * to Conversation, to UserSession.access$21200.
 */
package app.model;

final class PairSelectAction implements AnimationAction {
    private final Conversation conversation;

    public PairSelectAction(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final void call(final Object obj, final Object obj2) {
        UserSession.access$21200(this.conversation, (Conversation) obj, (Conversation) obj2);
    }
}
