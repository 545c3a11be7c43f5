/*
 * Carries a client's identifying strings through two codecs: protoSchema sizes, writes and reads
 * them as eight numbered length-delimited string fields, and jsonSchema reads and writes them
 * under their field names. Both encoders skip null fields, while the protobuf reader and
 * onStartObject turn unset fields into empty strings, except browserVersion, which can stay null.
 * equals and hashCode cover all eight strings, and hashCode keeps its result in the inherited
 * hashCode field. clone and toMessageNano return a new instance from copy rather than this one.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ClientInfo extends BaseMessage implements Cloneable, Serializable {
  public String schemeVersion;
  public String deviceId;
  public String token;
  public String browserVersion;
  public String versionCode;
  public String platform;
  public String language;
  public String userId;

  /**
   * Changing the returned object's fields leaves this one untouched; the String values are shared,
   * and being immutable they cannot change through either object.
   */
  @Override public MessageNano clone() {
    return copy();
  }

  @Override public MessageNano toMessageNano() {
    return copy();
  }

  // Replaces unset fields with empty strings; browserVersion is left as it is.
  @Override public final void onStartObject() {
    if (schemeVersion == null) {
      schemeVersion = "";
    }
    if (deviceId == null) {
      deviceId = "";
    }
    if (token == null) {
      token = "";
    }
    if (versionCode == null) {
      versionCode = "";
    }
    if (platform == null) {
      platform = "";
    }
    if (language == null) {
      language = "";
    }
    if (userId == null) {
      userId = "";
    }
  }

  /**
   * Builds a base-41 polynomial over the eight fields in declaration order, a null field counting
   * 0, and stores it in the hashCode field so later calls skip the work. A stored 0 means not yet
   * computed, so a message whose fields give 0, such as one with every field null, is recomputed
   * on each call. Once nonzero, the stored value is returned without re-reading the fields.
   */
  @Override public int hashCode() {
    int result;
    if ((result = this.hashCode) == 0) {
      // With only schemeVersion set to "a" (hash 97), result is 97 here and 97·41⁷ after the last
      // line, wrapping in int arithmetic.
      result = result * 41 + (this.schemeVersion != null ? this.schemeVersion.hashCode() : 0);
      result = result * 41 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
      result = result * 41 + (this.token != null ? this.token.hashCode() : 0);
      result = result * 41 + (this.browserVersion != null ? this.browserVersion.hashCode() : 0);
      result = result * 41 + (this.versionCode != null ? this.versionCode.hashCode() : 0);
      result = result * 41 + (this.platform != null ? this.platform.hashCode() : 0);
      result = result * 41 + (this.language != null ? this.language.hashCode() : 0);
      this.hashCode = result = result * 41 + (this.userId != null ? this.userId.hashCode() : 0);
    }

    return result;
  }

  /**
   * Fields are compared pairwise with equals2 in declaration order, stopping at the first
   * mismatch; the transient device field takes no part. A null or non-ClientInfo argument fails
   * instanceof and gives false.
   */
  @Override public boolean equals(Object other) {
    boolean result;
    if (other == this) {
      result = true;
    } else if (other instanceof ClientInfo) {
      ClientInfo info = (ClientInfo) other;
      result = equals2(this.schemeVersion, info.schemeVersion)
          && equals2(this.deviceId, info.deviceId)
          && equals2(this.token, info.token)
          && equals2(this.browserVersion, info.browserVersion)
          && equals2(this.versionCode, info.versionCode)
          && equals2(this.platform, info.platform)
          && equals2(this.language, info.language)
          && equals2(this.userId, info.userId);
    } else {
      result = false;
    }

    return result;
  }

  /**
   * Copies the eight string fields only, so the copy equals the original under equals while its
   * device stays null.
   */
  public final ClientInfo copy() {
    ClientInfo info;
    (info = new ClientInfo()).schemeVersion = this.schemeVersion;
    info.deviceId = this.deviceId;
    info.token = this.token;
    info.browserVersion = this.browserVersion;
    info.versionCode = this.versionCode;
    info.platform = this.platform;
    info.language = this.language;
    info.userId = this.userId;
    return info;
  }

  /**
   * Output comes from jsonSchema, whose writeField leaves out null fields.
   */
  @Override public String toJson() {
    return jsonSchema.toJson(this);
  }

  /**
   * Wire type 2 is protobuf's length-delimited type.
   */
  public static ProtoAdapter2<ClientInfo> protoSchema = new CachedSizeAdapter() {

    {
      wireType = 2;
    }

    // For each non-null field, adds the varint size of its tag, the varint size of its byte length
    // and the byte length itself; a three-byte deviceId with a one-byte tag and one-byte prefix
    // adds 5. An empty string still counts, for example 1 + 1 + 0 = 2. Null fields add nothing, as
    // write skips them, and the total is also kept in cachedSize.
    @Override
    public final int computeSizeNoTag(Object message) {
      ClientInfo info = (ClientInfo) message;
      int size = 0;
      if (info.schemeVersion != null) {
        String value = info.schemeVersion;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (info.deviceId != null) {
        String value = info.deviceId;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (info.token != null) {
        String value = info.token;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (info.browserVersion != null) {
        String value = info.browserVersion;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (info.versionCode != null) {
        String value = info.versionCode;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (info.platform != null) {
        String value = info.platform;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (info.language != null) {
        String value = info.language;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (info.userId != null) {
        String value = info.userId;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      info.cachedSize = size;
      return size;
    }

    // Field numbers 1 to 8 here must match the tags read expects. Empty strings are written while
    // nulls are not, so a message that came from read writes every field except a browserVersion
    // that was never set.
    @Override
    public final void write(Object message, ProtoWriter2 output) {
      ClientInfo info;
      if ((info = (ClientInfo) message).schemeVersion != null) {
        output.writeString(1, info.schemeVersion);
      }

      if (info.deviceId != null) {
        output.writeString(2, info.deviceId);
      }

      if (info.token != null) {
        output.writeString(3, info.token);
      }

      if (info.browserVersion != null) {
        output.writeString(4, info.browserVersion);
      }

      if (info.versionCode != null) {
        output.writeString(5, info.versionCode);
      }

      if (info.platform != null) {
        output.writeString(6, info.platform);
      }

      if (info.language != null) {
        output.writeString(7, info.language);
      }

      if (info.userId != null) {
        output.writeString(8, info.userId);
      }

    }

    // Each tag is the field number times 8 plus wire type 2, so 10 is field 1 and 66 is field 8. A
    // repeated tag overwrites the earlier value, so the last one wins. The loop stops on tag 0 or
    // on any tag it does not list, and both exits fill the same empty-string defaults.
    @Override
    public final Object read(ProtoReader2 input) {
      ClientInfo info = new ClientInfo();

      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          if (info.schemeVersion == null) {
            info.schemeVersion = "";
          }

          if (info.deviceId == null) {
            info.deviceId = "";
          }

          if (info.token == null) {
            info.token = "";
          }

          if (info.versionCode == null) {
            info.versionCode = "";
          }

          if (info.platform == null) {
            info.platform = "";
          }

          if (info.language == null) {
            info.language = "";
          }

          if (info.userId == null) {
            info.userId = "";
          }

          return info;
        }
        if (tag == 10) {
          info.schemeVersion = input.readString();
          continue;
        }
        if (tag == 18) {
          info.deviceId = input.readString();
          continue;
        }
        if (tag == 26) {
          info.token = input.readString();
          continue;
        }
        if (tag == 34) {
          info.browserVersion = input.readString();
          continue;
        }
        if (tag == 42) {
          info.versionCode = input.readString();
          continue;
        }
        if (tag == 50) {
          info.platform = input.readString();
          continue;
        }
        if (tag == 58) {
          info.language = input.readString();
          continue;
        }
        // An unknown tag ends reading.
        if (tag != 66) {
          break;
        }
        // Only tag 66 reaches this line; the loop then reads the next tag.
        info.userId = input.readString();
      }

      // Same defaults as the tag-0 path; browserVersion stays null when its tag never came.
      if (info.schemeVersion == null) {
        info.schemeVersion = "";
      }

      if (info.deviceId == null) {
        info.deviceId = "";
      }

      if (info.token == null) {
        info.token = "";
      }

      if (info.versionCode == null) {
        info.versionCode = "";
      }

      if (info.platform == null) {
        info.platform = "";
      }

      if (info.language == null) {
        info.language = "";
      }

      if (info.userId == null) {
        info.userId = "";
      }

      return info;
    }
  };
  public static JsonAdapter<ClientInfo> jsonSchema = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String key, JsonReader reader, String context) {
      ClientInfo info = (ClientInfo) message;

      switch (key) {
      case "schemeVersion":
        info.schemeVersion = reader.nextString();
        break;
      case "deviceId":
        info.deviceId = reader.nextString();
        break;
      case "token":
        info.token = reader.nextString();
        break;
      case "browserVersion":
        info.browserVersion = reader.nextString();
        break;
      case "versionCode":
        info.versionCode = reader.nextString();
        break;
      case "platform":
        info.platform = reader.nextString();
        break;
      case "language":
        info.language = reader.nextString();
        break;
      case "userId":
        info.userId = reader.nextString();
        break;
      default:
        break;
      }
    }

    // Keys come out in declaration order with null fields left out, so a message filled only by
    // readField omits keys missing from its input.
    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      ClientInfo info = (ClientInfo) message;
      if (info.schemeVersion != null) {
        writer.writeString("schemeVersion", info.schemeVersion);
      }

      if (info.deviceId != null) {
        writer.writeString("deviceId", info.deviceId);
      }

      if (info.token != null) {
        writer.writeString("token", info.token);
      }

      if (info.browserVersion != null) {
        writer.writeString("browserVersion", info.browserVersion);
      }

      if (info.versionCode != null) {
        writer.writeString("versionCode", info.versionCode);
      }

      if (info.platform != null) {
        writer.writeString("platform", info.platform);
      }

      if (info.language != null) {
        writer.writeString("language", info.language);
      }

      if (info.userId != null) {
        writer.writeString("userId", info.userId);
      }

    }

    // Fields of this instance start null; readField fills them in.
    @Override
    public final BaseMessage newMessage() {
      return new ClientInfo();
    }
  };

  /** The device a sign-in form names; the codecs do not write it. */
  public transient DeviceInfo device;
}
