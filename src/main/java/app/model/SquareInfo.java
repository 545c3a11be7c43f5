package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Message holding two nested parts: a summary and a detail.
 */
public final class SquareInfo extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<SquareInfo> PROTO_ADAPTER =
            new CachedSizeAdapter() {
                {
                    wireType = 2;
                }

                @Override
                public final Object read(ProtoReader2 r) {
                    SquareInfo message = new SquareInfo();
                    loop:
                    for (int tag; 0 != (tag = r.readTag());) {
                        switch (tag) {
                            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (wire
                            // type 2) nested messages.
                            case 10: {
                                message.squareSummary = r.readMessage(UnreadSeqInfo.PARSER);
                                break;
                            }
                            case 18: {
                                message.squareDetail = r.readMessage(UnreadSeqInfo.PARSER);
                                break;
                            }
                            // Nested fields that never appear stay null. Unlike the string
                            // messages, no defaults are filled in after the loop.
                            default:
                                // Parsing stops at the first unknown tag.
                                break loop;
                        }
                    }
                    return message;
                }

                @Override
                public final int computeSizeNoTag(Object value) {
                    SquareInfo message = (SquareInfo) value;
                    int size = 0;
                    if (null != message.squareSummary) {
                        int bodySize;
                        // A nested message costs a length prefix, its body size from its own
                        // parser, and a tag. The wire-type bits don't change the tag's byte count.
                        size += ProtoWriter2.varint32Size(bodySize = UnreadSeqInfo.PARSER.computeSizeNoTag(message.squareSummary))
                                + (bodySize)
                                + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                    }
                    if (null != message.squareDetail) {
                        int bodySize3;
                        size += ProtoWriter2.varint32Size(bodySize3 = UnreadSeqInfo.PARSER.computeSizeNoTag(message.squareDetail))
                                + (bodySize3)
                                + ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                    }
                    // The cached total is used later when the message is written.
                    message.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object value, ProtoWriter2 w) {
                    SquareInfo message = (SquareInfo) value;
                    // Null parts are written as absent fields, which is how read() leaves them.
                    if (null != message.squareSummary) {
                        w.writeMessage(1, message.squareSummary, UnreadSeqInfo.PARSER);
                    }
                    if (null != message.squareDetail) {
                        w.writeMessage(2, message.squareDetail, UnreadSeqInfo.PARSER);
                    }
                }
            };

    public static JsonAdapter<SquareInfo> JSON_ADAPTER =
            new MessageJsonAdapter() {
                @Override
                public final BaseMessage newMessage() {
                    return new SquareInfo();
                }

                @Override
                public final void readField(BaseMessage value, String key, JsonReader in, String flags) {
                    SquareInfo message = (SquareInfo) value;
                    switch (key) {
                        case "squareSummary":
                            message.squareSummary =
                                    UnreadSeqInfo.JSON_SERIALIZER.read(in, flags);
                            break;
                        case "squareDetail":
                            message.squareDetail =
                                    UnreadSeqInfo.JSON_SERIALIZER.read(in, flags);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public final void writeField(BaseMessage value, JsonWriter out)
                        throws JsonException
                {
                    SquareInfo message = (SquareInfo) value;
                    if (null != message.squareSummary) {
                        out.writeName("squareSummary");
                        UnreadSeqInfo.JSON_SERIALIZER.write(message.squareSummary, out, true);
                    }
                    if (null != message.squareDetail) {
                        out.writeName("squareDetail");
                        UnreadSeqInfo.JSON_SERIALIZER.write(message.squareDetail, out, true);
                    }
                }
            };

    public UnreadSeqInfo squareSummary;
    public UnreadSeqInfo squareDetail;

    /**
     * Nothing to default: the nested parts may stay null.
     */
    @Override
    public final void onStartObject() {}

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * Builds new nested instances and copies primary and secondary into them, so the copy shares
     * no nested objects with this message. clone() and toMessageNano() both return this.
     */
    public final SquareInfo copy() {
        SquareInfo message = new SquareInfo();
        if (null != this.squareSummary) {
            UnreadSeqInfo summary = new UnreadSeqInfo();
            summary.primary = this.squareSummary.primary;
            summary.secondary = this.squareSummary.secondary;
            message.squareSummary = summary;
        }
        if (null != this.squareDetail) {
            UnreadSeqInfo detail = new UnreadSeqInfo();
            detail.primary = this.squareDetail.primary;
            detail.secondary = this.squareDetail.secondary;
            message.squareDetail = detail;
        }
        return message;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SquareInfo))
            return false;

        SquareInfo o = (SquareInfo) other;
        // Equality falls through to the nested messages' own equality.
        return equals2(squareSummary, o.squareSummary)
                && equals2(squareDetail, o.squareDetail);
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so a result of 0 is recomputed each call.
        int result = hashCode;
        if (result != 0)
            return result;

        result = 41 * result + (this.squareSummary != null ? this.squareSummary.hashCode() : 0);
        result = 41 * result + (this.squareDetail != null ? this.squareDetail.hashCode() : 0);
        return hashCode = result;
    }

    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }
}
