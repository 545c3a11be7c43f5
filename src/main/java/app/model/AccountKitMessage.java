/*
 * Holds four optional strings for an account-kit login and converts them to and from protobuf
 * bytes through SCHEMA and JSON through JSON_SCHEMA. Both readers return a message whose unset
 * strings are empty, while both writers skip fields that are null, so a null and an empty string
 * encode differently. clone and toMessageNano both hand back a copy holding the same four
 * references, and hashCode caches its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AccountKitMessage extends BaseMessage implements Cloneable, Serializable {

  /**
   * Protobuf codec: field numbers 1 to 4 map, in declaration order, to accountKitId, accessToken,
   * email and value.
   */
  public static ProtoAdapter2<AccountKitMessage> SCHEMA = new SchemaImpl();

  /**
   * JSON codec; its keys are accountkit_id, accountkit_access_token, email and value, not the Java
   * field names.
   */
  public static app.model.JsonAdapter<AccountKitMessage> JSON_SCHEMA = new JsonAdapter();

  public String accountKitId;
  public String accessToken;

  public String email;

  public String value;

  public AccountKitMessage() {
  }

  @Override
  public final BaseMessage clone() {
    return this.copy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return this.copy();
  }

  /**
   * Turns every null string into an empty one, matching what the protobuf reader leaves behind at
   * end of input.
   */
  @Override
  public final void onStartObject() {
    if(this.accountKitId == null) {
      this.accountKitId = "";
    }

    if(this.accessToken == null) {
      this.accessToken = "";
    }

    if(this.email == null) {
      this.email = "";
    }

    if(this.value == null) {
      this.value = "";
    }

  }

  @Override
  public final int hashCode() {
    // A stored value of 0 counts as not yet computed, so a message whose hash works out to 0, such
    // as one with all four fields null, repeats the work on each call.
    int hash = this.hashCode;
    if(hash == 0) {
      // Each step multiplies by 41 and adds the next field's hash, with null counting as 0; with
      // only value set to x the result is x.hashCode(), since the earlier steps stay 0.
      hash = hash * 41 + (this.accountKitId != null?this.accountKitId.hashCode():0);
      hash = hash * 41 + (this.accessToken != null?this.accessToken.hashCode():0);
      hash = hash * 41 + (this.email != null?this.email.hashCode():0);
      hash = hash * 41 + (this.value != null?this.value.hashCode():0);
      this.hashCode = hash;
    }

    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof AccountKitMessage)) {
      return false;
    } else {
      AccountKitMessage that = (AccountKitMessage)other;
      // Fields are compared in declaration order with equals2, and the first mismatch decides the
      // result.
      boolean equal = true;
      if(!equals2(this.accountKitId, that.accountKitId)) {
        equal = false;
      } else if(!equals2(this.accessToken, that.accessToken)) {
        equal = false;
      } else if(!equals2(this.email, that.email)) {
        equal = false;
      } else if(!equals2(this.value, that.value)) {
        equal = false;
      }

      return equal;
    }
  }

  /**
   * A shallow copy sharing the same String references, which is enough because strings cannot be
   * changed.
   */
  public final AccountKitMessage copy() {
    AccountKitMessage result = new AccountKitMessage();
    result.accountKitId = this.accountKitId;
    result.accessToken = this.accessToken;
    result.email = this.email;
    result.value = this.value;
    return result;
  }

  @Override
  public final String toJson() {
    return JSON_SCHEMA.toJson(this);
  }

  static class JsonAdapter extends MessageJsonAdapter {
    @Override
    public final void readField(BaseMessage object, String name, JsonReader reader, String path) {
      AccountKitMessage target = (AccountKitMessage) object;
      byte field = -1;
      // Switching on the name's hash first and then checking equals guards against another key
      // with the same hash; a name that matches no case leaves field at -1 and reads nothing in
      // this method.
      switch(name.hashCode()) {
      case -191836271:
        if(name.equals("accountkit_id")) {
          field = 0;
        }
        break;
      case -35725740:
        if(name.equals("accountkit_access_token")) {
          field = 1;
        }
        break;
      case 96619420:
        if(name.equals("email")) {
          field = 2;
        }
        break;
      case 111972721:
        if(name.equals("value")) {
          field = 3;
        }
      }

      switch(field) {
      case 0:
        target.accountKitId = reader.readString();
        break;
      case 1:
        target.accessToken = reader.readString();
        break;
      case 2:
        target.email = reader.readString();
        break;
      case 3:
        target.value = reader.readString();
      }

    }

    @Override
    public final void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
      AccountKitMessage target = (AccountKitMessage) object;
      // Null fields are left out of the JSON instead of being written as null.
      if(target.accountKitId != null) {
        writer.writeString("accountkit_id", target.accountKitId);
      }

      if(target.accessToken != null) {
        writer.writeString("accountkit_access_token", target.accessToken);
      }

      if(target.email != null) {
        writer.writeString("email", target.email);
      }

      if(target.value != null) {
        writer.writeString("value", target.value);
      }

    }

    @Override
    public final BaseMessage newMessage() {
      return new AccountKitMessage();
    }
  }

  static class SchemaImpl extends CachedSizeAdapter {

    {
      // Sets the adapter's wireType to 2, the protobuf length-delimited type.
      this.wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object object) {
      AccountKitMessage target = (AccountKitMessage) object;
      int size;
      // Each present string costs its tag varint, a varint holding its length and the bytes
      // themselves; a string whose stringSize is 3 in field 1 takes 1 + 1 + 3 = 5 bytes.
      if(target.accountKitId != null) {
        String accountKitId = target.accountKitId;
        int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
        int length = ProtoWriter2.stringSize(accountKitId);
        size = tagSize + (ProtoWriter2.varint32Size(length) + length);
      } else {
        size = 0;
      }

      if(target.accessToken != null) {
        String accessToken = target.accessToken;
        int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
        int length = ProtoWriter2.stringSize(accessToken);
        size += tagSize + (ProtoWriter2.varint32Size(length) + length);
      }

      if(target.email != null) {
        String email = target.email;
        int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
        int length = ProtoWriter2.stringSize(email);
        size += tagSize + (ProtoWriter2.varint32Size(length) + length);
      }

      if(target.value != null) {
        String value = target.value;
        int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
        int length = ProtoWriter2.stringSize(value);
        size += tagSize + (ProtoWriter2.varint32Size(length) + length);
      }

      target.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object object, ProtoWriter2 writer) {
      AccountKitMessage target = (AccountKitMessage) object;
      // Field numbers here must match the tags accepted in read: field n arrives as tag n * 8 + 2,
      // giving 10, 18, 26 and 34.
      if(target.accountKitId != null) {
        writer.writeString(1, target.accountKitId);
      }

      if(target.accessToken != null) {
        writer.writeString(2, target.accessToken);
      }

      if(target.email != null) {
        writer.writeString(3, target.email);
      }

      if(target.value != null) {
        writer.writeString(4, target.value);
      }

    }

    @Override
    public final Object read(ProtoReader2 reader) {
      AccountKitMessage result = new AccountKitMessage();

      int tag;
      do {
        // A tag of 0 means the input is used up; missing strings then become empty before the
        // message is returned.
        tag = reader.readTag();
        if(tag == 0) {
          if(result.accountKitId == null) {
            result.accountKitId = "";
          }

          if(result.accessToken == null) {
            result.accessToken = "";
          }

          if(result.email == null) {
            result.email = "";
          }

          if(result.value == null) {
            result.value = "";
          }

          return result;
        }

        // Each known tag is the field number times 8 plus wire type 2, for example 1 * 8 + 2 = 10;
        // a field seen twice keeps its last value.
        if(tag == 10) {
          result.accountKitId = reader.readString();
        } else if(tag == 18) {
          result.accessToken = reader.readString();
        } else if(tag == 26) {
          result.email = reader.readString();
        } else if(tag == 34) {
          result.value = reader.readString();
        } else {
          // An unknown tag is skipped; only the end of a group stops reading here.
          if(reader.skipField()) {
            continue;
          }
          // When skipField reports false, the message read so far is returned with the same
          // empty-string defaults as at end of input.
          if(result.accountKitId == null) {
            result.accountKitId = "";
          }

          if(result.accessToken == null) {
            result.accessToken = "";
          }

          if(result.email == null) {
            result.email = "";
          }

          if(result.value == null) {
            result.value = "";
          }

          return result;
        }
      } while(true);
    }
  }
}
