/*
 * Action1 bound to a ConversationItemView2 and an index, both fixed at construction; each emitted
 * value is cast to ResultHolder and goes with both to access$25600.
 */
package app.model;

final class IndexedDzuAction implements Action1 {
    private final ConversationItemView2 owner;
    private final int index;

    public IndexedDzuAction(ConversationItemView2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void call(Object result) {
        ConversationItemView2.access$25600(owner, index, (ResultHolder)result);
    }
}
