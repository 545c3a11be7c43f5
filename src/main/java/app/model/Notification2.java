package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * The user's notification switches: which events notify (new matches, messages, likes, moments
 * and their comments and likes), whether a message shows a preview, the sound a notification
 * plays (the name of a PushConfig.Sound; empty for the system's sound) and whether it vibrates.
 */
public final class Notification2 extends BaseMessage implements Cloneable, Serializable {
    public boolean newMatch;
    public boolean newMessage;
    public boolean likes;
    public boolean messagePreview;
    public String sound = "";
    public boolean vibration;
    public boolean moments;
    public boolean momentComments;
    public boolean momentLikes;
    // Switches of the newer notification screen; doNotDisturb holds the quiet hours, enabled the
    // master switch shown in the privacy screen.
    public boolean message;
    public boolean superlike;
    public boolean weeklyReport;
    public boolean dailyReport;
    public boolean idlePush;
    public boolean enabled;
    /** Whether each message of a conversation notifies, and whether a match's new moment does. */
    public boolean messageSingleUpdate;
    public boolean momentMatchPost;
    public DoNotDisturb doNotDisturb = new DoNotDisturb();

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
            size += ProtoWriter2.computeStringSize(5, message.sound);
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
            output.writeString(5, message.sound);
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
                    case 42:
                        message.sound = input.readString();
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
                message.sound = json.nextString();
            } else if (field.equals("vibration")) {
                message.vibration = json.nextBoolean();
            } else if (field.equals("moments")) {
                message.moments = json.nextBoolean();
            } else if (field.equals("momentComments")) {
                message.momentComments = json.nextBoolean();
            } else if (field.equals("momentLikes")) {
                message.momentLikes = json.nextBoolean();
            } else if (field.equals("message")) {
                message.message = json.nextBoolean();
            } else if (field.equals("superlike")) {
                message.superlike = json.nextBoolean();
            } else if (field.equals("weeklyReport")) {
                message.weeklyReport = json.nextBoolean();
            } else if (field.equals("dailyReport")) {
                message.dailyReport = json.nextBoolean();
            } else if (field.equals("idlePush")) {
                message.idlePush = json.nextBoolean();
            } else if (field.equals("enabled")) {
                message.enabled = json.nextBoolean();
            } else if (field.equals("messageSingleUpdate")) {
                message.messageSingleUpdate = json.nextBoolean();
            } else if (field.equals("momentMatchPost")) {
                message.momentMatchPost = json.nextBoolean();
            } else if (field.equals("doNotDisturb")) {
                message.doNotDisturb = DoNotDisturb.jsonSchema.read(json, path);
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
            json.name("message");
            json.value(message.message);
            json.name("superlike");
            json.value(message.superlike);
            json.name("weeklyReport");
            json.value(message.weeklyReport);
            json.name("dailyReport");
            json.value(message.dailyReport);
            json.name("idlePush");
            json.value(message.idlePush);
            json.name("enabled");
            json.value(message.enabled);
            json.name("messageSingleUpdate");
            json.value(message.messageSingleUpdate);
            json.name("momentMatchPost");
            json.value(message.momentMatchPost);
            if (message.doNotDisturb != null) {
                json.name("doNotDisturb");
                DoNotDisturb.jsonSchema.write(message.doNotDisturb, json, true);
            }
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
        if (this.sound == null) {
            this.sound = "";
        }
        if (this.doNotDisturb == null) {
            this.doNotDisturb = new DoNotDisturb();
        }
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
        result = result * 41 + (this.sound != null ? this.sound.hashCode() : 0);
        result = result * 41 + (this.vibration ? 1231 : 1237);
        result = result * 41 + (this.moments ? 1231 : 1237);
        result = result * 41 + (this.momentComments ? 1231 : 1237);
        result = result * 41 + (this.momentLikes ? 1231 : 1237);
        result = result * 41 + (this.message ? 1231 : 1237);
        result = result * 41 + (this.superlike ? 1231 : 1237);
        result = result * 41 + (this.weeklyReport ? 1231 : 1237);
        result = result * 41 + (this.dailyReport ? 1231 : 1237);
        result = result * 41 + (this.idlePush ? 1231 : 1237);
        result = result * 41 + (this.enabled ? 1231 : 1237);
        result = result * 41 + (this.messageSingleUpdate ? 1231 : 1237);
        result = result * 41 + (this.momentMatchPost ? 1231 : 1237);
        result = result * 41 + (this.doNotDisturb != null ? java.util.Objects.hash(this.doNotDisturb.enable,
                this.doNotDisturb.quietStart, this.doNotDisturb.quietEnd) : 0);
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
                && java.util.Objects.equals(this.sound, other.sound)
                && this.vibration == other.vibration
                && this.moments == other.moments
                && this.momentComments == other.momentComments
                && this.momentLikes == other.momentLikes
                && this.message == other.message
                && this.superlike == other.superlike
                && this.weeklyReport == other.weeklyReport
                && this.dailyReport == other.dailyReport
                && this.idlePush == other.idlePush
                && this.enabled == other.enabled
                && this.messageSingleUpdate == other.messageSingleUpdate
                && this.momentMatchPost == other.momentMatchPost
                && sameQuietHours(this.doNotDisturb, other.doNotDisturb);
    }

    private static boolean sameQuietHours(DoNotDisturb a, DoNotDisturb b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.enable == b.enable
                && java.util.Objects.equals(a.quietStart, b.quietStart)
                && java.util.Objects.equals(a.quietEnd, b.quietEnd);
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
        message.message = this.message;
        message.superlike = this.superlike;
        message.weeklyReport = this.weeklyReport;
        message.dailyReport = this.dailyReport;
        message.idlePush = this.idlePush;
        message.enabled = this.enabled;
        message.messageSingleUpdate = this.messageSingleUpdate;
        message.momentMatchPost = this.momentMatchPost;
        message.doNotDisturb = this.doNotDisturb == null ? null : this.doNotDisturb.copy();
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

    public final Notification2 deepCopy() {
        return copy();
    }

    /** Quiet hours: while enable is set, notifications stay silent from quietStart to quietEnd ("HH:mm"). */
    public static final class DoNotDisturb extends BaseMessage implements Cloneable, Serializable {
        public boolean enable;
        public String quietStart;
        public String quietEnd;

        public static JsonAdapter<DoNotDisturb> jsonSchema = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
                DoNotDisturb message = (DoNotDisturb) baseMessage;
                if (field.equals("enable")) {
                    message.enable = json.nextBoolean();
                } else if (field.equals("quietStart")) {
                    message.quietStart = json.nextString();
                } else if (field.equals("quietEnd")) {
                    message.quietEnd = json.nextString();
                }
            }

            @Override
            public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
                DoNotDisturb message = (DoNotDisturb) baseMessage;
                json.name("enable");
                json.value(message.enable);
                if (message.quietStart != null) {
                    json.name("quietStart");
                    json.value(message.quietStart);
                }
                if (message.quietEnd != null) {
                    json.name("quietEnd");
                    json.value(message.quietEnd);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new DoNotDisturb();
            }
        };

        public final DoNotDisturb copy() {
            DoNotDisturb message = new DoNotDisturb();
            message.enable = this.enable;
            message.quietStart = this.quietStart;
            message.quietEnd = this.quietEnd;
            return message;
        }

        @Override
        public final MessageNano clone() {
            return copy();
        }
    }
}
