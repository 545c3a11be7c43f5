/*
 * Holds one double, minWithdrawNum, and converts it to and from protobuf bytes and JSON. The
 * parser adapter, also published as protoCodec, handles it as field 1, a fixed 64-bit value, and
 * jsonCodec uses the key minWithDrawNum. Both codecs build a new WithdrawConfig for each read.
 * hashCode caches its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class WithdrawConfig extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<WithdrawConfig> parser = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            // The value is always written, so the size is fixed: a one-byte tag plus 8 bytes gives
            // 9.
            return ((WithdrawConfig) obj).cachedSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 8 + 0;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            protoWriter2.writeDouble(1, ((WithdrawConfig) obj).minWithdrawNum);
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            WithdrawConfig withdrawConfig = new WithdrawConfig();
            while (true) {
                int tag = protoReader2.readTag();
                if (tag == 0) {
                    return withdrawConfig;
                }
                // Tag 9 is field 1 with wire type 1. Any other tag returns at once without
                // skipping its bytes, and a repeated tag 9 overwrites the earlier value.
                if (!(tag == 9)) {
                    return withdrawConfig;
                }
                withdrawConfig.minWithdrawNum = Double.longBitsToDouble(protoReader2.readRawLittleEndian64());
            }
        }
    };
    public static JsonAdapter<WithdrawConfig> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new WithdrawConfig();
        }

        @Override
        public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
            WithdrawConfig withdrawConfig = (WithdrawConfig) jsonMessage;
            // Collapses the hash test and the equals check into index 0 or -1. The JSON key is
            // spelled minWithDrawNum with a capital D, here and in writeField, so JSON input must
            // use that spelling.
            switch (str.hashCode() != 1360307786 || !str.equals("minWithDrawNum") ? -1 : 0) {
                case 0:
                    withdrawConfig.minWithdrawNum = jsonReader.readDouble(0.0d);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            double d = ((WithdrawConfig) jsonMessage).minWithdrawNum;
            jsonWriter.writeName("minWithDrawNum");
            jsonWriter.writeDouble(d);
        }
    };
    /** The parser, under the name the messages that embed this one use. */
    public static ProtoAdapter2<WithdrawConfig> protoCodec = parser;
    public double minWithdrawNum;

    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // With the value 0.0 the bits are 0, i stays 0 and the cache stays empty, so the hash
            // is recomputed on each call.
            long doubleToLongBits = Double.doubleToLongBits(this.minWithdrawNum);
            i = (i * 41) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WithdrawConfig)) {
            return false;
        }
        // Compares with primitive ==, so 0.0 and -0.0 count as equal and a NaN value is unequal
        // even to itself.
        return this.minWithdrawNum == ((WithdrawConfig) obj).minWithdrawNum;
    }

    public static WithdrawConfig create() {
        return new WithdrawConfig();
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        WithdrawConfig withdrawConfig = new WithdrawConfig();
        withdrawConfig.minWithdrawNum = this.minWithdrawNum;
        return withdrawConfig;
    }

    @Override
    public final MessageNano clone() {
        WithdrawConfig withdrawConfig = new WithdrawConfig();
        withdrawConfig.minWithdrawNum = this.minWithdrawNum;
        return withdrawConfig;
    }
}
