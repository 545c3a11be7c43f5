/*
 * Holds an on/off flag with start and end strings. PARSER converts them to protobuf fields 1 to 3,
 * and JSON_PARSER converts them to the JSON keys enable, start and end. Both writers always emit
 * the flag and skip start or end when it is null. Protobuf reading, onStartObject and
 * emptyInstance turn a null start or end into an empty string. copy, clone and toMessageNano make
 * a field-by-field copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TimeWindow extends BaseMessage implements Cloneable, Serializable {

    public boolean enable;
    public String start;
    public String end;

    public static ProtoAdapter2<TimeWindow> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object value) {
            TimeWindow message = (TimeWindow) value;
            // The bool is always written, so its cost is fixed at one value byte plus the one-byte
            // tag of field 1, which is 2 bytes in all.
            int size =
                     1
                    + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0))
                    + 0;
            if (message.start != null) {
                // A string costs its payload, a varint length prefix and its tag. If size2 is 5,
                // start adds 5 + 1 + 1 = 7 bytes.
                int size2 = ProtoWriter2.computeStringSizeNoTag(message.start);
                size += size2 + ProtoWriter2.computeUInt32SizeNoTag(size2)
                        + ProtoWriter2.computeUInt32SizeNoTag(
                                WireFormat.makeTag(2, 0)
                        );
            }
            if (message.end != null) {
                int size2 = ProtoWriter2.computeStringSizeNoTag(message.end);
                size += size2 + ProtoWriter2.computeUInt32SizeNoTag(size2)
                        + ProtoWriter2.computeUInt32SizeNoTag(
                                WireFormat.makeTag(3, 0)
                        );
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object value, ProtoWriter2 out) {
            TimeWindow message = (TimeWindow) value;
    
            out.writeBool(1, message.enable);
            if (message.start != null) {
                out.writeString(2, message.start);
            }
            if (message.end != null) {
                out.writeString(3, message.end);
            }
        }

        @Override
        public Object read(ProtoReader2 in) {
            TimeWindow message = new TimeWindow();
            int tag;
            // A tag of 0 from readTag stops the loop. Tags 8, 18 and 26 are fields 1, 2 and 3
            // under field << 3 | wire type: a varint for the bool and length-delimited for the two
            // strings.
            while (true) {
                tag = in.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag == 8) {
                    message.enable = in.readBool();
                } else if (tag == 18) {
                    message.start = in.readString();
                } else if (tag == 26) {
                    message.end = in.readString();
                } else {
                    // an unknown tag ends parsing
                    break;
                }
            }

            // Absent strings become empty, while enable stays false when field 1 is missing.
            if (message.start == null) {
                message.start = "";
            }
            if (message.end == null) {
                message.end = "";
            }

            return message;
        }
    };

    public static JsonAdapter<TimeWindow> JSON_PARSER = new MessageJsonAdapter() {
        @Override
        public BaseMessage newMessage() {
            return new TimeWindow();
        }

        @Override
        public void writeField(BaseMessage value, JsonWriter out) throws JsonException {
            TimeWindow message = (TimeWindow) value;

            // enable is written even when false, so the JSON always carries it, just as the
            // protobuf side always writes field 1.
            out.name("enable"); out.writeBoolean(message.enable);
            if (message.start != null) {
                out.writeString("start", message.start);
            }
            if (message.end != null) {
                out.writeString("end", message.end);
            }
        }

        @Override
        public void readField(BaseMessage value, String name, JsonReader in, String fieldInfo) {
            TimeWindow message = (TimeWindow) value;

            // Names that match no case are ignored and change nothing.
            switch (name) {
                case "enable":
                    message.enable = in.nextBoolean();
                    break;
                case "start":
                    message.start = in.nextString();
                    break;
                case "end":
                    message.end = in.nextString();
                    break;
            }
        }
    };

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public void onStartObject() {

        if (start == null) {
            start = "";
        }
        if (end == null) {
            end = "";
        }
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not computed, so
        // later field changes are not reflected.
        int hashCode = this.hashCode;
        if (hashCode == 0)
        {
            // 1231 and 1237 are the values that Boolean.hashCode gives for true and false. With
            // enable true and both strings empty, the result is (1231*41+0)*41+0 = 2069311.
            hashCode = hashCode * 41 + (enable ? 1231 : 1237);
            hashCode = hashCode * 41 + (start != null ? start.hashCode() : 0);
            hashCode = hashCode * 41 + (end != null ? end.hashCode() : 0);
  
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof TimeWindow))
            return false;

        TimeWindow that = (TimeWindow) other;
        return this.enable == that.enable
            && equals2(this.start, that.start)
            && equals2(this.end, that.end);
    }

    @Override
    public String toJson() {
        return JSON_PARSER.toJson(this);
    }

    public static TimeWindow emptyInstance() {
        // On a new instance both fields are null, so this gives the same result as calling
        // onStartObject.
        TimeWindow message = new TimeWindow();
        if (message.start == null) {
            message.start = "";
        }
        if (message.end == null) {
            message.end = "";
        }
        return message;
    }

    public final TimeWindow copy() {
        TimeWindow message = new TimeWindow();
        // The strings are shared rather than duplicated, which is enough because String is
        // immutable.
        message.enable = enable;
        message.start = start;
        message.end = end;
        return message;
    }
 }
