/*
 * Holds a pay channel and two strings, name and authInfo, and converts them to and from protobuf
 * wire bytes and JSON through two static codecs. The proto codec measures the message first and
 * stores the total in cachedSize. Its write step emits only fields that are not null. read and
 * onPreAdapter both replace null fields with the first default channel and empty strings, so a
 * decoded or prepared message carries all three fields. clone and toMessageNano both delegate to
 * copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AuthPlatformInfo extends BaseMessage implements Cloneable, Serializable
{
  public static ProtoAdapter2<AuthPlatformInfo> protoCodec;
  static
  {
    protoCodec = new CachedSizeAdapter()
    {
      {
        // Wire type 2 is protobuf's length-delimited type, which this codec reports for the
        // message as a whole.
        wireType = 2;
      }

      // Adds up the tag varint and the value bytes for each field that is not null. A string costs
      // its tag, a varint of its UTF-8 byte count, and then those bytes, so a three-byte name adds
      // 1 + 1 + 3 = 5.
      @Override
      public final int computeSizeNoTag(Object message)
      {
        AuthPlatformInfo info = (AuthPlatformInfo)message;
        int size;
        if (info.platform != null)
        {
          int code = info.platform.code;
          // negative int32 values always take ten bytes as a varint
          size = ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0)) + (code >= 0 ? ProtoWriter2.computeInt32Size(code) : 10);
        }
        else
        {
          size = 0;
        }
        if (info.name != null)
        {
          String name = info.name;
          int tagSize = ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
          int length = ProtoWriter2.utf8Length(name);
          size += tagSize + (ProtoWriter2.computeInt32Size(length) + length);
        }
        if (info.authInfo != null)
        {
          String authInfo = info.authInfo;
          int tagSize = ProtoWriter2.computeInt32Size(WireFormat.makeTag(3, 0));
          int length = ProtoWriter2.utf8Length(authInfo);
          size += tagSize + (ProtoWriter2.computeInt32Size(length) + length);
        }
        info.cachedSize = size;
        return size;
      }
      
      // Reads tags until readTag returns 0, which ends the message. A tag is the field number
      // times 8 plus the wire type, so 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3
      // as length-delimited strings. A later tag for the same field overwrites the earlier value.
      @Override
      public final Object read(ProtoReader2 reader)
      {
        AuthPlatformInfo info = new AuthPlatformInfo();
        while (true)
        {
          int tag = reader.readTag();
          if (tag == 0)
          {
            // Fields missing from the input get defaults here: the first entry of the channel's
            // default values, and empty strings.
            if (info.platform == null) {
              info.platform = PayChannel.nameCodec.defaultValues[0];
            }
            if (info.name == null) {
              info.name = "";
            }
            if (info.authInfo == null) {
              info.authInfo = "";
            }
            return info;
          }
          if (tag == 8)
          {
            // the lookup table is offset by one from the wire value
            int index = reader.readInt32() + 1;
            // Values that fall outside the table leave platform as it was. A wire value of 0
            // selects allValues[1] and -1 selects allValues[0], while -2 gives index -1 and is
            // skipped.
            if (index >= 0 && index < PayChannel.allValues.length) {
              info.platform = PayChannel.allValues[index];
            }
            continue;
          }
          if (tag == 18)
          {
            info.name = reader.readString();
            continue;
          }
          // an unknown tag ends parsing
          if (tag != 26) {
            break;
          }
          info.authInfo = reader.readString();
        }
        // These are the same defaults as on the end-of-input path, applied when parsing stops at
        // an unknown tag.
        if (info.platform == null) {
          info.platform = PayChannel.nameCodec.defaultValues[0];
        }
        if (info.name == null) {
          info.name = "";
        }
        if (info.authInfo == null) {
          info.authInfo = "";
        }
        return info;
      }
      
      // Emits fields in number order and skips nulls, so after read or onPreAdapter all three are
      // written.
      @Override
      public final void write(Object message, ProtoWriter2 writer)
      {
        AuthPlatformInfo info = (AuthPlatformInfo)message;
        if (info.platform != null) {
          writer.writeInt32(1, info.platform.code);
        }
        if (info.name != null) {
          writer.writeString(2, info.name);
        }
        if (info.authInfo != null) {
          writer.writeString(3, info.authInfo);
        }
      }
    };
  }
  
  public static JsonAdapter<AuthPlatformInfo> jsonCodec = new MessageJsonAdapter()
  {
    // Names other than the three known ones are ignored, and the channel is decoded by the
    // channel's name codec with path passed along.
    @Override
    public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path)
    {
      AuthPlatformInfo info = (AuthPlatformInfo)message;
      switch (fieldName)
      {
      case "platform": 
        info.platform = PayChannel.nameCodec.read(reader, path);
        break;
      case "name": 
        info.name = reader.nextString();
        break;
      case "authInfo": 
        info.authInfo = reader.nextString();
        break;
      default: 
        break;
      }
    }
    
    @Override
    public final BaseMessage newMessage()
    {
      return new AuthPlatformInfo();
    }
    
    // Only fields that are not null appear in the JSON output, and the channel is written through
    // the same name codec that reads it.
    @Override
    public final void writeField(BaseMessage message, JsonWriter writer)
      throws JsonException
    {
      AuthPlatformInfo info = (AuthPlatformInfo)message;
      if (info.platform != null)
      {
        writer.name("platform");
        PayChannel.nameCodec.write(info.platform, writer, true);
      }
      if (info.name != null) {
        writer.field("name", info.name);
      }
      if (info.authInfo != null) {
        writer.field("authInfo", info.authInfo);
      }
    }
  };
  public PayChannel platform;
  public String authInfo;
  public String name;
  
  @Override
  public final BaseMessage clone()
  {
    return copy();
  }
  
  /**
   * Builds a new instance that holds the same three references; only these three fields are set on
   * it.
   */
  public final AuthPlatformInfo copy()
  {
    AuthPlatformInfo info = new AuthPlatformInfo();
    info.platform = this.platform;
    info.name = this.name;
    info.authInfo = this.authInfo;
    return info;
  }
  
  /**
   * Two instances are equal when platform, name and authInfo each match under equals2.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof AuthPlatformInfo)) {
      return false;
    }
    AuthPlatformInfo info = (AuthPlatformInfo)other;
    if (!equals2(this.platform, info.platform)) {
      return false;
    }
    if (!equals2(this.name, info.name)) {
      return false;
    }
    return equals2(this.authInfo, info.authInfo);
  }
  
  /**
   * Computes platform*1681 + name*41 + authInfo, counting a null field as 0, and stores the
   * result. A stored 0 means not yet computed, so a message whose hash works out to 0, such as one
   * with all fields null, is recomputed on every call.
   */
  @Override
  public final int hashCode()
  {
    int hash = this.hashCode;
    if (hash == 0) {
      hash = ((hash * 41 + (this.platform != null ? this.platform.hashCode() : 0)) * 41 + (this.name != null ? this.name.hashCode() : 0))
          * 41 + (this.authInfo != null ? this.authInfo.hashCode() : 0);
      this.hashCode = hash;
    }
    return hash;
  }
  
  /**
   * Replaces null fields with the same defaults read uses, after which both write methods emit all
   * three fields.
   */
  @Override
  public final void onPreAdapter()
  {
    if (this.platform == null) {
      this.platform = PayChannel.nameCodec.defaultValues[0];
    }
    if (this.name == null) {
      this.name = "";
    }
    if (this.authInfo == null) {
      this.authInfo = "";
    }
  }
  
  /**
   * Returns a separate instance, so later assignments to its fields do not change this object.
   */
  @Override
  public final MessageNano toMessageNano()
  {
    return copy();
  }
  
  /**
   * Serializes through jsonCodec, whose writeField decides which fields appear.
   */
  @Override
  public final String toJson()
  {
    return jsonCodec.toJson(this);
  }
}
