/*
 * Records a VIP level, an active flag, an expiry value, a duration and a badge level, with
 * protobuf encoding in schema and JSON encoding in jsonSchema. Both enums travel as int32 numbers
 * and are read back by adding one to the number to index a value array. An out-of-range number is
 * dropped, and the field is later filled with its serializer's first value. active, expiresTime
 * and duration are always encoded; name and vipBadgeType only when non-null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class VipStatus extends BaseMessage implements Cloneable, Serializable {
  public static ProtoAdapter2<VipStatus> schema = new CachedSizeAdapter() {
    {
      wireType = 2;
    }
    
    @Override
    public final int computeSizeNoTag(Object object) {
      int size = 0;
      VipStatus message = (VipStatus) object;
      if (message.name != null) {
        VipLevel value = message.name;
        // Field 1 has a one-byte tag, so vip (number 1) costs 1 + 1 = 2 bytes while unknown_
        // (number -1) costs 1 + 10 = 11.
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
        int valueSize = value.number;
        // negative enum numbers take a full ten-byte varint
        valueSize = valueSize >= 0 ? ProtoWriter2.computeRawVarint32Size(valueSize) : 10;
        size = 0 + valueSize + tagSize;
      }
      // active always adds its tag plus one byte, expiresTime adds its tag plus eight fixed bytes,
      // and duration adds its full int64 encoding.
      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 1;
      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 8;
      size += ProtoWriter2.computeInt64Size(4, message.duration);
      if (message.vipBadgeType != null) {
        VipLevel2 value2 = message.vipBadgeType;
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
        int valueSize = value2.level;
        valueSize = valueSize >= 0 ? ProtoWriter2.computeRawVarint32Size(valueSize) : 10;
        size += valueSize + tagSize;
      }
      message.cachedSize = size;
      return size;
    }
    
    @Override
    public final void write(Object object, ProtoWriter2 output) {
      VipStatus message = (VipStatus) object;
      if (message.name != null) {
        output.writeInt32(1, message.name.number);
      }
      // These three are written even when they are false, 0.0 and 0, as the size count assumes.
      output.writeBool(2, message.active);
      output.writeDouble(3, message.expiresTime);
      output.writeInt64(4, message.duration);
      if (message.vipBadgeType != null) {
        output.writeInt32(5, message.vipBadgeType.level);
      }
    }
    
    @Override
    public final Object read(ProtoReader2 input) {
      VipStatus message = new VipStatus();
      while (true) {
        // A tag is field * 8 + wire type: 8 is field 1 varint, 16 is field 2 varint, 25 is field 3
        // fixed64, 32 is field 4 varint and 40 is field 5 varint.
        int n = input.readTag();
        switch (n) {
          // Any tag not handled below ends parsing as tag 0 does; a missing enum then takes the
          // first value of its serializer.
          default:
            if (message.name == null) {
              message.name = VipLevel.protoSchema.values[0];
            }
            if (message.vipBadgeType == null) {
              message.vipBadgeType = VipLevel2.nameCodec.values[0];
            }
            return message;
          case 0:
            if (message.name == null) {
              message.name = VipLevel.protoSchema.values[0];
            }
            if (message.vipBadgeType == null) {
              message.vipBadgeType = VipLevel2.nameCodec.values[0];
            }
            return message;
          case 8: {
            // levels is in declaration order, which matches number + 1, so a wire value of 2 gives
            // index 3 (svip) and -1 gives index 0 (unknown_). A value outside -1 to 4 is ignored,
            // so name keeps its earlier value or gets the default at the end.
            int index = input.readInt32() + 1;
            if (index >= 0 && index < VipLevel.levels.length) {
              message.name = VipLevel.levels[index];
            }
            break;
          }
          case 16:
            message.active = input.readBool();
            break;
          case 25:
            // The fixed 64 bits are reinterpreted as the bits of an IEEE 754 double.
            message.expiresTime = Double.longBitsToDouble(input.readFixed64());
            break;
          case 32:
            message.duration = input.readInt64();
            break;
          case 40: {
            // Same offset rule, checked against VipLevel2.values.
            int index = input.readInt32() + 1;
            if (index >= 0 && index < VipLevel2.values.length) {
              message.vipBadgeType = VipLevel2.values[index];
            }
            break;
          }
        }
      }
    }
  };
  
  public static JsonAdapter<VipStatus> jsonSchema = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage msg, String fieldName, JsonReader input,
                                String json) {
      VipStatus message = (VipStatus) msg;
      switch (fieldName) {
        default:
          break;
        case "name":
          // name and vipBadgeType are decoded by their enums' serializers rather than read as
          // plain numbers here.
          message.name = VipLevel.protoSchema.readValue(input, json);
          break;
        case "active":
          message.active = input.nextBoolean();
          break;
        case "expiresTime":
          // expiresTime goes through isoDateTimeConverter in both directions, so that converter
          // decides its JSON form, and the value is turned back into the stored double.
          message.expiresTime = JsonConverters.isoDateTimeConverter.read(input, json).doubleValue();
          break;
        case "duration":
          message.duration = input.nextLong(0L);
          break;
        case "vipBadgeType":
          message.vipBadgeType = VipLevel2.nameCodec.readValue(input, json);
      }
    }
    
    @Override
    public final void writeField(BaseMessage msg, JsonWriter out) throws JsonException {
      VipStatus message = (VipStatus) msg;
      // A null enum is omitted, but active, expiresTime and duration are written on every call.
      if (message.name != null) {
        VipLevel value = message.name;
        out.writeFieldName("name");
        VipLevel.protoSchema.writeValue(value, out, true);
      }
      boolean active = message.active;
      out.writeFieldName("active");
      out.writeBoolean(active);
      Double expiresTime = Double.valueOf(message.expiresTime);
      out.writeFieldName("expiresTime");
      JsonConverters.isoDateTimeConverter.write(expiresTime, out, true);
      long duration = message.duration;
      out.writeFieldName("duration");
      out.writeNumber(duration);
      if (message.vipBadgeType != null) {
        VipLevel2 value2 = message.vipBadgeType;
        out.writeFieldName("vipBadgeType");
        VipLevel2.nameCodec.writeValue(value2, out, true);
      }
    }
    
    @Override
    public final BaseMessage newMessage() {
      return new VipStatus();
    }
  };
  
  public long duration;
  
  public boolean active;
  
  public double expiresTime;
  
  public VipLevel name;
  
  public VipLevel2 vipBadgeType;
  
  /**
   * Returns a VipStatus whose two enums hold their serializers' first values, with active false
   * and the numbers at 0.
   */
  public static VipStatus createDefault() {
    VipStatus message = new VipStatus();
    message.onStartObject();
    return message;
  }
  
  @Override
  public final void onStartObject() {
    // Fills only null enums; enums already set and the primitive fields are untouched.
    if (this.name == null) {
      this.name = VipLevel.protoSchema.values[0];
    }
    if (this.vipBadgeType == null) {
      this.vipBadgeType = VipLevel2.nameCodec.values[0];
    }
  }
  
  @Override
  public final int hashCode() {
    int hash = this.hashCode;
    if (hash == 0) {
      hash = 41 * hash + (this.name != null ? this.name.hashCode() : 0);
      hash = 41 * hash + (this.active ? 1231 : 1237);
      // The double's bits are folded the same way Double.hashCode folds them, and duration below
      // is folded as Long.hashCode does.
      long bits =
          Double.doubleToLongBits(this.expiresTime);
      hash = 41 * hash + (int) (bits ^ bits >>> 32);
      bits =
          this.duration;
      hash = 41 * hash + (int) (bits ^ bits >>> 32);
      hash = 41 * hash + (this.vipBadgeType != null ? this.vipBadgeType.hashCode() : 0);
      this.hashCode = hash;
    }
    return hash;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VipStatus)) {
      return false;
    }
    VipStatus other = (VipStatus) obj;
    // expiresTime is compared with == on the raw double values.
    return (((equals2(this.name, other.name)) && (this.active == other.active)) && (this.expiresTime == other.expiresTime)) && (this.duration == other.duration) && (equals2(this.vipBadgeType, other.vipBadgeType));
  }
  
  @Override
  public final String toJson() {
    return jsonSchema.toJson(this);
  }
  
  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }
  
  @Override
  public final MessageNano clone() {
    return copy();
  }
  
  public final VipStatus copy() {
    // Copies field by field; the enum constants are shared, because each constant is a single
    // instance.
    VipStatus copy = new VipStatus();
    copy.name = this.name;
    copy.active = this.active;
    copy.expiresTime = this.expiresTime;
    copy.duration = this.duration;
    copy.vipBadgeType = this.vipBadgeType;
    return copy;
  }
}
