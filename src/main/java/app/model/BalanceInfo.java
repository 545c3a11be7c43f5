/*
 * Holds an available and a pending amount as doubles and converts them to and from protobuf bytes
 * and JSON. The parser adapter sizes, writes and reads the two fixed 64-bit fields. jsonCodec maps
 * them to the names available and pending. Both codecs build a new BalanceInfo for each read.
 * hashCode caches its result in the inherited hashCode field, so the amounts should be set before
 * it is first called.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class BalanceInfo extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<BalanceInfo> parser = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            // Both amounts are always written, so the size never depends on their values: a
            // one-byte tag plus 8 bytes for each double gives 1 + 8 + 1 + 8 = 18, which is also
            // stored in cachedSize.
            return ((BalanceInfo) obj).cachedSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 8 + 0
                    + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 8);
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            BalanceInfo balanceInfo = (BalanceInfo) obj;
            protoWriter2.writeDouble(1, balanceInfo.available);
            protoWriter2.writeDouble(2, balanceInfo.pending);
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            BalanceInfo balanceInfo = new BalanceInfo();
            while (true) {
                int tag = protoReader2.readTag();
                if (tag == 0) {
                    return balanceInfo;
                }
                // Tag 9 is field 1 and tag 17 is field 2, each with wire type 1 (fixed 64-bit),
                // read as little-endian bits and turned back into a double.
                switch (tag) {
                    case 9:
                        balanceInfo.available = Double.longBitsToDouble(protoReader2.readRawLittleEndian64());
                        break;
                    case 17:
                        balanceInfo.pending = Double.longBitsToDouble(protoReader2.readRawLittleEndian64());
                        break;
                    // Any other tag ends the read and returns the message as filled so far; the
                    // unknown field's bytes are not skipped, so fields after it are not read.
                    default:
                        return balanceInfo;
                }
            }
        }
    };
    public static JsonAdapter<BalanceInfo> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new BalanceInfo();
        }

        @Override
        public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
            BalanceInfo balanceInfo = (BalanceInfo) jsonMessage;
            int index = -1;
            // The hash picks a candidate name and equals confirms it; any other name leaves index
            // at -1 and the message unchanged.
            switch (str.hashCode()) {
                case -733902135:
                    if (str.equals("available")) {
                        index = 0;
                    }
                    break;
                case -682587753:
                    if (str.equals("pending")) {
                        index = 1;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    balanceInfo.available = jsonReader.readDouble(0.0d);
                    return;
                case 1:
                    balanceInfo.pending = jsonReader.readDouble(0.0d);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            BalanceInfo balanceInfo = (BalanceInfo) jsonMessage;
            double d = balanceInfo.available;
            jsonWriter.writeName("available");
            jsonWriter.writeDouble(d);
            double d2 = balanceInfo.pending;
            jsonWriter.writeName("pending");
            jsonWriter.writeDouble(d2);
        }
    };
    public double available;
    public double pending;

    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        // Zero marks the cache as empty, so a hash that itself works out to 0 is recomputed on
        // each call; with both amounts 0.0 the bits are 0 and i stays 0. The cache is not cleared
        // when a field changes.
        int i = this.hashCode;
        if (i == 0) {
            long doubleToLongBits = Double.doubleToLongBits(this.available);
            i = (i * 41) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            long doubleToLongBits2 = Double.doubleToLongBits(this.pending);
            i = (i * 41) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BalanceInfo)) {
            return false;
        }
        BalanceInfo balanceInfo = (BalanceInfo) obj;
        return this.available == balanceInfo.available && this.pending == balanceInfo.pending;
    }

    public static BalanceInfo create() {
        return new BalanceInfo();
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Returns a new message with the same two amounts; clone below builds the same copy.
        BalanceInfo balanceInfo = new BalanceInfo();
        balanceInfo.available = this.available;
        balanceInfo.pending = this.pending;
        return balanceInfo;
    }

    @Override
    public final MessageNano clone() {
        BalanceInfo balanceInfo = new BalanceInfo();
        balanceInfo.available = this.available;
        balanceInfo.pending = this.pending;
        return balanceInfo;
    }
}
