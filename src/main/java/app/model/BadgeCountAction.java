/*
 * Action1 that casts each emitted value to Integer and passes it, with the bound
 * ConversationItemView2, to access$27400.
 */
package app.model;

final class BadgeCountAction implements Action1 {
    private final ConversationItemView2 owner;

    public BadgeCountAction(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object count) {
        ConversationItemView2.access$27400(owner, (Integer)count);
    }
}
