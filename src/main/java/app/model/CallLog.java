/*
 * Holds one call record of five fields and converts it to and from protobuf bytes and JSON through
 * the two static adapters. clone and toMessageNano both return copy, a new instance whose fields
 * point to the same strings. equals compares all five fields, and hashCode folds the same five
 * fields and caches the result in the inherited hashCode field. For protobuf, computeSizeNoTag
 * must run before write can be framed, because it stores the byte count in cachedSize. write emits
 * the fields in the same order that the size is counted.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CallLog extends BaseMessage implements Cloneable, Serializable {
    public String callType;
    public long duration;
    public String channelName;
    public String device;
    public int status;

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {}

    @Override
    public final int hashCode() {
        // Zero in the inherited field means the hash is not yet computed, so the fold starts from
        // 0. For example, a record with only status 3 set hashes to 3, because each earlier step
        // gives 41 * 0 + 0.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = this.hashCode;
            hashCode = 41 * hashCode + (this.callType != null ? this.callType.hashCode() : 0);
            // Folds the 64-bit duration into 32 bits by XOR-ing its high half into its low half,
            // in the same way Long.hashCode does.
            hashCode = 41 * hashCode + (int) (this.duration ^ this.duration >>> 32);
            hashCode = 41 * hashCode + (this.channelName != null ? this.channelName.hashCode() : 0);
            hashCode = 41 * hashCode + (this.device != null ? this.device.hashCode() : 0);
            hashCode = 41 * hashCode + this.status;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CallLog)) {
            return false;
        }

        final CallLog callLog = (CallLog) o;
        // Strings are compared through equals2, and the two numbers are compared with ==.
        return equals2(this.callType, callLog.callType) && this.duration == callLog.duration && equals2(this.channelName, callLog.channelName) && equals2(this.device, callLog.device) && this.status == callLog.status;
    }

    public final CallLog copy() {
        final CallLog callLog = new CallLog();
        callLog.callType = this.callType;
        callLog.duration = this.duration;
        callLog.channelName = this.channelName;
        callLog.device = this.device;
        callLog.status = this.status;
        return callLog;
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    //proto --> CallLog
    public static ProtoAdapter2<CallLog> protoAdapter = new CachedSizeAdapter() {

        {
            // Marks the encoded message as length-delimited (wire type 2) when it is embedded in
            // another message.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            CallLog value = (CallLog) message;
            int size = 0;
            if (value.callType != null) {
                int length = ProtoWriter2.utf8Length(value.callType);
                // A string costs its tag, then a varint length, then its UTF-8 bytes. For example,
                // "voice" gives 1 + 1 + 5 = 7 bytes.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            // Duration has no null check, so it is always counted, even when it is 0. This matches
            // write, which always emits field 2.
            size += ProtoWriter2.int64Size(2, value.duration);  //int64
            if (value.channelName != null) {
                int length = ProtoWriter2.utf8Length(value.channelName);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            if (value.device != null) {
                int length = ProtoWriter2.utf8Length(value.device);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            // a negative int32 is written as a ten-byte varint
            size += ProtoWriter2.varintSize(WireFormat.makeTag(5, 0)) + (value.status >= 0 ? ProtoWriter2.varintSize(value.status) : 10);  //int32

            // Stored so that the framing code can use the size without measuring again; it is
            // valid only until a field changes.
            value.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 output) {
            CallLog value = (CallLog) message;
            if (value.callType != null) {
                output.writeString(1, value.callType);
            }
            output.writeInt64(2, value.duration);
            if (value.channelName != null) {
                output.writeString(3, value.channelName);
            }
            if (value.device != null) {
                output.writeString(4, value.device);
            }
            // Status is written unconditionally, with the ten-byte case that the size step allows
            // for.
            output.writeInt32(5, value.status);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            CallLog message = new CallLog();
            while (true) {
                int tag = input.readTag();
                // Tag 0 marks the end of the input, and the partly or fully filled record is
                // returned.
                if (tag == 0) {
                    return message;
                } else {
                    // Each tag is the field number shifted left by 3, OR-ed with the wire type.
                    // For example, field 1 as a string gives (1 << 3) | 2 = 10, and field 5 as a
                    // varint gives (5 << 3) | 0 = 40.
                    if (tag == 10) {
                        message.callType = input.readString(); //string
                    } else if (tag == 16) {
                        message.duration = input.readInt64(); //int64
                    } else if (tag == 26) {
                        message.channelName = input.readString(); //string
                    } else if (tag == 34) {
                        message.device = input.readString(); //string
                    } else if (tag == 40) {
                        message.status = input.readInt32(); //int32
                    } else {
                        return message;
                    }
                }
            }
        }
    };


    /**
     * Maps JSON member names one to one onto the field names. newMessage supplies the empty record
     * that readField fills member by member.
     */
    public static JsonAdapter<CallLog> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public final BaseMessage newMessage() {
            return new CallLog();
        }

        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            CallLog model = (CallLog) message;
            switch (fieldName) {
                case "callType": {
                    model.callType = reader.nextString();
                    break;
                }
                case "duration": {
                    model.duration = reader.nextLong(0L);
                    break;
                }
                case "channelName": {
                    model.channelName = reader.nextString();
                    break;
                }
                case "device": {
                    model.device = reader.nextString();
                    break;
                }
                case "status": {
                    model.status = reader.nextInt(0);
                    break;
                }
                // Unknown member names are ignored, so extra keys in the JSON do not cause a
                // failure.
                default: {
                    break;
                }
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            CallLog model = (CallLog) message;

            if (model.callType != null) {
                writer.writeStringMember("callType", model.callType);
            }
            writer.writeKey("duration");
            writer.writeLongValue(model.duration);
            if (model.channelName != null) {
                writer.writeStringMember("channelName", model.channelName);
            }
            if (model.device != null) {
                writer.writeStringMember("device", model.device);
            }
            writer.writeKey("status");
            writer.writeIntValue(model.status);
        }
    };
}
