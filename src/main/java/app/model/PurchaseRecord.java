/*
 * Carries one purchase as four text fields and a quantity, and converts it to and from a
 * protobuf-style binary form and JSON through two static adapters. create and the binary reader
 * start from null strings, while createDefault and the reader's exit paths replace nulls with
 * empty strings. Null strings are left out of binary size, binary output and JSON output, but
 * quantity is always emitted. The hash is computed once and kept in the inherited hashCode field,
 * and computeSizeNoTag records its result in cachedSize.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PurchaseRecord extends BaseMessage implements Cloneable, Serializable {
  public String orderId;
  public String itemId;
  public String receipt;
  public String url;
  public int quantity;

  /**
   * Swaps each null string for an empty one; quantity is left alone because an int cannot be null.
   */
  @Override public void onStartObject() {
    if (orderId == null) orderId = "";
    if (itemId == null) itemId = "";
    if (receipt == null) receipt = "";
    if (url == null) url = "";
  }

  @Override public int hashCode() {
    // Zero marks the hash as not yet computed, so a message whose hash works out to zero is
    // recomputed on each call. Example: with all four strings null and quantity 3, each string
    // step leaves 0 and the last step gives 3.
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = hashCode * 41 + (orderId != null ? orderId.hashCode() : 0);
      hashCode = hashCode * 41 + (itemId != null ? itemId.hashCode() : 0);
      hashCode = hashCode * 41 + (receipt != null ? receipt.hashCode() : 0);
      hashCode = hashCode * 41 + (url != null ? url.hashCode() : 0);
      hashCode = hashCode * 41 + this.quantity;
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PurchaseRecord)) return false;

    PurchaseRecord other = (PurchaseRecord) o;
    // Compares field by field with the inherited two-argument equals, over the same fields
    // hashCode combines.
    return (equals(orderId, other.orderId))
        && (equals(itemId, other.itemId))
        && (equals(receipt, other.receipt))
        && (equals(url, other.url))
        && (this.quantity == other.quantity);
  }

  @Override public MessageNano toMessageNano() {
    return copy();
  }

  /**
   * Copies field references, so both messages share the same String objects; toMessageNano and
   * clone both return this copy.
   */
  public final PurchaseRecord copy() {
    PurchaseRecord copy = new PurchaseRecord();
    copy.orderId = this.orderId;
    copy.itemId = this.itemId;
    copy.receipt = this.receipt;
    copy.url = this.url;
    copy.quantity = this.quantity;
    return copy;
  }

  @Override public BaseMessage clone() {
    return copy();
  }

  /**
   * Unlike create, returns a message whose strings are empty rather than null.
   */
  public static PurchaseRecord createDefault() {
    PurchaseRecord defaultInstance = new PurchaseRecord();
    defaultInstance.onStartObject();
    return defaultInstance;
  }

  /**
   * Wire type 2 marks the whole message as length-delimited when it is nested in another message.
   */
  public static ProtoAdapter2<PurchaseRecord> protoAdapter = new CachedSizeAdapter() {
    { wireType = 2; }

    @Override public int computeSizeNoTag(Object in) {
      PurchaseRecord __m = (PurchaseRecord) in;
      int __r = 0;
      // Each present string costs its tag varint, a varint holding its UTF-8 byte length, and the
      // bytes themselves; for orderId "abc" that is 1 + 1 + 3 = 5 bytes.
      if (__m.orderId != null) {
        __r += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0));
        int value = ProtoWriter2.computeUtf8Length(__m.orderId);
        __r += ProtoWriter2.computeVarint32Size(value) + value;
      }
      if (__m.itemId != null) {
        __r += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0));
        int value = ProtoWriter2.computeUtf8Length(__m.itemId);
        __r += ProtoWriter2.computeVarint32Size(value) + value;
      }
      if (__m.receipt != null) {
        __r += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(3, 0));
        int value = ProtoWriter2.computeUtf8Length(__m.receipt);
        __r += ProtoWriter2.computeVarint32Size(value) + value;
      }
      if (__m.url != null) {
        __r += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(4, 0));
        int value = ProtoWriter2.computeUtf8Length(__m.url);
        __r += ProtoWriter2.computeVarint32Size(value) + value;
      }
      int value;
      // Quantity is counted even when zero because write always emits field 5.
      __r += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(5, 0));
      value = __m.quantity;
      // negative values are sign-extended to ten varint bytes
      __r += value >= 0 ? ProtoWriter2.computeVarint32Size(value) : 10;
      // Stores the size on the message as well as returning it.
      __m.cachedSize = __r;
      return __r;
    }

    @Override public void write(Object in, ProtoWriter2 out) {
      PurchaseRecord __m = (PurchaseRecord) in;
      if (__m.orderId != null) {
        out.writeString(1, __m.orderId);
      }
      if (__m.itemId != null) {
        out.writeString(2, __m.itemId);
      }
      if (__m.receipt != null) {
        out.writeString(3, __m.receipt);
      }
      if (__m.url != null) {
        out.writeString(4, __m.url);
      }
      out.writeInt32(5, __m.quantity);
    }

    @Override public Object read(ProtoReader2 in) {
      PurchaseRecord __m = new PurchaseRecord();
      while (true) {
        // Tags are the field number shifted left three bits plus the wire type: 10, 18, 26 and 34
        // are fields 1 to 4 as length-delimited, 40 is field 5 as a varint.
        switch (in.readTag()) {
        case 10:
          __m.orderId = in.readString();
          break;
        case 18:
          __m.itemId = in.readString();
          break;
        case 26:
          __m.receipt = in.readString();
          break;
        case 34:
          __m.url = in.readString();
          break;
        case 40:
          __m.quantity = in.readInt32();
          break;
        // Before returning, any string absent from the input is set to empty, matching
        // onStartObject.
        case 0:
          if (__m.orderId == null) __m.orderId = "";
          if (__m.itemId == null) __m.itemId = "";
          if (__m.receipt == null) __m.receipt = "";
          if (__m.url == null) __m.url = "";
          return __m;
        default:
          if (__m.orderId == null) __m.orderId = "";
          if (__m.itemId == null) __m.itemId = "";
          if (__m.receipt == null) __m.receipt = "";
          if (__m.url == null) __m.url = "";
          return __m;
        }
      }
    }
  };

  public static JsonAdapter<PurchaseRecord> jsonAdapter = new MessageJsonAdapter() {

    @Override public void readField(BaseMessage __m, String name, JsonReader in, String value) {
      // Names not listed are ignored by this switch.
      switch (name) {
      case "orderId":
        ((PurchaseRecord) __m).orderId = in.nextString();
        break;
      case "itemId":
        ((PurchaseRecord) __m).itemId = in.nextString();
        break;
      case "receipt":
        ((PurchaseRecord) __m).receipt = in.nextString();
        break;
      case "url":
        ((PurchaseRecord) __m).url = in.nextString();
        break;
      case "quantity":
        ((PurchaseRecord) __m).quantity = in.nextInt(0);
        break;
      }
    }

    @Override public void writeField(BaseMessage message, JsonWriter out)
        throws JsonException {
        PurchaseRecord __m = (PurchaseRecord) message;
        if (__m.orderId != null) {
          out.writeStringField("orderId", __m.orderId);
        }
        if (__m.itemId != null) {
          out.writeStringField("itemId", __m.itemId);
        }
        if (__m.receipt != null) {
          out.writeStringField("receipt", __m.receipt);
        }
        if (__m.url != null) {
          out.writeStringField("url", __m.url);
        }
        {
        // Quantity is written on every call, while null strings are skipped above.
        int value = __m.quantity;
        out.writeName("quantity");
        out.writeInt(value);
      }
    }

    @Override public final BaseMessage newMessage() {
      return new PurchaseRecord();
    }
  };

  @Override public String toJson() {
    return jsonAdapter.toJson(this);
  }

  public static PurchaseRecord create() {
    return new PurchaseRecord();
  }
}
