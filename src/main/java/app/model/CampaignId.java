/*
 * Defines a message with one optional string, campaignIdentifier, and two codecs for it:
 * messageSchema sizes, writes and reads it as wire field 1, and jsonSchema maps it to and from a
 * JSON member of the same name. Decoding and createDefault turn a missing identifier into "". A
 * hand-built instance may keep null, and both writers then leave the field out. The copy methods,
 * equals and hashCode look only at this one field, and the hash is cached in the inherited
 * hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CampaignId extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<CampaignId> messageSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 is the protobuf length-delimited type, the form a message takes when it
            // is nested in another one.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            CampaignId msg = (CampaignId) o;
            int size = 0;
            if (msg.campaignIdentifier != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int fieldSize = ProtoWriter2.computeUtf8Length(msg.campaignIdentifier);
                // The size is tag, varint length prefix and UTF-8 bytes: "abc" gives 1 + (1 + 3) =
                // 5 and "" gives 1 + (1 + 0) = 2. A null identifier gives 0 because nothing is
                // written for it.
                size = 0 + (tagSize + (ProtoWriter2.computeVarintSize(fieldSize) + fieldSize));
            }
            // Every size computation also stores its result in cachedSize on the message.
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            CampaignId msg = (CampaignId) o;
            if (msg.campaignIdentifier != null) {
                writer.writeString(1, msg.campaignIdentifier);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            CampaignId msg = new CampaignId();
            while (true) {
                // Tag 0 ends the input, and an unrecognized tag is skipped. An identifier never
                // read becomes "", so a decoded message never holds null.
                int tag = reader.readTag();
                switch (tag) {
                    case 0:
                        if (msg.campaignIdentifier == null) {
                            msg.campaignIdentifier = "";
                        }
                        return msg;
                    // Tag 10 is field 1 with the length-delimited wire type. A second field 1
                    // overwrites the first, so the last value wins.
                    case 10:
                        msg.campaignIdentifier = reader.readString();
                        break;
                    default:
                        if (reader.skipField()) {
                            break;
                        }
                        if (msg.campaignIdentifier == null) {
                            msg.campaignIdentifier = "";
                        }
                        return msg;
                }
            }
        }
    };
    public static JsonAdapter<CampaignId> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String source) {
            CampaignId msg = (CampaignId) message;
            switch (fieldName) {
                case "campaignIdentifier":
                    msg.campaignIdentifier = reader.nextString();
                    return;
                // Other member names leave the message unchanged in this method.
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            CampaignId msg = (CampaignId) message;
            if (msg.campaignIdentifier != null) {
                writer.writeStringField("campaignIdentifier", msg.campaignIdentifier);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new CampaignId();
        }
    };

    public String campaignIdentifier;

    /**
     * Applies the same "" default that read() and createDefault use. A non-null identifier, empty
     * or not, is kept.
     */
    public final void applyDefaults() {
        if (campaignIdentifier == null) {
            campaignIdentifier = "";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CampaignId)) {
            return false;
        }
        CampaignId msg = (CampaignId) obj;
        return equals(this.campaignIdentifier, msg.campaignIdentifier);
    }

    @Override
    public final int hashCode() {
        // Computed once and cached in the inherited hashCode field, where zero means not yet
        // computed. With one field the result is campaignIdentifier.hashCode(), or 0 for null. A
        // message whose hash is zero, such as one holding "", is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (campaignIdentifier != null ? campaignIdentifier.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static CampaignId createDefault() {
        CampaignId msg = new CampaignId();
        if (msg.campaignIdentifier == null) {
            msg.campaignIdentifier = "";
        }
        return msg;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Both copy methods make a new instance that refers to the same immutable String.
        CampaignId copy = new CampaignId();
        copy.campaignIdentifier = campaignIdentifier;
        return copy;
    }

    @Override
    public final MessageNano clone() {
        CampaignId copy = new CampaignId();
        copy.campaignIdentifier = campaignIdentifier;
        return copy;
    }

    /** The JSON codec under the name the readers of containing messages use. */
    public static JsonAdapter<CampaignId> jsonParser = jsonSchema;
}
