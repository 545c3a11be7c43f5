package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * The connection settings that come with an AddressConfig: one flag, viewStateEnabled (JSON key
 * "view_state_enabled", protobuf field 1), which turns the page-view reports of Analytics on.
 */
public final class NetworkConfig extends BaseMessage implements Serializable, Cloneable {

    public boolean viewStateEnabled;

    public final NetworkConfig deepCopy() {
        final NetworkConfig o = new NetworkConfig();
        o.viewStateEnabled = viewStateEnabled;
        return o;
    }

    @Override
    public final MessageNano clone() {
        return deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return deepCopy();
    }

    /**
     * There are no defaults to fill, because a boolean field already starts false.
     */
    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            i = 41 * i + (viewStateEnabled ? 1231 : 1237);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkConfig)) {
            return false;
        }
        return viewStateEnabled == ((NetworkConfig) obj).viewStateEnabled;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    public static JsonAdapter<NetworkConfig> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            final NetworkConfig o = (NetworkConfig) message;
            writer.name("view_state_enabled");
            writer.writeBoolean(o.viewStateEnabled);
        }

        @Override
        public final BaseMessage newMessage() {
            return new NetworkConfig();
        }

        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String alias) {
            final NetworkConfig o = (NetworkConfig) message;
            switch (name) {
                case "view_state_enabled":
                    o.viewStateEnabled = reader.nextBoolean();
                    break;
            }
        }
    };

    public static ProtoAdapter2<NetworkConfig> protoSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final void write(final Object message0, final ProtoWriter2 output) {
            output.writeBool(1, ((NetworkConfig) message0).viewStateEnabled);
        }

        @Override
        public final Object read(final ProtoReader2 input) {
            final NetworkConfig o = new NetworkConfig();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 8 is field 1 as a varint. Any other tag ends reading.
                    case 8:
                        o.viewStateEnabled = input.readBool();
                        break;
                    default:
                        return o;
                }
            }
        }

        @Override
        public final int computeSizeNoTag(final Object message0) {
            final NetworkConfig o = (NetworkConfig) message0;
            // The tag and the one-byte boolean.
            int fieldSize = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + 1;
            o.cachedSize = fieldSize;
            return fieldSize;
        }
    };
}
