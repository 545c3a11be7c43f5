/*
 * Holds one gift order (identifier, rank, owner, type, direction, currency, amount and a list of
 * gift records) and converts it to and from the protobuf wire format and JSON. The static block
 * installs two shared adapters. parser sizes, writes and reads fields 1 through 8, and jsonAdapter
 * maps named JSON keys onto the same fields. Both the binary read path and onStartObject turn null
 * strings into empty ones, set rankType to the first default direction and set giftDetails to an
 * empty list. hashCode stores its result in the inherited hashCode field and reuses it on later
 * calls.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A message object whose public fields are read and written directly by the adapters built in the
 * static block below.
 */
public final class GiftOrder extends BaseMessage implements Cloneable, Serializable {
    /**
     * Shared binary adapter, assigned once when the class is initialized and used by every
     * instance.
     */
    public static ProtoAdapter2<GiftOrder> parser;
    public static JsonAdapter<GiftOrder> jsonAdapter;
    /**
     * Encoded as field 7, a fixed 64-bit double, and always written even when zero.
     */
    public double amount;
    public String owner;
    public String currency;
    /**
     * Encoded as field 8 through the list adapter of GiftRecord.protoCodec. Null is treated as
     * absent by size and write.
     */
    public List<GiftRecord> giftDetails;
    public int rank;
    /**
     * Written to the wire by its numeric code. In JSON it goes through
     * GiftDirection.nameConverter.
     */
    public GiftDirection rankType;
    public String id;
    public String type;

    /**
     * Returns a new GiftOrder with the same field values, built by copy().
     */
    @Override
    public final MessageNano clone() {
        return this.copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    /**
     * Replaces null reference fields with the same defaults the binary read path applies. rank and
     * amount are primitives and are left as they are.
     */
    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }

        if (this.owner == null) {
            this.owner = "";
        }

        if (this.type == null) {
            this.type = "";
        }

        if (this.rankType == null) {
            this.rankType = GiftDirection.nameConverter.defaultValues[0];
        }

        if (this.currency == null) {
            this.currency = "";
        }

        if (this.giftDetails == null) {
            this.giftDetails = new ArrayList<>();
        }

    }

    /**
     * A cached value of zero counts as not yet computed. For example, an order with all references
     * null, rank 0 and amount 0.0 folds to 0 at every step, so it is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // Fields are folded in a fixed order (id, rank, owner, type, rankType, currency),
            // multiplying the running value by 41 before each one is added.
            int partial = (((((hash * 41 + (this.id != null ? this.id.hashCode() : 0)) * 41
                    + this.rank) * 41
                    + (this.owner != null ? this.owner.hashCode() : 0)) * 41
                    + (this.type != null ? this.type.hashCode() : 0)) * 41
                    + (this.rankType != null ? this.rankType.hashCode() : 0)) * 41
                    + (this.currency != null ? this.currency.hashCode() : 0);
            // The double's 64-bit pattern is reduced to an int by XOR-ing its high and low halves.
            long amountBits = Double.doubleToLongBits(this.amount);
            hash = (partial * 41 + (int) (amountBits ^ amountBits >>> 32)) * 41
                    + (this.giftDetails != null ? this.giftDetails.hashCode() : 0);
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GiftOrder)) {
            return false;
        } else {
            GiftOrder other = (GiftOrder) o;
            // All eight fields must match. amount is compared with ==, so an amount of NaN makes
            // two otherwise identical orders unequal.
            if (equals2(this.id, other.id)
                    && this.rank == other.rank
                    && equals2(this.owner, other.owner)
                    && equals2(this.type, other.type)
                    && equals2(this.rankType, other.rankType)
                    && equals2(this.currency, other.currency)
                    && this.amount == other.amount
                    && equals2(this.giftDetails, other.giftDetails)) {
                return true;
            }

            return false;
        }
    }

    /**
     * Strings and rankType are assigned to the new object as they are. giftDetails is rebuilt
     * through mapList with ConverterAdapter.INSTANCE, and stays null in the result when it is null
     * here.
     */
    public final GiftOrder copy() {
        GiftOrder result = new GiftOrder();
        result.id = this.id;
        result.rank = this.rank;
        result.owner = this.owner;
        result.type = this.type;
        result.rankType = this.rankType;
        result.currency = this.currency;
        result.amount = this.amount;
        if (this.giftDetails != null) {
            result.giftDetails = mapList(this.giftDetails, ConverterAdapter.INSTANCE);
        }

        return result;
    }

    /**
     * Delegates to the static jsonAdapter, so it depends on the static block having run.
     */
    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    static {
        // Each of the three methods visits the fields in the same order: 1 id, 2 rank, 3 owner, 4
        // type, 5 rankType, 6 currency, 7 amount, 8 giftDetails.
        GiftOrder.parser = new CachedSizeAdapter() {
            {
                // Wire type 2 means length-delimited, so a GiftOrder nested in another message is
                // written with a length prefix.
                this.wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(Object o) {
                // Each string field counts its tag varint, a varint length prefix and the length
                // itself. For example, id "ab" with a length of 2 gives 1 + 1 + 2 = 4, because
                // field numbers below 16 fit in a one-byte tag.
                GiftOrder order = (GiftOrder) o;
                int size;
                if (order.id != null) {
                    String id = order.id;
                    int tagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0));
                    int length = ProtoWriter2.computeStringSizeNoTag(id);
                    size = tagSize + (ProtoWriter2.computeInt32SizeNoTag(length) + length) + 0;
                } else {
                    size = 0;
                }

                int rank = order.rank;
                int tagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0));
                // negative values are always written as ten-byte varints
                size += tagSize + (rank >= 0 ? ProtoWriter2.computeInt32SizeNoTag(rank) : 10);
                if (order.owner != null) {
                    String owner = order.owner;
                    int ownerTagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(3, 0));
                    int length = ProtoWriter2.computeStringSizeNoTag(owner);
                    size += ownerTagSize + (ProtoWriter2.computeInt32SizeNoTag(length) + length);
                }

                if (order.type != null) {
                    String type = order.type;
                    int typeTagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(4, 0));
                    int length = ProtoWriter2.computeStringSizeNoTag(type);
                    size += typeTagSize + (ProtoWriter2.computeInt32SizeNoTag(length) + length);
                }

                if (order.rankType != null) {
                    int code = order.rankType.code;
                    size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(5, 0))
                            + (code >= 0 ? ProtoWriter2.computeInt32SizeNoTag(code) : 10);
                }

                if (order.currency != null) {
                    String currency = order.currency;
                    int currencyTagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(6, 0));
                    int length = ProtoWriter2.computeStringSizeNoTag(currency);
                    size += currencyTagSize + (ProtoWriter2.computeInt32SizeNoTag(length) + length);
                }

                // the amount is a fixed 64-bit double
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(7, 0)) + 8;
                // The list adapter is created lazily and stored on GiftRecord.protoCodec, so
                // sizing, writing and reading all reuse one instance.
                if (order.giftDetails != null) {
                    List<GiftRecord> giftDetails = order.giftDetails;
                    ProtoAdapter2 codec = GiftRecord.protoCodec;
                    if (codec.listAdapter == null) {
                        codec.listAdapter = new StringListAdapter(codec);
                    }

                    int length = codec.listAdapter.computeSizeNoTag(giftDetails);
                    // The list length is counted along with its varint prefix and the field 8 tag.
                    size += ProtoWriter2.computeInt32SizeNoTag(length) + length
                            + ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(8, 0));
                }

                // The size is stored on the order as well as returned.
                order.cachedSize = size;
                return size;
            }

            @Override
            public final void write(Object o, ProtoWriter2 writer) {
                // Null reference fields are omitted. rank and amount are always written.
                GiftOrder order = (GiftOrder) o;
                if (order.id != null) {
                    writer.writeString(1, order.id);
                }

                writer.writeInt32(2, order.rank);
                if (order.owner != null) {
                    writer.writeString(3, order.owner);
                }

                if (order.type != null) {
                    writer.writeString(4, order.type);
                }

                if (order.rankType != null) {
                    writer.writeInt32(5, order.rankType.code);
                }

                if (order.currency != null) {
                    writer.writeString(6, order.currency);
                }

                writer.writeDouble(7, order.amount);
                if (order.giftDetails != null) {
                    List giftDetails = order.giftDetails;
                    ProtoAdapter2 codec = GiftRecord.protoCodec;
                    if (codec.listAdapter == null) {
                        codec.listAdapter = new StringListAdapter(codec);
                    }

                    writer.writeList(8, giftDetails, codec.listAdapter);
                }

            }

            @Override
            public final Object read(ProtoReader2 reader) {
                // Starts from a blank order, and each recognised tag overwrites its field. A field
                // that appears more than once keeps the last value.
                GiftOrder order = new GiftOrder();
                int tag;
                // reading stops at the end of input; an unknown tag is skipped
                while ((tag = reader.readTag()) != 0) {
                    // Protobuf tags are (field << 3) | wire type. So 10 is field 1
                    // length-delimited, 16 is field 2 varint, 57 is field 7 64-bit and 66 is field
                    // 8 length-delimited.
                    if (tag == 10) {
                        order.id = reader.readString();
                    } else if (tag == 16) {
                        order.rank = reader.readInt32();
                    } else if (tag == 26) {
                        order.owner = reader.readString();
                    } else if (tag == 34) {
                        order.type = reader.readString();
                    } else if (tag == 40) {
                        // The value read plus one indexes GiftDirection.values. An index outside
                        // the array leaves rankType null, so the default below applies.
                        int index = reader.readInt32() + 1;
                        if (index >= 0 && index < GiftDirection.values.length) {
                            order.rankType = GiftDirection.values[index];
                        }
                    } else if (tag == 50) {
                        order.currency = reader.readString();
                    } else if (tag == 57) {
                        order.amount = Double.longBitsToDouble(reader.readFixed64());
                    } else if (tag == 66) {
                        ProtoAdapter2 codec = GiftRecord.protoCodec;
                        if (codec.listAdapter == null) {
                            codec.listAdapter = new StringListAdapter(codec);
                        }

                        order.giftDetails = (List) reader.readList(codec.listAdapter);
                    } else if (!reader.skipField()) {
                        break;
                    }
                }

                // Fields absent from the input get the same defaults as in onStartObject, so a
                // decoded order never holds null references.
                if (order.id == null) {
                    order.id = "";
                }

                if (order.owner == null) {
                    order.owner = "";
                }

                if (order.type == null) {
                    order.type = "";
                }

                if (order.rankType == null) {
                    order.rankType = GiftDirection.nameConverter.defaultValues[0];
                }

                if (order.currency == null) {
                    order.currency = "";
                }

                if (order.giftDetails == null) {
                    order.giftDetails = new ArrayList<>();
                }

                return order;
            }
        };
        // JSON keys are matched by name, and unknown keys are ignored. rank and amount fall back
        // to 0 and 0.0 through the reader's default arguments.
        jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage message, String name, JsonReader reader, String context) {
                GiftOrder order = (GiftOrder) message;
                switch (name) {
                    case "id":
                        order.id = reader.nextString();
                        break;
                    case "rank":
                        order.rank = reader.nextInt(0);
                        break;
                    case "owner":
                        // owner is read through JsonConverters.userConverter rather than as a
                        // plain string, and is written back through the same converter.
                        order.owner = JsonConverters.userConverter.read(reader, context);
                        break;
                    case "type":
                        order.type = reader.nextString();
                        break;
                    case "rankType":
                        order.rankType = GiftDirection.nameConverter.read(reader, context);
                        break;
                    case "currency":
                        order.currency = reader.nextString();
                        break;
                    case "amount":
                        order.amount = reader.nextDouble(0.0D);
                        break;
                    case "giftDetails":
                        // Each element is decoded with GiftRecord.jsonCodec, and the parsed list
                        // replaces any earlier value.
                        order.giftDetails = this.readList(reader, GiftRecord.jsonCodec, context);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
                GiftOrder order = (GiftOrder) message;
                if (order.id != null) {
                    writer.field("id", order.id);
                }

                int rank = order.rank;
                writer.name("rank");
                writer.value(rank);
                if (order.owner != null) {
                    writer.name("owner");
                    JsonConverters.userConverter.write(order.owner, writer, true);
                }

                if (order.type != null) {
                    writer.field("type", order.type);
                }

                if (order.rankType != null) {
                    writer.name("rankType");
                    GiftDirection.nameConverter.write(order.rankType, writer, true);
                }

                if (order.currency != null) {
                    writer.field("currency", order.currency);
                }

                double amount = order.amount;
                writer.name("amount");
                writer.value(amount);
                if (order.giftDetails != null) {
                    writer.name("giftDetails");
                    this.writeList(order.giftDetails, writer, GiftRecord.jsonCodec);
                }

            }

            @Override
            public final BaseMessage newMessage() {
                return new GiftOrder();
            }
        };
    }
}
