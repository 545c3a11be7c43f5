/*
 * Holds two optional Suspension values, jailed and restricted, and converts them to and from
 * protobuf wire bytes and JSON through the static wireCoder and jsonCoder adapters. Neither
 * adapter fills defaults, and both writers skip a null field, so a field left null stays null
 * through a round trip. Equality and the cached hash cover both fields, and copy, clone and
 * toMessageNano each return a new instance built from per-field copies.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UserRestrictions extends BaseMessage implements Cloneable, Serializable {
    public Suspension jailed;
    public Suspension restricted;

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }
    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a cache in which 0 means not computed; once a
        // nonzero value is stored, later calls return it without reading the fields. With both
        // fields null the result is 0, so it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (jailed != null ? jailed.hashCode() : 0);
            result = result * 41 + (restricted != null ? restricted.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserRestrictions)) {
            return false;
        }
        UserRestrictions _o = (UserRestrictions) o;
        // The double negation reads as: jailed matches and restricted matches, under the
        // two-argument equals inherited from the superclass chain.
        return !(!equals(jailed, _o.jailed)
                || !equals(restricted, _o.restricted));
    }

    /**
     * Builds a new message and fills each non-null field with Suspension.copy(); a null field
     * stays null in the copy.
     */
    public UserRestrictions copy() {
        UserRestrictions message = new UserRestrictions();
        if (jailed != null) message.jailed = jailed.copy();
        if (restricted != null) message.restricted = restricted.copy();
        return message;
    }

    @Override
    public String toJson() {
        return jsonCoder.toJson(this);
    }
    @Override
    public void onStartObject(){
    }
    public static ProtoAdapter2<UserRestrictions> wireCoder = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }
        @Override
        public int computeSizeNoTag(Object msg) {
            UserRestrictions message = (UserRestrictions) msg;
            int size = 0;
            int wire;
            int length;
            if (message.jailed != null) {
                // The tag is sized with wire type 0 though write sends type 2; protobuf keeps the
                // wire type in the low three bits, so for field numbers 1 to 15 the tag is one
                // byte either way.
                wire = WireFormat.makeTag(1, 0);
                length = Suspension.protoCodec.computeSizeNoTag(message.jailed);
                // Each present field costs its payload plus a varint length prefix plus its tag,
                // so a 5-byte Suspension adds 5 + 1 + 1 = 7.
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            if (message.restricted != null) {
                wire = WireFormat.makeTag(2, 0);
                length = Suspension.protoCodec.computeSizeNoTag(message.restricted);
                size += length + ProtoWriter2.computeRawVarint32Size(length) + ProtoWriter2.computeRawVarint32Size(wire);
            }
            message.cachedSize = size;
            return size;
        }
        @Override
        public void write(Object msg, ProtoWriter2 output) {
            UserRestrictions message = (UserRestrictions) msg;
            if (message.jailed != null) {
                // Null fields are skipped here just as computeSizeNoTag skips them.
                output.writeMessage(1, message.jailed, Suspension.protoCodec);
            }
            if (message.restricted != null) {
                output.writeMessage(2, message.restricted, Suspension.protoCodec);
            }
        }
        @Override
        public Object read(ProtoReader2 reader) {
            UserRestrictions message = new UserRestrictions();
            for (;;) {
                switch (reader.readTag()) {
                    // 10 is field 1 with wire type 2 (1*8+2); if the tag appears twice, the later
                    // value replaces the earlier one instead of merging.
                    case 10:
                        message.jailed = reader.readMessage(Suspension.protoCodec);
                        continue;
                    // 18 is field 2, length-delimited (2*8+2).
                    case 18:
                        message.restricted = reader.readMessage(Suspension.protoCodec);
                        continue;
                    // end of input or an unknown tag stops reading
                    case 0:
                    default:
                        return message;
                }
            }

        }
    };
    public static JsonAdapter<UserRestrictions> jsonCoder = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage _msg, String key, JsonReader input, String json) {
            UserRestrictions message = (UserRestrictions) _msg;
            // Any key other than jailed or restricted falls through with no assignment.
            switch (key) {
                case "jailed":
                    message.jailed = Suspension.jsonCodec.read(input, json);
                    break;
                case "restricted":
                    message.restricted = Suspension.jsonCodec.read(input, json);
                    break;
            }
        }
        @Override
        public void writeField(BaseMessage _msg, JsonWriter output) throws JsonException {
            UserRestrictions message = (UserRestrictions) _msg;
            // A null field is left out of the JSON entirely, so reading that JSON back leaves it
            // null.
            if (message.jailed != null) {
                output.name("jailed");
                Suspension.jsonCodec.write(message.jailed, output, true);
            }
            if (message.restricted != null) {
                output.name("restricted");
                Suspension.jsonCodec.write(message.restricted, output, true);
            }
        }
        @Override
        public BaseMessage newMessage() {
            // Blank instance with both fields null.
            return new UserRestrictions();
        }
    };
}
