/*
 * Carries one product listing: identifier, type, display price and currency, title, description,
 * subscription and trial periods, and introductory price details. The protobuf adapter maps the 13
 * fields to field numbers 1 through 13 in declaration order. Its size pass, write and read must
 * agree on which fields are skipped when null. The JSON adapter uses camelCase keys except
 * price_amount_micros and price_currency_code. Binary reads and onStartObject turn a null
 * productId, type, price or priceCurrencyCode into an empty string, while the other strings stay
 * null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ProductDetails extends BaseMessage implements Cloneable, Serializable {
  public String productId;
  public String type;
  public String price;
  /**
   * Field 4 is a long, so it is always sent in binary and in JSON, even at 0, unlike the nullable
   * strings.
   */
  public long priceAmountMicros;
  public String priceCurrencyCode;
  public String title;
  public String description;
  public String subscriptionPeriod;
  public String freeTrialPeriod;
  public String introductoryPrice;
  public long introductoryPriceAmountMicros;
  public String introductoryPricePeriod;
  /**
   * Field 13 is written as int32 and always sent; a negative value takes 10 bytes on the wire.
   */
  public int introductoryPriceCycles;

  public static ProtoAdapter2<ProductDetails> protoSchema = new CachedSizeAdapter() {
    {
      // Wire type 2 is length-delimited, as for any embedded message.
      wireType = 2;
    }

    // Sums per-field costs in the same order and with the same null checks as write. A string
    // costs its tag, its encoded length and its length varint, so a 3-byte productId adds 1 + 3 +
    // 1 = 5.
    public final int computeSizeNoTag(Object messageParam) {
      ProductDetails message = (ProductDetails) messageParam;
      int result = 0;

      // A null string adds nothing here and is not written, so both methods must keep the same
      // check.
      if(message.productId != null) {
        String fieldValue = message.productId;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      if(message.type != null) {
        String fieldValue = message.type;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      if(message.price != null) {
        String fieldValue = message.price;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      // The two longs have no null check and are counted every time, sized by computeInt64Size
      // with their field numbers.
      long fieldValue = message.priceAmountMicros;
      result = result + ProtoWriter2.computeInt64Size(4, fieldValue);
      if(message.priceCurrencyCode != null) {
        String fieldValue1 = message.priceCurrencyCode;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue1)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      if(message.title != null) {
        String fieldValue1 = message.title;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue1)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      if(message.description != null) {
        String fieldValue1 = message.description;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue1)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      if(message.subscriptionPeriod != null) {
        String fieldValue1 = message.subscriptionPeriod;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue1)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      if(message.freeTrialPeriod != null) {
        String fieldValue1 = message.freeTrialPeriod;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue1)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      if(message.introductoryPrice != null) {
        String fieldValue1 = message.introductoryPrice;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue1)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      // Reuses the long variable from field 4 for field 11.
      fieldValue = message.introductoryPriceAmountMicros;
      result = result + ProtoWriter2.computeInt64Size(11, fieldValue);
      if(message.introductoryPricePeriod != null) {
        String fieldValue1 = message.introductoryPricePeriod;
        int valueSize;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 0));
        result = result + (tagSize + (valueSize = ProtoWriter2.encodedLength(fieldValue1)) + ProtoWriter2.computeRawVarint32Size(valueSize));
      }
      // Field 13 is always counted, and a value of 0 costs one tag byte plus one value byte.
      int fieldValue2 = message.introductoryPriceCycles;
      // a negative int32 is written as a 10-byte varint
      result = result + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0)) + (fieldValue2 >= 0?ProtoWriter2.computeRawVarint32Size(fieldValue2):10));
      // The total is kept on the message in cachedSize as well as returned.
      message.cachedSize = result;
      return result;
    }

    // Writes fields 1 to 13 in order. Any change to a null check here must also be made in
    // computeSizeNoTag, or the counted size will not match the bytes written.
    public final void write(Object messageParam, ProtoWriter2 output) {
      ProductDetails message = (ProductDetails) messageParam;
      if(message.productId != null) {
        output.writeString(1, message.productId);
      }
      if(message.type != null) {
        output.writeString(2, message.type);
      }
      if(message.price != null) {
        output.writeString(3, message.price);
      }
      long fieldValue = message.priceAmountMicros;
      // Written even when 0, to match the size pass.
      output.writeInt64(4, fieldValue);
      if(message.priceCurrencyCode != null) {
        output.writeString(5, message.priceCurrencyCode);
      }
      if(message.title != null) {
        output.writeString(6, message.title);
      }
      if(message.description != null) {
        output.writeString(7, message.description);
      }
      if(message.subscriptionPeriod != null) {
        output.writeString(8, message.subscriptionPeriod);
      }
      if(message.freeTrialPeriod != null) {
        output.writeString(9, message.freeTrialPeriod);
      }
      if(message.introductoryPrice != null) {
        output.writeString(10, message.introductoryPrice);
      }
      fieldValue = message.introductoryPriceAmountMicros;
      output.writeInt64(11, fieldValue);
      if(message.introductoryPricePeriod != null) {
        output.writeString(12, message.introductoryPricePeriod);
      }
      int fieldValue2 = message.introductoryPriceCycles;
      // Written as int32 whatever its sign; the size pass counts 10 bytes for a negative value.
      output.writeInt32(13, fieldValue2);
    }

    // Reads tag by tag until tag 0 or an unrecognized tag, then fills the four string defaults and
    // returns.
    public final Object read(ProtoReader2 input) {
      ProductDetails result = new ProductDetails();

      while(true) {
        String stringValue;
        int tag;
        // Each case ends in break, which returns here for the next readTag.
        while(true) {
          switch(tag = input.readTag()) {
          // Only these four strings get empty defaults. title, description and the period and
          // introductory strings stay null when absent, and the numeric fields stay 0.
          case 0:
            if(result.productId == null) {
              result.productId = "";
            }

            if(result.type == null) {
              result.type = "";
            }

            if(result.price == null) {
              result.price = "";
            }

            if(result.priceCurrencyCode == null) {
              result.priceCurrencyCode = "";
            }

            return result;
          // A tag is the field number << 3 | the wire type, so 10 is 1 << 3 | 2, a
          // length-delimited string for productId.
          case 10:
            stringValue = input.readString();
            result.productId = stringValue;
            break;
          case 18:
            stringValue = input.readString();
            result.type = stringValue;
            break;
          case 26:
            stringValue = input.readString();
            result.price = stringValue;
            break;
          // 32 is 4 << 3 | 0, the varint for priceAmountMicros.
          case 32:
            long fieldValue = input.readInt64();
            result.priceAmountMicros = fieldValue;
            break;
          case 42:
            stringValue = input.readString();
            result.priceCurrencyCode = stringValue;
            break;
          case 50:
            stringValue = input.readString();
            result.title = stringValue;
            break;
          case 58:
            stringValue = input.readString();
            result.description = stringValue;
            break;
          case 66:
            stringValue = input.readString();
            result.subscriptionPeriod = stringValue;
            break;
          case 74:
            stringValue = input.readString();
            result.freeTrialPeriod = stringValue;
            break;
          case 82:
            stringValue = input.readString();
            result.introductoryPrice = stringValue;
            break;
          // 88 is 11 << 3 | 0, the varint for introductoryPriceAmountMicros, and fieldValue is the
          // variable declared under case 32.
          case 88:
            fieldValue = input.readInt64();
            result.introductoryPriceAmountMicros = fieldValue;
            break;
          case 98:
            stringValue = input.readString();
            result.introductoryPricePeriod = stringValue;
            break;
          // 104 is 13 << 3 | 0. tag is reused to hold the decoded count, and the next pass
          // reassigns it from readTag before the switch reads it.
          case 104:
            tag = input.readInt32();
            result.introductoryPriceCycles = tag;
            break;
          // Any other tag ends the read early with the same defaults, and this method reads
          // nothing past it.
          default:
            if(result.productId == null) {
              result.productId = "";
            }

            if(result.type == null) {
              result.type = "";
            }

            if(result.price == null) {
              result.price = "";
            }

            if(result.priceCurrencyCode == null) {
              result.priceCurrencyCode = "";
            }

            return result;
          }
        }
      }
    }
  };
  /**
   * Reads and writes fields by key, with each key spelled the same in both directions.
   */
  public static JsonAdapter<ProductDetails> jsonSchema = new MessageJsonAdapter() {
    public final void readField(BaseMessage message, String leafName, JsonReader input, String path) {
      ProductDetails x = (ProductDetails) message;
      // Keys are matched exactly, so camelCase priceAmountMicros or priceCurrencyCode is not
      // recognized and falls through with any other unknown key. A repeated key keeps its last
      // value.
      switch(leafName) {
        case "type":
          x.type = input.readString();
          break;
        case "description":
          x.description = input.readString();
          break;
        case "introductoryPriceCycles":
          x.introductoryPriceCycles = input.readInt(0);
          break;
        case "introductoryPriceAmountMicros":
          x.introductoryPriceAmountMicros = input.readLong(0L);
          break;
        case "subscriptionPeriod":
          x.subscriptionPeriod = input.readString();
          break;
        case "freeTrialPeriod":
          x.freeTrialPeriod = input.readString();
          break;
        case "introductoryPricePeriod":
          x.introductoryPricePeriod = input.readString();
          break;
        // Snake_case, matching the key that writeField emits.
        case "price_amount_micros":
          x.priceAmountMicros = input.readLong(0L);
          break;
        // Snake_case, matching the key that writeField emits for priceCurrencyCode.
        case "price_currency_code":
          x.priceCurrencyCode = input.readString();
          break;
        case "title":
          x.title = input.readString();
          break;
        case "productId":
          x.productId = input.readString();
          break;
        case "introductoryPrice":
          x.introductoryPrice = input.readString();
          break;
        // The last case, so it needs no break.
        case "price":
          x.price = input.readString();
      }
    }

    // Null strings are left out, while the three numeric fields are always written, 0 included.
    public final void writeField(BaseMessage messageParam, JsonWriter output) throws JsonException {
      ProductDetails message = (ProductDetails) messageParam;
      String fieldValue;
      long longValue;
      int intValue;
      if(message.productId != null) {
        fieldValue = message.productId;
        output.writeStringField("productId", fieldValue);
      }
      if(message.type != null) {
        fieldValue = message.type;
        output.writeStringField("type", fieldValue);
      }
      if(message.price != null) {
        fieldValue = message.price;
        output.writeStringField("price", fieldValue);
      }
      longValue = message.priceAmountMicros;
      // This snake_case key is read back by the matching case in readField.
      output.writeFieldName("price_amount_micros");
      output.writeLong(longValue);
      if(message.priceCurrencyCode != null) {
        fieldValue = message.priceCurrencyCode;
        output.writeStringField("price_currency_code", fieldValue);
      }
      if(message.title != null) {
        fieldValue = message.title;
        output.writeStringField("title", fieldValue);
      }
      if(message.description != null) {
        fieldValue = message.description;
        output.writeStringField("description", fieldValue);
      }
      if(message.subscriptionPeriod != null) {
        fieldValue = message.subscriptionPeriod;
        output.writeStringField("subscriptionPeriod", fieldValue);
      }
      if(message.freeTrialPeriod != null) {
        fieldValue = message.freeTrialPeriod;
        output.writeStringField("freeTrialPeriod", fieldValue);
      }
      if(message.introductoryPrice != null) {
        fieldValue = message.introductoryPrice;
        output.writeStringField("introductoryPrice", fieldValue);
      }
      longValue = message.introductoryPriceAmountMicros;
      // Always written, even when 0.
      output.writeFieldName("introductoryPriceAmountMicros");
      output.writeLong(longValue);
      if(message.introductoryPricePeriod != null) {
        fieldValue = message.introductoryPricePeriod;
        output.writeStringField("introductoryPricePeriod", fieldValue);
      }
      intValue = message.introductoryPriceCycles;
      // Always written, even when 0, as in the binary form.
      output.writeFieldName("introductoryPriceCycles");
      output.writeInt(intValue);
    }

    // Gives the JSON reader a fresh instance to fill.
    public final BaseMessage newMessage() {
      return new ProductDetails();
    }
  };

  /**
   * Applies the binary read's four empty-string defaults and leaves the other fields as they are.
   */
  @Override
  public final void onStartObject() {
    if (productId == null) {
      productId = "";
    }
    if (type == null) {
      type = "";
    }
    if (price == null) {
      price = "";
    }
    if (priceCurrencyCode == null) {
      priceCurrencyCode = "";
    }
  }

  /**
   * Caches the combined hash in the inherited hashCode field, where 0 means not computed, so a
   * combination that comes to 0 is recomputed on each call. Each field folds in as result * 41 +
   * fieldHash, and a null adds 0.
   */
  public final int hashCode() {
    int result = hashCode;
    if(result == 0) {
      result = result * 41 + (productId != null?productId.hashCode():0);
      result = result * 41 + (type != null?type.hashCode():0);
      result = result * 41 + (price != null?price.hashCode():0);
      // A long folds its high half into its low half: 4294967297 (2^32 + 1) gives 1 ^ 1 = 0, while
      // 7 gives 7.
      result = result * 41 + (int)(priceAmountMicros ^ priceAmountMicros >>> 32);
      result = result * 41 + (priceCurrencyCode != null?priceCurrencyCode.hashCode():0);
      result = result * 41 + (title != null?title.hashCode():0);
      result = result * 41 + (description != null?description.hashCode():0);
      result = result * 41 + (subscriptionPeriod != null?subscriptionPeriod.hashCode():0);
      result = result * 41 + (freeTrialPeriod != null?freeTrialPeriod.hashCode():0);
      result = result * 41 + (introductoryPrice != null?introductoryPrice.hashCode():0);
      result = result * 41 + (int)(introductoryPriceAmountMicros ^ introductoryPriceAmountMicros >>> 32);
      result = result * 41 + (introductoryPricePeriod != null?introductoryPricePeriod.hashCode():0);
      // The int field is added as it is, so a negative count lowers the sum.
      result = result * 41 + introductoryPriceCycles;
      hashCode = result;
    }

    return result;
  }

  /**
   * Compares all 13 fields one by one: the strings go through equals2, and the longs and the int
   * use ==.
   */
  public final boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof ProductDetails)) {
      return false;
    } else {
      ProductDetails that = (ProductDetails)other;
      return this.equals2(this.productId, that.productId) && this.equals2(this.type, that.type) && this.equals2(this.price, that.price) && this.priceAmountMicros == that.priceAmountMicros && this.equals2(this.priceCurrencyCode, that.priceCurrencyCode) && this.equals2(this.title, that.title) && this.equals2(this.description, that.description) && this.equals2(this.subscriptionPeriod, that.subscriptionPeriod) && this.equals2(this.freeTrialPeriod, that.freeTrialPeriod) && this.equals2(this.introductoryPrice, that.introductoryPrice) && this.introductoryPriceAmountMicros == that.introductoryPriceAmountMicros && this.equals2(this.introductoryPricePeriod, that.introductoryPricePeriod) && this.introductoryPriceCycles == that.introductoryPriceCycles;
    }
  }

  /**
   * Copies all 13 fields one by one. String references are shared, since Java Strings cannot
   * change, and null strings stay null instead of taking defaults.
   */
  public final ProductDetails copy() {
    ProductDetails result = new ProductDetails();
    result.productId = this.productId;
    result.type = this.type;
    result.price = this.price;
    result.priceAmountMicros = this.priceAmountMicros;
    result.priceCurrencyCode = this.priceCurrencyCode;
    result.title = this.title;
    result.description = this.description;
    result.subscriptionPeriod = this.subscriptionPeriod;
    result.freeTrialPeriod = this.freeTrialPeriod;
    result.introductoryPrice = this.introductoryPrice;
    result.introductoryPriceAmountMicros = this.introductoryPriceAmountMicros;
    result.introductoryPricePeriod = this.introductoryPricePeriod;
    result.introductoryPriceCycles = this.introductoryPriceCycles;
    return result;
  }

  public final String toJson() {
    return jsonSchema.toJson(this);
  }

  /**
   * Returns a new ProductDetails built by copy().
   */
  public final MessageNano clone() {
    return copy();
  }

  /**
   * Makes the same copy as clone().
   */
  public final MessageNano toMessageNano() {
    return copy();
  }
}
