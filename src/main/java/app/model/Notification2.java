package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * The user's notification switches: which events notify (new matches, messages, likes, moments
 * and their comments and likes), whether a message shows a preview, and whether a notification
 * sounds or vibrates.
 */
public final class Notification2 extends BaseMessage implements Cloneable, Serializable {
    public boolean newMatch;
    public boolean newMessage;
    public boolean likes;
    public boolean messagePreview;
    public boolean sound;
    public boolean vibration;
    public boolean moments;
    public boolean momentComments;
    public boolean momentLikes;

    /**
     * Fields go on the wire by number in declaration order; a field left null is not written.
     */
    public static ProtoAdapter2<Notification2> messageSchema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            Notification2 message = (Notification2) value;
            int size = 0;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + 1;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + 1;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + 1;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + 1;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0)) + 1;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0)) + 1;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0)) + 1;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0)) + 1;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(9, 0)) + 1;
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 output) {
            Notification2 message = (Notification2) value;
            output.writeBool(1, message.newMatch);
            output.writeBool(2, message.newMessage);
            output.writeBool(3, message.likes);
            output.writeBool(4, message.messagePreview);
            output.writeBool(5, message.sound);
            output.writeBool(6, message.vibration);
            output.writeBool(7, message.moments);
            output.writeBool(8, message.momentComments);
            output.writeBool(9, message.momentLikes);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            Notification2 message = new Notification2();
            // Tag 0 ends the input; an unknown tag stops reading as well.
            reading:
            while (true) {
                switch (input.readTag()) {
                    case 8:
                        message.newMatch = input.readBool();
                        break;
                    case 16:
                        message.newMessage = input.readBool();
                        break;
                    case 24:
                        message.likes = input.readBool();
                        break;
                    case 32:
                        message.messagePreview = input.readBool();
                        break;
                    case 40:
                        message.sound = input.readBool();
                        break;
                    case 48:
                        message.vibration = input.readBool();
                        break;
                    case 56:
                        message.moments = input.readBool();
                        break;
                    case 64:
                        message.momentComments = input.readBool();
                        break;
                    case 72:
                        message.momentLikes = input.readBool();
                        break;
                    default:
                        break reading;
                }
            }
            message.onStartObject();
            return message;
        }
    };
    public static ProtoAdapter2<Notification2> codec = messageSchema;

    public static JsonAdapter<Notification2> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
            Notification2 message = (Notification2) baseMessage;
            if (field.equals("newMatch")) {
                message.newMatch = json.nextBoolean();
            } else if (field.equals("newMessage")) {
                message.newMessage = json.nextBoolean();
            } else if (field.equals("likes")) {
                message.likes = json.nextBoolean();
            } else if (field.equals("messagePreview")) {
                message.messagePreview = json.nextBoolean();
            } else if (field.equals("sound")) {
                message.sound = json.nextBoolean();
            } else if (field.equals("vibration")) {
                message.vibration = json.nextBoolean();
            } else if (field.equals("moments")) {
                message.moments = json.nextBoolean();
            } else if (field.equals("momentComments")) {
                message.momentComments = json.nextBoolean();
            } else if (field.equals("momentLikes")) {
                message.momentLikes = json.nextBoolean();
            }
            // Any other name is ignored.
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            Notification2 message = (Notification2) baseMessage;
            json.name("newMatch");
            json.value(message.newMatch);
            json.name("newMessage");
            json.value(message.newMessage);
            json.name("likes");
            json.value(message.likes);
            json.name("messagePreview");
            json.value(message.messagePreview);
            json.name("sound");
            json.value(message.sound);
            json.name("vibration");
            json.value(message.vibration);
            json.name("moments");
            json.value(message.moments);
            json.name("momentComments");
            json.value(message.momentComments);
            json.name("momentLikes");
            json.value(message.momentLikes);
        }

        @Override
        public final BaseMessage newMessage() {
            return new Notification2();
        }
    };
    public static JsonAdapter<Notification2> jsonCodec = jsonSchema;

    /**
     * Strings and lists start empty rather than null, after a read as after createDefault.
     */
    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = result * 41 + (this.newMatch ? 1231 : 1237);
        result = result * 41 + (this.newMessage ? 1231 : 1237);
        result = result * 41 + (this.likes ? 1231 : 1237);
        result = result * 41 + (this.messagePreview ? 1231 : 1237);
        result = result * 41 + (this.sound ? 1231 : 1237);
        result = result * 41 + (this.vibration ? 1231 : 1237);
        result = result * 41 + (this.moments ? 1231 : 1237);
        result = result * 41 + (this.momentComments ? 1231 : 1237);
        result = result * 41 + (this.momentLikes ? 1231 : 1237);
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof Notification2)) {
            return false;
        }
        Notification2 other = (Notification2) value;
        return this.newMatch == other.newMatch
                && this.newMessage == other.newMessage
                && this.likes == other.likes
                && this.messagePreview == other.messagePreview
                && this.sound == other.sound
                && this.vibration == other.vibration
                && this.moments == other.moments
                && this.momentComments == other.momentComments
                && this.momentLikes == other.momentLikes;
    }

    public final Notification2 copy() {
        Notification2 message = new Notification2();
        message.newMatch = this.newMatch;
        message.newMessage = this.newMessage;
        message.likes = this.likes;
        message.messagePreview = this.messagePreview;
        message.sound = this.sound;
        message.vibration = this.vibration;
        message.moments = this.moments;
        message.momentComments = this.momentComments;
        message.momentLikes = this.momentLikes;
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

    public static Notification2 createDefault() {
        Notification2 message = new Notification2();
        message.onStartObject();
        return message;
    }

    public static Notification2 defaultInstance() {
        Notification2 message = new Notification2();
        message.onStartObject();
        return message;
    }
}
