/*
 * Models a push notification of eighteen numbered fields and converts it to and from protobuf wire
 * format and JSON. PROTO_ADAPTER sizes, writes and reads the fields in number order, nesting a
 * ContentLink as field 11 and a GiftInfo2 as field 14. JSON_ADAPTER maps the same fields by name.
 * The ints, the booleans and createdTime are always emitted, while object fields are emitted only
 * when non-null. The proto reader and onStartObject give ticker, title, value, intent, content and
 * messageCustom defaults, and copy deep-copies the two nested messages.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PushNotification extends BaseMessage implements Cloneable, Serializable {
  /**
   * Wire type 2 marks the message as length-delimited on the wire.
   */
  public static ProtoAdapter2<PushNotification> PROTO_ADAPTER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }



    @Override
    public final int computeSizeNoTag(Object value) {
      PushNotification obj = (PushNotification) value;
      int size = 0;

      if (obj.ticker != null) {
        String str = obj.ticker;

        // Tags up to field 15 fit in one varint byte (15 << 3 = 120), and fields 16 to 18 need two
        // (16 << 3 = 128). The wire-type bits never change that length, so makeTag(n, 0) counts
        // the same bytes as the real tag.
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      if (obj.title != null) {
        String str = obj.title;

        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      String cs;
      if (obj.value != null) {
        // value is a CharSequence, so it is sized through toString, which gives the same string
        // that write emits.
        cs = obj.value.toString();

        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
        int len = ProtoWriter2.encodedLength(cs);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      // counter is counted even at zero because write always emits it. A value of 300 costs 1 tag
      // byte plus 2 varint bytes.
      int counter = obj.counter;

      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
      // negative ints take the full ten varint bytes
      size += counter >= 0 ? ProtoWriter2.computeRawVarint32Size(counter) : 10;

      Profile managedTemplate;
      if (obj.intent != null) {
        managedTemplate = obj.intent;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
        // Only the code of intent reaches the wire. read maps the number back through
        // Profile.byCode at index value + 1.
        int l = managedTemplate.code;
        size += l >= 0 ? ProtoWriter2.computeRawVarint32Size(l) : 10;
      }

      // Field 6 is a bool and always takes one byte after its tag, as does field 9 below.
      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
      size++;

      int priority = obj.priority;

      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0));
      size += priority >= 0 ? ProtoWriter2.computeRawVarint32Size(priority) : 10;

      int stackId = obj.stackId;

      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0));
      size += stackId >= 0 ? ProtoWriter2.computeRawVarint32Size(stackId) : 10;

      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0));
      size++;

      if (obj.primaryPicture != null) {
        String str = obj.primaryPicture;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      if (obj.content != null) {
        ContentLink content = obj.content;
        // The nested ContentLink is sized by its own adapter, and its length prefix and field tag
        // are added around that body size.
        int len = ContentLink.PROTO_ADAPTER.computeSize(content);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0));
      }

      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 0));
      // createdTime is a double written as a fixed 8 bytes whatever its value.
      size += 8;

      if (obj.gid != null) {
        String str = obj.gid;

        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      if (obj.messageCustom != null) {
        GiftInfo2 giftInfoProto = obj.messageCustom;

        int len = GiftInfo2.PROTO_ADAPTER.computeSize(giftInfoProto);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 0));
      }

      if (obj.reqId != null) {
        String str = obj.reqId;

        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      if (obj.link != null) {
        String str = obj.link;

        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      if (obj.pushName != null) {
        String str = obj.pushName;

        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(17, 0));
        int len = ProtoWriter2.encodedLength(str);
        size += ProtoWriter2.computeRawVarint32Size(len);
        size += len;
      }

      int longLinkMessageType = obj.longLinkMessageType;

      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(18, 0));
      // Field 18 has tag 144, which takes two varint bytes, and its value is counted even when
      // zero.
      size += longLinkMessageType >= 0 ? ProtoWriter2.computeRawVarint32Size(longLinkMessageType) : 10;

      // The stored total must equal the bytes write produces, so adding a field means changing
      // computeSizeNoTag, write and read together.
      obj.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object value, ProtoWriter2 writer) {

      // Fields go out in number order, and each null check here mirrors one in computeSizeNoTag.
      PushNotification obj = (PushNotification) value;

      if (obj.ticker != null) {
        String str = obj.ticker;

        writer.writeString(1, str);
      }
      if (obj.title != null) {
        String str = obj.title;

        writer.writeString(2, str);
      }

      String cs;
      if (obj.value != null) {
        cs = obj.value.toString();

        writer.writeString(3, cs);
      }

      // counter is written even at zero, which matches the unconditional count in
      // computeSizeNoTag.
      writer.writeInt32(4, obj.counter);

      Profile managedTemplate;
      if (obj.intent != null) {
        managedTemplate = obj.intent;

        writer.writeInt32(5, managedTemplate.code);
      }

      writer.writeBool(6, obj.silentAggregation);

      writer.writeInt32(7, obj.priority);

      writer.writeInt32(8, obj.stackId);

      writer.writeBool(9, obj.silent);

      if (obj.primaryPicture != null) {
        String str = obj.primaryPicture;

        writer.writeString(10, str);
      }

      if (obj.content != null) {
        ContentLink content = obj.content;

        writer.writeMessage(11, content, ContentLink.PROTO_ADAPTER);
      }

      // createdTime goes out as a fixed 64-bit double. read restores it from the same bits with
      // Double.longBitsToDouble.
      writer.writeDouble(12, obj.createdTime);

      if (obj.gid != null) {
        String str = obj.gid;

        writer.writeString(13, str);
      }

      if (obj.messageCustom != null) {
        GiftInfo2 g = obj.messageCustom;

        writer.writeMessage(14, g, GiftInfo2.PROTO_ADAPTER);
      }

      if (obj.reqId != null) {
        String str = obj.reqId;

        writer.writeString(15, str);
      }

      if (obj.link != null) {
        String str = obj.link;

        writer.writeString(16, str);
      }

      if (obj.pushName != null) {
        String str = obj.pushName;

        writer.writeString(17, str);
      }

      int longLinkMessageType = obj.longLinkMessageType;

      writer.writeInt32(18, longLinkMessageType);
    }

    @Override
    public final Object read(ProtoReader2 reader) {

      // Fields may arrive in any order, and a repeated tag replaces the earlier value.
      PushNotification obj = new PushNotification();
      while (true) {
        Profile next;
        // tag = field number << 3 | wire type; 0 marks the end of input
        switch (reader.readTag()) {
          case 0:
            // Defaults for end of input: ticker, title and value become empty strings, intent
            // becomes the first nameSerializer entry, and the nested messages become defaults.
            // primaryPicture, gid, reqId, link and pushName stay null.
            if (obj.ticker == null) {
              obj.ticker = "";
            }
            if (obj.title == null) {
              obj.title = "";
            }
            if (obj.value == null) {
              obj.value = "";
            }
            if (obj.intent == null) {
              obj.intent = Profile.nameSerializer.entries[0];
            }
            if (obj.content == null) {
              obj.content = ContentLink.createDefault();
            }
            if (obj.messageCustom == null) {
              obj.messageCustom = GiftInfo2.createDefault();
            }
            return obj;
          // 10, 18 and 26 are fields 1 to 3 with wire type 2 (1 << 3 | 2 = 10).
          case 10:
            obj.ticker = reader.readString();
            break;
          case 18:
            obj.title = reader.readString();
            break;
          case 26:
            obj.value = reader.readString();
            break;
          // 32 to 72 are the varint fields 4 to 9 (4 << 3 = 32).
          case 32:
            obj.counter = reader.readInt32();
            break;
          case 40:
            // The wire value is shifted by one before indexing byCode, so 0 selects byCode[1] and
            // -1 selects byCode[0]. An index out of range leaves intent as it was, and a null
            // intent is filled when reading ends.
            int codeIndex = reader.readInt32() + 1;
            if (codeIndex >= 0 && codeIndex < Profile.byCode.length) {
              next = Profile.byCode[codeIndex];
              obj.intent = next;
            }
            break;
          case 48:
            obj.silentAggregation = reader.readBool();
            break;
          case 56:
            obj.priority = reader.readInt32();
            break;
          case 64:
            obj.stackId = reader.readInt32();
            break;
          case 72:
            obj.silent = reader.readBool();
            break;
          case 82:
            obj.primaryPicture = reader.readString();
            break;
          case 90:
            obj.content = reader.readMessage(ContentLink.PROTO_ADAPTER);
            break;
          // 97 is field 12 with wire type 1 (12 << 3 | 1), a fixed 64-bit value read as raw bits.
          case 97:
            obj.createdTime = Double.longBitsToDouble(reader.readFixed64());
            break;
          case 106:
            obj.gid = reader.readString();
            break;
          case 114:
            obj.messageCustom = reader.readMessage(GiftInfo2.PROTO_ADAPTER);
            break;
          case 122:
            obj.reqId = reader.readString();
            break;
          // 130, 138 and 144 are fields 16 to 18. These tags are two-byte varints on the wire, but
          // readTag yields the decoded number.
          case 130:
            obj.link = reader.readString();
            break;
          case 138:
            obj.pushName = reader.readString();
            break;
          case 144:
            obj.longLinkMessageType = reader.readInt32();
            break;
          default:
            // an unknown tag stops reading
            if (obj.ticker == null) {
              obj.ticker = "";
            }
            if (obj.title == null) {
              obj.title = "";
            }
            if (obj.value == null) {
              obj.value = "";
            }
            if (obj.intent == null) {
              obj.intent = Profile.nameSerializer.entries[0];
            }
            if (obj.content == null) {
              obj.content = ContentLink.createDefault();
            }
            if (obj.messageCustom == null) {
              obj.messageCustom = GiftInfo2.createDefault();
            }
            return obj;
        }
      }
    }
  };

  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }

  /**
   * Fills the same six fields as the reader's end branches and leaves any that are already set
   * alone. createDefault relies on it.
   */
  @Override
  public final void onStartObject() {
    if (ticker == null) {
      ticker = "";
    }
    if (title == null) {
      title = "";
    }
    if (value == null) {
      value = "";
    }
    if (intent == null) {
      intent = Profile.nameSerializer.entries[0];
    }
    if (content == null) {
      content = ContentLink.createDefault();
    }
    if (messageCustom == null) {
      messageCustom = GiftInfo2.createDefault();
    }
  }

  public static JsonAdapter<PushNotification> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final BaseMessage newMessage() {
      return new PushNotification();
    }

    @Override
    public final void readField(BaseMessage msg, String fieldName, JsonReader reader, String fieldTypeName) {
      PushNotification message = (PushNotification) msg;
      // Each name sets one field, and any other name leaves the message unchanged.
      switch (fieldName) {
        case "ticker":
          message.ticker = reader.nextString();
          break;
        case "title":
          message.title = reader.nextString();
          break;
        case "value":
          message.value = reader.nextString();
          break;
        case "counter":
          message.counter = reader.nextInt(0);
          break;
        case "intent":
          // intent is read by name through Profile.nameSerializer, whereas the wire form carries a
          // numeric code.
          message.intent = Profile.nameSerializer.readValue(reader, fieldTypeName);
          break;
        case "silentAggregation":
          message.silentAggregation = reader.nextBoolean();
          break;
        case "priority":
          message.priority = reader.nextInt(0);
          break;
        case "stackId":
          message.stackId = reader.nextInt(0);
          break;
        case "silent":
          message.silent = reader.nextBoolean();
          break;
        case "primaryPicture":
          message.primaryPicture = reader.nextString();
          break;
        case "content":
          message.content = ContentLink.JSON_ADAPTER.read(reader, fieldTypeName);
          break;
        case "createdTime":
          // createdTime is parsed by isoDateTimeConverter and stored as the double value of the
          // Number it returns.
          message.createdTime = JsonConverters.isoDateTimeConverter.read(reader, fieldTypeName).doubleValue();
          break;
        case "gid":
          message.gid = reader.nextString();
          break;
        case "messageCustom":
          message.messageCustom = GiftInfo2.JSON_ADAPTER.read(reader, fieldTypeName);
          break;
        case "reqId":
          message.reqId = reader.nextString();
          break;
        case "link":
          message.link = reader.nextString();
          break;
        case "pushName":
          message.pushName = reader.nextString();
          break;
        case "longLinkMessageType":
          message.longLinkMessageType = reader.nextInt(0);
          break;
        default:
          return;
      }
    }

    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      PushNotification obj = (PushNotification) msg;
      // Nullable fields are written only when set. counter, silentAggregation, priority, stackId,
      // silent, createdTime and longLinkMessageType always appear.
      if (obj.ticker != null) {
        writer.writeStringField("ticker", obj.ticker);
      }
      if (obj.title != null) {
        writer.writeStringField("title", obj.title);
      }
      if (obj.value != null) {
        // value is written through toString because it is a CharSequence.
        writer.writeStringField("value", obj.value.toString());
      }
      int n = obj.counter;
      writer.writeFieldName("counter");
      writer.writeInt(n);
      if (obj.intent != null) {
        writer.writeFieldName("intent");
        Profile.nameSerializer.writeValue(obj.intent, writer, true);
      }
      boolean b = obj.silentAggregation;
      writer.writeFieldName("silentAggregation");
      writer.writeBoolean(b);
      n = obj.priority;
      writer.writeFieldName("priority");
      writer.writeInt(n);
      n = obj.stackId;
      writer.writeFieldName("stackId");
      writer.writeInt(n);
      b = obj.silent;
      writer.writeFieldName("silent");
      writer.writeBoolean(b);
      if (obj.primaryPicture != null) {
        writer.writeStringField("primaryPicture", obj.primaryPicture);
      }
      if (obj.content != null) {
        writer.writeFieldName("content");
        ContentLink.JSON_ADAPTER.write(obj.content, writer, true);
      }

      double obj2 = obj.createdTime;
      writer.writeFieldName("createdTime");
      // createdTime is boxed and handed to isoDateTimeConverter, the counterpart of its read in
      // readField.
      JsonConverters.isoDateTimeConverter.write(Double.valueOf(obj2), writer, true);
      if (obj.gid != null) {
        writer.writeStringField("gid", obj.gid);
      }
      if (obj.messageCustom != null) {
        writer.writeFieldName("messageCustom");
        GiftInfo2.JSON_ADAPTER.write(obj.messageCustom, writer, true);
      }
      if (obj.reqId != null) {
        writer.writeStringField("reqId", obj.reqId);
      }
      if (obj.link != null) {
        writer.writeStringField("link", obj.link);
      }
      if (obj.pushName != null) {
        writer.writeStringField("pushName", obj.pushName);
      }
      n = obj.longLinkMessageType;
      writer.writeFieldName("longLinkMessageType");
      writer.writeInt(n);
    }
  };
  public boolean defaultsApplied = false;
  public double createdTime;

  public String gid;

  public String link;
  public ContentLink content;
  public GiftInfo2 messageCustom;

  public Profile intent;

  public int longLinkMessageType;
  public String pushName;

  public int counter;

  public int priority;

  public String primaryPicture;

  public String reqId;

  public boolean silent;

  public boolean silentAggregation;
  public int stackId;

  public String ticker;

  public String title;

  /**
   * Any CharSequence is accepted here, but both readers store a String.
   */
  public CharSequence value;
  public UserProfile7 unknownFields;

  @Override
  public final BaseMessage clone() {
    return copy();
  }

  @Override
  public final int hashCode() {
    // The hash is cached in hashCode once it is non-zero, and a zero result is recomputed on each
    // call. Fields fold in with multiplier 41. The booleans use 1231 and 1237, and createdTime
    // mixes the two halves of its bit pattern, the same values Boolean.hashCode and
    // Double.hashCode give.
    int result = hashCode;
    if (result == 0) {
      int hash = ticker != null ? ticker.hashCode() : 0;
      result = result * 41 + hash;
      hash = title != null ? title.hashCode() : 0;
      result = result * 41 + hash;
      hash = value != null ? value.hashCode() : 0;
      result = result * 41 + hash;
      result = (result * 41 + counter);
      hash = intent != null ? intent.hashCode() : 0;
      result = result * 41 + hash;
      hash = silentAggregation ? 1231 : 1237;
      result = result * 41 + hash;
      result = (result * 41 + priority);
      result = (result * 41 + stackId);
      hash = silent ? 1231 : 1237;
      result = result * 41 + hash;
      hash = primaryPicture != null ? primaryPicture.hashCode() : 0;
      result = result * 41 + hash;
      hash = content != null ? content.hashCode() : 0;
      result = result * 41 + hash;
      long doubleToLongBits = Double.doubleToLongBits(createdTime);
      hash = (int) (doubleToLongBits ^ doubleToLongBits >>> 32);
      result = result * 41 + hash;
      hash = gid != null ? gid.hashCode() : 0;
      result = result * 41 + hash;
      hash = messageCustom != null ? messageCustom.hashCode() : 0;
      result = result * 41 + hash;
      hash = reqId != null ? reqId.hashCode() : 0;
      result = result * 41 + hash;
      hash = link != null ? link.hashCode() : 0;
      result = result * 41 + hash;
      hash = pushName != null ? pushName.hashCode() : 0;
      result = result * 41 + hash;
      result = (result * 41 + longLinkMessageType);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    // Checks the same eighteen fields that hashCode uses, in field-number order. createdTime is
    // compared as a raw double with !=.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PushNotification)) {
      return false;
    }
    PushNotification other = (PushNotification) obj;
    if (!fieldEquals(ticker, other.ticker)) {
      return false;
    }
    if (!fieldEquals(title, other.title)) {
      return false;
    }
    if (!fieldEquals(value, other.value)) {
      return false;
    }
    if (counter != other.counter) {
      return false;
    }
    if (!fieldEquals(intent, other.intent)) {
      return false;
    }
    if (silentAggregation != other.silentAggregation) {
      return false;
    }
    if (priority != other.priority) {
      return false;
    }
    if (stackId != other.stackId) {
      return false;
    }
    if (silent != other.silent) {
      return false;
    }
    if (!fieldEquals(primaryPicture, other.primaryPicture)) {
      return false;
    }
    if (!fieldEquals(content, other.content)) {
      return false;
    }
    if (createdTime != other.createdTime) {
      return false;
    }
    if (!fieldEquals(gid, other.gid)) {
      return false;
    }
    if (!fieldEquals(messageCustom, other.messageCustom)) {
      return false;
    }
    if (!fieldEquals(reqId, other.reqId)) {
      return false;
    }
    if (!fieldEquals(link, other.link)) {
      return false;
    }
    if (!fieldEquals(pushName, other.pushName)) {
      return false;
    }
    if (longLinkMessageType != other.longLinkMessageType) {
      return false;
    }
    return true;
  }

  @Override
  public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }

  /**
   * Starts from the constructor's zero values and applies onStartObject. The six defaulted fields
   * end up non-null, and the rest stay null or zero.
   */
  public static PushNotification createDefault() {
    PushNotification pushNotification = new PushNotification();
    pushNotification.onStartObject();
    return pushNotification;
  }

  /**
   * Strings, value and intent are shared by reference. content and messageCustom each get their
   * own copy(), so the nested messages of the copy can be changed without touching this one.
   */
  public final PushNotification copy() {
    PushNotification cp = new PushNotification();
    cp.ticker = ticker;
    cp.title = title;
    cp.value = value;
    cp.counter = counter;
    cp.intent = intent;
    cp.silentAggregation = silentAggregation;
    cp.priority = priority;
    cp.stackId = stackId;
    cp.silent = silent;
    cp.primaryPicture = primaryPicture;
    if (content != null) {
      ContentLink tmp = content;
      cp.content = tmp.copy();
    }
    cp.createdTime = createdTime;
    cp.gid = gid;
    if (messageCustom != null) {
      GiftInfo2 tmp = messageCustom;
      cp.messageCustom = tmp.copy();
    }
    cp.reqId = reqId;
    cp.link = link;
    cp.pushName = pushName;
    cp.longLinkMessageType = longLinkMessageType;
    return cp;
  }
}
