/*
 * Wraps a single string-to-string map and carries the protobuf and JSON schemas that encode it.
 * The protobuf side writes the whole map as field 1 through the string adapter's map adapter after
 * computing and storing its length-delimited size, and reading puts an empty map in place of a
 * missing one. JSON uses a single "values" key. clone, copy and toMessageNano each build a new
 * instance whose map comes from BaseMessage.mapValues with the identity ValueMapper3.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public final class ValueMap extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<ValueMap> protoSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ValueMap message = (ValueMap)object;
            int size = 0;
            if(message.values != null) {
                Map values = message.values;
                int length = ProtoAdapter2.stringAdapter.getMapAdapter().computeSizeNoTag(values);
                // The field costs the tag for field 1, a varint length prefix and the map's
                // encoded bytes; a map encoding to 20 bytes gives 1 + 1 + 20 = 22.
                size = 0 + length + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeVarintSize(length);
            }

            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ValueMap message = (ValueMap)object;
            if(message.values != null) {
                writer.writeWith(1, message.values, ProtoAdapter2.stringAdapter.getMapAdapter());
            }

        }

        @Override
        public Object read(ProtoReader2 reader) {
            ValueMap message = new ValueMap();

            while(true) {
                int tag = reader.readTag();
                // Tag 10 is field 1 with wire type 2; tag 0 and any other tag end the read.
                switch(tag) {
                    case 0:
                        // Collections.emptyMap() cannot be modified, so code holding a decoded or
                        // defaulted message must replace values rather than put into it.
                        if(message.values == null) {
                            message.values = Collections.emptyMap();
                        }

                        return message;
                    case 10:
                        message.values = reader.readWith(ProtoAdapter2.stringAdapter.getMapAdapter());
                        break;
                    default:
                        if(message.values == null) {
                            message.values = Collections.emptyMap();
                        }

                        return message;
                }
            }
        }
    };
    public static JsonAdapter<ValueMap> jsonSchema = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ValueMap message = (ValueMap)object;
            int index = -1;
            // This switch has no break, so every name reaches the inner switch; only "values" sets
            // index to 0, and any other name leaves the message unchanged.
            switch(name.hashCode()) {
                case -823812830:
                    if(name.equals("values")) {
                        index = 0;
                    }
                default:
                    switch(index) {
                        case 0:
                            // The map read with the string JSON adapter replaces the whole field
                            // rather than merging into it.
                            message.values = this.readMap(reader, JsonAdapter.stringJsonAdapter, path);
                        default:
                    }
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ValueMap message = (ValueMap)object;
            // A null map is omitted, while an empty map is still passed to writeMap under
            // "values".
            if(message.values != null) {
                writer.name("values");
                this.writeMap(message.values, writer, JsonAdapter.stringJsonAdapter);
            }

        }

        @Override
        public BaseMessage newMessage() {
            return new ValueMap();
        }
    };
    public Map<String,String> values;
    @Override
    public BaseMessage clone() {
        ValueMap result = new ValueMap();
        if(this.values != null) {
            // Values pass through ValueMapper3, which returns each one unchanged.
            result.values = BaseMessage.mapValues(this.values, ValueMapper3.INSTANCE);
        }

        return result;
    }
    @Override
    public void onStartObject() {
        // Same defaulting as the reader: only a null map becomes the empty map.
        if(this.values == null) {
            this.values = Collections.emptyMap();
        }

    }
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // With one field the hash is 41 * 0 + values.hashCode(); a null or empty map hashes to
            // 0, so it is recomputed on each call.
            result = result * 41 + (this.values != null?this.values.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        } else if(!(object instanceof ValueMap)) {
            return false;
        } else {
            ValueMap other = (ValueMap)object;
            return equals2(this.values, other.values);
        }
    }

    public ValueMap copy() {
        ValueMap result = new ValueMap();
        if(this.values != null) {
            result.values = BaseMessage.mapValues(this.values, ValueMapper3.INSTANCE);
        }

        return result;
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Builds the same result as copy, returned as a MessageNano.
     */
    @Override
    public MessageNano toMessageNano() {
        ValueMap result = new ValueMap();
        if(this.values != null) {
            result.values = BaseMessage.mapValues(this.values, ValueMapper3.INSTANCE);
        }

        return result;
    }
}
