/*
 * Push handler for CreateConversation messages on the quickchat_match channel; populate turns each
 * notification into a silent one.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class CreateConversationHandler2 extends PushMessageHandler2 {

    @Override
    public final Class<LongLinkMessage.CreateConversation> getMessageClass() {
        return LongLinkMessage.CreateConversation.class;
    }

    @Override
    public final Profile getChannel() {
        return Profile.quickchat_match;
    }

    @Override
    public final void populate(PushNotification notification, Packet packet, Payload payload) {
        // The id is read before content becomes a fresh ContentLink and is then copied back, so
        // only the id survives.
        String id = notification.content.id;
        notification.content = new ContentLink();
        notification.content.id = id;
        notification.silent = true;
    }

    @Override
    public final String getActionName() {
        return "chat.conversation.createquickchat";
    }
}
