/*
 * Holds a name plus six ints (level, total, reset, quota, multiplier, duration) and converts them
 * to and from a protobuf-style binary form and JSON. The static initializer builds two shared
 * adapters: protoFactory sizes, writes and reads the binary form with name as field 1 and the ints
 * as fields 2 to 7, and jsonSchema maps the same seven names. A null name is left out by both
 * writers and becomes "" in the binary reader, createDefault and onStartObject. The hash is
 * computed once and kept in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class QuotaPlan extends BaseMessage
        implements Cloneable, Serializable {
    /**
     * Shared by all instances and assigned once in the static initializer; its size, write and
     * read methods must agree on the tags of fields 1 to 7.
     */
    public static ProtoAdapter2<QuotaPlan> protoFactory;
    /**
     * Shared JSON adapter; toJson delegates to it.
     */
    public static JsonAdapter<QuotaPlan> jsonSchema;
    /**
     * Field 7. The declaration order differs from the wire order, which size, write, read and JSON
     * output all use: name, level, total, reset, quota, multiplier, duration.
     */
    public int duration;
    /**
     * Field 6.
     */
    public int multiplier;
    /**
     * Field 1; may be null, which both writers treat as absent.
     */
    public String name;
    /**
     * Field 5.
     */
    public int quota;
    /**
     * Field 2.
     */
    public int level;
    /**
     * Field 4.
     */
    public int reset;
    /**
     * Field 3.
     */
    public int total;

    static {
        protoFactory = new CachedSizeAdapter() {
            {
                // Wire type 2 is the one protobuf uses for length-delimited data.
                this.wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(final Object o) {
                final QuotaPlan quotaPlan = (QuotaPlan) o;
                int size;
                if (quotaPlan.name != null) {
                    final String name = quotaPlan.name;
                    final int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                    final int length = ProtoWriter2.encodedLength(name);
                    // E.g. the ASCII name "gold" costs 1 tag byte + 1 length byte + 4 = 6 bytes;
                    // null costs nothing.
                    size = tagSize + (ProtoWriter2.computeVarintSize(length) + length);
                } else {
                    size = 0;
                }
                // negative int32 values always take 10 bytes as varints
                final int level = quotaPlan.level;
                // Each int adds its one-byte tag plus its varint size, or 10 when negative: level
                // 5 adds 1 + 1 = 2, total 300 adds 1 + 2 = 3, and reset -1 adds 1 + 10 = 11.
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + ((level >= 0) ? ProtoWriter2.computeVarintSize(level) : 10);
                final int total = quotaPlan.total;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + ((total >= 0) ? ProtoWriter2.computeVarintSize(total) : 10);
                final int reset = quotaPlan.reset;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + ((reset >= 0) ? ProtoWriter2.computeVarintSize(reset) : 10);
                final int quota = quotaPlan.quota;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0)) + ((quota >= 0) ? ProtoWriter2.computeVarintSize(quota) : 10);
                final int multiplier = quotaPlan.multiplier;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0)) + ((multiplier >= 0) ? ProtoWriter2.computeVarintSize(multiplier) : 10);
                final int duration = quotaPlan.duration;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0)) + ((duration >= 0) ? ProtoWriter2.computeVarintSize(duration) : 10);
                // Kept on the message in the inherited cachedSize field as well as returned.
                quotaPlan.cachedSize = size;
                return size;
            }

            @Override
            public final void write(final Object o, final ProtoWriter2 protoWriter2) {
                final QuotaPlan quotaPlan = (QuotaPlan) o;
                // Skipped when null, matching the zero bytes counted for it.
                if (quotaPlan.name != null) {
                    protoWriter2.writeString(1, quotaPlan.name);
                }
                // All six ints are written even when 0 because computeSizeNoTag always counts
                // them; both methods must keep the same set of fields.
                protoWriter2.writeInt32(2, quotaPlan.level);
                protoWriter2.writeInt32(3, quotaPlan.total);
                protoWriter2.writeInt32(4, quotaPlan.reset);
                protoWriter2.writeInt32(5, quotaPlan.quota);
                protoWriter2.writeInt32(6, quotaPlan.multiplier);
                protoWriter2.writeInt32(7, quotaPlan.duration);
            }

            @Override
            public final Object read(final ProtoReader2 protoReader2) {
                // Fresh instance, so ints absent from the input stay 0.
                final QuotaPlan quotaPlan = new QuotaPlan();
                // reads until the end of input, skipping unknown tags
                for (;;) {
                    final int tag = protoReader2.readTag();
                    switch (tag) {
                        default:
                            // skipField returning true means the unknown field was consumed; this
                            // break leaves only the switch, so the loop goes on to the next tag,
                            // while false ends reading as the end of input does.
                            if (protoReader2.skipField()) break;
                            if (quotaPlan.name == null) {
                                quotaPlan.name = "";
                            }
                            return quotaPlan;
                        // Tag 0 marks the end of input.
                        case 0:
                            if (quotaPlan.name == null) {
                                quotaPlan.name = "";
                            }
                            return quotaPlan;
                        // Tag = field number << 3 | wire type; 10 is field 1 with wire type 2, the
                        // length-delimited string.
                        case 10:
                            quotaPlan.name = protoReader2.readString();
                            break;
                        // 16 to 56 in steps of 8 are fields 2 to 7 with wire type 0, a varint;
                        // e.g. 40 = 5 << 3 reads quota.
                        case 16:
                            quotaPlan.level = protoReader2.readInt32();
                            break;
                        case 24:
                            quotaPlan.total = protoReader2.readInt32();
                            break;
                        case 32:
                            quotaPlan.reset = protoReader2.readInt32();
                            break;
                        case 40:
                            quotaPlan.quota = protoReader2.readInt32();
                            break;
                        case 48:
                            quotaPlan.multiplier = protoReader2.readInt32();
                            break;
                        case 56:
                            quotaPlan.duration = protoReader2.readInt32();
                            break;
                    }
                }
            }
        };
        jsonSchema = new MessageJsonAdapter() {

            @Override
            public final void readField(final BaseMessage baseMessage, final String fieldName, final JsonReader jsonReader, final String parameter) {
                final QuotaPlan quotaPlan = (QuotaPlan) baseMessage;
                // Any name not listed falls to default and sets nothing, and since each name sets
                // exactly one field the order of names in the JSON does not matter.
                switch (fieldName) {
                    case "name":
                        quotaPlan.name = jsonReader.nextString();
                        break;
                    case "level":
                        quotaPlan.level = jsonReader.nextInt(0);
                        break;
                    case "total":
                        quotaPlan.total = jsonReader.nextInt(0);
                        break;
                    case "reset":
                        quotaPlan.reset = jsonReader.nextInt(0);
                        break;
                    case "quota":
                        quotaPlan.quota = jsonReader.nextInt(0);
                        break;
                    case "multiplier":
                        quotaPlan.multiplier = jsonReader.nextInt(0);
                        break;
                    case "duration":
                        quotaPlan.duration = jsonReader.nextInt(0);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public final void writeField(final BaseMessage baseMessage, final JsonWriter jsonWriter) throws JsonException {
                final QuotaPlan quotaPlan = (QuotaPlan) baseMessage;
                // A null name is left out; the six ints are always written, in wire order, even
                // when 0.
                if (quotaPlan.name != null) {
                    jsonWriter.writeStringField("name", quotaPlan.name);
                }
                final int level = quotaPlan.level;
                jsonWriter.writeFieldName("level");
                jsonWriter.writeInt(level);
                final int total = quotaPlan.total;
                jsonWriter.writeFieldName("total");
                jsonWriter.writeInt(total);
                final int reset = quotaPlan.reset;
                jsonWriter.writeFieldName("reset");
                jsonWriter.writeInt(reset);
                final int quota = quotaPlan.quota;
                jsonWriter.writeFieldName("quota");
                jsonWriter.writeInt(quota);
                final int multiplier = quotaPlan.multiplier;
                jsonWriter.writeFieldName("multiplier");
                jsonWriter.writeInt(multiplier);
                final int duration = quotaPlan.duration;
                jsonWriter.writeFieldName("duration");
                jsonWriter.writeInt(duration);
            }

            @Override
            public final BaseMessage newMessage() {
                // Supplies the empty instance that readField then fills.
                return new QuotaPlan();
            }
        };
    }

    public QuotaPlan() {
        super();
    }

    @Override
    public final BaseMessage clone() {
        // clone and toMessageNano both return a new instance built by copy().
        return this.copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    @Override
    public final void onStartObject() {
        // Same "" default for name as createDefault and the binary reader.
        if (this.name == null) {
            this.name = "";
        }
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that comes out 0 is recomputed on each call;
        // createDefault(), with "" and six zeros, is such a case.
        final int hashCode = super.hashCode;
        if (hashCode == 0) {
            // Multiplies the running value by 41 and adds the next field in wire order, with int
            // overflow wrapping; e.g. name "", level 1 and the other ints 0 give 41^5 = 115856201.
            final int n = ((((((hashCode * 41 + ((this.name == null) ? 0 : this.name.hashCode())) * 41 + this.level) * 41 + this.total) * 41 + this.reset) * 41 + this.quota) * 41 + this.multiplier) * 41 + this.duration;
            super.hashCode = n;
            return n;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof QuotaPlan)) {
                return false;
            }
            final QuotaPlan quotaPlan = (QuotaPlan) o;
            // Requires a QuotaPlan whose name matches through BaseMessage.equals and whose six
            // ints are identical; the same reference is equal at once.
            if (!BaseMessage.equals(this.name, quotaPlan.name) || this.level != quotaPlan.level || this.total != quotaPlan.total || this.reset != quotaPlan.reset || this.quota != quotaPlan.quota || this.multiplier != quotaPlan.multiplier || this.duration != quotaPlan.duration) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shallow copy of all seven fields into a new instance; the name reference is shared, and the
     * cached hash and size are not carried over.
     */
    public final QuotaPlan copy() {
        final QuotaPlan quotaPlan = new QuotaPlan();
        quotaPlan.name = this.name;
        quotaPlan.level = this.level;
        quotaPlan.total = this.total;
        quotaPlan.reset = this.reset;
        quotaPlan.quota = this.quota;
        quotaPlan.multiplier = this.multiplier;
        quotaPlan.duration = this.duration;
        return quotaPlan;
    }

    /**
     * Unlike the bare constructor, yields name "" rather than null; all ints stay 0.
     */
    public static QuotaPlan createDefault() {
        final QuotaPlan quotaPlan = new QuotaPlan();
        if (quotaPlan.name == null) {
            quotaPlan.name = "";
        }
        return quotaPlan;
    }

    @Override
    public final String toJson() {
        // Serialises through the shared jsonSchema adapter.
        return QuotaPlan.jsonSchema.toJson(this);
    }
}
