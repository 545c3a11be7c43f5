/*
 * Holds a string current and a nested Rating config, and turns them into and out of a
 * protobuf-style binary form and JSON. The static codec counts the encoded size, writes each
 * non-null field as field 1 or 2, and parses tags back into a new instance. jsonCodec does the
 * same using the keys "current" and "config". Parsing, onStartObject and withDefaults all replace
 * null fields with an empty string and Rating.create(). Equality compares both fields. The hash is
 * computed once and cached. Both clone and toMessageNano return a copy that has its own Rating.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ConfigStatus extends BaseMessage implements Cloneable, Serializable {
    /**
     * Binary codec shared by all ConfigStatus values. The initializer sets wireType 2, which is
     * the protobuf length-delimited type used for strings and nested messages.
     */
    public static ProtoAdapter2<ConfigStatus> codec = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            ConfigStatus message = (ConfigStatus) obj;
            int size;
            if (message.current != null) {
                String current = message.current;
                // The tag is built with wire type 0, but a tag's varint length depends only on the
                // field number. Its size therefore equals that of tag 10, which read expects.
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(current);
                size = tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            } else {
                size = 0;
            }
            if (message.config != null) {
                Rating rating = message.config;
                // A nested Rating costs its own size, plus a varint prefix holding that size, plus
                // the one-byte field-2 tag.
                int length = Rating.parser.computeSizeNoTag(rating);
                size += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            ConfigStatus message = (ConfigStatus) obj;
            if (message.current != null) {
                protoWriter2.writeString(1, message.current);
            }
            if (message.config != null) {
                protoWriter2.writeMessage(2, message.config, Rating.parser);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader) {
            ConfigStatus configStatus = new ConfigStatus();
            while (true) {
                int readTag = protoReader.readTag();
                switch (readTag) {
                    case 0:
                        // Before returning, null fields get the same defaults onStartObject uses.
                        // A message with no fields on the wire therefore comes back with "" and a
                        // fresh Rating.
                        if (configStatus.current == null) {
                            configStatus.current = "";
                        }
                        if (configStatus.config == null) {
                            configStatus.config = Rating.create();
                        }
                        return configStatus;
                    case 10:
                        configStatus.current = protoReader.readString();
                        break;
                    case 18:
                        configStatus.config = protoReader.readMessage(Rating.parser);
                        break;
                    default:
                        if (configStatus.current == null) {
                            configStatus.current = "";
                        }
                        if (configStatus.config == null) {
                            configStatus.config = Rating.create();
                        }
                        return configStatus;
                }
            }
        }
    };
    public static JsonAdapter<ConfigStatus> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String typeName) {
            int i;
            ConfigStatus configStatus = (ConfigStatus) message;
            switch (fieldName.hashCode()) {
                case -1354792126:
                    if (fieldName.equals("config")) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                case 1126940025:
                    if (fieldName.equals("current")) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 0:
                    configStatus.current = reader.nextString();
                    return;
                case 1:
                    configStatus.config = Rating.jsonAdapter.read(reader, typeName);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter jsonWriter) throws JsonException {
            ConfigStatus configStatus = (ConfigStatus) message;
            if (configStatus.current != null) {
                jsonWriter.writeString("current", configStatus.current);
            }
            if (configStatus.config != null) {
                jsonWriter.name("config");
                Rating.jsonAdapter.write(configStatus.config, jsonWriter, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ConfigStatus();
        }
    };
    /**
     * Wire field 1. Null means absent and is left out of both encodings.
     */
    public String current;
    /**
     * Wire field 2, encoded through Rating.parser and Rating.jsonAdapter.
     */
    public Rating config;

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.current == null) {
            this.current = "";
        }
        if (this.config == null) {
            this.config = Rating.create();
        }
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = (this.current != null ? this.current.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.config != null ? this.config.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigStatus)) {
            return false;
        }
        ConfigStatus configStatus = (ConfigStatus) obj;
        return equals2(this.current, configStatus.current) && equals2(this.config, configStatus.config);
    }

    /**
     * current is shared, since Strings are immutable. config gets a new Rating with star and
     * excellent copied over, so editing the copy's Rating leaves this one untouched.
     */
    public final ConfigStatus copy() {
        ConfigStatus configStatus = new ConfigStatus();
        configStatus.current = this.current;
        if (this.config != null) {
            Rating rating = this.config;
            Rating rating2 = new Rating();
            rating2.star = rating.star;
            rating2.excellent = rating.excellent;
            configStatus.config = rating2;
        }
        return configStatus;
    }

    /**
     * On a fresh instance both checks pass, which gives current "" and config Rating.create().
     */
    public static ConfigStatus withDefaults() {
        ConfigStatus message = new ConfigStatus();
        if (message.current == null) {
            message.current = "";
        }
        if (message.config == null) {
            message.config = Rating.create();
        }
        return message;
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }
}
