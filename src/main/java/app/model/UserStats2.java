/*
 * Holds ten ScoreDetail sub-scores and converts them to and from protobuf wire bytes and JSON
 * through the static wireCoder and jsonCoder adapters. Field n on the wire is a length-delimited
 * message with tag n*8+2, numbered in declaration order from profile (1) to moment (10).
 * onStartObject, createDefault and the end of wire reading each assign ScoreDetail.createDefault()
 * to every field still null, while the JSON writer skips null fields. copy, clone and
 * toMessageNano all return a new instance built from per-field copies.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UserStats2 extends BaseMessage implements Cloneable, Serializable {

    /**
     * Wire field 1 (tag 10), JSON key profile.
     */
    public ScoreDetail profile;

    /**
     * Wire field 2 (tag 18); the JSON key is message_count, not the Java name.
     */
    public ScoreDetail messageCount;

    /**
     * Wire field 3 (tag 26), JSON key liked.
     */
    public ScoreDetail liked;

    /**
     * Wire field 4 (tag 34), JSON key activities.
     */
    public ScoreDetail activities;

    /**
     * Wire field 5 (tag 42), JSON key reported.
     */
    public ScoreDetail reported;

    /**
     * Wire field 6 (tag 50), JSON key blocks.
     */
    public ScoreDetail blocks;

    /**
     * Wire field 7 (tag 58), JSON key consumption.
     */
    public ScoreDetail consumption;

    /**
     * Wire field 8 (tag 66), JSON key face_verification.
     */
    public ScoreDetail faceVerification;

    /**
     * Wire field 9 (tag 74), JSON key photo_count.
     */
    public ScoreDetail photoCount;

    /**
     * Wire field 10 (tag 82), JSON key moment; the highest field number, still at most 15, so its
     * tag takes one byte.
     */
    public ScoreDetail moment;

    /**
     * Produces an instance whose ten fields each hold ScoreDetail.createDefault(), by running
     * onStartObject on a blank message.
     */
    public static UserStats2 createDefault() {
        UserStats2 def = new UserStats2();
        def.onStartObject();
        return def;
    }
    @Override
    public void onStartObject(){
        // Each field is checked on its own and filled only when null, so calling this again or on
        // a partly filled message keeps the values already there.
        if (profile == null) {
            profile = ScoreDetail.createDefault();
        }
        if (messageCount == null) {
            messageCount = ScoreDetail.createDefault();
        }
        if (liked == null) {
            liked = ScoreDetail.createDefault();
        }
        if (activities == null) {
            activities = ScoreDetail.createDefault();
        }
        if (reported == null) {
            reported = ScoreDetail.createDefault();
        }
        if (blocks == null) {
            blocks = ScoreDetail.createDefault();
        }
        if (consumption == null) {
            consumption = ScoreDetail.createDefault();
        }
        if (faceVerification == null) {
            faceVerification = ScoreDetail.createDefault();
        }
        if (photoCount == null) {
            photoCount = ScoreDetail.createDefault();
        }
        if (moment == null) {
            moment = ScoreDetail.createDefault();
        }
    }

    @Override
    public BaseMessage clone() {
        // Returns copy(), a new UserStats2 rather than a shallow Object.clone; each nested
        // ScoreDetail goes through its own copy().
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        // Also hands back a fresh copy, so callers never receive this instance itself.
        return copy();
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is a cache in which 0 means unset. The first pass starts
        // from 0, so profile's hash is the seed and each later field is added after multiplying by
        // 41. If profile hashes to 1 and the other nine are null, the result is 41^9, wrapped by
        // int overflow.
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (profile != null ? profile.hashCode() : 0);
            result = result * 41 + (messageCount != null ? messageCount.hashCode() : 0);
            result = result * 41 + (liked != null ? liked.hashCode() : 0);
            result = result * 41 + (activities != null ? activities.hashCode() : 0);
            result = result * 41 + (reported != null ? reported.hashCode() : 0);
            result = result * 41 + (blocks != null ? blocks.hashCode() : 0);
            result = result * 41 + (consumption != null ? consumption.hashCode() : 0);
            result = result * 41 + (faceVerification != null ? faceVerification.hashCode() : 0);
            result = result * 41 + (photoCount != null ? photoCount.hashCode() : 0);
            result = result * 41 + (moment != null ? moment.hashCode() : 0);
            // Once a nonzero value is stored, later calls return it without reading the fields
            // again.
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserStats2)) {
            return false;
        }
        UserStats2 _o = (UserStats2) o;
        // True only when all ten fields match pairwise under the inherited two-argument equals;
        // the double negation is a chain of ANDs that stops at the first mismatch.
        return !(!equals(profile, _o.profile)
                || !equals(messageCount, _o.messageCount)
                || !equals(liked, _o.liked)
                || !equals(activities, _o.activities)
                || !equals(reported, _o.reported)
                || !equals(blocks, _o.blocks)
                || !equals(consumption, _o.consumption)
                || !equals(faceVerification, _o.faceVerification)
                || !equals(photoCount, _o.photoCount)
                || !equals(moment, _o.moment));
    }


    /**
     * Copies each non-null field with ScoreDetail.copy() and leaves null ones null; onStartObject
     * is not called, so a copy of a partly filled message stays partly filled.
     */
    public UserStats2 copy() {
        UserStats2 message = new UserStats2();
        if (profile != null) message.profile = profile.copy();
        if (messageCount != null) message.messageCount = messageCount.copy();
        if (liked != null) message.liked = liked.copy();
        if (activities != null) message.activities = activities.copy();
        if (reported != null) message.reported = reported.copy();
        if (blocks != null) message.blocks = blocks.copy();
        if (consumption != null) message.consumption = consumption.copy();
        if (faceVerification != null) message.faceVerification = faceVerification.copy();
        if (photoCount != null) message.photoCount = photoCount.copy();
        if (moment != null) message.moment = moment.copy();
        return message;
    }

    @Override
    public String toJson() {
        // Delegates to jsonCoder, so the keys come from its writeField.
        return jsonCoder.toJson(this);
    }
    public static ProtoAdapter2<UserStats2> wireCoder = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }
        @Override
        public int computeSizeNoTag(Object msg) {
            UserStats2 message = (UserStats2) msg;
            int size = 0;
            int wire;
            int length;
            if (message.profile != null) {
                // The tag is sized with wire type 0 while write sends type 2; protobuf keeps the
                // wire type in the low three bits, so for field numbers 1 to 15 the tag is one
                // byte either way.
                wire = WireFormat.makeTag(1, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.profile);
                // Adds payload, length prefix and tag: a 130-byte profile costs 130 + 2 + 1 = 133,
                // because a length of 128 or more needs a second varint byte.
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.messageCount != null) {
                wire = WireFormat.makeTag(2, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.messageCount);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.liked != null) {
                wire = WireFormat.makeTag(3, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.liked);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.activities != null) {
                wire = WireFormat.makeTag(4, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.activities);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            // The same pattern repeats for each remaining field, with only the field number and
            // source changing; keep these numbers in step with write and the read tags.
            if (message.reported != null) {
                wire = WireFormat.makeTag(5, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.reported);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.blocks != null) {
                wire = WireFormat.makeTag(6, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.blocks);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.consumption != null) {
                wire = WireFormat.makeTag(7, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.consumption);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.faceVerification != null) {
                wire = WireFormat.makeTag(8, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.faceVerification);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.photoCount != null) {
                wire = WireFormat.makeTag(9, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.photoCount);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.moment != null) {
                wire = WireFormat.makeTag(10, 0);
                length = ScoreDetail.protoCodec.computeSizeNoTag(message.moment);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            // The total is also saved in the inherited cachedSize field before it is returned.
            message.cachedSize = size;
            return size;
        }
        @Override
        public void write(Object msg, ProtoWriter2 output) {
            UserStats2 message = (UserStats2) msg;
            // Writes present fields in field-number order from 1 to 10, each as a nested message
            // through ScoreDetail.protoCodec; a null field writes nothing, matching the zero it
            // adds to the size.
            if (message.profile != null) {
                output.writeMessage(1, message.profile, ScoreDetail.protoCodec);
            }
            if (message.messageCount != null) {
                output.writeMessage(2, message.messageCount, ScoreDetail.protoCodec);
            }
            if (message.liked != null) {
                output.writeMessage(3, message.liked, ScoreDetail.protoCodec);
            }
            if (message.activities != null) {
                output.writeMessage(4, message.activities, ScoreDetail.protoCodec);
            }
            if (message.reported != null) {
                output.writeMessage(5, message.reported, ScoreDetail.protoCodec);
            }
            if (message.blocks != null) {
                output.writeMessage(6, message.blocks, ScoreDetail.protoCodec);
            }
            if (message.consumption != null) {
                output.writeMessage(7, message.consumption, ScoreDetail.protoCodec);
            }
            if (message.faceVerification != null) {
                output.writeMessage(8, message.faceVerification, ScoreDetail.protoCodec);
            }
            if (message.photoCount != null) {
                output.writeMessage(9, message.photoCount, ScoreDetail.protoCodec);
            }
            if (message.moment != null) {
                output.writeMessage(10, message.moment, ScoreDetail.protoCodec);
            }
        }
        @Override
        public Object read(ProtoReader2 reader) {
            // Starts from a blank message, so any field not seen on the wire stays null until the
            // defaults step at the end.
            UserStats2 message = new UserStats2();
            for (;;) {
                switch (reader.readTag()) {
                    // Each case is a field tag n*8+2; 10 is profile (1*8+2).
                    case 10:
                        message.profile = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    // 18 = 2*8+2, message_count; a tag seen twice replaces the earlier value, it
                    // is not merged.
                    case 18:
                        message.messageCount = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    case 26:
                        message.liked = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    case 34:
                        message.activities = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    // 42 = 5*8+2, reported.
                    case 42:
                        message.reported = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    case 50:
                        message.blocks = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    case 58:
                        message.consumption = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    case 66:
                        message.faceVerification = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    case 74:
                        message.photoCount = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    // 82 = 10*8+2, moment, the highest tag handled; anything else ends reading.
                    case 82:
                        message.moment = reader.readMessage(ScoreDetail.protoCodec);
                        continue;
                    // end of input or an unknown tag: fill absent fields with defaults and stop
                    case 0:
                    default:
                        // These checks duplicate onStartObject, so a new field needs a line in
                        // both places. They run on the first unknown tag as well as at end of
                        // input, so a message cut short still has every field assigned.
                        if (message.profile == null) {
                            message.profile = ScoreDetail.createDefault();
                        }
                        if (message.messageCount == null) {
                            message.messageCount = ScoreDetail.createDefault();
                        }
                        if (message.liked == null) {
                            message.liked = ScoreDetail.createDefault();
                        }
                        if (message.activities == null) {
                            message.activities = ScoreDetail.createDefault();
                        }
                        if (message.reported == null) {
                            message.reported = ScoreDetail.createDefault();
                        }
                        if (message.blocks == null) {
                            message.blocks = ScoreDetail.createDefault();
                        }
                        if (message.consumption == null) {
                            message.consumption = ScoreDetail.createDefault();
                        }
                        if (message.faceVerification == null) {
                            message.faceVerification = ScoreDetail.createDefault();
                        }
                        if (message.photoCount == null) {
                            message.photoCount = ScoreDetail.createDefault();
                        }
                        if (message.moment == null) {
                            message.moment = ScoreDetail.createDefault();
                        }
                        return message;
                }
            }

        }
    };
    public static JsonAdapter<UserStats2> jsonCoder = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage _msg, String key, JsonReader input, String json) {
            UserStats2 message = (UserStats2) _msg;
            // Matches the snake_case keys written by writeField; a key not listed leaves the
            // message unchanged.
            switch (key) {
                case "profile":
                    message.profile = ScoreDetail.jsonCodec.read(input, json);
                    break;
                // The key is snake_case while the Java field is messageCount; change readField and
                // writeField together.
                case "message_count":
                    message.messageCount = ScoreDetail.jsonCodec.read(input, json);
                    break;
                case "liked":
                    message.liked = ScoreDetail.jsonCodec.read(input, json);
                    break;
                case "activities":
                    message.activities = ScoreDetail.jsonCodec.read(input, json);
                    break;
                case "reported":
                    message.reported = ScoreDetail.jsonCodec.read(input, json);
                    break;
                case "blocks":
                    message.blocks = ScoreDetail.jsonCodec.read(input, json);
                    break;
                case "consumption":
                    message.consumption = ScoreDetail.jsonCodec.read(input, json);
                    break;
                case "face_verification":
                    message.faceVerification = ScoreDetail.jsonCodec.read(input, json);
                    break;
                case "photo_count":
                    message.photoCount = ScoreDetail.jsonCodec.read(input, json);
                    break;
                case "moment":
                    message.moment = ScoreDetail.jsonCodec.read(input, json);
                    break;
            }
        }
        @Override
        public void writeField(BaseMessage _msg, JsonWriter output) throws JsonException {
            UserStats2 message = (UserStats2) _msg;
            // Skips null fields, so a message from createDefault writes all ten keys while a blank
            // one writes none.
            if (message.profile != null) {
                output.name("profile");
                ScoreDetail.jsonCodec.write(message.profile, output, true);
            }
            if (message.messageCount != null) {
                // Must match the key in readField exactly, or the value is dropped when the JSON
                // is read back.
                output.name("message_count");
                ScoreDetail.jsonCodec.write(message.messageCount, output, true);
            }
            if (message.liked != null) {
                output.name("liked");
                ScoreDetail.jsonCodec.write(message.liked, output, true);
            }
            if (message.activities != null) {
                output.name("activities");
                ScoreDetail.jsonCodec.write(message.activities, output, true);
            }
            if (message.reported != null) {
                output.name("reported");
                ScoreDetail.jsonCodec.write(message.reported, output, true);
            }
            if (message.blocks != null) {
                output.name("blocks");
                ScoreDetail.jsonCodec.write(message.blocks, output, true);
            }
            if (message.consumption != null) {
                output.name("consumption");
                ScoreDetail.jsonCodec.write(message.consumption, output, true);
            }
            if (message.faceVerification != null) {
                output.name("face_verification");
                ScoreDetail.jsonCodec.write(message.faceVerification, output, true);
            }
            if (message.photoCount != null) {
                output.name("photo_count");
                ScoreDetail.jsonCodec.write(message.photoCount, output, true);
            }
            if (message.moment != null) {
                output.name("moment");
                ScoreDetail.jsonCodec.write(message.moment, output, true);
            }
        }
        @Override
        public BaseMessage newMessage() {
            // Blank instance with all ten fields null; readField itself assigns only the keys it
            // sees.
            return new UserStats2();
        }
    };
}
