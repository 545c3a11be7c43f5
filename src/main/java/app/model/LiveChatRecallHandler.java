/*
 * Converts a live-chat recall message into a silent notification on the live-chat recall channel,
 * copying the other user's id and profile details into the notification's messageCustom fields.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class LiveChatRecallHandler extends LongLinkHandler<LongLinkMessage.LiveChatRecall> {
    @Override
    public final Payload encode(final LongLinkMessage.Msg msg) throws ParseException2 {
        return super.encode(msg);
    }

    @Override
    final void fill(final PushNotification n, final Packet packet, final LongLinkMessage.LiveChatRecall data) {
        n.content = new ContentLink();
        n.content.id = data.getOtherUserId();
        // The message's auth value goes into the action field; url, gender, age, name and the
        // three tags are copied unchanged, and messageCustom must already exist after
        // createDefault.
        n.messageCustom.action = data.getAuth();
        n.messageCustom.url = data.getUrl();
        n.messageCustom.gender = data.getGender();
        n.messageCustom.age = data.getAge();
        n.messageCustom.name = data.getName();
        n.messageCustom.tag1 = data.getTag1();
        n.messageCustom.tag2 = data.getTag2();
        n.messageCustom.tag3 = data.getTag3();
        // LongLinkHandler overwrites this flag with the push's silent value when the packet has a
        // push block.
        n.silent = true;
    }

    @Override
    public final Class<LongLinkMessage.LiveChatRecall> getMessageClass() {
        return LongLinkMessage.LiveChatRecall.class;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return LongLinkMessage.MsgTypeEnum.MSG_TYPE_LIVE_CHAT_RECALL;
    }

    @Override
    public final Profile getChannel() {
        return Profile.live_chat_recall;
    }
}
