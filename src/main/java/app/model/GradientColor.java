package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Message holding a gradient's start and end colour strings.
 */
public final class GradientColor extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<GradientColor> PROTO_ADAPTER =
            new CachedSizeAdapter() {
                {
                    // Wire type 2: this message is embedded length-delimited in its parent.
                    wireType = 2;
                }

                @Override
                public final Object read(ProtoReader2 r) {
                    GradientColor message = new GradientColor();
                    loop:
                    for (int tag; 0 != (tag = r.readTag());) {
                        switch (tag) {
                            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited
                            // strings.
                            case 10:
                                message.startColor = r.readString();
                                break;
                            case 18:
                                message.endColor = r.readString();
                                break;
                            default:
                                // Parsing stops at the first unknown tag.
                                break loop;
                        }
                    }
                    // Missing colours become empty strings, so consumers never see null after a
                    // read.
                    if (message.startColor == null) {
                        message.startColor = "";
                    }
                    if (message.endColor == null) {
                        message.endColor = "";
                    }
                    return message;
                }

                @Override
                public final int computeSizeNoTag(Object value) {
                    GradientColor message = (GradientColor) value;
                    int size = 0;
                    if (null != message.startColor) {
                        int bodySize;
                        // Each string costs a length-prefix varint, its encoded bytes and a
                        // one-byte tag. Fields 1 and 2 shifted left by three stay below 128.
                        size += ProtoWriter2.varint32Size(bodySize = ProtoWriter2.stringSize(message.startColor))
                                + (bodySize)
                                + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                    }
                    if (null != message.endColor) {
                        int bodySize2;
                        size += ProtoWriter2.varint32Size(bodySize2 = ProtoWriter2.stringSize(message.endColor))
                                + (bodySize2)
                                + ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                    }
                    // The total is cached for the writer.
                    message.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object value, ProtoWriter2 w) {
                    GradientColor message = (GradientColor) value;
                    // A null colour is omitted. Once defaults are applied, both fields are always
                    // written.
                    if (null != message.startColor) {
                        w.writeString(1, message.startColor);
                    }
                    if (null != message.endColor) {
                        w.writeString(2, message.endColor);
                    }
                }
            };

    public static JsonAdapter<GradientColor> JSON_ADAPTER =
            new MessageJsonAdapter() {
                @Override
                public final BaseMessage newMessage() {
                    return new GradientColor();
                }

                @Override
                public final void readField(BaseMessage value, String key, JsonReader in, String flags) {
                    GradientColor message = (GradientColor) value;
                    switch (key) {
                        case "startColor":
                            message.startColor = in.nextString();
                            break;
                        case "endColor":
                            message.endColor = in.nextString();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public final void writeField(BaseMessage value, JsonWriter out)
                        throws JsonException
                {
                    GradientColor message = (GradientColor) value;
                    if (null != message.startColor) {
                        out.writeStringField("startColor", message.startColor);
                    }
                    if (null != message.endColor) {
                        out.writeStringField("endColor", message.endColor);
                    }
                }
            };

    public String startColor;
    public String endColor;

    @Override
    public final void onStartObject() {
        if (startColor == null) {
            startColor = "";
        }
        if (endColor == null) {
            endColor = "";
        }
    }

    /**
     * A fresh instance has null fields, so both colours end up empty strings, the same state
     * read() leaves for an empty input.
     */
    public static GradientColor defaultInstance() {
        GradientColor message = new GradientColor();
        if (null == message.startColor) {
            message.startColor = "";
        }
        if (null == message.endColor) {
            message.endColor = "";
        }
        return message;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof GradientColor))
            return false;

        GradientColor o = (GradientColor) other;
        // Colours are compared as plain strings, with no normalisation of case or format.
        return equals2(startColor, o.startColor)
                && equals2(endColor, o.endColor);
    }

    @Override
    public final int hashCode() {
        // Zero is the "not computed" marker, so a hash that computes to 0 is recomputed each call.
        int result = hashCode;
        if (result != 0)
            return result;

        result = 41 * result + (this.startColor != null ? this.startColor.hashCode() : 0);
        result = 41 * result + (this.endColor != null ? this.endColor.hashCode() : 0);
        return hashCode = result;
    }

    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        GradientColor message = new GradientColor();
        // Strings are immutable, so sharing them gives an independent copy.
        message.startColor = this.startColor;
        message.endColor = this.endColor;
        return message;
    }

    @Override
    public final BaseMessage clone()  {
        GradientColor message = new GradientColor();
        message.startColor = this.startColor;
        message.endColor = this.endColor;
        return message;
    }
}
