/*
 * Groups seven ScoreDetail sub-scores into one message and carries its own protobuf and JSON
 * codecs as static adapters. Decoding builds a bare instance, fills children by field numbers 1 to
 * 7, then calls onStartObject so that every absent child becomes an empty ScoreDetail. Encoding,
 * size calculation and JSON output all skip any null child. computeSizeNoTag stores its result in
 * cachedSize, and hashCode caches its result in the inherited hashCode field, so both hold values
 * derived from the fields as they were when those methods ran. copy, clone and toMessageNano each
 * give a new instance holding the copy() of every present child.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * <p/>
 * 分数详情。
 */
public final class ScoreDetailV3 extends BaseMessage implements Cloneable, Serializable {
    /**
     * 积分。
     */
    public ScoreDetail score;

    /**
     * 签到积分。
     */
    public ScoreDetail signin;

    /**
     * 社交积分。
     */
    public ScoreDetail social;

    /**
     * 特权积分。
     */
    public ScoreDetail privilege;

    /**
     * 基础分。
     */
    public ScoreDetail basic;

    /**
     * 行为分。
     */
    public ScoreDetail behavior;

    /**
     * 魅力分。
     */
    public ScoreDetail charm;

    /**
     * Delegates to copy(), so the result has the same null pattern as this instance and holds the
     * copy() of each present child instead of this instance's references.
     */
    @Override
    public MessageNano clone() {
        return copy();
    }

    /**
     * Also returns a copy(), so a caller that reassigns fields of the returned message leaves this
     * instance's own fields untouched.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Replaces each null child with ScoreDetail.newInstance() and leaves already-set children
     * alone, so it can run after decoding without overwriting parsed values. newInstance and the
     * protobuf reader call it; copy() and the JSON newMessage do not.
     */
    @Override
    public final void onStartObject() {
        if (score == null) score = ScoreDetail.newInstance();
        if (signin == null) signin = ScoreDetail.newInstance();
        if (social == null) social = ScoreDetail.newInstance();
        if (privilege == null) privilege = ScoreDetail.newInstance();
        if (basic == null) basic = ScoreDetail.newInstance();
        if (behavior == null) behavior = ScoreDetail.newInstance();
        if (charm == null) charm = ScoreDetail.newInstance();
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a cache: a non-zero value is returned as is, and
        // the combination below runs only while it is 0, which means it runs again on every call
        // whenever the combined result itself is 0.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Each step multiplies the running value by 41 and adds the next child's hash, using 0
            // for a null child. With child hashes 1 and 2 and the rest null, the values run 1, 43,
            // 1763, and four more multiplications by 41 reach 4981816643, which wraps past the int
            // range.
            final int PRIME = 41;
            hashCode = PRIME * hashCode + (score != null ? score.hashCode() : 0);
            hashCode = PRIME * hashCode + (signin != null ? signin.hashCode() : 0);
            hashCode = PRIME * hashCode + (social != null ? social.hashCode() : 0);
            hashCode = PRIME * hashCode + (privilege != null ? privilege.hashCode() : 0);
            hashCode = PRIME * hashCode + (basic != null ? basic.hashCode() : 0);
            hashCode = PRIME * hashCode + (behavior != null ? behavior.hashCode() : 0);
            hashCode = PRIME * hashCode + (charm != null ? charm.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public boolean equals(final Object O) {
        // Identity short-circuits. Because the class is final, the instanceof test admits only
        // ScoreDetailV3 objects, and null fails it.
        if (O == this) return true;
        if (!(O instanceof ScoreDetailV3)) return false;
        final ScoreDetailV3 other = (ScoreDetailV3) O;
        // Children are compared pairwise in field order through the inherited two-argument equals,
        // stopping at the first mismatch. Whether a null child matches an empty one depends on
        // that helper.
        return equals(score, other.score)
                && equals(signin, other.signin)
                && equals(social, other.social)
                && equals(privilege, other.privilege)
                && equals(basic, other.basic)
                && equals(behavior, other.behavior)
                && equals(charm, other.charm);
    }

    /**
     * Every present child is passed through ScoreDetail.copy(). A null child stays null, because
     * onStartObject() is not called here, so copying a bare new ScoreDetailV3() yields another
     * all-null one.
     */
    public ScoreDetailV3 copy() {
        ScoreDetailV3 copy = new ScoreDetailV3();
        if (score != null) copy.score = score.copy();
        if (signin != null) copy.signin = signin.copy();
        if (social != null) copy.social = social.copy();
        if (privilege != null) copy.privilege = privilege.copy();
        if (basic != null) copy.basic = basic.copy();
        if (behavior != null) copy.behavior = behavior.copy();
        if (charm != null) copy.charm = charm.copy();
        return copy;
    }

    /**
     * Unlike the constructor, which leaves all seven children null, this factory runs
     * onStartObject so that every child is an empty ScoreDetail.
     */
    public static ScoreDetailV3 newInstance() {
        ScoreDetailV3 object = new ScoreDetailV3();
        object.onStartObject();
        return object;
    }

    @Override
    public String toJson() {
        // Serialises through the static jsonMapper, whose writeField omits null children.
        return jsonMapper.toJson(this);
    }

    /**
     * Protocol Buffer格式的编解码器。
     */
    public static ProtoAdapter2<ScoreDetailV3> schema =
            new CachedSizeAdapter() {
                {
                    // Instance initialiser of the anonymous adapter. It marks this message's
                    // encoding as wire type 2, the protobuf length-delimited type.
                    wireType = 2;
                }

                @Override
                public final Object read(ProtoReader2 in) {
                    // Starts from a bare instance so that only fields present in the input are set
                    // before the final fill-in. If a field number appears twice, the later value
                    // overwrites the earlier one.
                    ScoreDetailV3 message = new ScoreDetailV3();
                    while (true) {
                        // Each expected tag is field number times 8 plus wire type 2, so 10, 18,
                        // 26, 34, 42, 50 and 58 are fields 1 to 7. For example, field 3 is 3*8+2 =
                        // 26.
                        int i = in.readTag();
                        switch (i) {
                            default:
                                // 标签为0或未知时结束读取，并补齐空字段
                                message.onStartObject();
                                return message;
                            case 10:
                                // Each child is decoded by ScoreDetail.schema from the
                                // length-delimited bytes that follow its tag.
                                message.score = in.readMessage(ScoreDetail.schema);
                                break;
                            case 18:
                                message.signin = in.readMessage(ScoreDetail.schema);
                                break;
                            case 26:
                                message.social = in.readMessage(ScoreDetail.schema);
                                break;
                            case 34:
                                message.privilege = in.readMessage(ScoreDetail.schema);
                                break;
                            case 42:
                                message.basic = in.readMessage(ScoreDetail.schema);
                                break;
                            case 50:
                                message.behavior = in.readMessage(ScoreDetail.schema);
                                break;
                            case 58:
                                message.charm = in.readMessage(ScoreDetail.schema);
                                break;
                        }
                    }
                }

                @Override
                public final int computeSizeNoTag(Object O) {
                    ScoreDetailV3 message = (ScoreDetailV3) O;
                    // For each non-null child the total gains one tag varint, one length varint
                    // and the child's own body size. For example, a child whose body is 5 bytes
                    // adds 1 + 1 + 5 = 7 bytes, since its length is under 128 and fits in one
                    // varint byte.
                    int size = 0;

                    if (message.score != null) {
                        ScoreDetail score = message.score;
                        {
                            int scoreSize = ScoreDetail.schema.computeSizeNoTag(score);
                            size += ProtoWriter2.computeVarint32Size(scoreSize) + scoreSize;
                            // For field numbers 1 to 7 the tag value stays below 128 whatever the
                            // wire type passed to makeTag, so this line adds one byte, the same as
                            // the tag that write emits.
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0));
                        }
                    }
                    if (message.signin != null) {
                        ScoreDetail signin = message.signin;
                        {
                            int signinSize = ScoreDetail.schema.computeSizeNoTag(signin);
                            size += ProtoWriter2.computeVarint32Size(signinSize) + signinSize;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0));
                        }
                    }
                    if (message.social != null) {
                        ScoreDetail social = message.social;
                        {
                            int socialSize = ScoreDetail.schema.computeSizeNoTag(social);
                            size += ProtoWriter2.computeVarint32Size(socialSize) + socialSize;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(3, 0));
                        }
                    }
                    if (message.privilege != null) {
                        ScoreDetail privilege = message.privilege;
                        {
                            int privilegeSize = ScoreDetail.schema.computeSizeNoTag(privilege);
                            size += ProtoWriter2.computeVarint32Size(privilegeSize) + privilegeSize;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(4, 0));
                        }
                    }
                    if (message.basic != null) {
                        ScoreDetail basic = message.basic;
                        {
                            int basicSize = ScoreDetail.schema.computeSizeNoTag(basic);
                            size += ProtoWriter2.computeVarint32Size(basicSize) + basicSize;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(5, 0));
                        }
                    }
                    if (message.behavior != null) {
                        ScoreDetail behavior = message.behavior;
                        {
                            int behaviorSize = ScoreDetail.schema.computeSizeNoTag(behavior);
                            size += ProtoWriter2.computeVarint32Size(behaviorSize) + behaviorSize;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(6, 0));
                        }
                    }
                    if (message.charm != null) {
                        ScoreDetail charm = message.charm;
                        {
                            int charmSize = ScoreDetail.schema.computeSizeNoTag(charm);
                            size += ProtoWriter2.computeVarint32Size(charmSize) + charmSize;
                            size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(7, 0));
                        }
                    }

                    // Records the total in the message's cachedSize field as well as returning it.
                    // The value reflects the children only as they are at this call.
                    message.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object O, ProtoWriter2 out) {
                    ScoreDetailV3 message = (ScoreDetailV3) O;

                    // Writes children in field-number order 1 to 7 and skips null ones, matching
                    // the fields counted in computeSizeNoTag. Any added child must appear in read,
                    // computeSizeNoTag and write alike.
                    if (message.score != null) {
                        out.writeMessage(1, message.score, ScoreDetail.schema);
                    }
                    if (message.signin != null) {
                        out.writeMessage(2, message.signin, ScoreDetail.schema);
                    }
                    if (message.social != null) {
                        out.writeMessage(3, message.social, ScoreDetail.schema);
                    }
                    if (message.privilege != null) {
                        out.writeMessage(4, message.privilege, ScoreDetail.schema);
                    }
                    if (message.basic != null) {
                        out.writeMessage(5, message.basic, ScoreDetail.schema);
                    }
                    if (message.behavior != null) {
                        out.writeMessage(6, message.behavior, ScoreDetail.schema);
                    }
                    if (message.charm != null) {
                        out.writeMessage(7, message.charm, ScoreDetail.schema);
                    }
                }
            };

    /**
     * JSON格式的读写器。
     */
    public static JsonAdapter<ScoreDetailV3> jsonMapper =
            new MessageJsonAdapter() {
                @Override
                public final void readField(BaseMessage object,
                                            String name,
                                            JsonReader in,
                                            String message) {
                    // The JSON key is matched exactly against the seven field names. Each value is
                    // decoded by ScoreDetail.jsonMapper, with the same message argument passed
                    // through.
                    final ScoreDetailV3 self = (ScoreDetailV3) object;
                    switch (name) {
                        case "score":
                            self.score = ScoreDetail.jsonMapper.read(in, message);
                            break;
                        case "signin":
                            self.signin = ScoreDetail.jsonMapper.read(in, message);
                            break;
                        case "social":
                            self.social = ScoreDetail.jsonMapper.read(in, message);
                            break;
                        case "privilege":
                            self.privilege = ScoreDetail.jsonMapper.read(in, message);
                            break;
                        case "basic":
                            self.basic = ScoreDetail.jsonMapper.read(in, message);
                            break;
                        case "behavior":
                            self.behavior = ScoreDetail.jsonMapper.read(in, message);
                            break;
                        case "charm":
                            self.charm = ScoreDetail.jsonMapper.read(in, message);
                            break;
                        // Unrecognised keys are ignored by this method and leave the instance
                        // unchanged.
                        default:
                            break;
                    }
                }

                @Override
                public final void writeField(BaseMessage object,
                                             JsonWriter out)
                        throws JsonException {
                    final ScoreDetailV3 self = (ScoreDetailV3) object;
                    // Emits a name and a nested object only for non-null children, in protobuf
                    // field order. The keys here must stay identical to the cases in readField for
                    // output to be read back.
                    if (self.score != null) {
                        out.name("score");
                        ScoreDetail.jsonMapper.write(self.score, out, true);
                    }
                    if (self.signin != null) {
                        out.name("signin");
                        ScoreDetail.jsonMapper.write(self.signin, out, true);
                    }
                    if (self.social != null) {
                        out.name("social");
                        ScoreDetail.jsonMapper.write(self.social, out, true);
                    }
                    if (self.privilege != null) {
                        out.name("privilege");
                        ScoreDetail.jsonMapper.write(self.privilege, out, true);
                    }
                    if (self.basic != null) {
                        out.name("basic");
                        ScoreDetail.jsonMapper.write(self.basic, out, true);
                    }
                    if (self.behavior != null) {
                        out.name("behavior");
                        ScoreDetail.jsonMapper.write(self.behavior, out, true);
                    }
                    if (self.charm != null) {
                        out.name("charm");
                        ScoreDetail.jsonMapper.write(self.charm, out, true);
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    // Returns a bare instance with all children null; unlike newInstance, it does
                    // not run onStartObject.
                    return new ScoreDetailV3();
                }
            };
}
