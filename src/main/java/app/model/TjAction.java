/*
 * Action1 that casts each emitted value to EventType2 and passes it, with the bound owner, to
 * ConversationItemView2.access$11500.
 */
package app.model;

final class TjAction implements Action1 {
    private final ConversationItemView2 owner;

    public TjAction(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object event) {
        ConversationItemView2.access$11500(owner, (EventType2)event);
    }
}
