/*
 * Holds a remaining coin count and a nested ComboEntry brief, and supports copying, equality, JSON
 * and protobuf conversion. The count is int64 protobuf field 1 and uses a JSON key that differs
 * from its Java name. The brief is field 2 and is handled through ComboEntry.PARSER and
 * ComboEntry.JSON_MAPPER. Both onStartObject and the end of PARSER.read replace a null brief with
 * ComboEntry.newInstance(). clone and toMessageNano both go through copy, which duplicates the
 * brief instead of sharing it.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class GiftCoinsInfo extends BaseMessage implements Serializable, Cloneable {
    public long remainingCoins;

    /**
     * Null on a freshly constructed object; the JSON and protobuf writers skip it while it is
     * null.
     */
    public ComboEntry givenGiftBrief;

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    // Fills in missing defaults
    @Override
    public final void onStartObject() {
        if (givenGiftBrief == null) {
            givenGiftBrief = ComboEntry.newInstance();
        }
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Folds the high 32 bits of the long into the low 32, as Long.hashCode does, so both
            // halves affect the hash.
            i = 41 * i + ((int) (remainingCoins ^ (remainingCoins >>> 32)));
            // A null brief contributes 0 to the hash.
            i = 41 * i + (givenGiftBrief != null ? givenGiftBrief.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftCoinsInfo)) {
            return false;
        }
        GiftCoinsInfo other = (GiftCoinsInfo) obj;
        // The two briefs are compared through equals2, and either one may be null here.
        return (remainingCoins == other.remainingCoins)
                && equals2(givenGiftBrief, other.givenGiftBrief);
    }

    public final GiftCoinsInfo copy() {
        final GiftCoinsInfo o = new GiftCoinsInfo();
        o.remainingCoins = remainingCoins;
        // A null brief stays null in the copy. Otherwise ComboEntry.copy is used, so the copy and
        // the original do not share one nested object.
        if (givenGiftBrief != null) {
            o.givenGiftBrief = givenGiftBrief.copy();
        }
        return o;
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    public static JsonAdapter<GiftCoinsInfo> JSON_MAPPER = new MessageJsonAdapter() {
        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            final GiftCoinsInfo o = (GiftCoinsInfo) message;

            long remainingCoins = o.remainingCoins;
            // This key must match the string in readField's case, or the count is lost in a JSON
            // round trip.
            writer.name("remainingTantanCoins");
            writer.value(remainingCoins);

            // A null brief is left out of the JSON entirely rather than written as null.
            if (o.givenGiftBrief != null) {
                writer.name("givenGiftBrief");
                ComboEntry.JSON_MAPPER.write(o.givenGiftBrief, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new GiftCoinsInfo();
        }

        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String alias) {
            final GiftCoinsInfo o = (GiftCoinsInfo) message;

            // Unknown names match no case and are ignored.
            switch (name) {
                case "remainingTantanCoins":
                    o.remainingCoins = reader.nextLong(0L);
                    break;
                case "givenGiftBrief":
                    // alias is passed unchanged to the nested reader.
                    o.givenGiftBrief = ComboEntry.JSON_MAPPER.read(reader, alias);
                    break;
            }
        }
    };

    public static ProtoAdapter2<GiftCoinsInfo> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final void write(final Object message0, final ProtoWriter2 output) {
            final GiftCoinsInfo o = (GiftCoinsInfo) message0;

            // The count is written even when it is zero.
            output.writeInt64(1, o.remainingCoins);

            if (o.givenGiftBrief != null) {
                output.writeMessage(2, o.givenGiftBrief, ComboEntry.PARSER);
            }
        }

        @Override
        public final Object read(final ProtoReader2 input) {
            // The brief starts as null and is only defaulted when reading ends, so a field-2 value
            // read earlier is kept.
            final GiftCoinsInfo o = new GiftCoinsInfo();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 8 is field 1 as a varint. Tag 18 below is field 2 with wire type 2, the
                    // length-delimited form used for nested messages.
                    case 8:
                        o.remainingCoins = input.readInt64();
                        break;
                    case 18:
                        o.givenGiftBrief = input.readMessage(ComboEntry.PARSER);
                        break;
                    default: {
                        // End of input or an unknown field: stop reading
                        if (o.givenGiftBrief == null) {
                            o.givenGiftBrief = ComboEntry.newInstance();
                        }
                        return o;
                    }
                }
            }
        }

        @Override
        public final int computeSizeNoTag(final Object message0) {
            int fieldSize = 0;
            final GiftCoinsInfo o = (GiftCoinsInfo) message0;

            // computeInt64Size already includes the tag byte. For the brief below, the tag and
            // length prefix are added by hand around the NoTag size.
            fieldSize += ProtoWriter2.computeInt64Size(1, o.remainingCoins);

            if (o.givenGiftBrief != null) {
                int messageSize = ComboEntry.PARSER.computeSizeNoTag(o.givenGiftBrief);
                // Example: a 5-byte brief adds 1 length byte, 5 content bytes and 1 tag byte, 7 in
                // total.
                fieldSize += ProtoWriter2.computeUInt32SizeNoTag(messageSize) + messageSize
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }

            o.cachedSize = fieldSize;
            return fieldSize;
        }
    };
}
