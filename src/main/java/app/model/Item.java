/*
 * Holds a message of two strings and a nested TypeInfo, with a binary codec (PARSER) and a JSON
 * codec (JSON_ADAPTER) defined as static anonymous adapters. The size pass stores its total in
 * cachedSize. The writer emits fields 1 to 3 as length-delimited entries, and the reader rebuilds
 * an Item from tags 10, 18 and 26 before giving any missing field a default. TypeInfo's own
 * adapters encode the nested field in both formats. equals, hashCode and copy all work over the
 * same three fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Item extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<Item> PARSER = new CachedSizeAdapter() {
    {
      // Marks an encoded Item as length-delimited when it is nested inside another message.
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object input) {
      Item data = (Item) input;
      // For each non-null field this adds the tag's varint size, the length prefix and the body;
      // an id whose string size is 3 costs 1 + 1 + 3 = 5 bytes.
      int size = 0;
      if (data.id != null) {
        String _value_ = data.id;
        // makeTag(1, 0) is 8 and the written tag is 10; both fit in one varint byte, because the
        // wire type only fills the low three bits.
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
        int size_ = ProtoWriter2.computeStringSizeNoTag(_value_);
        size += tagSize + (ProtoWriter2.computeRawVarint32Size(size_) + size_);
      }
      if (data.text != null) {
        String _value_ = data.text;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
        int size_ = ProtoWriter2.computeStringSizeNoTag(_value_);
        size += tagSize + (ProtoWriter2.computeRawVarint32Size(size_) + size_);
      }
      if (data.type != null) {
        TypeInfo _value_ = data.type;
        int size_ = TypeInfo.PARSER.computeSizeNoTag(_value_);
        // Adds the nested TypeInfo's size, its length prefix and the field-3 tag; TypeInfo.PARSER
        // also records that size in the nested cachedSize.
        size += ProtoWriter2.computeRawVarint32Size(size_) + size_ +
                ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
      }
      // The total is stored on the message as well as returned.
      return data.cachedSize = size;
    }

    @Override
    public final void write(Object input, ProtoWriter2 writer) {
      Item data = (Item) input;
      // Each field is written only when non-null, the same rule the size pass uses.
      if (data.id != null) {
        String _value_ = data.id;
        writer.writeString(1, _value_);
      }
      if (data.text != null) {
        String _value_ = data.text;
        writer.writeString(2, _value_);
      }
      if (data.type != null) {
        TypeInfo _value_ = data.type;
        writer.writeMessage(3, _value_, TypeInfo.PARSER);
      }
    }

    @Override
    public final Object read(ProtoReader2 reader) {
      Object _object_ = new Item();
      loop:
      for (; ; ) {
        int tag = reader.readTag();
        switch (tag) {
          // A tag is the field number shifted left by three, plus wire type 2, so 10, 18 and 26
          // are fields 1, 2 and 3.
          case 10: {
            ((Item) _object_).id = reader.readString();
            break;
          }
          case 18: {
            ((Item) _object_).text = reader.readString();
            break;
          }
          case 26: {
            ((Item) _object_).type = reader.readMessage(TypeInfo.PARSER);
            break;
          }
          // A tag of 0 stops reading.
          case 0: {
            break loop;
          }
          // Any other tag is skipped, and the fields after it are read.
          default: {
            // When skipField returns false, the loop stops instead.
            if (reader.skipField()) break;
            break loop;
          }
        }
      }
      // Absent fields get defaults, so a decoded Item has no null field; a missing type becomes
      // TypeInfo.newWithDefaults().
      if (((Item) _object_).id == null) {
        ((Item) _object_).id = "";
      }
      if (((Item) _object_).text == null) {
        ((Item) _object_).text = "";
      }
      if (((Item) _object_).type == null) {
        ((Item) _object_).type = TypeInfo.newWithDefaults();
      }
      return _object_;
    }


  };
  public static JsonAdapter<Item> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String name, JsonReader reader,
                                String currentPath) {
      // Names other than id, text and type set no field.
      switch (name) {
        case "id": {
          ((Item) message).id = reader.nextString();
          break;
        }
        case "text": {
          ((Item) message).text = reader.nextString();
          break;
        }
        case "type": {
          ((Item) message).type = TypeInfo.JSON_ADAPTER.read(reader, currentPath);
          break;
        }
        default: {
        }
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      Item data = (Item) message;
      // Null strings are left out of the JSON, and type is written under its name as a nested
      // object through TypeInfo's adapter.
      String _property_ = "id";
      String _value_ = data.id;
      if (_value_ != null) {
        writer.field(_property_, _value_);
      }
      _property_ = "text";
      _value_ = data.text;
      if (_value_ != null) {
        writer.field(_property_, _value_);
      }
      _property_ = "type";
      TypeInfo $nestedData_ = data.type;
      if ($nestedData_ != null) {
        writer.name(_property_);
        TypeInfo.JSON_ADAPTER.write($nestedData_, writer, true);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new Item();
    }
  };
  public String id;
  public String text;
  public TypeInfo type;

  @Override
  public final MessageNano clone() {
    // clone and toMessageNano both return a fresh copy().
    return copy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }

  @Override
  public final void onStartObject() {

    // Applies the same defaults that read fills in after decoding.
    if (id == null) {
      id = "";
    }
    if (text == null) {
      text = "";
    }
    if (type == null) {
      type = TypeInfo.newWithDefaults();
    }


  }

  @Override
  public final int hashCode() {
    // The result is cached in hashCode, and 0 means not yet computed, so a hash that works out to
    // 0 is recomputed on every call. Field hashes 1, 2 and 3 give (1*41 + 2)*41 + 3 = 1766.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = 0;
      hash = hash * 41 + (id != null ? id.hashCode() : 0);
      hash = hash * 41 + (text != null ? text.hashCode() : 0);
      hash = hash * 41 + (type != null ? type.hashCode() : 0);
      hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Item)) {
      return false;
    }
    Item that = (Item) obj;
    // Each field is compared with equals2, and the Items match only when all three do.
    return !(
            !equals2(id, that.id)
                    || !equals2(text, that.text)
                    || !equals2(type, that.type)
    );
  }


  public final Item copy() {
    Item copy = new Item();
    copy.id = id;
    copy.text = text;
    // Strings are shared, but type is copied through TypeInfo.copy, so changing the copy's nested
    // fields leaves this Item unchanged.
    if (type != null) {
      copy.type = type.copy();
    }
    return copy;
  }

  @Override
  public final String toJson() {
    return Item.JSON_ADAPTER.toJson(this);
  }

}
