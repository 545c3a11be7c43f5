/*
 * Action1 bound to one ConversationItemView2 that casts each value to UserProfile and passes
 * presenter and profile to ConversationItemView2.access$21500.
 */
package app.model;

final class ResultConsumerB2 implements Action1 {
    private final ConversationItemView2 presenter;

    public ResultConsumerB2(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final void call(Object profile) {
        ConversationItemView2.access$21500(this.presenter, (UserProfile) profile);
    }
}
