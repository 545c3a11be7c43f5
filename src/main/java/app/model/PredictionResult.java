/*
 * Holds a long code, a float probability and an optional message string, with protobuf and JSON
 * adapters. The numeric fields are always sized and written, and message only when non-null.
 * Decoding and onStartObject turn a null message into an empty string. Equality, hashing and copy
 * cover all three fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PredictionResult extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<PredictionResult> PROTO_ADAPTER = new CachedSizeAdapter() {

    {
      this.wireType = 2;
    }


    @Override
    public final Object read(final ProtoReader2 protoReader2) {
      PredictionResult _v = new PredictionResult();
      for (;;) {
        int tag = protoReader2.readTag();
        switch (tag) {

          case 0:

            break;
          // Tag 8 is field 1 as a varint, 21 is field 2 with wire type 5 (fixed 32-bit), and 26 is
          // field 3, length-delimited.
          case 8:
            _v.code = protoReader2.readInt64();

            continue;
          case 21:
            // The four raw bytes are read as an int and reinterpreted bit for bit as a float, not
            // converted numerically.
            _v.probability = Float.intBitsToFloat(protoReader2.readFixed32());

            continue;
          case 26:
            _v.message = protoReader2.readString();

            continue;
          // Other tags, like 0, end the loop; code and probability stay 0 if not seen.
          default:

        }
        break;
      }

      // Only message needs a default; the numeric fields are already 0 when absent.
      if (_v.message == null) {
        _v.message = "";
      }
      return _v;

    }


    @Override
    public final int computeSizeNoTag(final Object _value) {

      int size = 0;

      {
        PredictionResult _v = (PredictionResult)_value;

        {
          int _size;
          // The field number is passed in and no separate tag size is added, so this one result
          // covers the whole tagged field.
          int _num = ProtoWriter2.computeInt64Size(1, _v.code);

          _size = _num;
          size += _size;
        }
        // the float is a fixed 4-byte value after its tag
        size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0)) + 4;
        if (_v.message != null) {
          int _size;
          String _item = _v.message;

          {
            int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            int _quan = ProtoWriter2.utf8Length(_item);

            _size = (_num + _quan) + ProtoWriter2.computeUInt32SizeNoTag(_quan);
          }
          size += _size;
        }
      }

      ((PredictionResult)_value).cachedSize = size;
      return size;

    }



    @Override
    public final void write(final Object _value, final ProtoWriter2 protoWriter2) {
      final PredictionResult _v = (PredictionResult)_value;
      // code and probability are written unconditionally, even when 0; message is skipped only
      // when null.
      protoWriter2.writeInt64(1, _v.code);

      protoWriter2.writeFloat(2, _v.probability);

      if (_v.message != null) {
        protoWriter2.writeString(3, _v.message);

      }

    }

  };

  public static JsonAdapter<PredictionResult> JSON_ADAPTER = new MessageJsonAdapter() {

    @Override
    public final BaseMessage newMessage() {
      return new PredictionResult();
    }


    @Override
    public final void readField(final BaseMessage item, final String key, final JsonReader in, final String version) {
      PredictionResult _item = (PredictionResult)item;
      switch (key) {
        case "code":
          _item.code = in.nextLong(0L);
          return;
        case "probability":
          // The JSON number is read as a double and narrowed to float, so extra precision is
          // dropped.
          _item.probability = (float)in.nextDouble(0.0);
          return;
        case "message":
          _item.message = in.nextString();
          return;
      }
    }


    @Override
    public final void writeField(final BaseMessage item, final JsonWriter out) throws JsonException {
      PredictionResult _item = (PredictionResult)item;
      {
        long _value;
        _value = _item.code;

        out.name("code");
        out.value(_value);
      }
      {
        float _value;
        _value = _item.probability;

        out.name("probability");
        out.value(_value);
      }
      {
        String _value;
        _value = _item.message;
        if(_value != null) {

          out.field("message", _value);
        }
      }
    }

  };

  public long code;

  public float probability;

  public String message;


  @Override
  public final void onStartObject() {
    if (message == null) {
      message = "";
    }
  }


  @Override
  public final MessageNano clone() {
    return copy();
  }

  @Override
  public final int hashCode() {
    if (hashCode == 0) {
      int __hashCode = 0;

      // Folds the 64-bit code into 32 bits by XOR of its high and low halves; for code 5 this is 5
      // ^ 0 = 5.
      __hashCode = __hashCode * 41 + (int) (code ^ (code >>> 32));

      // Adds the float's raw bit pattern as an int.
      __hashCode = __hashCode * 41 + Float.floatToIntBits(probability);

      __hashCode = __hashCode * 41 + (message != null ? message.hashCode() : 0);

      return hashCode = __hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PredictionResult)) return false;

    PredictionResult __item = (PredictionResult)o;

    // Compares code and probability as primitives, then message with the inherited two-argument
    // equals.
    if (code != __item.code) return false;
    if (probability != __item.probability) return false;
    if (!equals(message, __item.message)) return false;
    
    return true;
  }


  public final PredictionResult copy() {
    // Copies the numeric values and the message reference; the string is immutable, so later
    // changes to this instance do not reach the copy.
    PredictionResult _copy = new PredictionResult();
    _copy.code = code;
    _copy.probability = probability;
    _copy.message = message;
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
