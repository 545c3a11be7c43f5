/*
 * Holds a notice and converts it between protobuf and JSON through two static adapters. The proto
 * adapter carries only type, desc and status, as fields 1 to 3. The JSON adapter handles those
 * three plus value, userId and createdTime. A proto read, onStartObject and withDefaults all turn
 * a null type or desc into "", while the bare constructor leaves them null. equals and hashCode
 * use only the three proto fields, and copy, clone and toMessageNano each return a new Notice
 * carrying all six.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Notice extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<Notice> protoCodec = new CachedSizeAdapter() {
        {
            // Wire type 2 is the length-delimited form a message takes when it is embedded as a
            // field of another message.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            // Adds up the tag, length prefix and bytes of each present string, then the tag and
            // varint for status. Example: a type of 3 string bytes, a null desc and status 300
            // give (1 + 1 + 3) + (1 + 2) = 8.
            int size = 0;
            final Notice _m = (Notice) message;
            if (_m.type != null) {
                final String _v = _m.type;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                final int _vs = ProtoWriter2.computeStringSize(_v);
                size += _tag + ProtoWriter2.computeVarintSize(_vs) + _vs;
            }
            if (_m.desc != null) {
                final String _v = _m.desc;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                final int _vs = ProtoWriter2.computeStringSize(_v);
                size += _tag + ProtoWriter2.computeVarintSize(_vs) + _vs;
            }
            {
                final int _v = _m.status;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
                // A negative int32 is sign-extended to 64 bits on the wire, so it always takes 10
                // varint bytes; status -1 adds 1 + 10 = 11.
                final int _vs = (_v >= 0) ? ProtoWriter2.computeVarintSize(_v) : 10;
                size += _tag + _vs;
            }
            // Saves the total on the message, so cachedSize matches the fields as they stood at
            // this call.
            _m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 stream) {
            final Notice _m = (Notice) message;
            if (_m.type != null) {
                stream.writeString(1, _m.type);
            }
            if (_m.desc != null) {
                stream.writeString(2, _m.desc);
            }
            // status is written even when 0, so the size pass always counts at least its 2 bytes.
            stream.writeInt32(3, _m.status);
        }

        @Override
        public final Object read(ProtoReader2 stream) {
            final Notice _m = new Notice();
            while (true) {
                // Each tag is the field number shifted left 3 bits plus the wire type: field 1
                // string is 1<<3|2 = 10, field 2 is 18, and field 3 varint is 3<<3|0 = 24.
                final int _tag = stream.readTag();
                switch (_tag) {
                    // Tag 0 is end of input. Both exit paths turn null strings into "", so a
                    // decoded Notice has neither type nor desc null.
                    case 0:
                        if (_m.type == null) {
                            _m.type = "";
                        }
                        if (_m.desc == null) {
                            _m.desc = "";
                        }
                        return _m;
                    case 10: // 1 string
                        _m.type = stream.readString();
                        continue;
                    case 18: // 2 string
                        _m.desc = stream.readString();
                        continue;
                    case 24: // 3 int32
                        _m.status = stream.readInt32();
                        continue;
                    // Any other tag, even a known field with another wire type, ends the read here
                    // with the same defaults, so fields after it are not read.
                    default:
                        if (_m.type == null) {
                            _m.type = "";
                        }
                        if (_m.desc == null) {
                            _m.desc = "";
                        }
                        return _m;
                }
            }
        }
    };

    /**
     * Covers all six fields, so value, userId and createdTime survive a JSON round trip but not a
     * proto one.
     */
    public static JsonAdapter<Notice> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage msg, String key, JsonReader reader, String name) {
            final Notice _m = (Notice) msg;
            // A key outside these six leaves the message unchanged.
            switch (key) {
                case "type":
                    _m.type = reader.nextString();
                    return;
                case "desc":
                    _m.desc = reader.nextString();
                    return;
                case "status":
                    _m.status = reader.nextInt(0);
                    return;
                case "value":
                    _m.value = reader.nextString();
                    return;
                case "userId":
                    _m.userId = reader.nextString();
                    return;
                case "createdTime":
                    _m.createdTime = reader.nextDouble(0.0);
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            final Notice _m = (Notice) msg;
            if (_m.type != null) {
                writer.writeStringField("type", _m.type);
            }
            if (_m.desc != null) {
                writer.writeStringField("desc", _m.desc);
            }
            {
                final int _v = _m.status;
                writer.writeName("status");
                writer.writeInt(_v);
            }
            if (_m.value != null) {
                writer.writeStringField("value", _m.value);
            }
            if (_m.userId != null) {
                writer.writeStringField("userId", _m.userId);
            }
            // createdTime is left out when it is exactly 0.0, so a time of 0 and an unset time
            // produce the same output.
            if (_m.createdTime != 0.0) {
                writer.writeName("createdTime");
                writer.writeDouble(_m.createdTime);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Notice();
        }
    };

    public Notice() {
    }

    public String type;
    public String desc;
    public int status;
    /** The notice's text, who it is from and when it was made: read from the JSON only. */
    public String value;
    /**
     * Like value, userId and createdTime play no part in equals or hashCode, so Notices that
     * differ only in them compare equal.
     */
    public String userId;
    public double createdTime;

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field and computed only while that field is
        // 0. A Notice whose fields hash to 0 is therefore recomputed on every call.
        if (hashCode == 0) {
            hashCode = (hashCode * 41 + (type != null ? type.hashCode() : 0));
            hashCode = (hashCode * 41 + (desc != null ? desc.hashCode() : 0));
            hashCode = (hashCode * 41 + status);
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Notice))
            return false;
        final Notice other = (Notice) o;
        if (!equals2(type, other.type))
            return false;
        if (!equals2(desc, other.desc))
            return false;
        if (status != other.status)
            return false;
        return true;
    }

    @Override
    public final String toJson() {
        return Notice.jsonCodec.toJson(this);
    }

    @Override
    public final void onStartObject() {
        if (type == null) {
            type = "";
        }
        if (desc == null) {
            desc = "";
        }
    }

    /**
     * The copy shares the same String objects, which cannot change, so the two Notices stay
     * independent.
     */
    public final Notice copy() {
        Notice msg = new Notice();
        msg.type = type;
        msg.desc = desc;
        msg.status = status;
        msg.value = value;
        msg.userId = userId;
        msg.createdTime = createdTime;
        return msg;
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Gives a Notice whose strings are "" rather than null, by running onStartObject on a fresh
     * instance.
     */
    public static Notice withDefaults() {
        final Notice msg = new Notice();
        msg.onStartObject();
        return msg;
    }
}
