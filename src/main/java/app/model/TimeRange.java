/*
 * Holds a span as two 64-bit values, start and end, and converts it between protobuf and JSON.
 * Both adapters always write both fields. The wire reader stops at end of input or an unrecognized
 * tag, the JSON reader ignores unknown keys, and fields not read stay 0. equals, the cached
 * hashCode, clone and toMessageNano all work on the same two fields, and nothing here requires
 * start to be at most end.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TimeRange extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<TimeRange> schema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            TimeRange timeRange = (TimeRange) obj;
            // Both fields are counted even when 0, matching write, which always emits them; the
            // sum is cached in cachedSize.
            int i = 0 + ProtoWriter2.computeInt64Size(1, timeRange.start);
            i += ProtoWriter2.computeInt64Size(2, timeRange.end);
            timeRange.cachedSize = i;
            return i;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 codedOutput) {
            TimeRange timeRange = (TimeRange) obj;
            codedOutput.writeInt64(1, timeRange.start);
            codedOutput.writeInt64(2, timeRange.end);
        }

        @Override
        public final Object read(ProtoReader2 codedInput) {
            TimeRange timeRange = new TimeRange();
            while (true) {
                // Tag 8 is field 1 (start) and tag 16 is field 2 (end), both varints; tag 0 marks
                // end of input.
                int readTag = codedInput.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag != 8) {
                    if (readTag != 16) {
                        // Any other tag ends the read, and fields not yet seen keep 0.
                        break;
                    }
                    timeRange.end = codedInput.readInt64();
                } else {
                    timeRange.start = codedInput.readInt64();
                }
            }
            return timeRange;
        }
    };
    public static JsonAdapter<TimeRange> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
            TimeRange timeRange = (TimeRange) jsonMessage;
            int obj = -1;
            // Dispatches on the key's hashCode, then confirms with equals before assigning.
            int hashCode = str.hashCode();
            if (hashCode != 100571) {
                if (hashCode == 109757538) {
                    if (str.equals("start")) {
                        obj = 0;
                    }
                }
            } else if (str.equals("end")) {
                obj = 1;
            }
            // Keys other than start and end leave obj at -1 and change nothing.
            switch (obj) {
                case 0:
                    timeRange.start = jsonReader.nextLong(0L);
                    return;
                case 1:
                    timeRange.end = jsonReader.nextLong(0L);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            // Writes start then end on every call, zeros included.
            TimeRange timeRange = (TimeRange) jsonMessage;
            long j = timeRange.start;
            jsonWriter.name("start");
            jsonWriter.value(j);
            j = timeRange.end;
            jsonWriter.name("end");
            jsonWriter.value(j);
        }

        @Override
        public final BaseMessage newMessage() {
            return new TimeRange();
        }
    };
    public long end;
    public long start;

    /**
     * Nothing to fill in, since both fields are primitives.
     */
    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Each long is folded to an int by XORing its high and low halves, as Long.hashCode
            // does; for example start 1 and end 0 give (0*41 + 1)*41 + 0 = 41. The result is
            // cached, and 0 is recomputed on each call.
            i = (((i * 41) + ((int) (this.start ^ (this.start >>> 32)))) * 41) + ((int) (this.end ^ (this.end >>> 32)));
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        if (this.start == timeRange.start && this.end == timeRange.end) {
            z = true;
        }
        return z;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Builds a new instance with the same start and end; clone below does exactly the same.
     */
    @Override
    public final MessageNano toMessageNano() {
        TimeRange timeRange = new TimeRange();
        timeRange.start = this.start;
        timeRange.end = this.end;
        return timeRange;
    }

    @Override
    public final MessageNano clone() {
        TimeRange timeRange = new TimeRange();
        timeRange.start = this.start;
        timeRange.end = this.end;
        return timeRange;
    }
}
