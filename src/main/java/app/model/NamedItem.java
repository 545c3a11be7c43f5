/*
 * Holds a message of two strings, id and name, with a binary codec (PARSER) and a JSON codec
 * (JSON_ADAPTER) as static anonymous adapters. The size pass stores its total in cachedSize. write
 * emits the non-null fields as fields 1 and 2, and read fills id and name from tags 10 and 18,
 * then sets the missing ones to empty strings. equals and hashCode use both fields, and clone and
 * toMessageNano each build a new instance holding the same strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class NamedItem extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<NamedItem> PARSER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object input) {
      NamedItem data = (NamedItem) input;
      // Each non-null string costs its tag byte, its length prefix and its body; a name of size 4
      // adds 1 + 1 + 4 = 6 bytes.
      int size = 0;
      if (data.id != null) {
        String _value_ = data.id;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
        int size_ = ProtoWriter2.computeStringSizeNoTag(_value_);
        size += tagSize + (ProtoWriter2.computeRawVarint32Size(size_) + size_);
      }
      if (data.name != null) {
        String _value_ = data.name;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
        int size_ = ProtoWriter2.computeStringSizeNoTag(_value_);
        size += tagSize + (ProtoWriter2.computeRawVarint32Size(size_) + size_);
      }
      return data.cachedSize = size;
    }

    @Override
    public final void write(Object input, ProtoWriter2 writer) {
      NamedItem data = (NamedItem) input;
      // Only non-null strings are written, which matches what computeSizeNoTag counted.
      if (data.id != null) {
        String _value_ = data.id;
        writer.writeString(1, _value_);
      }
      if (data.name != null) {
        String _value_ = data.name;
        writer.writeString(2, _value_);
      }
    }

    @Override
    public final Object read(ProtoReader2 reader) {
      Object _object_ = new NamedItem();
      loop:
      for (; ; ) {
        int tag = reader.readTag();
        switch (tag) {
          // Tags 10 and 18 are fields 1 and 2 with wire type 2.
          case 10: {
            ((NamedItem) _object_).id = reader.readString();
            break;
          }
          case 18: {
            ((NamedItem) _object_).name = reader.readString();
            break;
          }
          case 0: {
            break loop;
          }
          // Any other tag also ends the loop, so fields after it are not read and take the
          // defaults set below.
          default: {
            break loop;
          }
        }
      }
      // Missing strings become empty, so a decoded NamedItem carries no nulls.
      if (((NamedItem) _object_).id == null) {
        ((NamedItem) _object_).id = "";
      }
      if (((NamedItem) _object_).name == null) {
        ((NamedItem) _object_).name = "";
      }
      return _object_;
    }


  };
  public static JsonAdapter<NamedItem> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String name, JsonReader reader,
                                String currentPath) {
      // Names other than id and name set no field.
      switch (name) {
        case "id": {
          ((NamedItem) message).id = reader.nextString();
          break;
        }
        case "name": {
          ((NamedItem) message).name = reader.nextString();
          break;
        }
        default: {
        }
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      NamedItem data = (NamedItem) message;
      // A null string is left out of the JSON output.
      String _property_ = "id";
      String _value_ = data.id;
      if (_value_ != null) {
        writer.field(_property_, _value_);
      }
      _property_ = "name";
      _value_ = data.name;
      if (_value_ != null) {
        writer.field(_property_, _value_);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new NamedItem();
    }
  };
  public String id;
  public String name;

  @Override
  public final void onStartObject() {

    // Applies the same empty-string defaults that read sets after decoding.
    if (id == null) {
      id = "";
    }
    if (name == null) {
      name = "";
    }

  }

  @Override
  public final int hashCode() {
    // Cached in hashCode, with 0 taken as not yet computed; field hashes 3 and 5 give 3*41 + 5 =
    // 128.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = 0;
      hash = hash * 41 + (id != null ? id.hashCode() : 0);
      hash = hash * 41 + (name != null ? name.hashCode() : 0);
      hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NamedItem)) {
      return false;
    }
    NamedItem that = (NamedItem) obj;
    // Both strings must match under equals2.
    return !(
            !equals2(id, that.id)
                    || !equals2(name, that.name)
    );
  }

  @Override
  public final String toJson() {
    return NamedItem.JSON_ADAPTER.toJson(this);
  }


  @Override
  public final MessageNano toMessageNano() {
    // Strings are immutable, so copying the references gives a message that can be changed without
    // touching this one.
    NamedItem target = new NamedItem();
    target.id = this.id;
    target.name = this.name;
    return target;
  }

  @Override
  public final MessageNano clone() {
    // Builds the same kind of copy as toMessageNano.
    NamedItem clone = new NamedItem();
    clone.id = this.id;
    clone.name = this.name;
    return clone;
  }

}
