/*
 * Holds a message with two string fields, id and type, and serializes it two ways: binarySchema
 * sizes, writes and reads it in protobuf form as fields 1 and 2, and jsonSchema reads and writes
 * it under the keys "id" and "type". The binary reader and newDefault turn null fields into empty
 * strings, while both writers skip null fields, so a message read back has "" where the written
 * one had null. hashCode caches its result in the inherited hashCode field, and computeSizeNoTag
 * stores its total in cachedSize.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class IdTypeMessage extends BaseMessage implements Cloneable,Serializable {
    public String id;
    public String type;

    /**
     * Replaces null fields with empty strings and keeps fields that are already set.
     */
    @Override
    public final void onStartObject() {
        if(this.id == null) {
            this.id = "";
        }
        if(this.type == null) {
            this.type = "";
        }
    }

    @Override
    public final int hashCode() {
        // The cached value is reused unless it is 0; when id and type are both empty, both hashes
        // are 0, so the result is 0 and it is computed again on every call.
        int result = this.hashCode;
        if(result == 0) {
            // Combines id's hash, then type's, with multiplier 41, counting a null field as 0.
            result = (result * 41 + (this.id == null?0:this.id.hashCode())) * 41 + (this.type == null?0:this.type.hashCode());
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Type is compared only when the ids match, and the result stays true only when both
        // equals2 checks pass.
        boolean result = true;
        if(o == this) {
            return true;
        } else if(!(o instanceof IdTypeMessage)) {
            return false;
        } else {
            IdTypeMessage other = (IdTypeMessage)o;
            if(!equals2(this.id, other.id)) {
                result = false;
            } else if(!equals2(this.type, other.type)) {
                result = false;
            }

            return result;
        }
    }

    /**
     * Builds an instance whose two fields are empty strings rather than null.
     */
    public static IdTypeMessage newDefault() {
        IdTypeMessage newMessage = new IdTypeMessage();
        if(newMessage.id == null) {
            newMessage.id = "";
        }

        if(newMessage.type == null) {
            newMessage.type = "";
        }

        return newMessage;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Copies only the two field references into a new message, so the cached hashCode and
        // cachedSize are not carried over.
        IdTypeMessage newMessage = new IdTypeMessage();
        newMessage.id = this.id;
        newMessage.type = this.type;
        return newMessage;
    }

    @Override
    public final BaseMessage clone() {
        IdTypeMessage newMessage = new IdTypeMessage();
        newMessage.id = this.id;
        newMessage.type = this.type;
        return newMessage;
    }


    public static ProtoAdapter2<IdTypeMessage> binarySchema = new CachedSizeAdapter() {
        {
            // Wire type 2 is the protobuf length-delimited type.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            // For each non-null field, adds the key's varint size, the varint size of the string
            // measure and that measure itself, then stores the total in cachedSize before
            // returning it.
            int cachedSize = 0;
            IdTypeMessage message = (IdTypeMessage) object;
            if (message.id != null) {
                String str = message.id;
                int fieldKey = ProtoWriter2.computeVarintSize(WireFormat.getPackedKey(1, 0));
                int stringLengthPrefixSize = ProtoWriter2.getStringLengthPrefixSize(str);
                cachedSize = fieldKey + (ProtoWriter2.computeVarintSize(stringLengthPrefixSize) + stringLengthPrefixSize);
            }

            if(message.type != null) {
                String str = message.type;
                int fieldKey = ProtoWriter2.computeVarintSize(WireFormat.getPackedKey(2, 0));
                int stringLengthPrefixSize = ProtoWriter2.getStringLengthPrefixSize(str);
                cachedSize += fieldKey + (ProtoWriter2.computeVarintSize(stringLengthPrefixSize) + stringLengthPrefixSize);
            }
            message.cachedSize = cachedSize;
            return cachedSize;
        }

        @Override
        public final void write(Object object, ProtoWriter2 writer) {
            IdTypeMessage message = (IdTypeMessage) object;
            // Null fields are skipped here just as in computeSizeNoTag, so sizing and writing
            // agree on which fields appear.
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.type != null) {
                writer.writeString(2, message.type);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            IdTypeMessage message = new IdTypeMessage();
            while (true) {
                // A tag of 0 ends the input; tag 10 is field 1 and tag 18 is field 2, each being
                // the field number shifted left 3 bits and ORed with wire type 2.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10:
                        message.id = input.readString();
                        break;
                    case 18:
                        message.type = input.readString();
                        break;
                    default:
                        // an unknown tag ends reading
                        if (message.id == null) {
                            message.id = "";
                        }
                        if (message.type == null) {
                            message.type = "";
                        }
                        return message;
                }
            }
            // Both exits default missing fields to empty strings, so a message returned by read
            // never holds null.
            if (message.id == null) {
                message.id = "";
            }
            if (message.type == null) {
                message.type = "";
            }
            return message;
        }
    };


    public static JsonAdapter<IdTypeMessage> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new IdTypeMessage();
        }

        @Override
        public final void readField(BaseMessage baseMessage, String key, JsonReader reader, String extra) {
            IdTypeMessage it = (IdTypeMessage) baseMessage;
            switch (key) {
                case "id":
                    it.id = reader.nextString();
                    break;
                case "type":
                    it.type = reader.nextString();
                    break;
                // An unknown key leaves the message unchanged.
                default:
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter writer) throws JsonException {
            IdTypeMessage it = (IdTypeMessage) baseMessage;
            // Null fields are left out of the JSON output rather than written as null.
            if (it.id != null) {
                writer.writeString("id", it.id);
            }
            if (it.type != null) {
                writer.writeString("type", it.type);
            }
        }
    };



}
