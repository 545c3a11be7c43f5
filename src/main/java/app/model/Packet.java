package app.model;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.p1.mobile.longlink.msg.LongLinkMessage;

public final class Packet {
   public LongLinkMessage.Msg message;
   public Payload payload;

   public Packet(LongLinkMessage.Msg message, Payload payload) {
      this.message = message;
      this.payload = payload;
   }

   /** An outgoing packet; a body that is no Payload (an auth request) travels in message alone. */
   public Packet(LongLinkMessage.MsgTypeEnum type, String msgId, Message payload) {
      this.payload = payload instanceof Payload ? (Payload) payload : null;
      // Any.pack records the payload's type URL, so the receiver can unpack it by type.
      this.message = LongLinkMessage.Msg.newBuilder().setMsgId(msgId).setType(type).setData(Any.pack(payload)).build();
   }
}
