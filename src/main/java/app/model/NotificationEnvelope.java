/*
 * Holds a notification message made of a creation-time string and a nested Notification2, and
 * converts it to and from a protocol-buffer wire form and JSON. The codec computes and stores the
 * encoded size, writes each non-null field under its field number, and reads fields back, filling
 * absent ones with defaults. jsonCodec maps the names createdTime and notifications onto the same
 * two fields. The copy, clone and toMessageNano methods all build a new envelope. Equality and a
 * cached hash compare both fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class NotificationEnvelope extends BaseMessage implements Cloneable, Serializable {

   public static ProtoAdapter2<NotificationEnvelope> codec = new CachedSizeAdapter() {
      {
         wireType = 2;
      }

      @Override
      public final int computeSizeNoTag(Object message) {
         NotificationEnvelope envelope = (NotificationEnvelope) message;
         int size = 0;
         int length;
         int tagSize;
         // A null field adds nothing. For createdTime "ab", the tag takes one byte, the length
         // prefix one and the text two, giving 4.
         if(envelope.createdTime != null) {
            String createdTime = envelope.createdTime;
            tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
            length = ProtoWriter2.computeStringSizeNoTag(createdTime);
            size = tagSize + ProtoWriter2.computeVarintSize(length) + length + 0;
         }

         if(envelope.notifications != null) {
            Notification2 notifications = envelope.notifications;
            length = Notification2.codec.computeSizeNoTag(notifications);
            // The nested message counts as its own size, plus a varint prefix for that size, plus
            // the tag for field 2.
            size += ProtoWriter2.computeVarintSize(length) + length + ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
         }

         // Stores the total on the message as well as returning it.
         envelope.cachedSize = size;
         return size;
      }

      @Override
      public final void write(Object message, ProtoWriter2 writer) {
         NotificationEnvelope envelope = (NotificationEnvelope) message;
         if(envelope.createdTime != null) {
            writer.writeString(1, envelope.createdTime);
         }

         if(envelope.notifications != null) {
            writer.writeMessage(2, envelope.notifications, Notification2.codec);
         }

      }

      @Override
      public final Object read(ProtoReader2 reader) {
         NotificationEnvelope envelope = new NotificationEnvelope();

         // Reading stops at the end of input or at the first unrecognized tag.
         while(true) {
            int tag = reader.readTag();
            if(tag == 0) {
               break;
            }

            // A tag is the field number shifted left three bits plus the wire type. So 10 is field
            // 1 and 18 is field 2, both with wire type 2.
            if(tag == 10) {
               envelope.createdTime = reader.readString();
            } else if(tag != 18) {
               break;
            } else {
               envelope.notifications = reader.readMessage(Notification2.codec);
            }
         }

         // Absent fields get the same defaults that createDefault uses, so a decoded envelope has
         // no null fields.
         if(envelope.createdTime == null) {
            envelope.createdTime = "";
         }

         if(envelope.notifications == null) {
            envelope.notifications = Notification2.createDefault();
         }

         return envelope;
      }
   };
   public static JsonAdapter<NotificationEnvelope> jsonCodec = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
         NotificationEnvelope envelope = (NotificationEnvelope) message;
         byte fieldIndex = -1;
         int nameHash = name.hashCode();
         // The hash only narrows the choice, and equals confirms it. A different name, even one
         // sharing a hash, leaves fieldIndex at -1 and is ignored.
         switch(nameHash) {
         case -489909803:
            if(name.equals("createdTime")) {
               fieldIndex = 0;
            }
            break;
         case 1272354024:
            if(name.equals("notifications")) {
               fieldIndex = 1;
            }
         }

         switch(fieldIndex) {
         case 0:
            envelope.createdTime = reader.nextString();
            return;
         case 1:
            envelope.notifications = Notification2.jsonCodec.read(reader, path);
         default:
         }
      }

      @Override
      public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
         NotificationEnvelope envelope = (NotificationEnvelope) message;
         // Null fields are left out of the JSON rather than written as null.
         if(envelope.createdTime != null) {
            writer.writeStringField("createdTime", envelope.createdTime);
         }

         if(envelope.notifications != null) {
            writer.writeName("notifications");
            Notification2.jsonCodec.write(envelope.notifications, writer, true);
         }

      }

      @Override
      public final BaseMessage newMessage() {
         return new NotificationEnvelope();
      }
   };
   public String createdTime;
   public Notification2 notifications;


   @Override
   public final MessageNano clone() {
      return this.copy();
   }

   @Override
   public final MessageNano toMessageNano() {
      return this.copy();
   }

   /**
    * Fills null fields with defaults, matching what read and createDefault produce.
    */
   @Override
   public final void onStartObject() {
      if(this.createdTime == null) {
         this.createdTime = "";
      }

      if(this.notifications == null) {
         this.notifications = Notification2.createDefault();
      }

   }

   @Override
   public final int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A result
      // of 0, as for createdTime "" with null notifications, is therefore worked out again on each
      // call.
      int result = this.hashCode;
      if(result == 0) {
         // Because result starts at 0, this reduces to the createdTime hash times 41 plus the
         // notifications hash.
         result = (result * 41 + (this.createdTime != null ? this.createdTime.hashCode() : 0)) * 41
               + (this.notifications != null ? this.notifications.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared with equals2, createdTime first, then notifications.
      return other == this?true:(!(other instanceof NotificationEnvelope)?false:(!equals2(this.createdTime, ((NotificationEnvelope)other).createdTime)?false:equals2(this.notifications, ((NotificationEnvelope)other).notifications)));
   }

   public final NotificationEnvelope copy() {
      NotificationEnvelope result = new NotificationEnvelope();
      // The string is shared with this envelope. The nested message is set from its own copy
      // method, and a null one stays null.
      result.createdTime = this.createdTime;
      if(this.notifications != null) {
         result.notifications = this.notifications.copy();
      }

      return result;
   }

   public static NotificationEnvelope createDefault() {
      NotificationEnvelope result = new NotificationEnvelope();
      if(result.createdTime == null) {
         result.createdTime = "";
      }

      if(result.notifications == null) {
         result.notifications = Notification2.createDefault();
      }

      return result;
   }

   @Override
   public final String toJson() {
      return jsonCodec.toJson(this);
   }

   /**
    * Returns an envelope with defaults filled in, exactly as createDefault does.
    */
   public static NotificationEnvelope create() {
      return createDefault();
   }
}
