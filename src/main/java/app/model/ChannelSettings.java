/*
 * Holds a message of six fields, an int id, a string and four nested messages, and converts it to
 * and from two encodings: a length-delimited binary form through messageSchema and a JSON object
 * through jsonSchema. onStartObject and the tail of messageSchema.read apply the same rule,
 * replacing each null string or nested field with an empty or default value. As a result, a parsed
 * or default-built instance has no null reference fields. The JSON readField, by contrast, assigns
 * only the keys it receives. computeSizeNoTag records its total in cachedSize, and hashCode
 * memoises into the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ChannelSettings extends BaseMessage implements Cloneable, Serializable {

    /**
     * Field 1, encoded as a varint; it is sized, written and emitted to JSON even when zero,
     * unlike the five reference fields, which are skipped when null.
     */
    public int id;
    public String type;
    /**
     * Fields 3 to 6 are nested messages, each encoded with its own type's adapter, which lives in
     * a differently named static field (PARSER, messageSchema, binaryCodec, schema).
     */
    public TypedId2 owner;
    public Notification2 notifications;
    public AnswerVisibility privateQuestion;
    public SmsPreference other;

    /**
     * Fills each null reference field with an empty string or its type's default instance and
     * leaves id and non-null fields untouched, so a second call changes nothing.
     */
    @Override
    public void onStartObject() {
          if(this.type == null) {
            this.type = "";
          }
          if(this.owner == null) {
            this.owner = TypedId2.defaultInstance();
          }
          if(this.notifications == null) {
            this.notifications = Notification2.defaultInstance();
          }
          if(this.privateQuestion == null) {
            this.privateQuestion = AnswerVisibility.create();
          }
          if(this.other == null) {
            this.other = SmsPreference.createDefault();
          }
    }

    public static ProtoAdapter2<ChannelSettings> messageSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks this message as length-delimited when it is embedded in another
            // message.
            wireType = 2;
        }

        // Sums, for each field, its tag varint plus its payload. A string payload is its UTF-8
        // length as a varint followed by the bytes, and a nested message is its own size as a
        // varint followed by that many bytes. For example, id 300 with type "abc" and the four
        // messages null gives 1 + 2 for the id and 1 + 1 + 3 for the string, 8 bytes in all.
        @Override
        public int computeSizeNoTag(Object object) {
            ChannelSettings obj = (ChannelSettings) object;
            int id = obj.id;
            // a negative value always takes ten bytes
            int bits = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + (id >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(id) : 10);
            if (obj.type != null) {
                String value = obj.type;
                int bits1 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
                int strlen = ProtoWriter2.utf8Length(value);
                bits += bits1 + (ProtoWriter2.computeUInt32SizeNoTag(strlen) + strlen);
            }
            if (obj.owner != null) {
                TypedId2 m = obj.owner;
                // The nested size is computed first because the length prefix in front of it is
                // the varint of that size.
                int bits1 = TypedId2.PARSER.computeSizeNoTag(m);
                bits += bits1 + ProtoWriter2.computeUInt32SizeNoTag(bits1) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            }
            if (obj.notifications != null) {
                Notification2 m = obj.notifications;
                int bits1 = Notification2.messageSchema.computeSizeNoTag(m);
                bits += bits1 + ProtoWriter2.computeUInt32SizeNoTag(bits1) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
            }
            if (obj.privateQuestion != null) {
                AnswerVisibility m = obj.privateQuestion;
                int bits1 = AnswerVisibility.binaryCodec.computeSizeNoTag(m);
                bits += bits1 + ProtoWriter2.computeUInt32SizeNoTag(bits1) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0));
            }
            if (obj.other != null) {
                SmsPreference m = obj.other;
                int bits1 = SmsPreference.schema.computeSizeNoTag(m);
                bits += bits1 + ProtoWriter2.computeUInt32SizeNoTag(bits1) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(6, 0));
            }
            obj.cachedSize = bits;
            return bits;
        }

        // Writes the fields in ascending field order, matching the size computed above: id
        // unconditionally, every other field only when non-null.
        @Override
        public void write(Object object, ProtoWriter2 output) {
            ChannelSettings obj = (ChannelSettings) object;
            output.writeInt32(1, obj.id);
            if (obj.type != null) {
                output.writeString(2, obj.type);
            }
            if (obj.owner != null) {
                output.writeMessage(3, obj.owner, TypedId2.PARSER);
            }
            if (obj.notifications != null) {
                output.writeMessage(4, obj.notifications, Notification2.messageSchema);
            }
            if (obj.privateQuestion != null) {
                output.writeMessage(5, obj.privateQuestion, AnswerVisibility.binaryCodec);
            }
            if (obj.other != null) {
                output.writeMessage(6, obj.other, SmsPreference.schema);
            }
        }

        @Override
        public Object read(ProtoReader2 input) {
            // Starts from a bare instance; each tag overwrites its field, so a field that appears
            // twice keeps the last value read.
            ChannelSettings obj = new ChannelSettings();
            Object value;
            int bits;
            // parsing stops at the first unrecognised tag
            loop:
            while((bits = input.readTag()) != 0) {
                // Each case is the field number times eight plus the wire type: 8 is field 1 as a
                // varint, 18 is field 2 length-delimited, and so on up to 50 for field 6.
                switch(bits) {
                    case 8:
                        obj.id = input.readInt32();
                        break;
                    case 18:
                        obj.type = input.readString();
                        break;
                    case 26:
                        value = input.readMessage(TypedId2.PARSER);
                        obj.owner = (TypedId2)value;
                        break;
                    case 34:
                        value = input.readMessage(Notification2.messageSchema);
                        obj.notifications = (Notification2)value;
                        break;
                    case 42:
                        value = input.readMessage(AnswerVisibility.binaryCodec);
                        obj.privateQuestion = (AnswerVisibility)value;
                        break;
                    case 50:
                        value = input.readMessage(SmsPreference.schema);
                        obj.other = (SmsPreference)value;
                        break;
                    default:
                        break loop;
                }
            }
            // Fields not seen before the loop ended, whether at end of input or at an unknown tag,
            // get the same defaults onStartObject uses, so the returned message has no null
            // references.
            if(obj.type == null) {
                obj.type = "";
            }
            if(obj.owner == null) {
                obj.owner = TypedId2.defaultInstance();
            }
            if(obj.notifications == null) {
                obj.notifications = Notification2.defaultInstance();
            }
            if(obj.privateQuestion == null) {
                obj.privateQuestion = AnswerVisibility.create();
            }
            if(obj.other == null) {
                obj.other = SmsPreference.createDefault();
            }
            return obj;
        }
    };

    public static JsonAdapter<ChannelSettings> jsonSchema = new MessageJsonAdapter() {
        // Assigns the field matching the JSON key; a key with no case here falls through the
        // switch and assigns nothing. Nested objects are parsed by each nested type's own JSON
        // adapter, with fieldPath passed on.
        @Override
        public void readField(BaseMessage object, String fieldName, JsonReader reader, String fieldPath) {
            ChannelSettings obj = (ChannelSettings) object;
            switch(fieldName) {
                case "id":
                    obj.id = reader.nextInt(0);
                    break;
                case "type":
                    obj.type = reader.nextString();
                    break;
                case "owner":
                    TypedId2 owner;
                    obj.owner = owner = TypedId2.JSON_MAPPER.read(reader, fieldPath);
                    break;
                case "notifications":
                    Notification2 notifications;
                    obj.notifications = notifications = Notification2.jsonSchema.read(reader, fieldPath);
                    break;
                case "privateQuestion":
                    AnswerVisibility privateQuestion;
                    obj.privateQuestion = privateQuestion = AnswerVisibility.jsonCodec.read(reader, fieldPath);
                    break;
                case "other":
                    SmsPreference other;
                    obj.other = other = SmsPreference.jsonConverter.read(reader, fieldPath);
            }
        }

        // id is always written, even when zero; the other five keys appear only for non-null
        // fields, so an instance built by onStartObject or by read emits all six.
        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ChannelSettings obj = (ChannelSettings) object;
            int value = obj.id;
            writer.name("id");
            writer.value(value);
            if (obj.type != null) {
                writer.stringField("type", obj.type);
            }
            if (obj.owner != null) {
                writer.name("owner");
                TypedId2.JSON_MAPPER.write(obj.owner, writer, true);
            }
            if (obj.notifications != null) {
                writer.name("notifications");
                Notification2.jsonSchema.write(obj.notifications, writer, true);
            }
            if (obj.privateQuestion != null) {
                writer.name("privateQuestion");
                AnswerVisibility.jsonCodec.write(obj.privateQuestion, writer, true);
            }
            if (obj.other != null) {
                writer.name("other");
                SmsPreference.jsonConverter.write(obj.other, writer, true);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new ChannelSettings();
        }
    };

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Returns a new copy from deepCopy rather than this instance; clone below does the same.
     */
    @Override
    public MessageNano toMessageNano() {
        return deepCopy();
    }

    @Override
    public MessageNano clone() {
        return deepCopy();
    }

    /**
     * Builds a new instance with fresh nested objects: owner is rebuilt from its id and type,
     * privateQuestion from its two flags, other from refuseSMS, and notifications through its own
     * deepCopy. id and type are assigned directly, the string being immutable. A null nested field
     * stays null in the copy.
     */
    public ChannelSettings deepCopy() {
        ChannelSettings dest = new ChannelSettings();
        dest.id = id;
        dest.type = type;
        if (owner != null) {
            TypedId2 ownerCopy = new TypedId2();
            ownerCopy.id = owner.id;
            ownerCopy.type = owner.type;
            dest.owner = ownerCopy;
        }
        if (notifications != null) {
            dest.notifications = notifications.deepCopy();
        }
        if (privateQuestion != null) {
            AnswerVisibility questionCopy = new AnswerVisibility();
            questionCopy.hideMyAnswerToOthers = privateQuestion.hideMyAnswerToOthers;
            questionCopy.hideSuggestCardQuestion = privateQuestion.hideSuggestCardQuestion;
            dest.privateQuestion = questionCopy;
        }
        if (other != null) {
            SmsPreference otherCopy = new SmsPreference();
            otherCopy.refuseSMS = other.refuseSMS;
            dest.other = otherCopy;
        }
        return dest;
    }

    /**
     * Unlike the bare constructor, whose reference fields start null, the returned instance has
     * every reference field set by onStartObject.
     */
    public static ChannelSettings newDefaultInstance() {
        ChannelSettings dest = new ChannelSettings();
        dest.onStartObject();
        return dest;
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field. Zero there means not
     * yet computed, so a message whose hash works out to zero, such as id 0 with every other field
     * null, is recomputed on each call. The cached value is not refreshed if a field changes
     * afterwards.
     */
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // Multiplies the running value by 41 before adding each field, starting from zero.
            // With id 1 and every other field null the result is 41 to the fifth, 115856201;
            // larger values wrap around in int arithmetic.
            hash = (((((41 * hash + id) * 41
                    + (type != null ? type.hashCode() : 0)) * 41
                    + (owner != null ? owner.hashCode() : 0)) * 41
                    + (notifications != null ? notifications.hashCode() : 0)) * 41
                    + (privateQuestion != null ? privateQuestion.hashCode() : 0)) * 41
                    + (other != null ? other.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
     }

    /**
     * Compares id directly and every other field through equals2, returning false at the first
     * field that differs; the cached hash is not consulted.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ChannelSettings)) {
            return false;
        }
        ChannelSettings settings = (ChannelSettings)obj;
        if(id != settings.id) {
            return false;
        }
        if(!equals2(type, settings.type)) {
            return false;
        }
        if(!equals2(owner, settings.owner)) {
            return false;
        }
        if(!equals2(notifications, settings.notifications)) {
            return false;
        }
        if(!equals2(privateQuestion, settings.privateQuestion)) {
            return false;
        }
        if(!equals2(other, settings.other)) {
            return false;
        }
        return true;
    }
}
