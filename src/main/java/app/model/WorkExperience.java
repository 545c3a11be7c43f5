/*
 * Holds one work-history entry with five fields: id, start date and end date strings, and employer
 * and position as NamedId messages. It converts that entry to and from protobuf binary and JSON.
 * PARSER handles binary: computeSizeNoTag measures and caches the encoded length, write emits each
 * non-null field under field numbers 1 to 5, and read decodes tags into a new instance.
 * JSON_SERIALIZER maps the snake_case keys and delegates nested objects to NamedId.jsonSchema.
 * Equality, hashing and copy all cover the same five fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class WorkExperience extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<WorkExperience> PARSER = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is nested inside another
            // message.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object msg) {
            WorkExperience message = (WorkExperience) msg;
            // Each present field adds its tag bytes, a length varint and the payload; for example,
            // id "abc" gives 1 tag byte, 1 length byte and 3 bytes, 5 in all.
            int cachedSize = 0;
            if (message.id != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.id);
                cachedSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeVarintSize(fieldSize) + fieldSize);
            }
            if (message.startDate != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.startDate);
                cachedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + (ProtoWriter2.computeVarintSize(fieldSize) + fieldSize);
            }
            if (message.endDate != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.endDate);
                cachedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + (ProtoWriter2.computeVarintSize(fieldSize) + fieldSize);
            }
            if (message.employer != null) {
                NamedId param = message.employer;
                // Nested messages are sized through NamedId.schema and framed like strings, with a
                // length prefix before the payload.
                int fieldSize = NamedId.schema.computeSizeNoTag(param);
                cachedSize += ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
            }
            if (message.position != null) {
                NamedId param2 = message.position;
                int fieldSize = NamedId.schema.computeSizeNoTag(param2);
                cachedSize += ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
            }
            // The total is also stored in the message's cachedSize field before it is returned.
            message.cachedSize = cachedSize;
            return cachedSize;
        }

        @Override
        public final void write(Object msg, ProtoWriter2 output) {
            WorkExperience message = (WorkExperience) msg;
            // Null fields are skipped, so nothing is emitted for them; the field numbers match
            // those used in computeSizeNoTag and read.
            if (message.id != null) {
                output.writeString(1, message.id);
            }
            if (message.startDate != null) {
                output.writeString(2, message.startDate);
            }
            if (message.endDate != null) {
                output.writeString(3, message.endDate);
            }
            if (message.employer != null) {
                output.writeMessage(4, message.employer, NamedId.schema);
            }
            if (message.position != null) {
                output.writeMessage(5, message.position, NamedId.schema);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            WorkExperience message = new WorkExperience();
            while (true) {
                // Each tag is the field number shifted left 3 bits, OR'd with wire type 2, so 10,
                // 18, 26, 34 and 42 are fields 1 to 5; 0 means input has ended.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    message.id = input.readString();
                } else if (tag == 18) {
                    message.startDate = input.readString();
                } else if (tag == 26) {
                    message.endDate = input.readString();
                } else if (tag != 34) {
                    if (tag != 42) {
                        break;
                    }
                    message.position = input.readMessage(NamedId.schema);
                } else {
                    message.employer = input.readMessage(NamedId.schema);
                }
            }
            // Absent fields get empty strings and empty NamedId objects, so a decoded message
            // never has null fields.
            if (message.id == null) {
                message.id = "";
            }
            if (message.startDate == null) {
                message.startDate = "";
            }
            if (message.endDate == null) {
                message.endDate = "";
            }
            if (message.employer == null) {
                message.employer = NamedId.newEmpty();
            }
            if (message.position == null) {
                message.position = NamedId.newEmpty();
            }
            return message;
        }
    };
    /**
     * Reads and writes the JSON form using the snake_case keys id, start_date, end_date, employer
     * and position.
     */
    public static JsonAdapter<WorkExperience> JSON_SERIALIZER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader value, String imageUrl) {
            WorkExperience receiver = (WorkExperience) message;
            // 65535 is the no-match marker; hashCode picks a candidate key cheaply, and equals
            // confirms it in case of a hash collision.
            char c = 65535;
            switch (field.hashCode()) {
                case -1573629589:
                    if (field.equals("start_date")) {
                        c = 1;
                        break;
                    }
                    break;
                case 3355:
                    if (field.equals("id")) {
                        c = 0;
                        break;
                    }
                    break;
                case 747804969:
                    if (field.equals("position")) {
                        c = 4;
                        break;
                    }
                    break;
                case 1193469627:
                    if (field.equals("employer")) {
                        c = 3;
                        break;
                    }
                    break;
                case 1725067410:
                    if (field.equals("end_date")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            // A key that matched nothing leaves c at 65535 and fails every branch, so this method
            // assigns nothing for it.
            if (c == 0) {
                receiver.id = value.nextString();
            } else if (c == 1) {
                receiver.startDate = value.nextString();
            } else if (c == 2) {
                receiver.endDate = value.nextString();
            } else if (c == 3) {
                // imageUrl is only passed through to the nested NamedId reader; the string fields
                // do not use it.
                receiver.employer = NamedId.jsonSchema.read(value, imageUrl);
            } else if (c == 4) {
                receiver.position = NamedId.jsonSchema.read(value, imageUrl);
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            WorkExperience msg = (WorkExperience) message;
            // Only non-null fields are written, so an unpopulated instance produces no keys.
            if (msg.id != null) {
                writer.field("id", msg.id);
            }
            if (msg.startDate != null) {
                writer.field("start_date", msg.startDate);
            }
            if (msg.endDate != null) {
                writer.field("end_date", msg.endDate);
            }
            if (msg.employer != null) {
                // A nested object needs its key written through name() first; the nested writer
                // then emits the value.
                writer.name("employer");
                NamedId.jsonSchema.write(msg.employer, writer, true);
            }
            if (msg.position != null) {
                writer.name("position");
                NamedId.jsonSchema.write(msg.position, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new WorkExperience();
        }
    };
    /**
     * Fields are public and mutable; read and onStartObject replace nulls with defaults.
     */
    public String endDate;
    public NamedId employer;
    public String id;
    public NamedId position;
    public String startDate;

    /**
     * Returns a copy rather than this instance, so changes to the result's nested NamedId objects
     * do not reach the original.
     */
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
        // Applies the same defaults that PARSER.read applies after decoding: empty strings and
        // NamedId.newEmpty() for each null field.
        if (this.id == null) {
            this.id = "";
        }
        if (this.startDate == null) {
            this.startDate = "";
        }
        if (this.endDate == null) {
            this.endDate = "";
        }
        if (this.employer == null) {
            this.employer = NamedId.newEmpty();
        }
        if (this.position == null) {
            this.position = NamedId.newEmpty();
        }
    }

    @Override
    public final int hashCode() {
        // The hash is memoized in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose hash really is 0, such as one with every field null, is recomputed on each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Fields are folded in declaration order with multiplier 41, and null counts as 0; id "a"
        // alone gives 97 times 41 to the fourth, which is 274098817.
        int hashCode = (0 * 41) + (this.id != null ? this.id.hashCode() : 0);
        int hashCode2 = (hashCode * 41) + (this.startDate != null ? this.startDate.hashCode() : 0);
        int hashCode3 = (hashCode2 * 41) + (this.endDate != null ? this.endDate.hashCode() : 0);
        int hashCode4 = (hashCode3 * 41) + (this.employer != null ? this.employer.hashCode() : 0);
        this.hashCode = (hashCode4 * 41) + (this.position != null ? this.position.hashCode() : 0);
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WorkExperience)) {
            return false;
        }
        WorkExperience s = (WorkExperience) o;
        // Compares the same five fields that hashCode uses, through equals2, so equal messages get
        // equal hashes.
        if (equals2(this.id, s.id) && equals2(this.startDate, s.startDate) && equals2(this.endDate, s.endDate) && equals2(this.employer, s.employer) && equals2(this.position, s.position)) {
            return true;
        }
        return false;
    }

    public final WorkExperience copy() {
        // Strings are shared because they are immutable; each NamedId is rebuilt from its id and
        // name, so the copy's nested objects are separate instances.
        WorkExperience dest = new WorkExperience();
        dest.id = this.id;
        dest.startDate = this.startDate;
        dest.endDate = this.endDate;
        if (this.employer != null) {
            NamedId source = this.employer;
            NamedId copy = new NamedId();
            copy.id = source.id;
            copy.name = source.name;
            dest.employer = copy;
        }
        if (this.position != null) {
            NamedId source2 = this.position;
            NamedId copy2 = new NamedId();
            copy2.id = source2.id;
            copy2.name = source2.name;
            dest.position = copy2;
        }
        return dest;
    }

    @Override
    public final String toJson() {
        // Delegates to JSON_SERIALIZER, which writes only the non-null fields.
        return JSON_SERIALIZER.toJson(this);
    }
}
