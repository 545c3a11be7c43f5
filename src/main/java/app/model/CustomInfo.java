/*
 * Wraps a single string, custom, with a protobuf adapter for field 1 and a JSON adapter for the
 * key "custom". Decoding and onStartObject replace a null value with an empty string, and both
 * writers skip it when null. clone and toMessageNano each build a fresh instance sharing the same
 * string.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CustomInfo extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<CustomInfo> PROTO_ADAPTER = new CachedSizeAdapter() {

    {
      // 2 is the protobuf length-delimited wire type.
      this.wireType = 2;
    }


    @Override
    public final Object read(final ProtoReader2 protoReader2) {
      CustomInfo _v = new CustomInfo();
      for (;;) {
        int tag = protoReader2.readTag();
        switch (tag) {

          case 0:

            break;
          // Tag 10 is field 1 with wire type 2; tag 0 and any other tag reach the break that ends
          // the loop.
          case 10:
            _v.custom = protoReader2.readString();

            continue;
          default:

        }
        break;
      }

      // An input without field 1 decodes to an empty string rather than null.
      if (_v.custom == null) {
        _v.custom = "";
      }
      return _v;

    }


    @Override
    public final int computeSizeNoTag(final Object _value) {

      int size = 0;

      {
        CustomInfo _v = (CustomInfo)_value;
        if (_v.custom != null) {
          int _size;
          String _item = _v.custom;

          {
            int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            int _quan = ProtoWriter2.utf8Length(_item);

            // Tag byte, length varint and UTF-8 bytes: a 200-byte value gives 1 + 2 + 200 = 203,
            // since 200 needs a two-byte varint.
            _size = (_num + _quan) + ProtoWriter2.computeUInt32SizeNoTag(_quan);
          }
          size += _size;
        }
      }

      ((CustomInfo)_value).cachedSize = size;
      return size;

    }



    @Override
    public final void write(final Object _value, final ProtoWriter2 protoWriter2) {
      final CustomInfo _v = (CustomInfo)_value;
      if (_v.custom != null) {
        protoWriter2.writeString(1, _v.custom);

      }

    }

  };

  public static JsonAdapter<CustomInfo> JSON_ADAPTER = new MessageJsonAdapter() {

    @Override
    public final BaseMessage newMessage() {
      return new CustomInfo();
    }


    @Override
    public final void readField(final BaseMessage item, final String key, final JsonReader in, final String version) {
      CustomInfo _item = (CustomInfo)item;
      switch (key) {
        case "custom":
          _item.custom = in.nextString();
          return;
      }
    }


    @Override
    public final void writeField(final BaseMessage item, final JsonWriter out) throws JsonException {
      CustomInfo _item = (CustomInfo)item;
      {
        String _value;
        _value = _item.custom;
        if(_value != null) {

          out.field("custom", _value);
        }
      }
    }

  };

  public String custom;


  @Override
  public final void onStartObject() {
    if (custom == null) {
      custom = "";
    }
  }


  @Override
  public final MessageNano clone() {
    CustomInfo _copy = new CustomInfo();
    _copy.custom = custom;
    return _copy;
  }

  @Override
  public final int hashCode() {
    if (hashCode == 0) {
      int __hashCode = 0;

      // With one field the result is just custom's hash; an empty or null value hashes to 0, which
      // is treated as not yet computed and recomputed on each call.
      __hashCode = __hashCode * 41 + (custom != null ? custom.hashCode() : 0);

      return hashCode = __hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CustomInfo)) return false;

    CustomInfo __item = (CustomInfo)o;

    if (!equals(custom, __item.custom)) return false;
    
    return true;
  }


  @Override
  public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }
  

  @Override
  public final MessageNano toMessageNano() {
    // Returns a new instance holding the same string reference, like clone.
    CustomInfo _copy = new CustomInfo();
    _copy.custom = custom;
    return _copy;
  }

}
