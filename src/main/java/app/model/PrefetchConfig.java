/*
 * Message holding a prefetch number and a list of abGroups strings, with a protobuf-style binary
 * codec (parser) and a JSON codec (jsonMapper). On the binary path the size is computed into
 * cachedSize; prefetch is always written, and abGroups only when the list is set. Reading starts
 * from a new message and turns a missing list into an empty one. copy backs both clone and
 * toMessageNano, and createEmpty and onStartObject also ensure a non-null list.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import rx.functions.Func1;

public final class PrefetchConfig extends BaseMessage implements Cloneable, Serializable
{
   public long prefetch;
   public List<String> abGroups;
   public static ProtoAdapter2<PrefetchConfig> parser = new CachedSizeAdapter()
   {
      {
         // Wire type 2, length-delimited, for this adapter.
         this.wireType = 2;
      }

      @Override
      public final int computeSizeNoTag(Object value)
      {
         PrefetchConfig message = (PrefetchConfig) value;
         int size = 0;

         long field = message.prefetch;

         // prefetch has no null state, so it is counted even when 0: one key byte plus its varint,
         // which is 2 bytes for 0.
         size += ProtoWriter2.computeInt64Size(1, field);

         if (message.abGroups != null)
         {
            List<String> list = message.abGroups;

            ProtoAdapter2<String> mc = ProtoAdapter2.stringListCodec;

            // The list adapter is created lazily and stored on the shared stringListCodec, so
            // later calls here, in write and in read reuse it.
            if (mc.listAdapter == null)
               mc.listAdapter = new StringListAdapter(mc);

            int len = mc.listAdapter.computeSizeNoTag(list);

            // The list is sized as one length-delimited field: its key, a length varint and the
            // body. A 10-byte body adds 1 + 10 + 1 = 12.
            size += ProtoWriter2.computeUInt32SizeNoTag(len) + len + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
         }

         message.cachedSize = size;

         return size;
      }

      @Override
      public final void write(Object value, ProtoWriter2 output)
      {
         PrefetchConfig _this = (PrefetchConfig) value;

         long result = _this.prefetch;

         // Written unconditionally, as in the size computation above, so a value of 0 still
         // appears in the output.
         output.writeInt64(1, result);

         if (_this.abGroups != null)
         {
            List<String> list = _this.abGroups;

            ProtoAdapter2<String> mc = ProtoAdapter2.stringListCodec;

            if (mc.listAdapter == null)
               mc.listAdapter = new StringListAdapter(mc);

            // Written only when the list is non-null, the same condition used when sizing it.
            output.writeList(2, list, mc.listAdapter);
         }
      }

      @Override
      public final Object read(ProtoReader2 input)
      {
         PrefetchConfig message = new PrefetchConfig();

         while (true)
         {
            int tag = input.readTag();

            switch (tag)
            {
               case 0:
                  // At end of input a missing abGroups becomes an empty ArrayList; the default
                  // branch does the same, so parsed messages always have a list.
                  if (message.abGroups == null)
                     message.abGroups = new ArrayList();

                  return message;

               // Tag 8 is field 1 as a varint (1 * 8 + 0).
               case 8:
                  long result = input.readInt64();
                  message.prefetch = result;

                  break;

               // Tag 18 is field 2, length-delimited (2 * 8 + 2). The whole list is read through
               // the list adapter, and a later occurrence replaces the earlier list.
               case 18:
                  ProtoAdapter2<String> mc = ProtoAdapter2.stringListCodec;

                  if (mc.listAdapter == null)
                     mc.listAdapter = new StringListAdapter(mc);

                  List<String> list = input.readMessage(mc.listAdapter);
                  message.abGroups = list;

                  break;

               // Any unlisted tag is skipped, or stops reading if it cannot be. As with tag 0, a
               // missing list becomes empty.
               default:
                  if (input.skipField())
                     break;
                  if (message.abGroups == null)
                     message.abGroups = new ArrayList();

                  return message;
            }
         }
      }
   };
   public static JsonAdapter<PrefetchConfig> jsonMapper = new MessageJsonAdapter()
   {
      @Override
      public final void readField(BaseMessage target, String fieldName, JsonReader reader, String json)
      {
         PrefetchConfig msg = (PrefetchConfig) target;

         switch (fieldName)
         {
            // nextLong is passed 0L, and whatever it returns overwrites prefetch.
            case "prefetch":
               long result = reader.nextLong(0L);
               msg.prefetch = result;

               break;

            case "abGroups":
            {
               List<String> list = this.readList(reader, JsonAdapter.stringAdapter, json);
               msg.abGroups = list;
            }
         }
      }

      @Override
      public final void writeField(BaseMessage value, JsonWriter json) throws JsonException
      {
         PrefetchConfig msg = (PrefetchConfig) value;
         long field;

         field = msg.prefetch;

         // prefetch is always written, even when 0, while abGroups below is omitted when null.
         json.writeName("prefetch");
         json.writeLong(field);

         List<String> list = msg.abGroups;

         if (list != null)
         {
            json.writeName("abGroups");

            this.writeList(list, json, JsonAdapter.stringAdapter);
         }
      }

      @Override
      public final BaseMessage newMessage()
      {
         return new PrefetchConfig();
      }
   };

   @Override
   public final MessageNano clone()
   {
      // Both clone and toMessageNano go through copy.
      return this.copy();
   }

   @Override
   public final MessageNano toMessageNano()
   {
      return this.copy();
   }

   @Override
   public final void onStartObject()
   {
      // Only the list needs a default, because prefetch is a primitive and already starts at 0.
      if (this.abGroups == null)
         this.abGroups = new ArrayList();
   }

   @Override
   public final int hashCode()
   {
      int result = this.hashCode;

      // computed once and cached in the hashCode field
      if (result == 0)
      {
         int i = 0;
         // Folds the 64-bit prefetch into 32 bits by XOR of its high and low halves, then mixes in
         // the list hash with multiplier 41; a null list counts as 0.
         i = i * 41 + (int) (this.prefetch ^ this.prefetch >>> 32);
         i = i * 41 + (this.abGroups != null ? this.abGroups.hashCode() : 0);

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
      else if (!(obj instanceof PrefetchConfig))
         user = false;
      else
      {
         PrefetchConfig config = (PrefetchConfig) obj;
         // Equal when prefetch matches exactly and equals2 accepts the two lists.
         user = this.prefetch == config.prefetch && equals2(this.abGroups, config.abGroups);
      }

      return user;
   }

   /**
    * Copies prefetch and, when the list is present, builds abGroups through mapList with the
    * identity AbGroupCodec, so the strings themselves are shared; a null list stays null in the
    * copy.
    */
   public final PrefetchConfig copy()
   {
      PrefetchConfig _this = new PrefetchConfig();
      _this.prefetch = this.prefetch;

      if (this.abGroups != null)
      {
         Func1<String, String> mapperFunc = AbGroupCodec.instance;

         _this.abGroups = mapList(this.abGroups, mapperFunc);
      }

      return _this;
   }

   public static PrefetchConfig createEmpty()
   {
      // A newly constructed message has a null list, so this always installs an empty ArrayList,
      // and prefetch stays 0.
      PrefetchConfig prefetchConfig = new PrefetchConfig();

      if (prefetchConfig.abGroups == null)
         prefetchConfig.abGroups = new ArrayList();

      return prefetchConfig;
   }

   @Override
   public final String toJson()
   {
      return jsonMapper.toJson(this);
   }
}
