/*
 * Defines a profile message with eight optional nested fields and two encodings. codec sizes,
 * writes and reads the binary form keyed by field numbers 1 to 8, and jsonCodec reads and writes
 * the same fields under string keys. computeSizeNoTag leaves its total in cachedSize. Reading
 * binary data, onStartObject and createDefault all replace every null field with a default, while
 * both writers and copy skip or carry over nulls. hashCode caches its result in the inherited
 * hashCode field, and clone and toMessageNano both return a fresh copy().
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UserProfile2 extends BaseMessage
        implements Cloneable, Serializable {

    /**
     * Binary adapter. wireType 2 is the length-delimited type, which matches the tags read
     * accepts: each is the field number times 8 plus 2, so field 1 is 10 and field 8 is 66.
     */
    public static ProtoAdapter2<UserProfile2> codec = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            UserProfile2 userProfile = (UserProfile2) obj;
            // Each non-null field adds three parts: the tag's varint size, the body length's
            // varint size and the body itself. For example, a milestone whose body is 5 bytes adds
            // 1 + 1 + 5 = 7 bytes. Null fields add nothing, so a bare new UserProfile2 sizes to 0.
            int size = 0;
            if (userProfile.milestone != null) {
                MilestoneAward milestone = userProfile.milestone;
                int msgSize = MilestoneAward.messageSchema.computeSerializedSize(milestone);
                // The tag is sized here with wire type 0, while read expects the length-delimited
                // tags 10 through 66. For fields 1 to 8 both forms stay below 128, so the tag
                // costs one byte either way.
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2
                                .computeVarintSize(WireFormat.makeTag(1, 0));
            }
            if (userProfile.score != null) {
                ScoreDetail score = userProfile.score;
                int msgSize = ScoreDetail.codec.computeSerializedSize(score);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2
                                .computeVarintSize(WireFormat.makeTag(2, 0));
            }
            if (userProfile.level != null) {
                ConfigStatus level = userProfile.level;
                int msgSize = ConfigStatus.codec.computeSerializedSize(level);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2
                                .computeVarintSize(WireFormat.makeTag(3, 0));
            }
            if (userProfile.detail != null) {
                RewardGroup detail = userProfile.detail;
                int msgSize = RewardGroup.PARSER.computeSerializedSize(detail);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2
                                .computeVarintSize(WireFormat.makeTag(4, 0));
            }
            if (userProfile.date != null) {
                String date = userProfile.date;
                int fieldTag = ProtoWriter2
                        .computeVarintSize(WireFormat.makeTag(5, 0));
                int strSize = ProtoWriter2.computeStringSize(date);
                // The date string is sized the same way as a nested message: tag, then a varint
                // length, then the string's bytes.
                size += fieldTag + (ProtoWriter2.computeVarintSize(strSize) + strSize);
            }
            if (userProfile.awards != null) {
                List<MilestoneAward> awards = userProfile.awards;
                ProtoAdapter2<MilestoneAward> msgCodec = MilestoneAward.messageSchema;
                // The list adapter is built lazily and stored on the shared
                // MilestoneAward.messageSchema. computeSizeNoTag, write and read each build it the
                // same way when it is missing, so whichever of them runs first creates it and the
                // others reuse it.
                if (msgCodec.listAdapter == null) {
                    msgCodec.listAdapter = new StringListAdapter<MilestoneAward>(msgCodec);
                }
                // The whole awards list is sized as a single length-delimited field 6, not as one
                // field per element. write emits it the same way, and read takes it back whole. An
                // empty list is still sized and written, because only null is skipped.
                int msgSize = msgCodec.listAdapter.computeSerializedSize(awards);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2
                                .computeVarintSize(WireFormat.makeTag(6, 0));
            }
            if (userProfile.detailV3 != null) {
                UserStats detailV3 = userProfile.detailV3;
                int msgSize = UserStats.codec.computeSerializedSize(detailV3);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2
                                .computeVarintSize(WireFormat.makeTag(7, 0));
            }
            if (userProfile.detailV4 != null) {
                ScoreResult detailV4 = userProfile.detailV4;
                int msgSize = ScoreResult.codec.computeSerializedSize(detailV4);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2
                                .computeVarintSize(WireFormat.makeTag(8, 0));
            }
            // The total is kept on the object as well as returned. It reflects the fields as they
            // were during this call, so changing a field afterwards leaves cachedSize out of date
            // until this method runs again.
            userProfile.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            UserProfile2 userProfile = (UserProfile2) obj;
            if (userProfile.milestone != null) {
                output.writeMessage(1, userProfile.milestone,
                        MilestoneAward.messageSchema);
            }
            if (userProfile.score != null) {
                output.writeMessage(2, userProfile.score,
                        ScoreDetail.codec);
            }
            if (userProfile.level != null) {
                output.writeMessage(3, userProfile.level,
                        ConfigStatus.codec);
            }
            if (userProfile.detail != null) {
                output.writeMessage(4, userProfile.detail,
                        RewardGroup.PARSER);
            }
            if (userProfile.date != null) {
                output.writeString(5, userProfile.date);
            }
            if (userProfile.awards != null) {
                List<MilestoneAward> awards = userProfile.awards;
                ProtoAdapter2<MilestoneAward> msgCodec = MilestoneAward.messageSchema;
                if (msgCodec.listAdapter == null) {
                    msgCodec.listAdapter = new StringListAdapter<MilestoneAward>(msgCodec);
                }
                output.writeMessage(6, awards, msgCodec.listAdapter);
            }
            if (userProfile.detailV3 != null) {
                output.writeMessage(7, userProfile.detailV3,
                        UserStats.codec);
            }
            if (userProfile.detailV4 != null) {
                output.writeMessage(8, userProfile.detailV4,
                        ScoreResult.codec);
            }
        }

        // Reads fields until tag 0 or an unrecognized tag, then fills missing ones with defaults.
        @Override
        public final Object read(ProtoReader2 input) {
            // Each call builds a new instance. When a field number appears twice in the input, the
            // later readMessage result replaces the earlier one; the two are not merged.
            UserProfile2 userProfile = new UserProfile2();
            while (true) {
                int tag = input.readTag();
                // A tag of 0 is taken as the end of the message. Fields that never arrived get the
                // same defaults onStartObject uses, so keep this block, the unknown-tag block
                // below and onStartObject in step.
                if (tag == 0) {
                    if (userProfile.milestone == null) {
                        userProfile.milestone = MilestoneAward
                                .emptyInstance();
                    }
                    if (userProfile.score == null) {
                        userProfile.score = ScoreDetail.newInstance();
                    }
                    if (userProfile.level == null) {
                        userProfile.level = ConfigStatus
                                .withDefaults();
                    }
                    if (userProfile.detail == null) {
                        userProfile.detail = RewardGroup.createDefault();
                    }
                    if (userProfile.date == null) {
                        userProfile.date = "";
                    }
                    if (userProfile.awards == null) {
                        userProfile.awards = new ArrayList<>();
                    }
                    if (userProfile.detailV3 == null) {
                        userProfile.detailV3 = UserStats.createDefault();
                    }
                    if (userProfile.detailV4 == null) {
                        userProfile.detailV4 = ScoreResult
                                .withDefaults();
                    }
                    return userProfile;
                } else if (tag == 10) {
                    userProfile.milestone = input
                            .readMessage(MilestoneAward.messageSchema);
                } else if (tag == 18) {
                    userProfile.score = input
                            .readMessage(ScoreDetail.codec);
                } else if (tag == 26) {
                    userProfile.level = input
                            .readMessage(ConfigStatus.codec);
                } else if (tag == 34) {
                    userProfile.detail = input
                            .readMessage(RewardGroup.PARSER);
                } else if (tag == 42) {
                    userProfile.date = input.readString();
                } else if (tag == 50) {
                    ProtoAdapter2<MilestoneAward> msgCodec = MilestoneAward.messageSchema;
                    if (msgCodec.listAdapter == null) {
                        msgCodec.listAdapter = new StringListAdapter<MilestoneAward>(msgCodec);
                    }
                    // Replaces the awards list as a whole, so when field 6 appears twice only the
                    // later list survives.
                    userProfile.awards = (List) input
                            .readMessage(msgCodec.listAdapter);
                } else if (tag == 58) {
                    userProfile.detailV3 = input
                            .readMessage(UserStats.codec);
                } else if (tag != 66) {
                    if (userProfile.milestone == null) {
                        userProfile.milestone = MilestoneAward.emptyInstance();
                    }
                    if (userProfile.score == null) {
                        userProfile.score = ScoreDetail.newInstance();
                    }
                    if (userProfile.level == null) {
                        userProfile.level = ConfigStatus.withDefaults();
                    }
                    if (userProfile.detail == null) {
                        userProfile.detail = RewardGroup.createDefault();
                    }
                    if (userProfile.date == null) {
                        userProfile.date = "";
                    }
                    if (userProfile.awards == null) {
                        userProfile.awards = new ArrayList<>();
                    }
                    if (userProfile.detailV3 == null) {
                        userProfile.detailV3 = UserStats.createDefault();
                    }
                    if (userProfile.detailV4 == null) {
                        userProfile.detailV4 = ScoreResult.withDefaults();
                    }
                    return userProfile;
                } else {
                    // Only tag 66, field 8, reaches this branch.
                    userProfile.detailV4 = input
                            .readMessage(ScoreResult.codec);
                }
            }
        }
    };

    /**
     * JSON adapter keyed by lower-case names. The keys for detailV3 and detailV4 are "detailv3"
     * and "detailv4", which differ from the field names, so renaming either side breaks the match.
     */
    public static JsonAdapter<UserProfile2> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage jsonMessage, String key,
                JsonReader jsonReader, String namespace) {
            UserProfile2 userProfile = (UserProfile2) jsonMessage;
            // A key that matches no case falls to default and sets no field. Each matching case
            // replaces the field with a newly read value.
            switch (key) {
                case "milestone":
                    userProfile.milestone = MilestoneAward.jsonSchema
                            .read(jsonReader, namespace);
                    break;
                case "score":
                    userProfile.score = ScoreDetail.jsonCodec
                            .read(jsonReader, namespace);
                    break;
                case "level":
                    userProfile.level = ConfigStatus.jsonCodec
                            .read(jsonReader, namespace);
                    break;
                case "detail":
                    userProfile.detail = RewardGroup.JSON_PARSER
                            .read(jsonReader, namespace);
                    break;
                case "date":
                    userProfile.date = jsonReader.nextString();
                    break;
                case "awards":
                    // readList builds a new list element by element with MilestoneAward.jsonSchema
                    // and replaces any awards list already present.
                    userProfile.awards = readList(jsonReader, MilestoneAward.jsonSchema, namespace);
                    break;
                case "detailv3":
                    userProfile.detailV3 = UserStats.jsonCodec
                            .read(jsonReader, namespace);
                    break;
                case "detailv4":
                    userProfile.detailV4 = ScoreResult.jsonCodec
                            .read(jsonReader, namespace);
                    break;
                default:
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage,
                JsonWriter jsonWriter) throws JsonException {
            // Follows the binary field order and omits nulls. A createDefault instance therefore
            // emits all eight keys, while a bare new UserProfile2 emits none.
            UserProfile2 userProfile = (UserProfile2) jsonMessage;
            if (userProfile.milestone != null) {
                jsonWriter.name("milestone");
                MilestoneAward.jsonSchema.write(userProfile.milestone, jsonWriter, true);
            }
            if (userProfile.score != null) {
                jsonWriter.name("score");
                ScoreDetail.jsonCodec.write(userProfile.score, jsonWriter, true);
            }
            if (userProfile.level != null) {
                jsonWriter.name("level");
                ConfigStatus.jsonCodec.write(userProfile.level, jsonWriter, true);
            }
            if (userProfile.detail != null) {
                jsonWriter.name("detail");
                RewardGroup.JSON_PARSER.write(userProfile.detail, jsonWriter, true);
            }
            if (userProfile.date != null) {
                jsonWriter.name("date", userProfile.date);
            }
            if (userProfile.awards != null) {
                jsonWriter.name("awards");
                writeList(userProfile.awards, jsonWriter, MilestoneAward.jsonSchema);
            }
            if (userProfile.detailV3 != null) {
                jsonWriter.name("detailv3");
                UserStats.jsonCodec.write(userProfile.detailV3, jsonWriter, true);
            }
            if (userProfile.detailV4 != null) {
                jsonWriter.name("detailv4");
                ScoreResult.jsonCodec.write(userProfile.detailV4, jsonWriter, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            // Returns an instance with every field null.
            return new UserProfile2();
        }
    };
    /**
     * The fields are public and mutable, and null marks a field as absent to both writers.
     * Changing a field after hashCode or computeSizeNoTag has run leaves the cached hash or size
     * stale.
     */
    public List<MilestoneAward> awards;
    public UserStats detailV3;
    public ScoreResult detailV4;
    public MilestoneAward milestone;
    public ScoreDetail score;
    public ConfigStatus level;
    public String date;
    public RewardGroup detail;

    @Override
    public final MessageNano clone() {
        // Returns copy() rather than a shallow Object.clone, so each nested field is the result of
        // its own copy, deepCopy or mapList call.
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        // Also returns copy(), so each call yields a separate instance.
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Only null fields are filled; values already set are kept. These are the same defaults
        // that read applies, and createDefault relies on this method.
        if (this.milestone == null) {
            this.milestone = MilestoneAward.emptyInstance();
        }
        if (this.score == null) {
            this.score = ScoreDetail.newInstance();
        }
        if (this.level == null) {
            this.level = ConfigStatus.withDefaults();
        }
        if (this.detail == null) {
            this.detail = RewardGroup.createDefault();
        }
        if (this.date == null) {
            this.date = "";
        }
        if (this.awards == null) {
            this.awards = new ArrayList<>();
        }
        if (this.detailV3 == null) {
            this.detailV3 = UserStats.createDefault();
        }
        if (this.detailV4 == null) {
            this.detailV4 = ScoreResult.withDefaults();
        }
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 counts as not yet computed, so a hash that works out to 0 is
        // recomputed on every call; an all-null instance is one such case. Fields fold in the
        // order milestone, score, level, detail, date, awards, detailV3, detailV4, with multiplier
        // 41. If only date is "a" (hash 97), three more multiplications follow it, giving 97 ×
        // 68921 = 6685337.
        int result = this.hashCode;
        if (result == 0) {
            result = (((((((result * 41
                    + (this.milestone != null ? this.milestone.hashCode() : 0)) * 41
                    + (this.score != null ? this.score.hashCode() : 0)) * 41
                    + (this.level != null ? this.level.hashCode() : 0)) * 41
                    + (this.detail != null ? this.detail.hashCode() : 0)) * 41
                    + (this.date != null ? this.date.hashCode() : 0)) * 41
                    + (this.awards != null ? this.awards.hashCode() : 0)) * 41
                    + (this.detailV3 != null ? this.detailV3.hashCode() : 0)) * 41
                    + (this.detailV4 != null ? this.detailV4.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the same eight fields that hashCode combines, each through equals2, and never
        // consults the cached hash.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserProfile2)) {
            return false;
        }
        UserProfile2 other = (UserProfile2) obj;
        if (equals2(this.milestone, other.milestone) && equals2(this.score,
                other.score)
                && equals2(this.level, other.level)
                && equals2(this.detail, other.detail)
                && equals2(this.date, other.date)
                && equals2(this.awards, other.awards)
                && equals2(this.detailV3, other.detailV3)
                && equals2(this.detailV4, other.detailV4)) {
            return true;
        }
        return false;
    }

    public final UserProfile2 copy() {
        // Fields that are null here stay null in the copy; copy applies no defaults.
        UserProfile2 copy = new UserProfile2();
        if (this.milestone != null) {
            copy.milestone = this.milestone.copy();
        }
        if (this.score != null) {
            copy.score = this.score.copy();
        }
        if (this.level != null) {
            copy.level = this.level.copy();
        }
        if (this.detail != null) {
            // detail is copied with deepCopy, while every other nested field uses copy.
            copy.detail = this.detail.deepCopy();
        }
        // The String reference is shared, which is harmless because Java strings are immutable.
        copy.date = this.date;
        if (this.awards != null) {
            // mapList with AwardCopier2 gives the copy a new list whose elements are each award's
            // copy().
            copy.awards = mapList(this.awards, AwardCopier2.INSTANCE);
        }
        if (this.detailV3 != null) {
            copy.detailV3 = this.detailV3.copy();
        }
        if (this.detailV4 != null) {
            copy.detailV4 = this.detailV4.copy();
        }
        return copy;
    }

    public static UserProfile2 createDefault() {
        // Fills every field with onStartObject's defaults so that no field is null.
        UserProfile2 userProfile = new UserProfile2();
        userProfile.onStartObject();
        return userProfile;
    }

    @Override
    public final String toJson() {
        // Delegates to jsonCodec, whose writeField emits only the non-null fields.
        return jsonCodec.toJson(this);
    }
}
