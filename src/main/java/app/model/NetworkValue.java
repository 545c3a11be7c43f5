/*
 * Message with two string fields, value and network, plus a protobuf codec and a JSON codec held
 * in static fields. In binary form value is field 1 and network is field 2, and each is written
 * only when non-null. Decoding fills any field that is still null with an empty string, and
 * onStartObject does the same. hashCode, equals, both codecs and the defaults all handle value
 * before network.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class NetworkValue extends BaseMessage implements Cloneable, Serializable {
    public String network;
    public String value;

    @Override
    public void onStartObject() {
        // Sets empty strings only where a field is null, so values already present are kept.
        if (this.value == null) {
            this.value = "";
        }
        if (this.network == null) {
            this.network = "";
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The cache starts at 0, so value's hash alone seeds the 41-multiplier chain before
        // network is folded in; a computed 0 is not kept and is recomputed on later calls.
        int result2 = (41 * result) + (this.value != null ? this.value.hashCode() : 0);
        int result3 = (41 * result2) + (this.network != null ? this.network.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkValue)) {
            return false;
        }
        NetworkValue rhs = (NetworkValue) obj;
        return equals2(this.value, rhs.value) && equals2(this.network, rhs.network);
    }

    @Override
    public String toJson() {
        return jsonCodec.serialize(this);
    }

    @Override
    public MessageNano toMessageNano() {
        // Both strings are shared by reference with the new instance that clone and copyMessage
        // return.
        NetworkValue r = new NetworkValue();
        r.value = this.value;
        r.network = this.network;
        return r;
    }

    public MessageNano clone() {
        return copyMessage();
    }

    public NetworkValue copyMessage() {
        return (NetworkValue) toMessageNano();
    }

    public static ProtoAdapter2<NetworkValue> codec = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            NetworkValue result = new NetworkValue();
            while (true) {
                // Tags 10 and 18 are fields 1 and 2 with length-delimited wire type; a repeated
                // tag overwrites the earlier string.
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        result.value = reader.readString();
                        continue;
                    case 18:
                        result.network = reader.readString();
                        continue;
                    default:
                        break;
                }
                // Tag 0 or an unknown tag ends the message
                break;
            }
            // Absent fields become empty strings, so a decoded message never holds null in either
            // field.
            if (result.value == null) {
                result.value = "";
            }
            if (result.network == null) {
                result.network = "";
            }
            return result;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            NetworkValue msg = (NetworkValue) o;
            int size = 0;
            if (msg.value != null) {
                // Each string costs a tag varint, a length varint and its UTF-8 bytes; for
                // example, value "abc" gives 1 + 1 + 3 = 5 bytes.
                int length = ProtoWriter2.utf8Length(msg.value);
                size = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + (ProtoWriter2.varintSize(length) + length) + 0;
            }
            if (msg.network != null) {
                int length = ProtoWriter2.utf8Length(msg.network);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            NetworkValue msg = (NetworkValue) o;
            if (msg.value != null) {
                writer.writeString(1, msg.value);
            }
            if (msg.network != null) {
                writer.writeString(2, msg.network);
            }
        }
    };

    public static JsonAdapter<NetworkValue> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader jr, String context) {
            NetworkValue data = (NetworkValue) message;
            char c = 65535;
            // Switches on the name's String hash, then confirms with equals; 65535 means no match,
            // so unrecognized keys leave data untouched.
            int hashCode = field.hashCode();
            if (hashCode != 111972721) {
                if (hashCode == 1843485230 && field.equals("network")) {
                    c = 1;
                }
            } else if (field.equals("value")) {
                c = 0;
            }
            switch (c) {
                case 0:
                    data.value = jr.nextString();
                    return;
                case 1:
                    data.network = jr.nextString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter jw) throws JsonException {
            NetworkValue data = (NetworkValue) message;
            // Null fields are omitted from the JSON output, but empty strings are still written.
            if (data.value != null) {
                jw.writeString("value", data.value);
            }
            if (data.network != null) {
                jw.writeString("network", data.network);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new NetworkValue();
        }
    };
}
