/*
 * Holds one contract entry of five string fields and a signTime double, and converts it to and
 * from protobuf bytes and JSON. Each string is written as one of fields 1 to 5 only when it is
 * non-null. signTime is always written as a fixed 8-byte field 6, so the size path and the write
 * path must both count it. Reading fills any absent string with "", and onStartObject applies the
 * same defaults. copy, clone and toMessageNano return a new record that holds the same string
 * values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ContractRecord extends BaseMessage implements Serializable, Cloneable {

    public static ProtoAdapter2<ContractRecord> protoAdapter = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            ContractRecord message = (ContractRecord) obj;
            // Each present string costs its tag, a varint length prefix and its encoded length.
            // Example: an id whose encoded length is 5 adds 1 + 1 + 5 = 7 bytes.
            int size;
            if (message.id != null) {
                // A tag value of field * 8 stays below 128 for fields 1 to 6, so each tagSize here
                // is 1 byte.
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(message.id);
                size = tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length) + 0;
            } else {
                size = 0;
            }
            if (message.platform != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(message.platform);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.contractStatus != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.encodedLength(message.contractStatus);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.itemId != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
                int length = ProtoWriter2.encodedLength(message.itemId);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.itemName != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
                int length = ProtoWriter2.encodedLength(message.itemName);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // signTime is always written: its tag plus eight bytes for the double
            message.cachedSize = size + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + 8);
            return message.cachedSize;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            ContractRecord message = (ContractRecord) obj;
            if (message.id != null) {
                output.writeString(1, message.id);
            }
            if (message.platform != null) {
                output.writeString(2, message.platform);
            }
            if (message.contractStatus != null) {
                output.writeString(3, message.contractStatus);
            }
            if (message.itemId != null) {
                output.writeString(4, message.itemId);
            }
            if (message.itemName != null) {
                output.writeString(5, message.itemName);
            }
            // This is written even when signTime is 0, which is why computeSizeNoTag always counts
            // its 9 bytes (a 1-byte tag plus 8).
            output.writeDouble(6, message.signTime);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            ContractRecord message = new ContractRecord();
            while (true) {
                // A tag is field * 8 + wire type. Tags 10, 18, 26, 34 and 42 are fields 1 to 5 as
                // length-delimited strings, and 49 is field 6 as a fixed 64-bit value.
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        message.id = input.readString();
                    } else if (tag == 18) {
                        message.platform = input.readString();
                    } else if (tag == 26) {
                        message.contractStatus = input.readString();
                    } else if (tag == 34) {
                        message.itemId = input.readString();
                    } else if (tag == 42) {
                        message.itemName = input.readString();
                    } else if (tag != 49) {
                        // Unlike ContractList, this adapter does not skip an unrecognised tag:
                        // reading stops here and the defaults below are applied.
                        break;
                    } else {
                        // The 8 bytes are read little-endian and reinterpreted as the IEEE 754 bit
                        // pattern of a double.
                        message.signTime = Double.longBitsToDouble(input.readRawLittleEndian64());
                    }
                } else {
                    // The end-tag path and the break path apply the same defaults, so a decoded
                    // record has no null string field.
                    if (message.id == null) {
                        message.id = "";
                    }
                    if (message.platform == null) {
                        message.platform = "";
                    }
                    if (message.contractStatus == null) {
                        message.contractStatus = "";
                    }
                    if (message.itemId == null) {
                        message.itemId = "";
                    }
                    if (message.itemName == null) {
                        message.itemName = "";
                    }
                    return message;
                }
            }
            if (message.id == null) {
                message.id = "";
            }
            if (message.platform == null) {
                message.platform = "";
            }
            if (message.contractStatus == null) {
                message.contractStatus = "";
            }
            if (message.itemId == null) {
                message.itemId = "";
            }
            if (message.itemName == null) {
                message.itemName = "";
            }
            return message;
        }
    };

    public static JsonAdapter<ContractRecord> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new ContractRecord();
        }

        @Override
        public final void readField(BaseMessage msg, String name, JsonReader reader, String desc) {
            ContractRecord message = (ContractRecord) msg;
            // Unknown names are ignored, and a repeated name overwrites the earlier value.
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "platform":
                    message.platform = reader.nextString();
                    break;
                case "contractStatus":
                    message.contractStatus = reader.nextString();
                    break;
                // The JSON key is "itemID", with a capital ID, while the field is itemId.
                // writeField uses the same key, so output read back lands in the same field.
                case "itemID":
                    message.itemId = reader.nextString();
                    break;
                case "itemName":
                    message.itemName = reader.nextString();
                    break;
                case "signTime":
                    // signTime passes through the ISO date-time converter and is stored as the
                    // doubleValue of the value that converter returns.
                    message.signTime = JsonConverters.isoDateTimeConverter.read(reader, desc).doubleValue();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            ContractRecord message = (ContractRecord) msg;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.platform != null) {
                writer.writeStringField("platform", message.platform);
            }
            if (message.contractStatus != null) {
                writer.writeStringField("contractStatus", message.contractStatus);
            }
            if (message.itemId != null) {
                writer.writeStringField("itemID", message.itemId);
            }
            if (message.itemName != null) {
                writer.writeStringField("itemName", message.itemName);
            }
            // signTime is always emitted, as in the protobuf write, while each null string above
            // is left out.
            writer.writeName("signTime");
            JsonConverters.isoDateTimeConverter.write(message.signTime, writer, true);
        }
    };


    /**
     * These fields are null until set. Protobuf reading and onStartObject replace null with "",
     * and JSON reading sets only the keys that are present.
     */
    public String id;
    public String platform;
    public String contractStatus;
    public String itemId;
    public String itemName;
    /**
     * This is a primitive field, so it is 0.0 when absent, and both writers always serialize it.
     */
    public double signTime;

    @Override
    public void onStartObject() {
        if (id == null) {
            id = "";
        }
        if (platform == null) {
            platform = "";
        }
        if (contractStatus == null) {
            contractStatus = "";
        }
        if (itemId == null) {
            itemId = "";
        }
        if (itemName == null) {
            itemName = "";
        }
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, where 0 means not computed. Each
        // string folds in as result * 41 + its hash, with null counted as 0. Example: all strings
        // null and signTime 0.0 give 0, which is never cached and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = ((((result * 41 + (this.id != null ? this.id.hashCode() : 0)) * 41
                    + (this.platform != null ? this.platform.hashCode() : 0)) * 41
                    + (this.contractStatus != null ? this.contractStatus.hashCode() : 0)) * 41
                    + (this.itemId != null ? this.itemId.hashCode() : 0)) * 41
                    + (this.itemName != null ? this.itemName.hashCode() : 0);
            long f = Double.doubleToLongBits(this.signTime);
            // This folds the 64 bits of the double into an int the same way Double.hashCode does.
            result = result * 41 + (int) (f ^ (f >>> 32));
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ContractRecord)) return false;
        ContractRecord m = (ContractRecord) obj;
        // signTime is compared with ==, so it follows primitive double comparison rather than bit
        // patterns.
        return this.equals(this.id, m.id)
                && this.equals(this.platform, m.platform)
                && this.equals(this.contractStatus, m.contractStatus)
                && this.equals(this.itemId, m.itemId)
                && this.equals(this.itemName, m.itemName)
                && this.signTime == m.signTime;
    }

    /**
     * Fields are assigned directly. Strings are immutable and signTime is primitive, so changing a
     * field of the copy leaves this record unchanged.
     */
    public ContractRecord copy() {
        ContractRecord m = new ContractRecord();
        m.id = this.id;
        m.platform = this.platform;
        m.contractStatus = this.contractStatus;
        m.itemId = this.itemId;
        m.itemName = this.itemName;
        m.signTime = this.signTime;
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
