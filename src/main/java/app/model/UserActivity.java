/*
 * Holds five string fields about a user's activity and converts them to and from a protobuf-style
 * binary form and JSON. The static codec sizes, writes and parses them as string fields 1 to 5.
 * jsonCodec uses the camelCase field names as keys. Parsing, onStartObject and the three factory
 * methods give every null field an empty string. Equality compares all five fields, and the hash
 * is cached on first use. Copies share the string values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UserActivity extends BaseMessage implements Cloneable, Serializable {
    /**
     * Binary codec for UserActivity. wireType 2 is the protobuf length-delimited type.
     */
    public static ProtoAdapter2<UserActivity> codec = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            UserActivity userActivity = (UserActivity) obj;
            int size;
            if (userActivity.lastPostMomentTime != null) {
                // Wire type 0 in this tag does not change its varint length, which depends only on
                // the field number. The count matches the type-2 tags that read accepts.
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(userActivity.lastPostMomentTime);
                size = tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            } else {
                size = 0;
            }
            if (userActivity.lastUseBoostTime != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(userActivity.lastUseBoostTime);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (userActivity.likeCount != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(userActivity.likeCount);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (userActivity.sendMessageCount != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(userActivity.sendMessageCount);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (userActivity.updateTime != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(userActivity.updateTime);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            userActivity.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            UserActivity userActivity = (UserActivity) obj;
            if (userActivity.lastPostMomentTime != null) {
                protoWriter2.writeString(1, userActivity.lastPostMomentTime);
            }
            if (userActivity.lastUseBoostTime != null) {
                protoWriter2.writeString(2, userActivity.lastUseBoostTime);
            }
            if (userActivity.likeCount != null) {
                protoWriter2.writeString(3, userActivity.likeCount);
            }
            if (userActivity.sendMessageCount != null) {
                protoWriter2.writeString(4, userActivity.sendMessageCount);
            }
            if (userActivity.updateTime != null) {
                protoWriter2.writeString(5, userActivity.updateTime);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader) {
            UserActivity userActivity = new UserActivity();
            while (true) {
                int readTag = protoReader.readTag();
                switch (readTag) {
                    // Tag 0 ends the input. Every field still null becomes "", so a fully parsed
                    // message holds no null strings.
                    case 0:
                        if (userActivity.lastPostMomentTime == null) {
                            userActivity.lastPostMomentTime = "";
                        }
                        if (userActivity.lastUseBoostTime == null) {
                            userActivity.lastUseBoostTime = "";
                        }
                        if (userActivity.likeCount == null) {
                            userActivity.likeCount = "";
                        }
                        if (userActivity.sendMessageCount == null) {
                            userActivity.sendMessageCount = "";
                        }
                        if (userActivity.updateTime == null) {
                            userActivity.updateTime = "";
                        }
                        return userActivity;
                    case 10:
                        userActivity.lastPostMomentTime = protoReader.readString();
                        break;
                    case 18:
                        userActivity.lastUseBoostTime = protoReader.readString();
                        break;
                    case 26:
                        userActivity.likeCount = protoReader.readString();
                        break;
                    case 34:
                        userActivity.sendMessageCount = protoReader.readString();
                        break;
                    case 42:
                        userActivity.updateTime = protoReader.readString();
                        break;
                    // Any unrecognized tag also returns at once with the same "" defaults, leaving
                    // the rest of the input unread here.
                    default:
                        if (userActivity.lastPostMomentTime == null) {
                            userActivity.lastPostMomentTime = "";
                        }
                        if (userActivity.lastUseBoostTime == null) {
                            userActivity.lastUseBoostTime = "";
                        }
                        if (userActivity.likeCount == null) {
                            userActivity.likeCount = "";
                        }
                        if (userActivity.sendMessageCount == null) {
                            userActivity.sendMessageCount = "";
                        }
                        if (userActivity.updateTime == null) {
                            userActivity.updateTime = "";
                        }
                        return userActivity;
                }
            }
        }
    };
    public static JsonAdapter<UserActivity> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String typeName) {
            UserActivity userActivity = (UserActivity) message;
            switch (fieldName) {
                case "lastPostMomentTime":
                    userActivity.lastPostMomentTime = reader.nextString();
                    break;
                case "lastUseBoostTime":
                    userActivity.lastUseBoostTime = reader.nextString();
                    break;
                case "likeCount":
                    userActivity.likeCount = reader.nextString();
                    break;
                case "sendMessageCount":
                    userActivity.sendMessageCount = reader.nextString();
                    break;
                case "updateTime":
                    userActivity.updateTime = reader.nextString();
                    break;
                default:
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter jsonWriter) throws JsonException {
            UserActivity userActivity = (UserActivity) message;
            if (userActivity.lastPostMomentTime != null) {
                jsonWriter.writeStringField("lastPostMomentTime", userActivity.lastPostMomentTime);
            }
            if (userActivity.lastUseBoostTime != null) {
                jsonWriter.writeStringField("lastUseBoostTime", userActivity.lastUseBoostTime);
            }
            if (userActivity.likeCount != null) {
                jsonWriter.writeStringField("likeCount", userActivity.likeCount);
            }
            if (userActivity.sendMessageCount != null) {
                jsonWriter.writeStringField("sendMessageCount", userActivity.sendMessageCount);
            }
            if (userActivity.updateTime != null) {
                jsonWriter.writeStringField("updateTime", userActivity.updateTime);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new UserActivity();
        }
    };
    /**
     * Wire field 1. Fields are declared in a different order from the wire numbers:
     * lastUseBoostTime is 2, likeCount 3, sendMessageCount 4 and updateTime 5.
     */
    public String lastPostMomentTime;
    /**
     * Wire field 3. It is kept as a string in both encodings, so no numeric parsing or range check
     * happens here.
     */
    public String likeCount;
    public String lastUseBoostTime;
    public String sendMessageCount;
    public String updateTime;

    public UserActivity() {
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.lastPostMomentTime == null) {
            this.lastPostMomentTime = "";
        }
        if (this.lastUseBoostTime == null) {
            this.lastUseBoostTime = "";
        }
        if (this.likeCount == null) {
            this.likeCount = "";
        }
        if (this.sendMessageCount == null) {
            this.sendMessageCount = "";
        }
        if (this.updateTime == null) {
            this.updateTime = "";
        }
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = (this.lastPostMomentTime != null ? this.lastPostMomentTime.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.lastUseBoostTime != null ? this.lastUseBoostTime.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.likeCount != null ? this.likeCount.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.sendMessageCount != null ? this.sendMessageCount.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.updateTime != null ? this.updateTime.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserActivity)) {
            return false;
        }
        UserActivity userActivity = (UserActivity) obj;
        return equals2(this.lastPostMomentTime, userActivity.lastPostMomentTime) && equals2(this.lastUseBoostTime, userActivity.lastUseBoostTime) && equals2(this.likeCount, userActivity.likeCount) && equals2(this.sendMessageCount, userActivity.sendMessageCount) && equals2(this.updateTime, userActivity.updateTime);
    }

    /**
     * Copies all five references. Since Strings are immutable, later assignments on either object
     * do not affect the other.
     */
    public final UserActivity copy() {
        UserActivity userActivity = new UserActivity();
        userActivity.lastPostMomentTime = this.lastPostMomentTime;
        userActivity.lastUseBoostTime = this.lastUseBoostTime;
        userActivity.likeCount = this.likeCount;
        userActivity.sendMessageCount = this.sendMessageCount;
        userActivity.updateTime = this.updateTime;
        return userActivity;
    }

    /**
     * Runs onStartObject on a new instance, so all five fields become "".
     */
    public static UserActivity withDefaults() {
        UserActivity userActivity = new UserActivity();
        userActivity.onStartObject();
        return userActivity;
    }

    /**
     * Alias of withDefaults that returns the same all-empty-string instance shape.
     */
    public static UserActivity createDefault() {
        return withDefaults();
    }

    /**
     * Also an alias of withDefaults. Despite the name, the fields are "" rather than null.
     */
    public static UserActivity empty() {
        return withDefaults();
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }
}
