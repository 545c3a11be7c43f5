/*
 * Defines a message of four strings, id, source, url and picture, which Album uses as its cover,
 * with length-delimited binary and JSON codecs. createDefault builds an instance through
 * onStartObject, so all four fields hold empty strings, and Album falls back to it wherever a
 * cover is missing. The binary reader applies the same defaults when it finishes. deepCopy, which
 * backs clone, toMessageNano and Album's cover copy, shares its string objects with the source.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Photo2 extends BaseMessage implements Cloneable, Serializable {
  public String id;
  public String source;
  public String url;
  public String picture;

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
    if (source == null) {
      source = "";
    }
    if (url == null) {
      url = "";
    }
    if (picture == null) {
      picture = "";
    }
  }

  @Override
  public final int hashCode() {
    // The first nonzero result is cached; since "" hashes to 0, a Photo2 with all four fields
    // empty hashes to 0 and is recomputed on every call.
    int hash = hashCode;
    if (hash == 0) {
      hash = 41 * hash + (id != null ? id.hashCode() : 0);
      hash = 41 * hash + (source != null ? source.hashCode() : 0);
      hash = 41 * hash + (url != null ? url.hashCode() : 0);
      hash = 41 * hash + (picture != null ? picture.hashCode() : 0);
      hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Photo2)) {
      return false;
    }
    Photo2 another = (Photo2) other;
    // Checks the same four fields that hashCode uses, so equal photos hash alike.
    return (equals(id, another.id))
        && (equals(source, another.source))
        && (equals(url, another.url))
        && (equals(picture, another.picture));
  }

  /**
   * Reassigns the four references; Java strings are immutable, so copy and source cannot affect
   * each other through them.
   */
  public final Photo2 deepCopy() {
    Photo2 copy = new Photo2();
    copy.id = id;
    copy.source = source;
    copy.url = url;
    copy.picture = picture;
    return copy;
  }

  public static ProtoAdapter2<Photo2> binaryType = new CachedSizeAdapter() {
    {
      // length-delimited
      wireType = 2;
    }

    // Each non-null string adds tag, varint length and bytes; a url of 130 encoded bytes adds 1 +
    // 2 + 130 = 133, because 130 needs a two-byte varint.
    @Override
    public final int computeSizeNoTag(final Object msg) {
      int sz = 0;
      final Photo2 obj = (Photo2) msg;
      if (obj.id != null) {
        int length = ProtoWriter2.encodedLength(obj.id);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      if (obj.source != null) {
        int length = ProtoWriter2.encodedLength(obj.source);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      if (obj.url != null) {
        int length = ProtoWriter2.encodedLength(obj.url);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      if (obj.picture != null) {
        int length = ProtoWriter2.encodedLength(obj.picture);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      // The total is also kept in cachedSize for the caller.
      return obj.cachedSize = sz;
    }

    @Override
    public final void write(final Object msg, final ProtoWriter2 out) {
      final Photo2 obj = (Photo2) msg;
      // Writes fields 1 to 4 in order, skipping nulls just as the size computation does.
      if (obj.id != null) {
        out.writeString(1, obj.id);
      }
      if (obj.source != null) {
        out.writeString(2, obj.source);
      }
      if (obj.url != null) {
        out.writeString(3, obj.url);
      }
      if (obj.picture != null) {
        out.writeString(4, obj.picture);
      }
    }

    @Override
    public final Object read(final ProtoReader2 reader) {
      final Photo2 obj = new Photo2();
      // 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, computed as field << 3 | 2.
      for (int t = reader.readTag();; t = reader.readTag()) {
        switch (t) {
          case 10: {
            obj.id = reader.readString();
            continue;
          }
          case 18: {
            obj.source = reader.readString();
            continue;
          }
          case 26: {
            obj.url = reader.readString();
            continue;
          }
          case 34: {
            obj.picture = reader.readString();
            continue;
          }
          // Tag 0 and every tag not listed end the loop, after which all null fields get empty
          // strings.
          case 0:
          default: {
            if (obj.id == null) {
              obj.id = "";
            }
            if (obj.source == null) {
              obj.source = "";
            }
            if (obj.url == null) {
              obj.url = "";
            }
            if (obj.picture == null) {
              obj.picture = "";
            }
            return obj;
          }
        }
      }
    }
  };

  public static JsonAdapter<Photo2> jsonType = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage msg, String name, JsonReader reader, String strategy) {
      final Photo2 obj = (Photo2) msg;
      // Case values are key hashes; "url" gives (117*31 + 114)*31 + 108 = 116079, and equals
      // confirms the match.
      switch (name.hashCode()) {
        case 3355:
          if (name.equals("id")) {
            obj.id = reader.nextString();
            return;
          }
          break;
        case -896505829:
          if (name.equals("source")) {
            obj.source = reader.nextString();
            return;
          }
          break;
        case 116079:
          if (name.equals("url")) {
            obj.url = reader.nextString();
            return;
          }
          break;
        case -577741570:
          if (name.equals("picture")) {
            obj.picture = reader.nextString();
            return;
          }
          break;
      }
    }

    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      final Photo2 obj = (Photo2) msg;
      // Null fields are left out of the JSON.
      if (obj.id != null) {
        writer.stringValue("id", obj.id);
      }
      if (obj.source != null) {
        writer.stringValue("source", obj.source);
      }
      if (obj.url != null) {
        writer.stringValue("url", obj.url);
      }
      if (obj.picture != null) {
        writer.stringValue("picture", obj.picture);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new Photo2();
    }
  };

  /**
   * A fresh instance on each call, so an Album that mutates its default cover does not affect any
   * other Album.
   */
  public static Photo2 createDefault() {
    Photo2 v = new Photo2();
    v.onStartObject();
    return v;
  }

  @Override
  public final String toJson() {
    return jsonType.toJson(this);
  }
}
