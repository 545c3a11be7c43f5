/*
 * Pairs an image with its approval status and converts the pair to and from JSON and binary
 * protobuf. The protobuf reader skips unlisted fields. Like onStartObject, it replaces a missing
 * image or status with defaults, so both fields are non-null afterwards. copy and clone return a
 * new entry holding media.copy() and the same status constant.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MediaEntry extends BaseMessage implements Cloneable, Serializable {
    public ImageInfo media;
    public ApprovalStatus status;

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * A null media stays null; otherwise media.copy() is cast to ImageInfo.
     */
    public final MediaEntry copy() {
        MediaEntry result = new MediaEntry();
        if (media != null) {
            result.media = (ImageInfo) media.copy();
        }
        result.status = status;
        return result;
    }

    @Override
    public final void onStartObject() {
        if (media == null) {
            media = ImageInfo.withDefaults();
        }
        if (status == null) {
            status = ApprovalStatus.nameSerializer.constants[0];
        }
    }

    public static MediaEntry create() {
        return createDefault();
    }

    public static MediaEntry createDefault() {
        MediaEntry result = new MediaEntry();
        // onStartObject is what fills the defaults; without it both fields would be null.
        result.onStartObject();
        return result;
    }

    @Override
    public final int hashCode() {
        // 0 marks "not computed", so a real hash of 0 is recomputed on each call.
        if (hashCode != 0) {
            return hashCode;
        }
        // No base hash is mixed in, and the cache is 0 here, so this step yields media's hash
        // alone. Enum hashCode is identity-based, so the total varies between runs.
        hashCode = hashCode * 41 + (media != null
                ? media.hashCode()
                : 0);
        hashCode = hashCode * 41 + (status != null
                ? status.hashCode()
                : 0);
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaEntry)) {
            return false;
        }
        MediaEntry other = (MediaEntry) obj;
        // Only media and status are compared.
        if (!equals2(media, other.media) ||
                !equals2(status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    public static JsonAdapter<MediaEntry> jsonSerializer = new MessageJsonAdapter() {
        @Override
        public final void writeField(BaseMessage obj, JsonWriter writer) throws JsonException {
            MediaEntry message = (MediaEntry) obj;
            // Writes only non-null fields.
            if (message.media != null) {
                writer.name("media");
                ImageInfo nestedMessage = message.media;
                JsonConverters.imageConverter.write(nestedMessage, writer, true);
            }
            if (message.status != null) {
                writer.name("status");
                ApprovalStatus.nameSerializer.writeValue(message.status, writer, true);
            }
        }

        @Override
        public final void readField(BaseMessage obj, String field, JsonReader reader,
                                    String value) {
            MediaEntry message = (MediaEntry) obj;
            // Any other field name hits no case and leaves the entry unchanged here.
            switch (field) {
                case "media":
                    message.media = JsonConverters.imageConverter.read(reader, value);
                    break;
                case "status":
                    message.status = ApprovalStatus.nameSerializer.readValue(reader, value);
                    break;
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new MediaEntry();
        }
    };

    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    public static ProtoAdapter2<MediaEntry> protoSerializer = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the entry as length-delimited when nested.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            int result = 0;
            MediaEntry message = (MediaEntry) obj;
            if (message.media != null) {
                ImageInfo nestedMessage = message.media;
                int length = ImageInfo.schema.computeSizeNoTag(nestedMessage);
                // The nested image costs its size, a length prefix, and a one-byte tag for field 1
                // (8).
                result += ProtoWriter2.computeRawVarint32Size(length) + length +
                        ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
            }
            if (message.status != null) {
                int unsigned = message.status.code;
                // A negative code is sign-extended to ten bytes, so unknown_ (-1) costs 1 + 10 =
                // 11 bytes in all.
                result += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) +
                        (unsigned >= 0 ? ProtoWriter2.computeRawVarint32Size(unsigned) : 10);
            }
            return message.cachedSize = result;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            MediaEntry message = (MediaEntry) obj;
            // Field numbers and conditions mirror computeSizeNoTag.
            if (message.media != null) {
                ImageInfo nestedMessage = message.media;
                output.writeMessage(1, nestedMessage, ImageInfo.schema);
            }
            if (message.status != null) {
                output.writeInt32(2, message.status.code);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            MediaEntry result = new MediaEntry();
            while (true) {
                // 0 ends the message.
                int tag = reader.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // An unlisted tag is skipped, and reading goes on.
                    default:
                        if (reader.skipField()) continue;
                        break;
                    // 10 is field 1 length-delimited (1 << 3 | 2).
                    case 10:
                        ImageInfo nestedMessage = reader.readMessage(ImageInfo.schema);
                        result.media = nestedMessage;
                        continue;
                    // 16 is field 2 as a varint (2 << 3 | 0).
                    case 16:
                        int enumValue = reader.readInt32();
                        // Picks the constant whose code matches; a code this build does not know
                        // gives unknown_.
                        result.status = ApprovalStatus.nameSerializer.constants[0];
                        for (ApprovalStatus candidate : ApprovalStatus.constants) {
                            if (candidate.code == enumValue) {
                                result.status = candidate;
                                break;
                            }
                        }
                        continue;
                }
                break;
            }
            // Fields missing from the input get the same defaults as onStartObject.
            if (result.media == null) {
                result.media = ImageInfo.withDefaults();
            }
            if (result.status == null) {
                result.status = ApprovalStatus.nameSerializer.constants[0];
            }
            return result;
        }
    };
}
