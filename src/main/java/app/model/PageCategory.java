/*
 * Defines a message of three strings, id, name and category, with a length-delimited binary codec
 * and a JSON codec. Both onStartObject and the binary reader turn null strings into empty ones, so
 * decoded instances carry no null fields, while both writers skip any field that is null. deepCopy
 * backs clone and toMessageNano; since every field is a String, the copy shares the same string
 * objects as the source.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PageCategory extends BaseMessage implements Cloneable, Serializable {
  public String id;
  public String name;
  public String category;

  @Override
  public final MessageNano clone() {
    return deepCopy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return deepCopy();
  }

  @Override
  public final void onStartObject() {
    if (id == null) {
      id = "";
    }
    if (name == null) {
      name = "";
    }
    if (category == null) {
      category = "";
    }
  }

  @Override
  public final int hashCode() {
    // The result is cached in the inherited hashCode field, and a 0 is recomputed on each call; id
    // "a" with null name and category gives (41*97 + 0)*41 + 0 = 163057.
    int hash = hashCode;
    if (hash == 0) {
      hash = 41 * hash + (id != null ? id.hashCode() : 0);
      hash = 41 * hash + (name != null ? name.hashCode() : 0);
      hash = 41 * hash + (category != null ? category.hashCode() : 0);
      hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PageCategory)) {
      return false;
    }
    PageCategory another = (PageCategory) other;
    // Checks the same three fields that hashCode uses, so equal instances hash alike.
    return (equals(id, another.id))
        && (equals(name, another.name))
        && (equals(category, another.category));
  }

  public final PageCategory deepCopy() {
    PageCategory copy = new PageCategory();
    copy.id = id;
    copy.name = name;
    copy.category = category;
    return copy;
  }

  public static ProtoAdapter2<PageCategory> binaryType = new CachedSizeAdapter() {
    {
      // length-delimited
      wireType = 2;
    }

    // Each non-null string costs tag, varint length and encoded bytes; an empty string still costs
    // 2 bytes, so an instance after onStartObject sizes to 6.
    @Override
    public final int computeSizeNoTag(final Object msg) {
      int sz = 0;
      final PageCategory obj = (PageCategory) msg;
      if (obj.id != null) {
        int length = ProtoWriter2.encodedLength(obj.id);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      if (obj.name != null) {
        int length = ProtoWriter2.encodedLength(obj.name);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      if (obj.category != null) {
        int length = ProtoWriter2.encodedLength(obj.category);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      // The total is stored in cachedSize and also returned.
      return obj.cachedSize = sz;
    }

    @Override
    public final void write(final Object msg, final ProtoWriter2 out) {
      final PageCategory obj = (PageCategory) msg;
      // Writes in field order 1 to 3, skipping nulls exactly as the size computation does.
      if (obj.id != null) {
        out.writeString(1, obj.id);
      }
      if (obj.name != null) {
        out.writeString(2, obj.name);
      }
      if (obj.category != null) {
        out.writeString(3, obj.category);
      }
    }

    @Override
    public final Object read(final ProtoReader2 reader) {
      final PageCategory obj = new PageCategory();
      // The case values are field << 3 | 2: 10, 18 and 26 for fields 1, 2 and 3.
      for (int t = reader.readTag();; t = reader.readTag()) {
        switch (t) {
          case 10: {
            obj.id = reader.readString();
            continue;
          }
          case 18: {
            obj.name = reader.readString();
            continue;
          }
          case 26: {
            obj.category = reader.readString();
            continue;
          }
          // Tag 0 and any tag not listed above end the loop; the null fields are then set to empty
          // strings before the message is returned.
          case 0:
          default: {
            if (obj.id == null) {
              obj.id = "";
            }
            if (obj.name == null) {
              obj.name = "";
            }
            if (obj.category == null) {
              obj.category = "";
            }
            return obj;
          }
        }
      }
    }
  };
  public static JsonAdapter<PageCategory> jsonType = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage msg, String name, JsonReader reader, String strategy) {
      final PageCategory obj = (PageCategory) msg;
      // Dispatches on String.hashCode and confirms with equals, since different keys can share a
      // hash; any name not listed assigns nothing.
      switch (name.hashCode()) {
        case 3355:
          if (name.equals("id")) {
            obj.id = reader.nextString();
            return;
          }
          break;
        case 3373707:
          if (name.equals("name")) {
            obj.name = reader.nextString();
            return;
          }
          break;
        case 50511102:
          if (name.equals("category")) {
            obj.category = reader.nextString();
            return;
          }
          break;
      }
    }

    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      final PageCategory obj = (PageCategory) msg;
      // Null fields are left out of the JSON entirely.
      if (obj.id != null) {
        writer.stringValue("id", obj.id);
      }
      if (obj.name != null) {
        writer.stringValue("name", obj.name);
      }
      if (obj.category != null) {
        writer.stringValue("category", obj.category);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new PageCategory();
    }
  };

  @Override
  public final String toJson() {
    return jsonType.toJson(this);
  }
}
