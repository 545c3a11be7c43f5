/*
 * Holds a user's profile, a registered flag, name, picture URL, a GrantType source, a PhoneNumber
 * and two message-and-time pairs, and converts it to a length-delimited binary form through
 * ADAPTER and to JSON through JSON_ADAPTER. Sizing, writing and reading agree on the same nine
 * fields, with the flag always present and the times left out when zero. extra and hasUnreadLetter
 * appear in neither adapter, so they do not survive encoding. Binary read and onStartObject give
 * name, pictureUrl, source and phoneNumber defaults, but the two message strings may remain null;
 * copy rebuilds the profile field by field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UserProfile extends UserProfile7 implements Cloneable, Serializable {

  public static ProtoAdapter2<UserProfile> ADAPTER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object o) {
      UserProfile value = (UserProfile) o;
      // The registed flag is always written, so the size starts with its tag plus one byte for the
      // boolean value.
      int size = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + 1;
      if (value.name != null) {
        String name = value.name;
        int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
        int length = ProtoWriter2.utf8Length(name);
        size += tagSize + (ProtoWriter2.varintSize(length) + length);
      }
      if (value.pictureUrl != null) {
        String pictureUrl = value.pictureUrl;
        int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
        int length = ProtoWriter2.utf8Length(pictureUrl);
        size += tagSize + (ProtoWriter2.varintSize(length) + length);
      }
      if (value.source != null) {
        // source contributes its tag plus its value as a varint, so values from 0 to 127 take one
        // byte.
        int sourceValue = value.source.value;
        // a negative int32 takes ten bytes as a varint
        size += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + (sourceValue >= 0 ? ProtoWriter2.varintSize(sourceValue) : 10);
      }
      if (value.phoneNumber != null) {
        PhoneNumber phoneNumber = value.phoneNumber;
        // A nested PhoneNumber adds its own encoded size, a varint prefix for that size and the
        // field-5 tag.
        int messageSize = PhoneNumber.ADAPTER.computeSizeNoTag(phoneNumber);
        size += ProtoWriter2.varintSize(messageSize) + messageSize + ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
      }
      if (value.secretCrushMessage != null) {
        int length = ProtoWriter2.utf8Length(value.secretCrushMessage);
        size += ProtoWriter2.varintSize(WireFormat.makeTag(6, 0)) + ProtoWriter2.varintSize(length) + length;
      }
      // Times of 0 are treated as absent and add nothing, matching write, which skips them too.
      if (value.secretCrushTime != 0L) size += ProtoWriter2.int64Size(7, value.secretCrushTime);
      if (value.likeMessage != null) {
        int length = ProtoWriter2.utf8Length(value.likeMessage);
        size += ProtoWriter2.varintSize(WireFormat.makeTag(8, 0)) + ProtoWriter2.varintSize(length) + length;
      }
      if (value.likeTime != 0L) size += ProtoWriter2.int64Size(9, value.likeTime);
      value.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object o, ProtoWriter2 writer) {
      UserProfile value = (UserProfile) o;
      writer.writeBool(1, value.registed);
      if (value.name != null) writer.writeString(2, value.name);
      if (value.pictureUrl != null) writer.writeString(3, value.pictureUrl);
      if (value.source != null) writer.writeInt32(4, value.source.value);
      if (value.secretCrushMessage != null) writer.writeString(6, value.secretCrushMessage);
      if (value.secretCrushTime != 0L) writer.writeInt64(7, value.secretCrushTime);
      if (value.likeMessage != null) writer.writeString(8, value.likeMessage);
      if (value.likeTime != 0L) writer.writeInt64(9, value.likeTime);
      // phoneNumber is written last, after fields 6 to 9; read handles tag 42 wherever it appears,
      // so this order still decodes.
      if (value.phoneNumber != null) writer.writeMessage(5, value.phoneNumber, PhoneNumber.ADAPTER);
    }

    @Override
    public final Object read(ProtoReader2 reader) {
      UserProfile result = new UserProfile();
      // Reads until the end of the message or the first tag it does not know.
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          if (result.name == null) result.name = "";
          if (result.pictureUrl == null) result.pictureUrl = "";
          // At the end of input, missing name and pictureUrl become empty, source becomes the
          // first entry of GrantType.JSON_ADAPTER.values and phoneNumber a default PhoneNumber;
          // secretCrushMessage and likeMessage stay null if absent.
          if (result.source == null) result.source = GrantType.JSON_ADAPTER.values[0];
          if (result.phoneNumber == null) result.phoneNumber = PhoneNumber.createDefault();
          return result;
        }
        // Tags are field number times 8 plus wire type: 8 and 32 are varint fields 1 and 4, 56 and
        // 72 the varint times of fields 7 and 9, and 18, 26, 42, 50 and 66 the length-delimited
        // fields 2, 3, 5, 6 and 8.
        if (tag == 8) {
          result.registed = reader.readBool();
          continue;
        }
        if (tag == 18) {
          result.name = reader.readString();
          continue;
        }
        if (tag == 26) {
          result.pictureUrl = reader.readString();
          continue;
        }
        if (tag == 32) {
          // BY_VALUE is indexed by wire value plus one: -1 lands in slot 0 and 0 in slot 1, while
          // a value outside the table leaves source as it was.
          int sourceIndex = reader.readInt32() + 1;
          if (sourceIndex >= 0 && sourceIndex < GrantType.BY_VALUE.length) {
            result.source = GrantType.BY_VALUE[sourceIndex];
          }
          continue;
        }
        if (tag == 50) {
          result.secretCrushMessage = reader.readString();
          continue;
        }
        if (tag == 56) {
          result.secretCrushTime = reader.readInt64();
          continue;
        }
        if (tag == 66) {
          result.likeMessage = reader.readString();
          continue;
        }
        if (tag == 72) {
          result.likeTime = reader.readInt64();
          continue;
        }
        // Any tag not handled above stops decoding, so later fields are not read.
        if (tag != 42) {
          break;
        }
        result.phoneNumber = reader.readMessage(PhoneNumber.ADAPTER);
      }
      if (result.name == null) result.name = "";
      if (result.pictureUrl == null) result.pictureUrl = "";
      if (result.source == null) result.source = GrantType.JSON_ADAPTER.values[0];
      if (result.phoneNumber == null) result.phoneNumber = PhoneNumber.createDefault();
      return result;
    }
  };

  public static JsonAdapter<UserProfile> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String key, JsonReader reader, String tag) {
      UserProfile value = (UserProfile) message;
      switch (key) {
        // JSON keys are the camelCase field names, unlike the snake_case keys of
        // AccountKitCredentials and QuestionSet.
        case "registed": value.registed = reader.nextBoolean(); break;
        case "name": value.name = reader.nextString(); break;
        case "pictureUrl": value.pictureUrl = reader.nextString(); break;
        case "source": value.source = GrantType.JSON_ADAPTER.readEnum(reader, tag); break;
        case "phoneNumber": value.phoneNumber = PhoneNumber.JSON_ADAPTER.read(reader, tag); break;
        case "secretCrushMessage": value.secretCrushMessage = reader.nextString(); break;
        case "secretCrushTime": value.secretCrushTime = reader.nextLong(0L); break;
        case "likeMessage": value.likeMessage = reader.nextString(); break;
        case "likeTime": value.likeTime = reader.nextLong(0L); break;
        default: break;
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      UserProfile value = (UserProfile) message;
      boolean registed = value.registed;
      // registed is always written, even when false, while the times are omitted when 0.
      writer.writeFieldName("registed");
      writer.writeBoolean(registed);
      if (value.name != null) writer.writeStringField("name", value.name);
      if (value.pictureUrl != null) writer.writeStringField("pictureUrl", value.pictureUrl);
      if (value.source != null) {
        writer.writeFieldName("source");
        GrantType.JSON_ADAPTER.writeEnum(value.source, writer, true);
      }
      if (value.phoneNumber != null) {
        writer.writeFieldName("phoneNumber");
        PhoneNumber.JSON_ADAPTER.write(value.phoneNumber, writer, true);
      }
      if (value.secretCrushMessage != null) writer.writeStringField("secretCrushMessage", value.secretCrushMessage);
      if (value.secretCrushTime != 0L) {
        writer.writeFieldName("secretCrushTime");
        writer.writeLong(value.secretCrushTime);
      }
      if (value.likeMessage != null) writer.writeStringField("likeMessage", value.likeMessage);
      if (value.likeTime != 0L) {
        writer.writeFieldName("likeTime");
        writer.writeLong(value.likeTime);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new UserProfile();
    }
  };

  public boolean registed;
  public String  pictureUrl;
  public GrantType source;
  public PhoneNumber phoneNumber;
  /** Kept on the device only; see ProfileExtra. */
  public ProfileExtra extra = new ProfileExtra();
  /** The confession records' last secret-crush and like messages, and when each came (ms). */
  public String secretCrushMessage;
  public long secretCrushTime;
  public String likeMessage;
  public long likeTime;
  /** Set while the latest letter or reply has not been opened (local state, not sent). */
  public boolean hasUnreadLetter;

  @Override public final BaseMessage clone() {
    return copy();
  }

  @Override public final MessageNano toMessageNano() {
    return copy();
  }

  @Override public final int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false; extra and
      // hasUnreadLetter are not hashed, and a nonzero cached hash is kept even if fields change
      // later.
      result = result * 41 + (registed ? 1231 : 1237);
      result = result * 41 + (name != null ? name.hashCode() : 0);
      result = result * 41 + (pictureUrl != null ? pictureUrl.hashCode() : 0);
      result = result * 41 + (source != null ? source.hashCode() : 0);
      result = result * 41 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
      result = result * 41 + (secretCrushMessage != null ? secretCrushMessage.hashCode() : 0);
      result = result * 41 + Long.hashCode(secretCrushTime);
      result = result * 41 + (likeMessage != null ? likeMessage.hashCode() : 0);
      result = result * 41 + Long.hashCode(likeTime);
      hashCode = result;
    }
    return result;
  }

  @Override public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserProfile)) return false;
    UserProfile object = (UserProfile) o;
    // Equality first requires super.equals(o), then compares every serialized field; extra and
    // hasUnreadLetter are not compared by these checks.
    return super.equals(o) && registed == object.registed
        && equals(name, object.name)
        && equals(pictureUrl, object.pictureUrl)
        && equals(source, object.source)
        && equals(phoneNumber, object.phoneNumber)
        && equals(secretCrushMessage, object.secretCrushMessage)
        && secretCrushTime == object.secretCrushTime
        && equals(likeMessage, object.likeMessage)
        && likeTime == object.likeTime;
  }

  public final UserProfile copy() {
    UserProfile original = this;
    UserProfile profile = new UserProfile();
    // copyInto runs first, so the assignments after it overwrite anything it set for those fields.
    copyInto(profile);
    profile.registed  = original.registed;
    profile.name = original.name;
    profile.pictureUrl = original.pictureUrl;

    profile.source = original.source;
    profile.secretCrushMessage = original.secretCrushMessage;
    profile.secretCrushTime = original.secretCrushTime;
    profile.likeMessage = original.likeMessage;
    profile.likeTime = original.likeTime;
    // The phone number gets a new PhoneNumber holding only countryCode and number, and a null one
    // stays null; nothing in this method copies extra or hasUnreadLetter, so the copy keeps the
    // field initializer's ProfileExtra unless copyInto sets it.
    if (original.phoneNumber != null) {
      PhoneNumber phoneNumber = original.phoneNumber;
      PhoneNumber phoneNumberCopy = new PhoneNumber();
      phoneNumberCopy.countryCode = phoneNumber.countryCode;
      phoneNumberCopy.number = phoneNumber.number;
      profile.phoneNumber = phoneNumberCopy;
    }
    return profile;
  }

  /** Element copiers for the profile's lists; tags and strings cannot change, so each is its own copy. */
  static AccountTag access$20000(AccountTag tag) {
    return tag;
  }

  static String access$19700(String value) {
    return value;
  }

  @Override public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }

  @Override
  public final void onStartObject() {
    // Gives the same defaults as binary read, leaving secretCrushMessage and likeMessage
    // unchanged.
    if (name == null) name = "";
    if (pictureUrl == null) pictureUrl = "";
    if (source == null) source = GrantType.JSON_ADAPTER.values[0];
    if (phoneNumber == null) phoneNumber = PhoneNumber.createDefault();
  }

  /** An empty profile; the rows that show no user carry one. */
  public static UserProfile empty() {
    // The fields declared here are left as constructed: their strings, source and phoneNumber
    // null, flags false, times 0 and extra a fresh ProfileExtra; onStartObject fills in the
    // defaults read would give.
    return new UserProfile();
  }
}
