package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * The cover of a live room: the image shown for the room before one enters it, and where its
 * review stands (a new cover is pending until approved). media is the image's other name: it
 * always holds the same image.
 */
public final class RoomCover extends BaseMessage implements Cloneable, Serializable {
    public ImageInfo image;
    public ApprovalStatus status;
    public ImageInfo media;

    /**
     * Fields go on the wire by number in declaration order; a field left null is not written.
     */
    public static ProtoAdapter2<RoomCover> schema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            RoomCover message = (RoomCover) value;
            int size = 0;
            if (message.image != null) {
                int fieldSize = ImageInfo.schema.computeSizeNoTag(message.image);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.status != null) {
                int code = message.status.code;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + (code >= 0 ? ProtoWriter2.computeVarintSize(code) : 10);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 output) {
            RoomCover message = (RoomCover) value;
            if (message.image != null) {
                output.writeMessage(1, message.image, ImageInfo.schema);
            }
            if (message.status != null) {
                output.writeInt32(2, message.status.code);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            RoomCover message = new RoomCover();
            // Tag 0 ends the input; an unknown tag stops reading as well.
            reading:
            while (true) {
                switch (input.readTag()) {
                    case 10:
                        message.image = input.readMessage(ImageInfo.schema);
                        break;
                    case 16: {
                        // The constants stand one slot after their code; an unknown code is dropped.
                        int index = 1 + input.readInt32();
                        if (index >= 0 && index < ApprovalStatus.constants.length) {
                            message.status = ApprovalStatus.constants[index];
                        }
                        break;
                    }
                    default:
                        break reading;
                }
            }
            message.onStartObject();
            return message;
        }
    };

    public static JsonAdapter<RoomCover> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
            RoomCover message = (RoomCover) baseMessage;
            if (field.equals("image")) {
                message.image = JsonConverters.imageConverter.read(json, path);
            } else if (field.equals("media")) {
                message.image = JsonConverters.imageConverter.read(json, path);
            } else if (field.equals("status")) {
                message.status = ApprovalStatus.nameSerializer.readValue(json, path);
            }
            // Any other name is ignored.
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            RoomCover message = (RoomCover) baseMessage;
            if (message.image != null) {
                json.name("image");
                JsonConverters.imageConverter.write(message.image, json, true);
            }
            if (message.status != null) {
                json.name("status");
                ApprovalStatus.nameSerializer.writeValue(message.status, json, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new RoomCover();
        }
    };

    /**
     * Strings and lists start empty rather than null, after a read as after createDefault.
     */
    @Override
    public final void onStartObject() {
        // A cover built by hand may have set either name; both then hold the same image.
        if (this.image == null) {
            this.image = this.media;
        }
        this.media = this.image;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = result * 41 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 41 + (this.status != null ? this.status.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof RoomCover)) {
            return false;
        }
        RoomCover other = (RoomCover) value;
        return equals2(this.image, other.image)
                && equals2(this.status, other.status);
    }

    public final RoomCover copy() {
        RoomCover message = new RoomCover();
        message.image = this.image != null ? this.image.copy3() : null;
        message.status = this.status;
        message.media = message.image;
        return message;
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
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    public static RoomCover createDefault() {
        RoomCover message = new RoomCover();
        message.onStartObject();
        return message;
    }
}
