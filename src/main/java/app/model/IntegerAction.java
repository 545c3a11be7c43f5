/*
 * Action1 that casts each emitted value to Integer and passes it, with the bound
 * ConversationItemView2, to access$24400.
 */
package app.model;

final class IntegerAction implements Action1 {
    private final ConversationItemView2 owner;

    public IntegerAction(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object value) {
        ConversationItemView2.access$24400(owner, (Integer)value);
    }
}
