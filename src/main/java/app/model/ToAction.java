/*
 * Action1 that casts each emitted value to Triple and passes it, with the bound owner, to
 * access$24200.
 */
package app.model;

final class ToAction implements Action1 {
    private final ConversationItemView2 owner;

    public ToAction(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object value) {
        ConversationItemView2.access$24200(owner, (Triple)value);
    }
}
