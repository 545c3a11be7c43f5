/*
 * Represents a coin operation record holding a name, an OperationType, an amount, text content, a
 * nested NameList and a creation time, with binary and JSON forms. In protoSchema,
 * computeSizeNoTag and write must stay in step: both skip null references and always include the
 * two doubles. read fills empty defaults at the end, and onStartObject applies the same defaults,
 * using OperationType.NAME_ADAPTER.constants[0] when the action type is missing. In JSON the
 * creation time passes through an ISO date-time converter, and nameList is neither read nor
 * written there.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CoinAction extends BaseMessage implements Cloneable,
                                                             Serializable {

    public static ProtoAdapter2<CoinAction> protoSchema = new
        CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object msg) {
            CoinAction m = (CoinAction) msg;
            int size = 0;
            String s;
            if (m.coinName != null) {
                s = m.coinName;
                int tagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(
                        1, 0)),
                    strSize = ProtoWriter2.computeStringSizeNoTag(s);
                size += tagSize + ProtoWriter2.computeInt32SizeNoTag(strSize) +
                        strSize;
            }
            // The enum value is a varint. A negative int32 is sign-extended to ten bytes on the
            // wire, which is why a negative value is counted as a flat 10.
            if (m.actionType != null) {
                int v = m.actionType.value;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2,
                        0)) +
                        (v >= 0 ? ProtoWriter2.computeInt32SizeNoTag(v) : 10);
            }
            // amount is a double, so it always costs a tag plus 8 fixed bytes, even at 0.0;
            // createdTime below is counted the same way.
            size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(3,
                    0)) + 8;
            if (m.content != null) {
                s = m.content;
                int tagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(
                        4, 0)),
                    strSize = ProtoWriter2.computeStringSizeNoTag(s);
                size += tagSize + ProtoWriter2.computeInt32SizeNoTag(strSize) +
                        strSize;
            }
            // The nested NameList is sized through its own schema and given a length prefix, as an
            // embedded message.
            if (m.nameList != null) {
                NameList list = m.nameList;
                ProtoAdapter2 codec = NameList.protoSchema;
                int len = codec.computeSizeNoTag(list),
                        sizeo = ProtoWriter2.computeInt32SizeNoTag(len) + len;
                size += sizeo + ProtoWriter2.computeInt32SizeNoTag(WireFormat
                        .makeTag(5, 0));
            }
            size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(6,
                    0)) + 8;
            m.cachedSize = size;
            return size;
        }

        // Uses the same order and null checks as computeSizeNoTag, and writes both doubles
        // unconditionally.
        @Override
        public final void write(Object msg, ProtoWriter2 output) {
            CoinAction m = (CoinAction) msg;
            if (m.coinName != null) output.writeString(1, m.coinName);
            if (m.actionType != null) output.writeInt32(2, m.actionType.value);
            output.writeDouble(3, m.amount);
            if (m.content != null) output.writeString(4, m.content);
            if (m.nameList != null) output.writeMessage(5, m.nameList,
                NameList.protoSchema);
            output.writeDouble(6, m.createdTime);
        }

        // Tags combine field number and wire type. 16 is field 2 as a varint, 25 and 49 are fields
        // 3 and 6 as 64-bit fixed values, and 42 is field 5 length-delimited.
        @Override
        public final Object read(ProtoReader2 input) {
            CoinAction msg = new CoinAction();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // An unrecognised tag is skipped. End of input stops reading; null strings
                    // and nameList then become empty defaults, and the doubles stay 0.0.
                    case 0:
                    default:
                        if (input.skipField()) break;
                        if (msg.coinName == null) msg.coinName = "";
                        if (msg.actionType == null)
                            msg.actionType = OperationType.NAME_ADAPTER.constants[0];
                        if (msg.content == null) msg.content = "";
                        if (msg.nameList == null)
                            msg.nameList = NameList.createEmpty();
                        return msg;
                    case 10:
                        msg.coinName = input.readString();
                        break;
                    case 16:
                        // The wire value is shifted by one to index VALUES: 0 selects VALUES[1]
                        // and -1 selects VALUES[0]. A value below -1 or past the array's end
                        // throws ArrayIndexOutOfBoundsException.
                        msg.actionType = OperationType.VALUES[input.readInt32() + 1];
                        break;
                    case 25:
                        // The 8 bytes are read little-endian and reinterpreted as the double's
                        // IEEE 754 bit pattern.
                        msg.amount = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 34:
                        msg.content = input.readString();
                        break;
                    case 42:
                        // A repeated field 5 replaces the NameList read earlier rather than
                        // merging with it.
                        msg.nameList = input.readMessage(NameList.protoSchema);
                        break;
                    case 49:
                        msg.createdTime = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                }
            }
        }

    };
    public String coinName;
    public OperationType actionType;
    public double amount;
    public String content;
    public NameList nameList;
    public double createdTime;

    public static JsonAdapter<CoinAction> jsonSchema = new MessageJsonAdapter() {
        // Switches on the exact camelCase name. Names without a case, nameList among them, are
        // skipped by the switch.
        @Override
        public final void readField(BaseMessage m, String field, JsonReader
                reader, String debugName) {
            CoinAction msg = (CoinAction) m;
            switch (field) {
                case "coinName":
                    msg.coinName = reader.nextString();
                    break;
                case "actionType":
                    msg.actionType = (OperationType) OperationType.NAME_ADAPTER.read(reader,
                            debugName);
                    break;
                case "amount":
                    msg.amount = reader.nextDouble(0.0);
                    break;
                case "content":
                    msg.content = reader.nextString();
                    break;
                case "createdTime":
                    // The converter's result is unboxed to a double, so createdTime holds the
                    // timestamp in numeric form.
                    msg.createdTime = JsonConverters.isoDateTimeConverter.read(reader,
                            debugName).doubleValue();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage m, JsonWriter writer) throws
                JsonException {
            CoinAction msg = (CoinAction) m;
            if (msg.coinName != null) writer.field("coinName", msg.coinName);
            if (msg.actionType != null) {
                writer.name("actionType");
                OperationType.NAME_ADAPTER.write(msg.actionType, writer, true);
            }
            // amount and createdTime are always written, while null strings and a null actionType
            // are omitted.
            writer.name("amount");
            writer.value(msg.amount);
            if (msg.content != null) writer.field("content", msg.content);
            writer.name("createdTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(msg.createdTime), writer, true);
        }

        @Override
        public final BaseMessage newMessage() {
            return new CoinAction();
        }

    };

    /**
     * Applies the same defaults as the end of a binary read, so a JSON-built message and a
     * binary-read one start alike.
     */
    @Override
    public final void onStartObject() {
        if (this.coinName == null) this.coinName = "";
        if (this.actionType == null) this.actionType = OperationType
                .NAME_ADAPTER.constants[0];
        if (this.content == null) this.content = "";
        if (this.nameList == null) this.nameList = NameList.createEmpty();
    }

    /**
     * Doubles contribute their bit patterns folded like a long. For example, amount 1.0 has bits
     * 0x3FF0000000000000, so the high half 0x3FF00000 XOR a low half of 0 adds 1072693248. The
     * result is cached with 0 meaning not yet computed.
     */
    @Override
    public final int hashCode() {
        int h = this.hashCode;
        if (h == 0) {
            h = h * 41 + (this.coinName != null ? this.coinName.hashCode() : 0);
            h = h * 41 + (this.actionType != null ? this.actionType.hashCode()
                    : 0);
            long x = Double.doubleToLongBits(this.amount);
            h = h * 41 + (int) (x ^ (x >>> 32));
            h = h * 41 + (this.content != null ? this.content.hashCode() : 0);
            h = h * 41 + (this.nameList != null ? this.nameList.hashCode() : 0);
            x = Double.doubleToLongBits(this.createdTime);
            h = h * 41 + (int) (x ^ (x >>> 32));
            this.hashCode = h;
        }
        return h;
    }

    /**
     * The doubles are compared with == and the reference fields through equals2.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CoinAction)) return false;
        CoinAction other = (CoinAction) o;
        return equals2(this.coinName, other.coinName) && equals2(this
                .actionType, other.actionType) && this.amount == other.amount &&
                equals2(this.content, other.content) && equals2(this.nameList,
                other.nameList) && this.createdTime == other.createdTime;
    }

    /**
     * Strings and the enum constant are shared as they are. nameList is rebuilt inline as a new
     * NameList whose names go through NameCopier2, the same copy that NameList's private deepCopy
     * makes. A source list whose names is null yields a copy whose names is also null.
     */
    public final CoinAction deepCopy() {
        CoinAction m = new CoinAction();
        m.coinName = this.coinName;
        m.actionType = this.actionType;
        m.amount = this.amount;
        m.content = this.content;
        if (this.nameList != null) {
            NameList list = this.nameList;
            NameList copy = new NameList();
            if (list.names != null) {
                copy.names = mapList(list.names, NameCopier2.INSTANCE);
            }
            m.nameList = copy;
        }
        m.createdTime = this.createdTime;
        return m;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * clone and toMessageNano both hand back a new instance from deepCopy.
     */
    @Override
    public final MessageNano clone() {
        return this.deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.deepCopy();
    }

}
