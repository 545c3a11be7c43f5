package app.model;

import com.google.protobuf.Any;
import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class Packet {
   public LongLinkMessage.Msg message;
   public EncodedMessage payload;

   public Packet(LongLinkMessage.Msg message, EncodedMessage payload) {
      this.message = message;
      this.payload = payload;
   }

   public Packet(LongLinkMessage.MsgTypeEnum type, String msgId, EncodedMessage payload) {
      this.payload = payload;
      // Any.pack records the payload's type URL, so the receiver can unpack it by type.
      this.message = LongLinkMessage.Msg.newBuilder().setMsgId(msgId).setType(type).setData(Any.pack(payload)).build();
   }
}
