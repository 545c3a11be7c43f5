/*
 * Holds three int fields, month, day and gift, with protobuf and JSON adapters; protoCodec and
 * jsonCodec refer to the same adapter objects. Ints have no null state, so on each call every
 * field is sized, written to protobuf and emitted to JSON, zeros included. Decoding leaves absent
 * fields at 0. Equality, hashing and copy all cover the three fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MonthlyGift extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<MonthlyGift> PROTO_ADAPTER = new CachedSizeAdapter() {

    {
      this.wireType = 2;
    }


    @Override
    public final Object read(final ProtoReader2 protoReader2) {
      MonthlyGift _v = new MonthlyGift();
      for (;;) {
        int tag = protoReader2.readTag();
        switch (tag) {

          case 0:

            break;
          // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0, a varint.
          case 8:
            _v.month = protoReader2.readInt32();

            continue;
          case 16:
            _v.day = protoReader2.readInt32();

            continue;
          case 24:
            _v.gift = protoReader2.readInt32();

            continue;
          // Any other tag, like 0, ends the loop; fields not seen stay at their default 0.
          default:

        }
        break;
      }

      return _v;

    }


    @Override
    public final int computeSizeNoTag(final Object _value) {

      int size = 0;

      {
        MonthlyGift _v = (MonthlyGift)_value;

        // a negative int32 is written as a 10-byte varint
        {
          int _size;
          int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));

          // Example: month 12 takes a 1-byte tag and a 1-byte varint, so three small non-negative
          // fields total 6 bytes.
          _size = _num + (_v.month >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(_v.month) : 10);
          size += _size;
        }
        {
          int _size;
          int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));

          _size = _num + (_v.day >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(_v.day) : 10);
          size += _size;
        }
        {
          int _size;
          int _num = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));

          _size = _num + (_v.gift >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(_v.gift) : 10);
          size += _size;
        }
      }

      ((MonthlyGift)_value).cachedSize = size;
      return size;

    }



    @Override
    public final void write(final Object _value, final ProtoWriter2 protoWriter2) {
      final MonthlyGift _v = (MonthlyGift)_value;
      // All three fields are written unconditionally, even when 0, and computeSizeNoTag counts
      // each of them to match.
      protoWriter2.writeInt32(1, _v.month);

      protoWriter2.writeInt32(2, _v.day);

      protoWriter2.writeInt32(3, _v.gift);

    }

  };
  /**
   * Alias of PROTO_ADAPTER, the same object.
   */
  public static ProtoAdapter2<MonthlyGift> protoCodec = PROTO_ADAPTER;

  public static JsonAdapter<MonthlyGift> JSON_ADAPTER = new MessageJsonAdapter() {

    @Override
    public final BaseMessage newMessage() {
      return new MonthlyGift();
    }


    @Override
    public final void readField(final BaseMessage item, final String key, final JsonReader in, final String version) {
      MonthlyGift _item = (MonthlyGift)item;
      switch (key) {
        case "month":
          // Other keys leave the item unchanged in this method.
          _item.month = in.nextInt(0);
          return;
        case "day":
          _item.day = in.nextInt(0);
          return;
        case "gift":
          _item.gift = in.nextInt(0);
          return;
      }
    }


    @Override
    public final void writeField(final BaseMessage item, final JsonWriter out) throws JsonException {
      MonthlyGift _item = (MonthlyGift)item;
      {
        // Every field is written, including zeros, unlike the null-skipping string writers of the
        // other messages here.
        int _value;
        _value = _item.month;

        out.name("month");
        out.value(_value);
      }
      {
        int _value;
        _value = _item.day;

        out.name("day");
        out.value(_value);
      }
      {
        int _value;
        _value = _item.gift;

        out.name("gift");
        out.value(_value);
      }
    }

  };
  public static JsonAdapter<MonthlyGift> jsonCodec = JSON_ADAPTER;

  public int month;

  public int day;

  public int gift;


  /**
   * Nothing to default here: all fields are primitives.
   */
  @Override
  public final void onStartObject() {

  }


  @Override
  public final MessageNano clone() {
    return copy();
  }

  @Override
  public final int hashCode() {
    if (hashCode == 0) {
      int __hashCode = 0;

      // Example: month 1, day 2, gift 3 gives (1 * 41 + 2) * 41 + 3 = 1766; all-zero fields give
      // 0, which is recomputed on each call.
      __hashCode = __hashCode * 41 + month;
      __hashCode = __hashCode * 41 + day;
      __hashCode = __hashCode * 41 + gift;

      return hashCode = __hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MonthlyGift)) return false;

    MonthlyGift __item = (MonthlyGift)o;

    if (month != __item.month) return false;
    if (day != __item.day) return false;
    if (gift != __item.gift) return false;
    
    return true;
  }


  public final MonthlyGift copy() {
    // Primitive fields copy by value, so the copy is fully independent of this instance.
    MonthlyGift _copy = new MonthlyGift();
    _copy.month = month;
    _copy.day = day;
    _copy.gift = gift;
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
