package app.model;

import java.io.Serializable;

/**
 * The ages a user searches for: the bounds the app allows (min, max) and the ones chosen (lower,
 * upper).
 */
public final class AgeRange extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<AgeRange> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            AgeRange message = (AgeRange) object;
            int size = 0;
            if (message.min != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.min);
            }
            if (message.max != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.max);
            }
            if (message.lower != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.lower);
            }
            if (message.upper != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.upper);
            }
            if (message.limit != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.limit);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            AgeRange message = (AgeRange) object;
            if (message.min != null) {
                writer.writeInt32(1, message.min);
            }
            if (message.max != null) {
                writer.writeInt32(2, message.max);
            }
            if (message.lower != null) {
                writer.writeInt32(3, message.lower);
            }
            if (message.upper != null) {
                writer.writeInt32(4, message.upper);
            }
            if (message.limit != null) {
                writer.writeInt32(5, message.limit);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            AgeRange message = new AgeRange();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.min = Integer.valueOf(reader.readInt32());
                        break;
                    case 16:
                        message.max = Integer.valueOf(reader.readInt32());
                        break;
                    case 24:
                        message.lower = Integer.valueOf(reader.readInt32());
                        break;
                    case 32:
                        message.upper = Integer.valueOf(reader.readInt32());
                        break;
                    case 40:
                        message.limit = Integer.valueOf(reader.readInt32());
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<AgeRange> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new AgeRange();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            AgeRange message = (AgeRange) object;
            switch (name) {
                case "min":
                    message.min = reader.peek() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.nextInt(0));
                    break;
                case "max":
                    message.max = reader.peek() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.nextInt(0));
                    break;
                case "lower":
                    message.lower = reader.peek() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.nextInt(0));
                    break;
                case "upper":
                    message.upper = reader.peek() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.nextInt(0));
                    break;
                case "limit":
                    message.limit = reader.peek() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.nextInt(0));
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            AgeRange message = (AgeRange) object;
            if (message.min != null) {
                writer.name("min");
                writer.value(message.min);
            }
            if (message.max != null) {
                writer.name("max");
                writer.value(message.max);
            }
            if (message.lower != null) {
                writer.name("lower");
                writer.value(message.lower);
            }
            if (message.upper != null) {
                writer.name("upper");
                writer.value(message.upper);
            }
            if (message.limit != null) {
                writer.name("limit");
                writer.value(message.limit);
            }
        }
    };

    public Integer min;
    public Integer max;
    public Integer lower;
    public Integer upper;
    /** How many of something the range allows, where a quota uses it. */
    public Integer limit;

    public static final ProtoAdapter2<AgeRange> parser = PROTO;
    public static final JsonAdapter<AgeRange> jsonSerializer = JSON;

    public static AgeRange createEmpty() {
        return new AgeRange();
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (min != null ? min.hashCode() : 0);
            result = result * 41 + (max != null ? max.hashCode() : 0);
            result = result * 41 + (lower != null ? lower.hashCode() : 0);
            result = result * 41 + (upper != null ? upper.hashCode() : 0);
            result = result * 41 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AgeRange)) {
            return false;
        }
        AgeRange other = (AgeRange) obj;
        return equals2(min, other.min)
                && equals2(max, other.max)
                && equals2(lower, other.lower)
                && equals2(upper, other.upper)
                && equals2(limit, other.limit);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public AgeRange copy() {
        AgeRange copy = new AgeRange();
        copy.min = min;
        copy.max = max;
        copy.lower = lower;
        copy.upper = upper;
        copy.limit = limit;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}
