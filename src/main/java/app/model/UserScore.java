/*
 * Describes one user's score record: three strings, a ScoreDetail, a RewardGroup and a nested
 * ScoreDetailV3, with static protobuf and JSON codecs. The protobuf reader fills fields 1 to 6
 * from the stream and then calls onStartObject. As a result, decoded strings default to empty and
 * every absent message becomes an empty instance, including the seven children inside detailV3.
 * The writers and the size calculation test only for null, so the empty strings produced by that
 * fill-in are still encoded. copy shares the strings and copies each present nested message.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * <p/>
 * 用户分数原型。
 */
public final class UserScore extends BaseMessage implements Cloneable, Serializable {
    /**
     * user_id。
     */
    public String userId;

    /**
     * 日期。
     */
    public String date;

    /**
     * 分数。
     */
    public ScoreDetail score;

    /**
     * 等级。
     */
    public String level;

    /**
     * 详情。
     */
    public RewardGroup detail;

    /**
     * 详情。
     */
    public ScoreDetailV3 detailV3;

    @Override
    public MessageNano clone() {
        // Delegates to copy(). Null fields remain null in the result, because copy does not call
        // onStartObject.
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        // Returns the same kind of copy(), so callers that reassign fields of the returned message
        // leave this instance untouched.
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Strings default to the empty string and messages to their newInstance(), which for
        // detailV3 also fills its seven ScoreDetail children. Fields that are already set are
        // kept.
        if (userId == null) userId = "";
        if (date == null) date = "";
        if (score == null) score = ScoreDetail.newInstance();
        if (level == null) level = "";
        if (detail == null) detail = RewardGroup.newInstance();
        if (detailV3 == null) detailV3 = ScoreDetailV3.newInstance();
    }

    @Override
    public int hashCode() {
        // Same caching rule as ScoreDetailV3: a non-zero inherited hashCode is reused, and the six
        // field hashes are folded with multiplier 41 only while it is 0. With a userId hash of 1
        // and every other field null, the result is 41^5 = 115856201.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            final int PRIME = 41;
            hashCode = PRIME * hashCode + (userId != null ? userId.hashCode() : 0);
            hashCode = PRIME * hashCode + (date != null ? date.hashCode() : 0);
            hashCode = PRIME * hashCode + (score != null ? score.hashCode() : 0);
            hashCode = PRIME * hashCode + (level != null ? level.hashCode() : 0);
            hashCode = PRIME * hashCode + (detail != null ? detail.hashCode() : 0);
            hashCode = PRIME * hashCode + (detailV3 != null ? detailV3.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public boolean equals(final Object O) {
        if (O == this) return true;
        // Only another UserScore can be equal. Fields are then compared in declaration order
        // through the inherited two-argument equals, stopping at the first mismatch.
        if (!(O instanceof UserScore)) return false;
        final UserScore other = (UserScore) O;
        return equals(userId, other.userId)
                && equals(date, other.date)
                && equals(score, other.score)
                && equals(level, other.level)
                && equals(detail, other.detail)
                && equals(detailV3, other.detailV3);
    }

    public UserScore copy() {
        // Strings are assigned directly, which is enough because Java strings are immutable.
        // detail uses deepCopy() while the two score messages use copy(), and a null message stays
        // null.
        UserScore copy = new UserScore();
        copy.userId = userId;
        copy.date = date;
        if (score != null) copy.score = score.copy();
        copy.level = level;
        if (detail != null) copy.detail = detail.deepCopy();
        if (detailV3 != null) copy.detailV3 = detailV3.copy();
        return copy;
    }

    @Override
    public String toJson() {
        return jsonMapper.toJson(this);
    }

    /**
     * Protocol Buffer格式的编解码器。
     */
    public static ProtoAdapter2<UserScore> schema =
            new CachedSizeAdapter() {
                {
                    wireType = 2;
                }

                @Override
                public final Object read(ProtoReader2 in) {
                    // Tags are field number times 8 plus wire type 2: 10, 18 and 34 carry strings
                    // for fields 1, 2 and 4, while 26, 42 and 50 carry nested messages for fields
                    // 3, 5 and 6. A field seen twice keeps its last value.
                    UserScore message = new UserScore();
                    while (true) {
                        int i = in.readTag();
                        switch (i) {
                            default:
                                // 标签为0或未知时结束读取，并补齐空字段
                                message.onStartObject();
                                return message;
                            case 10:
                                message.userId = in.readString();
                                break;
                            case 18:
                                message.date = in.readString();
                                break;
                            case 26:
                                message.score = in.readMessage(ScoreDetail.schema);
                                break;
                            case 34:
                                message.level = in.readString();
                                break;
                            case 42:
                                message.detail = in.readMessage(RewardGroup.schema);
                                break;
                            case 50:
                                // Decoded by ScoreDetailV3.schema, whose read fills that child's
                                // missing ScoreDetail entries before returning.
                                message.detailV3 = in.readMessage(ScoreDetailV3.schema);
                                break;
                        }
                    }
                }

                @Override
                public final int computeSizeNoTag(Object O) {
                    UserScore message = (UserScore) O;
                    // A string field costs one tag byte, one length varint and its encoded bytes.
                    // An empty string from onStartObject still costs 2 bytes, and a string
                    // encoding to 200 bytes costs 1 + 2 + 200 = 203, because a length of 128 or
                    // more needs two varint bytes.
                    int size = 0;

                    if (message.userId != null) {
                        String userId = message.userId;
                        {
                            int tag = WireFormat.makeTag(1, 0);
                            size += ProtoWriter2.computeVarint32Size(tag);
                            int stringSize = ProtoWriter2.computeStringSizeNoTag(userId);
                            size += ProtoWriter2.computeVarint32Size(stringSize) + stringSize;
                        }
                    }
                    if (message.date != null) {
                        String date = message.date;
                        {
                            int tag = WireFormat.makeTag(2, 0);
                            size += ProtoWriter2.computeVarint32Size(tag);
                            int stringSize = ProtoWriter2.computeStringSizeNoTag(date);
                            size += ProtoWriter2.computeVarint32Size(stringSize) + stringSize;
                        }
                    }
                    if (message.score != null) {
                        ScoreDetail score = message.score;
                        {
                            int scoreSize = ScoreDetail.schema.computeSizeNoTag(score);
                            size += ProtoWriter2.computeVarint32Size(scoreSize) + scoreSize;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(3, 0));
                        }
                    }
                    if (message.level != null) {
                        String level = message.level;
                        {
                            int tag = WireFormat.makeTag(4, 0);
                            size += ProtoWriter2.computeVarint32Size(tag);
                            int stringSize = ProtoWriter2.computeStringSizeNoTag(level);
                            size += ProtoWriter2.computeVarint32Size(stringSize) + stringSize;
                        }
                    }
                    if (message.detail != null) {
                        RewardGroup detail = message.detail;
                        {
                            int detailSize = RewardGroup.schema.computeSizeNoTag(detail);
                            size += ProtoWriter2.computeVarint32Size(detailSize) + detailSize;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(5, 0));
                        }
                    }
                    if (message.detailV3 != null) {
                        ScoreDetailV3 detailV3 = message.detailV3;
                        {
                            // Recursing into ScoreDetailV3.schema also sets detailV3.cachedSize as
                            // a side effect.
                            int detailV3Size = ScoreDetailV3.schema.computeSizeNoTag(detailV3);
                            size += ProtoWriter2.computeVarint32Size(detailV3Size) + detailV3Size;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(6, 0));
                        }
                    }

                    // The total is stored in cachedSize as well as returned, reflecting the fields
                    // only as they are at this call.
                    message.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object O, ProtoWriter2 out) {
                    UserScore message = (UserScore) O;

                    // Fields are written in number order 1 to 6, each only when non-null, matching
                    // the fields counted in computeSizeNoTag.
                    if (message.userId != null) {
                        out.writeString(1, message.userId);
                    }
                    if (message.date != null) {
                        out.writeString(2, message.date);
                    }
                    if (message.score != null) {
                        out.writeMessage(3, message.score, ScoreDetail.schema);
                    }
                    if (message.level != null) {
                        out.writeString(4, message.level);
                    }
                    if (message.detail != null) {
                        out.writeMessage(5, message.detail, RewardGroup.schema);
                    }
                    if (message.detailV3 != null) {
                        out.writeMessage(6, message.detailV3, ScoreDetailV3.schema);
                    }
                }
            };

    /**
     * JSON格式的读写器。
     */
    public static JsonAdapter<UserScore> jsonMapper =
            new MessageJsonAdapter() {
                @Override
                public final void readField(BaseMessage object,
                                            String name,
                                            JsonReader in,
                                            String message) {
                    // The JSON keys user_id and detailv3 differ from the Java names userId and
                    // detailV3. writeField uses the same spellings, and the two lists must stay
                    // aligned for values to round-trip.
                    final UserScore self = (UserScore) object;
                    switch (name) {
                        case "user_id":
                            // Strings are taken directly from the reader with nextString; nested
                            // messages go through their own jsonMapper.
                            self.userId = in.nextString();
                            break;
                        case "date":
                            self.date = in.nextString();
                            break;
                        case "score":
                            self.score = ScoreDetail.jsonMapper.read(in, message);
                            break;
                        case "level":
                            self.level = in.nextString();
                            break;
                        case "detail":
                            self.detail = RewardGroup.jsonMapper.read(in, message);
                            break;
                        case "detailv3":
                            self.detailV3 = ScoreDetailV3.jsonMapper.read(in, message);
                            break;
                        // Any other key is ignored by this method.
                        default:
                            break;
                    }
                }

                @Override
                public final void writeField(BaseMessage object,
                                             JsonWriter out)
                        throws JsonException {
                    final UserScore self = (UserScore) object;
                    // Strings are written with stringField, and nested messages as a name followed
                    // by their adapter's output. Null fields are omitted entirely, while empty
                    // strings are still written.
                    if (self.userId != null) {
                        out.stringField("user_id", self.userId);
                    }
                    if (self.date != null) {
                        out.stringField("date", self.date);
                    }
                    if (self.score != null) {
                        out.name("score");
                        ScoreDetail.jsonMapper.write(self.score, out, true);
                    }
                    if (self.level != null) {
                        out.stringField("level", self.level);
                    }
                    if (self.detail != null) {
                        out.name("detail");
                        RewardGroup.jsonMapper.write(self.detail, out, true);
                    }
                    if (self.detailV3 != null) {
                        out.name("detailv3");
                        ScoreDetailV3.jsonMapper.write(self.detailV3, out, true);
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    // A bare UserScore with every field null; unlike the protobuf reader, this
                    // does not run onStartObject.
                    return new UserScore();
                }
            };
}
