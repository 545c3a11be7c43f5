/*
 * Action1 bound to one ConversationItemView2 that casts each value to Pair3 and passes both to
 * ConversationItemView2.access$17100.
 */
package app.model;

final class ResultConsumer4 implements Action1 {
    private final ConversationItemView2 presenter;

    public ResultConsumer4(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final void call(Object pair) {
        ConversationItemView2.access$17100(this.presenter, (Pair3) pair);
    }
}
