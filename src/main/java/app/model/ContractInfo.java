/*
 * Holds one contract record and moves it between Java objects, a protobuf-style binary form and
 * JSON. In PROTO_SERIALIZER, computeSizeNoTag adds up the bytes that write will emit and stores
 * the total in cachedSize. Its read method rebuilds a message from tags and stops at tag 0 or at
 * any tag it has no case for. JSON_SERIALIZER maps the fields to JSON keys, and three of those
 * keys are spelled differently from the field names. onStartObject and both exits of read replace
 * null fields with empty strings, an empty list or the first entry of each enum serializer's
 * values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ContractInfo extends BaseMessage implements Cloneable, Serializable {
  public String id;

  public String type;

  /**
   * 平台
   */
  public PayPlatform platform;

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
   * 平台
   */
  public List<PayPlatform> itemSupportPlatforms;

  /**
   * Protobuf field 9 and JSON key contractStatus. When null, it defaults to the first entry of
   * SigningStatus.JSON_SERIALIZER.values.
   */
  public SigningStatus contractStatus;

  /**
   * 订单ID
   */
  public String latestOrderId;

  /**
   * Fills in only the fields that are still null, so a second call changes nothing. After it
   * returns, no reference field is null. amount is a primitive and keeps whatever value it holds.
   */
  @Override
  public final void onStartObject() {
    if (id == null) {
      id = "";
    }
    if (type == null) {
      type = "";
    }
    if (platform == null) {
      // Enum defaults come from the first entry of each enum's JSON serializer values, the same
      // source that read uses.
      platform = PayPlatform.JSON_SERIALIZER.values[0];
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
    if (itemSupportPlatforms == null) {
      itemSupportPlatforms = new ArrayList<>();
    }
    if (contractStatus == null) {
      contractStatus = SigningStatus.JSON_SERIALIZER.values[0];
    }
    if (latestOrderId == null) {
      latestOrderId = "";
    }
  }

  /**
   * clone and toMessageNano both return a fresh copy(). toMessageNano compiles only because
   * ContractInfo is a MessageNano through BaseMessage.
   */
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
    // The result is stored in the inherited hashCode field and reused on later calls. Because 0
    // means "not yet computed", a field set whose hash works out to exactly 0 is recomputed on
    // every call.
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = hashCode * 41 + (id != null ? id.hashCode() : 0);
      hashCode = hashCode * 41 + (type != null ? type.hashCode() : 0);
      hashCode = hashCode * 41 + (platform != null ? platform.hashCode() : 0);
      hashCode = hashCode * 41 + (itemId != null ? itemId.hashCode() : 0);
      hashCode = hashCode * 41 + (itemName != null ? itemName.hashCode() : 0);
      hashCode = hashCode * 41 + (productType != null ? productType.hashCode() : 0);
      // amount is folded in by XORing the high and low halves of its bit pattern, the same mixing
      // that Double.hashCode uses.
      long ld = 0;
      ld = java.lang.Double.doubleToLongBits(amount);
      hashCode = hashCode * 41 + (int) (ld ^ (ld >>> 32));
      hashCode = hashCode * 41 + (itemSupportPlatforms != null ? itemSupportPlatforms.hashCode() : 0);
      hashCode = hashCode * 41 + (contractStatus != null ? contractStatus.hashCode() : 0);
      hashCode = hashCode * 41 + (latestOrderId != null ? latestOrderId.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object _ref) {
    if (_ref == this) {
      return true;
    }
    if (!(_ref instanceof ContractInfo)) {
      return false;
    }
    ContractInfo _o = (ContractInfo) _ref;
    // Any field that differs makes the condition true and the result false. amount is compared by
    // value with != rather than through equals2.
    return !equals2(id, _o.id)
    || !equals2(type, _o.type)
    || !equals2(platform, _o.platform)
    || !equals2(itemId, _o.itemId)
    || !equals2(itemName, _o.itemName)
    || !equals2(productType, _o.productType)
    || (amount != _o.amount)
    || !equals2(itemSupportPlatforms, _o.itemSupportPlatforms)
    || !equals2(contractStatus, _o.contractStatus)
    || !equals2(latestOrderId, _o.latestOrderId)
    ? false
    : true;
  }

  /**
   * Strings, enum constants and amount are assigned directly. Only itemSupportPlatforms goes
   * through mapList with ValueExtractor2.INSTANCE, and a null list stays null in the copy.
   */
  public final ContractInfo copy() {
    ContractInfo copy = new ContractInfo();
    copy.id = this.id;
    copy.type = this.type;
    copy.platform = this.platform;
    copy.itemId = this.itemId;
    copy.itemName = this.itemName;
    copy.productType = this.productType;
    copy.amount = this.amount;
    if (this.itemSupportPlatforms != null) {
      copy.itemSupportPlatforms = mapList(this.itemSupportPlatforms, ValueExtractor2.INSTANCE);
    }
    copy.contractStatus = this.contractStatus;
    copy.latestOrderId = this.latestOrderId;
    return copy;
  }

  /**
   * Returns a message whose null fields have all been replaced by onStartObject's defaults.
   */
  public static ContractInfo createDefault() {
    ContractInfo m = new ContractInfo();
    m.onStartObject();
    return m;
  }

  public static ProtoAdapter2<ContractInfo> PROTO_SERIALIZER = new CachedSizeAdapter() {
    {
      // Wire type 2 is protobuf's length-delimited type, the type used for embedded messages.
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object o) {
      ContractInfo _m = (ContractInfo) o;
      int _size = 0;
      if (_m.id != null) {
      // Each string costs its tag, a varint holding its encoded length, and the bytes themselves.
      // For example, an id of 3 encoded bytes adds 1 + 1 + 3 = 5.
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
      int _len = ProtoWriter2.encodedLength(_m.id);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      if (_m.type != null) {
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
      int _len = ProtoWriter2.encodedLength(_m.type);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      if (_m.platform != null) {
      // PayPlatform.unknown_ has code -1, so it adds the tag plus 10 bytes. wechat (0) or alipay
      // (1) adds the tag plus 1 byte.
      int _code = _m.platform.code;
      // a negative value takes ten bytes as a varint
      _size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + (_code >= 0 ? ProtoWriter2.computeVarintSize(_code) : 10);
      }
      if (_m.itemId != null) {
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
      int _len = ProtoWriter2.encodedLength(_m.itemId);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      if (_m.itemName != null) {
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
      int _len = ProtoWriter2.encodedLength(_m.itemName);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      if (_m.productType != null) {
      int _code = _m.productType.code;
      _size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0)) + (_code >= 0 ? ProtoWriter2.computeVarintSize(_code) : 10);
      }
      // amount is counted even when it is 0, because write always emits it: a tag plus 8 bytes of
      // fixed64.
      _size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0)) + 8;
      if (_m.itemSupportPlatforms != null) {
      List<PayPlatform> _platforms = _m.itemSupportPlatforms;
      ProtoAdapter2 _converter = PayPlatform.PROTO_CONVERTER;
      // listAdapter is created once and kept on the shared PayPlatform.PROTO_CONVERTER, so sizing,
      // writing and reading all reuse the same instance.
      if (_converter.listAdapter == null) {
        _converter.listAdapter = new ProtoAdapter2.StringListAdapter(_converter);
      }
      int _repSize7 = _converter.listAdapter.computeSizeNoTag(_platforms);
      // The list is sized as one length-delimited block: its tag, a varint of the payload length,
      // then the payload as measured by the list adapter.
      _size += ProtoWriter2.computeVarintSize(_repSize7) + _repSize7 + ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0));
      }
      if (_m.contractStatus != null) {
      int _code = _m.contractStatus.code;
      _size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(9, 0)) + (_code >= 0 ? ProtoWriter2.computeVarintSize(_code) : 10);
      }
      if (_m.latestOrderId != null) {
      int _tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(10, 0));
      int _len = ProtoWriter2.encodedLength(_m.latestOrderId);
      _size += _tagSize + (ProtoWriter2.computeVarintSize(_len) + _len);
      }
      // Stores the total on the message before returning it.
      _m.cachedSize = _size;
      return _size;
    }

    @Override
    public final void write(Object o, ProtoWriter2 _writer) {
      ContractInfo _m = (ContractInfo) o;
      if (_m.id != null) {
      _writer.writeString(1, _m.id);
      }
      if (_m.type != null) {
      _writer.writeString(2, _m.type);
      }
      if (_m.platform != null) {
      _writer.writeEnum(3, _m.platform.code);
      }
      if (_m.itemId != null) {
      _writer.writeString(4, _m.itemId);
      }
      if (_m.itemName != null) {
      _writer.writeString(5, _m.itemName);
      }
      if (_m.productType != null) {
      _writer.writeEnum(6, _m.productType.code);
      }
      // amount is written unconditionally, matching the unconditional 8 bytes counted in
      // computeSizeNoTag.
      _writer.writeDouble(7, _m.amount);
      if (_m.itemSupportPlatforms != null) {
      List _platforms = _m.itemSupportPlatforms;
      ProtoAdapter2 _converter = PayPlatform.PROTO_CONVERTER;
      if (_converter.listAdapter == null) {
        _converter.listAdapter = new ProtoAdapter2.StringListAdapter(_converter);
      }
      _writer.writeList(8, _platforms, _converter.listAdapter);
      }
      if (_m.contractStatus != null) {
      _writer.writeEnum(9, _m.contractStatus.code);
      }
      if (_m.latestOrderId != null) {
      _writer.writeString(10, _m.latestOrderId);
      }
    }

    @Override
    public final Object read(ProtoReader2 _reader) {
      // The new message starts with every field null, so any field missing from the input receives
      // the same default that onStartObject would give it.
      ContractInfo _m = new ContractInfo();
      while (true) {
        // Each case value is a full protobuf tag, that is the field number times 8 plus the wire
        // type. So 10 is field 1 length-delimited, 24 is field 3 varint, 57 is field 7 fixed64 and
        // 66 is field 8 length-delimited.
        switch (_reader.readTag()) {
        // Tag 0 marks the end of input. Remaining nulls are filled with defaults before the
        // message is returned.
        case 0:
          if (_m.id == null) {
          _m.id = "";
          }
          if (_m.type == null) {
          _m.type = "";
          }
          if (_m.platform == null) {
          _m.platform = PayPlatform.JSON_SERIALIZER.values[0];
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
          if (_m.itemSupportPlatforms == null) {
          _m.itemSupportPlatforms = new ArrayList<>();
          }
          if (_m.contractStatus == null) {
          _m.contractStatus = SigningStatus.JSON_SERIALIZER.values[0];
          }
          if (_m.latestOrderId == null) {
          _m.latestOrderId = "";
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
        case 24: {
          // enumValue turns the wire code into a constant. alipay's code 1 gives index 2, which is
          // ALL_VALUES[2]. An out-of-range code such as 7 gives index 8 and falls back to
          // ALL_VALUES[0], which is unknown_.
          _m.platform = enumValue(PayPlatform.ALL_VALUES, _reader.readInt32());
          break;
        }
        case 34: {
          _m.itemId = _reader.readString();
          break;
        }
        case 42: {
          _m.itemName = _reader.readString();
          break;
        }
        case 48: {
          _m.productType = enumValue(ProductType.ALL_VALUES, _reader.readInt32());
          break;
        }
        case 57: {
          // Field 7 carries the raw bit pattern of the double as a fixed64.
          _m.amount = Double.longBitsToDouble(_reader.readFixed64());
          break;
        }
        case 66: {
          ProtoAdapter2 _converter = PayPlatform.PROTO_CONVERTER;
          if (_converter.listAdapter == null) {
            _converter.listAdapter = new ProtoAdapter2.StringListAdapter(_converter);
          }
          // Reads the whole repeated field through the shared list adapter and replaces any list
          // read earlier.
          _m.itemSupportPlatforms = (List) _reader.readRepeatedEnumNew(_converter.listAdapter);
          break;
        }
        case 72: {
          _m.contractStatus = enumValue(SigningStatus.ALL_VALUES, _reader.readInt32());
          break;
        }
        case 82: {
          _m.latestOrderId = _reader.readString();
          break;
        }
        // Any tag without a case is treated like the end of input: defaults are filled in and the
        // message is returned without reading further. A new field therefore needs its own case
        // here.
        default:
          if (_m.id == null) {
          _m.id = "";
          }
          if (_m.type == null) {
          _m.type = "";
          }
          if (_m.platform == null) {
          _m.platform = PayPlatform.JSON_SERIALIZER.values[0];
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
          if (_m.itemSupportPlatforms == null) {
          _m.itemSupportPlatforms = new ArrayList<>();
          }
          if (_m.contractStatus == null) {
          _m.contractStatus = SigningStatus.JSON_SERIALIZER.values[0];
          }
          if (_m.latestOrderId == null) {
          _m.latestOrderId = "";
          }
        return _m;
        }
      }
    }

  };

  @Override
  public final String toJson() {
    return JSON_SERIALIZER.toJson(this);
  }

  /**
   * Returns its argument unchanged.
   */
  static PayPlatform identity(PayPlatform platform) {
    return platform;
  }

  /**
   * Codes start at -1 and the PayPlatform constants are declared in code order, so code + 1 is a
   * constant's index in values. For example, code -1 gives index 0, unknown_. Any index outside
   * the array yields values[0].
   */
  private static <T> T enumValue(T[] values, int code) {
    int index = code + 1;
    return index >= 0 && index < values.length ? values[index] : values[0];
  }


	public static JsonAdapter<ContractInfo> JSON_SERIALIZER = new MessageJsonAdapter(){

		@Override
		public final void readField(BaseMessage message, String fieldName, JsonReader reader, String json) {
			ContractInfo __m = (ContractInfo) message;
			switch (fieldName) {
      case "id":
        __m.id = reader.nextString();
        break;
      case "type":
        __m.type = reader.nextString();
        break;
      case "platform":
        // Enum values are parsed by each enum's NamedEnumSerializer, which is built from that
        // enum's NAMES and ALL_VALUES.
        __m.platform = PayPlatform.JSON_SERIALIZER.readValue(reader, json);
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
      case "itemSupportPlatform":
        // Replaces the whole list with the one parsed through PayPlatform's serializer.
        __m.itemSupportPlatforms = readList(reader, PayPlatform.JSON_SERIALIZER, json);
        break;
      case "contractStatus":
        __m.contractStatus = SigningStatus.JSON_SERIALIZER.readValue(reader, json);
        break;
      case "latestOrderID":
        __m.latestOrderId = reader.nextString();
        break;
      }
		}

		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException{
      ContractInfo __m = (ContractInfo) message;
      if (__m.id != null) {
        writer.writeStringField("id", __m.id);
      }
      if (__m.type != null) {
        writer.writeStringField("type", __m.type);
      }
      if (__m.platform != null) {
        writer.name("platform");
        PayPlatform.JSON_SERIALIZER.writeValue(__m.platform, writer, true);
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
      if (__m.itemSupportPlatforms != null) {
        writer.name("itemSupportPlatform");
        writeList(__m.itemSupportPlatforms, writer, PayPlatform.JSON_SERIALIZER);
      }
      if (__m.contractStatus != null) {
        writer.name("contractStatus");
        SigningStatus.JSON_SERIALIZER.writeValue(__m.contractStatus, writer, true);
      }
      if (__m.latestOrderId != null) {
        writer.writeStringField("latestOrderID", __m.latestOrderId);
      }
		}

		@Override
		public final BaseMessage newMessage() {
			return new ContractInfo();
		}

	};

  /** An element of itemSupportPlatforms in copy(): an enum constant is its own copy. */
  static PayPlatform access$9000(PayPlatform platform) {
    return platform;
  }

  /** The JSON codec, under the name the subscription pages use. */
  public static JsonAdapter<ContractInfo> ADAPTER = JSON_SERIALIZER;
}
