/*
 * Describes one styled run of text: an index, a type, the text itself, a color string and an
 * integer size. It encodes these for protobuf and JSON. The two ints are always counted, written
 * and serialized, even when zero, while a null string is skipped. Parsing and onStartObject
 * replace null strings with "", so a message read back has none. copy backs clone and
 * toMessageNano, and equals and hashCode cover all five fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class StyledText extends BaseMessage implements Cloneable, Serializable {
   public int index;
   public String type;
   public String text;
   public String color;
   public int size;

   public static ProtoAdapter2<StyledText> protoAdapter = new CachedSizeAdapter() {
      {
         this.wireType = 2;
      }

      @Override
      public final int computeSizeNoTag(Object o) {
         StyledText message = (StyledText) o;
         // As a worked case, take index 2, size -1 and all strings null. With one-byte tags the
         // result is 1 + 1 for index plus 1 + 10 for size, 13 bytes.
         int index = message.index;
         // negative int32 values always take 10 bytes as a varint
         int total = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0))
               + (index >= 0 ? ProtoWriter2.computeUInt32Size(index) : 10);
         // Each present string adds its tag, a varint length prefix and its bytes. A 7-byte color,
         // for example, adds 1 + 1 + 7 = 9.
         if (message.type != null) {
            int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
            int length = ProtoWriter2.computeStringSizeNoTag(message.type);
            total += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
         }

         if (message.text != null) {
            int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
            int length = ProtoWriter2.computeStringSizeNoTag(message.text);
            total += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
         }

         if (message.color != null) {
            int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(4, 0));
            int length = ProtoWriter2.computeStringSizeNoTag(message.color);
            total += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
         }

         // This local size holds the message's size field, not the running total. The running
         // total is kept in total and stored in cachedSize.
         int size = message.size;
         return message.cachedSize = total + (ProtoWriter2.computeUInt32Size(WireFormat.makeTag(5, 0))
               + (size >= 0 ? ProtoWriter2.computeUInt32Size(size) : 10));
      }

      @Override
      public final void write(Object o, ProtoWriter2 writer) {
         StyledText message = (StyledText) o;
         writer.writeInt32(1, message.index);
         if (message.type != null) {
            writer.writeString(2, message.type);
         }

         if (message.text != null) {
            writer.writeString(3, message.text);
         }

         if (message.color != null) {
            writer.writeString(4, message.color);
         }

         writer.writeInt32(5, message.size);
      }

      @Override
      public final Object read(ProtoReader2 reader) {
         StyledText message = new StyledText();

         // Loops until tag 0 or an unknown tag, and both exits fill null strings with "" before
         // returning what has been read.
         while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
               if (message.type == null) {
                  message.type = "";
               }

               if (message.text == null) {
                  message.text = "";
               }

               if (message.color == null) {
                  message.color = "";
               }

               return message;
            }

            // Tags 8 and 40 are fields 1 and 5 with the varint wire type. Tags 18, 26 and 34 are
            // fields 2, 3 and 4, length-delimited. A field seen twice keeps its last value.
            if (tag == 8) {
               message.index = reader.readInt32();
            } else if (tag == 18) {
               message.type = reader.readString();
            } else if (tag == 26) {
               message.text = reader.readString();
            } else if (tag == 34) {
               message.color = reader.readString();
            } else {
               // Any tag other than 40 reaching this point is unknown, so reading stops and fields
               // later in the input are not read.
               if (tag != 40) {
                  if (message.type == null) {
                     message.type = "";
                  }

                  if (message.text == null) {
                     message.text = "";
                  }

                  if (message.color == null) {
                     message.color = "";
                  }

                  return message;
               }

               // The size field is read here, after the unknown-tag check has ruled out every
               // other tag.
               message.size = reader.readInt32();
            }
         }
      }
   };
   public static JsonAdapter<StyledText> jsonAdapter = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
         StyledText styledText = (StyledText) message;
         switch (name) {
         case "index":
            // A missing key leaves the field at its default: 0 for the ints and null for the
            // strings until onStartObject or a read fills them.
            styledText.index = reader.nextInt(0);
            break;
         case "type":
            styledText.type = reader.nextString();
            break;
         case "text":
            styledText.text = reader.nextString();
            break;
         case "color":
            styledText.color = reader.nextString();
            break;
         case "size":
            styledText.size = reader.nextInt(0);
            break;
         default:
            break;
         }
      }

      @Override
      public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
         StyledText styledText = (StyledText) message;
         int index = styledText.index;
         writer.name("index");
         writer.value(index);
         // Null strings are omitted from the JSON, while index and size are always written.
         if (styledText.type != null) {
            writer.field("type", styledText.type);
         }

         if (styledText.text != null) {
            writer.field("text", styledText.text);
         }

         if (styledText.color != null) {
            writer.field("color", styledText.color);
         }

         int size = styledText.size;
         writer.name("size");
         writer.value(size);
      }

      @Override
      public final BaseMessage newMessage() {
         return new StyledText();
      }
   };

   @Override
   public final void onStartObject() {
      // Only the three strings are touched; index and size keep whatever value they hold.
      if (type == null) {
         type = "";
      }

      if (text == null) {
         text = "";
      }

      if (color == null) {
         color = "";
      }
   }

   @Override
   public final int hashCode() {
      int result = hashCode;
      if (result == 0) {
         // Fields are folded in declaration order with the multiplier 41, and a null string adds
         // 0. A message with every field zero or null hashes to 0, which is also the
         // not-yet-computed marker, so its hash is recomputed on every call.
         result = ((((result * 41 + index) * 41 + (type != null ? type.hashCode() : 0)) * 41
               + (text != null ? text.hashCode() : 0)) * 41 + (color != null ? color.hashCode() : 0)) * 41 + size;
         hashCode = result;
      }

      return result;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof StyledText)) {
         return false;
      } else {
         StyledText other = (StyledText) o;
         // Strings go through equals2 and the two ints are compared directly, matching the five
         // fields that hashCode folds in.
         return index == other.index && equals2(type, other.type) && equals2(text, other.text)
               && equals2(color, other.color) && size == other.size;
      }
   }

   /**
    * Returns a copy of this message.
    */
   public final StyledText copy() {
      // A field-by-field copy in which the strings are shared; that is enough because String is
      // immutable.
      StyledText message = new StyledText();
      message.index = index;
      message.type = type;
      message.text = text;
      message.color = color;
      message.size = size;
      return message;
   }

   @Override
   public final BaseMessage clone() {
      return copy();
   }

   @Override
   public final MessageNano toMessageNano() {
      return this.copy();
   }

   @Override
   public final String toJson() {
      return jsonAdapter.toJson(this);
   }
}
