/*
 * Carries a type and an id string, encoded to protobuf as fields 1 and 2 and to JSON under the
 * keys "type" and "id". Decoding, onStartObject and newDefaultInstance fill null fields with empty
 * strings, while both writers omit null fields. Instances can also be built directly from an id
 * and a type, compared and hashed on both fields, and duplicated by clone or toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class IdentityInfo2 extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<IdentityInfo2> PROTO_ADAPTER = new CachedSizeAdapter() {

    {
      this.wireType = 2;
    }


    @Override
    public final Object read(final ProtoReader2 protoReader2) {
      IdentityInfo2 _v = new IdentityInfo2();
      for (;;) {
        int tag = protoReader2.readTag();
        switch (tag) {

          case 0:

            break;
          // Tag 10 is field 1 (type) and tag 18 is field 2 (id), both length-delimited; tag 0 and
          // other tags end the loop.
          case 10:
            _v.type = protoReader2.readString();

            continue;
          case 18:
            _v.id = protoReader2.readString();

            continue;
          default:

        }
        break;
      }

      // Absent fields decode as empty strings, so a decoded instance holds no nulls.
      if (_v.type == null) {
        _v.type = "";
      }
      if (_v.id == null) {
        _v.id = "";
      }
      return _v;

    }


    @Override
    public final int computeSizeNoTag(final Object _value) {

      int size = 0;

      {
        IdentityInfo2 _v = (IdentityInfo2)_value;
        if (_v.type != null) {
          int _size;
          String _item = _v.type;

          {
            int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            int _quan = ProtoWriter2.utf8Length(_item);

            // For type "AB" and id "12345": 1 + 1 + 2 = 4 and 1 + 1 + 5 = 7, so the size is 11.
            _size = (_num + _quan) + ProtoWriter2.computeUInt32SizeNoTag(_quan);
          }
          size += _size;
        }
        if (_v.id != null) {
          int _size;
          String _item = _v.id;

          {
            int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            int _quan = ProtoWriter2.utf8Length(_item);

            _size = (_num + _quan) + ProtoWriter2.computeUInt32SizeNoTag(_quan);
          }
          size += _size;
        }
      }

      ((IdentityInfo2)_value).cachedSize = size;
      return size;

    }



    @Override
    public final void write(final Object _value, final ProtoWriter2 protoWriter2) {
      final IdentityInfo2 _v = (IdentityInfo2)_value;
      // Writes field 1 before field 2, skipping null ones; the output order follows field numbers,
      // not the constructor's argument order.
      if (_v.type != null) {
        protoWriter2.writeString(1, _v.type);

      }

      if (_v.id != null) {
        protoWriter2.writeString(2, _v.id);

      }

    }

  };

  public static JsonAdapter<IdentityInfo2> JSON_ADAPTER = new MessageJsonAdapter() {

    @Override
    public final BaseMessage newMessage() {
      return new IdentityInfo2();
    }


    @Override
    public final void readField(final BaseMessage item, final String key, final JsonReader in, final String version) {
      IdentityInfo2 _item = (IdentityInfo2)item;
      switch (key) {
        case "type":
          _item.type = in.nextString();
          return;
        case "id":
          _item.id = in.nextString();
          return;
      }
    }


    @Override
    public final void writeField(final BaseMessage item, final JsonWriter out) throws JsonException {
      IdentityInfo2 _item = (IdentityInfo2)item;
      {
        String _value;
        _value = _item.type;
        if(_value != null) {

          out.field("type", _value);
        }
      }
      {
        String _value;
        _value = _item.id;
        if(_value != null) {

          out.field("id", _value);
        }
      }
    }

  };

  public String type;

  public String id;

  /**
   * The first argument is the id and the second the type, the reverse of field order; passing them
   * as (type, id) swaps the values.
   */
  public IdentityInfo2(String id, String type) {
    this.type = type;
    this.id = id;
  }

  /**
   * Leaves both fields null; newDefaultInstance gives empty strings instead.
   */
  public IdentityInfo2() {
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


  @Override
  public final MessageNano clone() {
    IdentityInfo2 _copy = new IdentityInfo2();
    _copy.type = type;
    _copy.id = id;
    return _copy;
  }

  @Override
  public final int hashCode() {
    if (hashCode == 0) {
      int __hashCode = 0;

      // For type "" and id "", both hashes are 0, so the result 0 is recomputed on every call
      // instead of being reused.
      __hashCode = __hashCode * 41 + (type != null ? type.hashCode() : 0);
      __hashCode = __hashCode * 41 + (id != null ? id.hashCode() : 0);

      return hashCode = __hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IdentityInfo2)) return false;

    IdentityInfo2 __item = (IdentityInfo2)o;

    if (!equals(type, __item.type)) return false;
    if (!equals(id, __item.id)) return false;
    
    return true;
  }


  /**
   * Same result as newDefaultInstance: a fresh instance with both fields set to empty strings.
   */
  public static IdentityInfo2 withDefaults() {
    return newDefaultInstance();
  }

  public static IdentityInfo2 newDefaultInstance() {
    IdentityInfo2 _item = new IdentityInfo2();
    // On a fresh instance both fields are null, so both checks pass and each field becomes an
    // empty string.
    if (_item.type == null) {
      _item.type = "";
    }
    if (_item.id == null) {
      _item.id = "";
    }
    return _item;
  }


  @Override
  public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }
  

  @Override
  public final MessageNano toMessageNano() {
    // A new instance holding the same two string references, built the same way as clone.
    IdentityInfo2 _copy = new IdentityInfo2();
    _copy.type = type;
    _copy.id = id;
    return _copy;
  }

}
