/*
 * Models seven ScoreDetail fields plus a breakdown object, with a binary codec keyed by field
 * numbers 1 to 7 and a JSON codec keyed by name. Only the JSON codec touches breakdown. Binary
 * size, write and read, hashCode, equals and copy all leave it out, so a binary round trip or a
 * copy comes back with a fresh ScoreBreakdown. computeSizeNoTag stores its result in cachedSize,
 * and hashCode caches in the inherited hashCode field. UserProfile2 holds one instance as its
 * detailV3 field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Holds score and six ScoreDetail slots, encoded as binary and as JSON. readFrom, onStartObject and
 * createDefault leave no null fields, and the writers skip nulls.
 */
public final class UserStats extends BaseMessage implements Cloneable, Serializable {

    /**
     * Binary adapter. wireType 2 is the length-delimited type, which matches the tags read
     * accepts: field number times 8 plus 2, from 10 for score up to 58 for charm.
     */
    public static ProtoAdapter2<UserStats> codec = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            UserStats userStats = (UserStats) obj;
            // Each non-null field adds its tag's varint size, its length's varint size and its
            // body size. A 5-byte signin body, for example, adds 7 bytes. breakdown is never
            // counted.
            int size = 0;
            if (userStats.score != null) {
                ScoreDetail scoreDetail = userStats.score;
                int msgSize = ScoreDetail.codec.computeSerializedSize(scoreDetail);
                // This first branch assigns rather than adds. That gives the same total only
                // because it runs while size is still 0, so it must stay the first field counted.
                size = ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
            }
            if (userStats.signin != null) {
                ScoreDetail rewardItem = userStats.signin;
                int msgSize = ScoreDetail.codec.computeSerializedSize(rewardItem);
                // The six ScoreDetail fields share one codec, and only the field number tells them
                // apart. Swapping numbers here, in writeTo or in readFrom silently swaps the
                // values.
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
            }
            if (userStats.social != null) {
                ScoreDetail rewardItem = userStats.social;
                int msgSize = ScoreDetail.codec.computeSerializedSize(rewardItem);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
            }
            if (userStats.privilege != null) {
                ScoreDetail rewardItem = userStats.privilege;
                int msgSize = ScoreDetail.codec.computeSerializedSize(rewardItem);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
            }
            if (userStats.behavior != null) {
                ScoreDetail rewardItem = userStats.behavior;
                int msgSize = ScoreDetail.codec.computeSerializedSize(rewardItem);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
            }
            if (userStats.basic != null) {
                ScoreDetail rewardItem = userStats.basic;
                int msgSize = ScoreDetail.codec.computeSerializedSize(rewardItem);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
            }
            if (userStats.charm != null) {
                ScoreDetail rewardItem = userStats.charm;
                int msgSize = ScoreDetail.codec.computeSerializedSize(rewardItem);
                size += ProtoWriter2.computeVarintSize(msgSize) + msgSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0));
            }
            // The total stays on the object as well as being returned, and it goes stale if a
            // field changes afterwards.
            userStats.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 codedOutput) {
            // Writes fields 1 to 7 in order and skips the same nulls computeSizeNoTag skips.
            // Nothing of breakdown is written.
            UserStats userStats = (UserStats) obj;
            if (userStats.score != null) {
                codedOutput.writeMessage(1, userStats.score, ScoreDetail.codec);
            }
            if (userStats.signin != null) {
                codedOutput.writeMessage(2, userStats.signin, ScoreDetail.codec);
            }
            if (userStats.social != null) {
                codedOutput.writeMessage(3, userStats.social, ScoreDetail.codec);
            }
            if (userStats.privilege != null) {
                codedOutput.writeMessage(4, userStats.privilege, ScoreDetail.codec);
            }
            if (userStats.behavior != null) {
                codedOutput.writeMessage(5, userStats.behavior, ScoreDetail.codec);
            }
            if (userStats.basic != null) {
                codedOutput.writeMessage(6, userStats.basic, ScoreDetail.codec);
            }
            if (userStats.charm != null) {
                codedOutput.writeMessage(7, userStats.charm, ScoreDetail.codec);
            }
        }

        // Reads fields until tag 0 or an unrecognized tag, then fills missing ones with defaults.
        @Override
        public final Object read(ProtoReader2 codedInput) {
            // Each call builds a new instance. A field number that appears twice keeps only the
            // later value. breakdown keeps its initial new ScoreBreakdown(), since the binary form
            // never carries it.
            UserStats userStats = new UserStats();
            while (true) {
                int readTag = codedInput.readTag();
                if (readTag == 0) {
                    // score falls back to ScoreDetail.newInstance(), while the other six fall back
                    // to ScoreDetail.createEmpty(). This block, the unknown-tag block and
                    // onStartObject must apply the same choices.
                    if (userStats.score == null) {
                        userStats.score = ScoreDetail.newInstance();
                    }
                    if (userStats.signin == null) {
                        userStats.signin = ScoreDetail.createEmpty();
                    }
                    if (userStats.social == null) {
                        userStats.social = ScoreDetail.createEmpty();
                    }
                    if (userStats.privilege == null) {
                        userStats.privilege = ScoreDetail.createEmpty();
                    }
                    if (userStats.behavior == null) {
                        userStats.behavior = ScoreDetail.createEmpty();
                    }
                    if (userStats.basic == null) {
                        userStats.basic = ScoreDetail.createEmpty();
                    }
                    if (userStats.charm == null) {
                        userStats.charm = ScoreDetail.createEmpty();
                    }
                    return userStats;
                } else if (readTag == 10) {
                    userStats.score = codedInput.readMessage(ScoreDetail.codec);
                } else if (readTag == 18) {
                    userStats.signin = codedInput.readMessage(ScoreDetail.codec);
                } else if (readTag == 26) {
                    userStats.social = codedInput.readMessage(ScoreDetail.codec);
                } else if (readTag == 34) {
                    userStats.privilege = codedInput.readMessage(ScoreDetail.codec);
                } else if (readTag == 42) {
                    userStats.behavior = codedInput.readMessage(ScoreDetail.codec);
                } else if (readTag == 50) {
                    userStats.basic = codedInput.readMessage(ScoreDetail.codec);
                } else if (readTag != 58) {
                    if (userStats.score == null) {
                        userStats.score = ScoreDetail.newInstance();
                    }
                    if (userStats.signin == null) {
                        userStats.signin = ScoreDetail.createEmpty();
                    }
                    if (userStats.social == null) {
                        userStats.social = ScoreDetail.createEmpty();
                    }
                    if (userStats.privilege == null) {
                        userStats.privilege = ScoreDetail.createEmpty();
                    }
                    if (userStats.behavior == null) {
                        userStats.behavior = ScoreDetail.createEmpty();
                    }
                    if (userStats.basic == null) {
                        userStats.basic = ScoreDetail.createEmpty();
                    }
                    if (userStats.charm == null) {
                        userStats.charm = ScoreDetail.createEmpty();
                    }
                    return userStats;
                } else {
                    // Only tag 58, field 7, reaches this branch.
                    userStats.charm = codedInput.readMessage(ScoreDetail.codec);
                }
            }
        }
    };

    /**
     * JSON adapter whose keys match the field names exactly. Keys it does not know hit default and
     * set nothing.
     */
    public static JsonAdapter<UserStats> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage jsonMessage, String key, JsonReader jsonReader, String namespace) {
            UserStats userStats = (UserStats) jsonMessage;
            switch (key) {
                case "score":
                    userStats.score = ScoreDetail.jsonCodec.read(jsonReader, namespace);
                    break;
                case "signin":
                    userStats.signin = ScoreDetail.jsonCodec.read(jsonReader, namespace);
                    break;
                case "social":
                    userStats.social = ScoreDetail.jsonCodec.read(jsonReader, namespace);
                    break;
                case "privilege":
                    userStats.privilege = ScoreDetail.jsonCodec.read(jsonReader, namespace);
                    break;
                case "behavior":
                    userStats.behavior = ScoreDetail.jsonCodec.read(jsonReader, namespace);
                    break;
                case "basic":
                    userStats.basic = ScoreDetail.jsonCodec.read(jsonReader, namespace);
                    break;
                case "charm":
                    userStats.charm = ScoreDetail.jsonCodec.read(jsonReader, namespace);
                    break;
                case "breakdown":
                    // breakdown is final, so its contents are read in place into the existing
                    // object; every other case replaces its field with a new value.
                    userStats.breakdown.read(jsonReader, namespace);
                    break;
                default:
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            UserStats userStats = (UserStats) jsonMessage;
            if (userStats.score != null) {
                jsonWriter.name("score");
                ScoreDetail.jsonCodec.write(userStats.score, jsonWriter, true);
            }
            if (userStats.signin != null) {
                jsonWriter.name("signin");
                ScoreDetail.jsonCodec.write(userStats.signin, jsonWriter, true);
            }
            if (userStats.social != null) {
                jsonWriter.name("social");
                ScoreDetail.jsonCodec.write(userStats.social, jsonWriter, true);
            }
            if (userStats.privilege != null) {
                jsonWriter.name("privilege");
                ScoreDetail.jsonCodec.write(userStats.privilege, jsonWriter, true);
            }
            if (userStats.behavior != null) {
                jsonWriter.name("behavior");
                ScoreDetail.jsonCodec.write(userStats.behavior, jsonWriter, true);
            }
            if (userStats.basic != null) {
                jsonWriter.name("basic");
                ScoreDetail.jsonCodec.write(userStats.basic, jsonWriter, true);
            }
            if (userStats.charm != null) {
                jsonWriter.name("charm");
                ScoreDetail.jsonCodec.write(userStats.charm, jsonWriter, true);
            }
            // breakdown is written without a null check, because the final field is set when the
            // object is built and can never be null. Even a bare new UserStats emits a "breakdown"
            // key.
            jsonWriter.name("breakdown");
            userStats.breakdown.write(jsonWriter);
        }

        @Override
        public final BaseMessage newMessage() {
            // The returned instance has null ScoreDetail fields but already holds a ScoreBreakdown
            // from its field initializer.
            return new UserStats();
        }
    };
    /**
     * Null marks a ScoreDetail field as absent to both writers. These are the seven fields that
     * hashCode, equals and copy cover.
     */
    public ScoreDetail basic;
    public ScoreDetail behavior;
    public ScoreDetail charm;
    public ScoreDetail privilege;
    public ScoreDetail score;
    /** The score by period, which the credit page's weekly task reads. */
    public final ScoreBreakdown breakdown = new ScoreBreakdown();
    public ScoreDetail signin;
    public ScoreDetail social;

    @Override
    public final MessageNano clone() {
        // Returns copy(), so nested ScoreDetail fields are replaced by their own copy() results
        // and breakdown starts fresh.
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        // Also returns copy(), so each call yields a separate instance.
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Fills only null fields and leaves breakdown alone, since it is never null. score gets
        // newInstance() and the rest get createEmpty(), matching read.
        if (this.score == null) {
            this.score = ScoreDetail.newInstance();
        }
        if (this.signin == null) {
            this.signin = ScoreDetail.createEmpty();
        }
        if (this.social == null) {
            this.social = ScoreDetail.createEmpty();
        }
        if (this.privilege == null) {
            this.privilege = ScoreDetail.createEmpty();
        }
        if (this.behavior == null) {
            this.behavior = ScoreDetail.createEmpty();
        }
        if (this.basic == null) {
            this.basic = ScoreDetail.createEmpty();
        }
        if (this.charm == null) {
            this.charm = ScoreDetail.createEmpty();
        }
    }

    @Override
    public final int hashCode() {
        // A cached 0 counts as not computed, so an instance whose hash is 0, such as one with all
        // seven fields null, recomputes on every call. Fields fold in the order score, signin,
        // social, privilege, behavior, basic, charm, with multiplier 41. If only basic is set, the
        // result is basic.hashCode() × 41; if only charm is set, it is charm.hashCode() itself.
        // Larger products wrap around as int overflow.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = ((((((result * 41
                + (this.score != null ? this.score.hashCode() : 0)) * 41
                + (this.signin != null ? this.signin.hashCode() : 0)) * 41
                + (this.social != null ? this.social.hashCode() : 0)) * 41
                + (this.privilege != null ? this.privilege.hashCode() : 0)) * 41
                + (this.behavior != null ? this.behavior.hashCode() : 0)) * 41
                + (this.basic != null ? this.basic.hashCode() : 0)) * 41
                + (this.charm != null ? this.charm.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserStats)) {
            return false;
        }
        UserStats userStats = (UserStats) obj;
        // breakdown plays no part here, so two instances that differ only in breakdown compare
        // equal, consistent with hashCode.
        if (equals2(this.score, userStats.score) && equals2(this.signin, userStats.signin) && equals2(this.social, userStats.social) && equals2(this.privilege, userStats.privilege) && equals2(this.behavior, userStats.behavior) && equals2(this.basic, userStats.basic) && equals2(this.charm, userStats.charm)) {
            return true;
        }
        return false;
    }

    public final UserStats copy() {
        // Each non-null ScoreDetail is copied through its own copy(), and nulls stay null. The new
        // object keeps its own fresh breakdown rather than this one's contents.
        UserStats userStats = new UserStats();
        if (this.score != null) {
            userStats.score = this.score.copy();
        }
        if (this.signin != null) {
            userStats.signin = this.signin.copy();
        }
        if (this.social != null) {
            userStats.social = this.social.copy();
        }
        if (this.privilege != null) {
            userStats.privilege = this.privilege.copy();
        }
        if (this.behavior != null) {
            userStats.behavior = this.behavior.copy();
        }
        if (this.basic != null) {
            userStats.basic = this.basic.copy();
        }
        if (this.charm != null) {
            userStats.charm = this.charm.copy();
        }
        return userStats;
    }

    public static UserStats createDefault() {
        // Runs onStartObject so that none of the seven ScoreDetail fields is null.
        UserStats userStats = new UserStats();
        userStats.onStartObject();
        return userStats;
    }

    @Override
    public final String toJson() {
        // The JSON form is the only one that includes breakdown.
        return jsonCodec.toJson(this);
    }
}
