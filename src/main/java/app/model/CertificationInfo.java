/*
 * Holds four string fields and converts them to and from protobuf wire bytes and JSON.
 * PROTO_ADAPTER decodes a message tag by tag. It sizes a message and stores that size on it, and
 * it writes each non-null field. JSON_ADAPTER maps each field to a named key in both directions.
 * The protobuf reader and onStartObject turn null fields into empty strings, while both writers
 * skip null fields. Equality and the stored hash code cover all four fields, and clone, copy and
 * toMessageNano each return a new instance holding the same string references.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CertificationInfo extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<CertificationInfo> PROTO_ADAPTER = new CachedSizeAdapter() {

    {
      // 2 is the protobuf length-delimited wire type.
      this.wireType = 2;
    }


    @Override
    public final Object read(final ProtoReader2 protoReader2) {
      // Fields start null; each recognised tag fills one field, and a repeated tag overwrites the
      // earlier value.
      CertificationInfo _v = new CertificationInfo();
      for (;;) {
        int tag = protoReader2.readTag();
        switch (tag) {

          // A tag of 0 leaves the switch and reaches the break after it, ending the loop.
          case 0:

            break;
          // Each tag is the field number shifted left three bits plus wire type 2, so 10, 18, 26
          // and 34 are fields 1 to 4.
          case 10:
            _v.name = protoReader2.readString();

            continue;
          case 18:
            _v.identificationId = protoReader2.readString();

            continue;
          case 26:
            _v.identificationType = protoReader2.readString();

            continue;
          case 34:
            _v.zhiMaCertificationResult = protoReader2.readString();

            continue;
          // Any other tag also reaches the break below, ending the loop.
          default:

        }
        break;
      }

      if (_v.name == null) {
        _v.name = "";
      }
      if (_v.identificationId == null) {
        _v.identificationId = "";
      }
      if (_v.identificationType == null) {
        _v.identificationType = "";
      }
      if (_v.zhiMaCertificationResult == null) {
        _v.zhiMaCertificationResult = "";
      }
      return _v;

    }


    @Override
    public final int computeSizeNoTag(final Object _value) {

      // Counts each non-null field as tag varint plus length varint plus UTF-8 bytes; null fields
      // add nothing, matching what write emits.
      int size = 0;

      {
        CertificationInfo _v = (CertificationInfo)_value;
        if (_v.name != null) {
          int _size;
          String _item = _v.name;

          {
            int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            int _quan = ProtoWriter2.utf8Length(_item);

            // Example: name "abc" gives a 1-byte tag, 3 UTF-8 bytes and a 1-byte length, so 5
            // bytes.
            _size = (_num + _quan) + ProtoWriter2.computeUInt32SizeNoTag(_quan);
          }
          size += _size;
        }
        if (_v.identificationId != null) {
          int _size;
          String _item = _v.identificationId;

          {
            int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            int _quan = ProtoWriter2.utf8Length(_item);

            _size = (_num + _quan) + ProtoWriter2.computeUInt32SizeNoTag(_quan);
          }
          size += _size;
        }
        if (_v.identificationType != null) {
          int _size;
          String _item = _v.identificationType;

          {
            int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            int _quan = ProtoWriter2.utf8Length(_item);

            _size = (_num + _quan) + ProtoWriter2.computeUInt32SizeNoTag(_quan);
          }
          size += _size;
        }
        if (_v.zhiMaCertificationResult != null) {
          int _size;
          String _item = _v.zhiMaCertificationResult;

          {
            int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
            int _quan = ProtoWriter2.utf8Length(_item);

            _size = (_num + _quan) + ProtoWriter2.computeUInt32SizeNoTag(_quan);
          }
          size += _size;
        }
      }

      ((CertificationInfo)_value).cachedSize = size;
      return size;

    }



    @Override
    public final void write(final Object _value, final ProtoWriter2 protoWriter2) {
      // Writes fields in number order 1 to 4, omitting nulls; an empty string is not null and is
      // still written.
      final CertificationInfo _v = (CertificationInfo)_value;
      if (_v.name != null) {
        protoWriter2.writeString(1, _v.name);

      }

      if (_v.identificationId != null) {
        protoWriter2.writeString(2, _v.identificationId);

      }

      if (_v.identificationType != null) {
        protoWriter2.writeString(3, _v.identificationType);

      }

      if (_v.zhiMaCertificationResult != null) {
        protoWriter2.writeString(4, _v.zhiMaCertificationResult);

      }

    }

  };

  public static JsonAdapter<CertificationInfo> JSON_ADAPTER = new MessageJsonAdapter() {

    @Override
    public final BaseMessage newMessage() {
      return new CertificationInfo();
    }


    @Override
    public final void readField(final BaseMessage item, final String key, final JsonReader in, final String version) {
      CertificationInfo _item = (CertificationInfo)item;
      // The JSON key for identificationId is "identificationID" with a capital D in both readField
      // and writeField; keys not listed leave the item unchanged here.
      switch (key) {
        case "name":
          _item.name = in.nextString();
          return;
        case "identificationID":
          _item.identificationId = in.nextString();
          return;
        case "identificationType":
          _item.identificationType = in.nextString();
          return;
        case "zhiMaCertificationResult":
          _item.zhiMaCertificationResult = in.nextString();
          return;
      }
    }


    @Override
    public final void writeField(final BaseMessage item, final JsonWriter out) throws JsonException {
      // Writes only non-null fields, under the same keys readField accepts.
      CertificationInfo _item = (CertificationInfo)item;
      {
        String _value;
        _value = _item.name;
        if(_value != null) {

          out.field("name", _value);
        }
      }
      {
        String _value;
        _value = _item.identificationId;
        if(_value != null) {

          out.field("identificationID", _value);
        }
      }
      {
        String _value;
        _value = _item.identificationType;
        if(_value != null) {

          out.field("identificationType", _value);
        }
      }
      {
        String _value;
        _value = _item.zhiMaCertificationResult;
        if(_value != null) {

          out.field("zhiMaCertificationResult", _value);
        }
      }
    }

  };

  public String name;

  public String identificationId;

  public String identificationType;

  public String zhiMaCertificationResult;


  @Override
  public final void onStartObject() {
    if (name == null) {
      name = "";
    }
    if (identificationId == null) {
      identificationId = "";
    }
    if (identificationType == null) {
      identificationType = "";
    }
    if (zhiMaCertificationResult == null) {
      zhiMaCertificationResult = "";
    }
  }


  @Override
  public final MessageNano clone() {
    return copy();
  }

  @Override
  public final int hashCode() {
    // A stored hash of 0 counts as not yet computed, so fields that hash to 0 are rehashed on each
    // call; otherwise the stored value is returned without rereading the fields.
    if (hashCode == 0) {
      int __hashCode = 0;

      // Each step multiplies by 41 and adds the next field's hash, with 0 for null, so field order
      // affects the result.
      __hashCode = __hashCode * 41 + (name != null ? name.hashCode() : 0);
      __hashCode = __hashCode * 41 + (identificationId != null ? identificationId.hashCode() : 0);
      __hashCode = __hashCode * 41 + (identificationType != null ? identificationType.hashCode() : 0);
      __hashCode = __hashCode * 41 + (zhiMaCertificationResult != null ? zhiMaCertificationResult.hashCode() : 0);

      return hashCode = __hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CertificationInfo)) return false;

    CertificationInfo __item = (CertificationInfo)o;

    // Compares the four fields in turn with the inherited two-argument equals; the first mismatch
    // returns false.
    if (!equals(name, __item.name)) return false;
    if (!equals(identificationId, __item.identificationId)) return false;
    if (!equals(identificationType, __item.identificationType)) return false;
    if (!equals(zhiMaCertificationResult, __item.zhiMaCertificationResult)) return false;
    
    return true;
  }


  public final CertificationInfo copy() {
    // Copies field references only; the strings are immutable, so later field assignments on this
    // instance do not reach the copy.
    CertificationInfo _copy = new CertificationInfo();
    _copy.name = name;
    _copy.identificationId = identificationId;
    _copy.identificationType = identificationType;
    _copy.zhiMaCertificationResult = zhiMaCertificationResult;
    return _copy;
  }


  @Override
  public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }
  

  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }

}
