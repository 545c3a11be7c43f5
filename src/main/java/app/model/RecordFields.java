/*
 * Pairs an integer id with a list of strings and encodes them for protobuf and JSON. In protobuf,
 * id is field 51 and the list is field 52, written as one length-delimited block. That block goes
 * through a string list adapter kept on ProtoAdapter2.INSTANCE and created lazily by whichever of
 * the size, write or read paths runs first. Parsing and onStartObject leave the list non-null.
 * copy backs both clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RecordFields extends BaseMessage implements Cloneable, Serializable {
   public int id;
   public List<String> fields;

   public static ProtoAdapter2<RecordFields> protoAdapter = new CachedSizeAdapter() {
      {
         this.wireType = 2;
      }

      @Override
      public final int computeSizeNoTag(Object o) {
         RecordFields message = (RecordFields) o;
         int id = message.id;
         // Field 51 needs a two-byte tag, and a negative id is counted as 10 bytes. For id 5 with
         // a null list, the size is 2 + 1 = 3 bytes.
         int size = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(51, 0))
               + (id >= 0 ? ProtoWriter2.computeUInt32Size(id) : 10);
         if (message.fields != null) {
            List<String> fields = message.fields;
            ProtoAdapter2 stringAdapter = ProtoAdapter2.INSTANCE;
            // The list adapter is built only on first use and then reused. The same check appears
            // in write and read, so any of the three paths can be the first.
            if (stringAdapter.listAdapter == null) {
               stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
            }

            int length = stringAdapter.listAdapter.computeSizeNoTag(fields);
            // The list's byte length is prefixed as a varint and the field 52 tag is added, so the
            // whole list counts as a single length-delimited field.
            size += ProtoWriter2.computeUInt32Size(length) + length
                  + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(52, 0));
         }

         message.cachedSize = size;
         return size;
      }

      @Override
      public final void write(Object o, ProtoWriter2 writer) {
         RecordFields message = (RecordFields) o;
         writer.writeInt32(51, message.id);
         if (message.fields != null) {
            List<String> fields = message.fields;
            ProtoAdapter2 stringAdapter = ProtoAdapter2.INSTANCE;
            if (stringAdapter.listAdapter == null) {
               stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
            }

            writer.writeList(52, fields, stringAdapter.listAdapter);
         }
      }

      @Override
      public final Object read(ProtoReader2 reader) {
         RecordFields message = new RecordFields();
         while (true) {
            int tag = reader.readTag();
            // Both tag 0 and an unknown tag end the read, and each exit installs an empty list
            // when no field 52 was seen.
            if (tag == 0) {
               if (message.fields == null) {
                  message.fields = new ArrayList<>();
               }

               return message;
            }

            // 408 is field 51 with the varint wire type, and 418 is field 52, length-delimited.
            if (tag == 408) {
               message.id = reader.readUInt32();
            } else if (tag != 418) {
               if (message.fields == null) {
                  message.fields = new ArrayList<>();
               }

               return message;
            } else {
               ProtoAdapter2 stringAdapter = ProtoAdapter2.INSTANCE;
               if (stringAdapter.listAdapter == null) {
                  stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
               }

               // Each 418 block replaces fields with the list just read, so if the block appears
               // twice only the second one is kept.
               message.fields = (List) reader.readList(stringAdapter.listAdapter);
            }
         }
      }
   };
   public static JsonAdapter<RecordFields> jsonAdapter = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
         RecordFields recordFields = (RecordFields) message;
         switch (name) {
         case "id":
            recordFields.id = reader.nextInt(0);
            break;
         case "fields":
            recordFields.fields = readList(reader, JsonAdapter.STRING_LIST, path);
            break;
         default:
            break;
         }
      }

      @Override
      public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
         RecordFields recordFields = (RecordFields) message;
         int id = recordFields.id;
         writer.name("id");
         // id is always written, even when 0, while fields is left out of the JSON when null.
         writer.value(id);
         if (recordFields.fields != null) {
            writer.name("fields");
            writeList(recordFields.fields, writer, JsonAdapter.STRING_LIST);
         }
      }

      @Override
      public final BaseMessage newMessage() {
         return new RecordFields();
      }
   };

   @Override
   public final void onStartObject() {
      if (fields == null) {
         fields = new ArrayList<>();
      }
   }

   @Override
   public final int hashCode() {
      int result = hashCode;
      if (result == 0) {
         // For id 1 and a null list this gives (0 * 41 + 1) * 41 + 0 = 41. The cache is stored
         // only when the result is non-zero in effect, since 0 means not yet computed.
         result = (result * 41 + id) * 41 + (fields != null ? fields.hashCode() : 0);
         hashCode = result;
      }

      return result;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof RecordFields)) {
         return false;
      } else {
         RecordFields other = (RecordFields) o;
         return id == other.id && equals2(fields, other.fields);
      }
   }

   /**
    * Returns a copy of this message with a copied field list.
    */
   public final RecordFields copy() {
      RecordFields message = new RecordFields();
      message.id = id;
      if (fields != null) {
         // The copy's list is rebuilt through mapList rather than shared. A null list stays null
         // in the copy.
         message.fields = mapList(fields, StringItemCopier.INSTANCE);
      }
      return message;
   }

   @Override
   public final BaseMessage clone() {
      return copy();
   }

   public static RecordFields newWithEmptyFields() {
      RecordFields obj = new RecordFields();
      // A new instance starts with a null list, so this always installs a fresh empty ArrayList.
      if (obj.fields == null) {
         obj.fields = new ArrayList<String>();
      }
      return obj;
   }

   @Override
   public final MessageNano toMessageNano() {
      return this.copy();
   }

   @Override
   public final String toJson() {
      return jsonAdapter.toJson(this);
   }

    /** Copies one entry of fields; a string is immutable, so it is kept as it is. */
    static String access$9000(String field) {
        return field;
    }
}
