/*
 * Holds one token record of six fields and converts it to and from two encodings: a protobuf-style
 * binary form through ChannelTokenParser and a JSON form through ChannelTokenJson. The binary path
 * sizes a message with computeSizeNoTag, writes it with write and rebuilds it with read, all keyed
 * on field numbers 1 to 6. The JSON path reads and writes the same fields by name. Both paths
 * treat a null string as absent, while the long and int fields are always emitted. Equality,
 * hashing and copying cover all six fields, and the hash is cached on the instance after first
 * use.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ChannelToken extends BaseMessage implements Cloneable, Serializable {

    /**
     * One binary adapter shared by every ChannelToken, reached through the class rather than built
     * per instance.
     */
    public static ProtoAdapter2<ChannelToken> PARSER = new ChannelTokenParser();

    /**
     * The three methods must agree on field numbers and wire types, so changing one field's number
     * means editing computeSizeNoTag, write and read together.
     */
    public static final class ChannelTokenParser extends CachedSizeAdapter {

        {
            // Sets the inherited wireType to 2, the protobuf length-delimited type, each time an
            // adapter instance is built.
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object message) {
            ChannelToken msg = (ChannelToken) message;
            // Sums each present field as tag bytes plus payload; a null string adds nothing
            // because write skips it under the same test.
            int size = 0;
            if (msg.owner != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(msg.owner);
                // A string costs its tag varint, a length varint and its encoded bytes: an owner
                // of encoded length 3 gives 1 + 1 + 3 = 5 bytes, since every tag for fields 1 to
                // 15 fits in one byte.
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.otherUser != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(msg.otherUser);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.token != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.encodedLength(msg.token);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.channelName != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
                int length = ProtoWriter2.encodedLength(msg.channelName);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            // expiredAt is counted even when zero, matching write, which always emits field 5; the
            // field number is passed in, so the count includes its tag.
            size += ProtoWriter2.computeInt64Size(5, msg.expiredAt);
            // negative values take a full 10-byte varint
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0))
                    + (msg.status >= 0 ? ProtoWriter2.computeVarintSize(msg.status) : 10);
            // The total is stored in the message's cachedSize as well as being returned.
            msg.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object message, ProtoWriter2 output) {
            ChannelToken msg = (ChannelToken) message;

            // Fields go out in field-number order and only when non-null, the same test
            // computeSizeNoTag applies, so the bytes written match the computed size.
            if (msg.owner != null) {
                output.writeString(1, msg.owner);
            }
            if (msg.otherUser != null) {
                output.writeString(2, msg.otherUser);
            }
            if (msg.token != null) {
                output.writeString(3, msg.token);
            }
            if (msg.channelName != null) {
                output.writeString(4, msg.channelName);
            }
            // The two numeric fields are written even at zero, which is why computeSizeNoTag
            // counts them unconditionally.
            output.writeInt64(5, msg.expiredAt);
            output.writeInt32(6, msg.status);
        }

        @Override
        public Object read(ProtoReader2 input) {
            ChannelToken msg = new ChannelToken();
            // Reads one tag at a time until a terminating case returns; each case value is
            // fieldNumber * 8 + wireType, e.g. 10 = 1 * 8 + 2 for the owner string and 40 = 5 * 8
            // + 0 for the expiredAt varint. A repeated tag overwrites the earlier value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 ends the message; owner and otherUser get empty-string defaults, but
                    // token and channelName stay null when absent and the numbers stay 0.
                    case 0:
                        if (msg.owner == null) {
                            msg.owner = "";
                        }
                        if (msg.otherUser == null) {
                            msg.otherUser = "";
                        }
                        return msg;
                    case 10:
                        msg.owner = input.readString();
                        break;
                    case 18:
                        msg.otherUser = input.readString();
                        break;
                    case 26:
                        msg.token = input.readString();
                        break;
                    case 34:
                        msg.channelName = input.readString();
                        break;
                    case 40:
                        msg.expiredAt = input.readInt64();
                        break;
                    case 48:
                        msg.status = input.readInt32();
                        break;
                    // Any tag not listed stops reading and returns the message built so far with
                    // the same defaults as tag 0, so fields that come after that tag are not read.
                    default:
                        if (msg.owner == null) {
                            msg.owner = "";
                        }
                        if (msg.otherUser == null) {
                            msg.otherUser = "";
                        }
                        return msg;
                }
            }
        }
    }

    /**
     * Shared JSON adapter, also used by toJson.
     */
    public static JsonAdapter<ChannelToken> JSON_ADAPTER = new ChannelTokenJson();

    public static final class ChannelTokenJson extends MessageJsonAdapter {
        @Override
        public void readField(BaseMessage object, String name, JsonReader input, String item) {
            ChannelToken msg = (ChannelToken) object;

            switch (name) {
                case "owner":
                    msg.owner = JsonConverters.userConverter.read(input, item);
                    break;
                case "otherUser":
                    msg.otherUser = JsonConverters.userConverter.read(input, item);
                    break;
                case "token":
                    msg.token = input.nextString();
                    break;
                case "channelName":
                    msg.channelName = input.nextString();
                    break;
                case "expiredAt":
                    msg.expiredAt = input.nextLong(0L);
                    break;
                case "status":
                    msg.status = input.nextInt(0);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter output) throws JsonException {
            ChannelToken msg = (ChannelToken) object;

            // The two user fields use the same converter that readField uses for these names.
            if (msg.owner != null) {
                output.name("owner");
                JsonConverters.userConverter.write(msg.owner, output, true);
            }
            if (msg.otherUser != null) {
                output.name("otherUser");
                JsonConverters.userConverter.write(msg.otherUser, output, true);
            }
            if (msg.token != null) {
                output.writeString("token", msg.token);
            }
            if (msg.channelName != null) {
                output.writeString("channelName", msg.channelName);
            }
            output.name("expiredAt");
            output.value(msg.expiredAt);
            output.name("status");
            output.value(msg.status);
        }

        @Override
        public BaseMessage newMessage() {
            return new ChannelToken();
        }
    }

    public String owner;

    public String otherUser;

    public String token;

    public String channelName;

    public long expiredAt;

    /**
     * Serialised as a varint even when negative; computeSizeNoTag charges such values ten bytes.
     */
    public int status;

    public ChannelToken() {
    }

    @Override
    public void onStartObject() {

        /* owner */
        if (owner == null) {
            owner = "";
        }
        /* otherUser */
        if (otherUser == null) {
            otherUser = "";
        }

    }

    @Override
    public MessageNano clone() {
        return this.copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return this.copy();
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = result * 41 + ((owner != null) ? owner.hashCode() : 0);
            result = result * 41 + ((otherUser != null) ? otherUser.hashCode() : 0);
            result = result * 41 + ((token != null) ? token.hashCode() : 0);
            result = result * 41 + ((channelName != null) ? channelName.hashCode() : 0);
            // Folds the 64-bit value into 32 bits by XORing its upper half onto its lower half.
            result = result * 41 + (int) (expiredAt ^ (expiredAt >>> 32));
            result = result * 41 + status;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ChannelToken)) {
            return false;
        } else {
            ChannelToken msg = (ChannelToken) object;

            if (!equals2(owner, msg.owner)) {
                return false;
            }

            if (!equals2(otherUser, msg.otherUser)) {
                return false;
            }

            if (!equals2(token, msg.token)) {
                return false;
            }

            if (!equals2(channelName, msg.channelName)) {
                return false;
            }

            if (expiredAt != msg.expiredAt) {
                return false;
            }

            if (status != msg.status) {
                return false;
            }

            return true;
        }
    }

    /**
     * Only the six declared fields are assigned to the new instance; nothing else is carried over.
     */
    public ChannelToken copy() {
        ChannelToken dst = new ChannelToken();

        dst.owner = this.owner;
        dst.otherUser = this.otherUser;
        dst.token = this.token;
        dst.channelName = this.channelName;
        dst.expiredAt = this.expiredAt;
        dst.status = this.status;

        return dst;
    }

    @Override
    public String toJson() {
        return JSON_ADAPTER.toJson(this);
    }
}
