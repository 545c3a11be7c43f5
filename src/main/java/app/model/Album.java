/*
 * Defines a message with an id, a name, a count and a nested Photo2 cover, plus codecs that turn
 * it into a length-delimited binary form and into JSON. Both onStartObject and the end of the
 * binary reader replace null strings with empty ones and a null cover with Photo2.createDefault(),
 * so a decoded Album has no null reference fields. deepCopy backs clone and toMessageNano and
 * copies the cover through Photo2.deepCopy. hashCode keeps its first nonzero result in the
 * inherited hashCode field, so later field changes do not alter the hash it returns.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Album extends BaseMessage implements Cloneable, Serializable {
  public String id;
  public String name;
  public int count;
  public Photo2 coverPhoto;

  /**
   * Returns a deepCopy instead of calling Object.clone, so the clone gets its own cover photo
   * object.
   */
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
    if (coverPhoto == null) {
      coverPhoto = Photo2.createDefault();
    }
  }

  @Override
  public final int hashCode() {
    // A cached 0 means not yet computed, so an Album whose fields happen to hash to 0 is
    // recomputed on every call.
    int hash = hashCode;
    if (hash == 0) {
      // Each step multiplies by 41 and adds one field, with null counting as 0; null id and name,
      // count 2 and a null cover give 41 * (41*0 + 2) + 0 = 82.
      hash = 41 * hash + (id != null ? id.hashCode() : 0);
      hash = 41 * hash + (name != null ? name.hashCode() : 0);
      hash = 41 * hash + count;
      hash = 41 * hash + (coverPhoto != null ? coverPhoto.hashCode() : 0);
      hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Album)) {
      return false;
    }
    Album another = (Album) other;
    // Compares the same four fields that hashCode mixes, so equal Albums produce equal hashes.
    return (equals(id, another.id))
        && (equals(name, another.name))
        && (count == another.count)
        && (equals(coverPhoto, another.coverPhoto));
  }

  /**
   * Strings are shared because only their references are reassigned; the cover is copied through
   * Photo2.deepCopy, and a null cover stays null.
   */
  public final Album deepCopy() {
    Album copy = new Album();
    copy.id = id;
    copy.name = name;
    copy.count = count;
    if (coverPhoto != null) {
      copy.coverPhoto = coverPhoto.deepCopy();
    }
    return copy;
  }

  public static ProtoAdapter2<Album> binaryType = new CachedSizeAdapter() {
    {
      // length-delimited
      wireType = 2;
    }

    // Sums tag, varint length and payload for each field, stores the total in cachedSize and
    // returns it; the Album's own outer tag and length are not included.
    @Override
    public final int computeSizeNoTag(final Object msg) {
      int sz = 0;
      final Album obj = (Album) msg;
      if (obj.id != null) {
        // An id whose encoding is 3 bytes adds 1 tag byte, 1 length byte and 3 payload bytes, 5 in
        // all.
        int length = ProtoWriter2.encodedLength(obj.id);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      if (obj.name != null) {
        int length = ProtoWriter2.encodedLength(obj.name);
        sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0))
            + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
      }
      // a negative int is always written as ten bytes
      sz += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0))
          + (obj.count >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(obj.count) : 10);
      // Count was added without any null or zero check, so a count of 0 still costs 2 bytes; the
      // cover adds its tag, its size as a varint, and the size itself.
      if (obj.coverPhoto != null) {
        int size = Photo2.binaryType.computeSizeNoTag(obj.coverPhoto);
        sz += ProtoWriter2.computeUInt32SizeNoTag(size) + size
            + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
      }
      return obj.cachedSize = sz;
    }

    @Override
    public final void write(final Object msg, final ProtoWriter2 out) {
      final Album obj = (Album) msg;
      if (obj.id != null) {
        out.writeString(1, obj.id);
      }
      if (obj.name != null) {
        out.writeString(2, obj.name);
      }
      // Fields go out in number order; count is written even when 0, matching the size computed
      // above.
      out.writeInt32(3, obj.count);
      if (obj.coverPhoto != null) {
        out.writeMessage(4, obj.coverPhoto, Photo2.binaryType);
      }
    }

    @Override
    public final Object read(final ProtoReader2 reader) {
      final Album obj = new Album();
      // Each case value is the field number shifted left 3, ORed with the wire type: 10 = 1<<3|2
      // for id, 24 = 3<<3|0 for count, 34 = 4<<3|2 for the cover.
      for (int t = reader.readTag();; t = reader.readTag()) {
        switch (t) {
          case 10: {
            // A field that appears twice is overwritten, so the last value read wins.
            obj.id = reader.readString();
            continue;
          }
          case 18: {
            obj.name = reader.readString();
            continue;
          }
          case 24: {
            obj.count = reader.readInt32();
            continue;
          }
          case 34: {
            obj.coverPhoto = reader.readMessage(Photo2.binaryType);
            continue;
          }
          case 0:
          default: {
            // When skipField returns true, an unmatched field has been consumed and reading
            // continues; when it returns false, the message is finished and the defaults below are
            // filled in.
            if (reader.skipField()) {
              continue;
            }
            if (obj.id == null) {
              obj.id = "";
            }
            if (obj.name == null) {
              obj.name = "";
            }
            if (obj.coverPhoto == null) {
              obj.coverPhoto = Photo2.createDefault();
            }
            return obj;
          }
        }
      }
    }
  };
  public static JsonAdapter<Album> jsonType = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage msg, String name, JsonReader reader, String strategy) {
      final Album obj = (Album) msg;
      // Switches on String.hashCode, then confirms with equals; "id" hashes to 105*31 + 100 =
      // 3355. Any name not listed returns without assigning a field.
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
        case 94851343:
          if (name.equals("count")) {
            obj.count = reader.nextInt(0);
            return;
          }
          break;
        case 178851754:
          if (name.equals("cover_photo")) {
            // The JSON key is cover_photo, while the Java field is coverPhoto.
            obj.coverPhoto = Photo2.jsonType.read(reader, strategy);
            return;
          }
          break;
      }
    }

    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      final Album obj = (Album) msg;
      // Null strings and a null cover are left out of the JSON, but count is written every time.
      if (obj.id != null) {
        writer.stringValue("id", obj.id);
      }
      if (obj.name != null) {
        writer.stringValue("name", obj.name);
      }
      writer.name("count");
      writer.intValue(obj.count);
      if (obj.coverPhoto != null) {
        writer.name("cover_photo");
        Photo2.jsonType.write(obj.coverPhoto, writer, true);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new Album();
    }
  };

  @Override
  public final String toJson() {
    return jsonType.toJson(this);
  }
}
