/*
 * Holds an identity record, a string id plus a CardType, and converts it to and from JSON and
 * protobuf. JSON_SCHEMA maps the JSON keys id and type onto the two fields, reading and writing
 * the card by its name. SCHEMA sizes, writes and parses the fields as protobuf field 1 (string)
 * and field 2 (int32 card code). Protobuf parsing and onStartObject both replace null fields with
 * defaults. hashCode is cached in an inherited field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class IdentityInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * Reads and writes the message as a JSON object, one key per field.
     */
    public static JsonAdapter<IdentityInfo> JSON_SCHEMA = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
            IdentityInfo info = (IdentityInfo) message;
            // Keys other than id and type leave the message unchanged, and the key type fills
            // cardType by enum name.
            switch (name) {
                case "id":
                    info.id = reader.nextString();
                    break;
                case "type":
                    info.cardType = CardType.NAME_ADAPTER.readValue(reader, path);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new IdentityInfo();
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            IdentityInfo info = (IdentityInfo) message;
            // Null fields are left out of the JSON rather than written as null.
            if (info.id != null) {
                writer.stringField("id", info.id);
            }
            if (info.cardType != null) {
                writer.name("type");
                CardType.NAME_ADAPTER.writeValue(info.cardType, writer, true);
            }
        }
    };
    /**
     * Protobuf codec; wireType 2 is the protobuf length-delimited type.
     */
    public static ProtoAdapter2<IdentityInfo> SCHEMA = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            // Sums the sizes of the fields write emits, skipping nulls exactly as write does, and
            // caches the total in cachedSize.
            IdentityInfo info = (IdentityInfo) object;
            int size = 0;
            int idSize;
            if (info.id != null) {
                String str = info.id;
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(str);
                // A string field costs its tag, its string size and the varint size of that
                // length.
                idSize = tagSize + length + ProtoWriter2.computeRawVarint32Size(length) + 0;
            } else {
                idSize = 0;
            }
            if (info.cardType != null) {
                CardType cardType = info.cardType;
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                // idCard has code 0 and unknown_ has -1, so unknown_ always takes the 10-byte
                // branch below.
                int value = cardType.value;
                // negative values are written as 10-byte varints
                if (value >= 0) {
                    size = ProtoWriter2.computeRawVarint32Size(value);
                } else {
                    size = 10;
                }
                size += tagSize;
            }
            size += idSize;
            info.cachedSize = size;
            return size;
        }

        @Override
        public final Object read(ProtoReader2 input) {
            IdentityInfo info = new IdentityInfo();
            // Loops over tags until the end marker 0 or a tag it does not handle; a tag is field
            // number times 8 plus wire type, so 10 is field 1 length-delimited and 16 is field 2
            // as a varint.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    // Defaults are applied only on exit, so a field that was present on the wire
                    // is never overwritten.
                    if (info.id == null) {
                        info.id = "";
                    }
                    if (info.cardType == null) {
                        info.cardType = CardType.NAME_ADAPTER.values[0];
                    }
                    return info;
                }
                // Any tag other than 10 or 16 ends the read the same way as tag 0, returning what
                // was parsed so far.
                if (tag != 10) {
                    if (tag != 16) {
                        if (info.id == null) {
                            info.id = "";
                        }
                        if (info.cardType == null) {
                            info.cardType = CardType.NAME_ADAPTER.values[0];
                        }
                        return info;
                    }
                    // enum values start at -1 (unknown_), so shift into the array
                    int index = input.readInt32() + 1;
                    // Codes outside the declared range fall back to VALUES[0], the first declared
                    // constant unknown_; wire code 5 gives index 6, past both entries, so it maps
                    // to unknown_, while 0 gives index 1, idCard.
                    if (index >= 0 && index < CardType.VALUES.length) {
                        info.cardType = CardType.VALUES[index];
                    } else {
                        info.cardType = CardType.VALUES[0];
                    }
                    continue;
                }
                // Tag 10: a later occurrence of field 1 replaces an earlier one.
                info.id = input.readString();
            }
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            IdentityInfo info = (IdentityInfo) object;
            // Each field is written only when non-null, matching computeSizeNoTag.
            if (info.id != null) {
                output.writeString(1, info.id);
            }
            if (info.cardType != null) {
                // The card goes out as its numeric code, which read shifts back up by one to index
                // VALUES.
                output.writeInt32(2, info.cardType.value);
            }
        }
    };
    /**
     * Both fields stay null until set or defaulted; the codecs treat null as absent.
     */
    public String id;
    public CardType cardType;

    /**
     * Replaces nulls with defaults, an empty id and the name adapter's first value, leaving fields
     * that are already set alone.
     */
    @Override
    public final void onStartObject() {
        if (id == null) {
            id = "";
        }
        if (cardType == null) {
            cardType = CardType.NAME_ADAPTER.values[0];
        }
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; once
        // stored it is returned unchanged, so fields set later do not alter it.
        int result = hashCode;
        if (result == 0) {
            int hash;
            if (id != null) {
                hash = id.hashCode();
            } else {
                hash = 0;
            }
            // Combines as idHash * 41 + cardTypeHash, with a null field counting as 0.
            result = hash * 41;
            CardType type = cardType;
            if (type != null) {
                hash = type.hashCode();
            } else {
                hash = 0;
            }
            result = result + hash;
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IdentityInfo)) {
            return false;
        }
        IdentityInfo that = (IdentityInfo) other;
        // Equal when both field pairs match under equals2; the cached hash plays no part.
        if (equals2(id, that.id) && equals2(cardType, that.cardType)) {
            return true;
        }
        return false;
    }

    /**
     * Builds an instance whose fields are already defaulted by running onStartObject on a fresh
     * object.
     */
    public static IdentityInfo newDefaultInstance() {
        IdentityInfo info = new IdentityInfo();
        info.onStartObject();
        return info;
    }

    @Override
    public final String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Copies the field references only; cachedSize and hashCode are not carried over.
        IdentityInfo copy = new IdentityInfo();
        copy.id = id;
        copy.cardType = cardType;
        return copy;
    }

    @Override
    public final MessageNano clone() {
        // Same shallow copy as toMessageNano.
        IdentityInfo copy = new IdentityInfo();
        copy.id = id;
        copy.cardType = cardType;
        return copy;
    }
}
