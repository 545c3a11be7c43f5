/*
 * Holds a message of three strings (type, gender, category) and one int (part), with binary and
 * JSON codecs as static anonymous adapters. The binary size pass and writer skip null strings but
 * always include part as varint field 2. read decodes tags 10, 16, 26 and 34, then sets any
 * missing string to empty. Item uses PARSER, JSON_ADAPTER and newWithDefaults for its nested type
 * field. equals, hashCode and copy cover all four fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TypeInfo extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<TypeInfo> PARSER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object input) {
      TypeInfo data = (TypeInfo) input;
      int size = 0;
      // Each non-null string adds its tag byte, its length prefix and its body, as in the other
      // message sizes.
      if (data.type != null) {
        String _value_ = data.type;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
        int size_ = ProtoWriter2.computeStringSizeNoTag(_value_);
        size += tagSize + (ProtoWriter2.computeRawVarint32Size(size_) + size_);
      }
      int partValue = data.part;
      // part is always counted, and a negative value takes ten bytes; part 300 adds 1 tag byte + 2
      // varint bytes = 3.
      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (partValue >= 0 ? ProtoWriter2.computeRawVarint32Size(partValue) : 10);
      if (data.gender != null) {
        String _value_ = data.gender;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
        int size_ = ProtoWriter2.computeStringSizeNoTag(_value_);
        size += tagSize + (ProtoWriter2.computeRawVarint32Size(size_) + size_);
      }
      if (data.category != null) {
        String _value_ = data.category;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
        int size_ = ProtoWriter2.computeStringSizeNoTag(_value_);
        size += tagSize + (ProtoWriter2.computeRawVarint32Size(size_) + size_);
      }
      return data.cachedSize = size;
    }

    @Override
    public final void write(Object input, ProtoWriter2 writer) {
      TypeInfo data = (TypeInfo) input;
      if (data.type != null) {
        String _value_ = data.type;
        writer.writeString(1, _value_);
      }
      int partValue = data.part;
      // part goes out unconditionally; gender and category only when non-null.
      writer.writeInt32(2, partValue);
      if (data.gender != null) {
        String _value_ = data.gender;
        writer.writeString(3, _value_);
      }
      if (data.category != null) {
        String _value_ = data.category;
        writer.writeString(4, _value_);
      }
    }

    @Override
    public final Object read(ProtoReader2 reader) {
      Object _object_ = new TypeInfo();
      loop:
      for (; ; ) {
        int tag = reader.readTag();
        switch (tag) {
          // Tags 10, 26 and 34 are fields 1, 3 and 4, length-delimited; tag 16 is field 2 read as
          // an int32 varint.
          case 10: {
            ((TypeInfo) _object_).type = reader.readString();
            break;
          }
          case 16: {
            ((TypeInfo) _object_).part = reader.readInt32();
            break;
          }
          case 26: {
            ((TypeInfo) _object_).gender = reader.readString();
            break;
          }
          case 34: {
            ((TypeInfo) _object_).category = reader.readString();
            break;
          }
          case 0: {
            break loop;
          }
          // Any other tag ends reading, so later fields keep their defaults.
          default: {
            break loop;
          }
        }
      }
      // Missing strings become empty; part stays 0 when absent, the default for an int.
      if (((TypeInfo) _object_).type == null) {
        ((TypeInfo) _object_).type = "";
      }
      if (((TypeInfo) _object_).gender == null) {
        ((TypeInfo) _object_).gender = "";
      }
      if (((TypeInfo) _object_).category == null) {
        ((TypeInfo) _object_).category = "";
      }
      return _object_;
    }


  };
  public static JsonAdapter<TypeInfo> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String name, JsonReader reader,
                                String currentPath) {
      // Names other than the four fields set no field.
      switch (name) {
        case "type": {
          ((TypeInfo) message).type = reader.nextString();
          break;
        }
        case "part": {
          ((TypeInfo) message).part = reader.nextInt(0);
          break;
        }
        case "gender": {
          ((TypeInfo) message).gender = reader.nextString();
          break;
        }
        case "category": {
          ((TypeInfo) message).category = reader.nextString();
          break;
        }
        default: {
        }
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      TypeInfo data = (TypeInfo) message;
      String _property_ = "type";
      String _value_ = data.type;
      if (_value_ != null) {
        writer.field(_property_, _value_);
      }
      // part is always written, even when it is 0; the strings are written only when non-null.
      _property_ = "part";
      int pvalue = data.part;
      writer.name(_property_);
      writer.value(pvalue);
      _property_ = "gender";
      _value_ = data.gender;
      if (_value_ != null) {
        writer.field(_property_, _value_);
      }
      _property_ = "category";
      _value_ = data.category;
      if (_value_ != null) {
        writer.field(_property_, _value_);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new TypeInfo();
    }
  };
  public String type;
  public int part;
  public String gender;
  public String category;

  @Override
  public final MessageNano clone() {
    return copy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }

  @Override
  public final void onStartObject() {

    // Sets the same string defaults that read applies; part is an int and needs none.
    if (type == null) {
      type = "";
    }
    if (gender == null) {
      gender = "";
    }
    if (category == null) {
      category = "";
    }


  }

  @Override
  public final int hashCode() {
    // Cached in hashCode with 0 meaning not yet computed; field hashes 1, 2, 3 and 4 give ((1*41 +
    // 2)*41 + 3)*41 + 4 = 72410.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = 0;
      hash = hash * 41 + (type != null ? type.hashCode() : 0);
      hash = hash * 41 + part;
      hash = hash * 41 + (gender != null ? gender.hashCode() : 0);
      hash = hash * 41 + (category != null ? category.hashCode() : 0);
      hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TypeInfo)) {
      return false;
    }
    TypeInfo that = (TypeInfo) obj;
    // All four fields must match; part is compared by value.
    return !(
            !equals2(type, that.type)
                    || part != that.part
                    || !equals2(gender, that.gender)
                    || !equals2(category, that.category)
    );
  }


  public final TypeInfo copy() {
    // Every field is a String or an int, so copying the fields gives a message that can be changed
    // on its own; Item.copy relies on this for its nested type.
    TypeInfo copy = new TypeInfo();
    copy.type = type;
    copy.part = part;
    copy.gender = gender;
    copy.category = category;
    return copy;
  }

  /**
   * Runs onStartObject on a fresh instance, so the three strings are empty and part is 0.
   */
  public static TypeInfo newWithDefaults() {
    TypeInfo message = new TypeInfo();
    message.onStartObject();
    return message;
  }


  @Override
  public final String toJson() {
    return TypeInfo.JSON_ADAPTER.toJson(this);
  }

}
