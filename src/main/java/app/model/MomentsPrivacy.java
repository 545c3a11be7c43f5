/*
 * Holds a boolean flag and an optional MomentStats, with a copy, a binary protobuf codec, a JSON
 * codec and value equality. The binary reader loops over tags until end of input or a tag it
 * cannot skip. That reader, onStartObject and createDefault each replace a missing counters with
 * MomentStats.create(). computeSizeNoTag and write cover the same two fields in the same order and
 * must change together. hashCode is computed once and cached.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MomentsPrivacy extends BaseMessage
    implements Cloneable, Serializable
{    // Fields -------------------------------------------------------------
    /**
     * Field 1 on the wire; both codecs write it even when false, so it is never omitted from
     * output.
     */
    public boolean hidePublicMoments;
    /**
     * Field 2. Null means absent and is skipped on write, but binary read, onStartObject and
     * createDefault each replace null with MomentStats.create().
     */
    public MomentStats counters;

    // Constructors --------------------------------------------------------
    public MomentsPrivacy() {
    }

    // Operators ----------------------------------------------------------
    public MomentsPrivacy copy() {
        // The copy owns its own MomentStats, so changing counters on either message leaves the
        // other alone; a null counters stays null here, unlike after read.
        MomentsPrivacy message = new MomentsPrivacy();

        message.hidePublicMoments = hidePublicMoments;

        if (counters != null) {
            // Copied by hand, field by field.
            MomentStats countersCopy = new MomentStats();
            countersCopy.totalMoments = counters.totalMoments;
            countersCopy.receiveMomentLikes = counters.receiveMomentLikes;
            message.counters = countersCopy;
        }

        return message;
    }

    @Override
    public MessageNano clone() {
        // clone and toMessageNano both hand out a fresh copy rather than this instance.
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    // Proto --------------------------------------------------------------
    public static ProtoAdapter2<MomentsPrivacy> protoCodec = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public Object read(ProtoReader2 input) {
            MomentsPrivacy message = new MomentsPrivacy();

            while (true) {
                // Each tag is the field number shifted left by three, OR the wire type: 8 = (1 <<
                // 3) | 0 is the bool, 18 = (2 << 3) | 2 is the length-delimited counters.
                switch(input.readTag()) {
                    // Tag 0 is end of input. A missing counters field is replaced with
                    // MomentStats.create(). The default branch below does the same for any other
                    // tag it cannot skip.
                    case 0:
                        if (message.counters == null) {
                            message.counters = MomentStats.create();
                        }
                        return message;
                    case 8:
                        message.hidePublicMoments = input.readBool();
                        break;
                    case 18:
                        message.counters = input.readMessage(MomentStats.MESSAGE_CODEC);
                        break;
                    default:
                        if (input.skipField()) break;
                        if (message.counters == null) {
                            message.counters = MomentStats.create();
                        }
                        return message;
                }
            }
        }

        @Override
        public int computeSizeNoTag(Object value) {
            // Base ---------
            int size = 0;
            MomentsPrivacy message = (MomentsPrivacy) value;

            // Boolean field
            size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            // A bool varint is one byte and the field-1 tag fits in one byte, so a message with
            // null counters sizes to 2.
            size += 1;

            // Message size
            if (message.counters != null) {
                int bodySize = MomentStats.MESSAGE_CODEC.computeSizeNoTag(message.counters);

                // Length prefix plus body, then the field-2 tag: a 4-byte MomentStats body adds 1
                // + 4 + 1 = 6, giving 8 with the bool.
                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }

            // The total is also kept in cachedSize on the message, so it reflects the fields as
            // they were during this call.
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object value, ProtoWriter2 output) {
            // Writes fields in number order and skips counters when null, which is exactly what
            // computeSizeNoTag counts.
            MomentsPrivacy message = (MomentsPrivacy) value;

            // Boolean field value
            output.writeBool(1, message.hidePublicMoments);

            // Message field
            if (message.counters != null) {
                output.writeMessage(2, message.counters, MomentStats.MESSAGE_CODEC);
            }

        }
    };

    // Json ---------------------------------------------------------------
    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public void onStartObject() {
        if (counters == null) {
            counters = MomentStats.create();
        }
    }

    public static JsonAdapter<MomentsPrivacy> jsonCodec = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage value, String name, JsonReader reader, String path) {
            MomentsPrivacy message = (MomentsPrivacy) value;

                switch(name) {
                    case "hidePublicMoments":
                        message.hidePublicMoments = reader.nextBoolean();
                        break;
                    case "counters":
                        // A counters value read here replaces whatever counters held, including a
                        // MomentStats.create() default.
                        message.counters = MomentStats.JSON_CODEC.read(reader, path);
                        break;
                    default:
                        break;
                }
        }

        @Override
        public void writeField(BaseMessage value, JsonWriter writer) throws JsonException {
            MomentsPrivacy message = (MomentsPrivacy) value;

                // Json bool field
                writer.name("hidePublicMoments");
                writer.writeBoolean(message.hidePublicMoments);

                // Json message
                if (message.counters != null) {
                    writer.name("counters");
                    MomentStats.JSON_CODEC.write(message.counters, writer, true);
                }

        }

        @Override
        public BaseMessage newMessage() {
            return new MomentsPrivacy();
        }
    };

    // Object -------------------------------------------------------------
    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field and reused while nonzero, so later
        // field changes are not reflected. Example: true with null counters gives 1231, then
        // 1231*41+0 = 50471.
        int hash = hashCode;
        if (hash == 0) {
            hash = hash * 41 + (hidePublicMoments ? 1231 : 1237);
            hash = hash * 41 + (counters != null ? counters.hashCode() : 0);

            hashCode = hash;
        }
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MomentsPrivacy)) {
            return false;
        }

        MomentsPrivacy message = (MomentsPrivacy) object;

        return !(hidePublicMoments != message.hidePublicMoments
                || !equals2(counters, message.counters));
    }

    // Defaults -----------------------------------------------------------
    public static MomentsPrivacy createDefault() {
        MomentsPrivacy message = new MomentsPrivacy();

        // A new message has null counters, so this always sets MomentStats.create(), the same
        // state onStartObject gives.
        if (message.counters == null) {
            message.counters = MomentStats.create();
        }

        return message;
    }

}
