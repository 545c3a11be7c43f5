/*
 * An x and y coordinate pair tagged with a long-link message type; it is the item type of the
 * formatter's typedPositions subject.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class TypedPosition {
    public LongLinkMessage.MsgTypeEnum type;
    public double x;
    public double y;

    public TypedPosition(LongLinkMessage.MsgTypeEnum type, double x, double y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }
}
