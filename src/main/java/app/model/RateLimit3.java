/*
 * RateLimit3 holds three int counters and a double time value and carries them through JSON and
 * protobuf. Both codecs always write every field, zeros included, since primitives have no null to
 * skip, and onStartObject has nothing to fill. The protobuf reader stops at tag 0 or at the first
 * tag it does not know, and copy, clone and toMessageNano each return a field-by-field duplicate.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class RateLimit3 extends BaseMessage implements Cloneable, Serializable {
  public int remaining;
  public int total;
  public int reset;
  public double expiresTime;
  
  
  @Override
  public final void onStartObject() {
  }
  
  /**
   * Folds the fields as result*41 plus each value; expiresTime contributes its 64 bits with the
   * high half XORed into the low half, as Double.hashCode does. The result is kept in the
   * inherited hashCode field unless it is zero.
   */
  @Override
  public final int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      result = (result * 41) + this.remaining;
      result = (result * 41) + this.total;
      result = (result * 41) + this.reset;
      result = (result * 41) + (int)(Double.doubleToLongBits(this.expiresTime) ^ (Double.doubleToLongBits(this.expiresTime) >>> 32));
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Compares with primitive != in field order, so expiresTime is matched by double comparison
   * rather than by its bit pattern.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof RateLimit3))
      return false;
    RateLimit3 rhs = (RateLimit3)o;
    if (this.remaining != rhs.remaining)
      return false;
    if (this.total != rhs.total)
      return false;
    if (this.reset != rhs.reset)
      return false;
    if (this.expiresTime != rhs.expiresTime)
      return false;
    return true;
  }
  
  public final RateLimit3 copy() {
    RateLimit3 m = new RateLimit3();
    m.remaining = this.remaining;
    m.total = this.total;
    m.reset = this.reset;
    m.expiresTime = this.expiresTime;
    return m;
  }
  
  public static RateLimit3 create() {
    return new RateLimit3();
  }
  
  /**
   * All four fields are written unconditionally; expiresTime is boxed and handed to
   * isoDateTimeConverter, and readField unboxes what that converter returns.
   */
  public static JsonAdapter<RateLimit3> jsonCodec = new MessageJsonAdapter() {
    @Override
    public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
      RateLimit3 message = (RateLimit3)baseMessage;
      jsonWriter.name("remaining");
      jsonWriter.value(message.remaining);
      jsonWriter.name("total");
      jsonWriter.value(message.total);
      jsonWriter.name("reset");
      jsonWriter.value(message.reset);
      jsonWriter.name("expiresTime");
      JsonConverters.isoDateTimeConverter.write(Double.valueOf(message.expiresTime), jsonWriter, true);
    }
    
    @Override
    public final void readField(BaseMessage baseMessage, String fieldName, JsonReader jsonReader, String context) {
      RateLimit3 result = (RateLimit3)baseMessage;
      switch (fieldName) {
        case "remaining":
          result.remaining = jsonReader.readInt(0);
          break;
        case "total":
          result.total = jsonReader.readInt(0);
          break;
        case "reset":
          result.reset = jsonReader.readInt(0);
          break;
        case "expiresTime":
          result.expiresTime = JsonConverters.isoDateTimeConverter.read(jsonReader, context).doubleValue();
          break;
        default:
          break;
      }
    }
    
    @Override
    public final BaseMessage newMessage() {
      return new RateLimit3();
    }
  };
  
  @Override
  public final String toJson() {
    return jsonCodec.toJson(this);
  }
  
  public static ProtoAdapter2<RateLimit3> protoCodec = new CachedSizeAdapter() {
    @Override
    public final void write(Object object, ProtoWriter2 protoWriter) {
      RateLimit3 message = (RateLimit3)object;
      protoWriter.writeInt32(1, message.remaining);
      protoWriter.writeInt32(2, message.total);
      protoWriter.writeInt32(3, message.reset);
      protoWriter.writeDouble(4, message.expiresTime);
    }
    
    // The double is fixed64, always 8 bytes after its one-byte tag. With remaining 5, total 10 and
    // reset -1 the sum is 2 + 2 + 11 + 9 = 24 bytes, which is stored in cachedSize and returned.
    @Override
    public final int computeSizeNoTag(Object object) {
      RateLimit3 message = (RateLimit3)object;
      int cachedSize = 0;
      // a negative int32 always takes ten bytes as a varint
      cachedSize +=
        ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) +
        (message.remaining >= 0 ? ProtoWriter2.computeVarintSize(message.remaining) : 10);
      cachedSize +=
        ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) +
        (message.total >= 0 ? ProtoWriter2.computeVarintSize(message.total) : 10);
      cachedSize +=
        ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) +
        (message.reset >= 0 ? ProtoWriter2.computeVarintSize(message.reset) : 10);
      cachedSize +=
        ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) +
        8;
      message.cachedSize = cachedSize;
      return cachedSize;
    }
    
    // Tags 8, 16 and 24 are fields 1 to 3 as varints; 33 is field 4 with wire type 1, whose eight
    // raw bytes are turned back into a double with longBitsToDouble. Fields never seen stay zero.
    @Override
    public final Object read(ProtoReader2 codedInput) {
      RateLimit3 result = new RateLimit3();
      while (true) {
        int tag = codedInput.readTag();
        switch (tag) {
          case 0:
            return result;
          case 8:
            result.remaining = codedInput.readInt32();
            break;
          case 16:
            result.total = codedInput.readInt32();
            break;
          case 24:
            result.reset = codedInput.readInt32();
            break;
          case 33:
            result.expiresTime = Double.longBitsToDouble(codedInput.readFixed64());
            break;
          default:
            // an unknown tag ends the message
            return result;
        }
      }
    }
    
    {
      // Wire type 2 marks the message as length-delimited when it is nested.
      this.wireType = 2;
    }
  };
  
  /**
   * Returns copy() rather than calling Object.clone.
   */
  @Override
  public final BaseMessage clone() {
    return copy();
  }
  
  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }
}
