/*
 * Holds a web page title and URL and converts them to and from protobuf and JSON. In protobuf the
 * title is string field 1 and the URL is field 2, while in JSON the URL uses the key "h5". The
 * size and write paths skip a null field. Reading and onStartObject turn a missing string into "".
 * equals, hashCode, clone and toMessageNano each cover both fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 网页的信息
 */
public final class PageInfo extends BaseMessage implements Cloneable, Serializable {
   public String title;
   public String url;

   public static ProtoAdapter2<PageInfo> protoAdapter = new CachedSizeAdapter() {
      {
         this.wireType = 2;
      }

      @Override
      public final int computeSizeNoTag(Object o) {
         PageInfo info = (PageInfo) o;
         // Each non-null string adds its tag, a varint length prefix and its bytes. For example, a
         // 3-byte title with a one-byte tag adds 1 + 1 + 3 = 5. The total is also kept in
         // cachedSize.
         int size;
         if (info.title != null) {
            int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
            int length = ProtoWriter2.computeStringSizeNoTag(info.title);
            size = tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
         } else {
            size = 0;
         }

         if (info.url != null) {
            int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
            int length = ProtoWriter2.computeStringSizeNoTag(info.url);
            size += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
         }

         info.cachedSize = size;
         return size;
      }

      @Override
      public final void write(Object o, ProtoWriter2 writer) {
         PageInfo info = (PageInfo) o;
         if (info.title != null) {
            writer.writeString(1, info.title);
         }

         if (info.url != null) {
            writer.writeString(2, info.url);
         }
      }

      @Override
      public final Object read(ProtoReader2 reader) {
         PageInfo info;
         // Stops at tag 0 or at the first unknown tag and returns the message. Both exits fill
         // null strings with "", so a parsed page never has null fields.
         for (info = new PageInfo(); true; ) {
            int tag = reader.readTag();
            if (tag == 0) {
               if (info.title == null) {
                  info.title = "";
               }

               if (info.url == null) {
                  info.url = "";
               }

               return info;
            }

            // 10 and 18 are fields 1 and 2 with the length-delimited wire type. A repeated tag
            // overwrites the earlier value.
            if (tag == 10) {
               info.title = reader.readString();
            } else if (tag == 18) {
               info.url = reader.readString();
            } else {
               if (info.title == null) {
                  info.title = "";
               }

               if (info.url == null) {
                  info.url = "";
               }

               return info;
            }
         }
      }
   };
   public static JsonAdapter<PageInfo> jsonAdapter = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
         PageInfo info = (PageInfo) message;
         switch (name) {
         case "title":
            info.title = reader.nextString();
            break;
         // The URL is read from and written to the JSON key "h5". A key named "url" falls to the
         // default case and is ignored.
         case "h5":
            info.url = reader.nextString();
            break;
         default:
            break;
         }
      }

      @Override
      public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
         PageInfo info = (PageInfo) message;
         // Null strings are left out of the JSON entirely rather than written as empty or null.
         if (info.title != null) {
            writer.field("title", info.title);
         }

         if (info.url != null) {
            writer.field("h5", info.url);
         }
      }

      @Override
      public final BaseMessage newMessage() {
         return new PageInfo();
      }
   };

   @Override
   public final void onStartObject() {
      // Replaces each null string with "" so neither field is null afterwards.
      if (title == null) {
         title = "";
      }

      if (url == null) {
         url = "";
      }
   }

   @Override
   public final int hashCode() {
      int result = hashCode;
      if (result == 0) {
         // A null string adds 0, the same as "", whose String hash is 0. Zero also marks the
         // cached hash as not yet computed.
         result = (result * 41 + (title != null ? title.hashCode() : 0)) * 41
               + (url != null ? url.hashCode() : 0);
         hashCode = result;
      }

      return result;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof PageInfo)) {
         return false;
      } else {
         PageInfo other = (PageInfo) o;
         return equals2(title, other.title) && equals2(url, other.url);
      }
   }

   @Override
   public final String toJson() {
      return jsonAdapter.toJson(this);
   }

   @Override
   public final MessageNano toMessageNano() {
      // The copy shares the same String references, which is enough because strings cannot change.
      PageInfo info = new PageInfo();
      info.title = this.title;
      info.url = this.url;
      return info;
   }

   @Override
   public final BaseMessage clone() {
      PageInfo info = new PageInfo();
      info.title = this.title;
      info.url = this.url;
      return info;
   }
}
