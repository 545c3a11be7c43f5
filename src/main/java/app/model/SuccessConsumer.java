/*
 * Action1 bound to one ConversationItemView2 that casts each value to Pair3 and passes both to
 * ConversationItemView2.access$10500.
 */
package app.model;

final class SuccessConsumer implements Action1 {
    private final ConversationItemView2 presenter;

    public SuccessConsumer(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final void call(Object pair) {
        ConversationItemView2.access$10500(this.presenter, (Pair3) pair);
    }
}
