package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * A batch limit of the app's configuration (ConfigResponse field 5, JSON "NCTAndroidBatch"): at
 * most limit items in each period. Field 1 is limit and field 2 period, both varints.
 */
public final class RateLimitConfig extends BaseMessage implements Cloneable, Serializable {
    public int limit;
    public int period;

    public static RateLimitConfig create() {
        return new RateLimitConfig();
    }

    public final RateLimitConfig copy() {
        RateLimitConfig copy = new RateLimitConfig();
        copy.limit = limit;
        copy.period = period;
        return copy;
    }

    @Override
    public final void onStartObject() {
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RateLimitConfig)) {
            return false;
        }
        RateLimitConfig that = (RateLimitConfig) other;
        return limit == that.limit && period == that.period;
    }

    @Override
    public final int hashCode() {
        return limit * 41 + period;
    }

    public static JsonAdapter<RateLimitConfig> JSON_MAPPER = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new RateLimitConfig();
        }

        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
            RateLimitConfig config = (RateLimitConfig) message;
            switch (name) {
                case "limit":
                    config.limit = reader.readInt(0);
                    break;
                case "period":
                    config.period = reader.readInt(0);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            RateLimitConfig config = (RateLimitConfig) message;
            writer.name("limit");
            writer.writeInt(config.limit);
            writer.name("period");
            writer.writeInt(config.period);
        }
    };

    public static ProtoAdapter2<RateLimitConfig> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            RateLimitConfig config = (RateLimitConfig) message;
            int size = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                    + (config.limit >= 0 ? ProtoWriter2.computeRawVarint32Size(config.limit) : 10)
                    + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))
                    + (config.period >= 0 ? ProtoWriter2.computeRawVarint32Size(config.period) : 10);
            config.cachedSize = size;
            return size;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            RateLimitConfig config = new RateLimitConfig();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        config.limit = reader.readInt32();
                        break;
                    case 16:
                        config.period = reader.readInt32();
                        break;
                    default:
                        return config;
                }
            }
        }

        @Override
        public final void write(Object message, ProtoWriter2 writer) {
            RateLimitConfig config = (RateLimitConfig) message;
            writer.writeInt32(1, config.limit);
            writer.writeInt32(2, config.period);
        }
    };
}
