/*
 * Message with two string fields, id and type, plus a protobuf-style binary codec (parser) and a
 * JSON codec (jsonMapper). On the binary path the size is computed and stored in cachedSize, and
 * write emits each non-null field. read builds a fresh record and fills any field left unset with
 * "". hashCode caches its result, equals compares both fields, and clone and toMessageNano build
 * shallow copies.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ItemRecord extends BaseMessage implements Cloneable, Serializable
{
   public String id;
   public String type;

   public static ProtoAdapter2<ItemRecord> parser = new CachedSizeAdapter()
   {
      {
         // Sets this adapter's wire type to 2, the length-delimited protobuf type.
         this.wireType = 2;
      }

      @Override
      public final int computeSizeNoTag(Object value)
      {
         ItemRecord message = (ItemRecord) value;
         int size = 0;

         if (message.id != null)
         {
            String field = message.id;

            // Field 51's key needs a two-byte varint whichever wire type is passed, since 51
            // shifted left by 3 is 408, above 127.
            int tag = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(51, 0));
            String str = field;
            int length = ProtoWriter2.computeStringSizeNoTag(str);
            // Each set string adds its key, a length varint and its UTF-8 bytes: id "abc" adds 2 +
            // 1 + 3 = 6.
            size += tag + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
         }

         if (message.type != null)
         {
            String field = message.type;

            int tag = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(52, 0));
            String str = field;
            int length = ProtoWriter2.computeStringSizeNoTag(str);
            size += tag + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
         }

         // The total is stored in cachedSize, so it reflects the fields as they were at this call.
         message.cachedSize = size;

         return size;
      }

      @Override
      public final void write(Object value, ProtoWriter2 output)
      {
         ItemRecord message = (ItemRecord) value;
         String result;

         result = message.id;

         // Null fields are left out of the output, but an empty string is still written.
         if (result != null)
            output.writeString(51, result);

         result = message.type;

         if (result != null)
            output.writeString(52, result);
      }

      @Override
      public final Object read(ProtoReader2 input)
      {
         // Each call starts from a new record, so fields missing from the input stay null until
         // the defaults at the end.
         ItemRecord message = new ItemRecord();
         String result;

         while (true)
         {
            int tag = input.readTag();

            switch (tag)
            {
               // Tag 0 ends the input; unset fields become "", so neither return path leaves a
               // null string.
               case 0:
               {
                  if (message.id == null)
                     message.id = "";

                  if (message.type == null)
                     message.type = "";

                  return message;
               }
               // 410 is field 51 with wire type 2 (51 * 8 + 2); if the field repeats, the last
               // value wins.
               case 410:
                  result = input.readString();

                  message.id = result;

                  break;
               // 418 is field 52, type, with wire type 2 (52 * 8 + 2).
               case 418:
                  result = input.readString();

                  message.type = result;

                  break;
               // Any other tag is skipped and reading goes on. At a group end it returns what was
               // read so far, with the same "" defaults.
               default:
               {
                  if (input.skipField())
                     break;
                  if (message.id == null)
                     message.id = "";

                  if (message.type == null)
                     message.type = "";

                  return message;
               }
            }

         }
      }
   };
   public static JsonAdapter<ItemRecord> jsonMapper = new MessageJsonAdapter()
   {
      @Override
      public final void readField(BaseMessage target, String fieldName, JsonReader reader, String json)
      {
         ItemRecord msg = (ItemRecord) target;

         // Only id and type are matched; any other name matches no case and leaves msg unchanged.
         switch (fieldName)
         {
            case "id":
               msg.id = reader.nextString();
               break;

            case "type":
               msg.type = reader.nextString();
               break;
         }
      }

      @Override
      public final void writeField(BaseMessage value, JsonWriter json) throws JsonException
      {
         ItemRecord msg = (ItemRecord) value;
         String field;

         field = msg.id;

         // Null fields are omitted from the JSON instead of being written as null.
         if (field != null)
            json.writeString("id", field);

         field = msg.type;

         if (field != null)
            json.writeString("type", field);
      }

      @Override
      public final BaseMessage newMessage()
      {
         return new ItemRecord();
      }
   };

   @Override
   public final int hashCode()
   {
      int result = this.hashCode;

      // computed once and cached in the hashCode field
      if (result == 0)
      {
         // Both hashes are combined with multiplier 41, and null counts as 0, so id hash h1 and
         // type hash h2 give h1 * 41 + h2. A result of 0 looks uncomputed and is worked out again
         // on each call.
         int i = 0;
         i = i * 41 + (this.id != null ? this.id.hashCode() : 0);
         i = i * 41 + (this.type != null ? this.type.hashCode() : 0);

         result = i;
         this.hashCode = i;
      }

      return result;
   }

   @Override
   public final boolean equals(Object obj)
   {
      boolean user;

      if (obj == this)
         user = true;
      else if (!(obj instanceof ItemRecord))
         user = false;
      else
      {
         ItemRecord record = (ItemRecord) obj;
         // Records are equal when equals2 accepts both id and type; any object that is not an
         // ItemRecord is unequal.
         user = equals2(this.id, record.id) && equals2(this.type, record.type);
      }

      return user;
   }

   @Override
   public final MessageNano toMessageNano()
   {
      // Builds a new record that refers to the same id and type strings, which is enough because
      // strings are immutable.
      ItemRecord _this = new ItemRecord();
      _this.id = this.id;
      _this.type = this.type;
      return _this;
   }

   @Override
   public final String toJson()
   {
      return jsonMapper.toJson(this);
   }

   @Override
   public final MessageNano clone()
   {
      // Same shallow copy as toMessageNano.
      ItemRecord _this = new ItemRecord();
      _this.id = this.id;
      _this.type = this.type;
      return _this;
   }

   @Override
   public final void onStartObject()
   {
      // Null fields become "", the same defaults that read applies after binary parsing.
      if (this.id == null)
         this.id = "";

      if (this.type == null)
         this.type = "";
   }
}
