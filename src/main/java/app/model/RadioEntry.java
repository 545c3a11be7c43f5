/*
 * Defines a radio entry message with an int id, two strings and a nested GiftRecord4 payload,
 * together with a binary codec and a JSON codec for those four fields. For binary output,
 * computeSizeNoTag stores its total in cachedSize, and write emits id always and the other fields
 * only when they are non-null. read stops at the end of input or at the first tag it does not
 * know. In both cases it fills type, radioType and payload with defaults, as onStartObject does.
 * copy gives a new entry with its payload copied and backs both clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * $FieldInfo
 * field=id, type=int32, tag=1, repeated=false
 * field=type, type=string, tag=2, repeated=false
 * field=radioType, type=string, tag=3, repeated=false
 * field=payload, type=GiftRecord4, tag=4, repeated=false
 * $FieldInfo
 */
public final class RadioEntry extends BaseMessage implements Cloneable, Serializable {
  public int id;

  public String type;

  public String radioType;

  public GiftRecord4 payload;

  public static ProtoAdapter2<RadioEntry> parser = new CachedSizeAdapter() {
    {
      this.wireType = 2;
    }

    // Measures fields 1 to 4 without this message's own tag and length. id is always counted, even
    // at 0, because write always emits it; for id 300 that is 1 tag byte + 2 varint bytes = 3.
    @Override
    public final int computeSizeNoTag(Object object) {
      RadioEntry radioEntry = (RadioEntry)object;
      int i = 0;
      int i2 = radioEntry.id;
      // Negative int32 values always take ten bytes as a varint.
      i2 = (i2 >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(i2) : 10) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
      int i3 = i + i2;
      if (radioEntry.type != null) {
        String str = radioEntry.type;
        int length = ProtoWriter2.encodedLength(str);
        i3 += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0)) + length + ProtoWriter2.computeUInt32SizeNoTag(length);
      }
      if (radioEntry.radioType != null) {
        String str = radioEntry.radioType;
        int length = ProtoWriter2.encodedLength(str);
        i3 += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0)) + length + ProtoWriter2.computeUInt32SizeNoTag(length);
      }
      if (radioEntry.payload != null) {
        GiftRecord4 giftRecord4 = radioEntry.payload;
        int i4 = GiftRecord4.parser.computeSizeNoTag(giftRecord4);
        // A present payload costs its nested size plus a length varint and the tag.
        i3 += ProtoWriter2.computeUInt32SizeNoTag(i4) + i4 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
      }
      radioEntry.cachedSize = i3;
      return i3;
    }

    @Override
    public final void write(Object object, ProtoWriter2 writer) {
      RadioEntry radioEntry = (RadioEntry)object;
      writer.writeInt32(1, radioEntry.id);
      if (radioEntry.type != null) {
        writer.writeString(2, radioEntry.type);
      }
      if (radioEntry.radioType != null) {
        writer.writeString(3, radioEntry.radioType);
      }
      if (radioEntry.payload != null) {
        writer.writeMessage(4, radioEntry.payload, GiftRecord4.parser);
      }
    }

    // Case values are wire tags: 8 is field 1 as a varint, and 18, 26 and 34 are fields 2 to 4
    // length-delimited. The method returns at tag 0 or at an unrecognized tag, so any fields after
    // an unrecognized tag are not read.
    @Override
    public final Object read(ProtoReader2 reader) {
      RadioEntry radioEntry = new RadioEntry();
      while (true) {
        int i = reader.readTag();
        switch (i) {
          case 0:
            if (radioEntry.type == null) {
              radioEntry.type = "";
            }
            if (radioEntry.radioType == null) {
              radioEntry.radioType = "";
            }
            if (radioEntry.payload == null) {
              radioEntry.payload = GiftRecord4.createDefault();
            }
            return radioEntry;
          case 8:
            radioEntry.id = reader.readInt32();
            break;
          case 18:
            radioEntry.type = reader.readString();
            break;
          case 26:
            radioEntry.radioType = reader.readString();
            break;
          case 34:
            // A repeated tag 4 replaces the earlier payload instead of merging into it.
            radioEntry.payload = reader.readMessage(GiftRecord4.parser);
            break;
          default:
            // An unknown tag ends reading.
            if (radioEntry.type == null) {
              radioEntry.type = "";
            }
            if (radioEntry.radioType == null) {
              radioEntry.radioType = "";
            }
            if (radioEntry.payload == null) {
              radioEntry.payload = GiftRecord4.createDefault();
            }
            return radioEntry;
        }
      }
    }
  };

  public static JsonAdapter<RadioEntry> jsonCodec = new MessageJsonAdapter() {
    // Dispatches in two steps. The first switch compares the name's hashCode with the hash of each
    // known name and confirms the match with equals, setting i from 0 to 3; the second switch
    // assigns the field. A name that matches none leaves i at -1, and nothing changes.
    @Override
    public final void readField(BaseMessage baseMessage, String s, JsonReader reader, String s1) {
      RadioEntry radioEntry = (RadioEntry)baseMessage;
      int i = -1;
      switch (s.hashCode()) {
        case -970219051:
          if (s.equals("radioType")) {
            i = 2;
          }
          break;
        case -786701938:
          if (s.equals("payload")) {
            i = 3;
          }
          break;
        case 3355:
          if (s.equals("id")) {
            i = 0;
          }
          break;
        case 3575610:
          if (s.equals("type")) {
            i = 1;
          }
          break;
      }
      switch (i) {
        case 0:
          radioEntry.id = reader.readInt(0);
          return;
        case 1:
          radioEntry.type = reader.readString();
          return;
        case 2:
          radioEntry.radioType = reader.readString();
          return;
        case 3:
          radioEntry.payload = GiftRecord4.jsonCodec.read(reader, s1);
          return;
      }
    }

    // id is always written, even at 0. type, radioType and payload are left out when null, so a
    // freshly constructed entry writes only the id member.
    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      RadioEntry radioEntry = (RadioEntry)msg;
      int id = radioEntry.id;
      writer.name("id");
      writer.writeInt(id);
      if (radioEntry.type != null) {
        writer.writeStringField("type", radioEntry.type);
      }
      if (radioEntry.radioType != null) {
        writer.writeStringField("radioType", radioEntry.radioType);
      }
      if (radioEntry.payload != null) {
        writer.name("payload");
        GiftRecord4.jsonCodec.write(radioEntry.payload, writer, true);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new RadioEntry();
    }
  };

  /**
   * Returns a separate entry built by copy, never this instance.
   */
  @Override
  public final BaseMessage clone() {
    RadioEntry c = copy();
    return c;
  }

  @Override
  public final MessageNano toMessageNano() {
    RadioEntry c = copy();
    return c;
  }

  /**
   * Gives type and radioType empty strings and payload a default GiftRecord4 when missing,
   * matching what binary read leaves.
   */
  @Override
  public final void onStartObject() {
    if (this.type == null) {
      this.type = "";
    }
    if (this.radioType == null) {
      this.radioType = "";
    }
    if (this.payload == null) {
      this.payload = GiftRecord4.createDefault();
    }
  }

  /**
   * The value is computed only while the stored hash is 0, as ((id*41 + typeHash)*41 +
   * radioTypeHash)*41 + payloadHash, with nulls counting as 0. For id 1 and all references null
   * this gives 41^3 = 68921.
   */
  @Override
  public final int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = (((hashCode * 41 + this.id) * 41 + (this.type != null ? this.type.hashCode() : 0)) * 41
          + (this.radioType != null ? this.radioType.hashCode() : 0)) * 41
          + (this.payload != null ? this.payload.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  /**
   * Equal only when id and all three references match; equals2 compares the references.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean bl = true;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RadioEntry)) {
      return false;
    }
    RadioEntry radioEntry = (RadioEntry)obj;
    return this.id != radioEntry.id || !equals2(this.type, radioEntry.type)
        || !equals2(this.radioType, radioEntry.radioType) || !equals2(this.payload, radioEntry.payload) ? false : bl;
  }

  /**
   * Strings are shared, and payload goes through its own copy method rather than being assigned
   * directly.
   */
  public final RadioEntry copy() {
    RadioEntry radioEntry = new RadioEntry();
    radioEntry.id = this.id;
    radioEntry.type = this.type;
    radioEntry.radioType = this.radioType;
    if (this.payload != null) {
      radioEntry.payload = this.payload.copy();
    }
    return radioEntry;
  }

  @Override
  public final String toJson() {
    return jsonCodec.toJson(this);
  }
}
