package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Message holding a guild ID and its status, with a protobuf adapter and a JSON adapter.
 */
public final class GuildStatus extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<GuildStatus> PROTO_ADAPTER =
            new CachedSizeAdapter() {
                {
                    // Wire type 2 means length-delimited: the message is written as a length
                    // prefix followed by its body.
                    wireType = 2;
                }

                @Override
                public final Object read(ProtoReader2 r) {
                    GuildStatus message = new GuildStatus();
                    loop:
                    for (int tag; 0 != (tag = r.readTag());) {
                        switch (tag) {
                            // Tag 10 is field 1 with wire type 2 (1<<3 | 2), a length-delimited
                            // string.
                            case 10:
                                message.guildId = r.readString();
                                break;
                            case 16: {
                                // Tag 16 is field 2 as a varint (2<<3 | 0). The index is shifted
                                // by one, so a wire value of -1 lands at VALUES[0]. Values outside
                                // the array are dropped, and the status default below fills the
                                // field.
                                int index = r.readInt32() + 1;
                                if (index >= 0 && index < VerificationStatus2.VALUES.length) {
                                    message.status = VerificationStatus2.VALUES[index];
                                }
                                break;
                            }
                            default:
                                // Parsing stops at the first unknown tag.
                                break loop;
                        }
                    }
                    // Absent fields get defaults here, so a message that has been read never holds
                    // a null field.
                    if (message.guildId == null) {
                        message.guildId = "";
                    }
                    if (message.status == null) {
                        message.status = VerificationStatus2.nameAdapter.values[0];
                    }
                    return message;
                }

                @Override
                public final int computeSizeNoTag(Object value) {
                    GuildStatus message = (GuildStatus) value;
                    int size = 0;
                    if (null != message.guildId) {
                        int bodySize;
                        // The field takes a length prefix, the string body and a tag. The low
                        // three wire-type bits never change the tag's varint length, so wire type
                        // 0 gives the same count.
                        size += ProtoWriter2.varint32Size(bodySize = ProtoWriter2.stringSize(message.guildId))
                                + (bodySize)
                                + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                    }
                    if (null != message.status) {
                        int bodySize2 = message.status.value;
                        // A negative int32 is sign-extended to 64 bits on the wire, which always
                        // takes 10 varint bytes.
                        size += (bodySize2 >= 0 ? ProtoWriter2.varint32Size(bodySize2) : 10)
                                + ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                    }
                    // The total is cached for the writer so it doesn't recompute it.
                    message.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object value, ProtoWriter2 w) {
                    GuildStatus message = (GuildStatus) value;
                    // Null fields are left out. After read() or onStartObject() neither field is
                    // null.
                    if (null != message.guildId) {
                        w.writeString(1, message.guildId);
                    }
                    if (null != message.status) {
                        w.writeInt32(2, message.status.value);
                    }
                }
            };

    public static JsonAdapter<GuildStatus> JSON_ADAPTER =
            new MessageJsonAdapter() {
                @Override
                public final BaseMessage newMessage() {
                    return new GuildStatus();
                }

                @Override
                public final void readField(BaseMessage value, String key, JsonReader in, String flags) {
                    GuildStatus message = (GuildStatus) value;
                    switch (key) {
                        case "guildId":
                            message.guildId = in.nextString();
                            break;
                        case "status":
                            message.status = VerificationStatus2.nameAdapter.readValue(in, flags);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public final void writeField(BaseMessage value, JsonWriter out)
                        throws JsonException
                {
                    GuildStatus message = (GuildStatus) value;
                    if (null != message.guildId) {
                        out.writeStringField("guildId", message.guildId);
                    }
                    if (null != message.status) {
                        out.writeName("status");
                        VerificationStatus2.nameAdapter.writeValue(message.status, out, true);
                    }
                }
            };

    public String guildId;
    public VerificationStatus2 status;

    /**
     * Applies the same defaults as read(), so JSON-built and proto-built messages match.
     */
    @Override
    public final void onStartObject() {
        if (guildId == null) {
            guildId = "";
        }
        if (status == null) {
            status = VerificationStatus2.nameAdapter.values[0];
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof GuildStatus))
            return false;

        GuildStatus o = (GuildStatus) other;
        return equals2(guildId, o.guildId)
                && equals2(status, o.status);
    }

    @Override
    public final int hashCode() {
        // A zero hashCode means "not yet computed". A hash that works out to 0 is recomputed on
        // every call.
        int result = hashCode;
        if (result != 0)
            return result;

        result = 41 * result + (this.guildId != null ? this.guildId.hashCode() : 0);
        result = 41 * result + (this.status != null ? this.status.hashCode() : 0);
        return hashCode = result;
    }

    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        GuildStatus message = new GuildStatus();
        // Both fields are immutable values, so copying the references gives an independent
        // message.
        message.guildId = this.guildId;
        message.status = this.status;
        return message;
    }

    @Override
    public final BaseMessage clone() {
        GuildStatus message = new GuildStatus();
        message.guildId = this.guildId;
        message.status = this.status;
        return message;
    }
}
