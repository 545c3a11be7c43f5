package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * The graduates' activity of the app's configuration (ConfigResponse field 4, JSON
 * "graduateActivity"). No screen reads a field of it, so it keeps none: reading skips what the
 * server sends and writing writes an empty message.
 */
public final class GraduateActivity extends BaseMessage implements Cloneable, Serializable {

    public static GraduateActivity create() {
        return new GraduateActivity();
    }

    public final GraduateActivity copy() {
        return new GraduateActivity();
    }

    @Override
    public final void onStartObject() {
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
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
        return other == this || other instanceof GraduateActivity;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public static JsonAdapter<GraduateActivity> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new GraduateActivity();
        }

        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
        }
    };

    public static ProtoAdapter2<GraduateActivity> protoSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            ((GraduateActivity) message).cachedSize = 0;
            return 0;
        }

        // readMessage skips the rest of the embedded message after this returns.
        @Override
        public final Object read(ProtoReader2 reader) {
            return new GraduateActivity();
        }

        @Override
        public final void write(Object message, ProtoWriter2 writer) {
        }
    };
}
