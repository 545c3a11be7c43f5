/*
 * Holds one payment order and moves it between Java objects, a protobuf-style binary form and
 * JSON, in the same pattern as ContractInfo but with its own field numbers. computeSizeNoTag adds
 * up the bytes that write will emit and stores the total in cachedSize. read rebuilds a message
 * from tags and stops at tag 0 or at any tag it has no case for. JSON_SERIALIZER maps fields to
 * keys and converts createdTime through JsonConverters.isoDateTimeConverter. onStartObject and
 * read replace null strings with empty strings and null enums with the first entry of each
 * serializer's values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PaymentOrder2 extends BaseMessage implements Cloneable, Serializable {
  /**
   * 订单ID
   */
  public String id;

  public String type;

  /**
   * 商品ID
   */
  public String itemId;

  /**
   * 商品名
   */
  public String itemName;

  /**
   * 商品类型
   */
  public ProductType productType;

  /**
   * 金额
   */
  public double amount;

  /**
   * 订单状态
   */
  public OrderStatus3 status;

  /**
   * 创建时间
   */
  public double createdTime;

  /**
   * Only the four strings and the two enums can be null. amount and createdTime are primitives and
   * keep their values. After this method returns, no reference field is null.
   */
  @Override
  public final void onStartObject() {
    if (id == null) {
      id = "";
    }
    if (type == null) {
      type = "";
    }
    if (itemId == null) {
      itemId = "";
    }
    if (itemName == null) {
      itemName = "";
    }
    if (productType == null) {
      productType = ProductType.JSON_SERIALIZER.values[0];
    }
    if (status == null) {
      status = OrderStatus3.JSON_SERIALIZER.values[0];
    }
  }

  @Override
  public final BaseMessage clone() {
    return copy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }

  @Override
  public final int hashCode() {
    // The result is cached in the inherited hashCode field. A computed hash of exactly 0 is
    // recomputed on every call, because 0 means "not yet computed".
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = hashCode * 41 + (id != null ? id.hashCode() : 0);
      hashCode = hashCode * 41 + (type != null ? type.hashCode() : 0);
      hashCode = hashCode * 41 + (itemId != null ? itemId.hashCode() : 0);
      hashCode = hashCode * 41 + (itemName != null ? itemName.hashCode() : 0);
      hashCode = hashCode * 41 + (productType != null ? productType.hashCode() : 0);
      long ld = 0;
      ld = java.lang.Double.doubleToLongBits(amount);
      hashCode = hashCode * 41 + (int) (ld ^ (ld >>> 32));
      hashCode = hashCode * 41 + (status != null ? status.hashCode() : 0);
      // createdTime reuses ld and is folded in the same way as amount, by XORing the high and low
      // halves of its bits.
      ld = java.lang.Double.doubleToLongBits(createdTime);
      hashCode = hashCode * 41 + (int) (ld ^ (ld >>> 32));
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object _ref) {
    if (_ref == this) {
      return true;
    }
    if (!(_ref instanceof PaymentOrder2)) {
      return false;
    }
    PaymentOrder2 _o = (PaymentOrder2) _ref;
    // Both doubles are compared by value with !=. Every other field is compared through equals2.
    return !equals2(id, _o.id)
    || !equals2(type, _o.type)
    || !equals2(itemId, _o.itemId)
    || !equals2(itemName, _o.itemName)
    || !equals2(productType, _o.productType)
    || (amount != _o.amount)
    || !equals2(status, _o.status)
    || (createdTime != _o.createdTime)
    ? false
    : true;
  }

  /**
   * Every field is assigned directly; there is no list field that would need mapList.
   */
  public final PaymentOrder2 copy() {
    PaymentOrder2 copy = new PaymentOrder2();
    copy.id = this.id;
    copy.type = this.type;
    copy.itemId = this.itemId;
    copy.itemName = this.itemName;
    copy.productType = this.productType;
    copy.amount = this.amount;
    copy.status = this.status;
    copy.createdTime = this.createdTime;
    return copy;
  }

  /**
   * Returns a message with all null reference fields replaced by onStartObject's defaults.
   */
  public static PaymentOrder2 createDefault() {
    PaymentOrder2 m = new PaymentOrder2();
    m.onStartObject();
    return m;
  }

  /**
   * Maps codes the same way as ContractInfo's enumValue. For OrderStatus3, code 2 gives index 3,
   * closed, and code -1 gives index 0, unknown_. Any index outside the array falls back to
   * values[0].
   */
  private static <T> T enumValue(T[] values, int code) {
    int index = code + 1;
    return index >= 0 && index < values.length ? values[index] : values[0];
  }

  public static ProtoAdapter2<PaymentOrder2> PROTO_SERIALIZER = new CachedSizeAdapter() {
    {
      // Wire type 2 is protobuf's length-delimited type, the type used for embedded messages.
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object o) {
      PaymentOrder2 _m = (PaymentOrder2) o;
      int _size = 0;
      if (_m.id != null) {
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
      int _len = ProtoWriter2.encodedLength(_m.id);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      if (_m.type != null) {
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
      int _len = ProtoWriter2.encodedLength(_m.type);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      if (_m.itemId != null) {
      // Field numbers here differ from ContractInfo's: itemId is 3 and itemName is 4. For example,
      // an itemName of 10 encoded bytes adds 1 + 1 + 10 = 12.
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
      int _len = ProtoWriter2.encodedLength(_m.itemId);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      if (_m.itemName != null) {
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
      int _len = ProtoWriter2.encodedLength(_m.itemName);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      if (_m.productType != null) {
      int _code = _m.productType.code;
      // a negative value takes ten bytes as a varint
      _size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0)) + (_code >= 0 ? ProtoWriter2.computeVarintSize(_code) : 10);
      }
      // amount is always counted, as a tag plus 8 bytes, because write emits it unconditionally.
      _size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0)) + 8;
      if (_m.status != null) {
      int _code = _m.status.code;
      // OrderStatus3.unknown_ (code -1) costs the tag plus 10 bytes. pending, success and closed
      // each cost the tag plus 1 byte.
      _size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0)) + (_code >= 0 ? ProtoWriter2.computeVarintSize(_code) : 10);
      }
      // createdTime is always counted, as a tag plus 8 bytes, matching the unconditional
      // writeDouble of field 8.
      _size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0)) + 8;
      // Stores the total in cachedSize and returns that same value.
      return (_m.cachedSize = _size);
    }

    @Override
    public final void write(Object o, ProtoWriter2 _writer) {
      PaymentOrder2 _m = (PaymentOrder2) o;
      if (_m.id != null) {
      _writer.writeString(1, _m.id);
      }
      if (_m.type != null) {
      _writer.writeString(2, _m.type);
      }
      if (_m.itemId != null) {
      _writer.writeString(3, _m.itemId);
      }
      if (_m.itemName != null) {
      _writer.writeString(4, _m.itemName);
      }
      if (_m.productType != null) {
      _writer.writeEnum(5, _m.productType.code);
      }
      _writer.writeDouble(6, _m.amount);
      if (_m.status != null) {
      _writer.writeEnum(7, _m.status.code);
      }
      // createdTime is written even when it is 0.
      _writer.writeDouble(8, _m.createdTime);
    }

    @Override
    public final Object read(ProtoReader2 _reader) {
      // The new message starts with every field null, so any field absent from the input ends up
      // with its default.
      PaymentOrder2 _m = new PaymentOrder2();
      while (true) {
        int _t = _reader.readTag();
        // Each case value is a whole tag, the field number times 8 plus the wire type. So 26 is
        // field 3 length-delimited, 40 is field 5 varint, 49 is field 6 fixed64 and 65 is field 8
        // fixed64.
        switch (_t) {
        // Tag 0 ends the input. Null fields receive the same defaults as in onStartObject before
        // the message is returned.
        case 0:
          if (_m.id == null) {
          _m.id = "";
          }
          if (_m.type == null) {
          _m.type = "";
          }
          if (_m.itemId == null) {
          _m.itemId = "";
          }
          if (_m.itemName == null) {
          _m.itemName = "";
          }
          if (_m.productType == null) {
          _m.productType = ProductType.JSON_SERIALIZER.values[0];
          }
          if (_m.status == null) {
          _m.status = OrderStatus3.JSON_SERIALIZER.values[0];
          }
          return _m;
        case 10: {
          _m.id = _reader.readString();
          break;
        }
        case 18: {
          _m.type = _reader.readString();
          break;
        }
        case 26: {
          _m.itemId = _reader.readString();
          break;
        }
        case 34: {
          _m.itemName = _reader.readString();
          break;
        }
        case 40: {
          // This reads with readEnum where ContractInfo uses readInt32; both results go through
          // enumValue.
          _m.productType = enumValue(ProductType.ALL_VALUES, _reader.readEnum());
          break;
        }
        case 49: {
          _m.amount = Double.longBitsToDouble(_reader.readFixed64());
          break;
        }
        case 56: {
          // For example, a wire code of 1 gives index 2 and OrderStatus3.success.
          _m.status = enumValue(OrderStatus3.ALL_VALUES, _reader.readEnum());
          break;
        }
        case 65: {
          // Field 8 holds the raw bit pattern of the double as a fixed64.
          _m.createdTime = Double.longBitsToDouble(_reader.readFixed64());
          break;
        }
        // Any tag without a case ends the read like tag 0, so later fields are not read. A new
        // field needs its own case here.
        default: {
          if (_m.id == null) {
          _m.id = "";
          }
          if (_m.type == null) {
          _m.type = "";
          }
          if (_m.itemId == null) {
          _m.itemId = "";
          }
          if (_m.itemName == null) {
          _m.itemName = "";
          }
          if (_m.productType == null) {
          _m.productType = ProductType.JSON_SERIALIZER.values[0];
          }
          if (_m.status == null) {
          _m.status = OrderStatus3.JSON_SERIALIZER.values[0];
          }
          return _m;
        }
        }
      }
    }

  };

  @Override
  public final String toJson() {
    return JSON_SERIALIZER.toJson(this);
  }


	public static JsonAdapter<PaymentOrder2> JSON_SERIALIZER = new MessageJsonAdapter(){

		@Override
		public final void readField(BaseMessage message, String fieldName, JsonReader reader, String json) {
			PaymentOrder2 __m = (PaymentOrder2) message;
			switch (fieldName) {
      case "id":
        __m.id = reader.nextString();
        break;
      case "type":
        __m.type = reader.nextString();
        break;
      case "itemID":
        __m.itemId = reader.nextString();
        break;
      case "itemName":
        __m.itemName = reader.nextString();
        break;
      case "productType":
        __m.productType = ProductType.JSON_SERIALIZER.readValue(reader, json);
        break;
      case "amount":
        __m.amount = reader.nextDouble(0.0);
        break;
      case "status":
        __m.status = OrderStatus3.JSON_SERIALIZER.readValue(reader, json);
        break;
      case "createdTime":
        // The converter's result is reduced to a double with doubleValue before it is stored.
        __m.createdTime = JsonConverters.isoDateTimeConverter.read(reader, json).doubleValue();
        break;
      }
		}

		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException{
      PaymentOrder2 __m = (PaymentOrder2) message;
      if (__m.id != null) {
        writer.writeStringField("id", __m.id);
      }
      if (__m.type != null) {
        writer.writeStringField("type", __m.type);
      }
      if (__m.itemId != null) {
        writer.writeStringField("itemID", __m.itemId);
      }
      if (__m.itemName != null) {
        writer.writeStringField("itemName", __m.itemName);
      }
      if (__m.productType != null) {
        writer.name("productType");
        ProductType.JSON_SERIALIZER.writeValue(__m.productType, writer, true);
      }
      writer.name("amount");
      writer.writeDouble(__m.amount);
      if (__m.status != null) {
        writer.name("status");
        OrderStatus3.JSON_SERIALIZER.writeValue(__m.status, writer, true);
      }
      writer.name("createdTime");
      // createdTime is boxed as a Double so that isoDateTimeConverter can write it.
      JsonConverters.isoDateTimeConverter.write(Double.valueOf(__m.createdTime), writer, true);
		}

		@Override
		public final BaseMessage newMessage() {
			return new PaymentOrder2();
		}

	};
}
