/*
 * Action1 that captures a ConversationItemView2 and an AnimationConfig at construction; each value
 * is cast to Pair3 and passed with both to ConversationItemView2.access$20300.
 */
package app.model;

final class ProfileResultConsumer2 implements Action1 {
    private final ConversationItemView2 presenter;
    private final AnimationConfig target;

    public ProfileResultConsumer2(ConversationItemView2 presenter, AnimationConfig target) {
        this.presenter = presenter;
        this.target = target;
    }

    @Override public final void call(Object info) {
        ConversationItemView2.access$20300(this.presenter, this.target, (Pair3) info);
    }
}
