/*
 * When called, builds a default chat message with fixed text and a challenge accessory, then sends
 * it to the stored conversation's other user through the shared session's message sender, ignoring
 * the argument.
 */
package app.model;

final class ChallengeSender implements Func1 {
    private final Conversation target;

    @Override
    public final Object call(Object object) {
        Conversation conversation = this.target;
        ChatMessage message = ChatMessage.createWithDefaults();
        message.value = "送你 1 个攻击次数，快来战胜领主，一起抢占地点～";
        message.accessory = ZoneAccessors.create();
        message.accessory.type = "challenge";
        return PutongApp.userSession.messageSender.sendMessage(conversation.otherUser, message, null);
    }

    public ChallengeSender(Conversation target) {
        this.target = target;
    }
}
