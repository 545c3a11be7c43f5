package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * What a finished live show came to, as the end screen shows it: how long it ran (seconds),
 * the anchor's number of shows, the hearts it earned, and the fans, gifts and coins it brought.
 */
public final class LiveSummary extends BaseMessage implements Cloneable, Serializable {
    public long duration;
    public int liveCount;
    public double heartValue;
    public int fansCount;
    public int giftCount;
    public int coinCount;

    /**
     * Fields go on the wire by number in declaration order; a field left null is not written.
     */
    public static ProtoAdapter2<LiveSummary> ADAPTER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            LiveSummary message = (LiveSummary) value;
            int size = 0;
            size += ProtoWriter2.computeInt64Size(1, message.duration);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + (message.liveCount >= 0 ? ProtoWriter2.computeVarintSize(message.liveCount) : 10);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + 8;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + (message.fansCount >= 0 ? ProtoWriter2.computeVarintSize(message.fansCount) : 10);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0)) + (message.giftCount >= 0 ? ProtoWriter2.computeVarintSize(message.giftCount) : 10);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0)) + (message.coinCount >= 0 ? ProtoWriter2.computeVarintSize(message.coinCount) : 10);
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 output) {
            LiveSummary message = (LiveSummary) value;
            output.writeInt64(1, message.duration);
            output.writeInt32(2, message.liveCount);
            output.writeDouble(3, message.heartValue);
            output.writeInt32(4, message.fansCount);
            output.writeInt32(5, message.giftCount);
            output.writeInt32(6, message.coinCount);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            LiveSummary message = new LiveSummary();
            // Tag 0 ends the input; an unknown tag stops reading as well.
            reading:
            while (true) {
                switch (input.readTag()) {
                    case 8:
                        message.duration = input.readInt64();
                        break;
                    case 16:
                        message.liveCount = input.readInt32();
                        break;
                    case 25:
                        message.heartValue = input.readDouble();
                        break;
                    case 32:
                        message.fansCount = input.readInt32();
                        break;
                    case 40:
                        message.giftCount = input.readInt32();
                        break;
                    case 48:
                        message.coinCount = input.readInt32();
                        break;
                    default:
                        break reading;
                }
            }
            message.onStartObject();
            return message;
        }
    };

    public static JsonAdapter<LiveSummary> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
            LiveSummary message = (LiveSummary) baseMessage;
            if (field.equals("duration")) {
                message.duration = json.nextLong(0L);
            } else if (field.equals("liveCount")) {
                message.liveCount = json.nextInt(0);
            } else if (field.equals("heartValue")) {
                message.heartValue = json.nextDouble(0.0);
            } else if (field.equals("fansCount")) {
                message.fansCount = json.nextInt(0);
            } else if (field.equals("giftCount")) {
                message.giftCount = json.nextInt(0);
            } else if (field.equals("coinCount")) {
                message.coinCount = json.nextInt(0);
            }
            // Any other name is ignored.
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            LiveSummary message = (LiveSummary) baseMessage;
            json.name("duration");
            json.value(message.duration);
            json.name("liveCount");
            json.value(message.liveCount);
            json.name("heartValue");
            json.value(message.heartValue);
            json.name("fansCount");
            json.value(message.fansCount);
            json.name("giftCount");
            json.value(message.giftCount);
            json.name("coinCount");
            json.value(message.coinCount);
        }

        @Override
        public final BaseMessage newMessage() {
            return new LiveSummary();
        }
    };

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
        result = result * 41 + Long.hashCode(this.duration);
        result = result * 41 + this.liveCount;
        result = result * 41 + Double.hashCode(this.heartValue);
        result = result * 41 + this.fansCount;
        result = result * 41 + this.giftCount;
        result = result * 41 + this.coinCount;
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof LiveSummary)) {
            return false;
        }
        LiveSummary other = (LiveSummary) value;
        return this.duration == other.duration
                && this.liveCount == other.liveCount
                && Double.compare(this.heartValue, other.heartValue) == 0
                && this.fansCount == other.fansCount
                && this.giftCount == other.giftCount
                && this.coinCount == other.coinCount;
    }

    public final LiveSummary copy() {
        LiveSummary message = new LiveSummary();
        message.duration = this.duration;
        message.liveCount = this.liveCount;
        message.heartValue = this.heartValue;
        message.fansCount = this.fansCount;
        message.giftCount = this.giftCount;
        message.coinCount = this.coinCount;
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

    public static LiveSummary createEmpty() {
        LiveSummary message = new LiveSummary();
        message.onStartObject();
        return message;
    }
}
