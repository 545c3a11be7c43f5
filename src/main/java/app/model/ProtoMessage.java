package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bubble hint of the live room (UserConfigs' bubbleConfigs): which button it points at (type),
 * its texts, colours and how long it stays, and how often it may show in all and per day.
 */
public final class ProtoMessage extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public String type;
    public List<String> texts;
    public String startColor;
    public String endColor;
    public long duration;
    public long delaySeconds;
    public int maxShowCount;
    public int maxDailyCount;

    /**
     * Fields go on the wire by number in declaration order; a field left null is not written.
     */
    public static ProtoAdapter2<ProtoMessage> protoCodec = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            ProtoMessage message = (ProtoMessage) value;
            int size = 0;
            if (message.id != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.id);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.type != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.type);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.texts != null) {
                int fieldSize = ProtoAdapter2.STRING_ADAPTER.getListAdapter().computeSizeNoTag(message.texts);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.startColor != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.startColor);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.endColor != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.endColor);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            size += ProtoWriter2.computeInt64Size(6, message.duration);
            size += ProtoWriter2.computeInt64Size(7, message.delaySeconds);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0)) + (message.maxShowCount >= 0 ? ProtoWriter2.computeVarintSize(message.maxShowCount) : 10);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(9, 0)) + (message.maxDailyCount >= 0 ? ProtoWriter2.computeVarintSize(message.maxDailyCount) : 10);
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 output) {
            ProtoMessage message = (ProtoMessage) value;
            if (message.id != null) {
                output.writeString(1, message.id);
            }
            if (message.type != null) {
                output.writeString(2, message.type);
            }
            if (message.texts != null) {
                output.writeMessage(3, message.texts, ProtoAdapter2.STRING_ADAPTER.getListAdapter());
            }
            if (message.startColor != null) {
                output.writeString(4, message.startColor);
            }
            if (message.endColor != null) {
                output.writeString(5, message.endColor);
            }
            output.writeInt64(6, message.duration);
            output.writeInt64(7, message.delaySeconds);
            output.writeInt32(8, message.maxShowCount);
            output.writeInt32(9, message.maxDailyCount);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            ProtoMessage message = new ProtoMessage();
            // Tag 0 ends the input; an unknown tag stops reading as well.
            reading:
            while (true) {
                switch (input.readTag()) {
                    case 10:
                        message.id = input.readString();
                        break;
                    case 18:
                        message.type = input.readString();
                        break;
                    case 26:
                        message.texts = input.readMessage(ProtoAdapter2.STRING_ADAPTER.getListAdapter());
                        break;
                    case 34:
                        message.startColor = input.readString();
                        break;
                    case 42:
                        message.endColor = input.readString();
                        break;
                    case 48:
                        message.duration = input.readInt64();
                        break;
                    case 56:
                        message.delaySeconds = input.readInt64();
                        break;
                    case 64:
                        message.maxShowCount = input.readInt32();
                        break;
                    case 72:
                        message.maxDailyCount = input.readInt32();
                        break;
                    default:
                        break reading;
                }
            }
            message.onStartObject();
            return message;
        }
    };

    public static JsonAdapter<ProtoMessage> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
            ProtoMessage message = (ProtoMessage) baseMessage;
            if (field.equals("id")) {
                message.id = json.nextString();
            } else if (field.equals("type")) {
                message.type = json.nextString();
            } else if (field.equals("texts")) {
                message.texts = JsonAdapter.readList(json, JsonAdapter.STRING_ADAPTER, path);
            } else if (field.equals("startColor")) {
                message.startColor = json.nextString();
            } else if (field.equals("endColor")) {
                message.endColor = json.nextString();
            } else if (field.equals("duration")) {
                message.duration = json.nextLong(0L);
            } else if (field.equals("delaySeconds")) {
                message.delaySeconds = json.nextLong(0L);
            } else if (field.equals("maxShowCount")) {
                message.maxShowCount = json.nextInt(0);
            } else if (field.equals("maxDailyCount")) {
                message.maxDailyCount = json.nextInt(0);
            }
            // Any other name is ignored.
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            ProtoMessage message = (ProtoMessage) baseMessage;
            if (message.id != null) {
                json.field("id", message.id);
            }
            if (message.type != null) {
                json.field("type", message.type);
            }
            if (message.texts != null) {
                json.name("texts");
                JsonAdapter.writeList(message.texts, json, JsonAdapter.STRING_ADAPTER);
            }
            if (message.startColor != null) {
                json.field("startColor", message.startColor);
            }
            if (message.endColor != null) {
                json.field("endColor", message.endColor);
            }
            json.name("duration");
            json.value(message.duration);
            json.name("delaySeconds");
            json.value(message.delaySeconds);
            json.name("maxShowCount");
            json.value(message.maxShowCount);
            json.name("maxDailyCount");
            json.value(message.maxDailyCount);
        }

        @Override
        public final BaseMessage newMessage() {
            return new ProtoMessage();
        }
    };

    /**
     * Strings and lists start empty rather than null, after a read as after createDefault.
     */
    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.type == null) {
            this.type = "";
        }
        if (this.texts == null) {
            this.texts = new ArrayList<>();
        }
        if (this.startColor == null) {
            this.startColor = "";
        }
        if (this.endColor == null) {
            this.endColor = "";
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = result * 41 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 41 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 41 + (this.texts != null ? this.texts.hashCode() : 0);
        result = result * 41 + (this.startColor != null ? this.startColor.hashCode() : 0);
        result = result * 41 + (this.endColor != null ? this.endColor.hashCode() : 0);
        result = result * 41 + Long.hashCode(this.duration);
        result = result * 41 + Long.hashCode(this.delaySeconds);
        result = result * 41 + this.maxShowCount;
        result = result * 41 + this.maxDailyCount;
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof ProtoMessage)) {
            return false;
        }
        ProtoMessage other = (ProtoMessage) value;
        return equals2(this.id, other.id)
                && equals2(this.type, other.type)
                && equals2(this.texts, other.texts)
                && equals2(this.startColor, other.startColor)
                && equals2(this.endColor, other.endColor)
                && this.duration == other.duration
                && this.delaySeconds == other.delaySeconds
                && this.maxShowCount == other.maxShowCount
                && this.maxDailyCount == other.maxDailyCount;
    }

    public final ProtoMessage copy() {
        ProtoMessage message = new ProtoMessage();
        message.id = this.id;
        message.type = this.type;
        message.texts = this.texts != null ? new ArrayList<>(this.texts) : null;
        message.startColor = this.startColor;
        message.endColor = this.endColor;
        message.duration = this.duration;
        message.delaySeconds = this.delaySeconds;
        message.maxShowCount = this.maxShowCount;
        message.maxDailyCount = this.maxDailyCount;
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
        return jsonCodec.toJson(this);
    }

    public static ProtoMessage createDefault() {
        ProtoMessage message = new ProtoMessage();
        message.onStartObject();
        return message;
    }
}
