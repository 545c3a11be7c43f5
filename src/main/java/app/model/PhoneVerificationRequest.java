/*
 * Holds one phone verification request (country code, mobile number, code, language, action, code
 * length) and converts it to and from the protobuf binary format and JSON. The static schema
 * adapter sizes, writes and parses the binary form field by field. The jsonSchema adapter does the
 * same for named JSON fields and creates new instances through newMessage. Both readers, and
 * onStartObject, leave no string or action null: they default to the empty string and
 * CodeAction.nameLookup.values[0]. Equality and the cached hash cover all six fields, and clone
 * and toMessageNano hand back a field-by-field copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PhoneVerificationRequest extends BaseMessage implements Cloneable, Serializable {

  /**
   * Binary adapter; wireType 2 is the protobuf length-delimited type. computeSizeNoTag stores its
   * result in cachedSize as a side effect, so the cached size reflects the fields as they were at
   * that call.
   */
  public static ProtoAdapter2<PhoneVerificationRequest> schema = new CachedSizeAdapter() {
    { wireType = 2; }

    @Override public final int computeSizeNoTag(Object obj) {
      PhoneVerificationRequest phoneVerificationRequest = (PhoneVerificationRequest) obj;
      int i = phoneVerificationRequest.countryCode;
      // Each int field costs a one-byte tag plus its varint; a negative int32 is sign-extended to
      // ten bytes, as in protobuf. Example: countryCode 44 gives 1 + 1 = 2 bytes, while
      // countryCode -1 gives 1 + 10 = 11.
      int computeInt32Size = ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0)) + (i >= 0 ? ProtoWriter2.computeInt32Size(i) : 10) + 0;
      if (phoneVerificationRequest.mobileNumber != null) {
        String str = phoneVerificationRequest.mobileNumber;
        int computeInt32Size2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
        int computeStringSize = ProtoWriter2.computeStringSize(str);
        // A string adds its tag, a varint length prefix and its encoded bytes: "5551234" gives 1 +
        // 1 + 7 = 9 bytes.
        computeInt32Size += computeInt32Size2 + (ProtoWriter2.computeInt32Size(computeStringSize) + computeStringSize);
      }
      int i2 = phoneVerificationRequest.code;
      computeInt32Size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(3, 0)) + (i2 >= 0 ? ProtoWriter2.computeInt32Size(i2) : 10);
      if (phoneVerificationRequest.language != null) {
        String str2 = phoneVerificationRequest.language;
        int computeInt32Size3 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(4, 0));
        int computeStringSize2 = ProtoWriter2.computeStringSize(str2);
        computeInt32Size += computeInt32Size3 + (ProtoWriter2.computeInt32Size(computeStringSize2) + computeStringSize2);
      }
      // The action counts only when set, matching write, which also skips a null action; its int
      // value is sized like the other int fields.
      if (phoneVerificationRequest.action != null) {
        int i3 = phoneVerificationRequest.action.value;
        computeInt32Size += ProtoWriter2.computeInt32Size(WireFormat.makeTag(5, 0)) + (i3 >= 0 ? ProtoWriter2.computeInt32Size(i3) : 10);
      }
      int i4 = phoneVerificationRequest.codeLength;
      int computeInt32Size4 = computeInt32Size + (ProtoWriter2.computeInt32Size(WireFormat.makeTag(6, 0)) + (i4 >= 0 ? ProtoWriter2.computeInt32Size(i4) : 10));
      // The size is kept on the message as well as returned.
      phoneVerificationRequest.cachedSize = computeInt32Size4;
      return computeInt32Size4;
    }

    // Writes fields in number order 1 to 6. The three int fields are always written, even when
    // zero, while mobileNumber, language and action are written only when non-null, so the bytes
    // match what computeSizeNoTag counted.
    @Override public final void write(Object obj, ProtoWriter2 writer) {
      PhoneVerificationRequest phoneVerificationRequest = (PhoneVerificationRequest) obj;
      writer.writeInt32(1, phoneVerificationRequest.countryCode);
      if (phoneVerificationRequest.mobileNumber != null) {
        writer.writeString(2, phoneVerificationRequest.mobileNumber);
      }
      writer.writeInt32(3, phoneVerificationRequest.code);
      if (phoneVerificationRequest.language != null) {
        writer.writeString(4, phoneVerificationRequest.language);
      }
      if (phoneVerificationRequest.action != null) {
        writer.writeInt32(5, phoneVerificationRequest.action.value);
      }
      writer.writeInt32(6, phoneVerificationRequest.codeLength);
    }

    // Reads tags until readTag returns 0, then fills defaults. Each case is a protobuf tag, the
    // field number shifted left by three plus the wire type: 8 is field 1 as a varint, 18 is field
    // 2 length-delimited, 40 is field 5 as a varint. A field that repeats overwrites the earlier
    // value.
    @Override public final Object read(ProtoReader2 reader) {
      PhoneVerificationRequest phoneVerificationRequest = new PhoneVerificationRequest();
      while (true) {
        int nextTag = reader.readTag();
        switch (nextTag) {
          // End of input: nulls become the same defaults that onStartObject sets, so the returned
          // message has no null string or action.
          case 0:
            if (phoneVerificationRequest.mobileNumber == null) {
              phoneVerificationRequest.mobileNumber = "";
            }
            if (phoneVerificationRequest.language == null) {
              phoneVerificationRequest.language = "";
            }
            if (phoneVerificationRequest.action == null) {
              phoneVerificationRequest.action = CodeAction.nameLookup.values[0];
            }
            return phoneVerificationRequest;
          case 8:
            phoneVerificationRequest.countryCode = reader.readInt32();
            break;
          case 18:
            phoneVerificationRequest.mobileNumber = reader.readString();
            break;
          case 24:
            phoneVerificationRequest.code = reader.readInt32();
            break;
          case 34:
            phoneVerificationRequest.language = reader.readString();
            break;
          case 40:
            // The wire value is shifted by one before indexing CodeAction.constants, so a wire
            // value of 0 picks constants[1] and -1 picks constants[0]. Anything outside the array
            // falls back to nameLookup.values[0] instead of throwing.
            int actionIndex = reader.readInt32() + 1;
            if (actionIndex >= 0 && actionIndex < CodeAction.constants.length) {
              phoneVerificationRequest.action = CodeAction.constants[actionIndex];
            } else {
              phoneVerificationRequest.action = CodeAction.nameLookup.values[0];
            }
            break;
          case 48:
            phoneVerificationRequest.codeLength = reader.readInt32();
            break;
          // Any other tag is skipped; one that cannot be skipped returns the message read so far,
          // with the same defaults applied as at end of input.
          default:
            if (reader.skipField()) break;
            if (phoneVerificationRequest.mobileNumber == null) {
              phoneVerificationRequest.mobileNumber = "";
            }
            if (phoneVerificationRequest.language == null) {
              phoneVerificationRequest.language = "";
            }
            if (phoneVerificationRequest.action == null) {
              phoneVerificationRequest.action = CodeAction.nameLookup.values[0];
            }
            return phoneVerificationRequest;
        }
      }
    }
  };
  /**
   * JSON adapter keyed by the snake_case names below; readField does nothing for a name it does
   * not list.
   */
  public static JsonAdapter<PhoneVerificationRequest> jsonSchema = new MessageJsonAdapter() {
    @Override public final void readField(BaseMessage value, String field, JsonReader reader, String str) {
      PhoneVerificationRequest message = (PhoneVerificationRequest) value;
      switch (field) {
        case "country_code":
          message.countryCode = reader.readInt(0);
          break;
        case "mobile_number":
          message.mobileNumber = reader.readString();
          break;
        case "code":
          message.code = reader.readInt(0);
          break;
        case "language":
          message.language = reader.readString();
          break;
        case "action":
          // The action is resolved by name through CodeAction.nameLookup, with the extra str
          // argument passed through unchanged.
          message.action = CodeAction.nameLookup.readValue(reader, str);
          break;
        case "code_length":
          message.codeLength = reader.readInt(0);
          break;
      }
    }

    // Emits the same fields as the binary writer. The ints are always written, even as 0, and
    // mobile_number, language and action only when non-null.
    @Override
    public final void writeField(BaseMessage value, JsonWriter writer) throws JsonException {
      PhoneVerificationRequest phoneVerificationRequest = (PhoneVerificationRequest) value;
      int i = phoneVerificationRequest.countryCode;
      writer.name("country_code");
      writer.value(i);
      if (phoneVerificationRequest.mobileNumber != null) {
        writer.field("mobile_number", phoneVerificationRequest.mobileNumber);
      }
      int i2 = phoneVerificationRequest.code;
      writer.name("code");
      writer.value(i2);
      if (phoneVerificationRequest.language != null) {
        writer.field("language", phoneVerificationRequest.language);
      }
      if (phoneVerificationRequest.action != null) {
        writer.name("action");
        (CodeAction.nameLookup).writeValue(phoneVerificationRequest.action, writer, true);
      }
      int i4 = phoneVerificationRequest.codeLength;
      writer.name("code_length");
      writer.value(i4);
    }

    @Override
    public final BaseMessage newMessage() {
      // Supplies the base adapter with a fresh instance for readField to fill.
      return new PhoneVerificationRequest();
    }
  };
  /**
   * Field numbers on the wire: countryCode 1, mobileNumber 2, code 3, language 4, action 5,
   * codeLength 6.
   */
  public int code;
  public int countryCode;
  public String mobileNumber;
  public CodeAction action;
  public int codeLength;
  /**
   * Deprecated, yet still sized, written, read, hashed and compared like the other fields.
   */
  @Deprecated public String language;

  /**
   * Returns copy(), which shares the same String and CodeAction references rather than duplicating
   * them.
   */
  @Override public final BaseMessage clone() {
    return copy();
  }

  @Override public final int hashCode() {
    // A stored hash of 0 means not yet computed; a message whose hash really is 0 is recomputed on
    // each call.
    int i = this.hashCode;
    if (i != 0) {
      return i;
    }
    // Folds the six fields in field-number order with multiplier 41, with a null counting as 0.
    // Example with only countryCode 1 and codeLength 2 set: 1 * 41^5 + 2 = 115856203.
    int iHashCode = ((((((((((this.countryCode + 0) * 41) + (this.mobileNumber != null ? this.mobileNumber.hashCode() : 0)) * 41) + this.code) * 41) + (this.language != null ? this.language.hashCode() : 0)) * 41) + (this.action != null ? this.action.hashCode() : 0)) * 41) + this.codeLength;
    this.hashCode = iHashCode;
    return iHashCode;
  }

  @Override public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PhoneVerificationRequest)) {
      return false;
    }
    PhoneVerificationRequest phoneVerificationRequest = (PhoneVerificationRequest) obj;
    // Compares the same six fields that hashCode folds, so equal messages hash alike; the nullable
    // fields go through equals2.
    return this.countryCode == phoneVerificationRequest.countryCode && equals2(this.mobileNumber, phoneVerificationRequest.mobileNumber) && this.code == phoneVerificationRequest.code && equals2(this.language, phoneVerificationRequest.language) && equals2(this.action, phoneVerificationRequest.action) && this.codeLength == phoneVerificationRequest.codeLength;
  }

  /**
   * Sets the same defaults as the binary reader: a null string becomes "" and a null action
   * becomes CodeAction.nameLookup.values[0]; fields already set are kept.
   */
  @Override public final void onStartObject() {
    if (this.mobileNumber == null) {
      this.mobileNumber = "";
    }
    if (this.language == null) {
      this.language = "";
    }
    if (this.action == null) {
      this.action = CodeAction.nameLookup.values[0];
    }
  }

  /**
   * Shallow field-by-field copy; the null checks leave a field of the new instance null wherever
   * the field here is null.
   */
  public final PhoneVerificationRequest copy() {
    PhoneVerificationRequest phoneVerificationRequest = new PhoneVerificationRequest();
    phoneVerificationRequest.countryCode = this.countryCode;
    if (this.mobileNumber != null) {
      phoneVerificationRequest.mobileNumber = this.mobileNumber;
    }
    phoneVerificationRequest.code = this.code;
    if (this.language != null) {
      phoneVerificationRequest.language = this.language;
    }
    if (this.action != null) {
      phoneVerificationRequest.action = this.action;
    }
    phoneVerificationRequest.codeLength = this.codeLength;
    return phoneVerificationRequest;
  }

  @Override
  public final String toJson() {
    return jsonSchema.toJson(this);
  }

  @Override
  public final MessageNano toMessageNano() {
    // Returns a new instance, not this one, so assigning fields on the result leaves this message
    // unchanged.
    return copy();
  }
}
