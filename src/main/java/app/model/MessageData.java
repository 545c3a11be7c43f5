/*
 * Holds a long-link message type and an optional value, and is the item type of the formatter's
 * messagesData subject; neither constructor sets content, extra or visible.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class MessageData {
    public LongLinkMessage.MsgTypeEnum type;
    public String content;
    public String extra;
    public boolean visible;
    public String value;

    // The content argument is not stored.
    public MessageData(String content, LongLinkMessage.MsgTypeEnum type) {
        this.type = type;
    }

    public MessageData(String content, LongLinkMessage.MsgTypeEnum type, String value) {
        this.type = type;
        this.value = value;
    }
}
