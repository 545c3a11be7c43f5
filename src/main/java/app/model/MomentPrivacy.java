/*
 * Message holding one optional Boolean, hidePublicMoments, with a protobuf codec and a JSON codec
 * kept in static fields. The binary codec writes the Boolean as field 1 only when it is non-null
 * and reads it back from tag 8. The JSON codec uses the key hidePublicMoments. toJson goes through
 * jsonCodec, clone and copyMessage go through toMessageNano, and hashCode caches its result in the
 * inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MomentPrivacy extends BaseMessage implements Cloneable, Serializable {
    /**
     * Null means unset: both codecs omit it, while createDefault and onStartObject replace null
     * with false.
     */
    public Boolean hidePublicMoments;

    public static MomentPrivacy createDefault() {
        MomentPrivacy r = new MomentPrivacy();
        // A fresh instance starts with null, so this branch always runs and the result holds
        // false.
        if (r.hidePublicMoments == null) {
            r.hidePublicMoments = false;
        }
        return r;
    }

    @Override
    public void onStartObject() {
        if (this.hidePublicMoments == null) {
            this.hidePublicMoments = false;
        }
    }

    public int hashCode() {
        // Zero marks an empty cache, so a null field hashes to 0 and is recomputed on every call;
        // a nonzero value, once stored, is returned even if the field changes later.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = (41 * result) + (this.hidePublicMoments != null ? this.hidePublicMoments.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MomentPrivacy)) {
            return false;
        }
        MomentPrivacy rhs = (MomentPrivacy) obj;
        return equals2(this.hidePublicMoments, rhs.hidePublicMoments);
    }

    @Override
    public String toJson() {
        return jsonCodec.serialize(this);
    }

    @Override
    public MessageNano toMessageNano() {
        // Builds a new instance sharing the same Boolean; copyMessage and clone return it.
        MomentPrivacy r = new MomentPrivacy();
        r.hidePublicMoments = this.hidePublicMoments;
        return r;
    }

    public MomentPrivacy copyMessage() {
        return (MomentPrivacy) toMessageNano();
    }

    public MessageNano clone() {
        return copyMessage();
    }

    public static ProtoAdapter2<MomentPrivacy> codec = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            MomentPrivacy result = new MomentPrivacy();
            while (true) {
                // Tag 8 is field 1 with varint wire type; tag 0 ends input, and any other tag
                // stops reading and returns what was decoded.
                int tag = reader.readTag();
                if (tag != 0) {
                    switch (tag) {
                        case 8:
                            result.hidePublicMoments = reader.readBool();
                            break;
                        default:
                            return result;
                    }
                } else {
                    return result;
                }
            }
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            MomentPrivacy msg = (MomentPrivacy) o;
            int size = 0;
            if (msg.hidePublicMoments != null) {
                // One tag byte plus one bool byte: field 1 gives tag 8, a one-byte varint, so size
                // is 2.
                size = 0 + (ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + 1);
            }
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            MomentPrivacy msg = (MomentPrivacy) o;
            if (msg.hidePublicMoments != null) {
                writer.writeBool(1, msg.hidePublicMoments.booleanValue());
            }
        }
    };

    public static JsonAdapter<MomentPrivacy> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader jr, String context) {
            MomentPrivacy data = (MomentPrivacy) message;
            // 65535 is a no-match marker; the name's String hash is checked first, then confirmed
            // with equals, so other keys leave data unchanged.
            char c = 65535;
            if (field.hashCode() == 1152793000 && field.equals("hidePublicMoments")) {
                c = 0;
            }
            switch (c) {
                case 0:
                    // A JSON null sets the field to null instead of reading a boolean.
                    data.hidePublicMoments = jr.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jr.nextBoolean());
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter jw) throws JsonException {
            MomentPrivacy data = (MomentPrivacy) message;
            // Null is left out of the JSON object entirely.
            if (data.hidePublicMoments != null) {
                boolean value = data.hidePublicMoments.booleanValue();
                jw.name("hidePublicMoments");
                jw.writeBoolean(value);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new MomentPrivacy();
        }
    };
}
