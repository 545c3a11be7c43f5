/*
 * Holds three string fields, hash11, hash8 and number, with protobuf and JSON conversion and a
 * comparator that orders records by hash11. Each string is written as a length-delimited field 1
 * to 3 only when it is non-null. Reading fills absent strings with "", and onStartObject does the
 * same. copy, clone and toMessageNano return a new record holding the same strings. Equality and
 * hashing cover all three fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.Comparator;

public final class HashRecord extends BaseMessage implements Serializable, Cloneable {

    /**
     * Orders records by hash11 using String.compareTo, which compares UTF-16 code units
     * lexicographically. A null hash11 on either side throws NullPointerException. Records
     * produced by read or onStartObject have a non-null hash11, so they never reach that case.
     */
    public static Comparator<HashRecord> HASH_COMPARATOR = new Comparator<HashRecord>() {
        @Override
        public int compare(HashRecord m1, HashRecord m2) {
            return m1.hash11.compareTo(m2.hash11);
        }
    };

    public static ProtoAdapter2<HashRecord> protoAdapter = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            HashRecord message = (HashRecord) obj;
            // Each present string costs a 1-byte tag, a varint length prefix and its encoded
            // length. Example: a hash8 with encoded length 8 adds 1 + 1 + 8 = 10, and all three
            // fields null give 0.
            int size;
            if (message.hash11 != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(message.hash11);
                size = tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length) + 0;
            } else {
                size = 0;
            }
            if (message.hash8 != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(message.hash8);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.number != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.encodedLength(message.number);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // The size is stored in the inherited cachedSize field as well as returned.
            message.cachedSize = size;
            return message.cachedSize;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            HashRecord message = (HashRecord) obj;
            if (message.hash11 != null) {
                output.writeString(1, message.hash11);
            }
            if (message.hash8 != null) {
                output.writeString(2, message.hash8);
            }
            if (message.number != null) {
                output.writeString(3, message.number);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            HashRecord message = new HashRecord();
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field * 8 + 2).
                    if (tag == 10) {
                        message.hash11 = input.readString();
                    } else if (tag == 18) {
                        message.hash8 = input.readString();
                    } else if (tag != 26) {
                        // Any other tag ends reading without skipping the field, and the defaults
                        // below still apply.
                        break;
                    } else {
                        message.number = input.readString();
                    }
                } else {
                    // Both exit paths apply the same defaults, so a decoded record has no null
                    // string.
                    if (message.hash11 == null) {
                        message.hash11 = "";
                    }
                    if (message.hash8 == null) {
                        message.hash8 = "";
                    }
                    if (message.number == null) {
                        message.number = "";
                    }
                    return message;
                }
            }
            if (message.hash11 == null) {
                message.hash11 = "";
            }
            if (message.hash8 == null) {
                message.hash8 = "";
            }
            if (message.number == null) {
                message.number = "";
            }
            return message;
        }
    };

    public static JsonAdapter<HashRecord> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new HashRecord();
        }

        @Override
        public final void readField(BaseMessage msg, String name, JsonReader reader, String desc) {
            HashRecord message = (HashRecord) msg;
            // Keys other than the three field names are ignored.
            switch (name) {
                case "hash11":
                    message.hash11 = reader.nextString();
                    break;
                case "hash8":
                    message.hash8 = reader.nextString();
                    break;
                case "number":
                    message.number = reader.nextString();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            HashRecord message = (HashRecord) msg;
            // Null fields are left out of the output rather than written as JSON null.
            if (message.hash11 != null) {
                writer.writeStringField("hash11", message.hash11);
            }
            if (message.hash8 != null) {
                writer.writeStringField("hash8", message.hash8);
            }
            if (message.number != null) {
                writer.writeStringField("number", message.number);
            }
        }
    };


    /**
     * Null until a reader, onStartObject or direct assignment sets it. HASH_COMPARATOR needs this
     * field to be non-null.
     */
    public String hash11;
    public String hash8;
    public String number;

    @Override
    public void onStartObject() {
        if (hash11 == null) {
            hash11 = "";
        }
        if (hash8 == null) {
            hash8 = "";
        }
        if (number == null) {
            number = "";
        }
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, where 0 means not computed. Each
        // field folds in as result * 41 + its hash, with null counted as 0, so all three fields
        // null give 0, which is recomputed on each call. A non-zero cached value is kept even if
        // the fields change later.
        int result = hashCode;
        if (result == 0) {
            result = ((result * 41 + (this.hash11 != null ? this.hash11.hashCode() : 0)) * 41
                    + (this.hash8 != null ? this.hash8.hashCode() : 0)) * 41
                    + (this.number != null ? this.number.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof HashRecord)) return false;
        HashRecord m = (HashRecord) obj;
        return this.equals(this.hash11, m.hash11)
                && this.equals(this.hash8, m.hash8)
                && this.equals(this.number, m.number);
    }

    /**
     * Only the three fields are assigned. Strings are immutable, so changing a field of the copy
     * leaves this record unchanged.
     */
    public HashRecord copy() {
        HashRecord m = new HashRecord();
        m.hash11 = this.hash11;
        m.hash8 = this.hash8;
        m.number = this.number;
        return m;
    }

    @Override
    public BaseMessage clone() {
        return this.copy();
    }

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}
