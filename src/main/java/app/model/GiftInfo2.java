/*
 * Holds one gift record of fifteen fields and converts it to and from a protobuf-style binary form
 * and JSON. The static codec computes the encoded size and caches it on the instance, writes
 * fields in field-number order, and reads tags until the end or an unrecognized tag. The static
 * jsonAdapter does the same work for named JSON keys. Both writers always emit expire and
 * fullScreen but skip null strings. The binary reader and onStartObject both replace a null
 * giftId, age, name, tag1, tag2, tag3 or nickname with an empty string, while action, url, gender,
 * bigPicUrl, liveId and roomId may stay null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class GiftInfo2 extends BaseMessage implements Cloneable, Serializable {
    /**
     * Binary adapter for this message. The anonymous CachedSizeAdapter subclass supplies the size,
     * write and read logic for the field layout listed at the field declarations.
     */
    public static ProtoAdapter2<GiftInfo2> codec = new CachedSizeAdapter() {
        {
            // Wire type 2 is the protobuf length-delimited type, so when this message sits inside
            // another it is framed with a length prefix.
            this.wireType = 2;
        }

        // Sums the bytes that write below produces, without an outer tag or length, and stores the
        // total in cachedSize. Every tag size here is computed with wire type 0. This gives the
        // same count as the real wire type, because a tag's varint length depends only on its
        // field number for any field number of 1 or more.
        @Override
        public final int computeSizeNoTag(Object obj) {
            GiftInfo2 giftInfo2 = (GiftInfo2) obj;
            int size = 0;
            // Fixed part, counted every time because write always emits it: a one-byte tag for
            // field 1 plus 8 bytes for the fixed64 double, and a one-byte tag for field 2 plus 1
            // byte for the bool. That gives 11 when every string is null.
            int computeUInt32SizeNoTag = (((0 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0))) + 8) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0))) + 1;
            String str;
            int length;
            // Each non-null string adds a varint length prefix, its bytes and its tag. For a
            // string whose encoded length is 2, that is 1 + 2 + 1 = 4, so setting only action
            // makes the total 15. Null strings add nothing, matching write, which skips them.
            if (giftInfo2.action != null) {
                str = giftInfo2.action;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            }
            if (giftInfo2.url != null) {
                str = giftInfo2.url;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
            }
            if (giftInfo2.gender != null) {
                str = giftInfo2.gender;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0));
            }
            if (giftInfo2.giftId != null) {
                str = giftInfo2.giftId;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(6, 0));
            }
            if (giftInfo2.bigPicUrl != null) {
                str = giftInfo2.bigPicUrl;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(7, 0));
            }
            if (giftInfo2.age != null) {
                str = giftInfo2.age;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(8, 0));
            }
            if (giftInfo2.name != null) {
                str = giftInfo2.name;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(9, 0));
            }
            if (giftInfo2.tag1 != null) {
                str = giftInfo2.tag1;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(10, 0));
            }
            if (giftInfo2.tag2 != null) {
                str = giftInfo2.tag2;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(11, 0));
            }
            if (giftInfo2.tag3 != null) {
                str = giftInfo2.tag3;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(12, 0));
            }
            if (giftInfo2.liveId != null) {
                str = giftInfo2.liveId;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(13, 0));
            }
            if (giftInfo2.roomId != null) {
                str = giftInfo2.roomId;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                computeUInt32SizeNoTag += (ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(14, 0));
            }
            // The last field assigns size directly instead of adding to the running total. Both
            // branches leave size equal to the full sum.
            if (giftInfo2.nickname != null) {
                str = giftInfo2.nickname;
                length = ProtoWriter2.computeStringSizeNoTag(str);
                size = computeUInt32SizeNoTag + ((ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(15, 0)));
            } else {
                size = computeUInt32SizeNoTag;
            }
            // Stored on the message as well as returned, so it reflects the fields as they were at
            // this call. Changing a field afterwards leaves cachedSize stale until the size is
            // computed again.
            giftInfo2.cachedSize = size;
            return size;
        }

        // Emits fields in ascending field-number order. expire and fullScreen go out even when 0.0
        // or false, so they always take the 11 bytes counted above. Strings are written only when
        // non-null, and an empty string is still written.
        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            GiftInfo2 giftInfo2 = (GiftInfo2) obj;
            protoWriter2.writeDouble(1, giftInfo2.expire);
            protoWriter2.writeBool(2, giftInfo2.fullScreen);
            String str;
            if (giftInfo2.action != null) {
                str = giftInfo2.action;
                protoWriter2.writeString(3, str);
            }
            if (giftInfo2.url != null) {
                str = giftInfo2.url;
                protoWriter2.writeString(4, str);
            }
            if (giftInfo2.gender != null) {
                str = giftInfo2.gender;
                protoWriter2.writeString(5, str);
            }
            if (giftInfo2.giftId != null) {
                str = giftInfo2.giftId;
                protoWriter2.writeString(6, str);
            }
            if (giftInfo2.bigPicUrl != null) {
                str = giftInfo2.bigPicUrl;
                protoWriter2.writeString(7, str);
            }
            if (giftInfo2.age != null) {
                str = giftInfo2.age;
                protoWriter2.writeString(8, str);
            }
            if (giftInfo2.name != null) {
                str = giftInfo2.name;
                protoWriter2.writeString(9, str);
            }
            if (giftInfo2.tag1 != null) {
                str = giftInfo2.tag1;
                protoWriter2.writeString(10, str);
            }
            if (giftInfo2.tag2 != null) {
                str = giftInfo2.tag2;
                protoWriter2.writeString(11, str);
            }
            if (giftInfo2.tag3 != null) {
                str = giftInfo2.tag3;
                protoWriter2.writeString(12, str);
            }
            if (giftInfo2.liveId != null) {
                str = giftInfo2.liveId;
                protoWriter2.writeString(13, str);
            }
            if (giftInfo2.roomId != null) {
                str = giftInfo2.roomId;
                protoWriter2.writeString(14, str);
            }
            if (giftInfo2.nickname != null) {
                str = giftInfo2.nickname;
                protoWriter2.writeString(15, str);
            }
        }

        // Each case label is a full tag, field number times 8 plus wire type: for example 26 = 3*8
        // + 2 for action, and 9 = 1*8 + 1 for the fixed64 expire. Tag 0 and any tag not listed
        // both end the loop and return the message as filled so far. This method reads nothing
        // past that tag.
        @Override
        public final Object read(ProtoReader2 protoReader2) {
            GiftInfo2 giftInfo2 = new GiftInfo2();
            while (true) {
                int readTag = protoReader2.readTag();
                switch (readTag) {
                    // End of input. The seven strings that onStartObject also fills are set to the
                    // empty string if they were never read; the other six stay null when absent.
                    case 0:
                        if (giftInfo2.giftId == null) {
                            giftInfo2.giftId = "";
                        }
                        if (giftInfo2.age == null) {
                            giftInfo2.age = "";
                        }
                        if (giftInfo2.name == null) {
                            giftInfo2.name = "";
                        }
                        if (giftInfo2.tag1 == null) {
                            giftInfo2.tag1 = "";
                        }
                        if (giftInfo2.tag2 == null) {
                            giftInfo2.tag2 = "";
                        }
                        if (giftInfo2.tag3 == null) {
                            giftInfo2.tag3 = "";
                        }
                        if (giftInfo2.nickname == null) {
                            giftInfo2.nickname = "";
                        }
                        return giftInfo2;
                    case 9:
                        // The fixed64 bits are reinterpreted as an IEEE double with the same bit
                        // pattern, not converted numerically.
                        giftInfo2.expire = Double.longBitsToDouble(protoReader2.readFixed64());
                        break;
                    case 16:
                        giftInfo2.fullScreen = protoReader2.readBool();
                        break;
                    case 26:
                        // A repeated tag overwrites the earlier value, so the last occurrence read
                        // wins.
                        giftInfo2.action = protoReader2.readString();
                        break;
                    case 34:
                        giftInfo2.url = protoReader2.readString();
                        break;
                    case 42:
                        giftInfo2.gender = protoReader2.readString();
                        break;
                    case 50:
                        giftInfo2.giftId = protoReader2.readString();
                        break;
                    case 58:
                        giftInfo2.bigPicUrl = protoReader2.readString();
                        break;
                    case 66:
                        giftInfo2.age = protoReader2.readString();
                        break;
                    case 74:
                        giftInfo2.name = protoReader2.readString();
                        break;
                    case 82:
                        giftInfo2.tag1 = protoReader2.readString();
                        break;
                    case 90:
                        giftInfo2.tag2 = protoReader2.readString();
                        break;
                    case 98:
                        giftInfo2.tag3 = protoReader2.readString();
                        break;
                    case 106:
                        giftInfo2.liveId = protoReader2.readString();
                        break;
                    case 114:
                        giftInfo2.roomId = protoReader2.readString();
                        break;
                    case 122:
                        giftInfo2.nickname = protoReader2.readString();
                        break;
                    // Unrecognized tag. The same empty-string defaults as at end of input are
                    // applied and the message is returned, so fields after this tag are not read
                    // by this method.
                    default:
                        if (giftInfo2.giftId == null) {
                            giftInfo2.giftId = "";
                        }
                        if (giftInfo2.age == null) {
                            giftInfo2.age = "";
                        }
                        if (giftInfo2.name == null) {
                            giftInfo2.name = "";
                        }
                        if (giftInfo2.tag1 == null) {
                            giftInfo2.tag1 = "";
                        }
                        if (giftInfo2.tag2 == null) {
                            giftInfo2.tag2 = "";
                        }
                        if (giftInfo2.tag3 == null) {
                            giftInfo2.tag3 = "";
                        }
                        if (giftInfo2.nickname == null) {
                            giftInfo2.nickname = "";
                        }
                        return giftInfo2;
                }
            }
        }
    };
    /**
     * JSON adapter keyed by field name. readField handles one key per call, and newMessage
     * supplies the instance to fill.
     */
    public static JsonAdapter<GiftInfo2> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            GiftInfo2 giftInfo2 = (GiftInfo2) baseMessage;
            // Keys are the camelCase field names, except bigPicUrl, which uses big_pic_url here
            // and in writeField alike. A key not listed leaves the message unchanged.
            switch (str) {
                case "expire":
                    // expire goes through the shared ISO date-time converter, and the boxed result
                    // is unboxed with doubleValue. writeField uses the same converter, so read and
                    // write stay symmetric.
                    giftInfo2.expire = JsonConverters.isoDateTimeConverter.read(jsonReader, str2).doubleValue();
                    return;
                case "fullScreen":
                    giftInfo2.fullScreen = jsonReader.nextBoolean();
                    return;
                case "action":
                    giftInfo2.action = jsonReader.nextString();
                    return;
                case "url":
                    giftInfo2.url = jsonReader.nextString();
                    return;
                case "gender":
                    giftInfo2.gender = jsonReader.nextString();
                    return;
                case "giftId":
                    giftInfo2.giftId = jsonReader.nextString();
                    return;
                case "big_pic_url":
                    giftInfo2.bigPicUrl = jsonReader.nextString();
                    return;
                case "age":
                    giftInfo2.age = jsonReader.nextString();
                    return;
                case "name":
                    giftInfo2.name = jsonReader.nextString();
                    return;
                case "tag1":
                    giftInfo2.tag1 = jsonReader.nextString();
                    return;
                case "tag2":
                    giftInfo2.tag2 = jsonReader.nextString();
                    return;
                case "tag3":
                    giftInfo2.tag3 = jsonReader.nextString();
                    return;
                case "liveId":
                    giftInfo2.liveId = jsonReader.nextString();
                    return;
                case "roomId":
                    giftInfo2.roomId = jsonReader.nextString();
                    return;
                case "nickname":
                    giftInfo2.nickname = jsonReader.nextString();
                    return;
                default:
                    return;
            }
        }

        // Writes expire and fullScreen unconditionally, then each string only when non-null. A
        // message from createDefault therefore always shows the seven defaulted strings, while the
        // other six appear only once they are set.
        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            GiftInfo2 giftInfo2 = (GiftInfo2) baseMessage;
            jsonWriter.name("expire");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(giftInfo2.expire), jsonWriter, true);
            boolean z = giftInfo2.fullScreen;
            jsonWriter.name("fullScreen");
            jsonWriter.writeBoolean(z);
            if (giftInfo2.action != null) {
                jsonWriter.writeStringField("action", giftInfo2.action);
            }
            if (giftInfo2.url != null) {
                jsonWriter.writeStringField("url", giftInfo2.url);
            }
            if (giftInfo2.gender != null) {
                jsonWriter.writeStringField("gender", giftInfo2.gender);
            }
            if (giftInfo2.giftId != null) {
                jsonWriter.writeStringField("giftId", giftInfo2.giftId);
            }
            if (giftInfo2.bigPicUrl != null) {
                jsonWriter.writeStringField("big_pic_url", giftInfo2.bigPicUrl);
            }
            if (giftInfo2.age != null) {
                jsonWriter.writeStringField("age", giftInfo2.age);
            }
            if (giftInfo2.name != null) {
                jsonWriter.writeStringField("name", giftInfo2.name);
            }
            if (giftInfo2.tag1 != null) {
                jsonWriter.writeStringField("tag1", giftInfo2.tag1);
            }
            if (giftInfo2.tag2 != null) {
                jsonWriter.writeStringField("tag2", giftInfo2.tag2);
            }
            if (giftInfo2.tag3 != null) {
                jsonWriter.writeStringField("tag3", giftInfo2.tag3);
            }
            if (giftInfo2.liveId != null) {
                jsonWriter.writeStringField("liveId", giftInfo2.liveId);
            }
            if (giftInfo2.roomId != null) {
                jsonWriter.writeStringField("roomId", giftInfo2.roomId);
            }
            if (giftInfo2.nickname != null) {
                jsonWriter.writeStringField("nickname", giftInfo2.nickname);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new GiftInfo2();
        }
    };
    /**
     * Binary field numbers used by the codec: expire 1, fullScreen 2, action 3, url 4, gender 5,
     * giftId 6, bigPicUrl 7, age 8, name 9, tag1 10, tag2 11, tag3 12, liveId 13, roomId 14,
     * nickname 15. A null string is left out of both binary and JSON output.
     */
    public String action;
    public String age;
    public String bigPicUrl;
    /**
     * Encoded as a fixed 8-byte double in binary, and through the ISO date-time converter in JSON.
     */
    public double expire;
    public boolean fullScreen;
    public String gender;
    public String giftId;
    public String liveId;
    public String name;
    public String nickname;
    public String roomId;
    public String tag1;
    public String tag2;
    public String tag3;
    public String url;

    /**
     * Returns a new instance from copy. The String values are shared, which is harmless because
     * Java strings are immutable.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * Returns the same copy as clone. This type already is a MessageNano through BaseMessage, so
     * no format conversion takes place.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Fills the same seven strings that the binary reader fills at its end. It leaves already-set
     * values and the other six strings as they are. createDefault relies on this method.
     */
    @Override
    public final void onStartObject() {
        if (this.giftId == null) {
            this.giftId = "";
        }
        if (this.age == null) {
            this.age = "";
        }
        if (this.name == null) {
            this.name = "";
        }
        if (this.tag1 == null) {
            this.tag1 = "";
        }
        if (this.tag2 == null) {
            this.tag2 = "";
        }
        if (this.tag3 == null) {
            this.tag3 = "";
        }
        if (this.nickname == null) {
            this.nickname = "";
        }
    }

    /**
     * Computed once and cached in the inherited hashCode field, where 0 means not yet computed; a
     * message whose hash really is 0 is recomputed on every call. The cache is not cleared when a
     * field changes, so fields must stay unchanged once the message has been hashed or placed in a
     * hash-based collection.
     */
    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // The double is folded the way Double.hashCode does it, XOR of its high and low 32
            // bits. Since i is 0 here, i2 is just that fold.
            long doubleToLongBits = Double.doubleToLongBits(this.expire);
            int i2 = (i * 41) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            // i is reused for the boolean's hash, the 1231/1237 pair that Boolean.hashCode uses.
            // Every string is then folded in, in field-number order, with multiplier 41, and a
            // null string contributes 0.
            i = this.fullScreen ? 1231 : 1237;
            i = (((((((((((((((((((((((((((i2 * 41) + i) * 41) + (this.action != null ? this.action.hashCode() : 0)) * 41) + (this.url != null ? this.url.hashCode() : 0)) * 41) + (this.gender != null ? this.gender.hashCode() : 0)) * 41) + (this.giftId != null ? this.giftId.hashCode() : 0)) * 41) + (this.bigPicUrl != null ? this.bigPicUrl.hashCode() : 0)) * 41) + (this.age != null ? this.age.hashCode() : 0)) * 41) + (this.name != null ? this.name.hashCode() : 0)) * 41) + (this.tag1 != null ? this.tag1.hashCode() : 0)) * 41) + (this.tag2 != null ? this.tag2.hashCode() : 0)) * 41) + (this.tag3 != null ? this.tag3.hashCode() : 0)) * 41) + (this.liveId != null ? this.liveId.hashCode() : 0)) * 41) + (this.roomId != null ? this.roomId.hashCode() : 0)) * 41) + (this.nickname != null ? this.nickname.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    /**
     * Compares all fifteen fields. expire is compared with == on the primitive double, and each
     * string with equals2.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftInfo2)) {
            return false;
        }
        GiftInfo2 giftInfo2 = (GiftInfo2) obj;
        return this.expire == giftInfo2.expire && this.fullScreen == giftInfo2.fullScreen && equals2(this.action, giftInfo2.action) && equals2(this.url, giftInfo2.url) && equals2(this.gender, giftInfo2.gender) && equals2(this.giftId, giftInfo2.giftId) && equals2(this.bigPicUrl, giftInfo2.bigPicUrl) && equals2(this.age, giftInfo2.age) && equals2(this.name, giftInfo2.name) && equals2(this.tag1, giftInfo2.tag1) && equals2(this.tag2, giftInfo2.tag2) && equals2(this.tag3, giftInfo2.tag3) && equals2(this.liveId, giftInfo2.liveId) && equals2(this.roomId, giftInfo2.roomId) && equals2(this.nickname, giftInfo2.nickname);
    }

    /**
     * Shallow copy field by field: primitives are copied and strings shared. This method does not
     * assign cachedSize or hashCode.
     */
    public final GiftInfo2 copy() {
        GiftInfo2 giftInfo2 = new GiftInfo2();
        giftInfo2.expire = this.expire;
        giftInfo2.fullScreen = this.fullScreen;
        giftInfo2.action = this.action;
        giftInfo2.url = this.url;
        giftInfo2.gender = this.gender;
        giftInfo2.giftId = this.giftId;
        giftInfo2.bigPicUrl = this.bigPicUrl;
        giftInfo2.age = this.age;
        giftInfo2.name = this.name;
        giftInfo2.tag1 = this.tag1;
        giftInfo2.tag2 = this.tag2;
        giftInfo2.tag3 = this.tag3;
        giftInfo2.liveId = this.liveId;
        giftInfo2.roomId = this.roomId;
        giftInfo2.nickname = this.nickname;
        return giftInfo2;
    }

    /**
     * Gives the same field values the binary reader returns for empty input, with the seven
     * strings set to empty by onStartObject.
     */
    public static GiftInfo2 createDefault() {
        GiftInfo2 giftInfo2 = new GiftInfo2();
        giftInfo2.onStartObject();
        return giftInfo2;
    }

    /**
     * Delegates to the static jsonAdapter, so its key names and null-skipping rules apply.
     */
    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    // the codecs under the names other messages use; declared last, so they take the values set above
    public static ProtoAdapter2<GiftInfo2> PROTO_ADAPTER = codec;
    public static JsonAdapter<GiftInfo2> JSON_ADAPTER = jsonAdapter;
}
