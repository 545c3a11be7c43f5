/*
 * Models a link to a piece of content with a type, an id and an optional parent IdentityInfo2, and
 * converts it to and from protobuf wire format and JSON. PROTO_ADAPTER sizes, writes and reads
 * fields 1 to 3. JSON_ADAPTER maps the same three fields by name. The proto reader, onStartObject
 * and createDefault replace a null type or id with an empty string, while parent may stay null.
 * copy backs both clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public final class ContentLink extends BaseMessage implements Cloneable, Serializable {
  public List<String> aliases;
  public IdentityInfo2 parent;

  public String id;

  public String type;

  @Override
  public final BaseMessage clone() {
    return copy();
  }
  /**
   * Wire type 2 marks the message as length-delimited, the form PushNotification uses when it
   * embeds a ContentLink as field 11.
   */
  public static ProtoAdapter2<ContentLink> PROTO_ADAPTER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }



    @Override
    public final int computeSizeNoTag(Object value) {
      ContentLink obj = (ContentLink) value;

      int size = 0;

      if (obj.type != null) {
        String str = obj.type;

        // Tag length depends only on the field number, because the three wire-type bits sit below
        // it, so makeTag(1, 0) counts the same bytes as the real tag. Field 1 gives tag 8, one
        // byte, so a 5-byte UTF-8 type adds 1 + 1 + 5 = 7 bytes.
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      if (obj.id != null) {
        String str = obj.id;

        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      if (obj.parent != null) {
        IdentityInfo2 identityInfo = obj.parent;
        // nested message: length prefix plus body plus tag
        int len = IdentityInfo2.PROTO_ADAPTER.computeSize(identityInfo);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
      }

      // The total is kept in cachedSize as well as returned. write emits exactly the fields
      // counted here, so the two methods must change together.
      obj.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object value, ProtoWriter2 writer) {

      ContentLink obj = (ContentLink) value;

      if (obj.type != null) {
        String str = obj.type;

        writer.writeString(1, str);
      }
      if (obj.id != null) {
        String str = obj.id;

        writer.writeString(2, str);
      }
      if (obj.parent != null) {
        IdentityInfo2 identityInfo = obj.parent;

        writer.writeMessage(3, identityInfo, IdentityInfo2.PROTO_ADAPTER);
      }
    }

    @Override
    public final Object read(ProtoReader2 reader) {

      // Fields may arrive in any order, and a repeated tag overwrites the earlier value because
      // each case just assigns.
      ContentLink obj = new ContentLink();
      while (true) {
        // tag = field number << 3 | wire type; 0 marks the end of input
        int next = reader.readTag();
        switch (next) {
          case 0:
            // At end of input a type or id never seen becomes an empty string, while an absent
            // parent stays null.
            if (obj.type == null) {
              obj.type = "";
            }
            if (obj.id == null) {
              obj.id = "";
            }
            return obj;
          // 10 is field 1 with wire type 2 (1 << 3 | 2), and 18 and 26 follow the same rule for
          // fields 2 and 3.
          case 10:
            obj.type = reader.readString();
            break;
          case 18:
            obj.id = reader.readString();
            break;
          case 26:
            obj.parent = reader.readMessage(IdentityInfo2.PROTO_ADAPTER);
            break;
          default:
            // an unknown tag stops reading
            if (obj.type == null) {
              obj.type = "";
            }
            if (obj.id == null) {
              obj.id = "";
            }
            return obj;
        }
      }
    }
  };

  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }

  @Override
  public final void onStartObject() {
    if (type == null) {
      type = "";
    }
    if (id == null) {
      id = "";
    }
  }

  public static JsonAdapter<ContentLink> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final BaseMessage newMessage() {
      return new ContentLink();
    }

    @Override
    public final void readField(BaseMessage msg, String fieldName, JsonReader reader, String fieldTypeName) {
      ContentLink message = (ContentLink) msg;
      switch (fieldName) {
        case "type":
          message.type = reader.nextString();
          break;
        case "id":
          message.id = reader.nextString();
          break;
        case "parent":
          message.parent = IdentityInfo2.JSON_ADAPTER.read(reader, fieldTypeName);
          break;
        // Names other than type, id and parent leave the message unchanged.
        default:
          return;
      }
    }

    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      ContentLink obj = (ContentLink) msg;
      // Only non-null fields are written, so for a freshly constructed instance writeField emits
      // nothing.
      if (obj.type != null) {
        writer.writeStringField("type", obj.type);
      }
      if (obj.id != null) {
        writer.writeStringField("id", obj.id);
      }
      if (obj.parent != null) {
        writer.writeFieldName("parent");
        IdentityInfo2.JSON_ADAPTER.write(obj.parent, writer, true);
      }
    }
  };

  @Override
  public final int hashCode() {
    // The result is cached in hashCode and recomputed only while that field is zero, so changes
    // made after the first call are not reflected. Each field is folded in with multiplier 41, and
    // a null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      int hash = type != null ? type.hashCode() : 0;
      result = result * 41 + hash;
      hash = id != null ? id.hashCode() : 0;
      result = result * 41 + hash;
      hash = parent != null ? parent.hashCode() : 0;
      result = result * 41 + hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ContentLink)) {
      return false;
    }
    ContentLink other = (ContentLink) obj;
    if (!fieldEquals(type, other.type)) {
      return false;
    }
    if (!fieldEquals(id, other.id)) {
      return false;
    }
    if (!fieldEquals(parent, other.parent)) {
      return false;
    }
    return true;
  }

  @Override
  public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }

  /**
   * Unlike the bare constructor, this guarantees a non-null type and id, the same state read
   * returns for empty input.
   */
  public static ContentLink createDefault() {
    ContentLink contentLink = new ContentLink();
    if (contentLink.type == null) {
      contentLink.type = "";
    }
    if (contentLink.id == null) {
      contentLink.id = "";
    }
    return contentLink;
  }

  /**
   * type and id are shared by reference. parent is rebuilt as a new IdentityInfo2 that gets the
   * same type and id, so changing cp.parent leaves this object's parent alone.
   */
  public final ContentLink copy() {
    ContentLink cp = new ContentLink();
    cp.type = type;
    cp.id = id;
    if (parent != null) {
      IdentityInfo2 tmp = parent;
      IdentityInfo2 tmp2 = new IdentityInfo2();
      tmp2.type = tmp.type;
      tmp2.id = tmp.id;
      cp.parent = tmp2;
    }
    return cp;
  }
}
