/*
 * Holds one answer as three public strings and converts it to and from the protobuf wire format
 * and JSON through the two static adapters. The protobuf reader and onStartObject both fill a null
 * value or question with an empty string but leave id alone, so id is the only field that can stay
 * null after reading. Cloning and toMessageNano both hand back a field-by-field copy. hashCode
 * keeps its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Answer extends BaseMessage implements Cloneable, Serializable {
   
    /**
     * May be null; the protobuf reader and onStartObject replace a null here with an empty string.
     */
    public String value;
   
    public String question;
   
    /**
     * Unlike value and question, id gets no empty-string default, so it can stay null after
     * reading and is then left out of both output formats.
     */
    public String id;

    @Override
    public final BaseMessage clone() {
        // Returns a new Answer built by copy(); the String references are shared, not duplicated.
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        // Returns a separate copy rather than this instance, so work done on the MessageNano view
        // does not change this object.
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Applies the same null-to-empty defaults as the protobuf reader's end-of-input path, so
        // both paths leave value and question non-null.
        if (value == null) {
            value = "";
        }

        if (question == null) {
            question = "";
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        // A cached 0 means not yet computed, so a message whose real hash is 0 is rehashed on
        // every call.
        if (hashCode == 0) {
            int hash = 0;
            // Folds the three fields in order with multiplier 41, a null counting as 0; for
            // example value "" (hash 0) with question and id null gives 0, which is never kept as
            // a cache.
            hash = 41 * hash + (value != null ? value.hashCode() : 0);
            hash = 41 * hash + (question != null ? question.hashCode() : 0);
            hash = 41 * hash + (id != null ? id.hashCode() : 0);
            this.hashCode = hash;
            return hash;
        }

        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Answer)) {
            return false;
        }

        Answer rhs = (Answer) other;
        // The leading false only anchors the chain; the whole || chain is evaluated before the
        // ternary, so any differing field yields false and three matching fields yield true.
        return false
            || !equals2(value, rhs.value)
            || !equals2(question, rhs.question)
            || !equals2(id, rhs.id)
            ? false : true;
    }

    /**
     * A new instance with the same three references; copy() does not set the cached hash, so the
     * copy computes its own.
     */
    public final Answer copy() {
        Answer copy = new Answer();
        copy.value = this.value;
        copy.question = this.question;
        copy.id = this.id;
        return copy;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    public static ProtoAdapter2<Answer> protoSchema = new CachedSizeAdapter() {
        {
            // Declares wire type 2, the length-delimited protobuf type, for this message.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            Answer value = (Answer) message;
            int size = 0;

            if (value.value != null) {
                String $ = value.value;
                int tag = 1;
                int length = ProtoWriter2.encodedLength($);
                // Each present string adds its tag bytes, a varint length and the encoded bytes;
                // for fields 1 to 15 the tag is one byte, so a value encoded as 3 bytes adds 1 + 1
                // + 3 = 5. Null fields add nothing, matching write().
                size += ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0)) + (ProtoWriter2.varintSize(length) + length);
            }

            if (value.question != null) {
                String $ = value.question;
                int tag = 2;
                int length = ProtoWriter2.encodedLength($);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0)) + (ProtoWriter2.varintSize(length) + length);
            }

            if (value.id != null) {
                String $ = value.id;
                int tag = 3;
                int length = ProtoWriter2.encodedLength($);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0)) + (ProtoWriter2.varintSize(length) + length);
            }

            value.cachedSize = size;
            return size;
        }
        @Override
        public final void write(Object message, ProtoWriter2 writer) {
            Answer value = (Answer) message;

            // Fields are written in field-number order and only when non-null, the same conditions
            // computeSizeNoTag counts, so the computed size matches the bytes written.
            if (value.value != null) {
                String $ = value.value;
                int tag = 1;
                writer.writeString(tag, $);
            }

            if (value.question != null) {
                String $ = value.question;
                int tag = 2;
                writer.writeString(tag, $);
            }

            if (value.id != null) {
                String $ = value.id;
                int tag = 3;
                writer.writeString(tag, $);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            Answer message = new Answer();
            while (true) {
                int tag = reader.readTag();
                // A tag of 0 ends the loop; the defaults below match onStartObject, so id alone
                // may come back null.
                if (tag == 0) {
                    if (message.value == null) {
                        message.value = "";
                    }
                    if (message.question == null) {
                        message.question = "";
                    }
                    return message;
                }

                switch (tag) {
                // Case labels are whole protobuf tags, the field number shifted left by three ORed
                // with the wire type: 10, 18 and 26 are fields 1, 2 and 3 with wire type 2. A
                // field that appears twice keeps its last value.
                case 10:
                    message.value = reader.readString();
                    break;
                case 18:
                    message.question = reader.readString();
                    break;
                case 26:
                    message.id = reader.readString();
                    break;
                // Any tag not listed here is skipped.
                default:
                    // When skipField returns false, reading stops and the message is returned with
                    // the same defaults as at tag 0.
                    if (reader.skipField()) {
                        break;
                    }
                    if (message.value == null) {
                        message.value = "";
                    }
                    if (message.question == null) {
                        message.question = "";
                    }
                    return message;
                }
            }
        }
    };

    public static JsonAdapter<Answer> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage value, String name, JsonReader reader, String ctx) {
            Answer message = (Answer) value;
            // Unknown JSON names fall to default and are ignored; question alone goes through
            // questionConverter, while value and id are read as plain strings.
            switch (name) {
            case "value":
                message.value = reader.nextString();
                break;
            case "question":
                message.question = JsonConverters.questionConverter.read(reader, ctx);
                break;
            case "id":
                message.id = reader.nextString();
                break;
            default:
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage value, JsonWriter writer) throws JsonException {
            Answer message = (Answer) value;
            // Each field is written only when non-null, so a null id is omitted rather than
            // written as a JSON null.
            if (message.value != null) {
                String $ = message.value;
                
                String $$ = "value";
                writer.stringField($$, $);
            }

            if (message.question != null) {
                String $ = message.question;
                
                String $$ = "question";
                writer.name($$);
                // The name is written first and the converter then writes the value, matching the
                // converter used for question in readField.
                JsonConverters.questionConverter.write($, writer, true);
            }

            if (message.id != null) {
                String $ = message.id;
                
                String $$ = "id";
                writer.stringField($$, $);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            // Returns a new Answer with all three fields null.
            return new Answer();
        }
    };
}
