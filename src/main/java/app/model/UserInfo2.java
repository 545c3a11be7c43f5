/*
 * Holds a user record, made of an int sex and four strings (openid, nickname, headimgurl and
 * unionid), and converts it to and from protobuf wire bytes and JSON through two static codecs.
 * sex is a primitive, so it is always sized and written in both formats, even when 0. Each string
 * is written only when it is not null. Decoding and onPreAdapter turn null strings into empty
 * ones, so a decoded or prepared record writes all five fields. copy supplies clone and
 * toMessageNano, and hashCode keeps its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UserInfo2 extends BaseMessage implements Cloneable, Serializable
{
  public static ProtoAdapter2<UserInfo2> protoCodec;
  static
  {
    protoCodec = new CachedSizeAdapter()
    {
      {
        wireType = 2;
      }

      // Starts from the sex field, which is always counted: sex 1 costs one tag byte plus one
      // value byte. It then adds the tag, the length varint and the UTF-8 bytes for each string
      // that is not null. A 200-byte nickname adds 1 + 2 + 200 = 203, because 200 needs two varint
      // bytes. The sum is kept in cachedSize.
      @Override
      public final int computeSizeNoTag(Object message)
      {
        UserInfo2 info = (UserInfo2)message;
        int sex = info.sex;
        // negative int32 values always take ten bytes as a varint
        int size = ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0)) + (sex >= 0 ? ProtoWriter2.computeInt32Size(sex) : 10);
        if (info.openid != null)
        {
          String openid = info.openid;
          int tagSize = ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
          int length = ProtoWriter2.utf8Length(openid);
          size += tagSize + (ProtoWriter2.computeInt32Size(length) + length);
        }
        if (info.nickname != null)
        {
          String nickname = info.nickname;
          int tagSize = ProtoWriter2.computeInt32Size(WireFormat.makeTag(3, 0));
          int length = ProtoWriter2.utf8Length(nickname);
          size += tagSize + (ProtoWriter2.computeInt32Size(length) + length);
        }
        if (info.headimgurl != null)
        {
          String headimgurl = info.headimgurl;
          int tagSize = ProtoWriter2.computeInt32Size(WireFormat.makeTag(4, 0));
          int length = ProtoWriter2.utf8Length(headimgurl);
          size += tagSize + (ProtoWriter2.computeInt32Size(length) + length);
        }
        if (info.unionid != null)
        {
          String unionid = info.unionid;
          int tagSize = ProtoWriter2.computeInt32Size(WireFormat.makeTag(5, 0));
          int length = ProtoWriter2.utf8Length(unionid);
          size += tagSize + (ProtoWriter2.computeInt32Size(length) + length);
        }
        info.cachedSize = size;
        return size;
      }
      
      // A tag is the field number times 8 plus the wire type, so 8 is sex as a varint, and 18, 26,
      // 34 and 42 are the four strings in field order. A repeated tag overwrites the earlier
      // value, and readTag returning 0 ends the message.
      @Override
      public final Object read(ProtoReader2 reader)
      {
        UserInfo2 info = new UserInfo2();
        while (true)
        {
          int tag = reader.readTag();
          if (tag == 0)
          {
            // sex needs no default here because an int field starts at 0.
            if (info.openid == null) {
              info.openid = "";
            }
            if (info.nickname == null) {
              info.nickname = "";
            }
            if (info.headimgurl == null) {
              info.headimgurl = "";
            }
            if (info.unionid == null) {
              info.unionid = "";
            }
            return info;
          }
          if (tag == 8)
          {
            // Any int32 is accepted, including negatives, with no range check.
            info.sex = reader.readInt32();
            continue;
          }
          if (tag == 18)
          {
            info.openid = reader.readString();
            continue;
          }
          if (tag == 26)
          {
            info.nickname = reader.readString();
            continue;
          }
          if (tag == 34)
          {
            info.headimgurl = reader.readString();
            continue;
          }
          // an unknown tag ends parsing
          if (tag != 42) {
            break;
          }
          info.unionid = reader.readString();
        }
        // Reached only when an unknown tag stopped the loop, and applies the same empty-string
        // defaults.
        if (info.openid == null) {
          info.openid = "";
        }
        if (info.nickname == null) {
          info.nickname = "";
        }
        if (info.headimgurl == null) {
          info.headimgurl = "";
        }
        if (info.unionid == null) {
          info.unionid = "";
        }
        return info;
      }
      
      // sex is written even when it is 0. Strings are skipped when null, which none are after read
      // or onPreAdapter.
      @Override
      public final void write(Object message, ProtoWriter2 writer)
      {
        UserInfo2 info = (UserInfo2)message;
        writer.writeInt32(1, info.sex);
        if (info.openid != null) {
          writer.writeString(2, info.openid);
        }
        if (info.nickname != null) {
          writer.writeString(3, info.nickname);
        }
        if (info.headimgurl != null) {
          writer.writeString(4, info.headimgurl);
        }
        if (info.unionid != null) {
          writer.writeString(5, info.unionid);
        }
      }
    };
  }
  
  public static JsonAdapter<UserInfo2> jsonCodec = new MessageJsonAdapter()
  {
    // Fields are matched by exact name, and any other name leaves the record untouched.
    @Override
    public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path)
    {
      UserInfo2 info = (UserInfo2)message;
      switch (fieldName)
      {
      case "sex": 
        info.sex = reader.nextInt(0);
        break;
      case "openid": 
        info.openid = reader.nextString();
        break;
      case "nickname": 
        info.nickname = reader.nextString();
        break;
      case "headimgurl": 
        info.headimgurl = reader.nextString();
        break;
      case "unionid": 
        info.unionid = reader.nextString();
        break;
      default: 
        break;
      }
    }
    
    @Override
    public final BaseMessage newMessage()
    {
      return new UserInfo2();
    }
    
    // sex is always emitted, so the JSON includes it even when it is 0. Null strings are omitted.
    @Override
    public final void writeField(BaseMessage message, JsonWriter writer)
      throws JsonException
    {
      UserInfo2 info = (UserInfo2)message;
      int sex = info.sex;
      writer.name("sex");
      writer.value(sex);
      if (info.openid != null) {
        writer.field("openid", info.openid);
      }
      if (info.nickname != null) {
        writer.field("nickname", info.nickname);
      }
      if (info.headimgurl != null) {
        writer.field("headimgurl", info.headimgurl);
      }
      if (info.unionid != null) {
        writer.field("unionid", info.unionid);
      }
    }
  };
  public String headimgurl;
  public String nickname;
  public String openid;
  public int sex;
  public String unionid;
  
  @Override
  public final BaseMessage clone()
  {
    return copy();
  }
  
  /**
   * Copies the int and the four string references into a fresh instance; only these five fields
   * are set.
   */
  public final UserInfo2 copy()
  {
    UserInfo2 info = new UserInfo2();
    info.sex = this.sex;
    info.openid = this.openid;
    info.nickname = this.nickname;
    info.headimgurl = this.headimgurl;
    info.unionid = this.unionid;
    return info;
  }
  
  /**
   * Compares the int sex first, then each string through equals2, and returns false on the first
   * mismatch.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof UserInfo2)) {
      return false;
    }
    UserInfo2 info = (UserInfo2)other;
    if (this.sex != info.sex) {
      return false;
    }
    if (!equals2(this.openid, info.openid)) {
      return false;
    }
    if (!equals2(this.nickname, info.nickname)) {
      return false;
    }
    if (!equals2(this.headimgurl, info.headimgurl)) {
      return false;
    }
    return equals2(this.unionid, info.unionid);
  }
  
  /**
   * Folds sex and then each string in field order with multiplier 41, counting null as 0. For
   * example, sex 2 with all strings null gives 2*41^4 = 5651522. The result is stored in the
   * hashCode field, where 0 means not computed, so a record that hashes to 0 is recomputed on each
   * call.
   */
  @Override
  public final int hashCode()
  {
    int hash = this.hashCode;
    if (hash == 0) {
      hash = ((((hash * 41 + this.sex) * 41 + (this.openid != null ? this.openid.hashCode() : 0)) * 41
          + (this.nickname != null ? this.nickname.hashCode() : 0)) * 41 + (this.headimgurl != null ? this.headimgurl.hashCode() : 0)) * 41
          + (this.unionid != null ? this.unionid.hashCode() : 0);
      this.hashCode = hash;
    }
    return hash;
  }
  
  /**
   * Fills null strings with empty ones, as read does; sex is left unchanged.
   */
  @Override
  public final void onPreAdapter()
  {
    if (this.openid == null) {
      this.openid = "";
    }
    if (this.nickname == null) {
      this.nickname = "";
    }
    if (this.headimgurl == null) {
      this.headimgurl = "";
    }
    if (this.unionid == null) {
      this.unionid = "";
    }
  }
  
  /**
   * Returns a separate instance from copy, so edits to it do not change this record's fields.
   */
  @Override
  public final MessageNano toMessageNano()
  {
    return copy();
  }
  
  /**
   * Serializes through jsonCodec, whose writeField always includes sex.
   */
  @Override
  public final String toJson()
  {
    return jsonCodec.toJson(this);
  }
}
