/*
 * Pairs an ImageInfo with a VerificationStatus and converts the pair to and from protobuf wire
 * bytes and JSON. The schema writer and the JSON writer both skip a null field. After a binary
 * read, and in onStartObject, null fields are replaced with defaults, so messages from read or
 * createDefault have both fields set. copy backs both clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MediaStatus extends BaseMessage implements Cloneable, Serializable {

    public ImageInfo media;

    public VerificationStatus status;

    public static ProtoAdapter2<MediaStatus> schema = new CachedSizeAdapter() {


        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            MediaStatus m = (MediaStatus) message;
            int size = 0;
            if (m.media != null) {
                // The nested size is computed first because the length prefix written before the
                // nested bytes depends on it. For example, a 20-byte ImageInfo adds 1 tag byte, 1
                // length byte and 20 bytes, for 22.
                int mediaSize = ImageInfo.schema.computeSizeNoTag(m.media);
                size += ProtoWriter2.computeVarintSize(mediaSize) + mediaSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
            }
            if (m.status != null) {
                // The status goes on the wire as its numeric value, encoded as an int32 varint.
                int value = m.status.value;
                // negative values take ten bytes on the wire
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + (value >= 0 ? ProtoWriter2.computeVarintSize(value) : 10);
            }
            m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 out) {
            MediaStatus m = (MediaStatus) message;
            if (m.media != null) {
                out.writeMessage(1, m.media, ImageInfo.schema);
            }
            if (m.status != null) {
                out.writeInt32(2, m.status.value);
            }
        }

        @Override
        public final Object read(ProtoReader2 in) {
            MediaStatus m = new MediaStatus();

            while (true) {
                int num = in.readTag();
                switch (num) {
                    case 0:
                        break;
                    default:
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited nested
                    // ImageInfo.
                    case 10:
                        m.media = in.readMessage(ImageInfo.schema);
                        continue;
                    // Tag 16 is field 2 as a varint that carries the status value.
                    case 16: {
                        // constants are stored one slot after their wire value
                        int index = 1 + in.readInt32();
                        // For example, wire value 0 gives index 1 and wire value -1 gives index 0.
                        // A value whose index falls outside the array is skipped, which leaves
                        // status null until the default below fills it.
                        if (index >= 0 && index < VerificationStatus.constants.length) {
                            m.status = VerificationStatus.constants[index];
                        }
                        continue;
                    }
                }
                break;
            }
            // Missing fields are filled after the loop, so a decoded message never has a null
            // media or status.
            if (m.media == null) {
                m.media = ImageInfo.withDefaults();
            }
            if (m.status == null) {
                m.status = VerificationStatus.nameLookup.values[0];
            }
            return m;
        }

    };

    public static JsonAdapter<MediaStatus> jsonSerializer = new MessageJsonAdapter() {


        @Override
        public final void readField(BaseMessage m, String fieldName, JsonReader in, String path) {
            final MediaStatus _m = (MediaStatus) m;

            int i = -1;
            // The hash selects a candidate name, and equals confirms it. An unmatched name keeps i
            // at -1, and the default branch ignores it.
            switch (fieldName.hashCode()) {
                case 103772132:
                    if (fieldName.equals("media")) {
                        i = 0;
                        break;
                    }
                    break;
                case -892481550:
                    if (fieldName.equals("status")) {
                        i = 1;
                        break;
                    }
                    break;
            }
            switch (i) {
                case 0:
                    // Nested values are parsed by the shared converters rather than inline.
                    _m.media = JsonConverters.imageConverter.read(in, path);
                    break;
                case 1:
                    _m.status = VerificationStatus.nameLookup.read(in, path);
                    break;
                default:
                    break;
            }

        }

        @Override
        public final void writeField(BaseMessage m, JsonWriter out) throws JsonException {

            final MediaStatus _m = (MediaStatus) m;
            // Null fields are left out of the JSON entirely rather than written as null.
            if (_m.media != null) {
                out.name("media");
                JsonConverters.imageConverter.write(_m.media, out, true);
            }
            if (_m.status != null) {
                out.name("status");
                VerificationStatus.nameLookup.write(_m.status, out, true);
            }

        }

        @Override
        public final BaseMessage newMessage() {
            return new MediaStatus();
        }
    };

    @Override
    public final void onStartObject() {
        // Applies the same defaults as the end of the binary read, so both paths leave media and
        // status non-null.
        if (media == null) {
            media = ImageInfo.withDefaults();
        }
        if (status == null) {
            status = VerificationStatus.nameLookup.values[0];
        }
    }

    @Override
    public final int hashCode() {
        int h = hashCode;
        if (h == 0) {
            // A null field contributes 0. The result is cached in the inherited hashCode field and
            // is reused while that field is non-zero.
            h = 41 * h + (media != null ? media.hashCode() : 0);
            h = 41 * h + (status != null ? status.hashCode() : 0);
            hashCode = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MediaStatus)) {
            return false;
        }
        MediaStatus m = (MediaStatus) o;
        return equals(media, m.media) && equals(status, m.status);
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    public final MediaStatus copy() {
        MediaStatus m = new MediaStatus();
        if (media != null) {
            // media is copied through copy3, while status is shared by reference.
            m.media = media.copy3();
        }
        m.status = status;
        return m;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    public static MediaStatus createDefault() {
        MediaStatus m = new MediaStatus();
        // onStartObject fills media and status, so the new message starts with defaults instead of
        // nulls.
        m.onStartObject();
        return m;
    }

}
