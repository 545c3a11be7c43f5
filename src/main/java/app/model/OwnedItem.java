/*
 * Carries an item's id, name, owner id, owner name and type as five strings, with a protobuf
 * codec, protoSchema, and a JSON codec, jsonSchema. Both encoders skip null fields, while
 * onStartObject and the protobuf reader turn null into empty strings. equals compares all five
 * fields, and hashCode combines them and keeps its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class OwnedItem extends BaseMessage implements Cloneable, Serializable {
  public String id;
  public String name;
  public String ownerId;
  public String ownerName;
  public String type;

  @Override public MessageNano clone() {
    return copy();
  }

  @Override public MessageNano toMessageNano() {
    return copy();
  }

  // Replaces unset fields with empty strings.
  @Override public final void onStartObject() {
    if (id == null) {
      id = "";
    }
    if (name == null) {
      name = "";
    }
    if (ownerId == null) {
      ownerId = "";
    }
    if (ownerName == null) {
      ownerName = "";
    }
    if (type == null) {
      type = "";
    }
  }

  /**
   * Base-41 polynomial over the five fields in declaration order, null counting 0, stored while
   * nonzero; a result of 0 is recomputed on each call, and a stored value is returned without
   * re-reading the fields.
   */
  @Override public int hashCode() {
    int result;
    if ((result = this.hashCode) == 0) {
      result = result * 41 + (this.id != null ? this.id.hashCode() : 0);
      result = result * 41 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 41 + (this.ownerId != null ? this.ownerId.hashCode() : 0);
      result = result * 41 + (this.ownerName != null ? this.ownerName.hashCode() : 0);
      this.hashCode = result = result * 41 + (this.type != null ? this.type.hashCode() : 0);
    }

    return result;
  }

  /**
   * True only for another OwnedItem whose five fields all match under equals2, checked in order
   * until one differs.
   */
  @Override public boolean equals(Object other) {
    boolean result;
    if (other == this) {
      result = true;
    } else if (other instanceof OwnedItem) {
      OwnedItem item = (OwnedItem) other;
      result = equals2(this.id, item.id)
          && equals2(this.name, item.name)
          && equals2(this.ownerId, item.ownerId)
          && equals2(this.ownerName, item.ownerName)
          && equals2(this.type, item.type);
    } else {
      result = false;
    }

    return result;
  }

  /**
   * Copies the five String references; a null field stays null in the copy.
   */
  public final OwnedItem copy() {
    OwnedItem item = new OwnedItem();
    item.id = this.id;
    item.name = this.name;
    item.ownerId = this.ownerId;
    item.ownerName = this.ownerName;
    item.type = this.type;

    return item;
  }

  @Override public String toJson() {
    return jsonSchema.toJson(this);
  }

  /**
   * Wire type 2 is protobuf's length-delimited type.
   */
  public static ProtoAdapter2<OwnedItem> protoSchema = new CachedSizeAdapter() {

    {
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object message) {
      // value, tagSize and length are reused by each field block. Each non-null field adds tag
      // size, length-prefix size and encoded length; an id of "42" with a one-byte tag and
      // one-byte prefix adds 4.
      OwnedItem item = (OwnedItem) message;
      int size = 0;
      String value;
      int tagSize;
      int length;
      if (item.id != null) {
        value = item.id;
        tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
        length = ProtoWriter2.encodedLength(value);
        // size is still 0 here, so assigning gives the same result as adding.
        size = tagSize + (ProtoWriter2.computeVarintSize(length) + length) + 0;
      }

      if (item.name != null) {
        value = item.name;
        tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
        length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (item.ownerId != null) {
        value = item.ownerId;
        tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
        length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (item.ownerName != null) {
        value = item.ownerName;
        tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
        length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (item.type != null) {
        value = item.type;
        tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
        length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      // The total is kept on the message as well as returned.
      item.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object message, ProtoWriter2 output) {
      // Field numbers 1 to 5 in declaration order must match the tags read accepts; empty strings
      // are written, nulls are not.
      OwnedItem item;
      if ((item = (OwnedItem) message).id != null) {
        output.writeString(1, item.id);
      }

      if (item.name != null) {
        output.writeString(2, item.name);
      }

      if (item.ownerId != null) {
        output.writeString(3, item.ownerId);
      }

      if (item.ownerName != null) {
        output.writeString(4, item.ownerName);
      }

      if (item.type != null) {
        output.writeString(5, item.type);
      }

    }

    @Override
    public final Object read(ProtoReader2 input) {
      // Tags 10 through 42 are field numbers 1 to 5 times 8 plus wire type 2, and a repeated tag
      // keeps its last value. Tag 0 or any unlisted tag ends the loop, and both exits replace
      // every null field with an empty string.
      OwnedItem item = new OwnedItem();

      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          if (item.id == null) {
            item.id = "";
          }

          if (item.name == null) {
            item.name = "";
          }

          if (item.ownerId == null) {
            item.ownerId = "";
          }

          if (item.ownerName == null) {
            item.ownerName = "";
          }

          if (item.type == null) {
            item.type = "";
          }

          return item;
        }
        if (tag == 10) {
          item.id = input.readString();
          continue;
        }
        if (tag == 18) {
          item.name = input.readString();
          continue;
        }
        if (tag == 26) {
          item.ownerId = input.readString();
          continue;
        }
        if (tag == 34) {
          item.ownerName = input.readString();
          continue;
        }
        // An unknown tag ends reading.
        if (tag != 42) {
          break;
        }
        // Only tag 42 reaches this line.
        item.type = input.readString();
      }

      // Same defaults as the tag-0 path, so both exits return an item with no null field.
      if (item.id == null) {
        item.id = "";
      }

      if (item.name == null) {
        item.name = "";
      }

      if (item.ownerId == null) {
        item.ownerId = "";
      }

      if (item.ownerName == null) {
        item.ownerName = "";
      }

      if (item.type == null) {
        item.type = "";
      }

      return item;
    }
  };
  public static JsonAdapter<OwnedItem> jsonSchema = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String key, JsonReader reader, String context) {
      // index maps a key to a field: 0 id, 1 name, 2 ownerId, 3 ownerName, 4 type, and -1 for no
      // match.
      OwnedItem item = (OwnedItem) message;
      int index = -1;

      // The hash code narrows the key to one candidate and equals confirms it, since different
      // strings can share a hash.
      switch (key.hashCode()) {
      case -1054729426:
        if (key.equals("ownerId")) {
          index = 2;
        }

        break;
      case 3355:
        if (key.equals("id")) {
          index = 0;
        }

        break;
      case 3373707:
        if (key.equals("name")) {
          index = 1;
        }

        break;
      case 3575610:
        if (key.equals("type")) {
          index = 4;
        }

        break;
      case 1680105710:
        if (key.equals("wonerName")) {
          index = 3;
        }

        break;
      default:
        break;
      }

      // A matched key reads exactly one string; index -1 reads nothing and leaves the item
      // unchanged.
      switch (index) {
      case 0:
        item.id = reader.nextString();
        return;
      case 1:
        item.name = reader.nextString();
        return;
      case 2:
        item.ownerId = reader.nextString();
        return;
      case 3:
        item.ownerName = reader.nextString();
        return;
      case 4:
        item.type = reader.nextString();
        return;
      default:
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      // Keys here match the ones readField checks, so output read back restores the same values;
      // null fields are omitted.
      OwnedItem item = (OwnedItem) message;
      if (item.id != null) {
        writer.writeString("id", item.id);
      }

      if (item.name != null) {
        writer.writeString("name", item.name);
      }

      if (item.ownerId != null) {
        writer.writeString("ownerId", item.ownerId);
      }

      if (item.ownerName != null) {
        writer.writeString("wonerName", item.ownerName);
      }

      if (item.type != null) {
        writer.writeString("type", item.type);
      }

    }

    @Override
    public final BaseMessage newMessage() {
      // Fields of this instance start null until readField sets them.
      return new OwnedItem();
    }
  };
}
