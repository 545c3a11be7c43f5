/*
 * Carries one detected face as a Wire protobuf message: two integer ids, a string track id, a
 * rectangle, three head-angle floats and a byte feature blob, under tags 1 to 11. The nested
 * adapter turns bytes into a builder, then into an immutable FaceInfo, and writes instances back
 * out. Tags it does not know are kept as unknown fields and written again on encode, so data from
 * other schema versions survives a round trip. encode and encodedSize list the same fields in the
 * same order and must stay in step. The builder is the only way to change values: toBuilder copies
 * a message, and buildFace freezes the builder's fields back into one.
 */
package app.model;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FaceInfo extends Message<FaceInfo, FaceInfo.FaceInfoBuilder> {

    /**
     * The single adapter instance, passed to the superclass by every constructor call and used for
     * all encoding and decoding of this type.
     */
    public static final ProtoAdapter<FaceInfo> ADAPTER = new FaceInfoAdapter();

    public static final Integer DEFAULT_FEATURE_ID = 0;
    public static final Integer DEFAULT_TRACK_ID = 0;
    public static final Float DEFAULT_RECT_X = 0.0f;
    public static final Float DEFAULT_RECT_Y = 0.0f;
    public static final Float DEFAULT_RECT_WIDTH = 0.0f;
    public static final Float DEFAULT_RECT_HEIGHT = 0.0f;
    public static final Float DEFAULT_PITCH = 0.0f;
    public static final Float DEFAULT_ROLL = 0.0f;
    public static final Float DEFAULT_YAW = 0.0f;
    public static final ByteString DEFAULT_FEATURE = ByteString.EMPTY;
    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer featureId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer trackId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uniqueTrackId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float rectX;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float rectY;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float rectWidth;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float rectHeight;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float pitch;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float roll;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float yaw;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString feature;

    /**
     * Stores every argument as given, so a field left null in the builder stays null here and is
     * skipped when encoding.
     */
    public FaceInfo(Integer featureId, Integer trackId, String uniqueTrackId, Float rectX, Float rectY, Float rectWidth,
            Float rectHeight, Float pitch, Float roll, Float yaw, ByteString feature, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.featureId = featureId;
        this.trackId = trackId;
        this.uniqueTrackId = uniqueTrackId;
        this.rectX = rectX;
        this.rectY = rectY;
        this.rectWidth = rectWidth;
        this.rectHeight = rectHeight;
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
        this.feature = feature;
    }

    /**
     * Two messages are equal only if their unknown fields and all eleven declared fields match.
     * Internal.equals treats two nulls as equal, so absent fields compare cleanly.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean retValue = true;
        if (obj == this) {
            retValue = true;
        } else if (obj instanceof FaceInfo) {
            FaceInfo other = (FaceInfo)obj;

            if (!unknownFields().equals(other.unknownFields()) || !Internal.equals(featureId, other.featureId) || !Internal
                    .equals(trackId, other.trackId) || !Internal.equals(uniqueTrackId, other.uniqueTrackId) ||
                    !Internal.equals(rectX, other.rectX) ||  !Internal.equals(rectY, other.rectY) ||  !Internal.equals(rectWidth,
                            other.rectWidth) || !Internal.equals(rectHeight, other.rectHeight) || !Internal.equals(pitch, other.pitch)
                    || !Internal.equals(roll, other.roll) || !Internal.equals(yaw, other.yaw) || !Internal
                    .equals(feature, other.feature))
            {
                retValue = false;
            }
        } else {
            retValue = false;
        }

        return retValue;
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and cached in the inherited field.
        int result = this.hashCode;
        // Zero marks the hash as not yet computed. A message whose real hash is zero is therefore
        // recomputed on every call, which is correct but not cached.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field folds in as result*37 plus its hash, with null counting as 0, in int
            // arithmetic that may wrap. With every field null, the result is the unknown-fields
            // hash multiplied by 37 eleven times.
            result = result * 37 + (featureId != null ? featureId.hashCode() : 0);
            result = result * 37 + (trackId != null ? trackId.hashCode() : 0);
            result = result * 37 + (uniqueTrackId != null ? uniqueTrackId.hashCode() : 0);
            result = result * 37 + (rectX != null ? rectX.hashCode() : 0);
            result = result * 37 + (rectY != null ? rectY.hashCode() : 0);
            result = result * 37 + (rectWidth != null ? rectWidth.hashCode() : 0);
            result = result * 37 + (rectHeight != null ? rectHeight.hashCode() : 0);
            result = result * 37 + (pitch != null ? pitch.hashCode() : 0);
            result = result * 37 + (roll != null ? roll.hashCode() : 0);
            result = result * 37 + (yaw != null ? yaw.hashCode() : 0);
            result = result * 37 + (feature != null ? feature.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Returns a fresh builder holding copies of this message's field references and unknown
     * fields, so editing it never changes this message.
     */
    @Override
    public final Message.Builder newBuilder() {
        return this.toBuilder();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Each non-null field adds a ", name=value" segment, and null fields are left out. The
        // labels for the rectangle fields are written with underscores, such as rect_x, and differ
        // from the Java field names.
        if (featureId != null) {
            builder.append(", featureId=");
            builder.append(featureId);
        }

        if (trackId != null) {
            builder.append(", trackId=");
            builder.append(trackId);
        }

        if (uniqueTrackId != null) {
            builder.append(", uniqueTrackId=");
            builder.append(uniqueTrackId);
        }

        if (rectX != null) {
            builder.append(", rect_x=");
            builder.append(rectX);
        }

        if (rectY != null) {
            builder.append(", rect_y=");
            builder.append(rectY);
        }

        if (rectWidth != null) {
            builder.append(", rect_width=");
            builder.append(rectWidth);
        }

        if (rectHeight != null) {
            builder.append(", rect_height=");
            builder.append(rectHeight);
        }

        if (pitch != null) {
            builder.append(", pitch=");
            builder.append(pitch);
        }

        if (roll != null) {
            builder.append(", roll=");
            builder.append(roll);
        }

        if (yaw != null) {
            builder.append(", yaw=");
            builder.append(yaw);
        }

        if (feature != null) {
            builder.append(", feature=");
            builder.append(feature);
        }

        // Replace the leading ", " with the message name.
        StringBuilder result = builder.replace(0, 2, "MNFace{");
        result.append('}');
        return result.toString();
    }

    public final FaceInfoBuilder toBuilder() {
        FaceInfoBuilder builder = new FaceInfoBuilder();
        builder.featureId = featureId;
        builder.trackId = trackId;
        builder.uniqueTrackId = uniqueTrackId;
        builder.rectX = rectX;
        builder.rectY = rectY;
        builder.rectWidth = rectWidth;
        builder.rectHeight = rectHeight;
        builder.pitch = pitch;
        builder.roll = roll;
        builder.yaw = yaw;
        builder.feature = feature;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Encodes the message as a length-delimited protobuf body and decodes it back through the
     * builder.
     */
    static final class FaceInfoAdapter extends ProtoAdapter<FaceInfo>
    {
        public FaceInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FaceInfo.class);
        }

        @Override
        public final FaceInfo decode(ProtoReader reader) throws IOException {
            FaceInfoBuilder builder = new FaceInfoBuilder();


            // The token from beginMessage must be passed to endMessage once nextTag reports the
            // end, so the reader can close this message's bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // Minus one from nextTag means this message's bytes are used up. The builder is
                // built only then, so the result reflects every field read.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildFace();
                }
                switch(tag)
                {
                    case 1:
                    // If a tag appears more than once, each case simply overwrites the builder
                    // field, so the last value read wins.
                    builder.featureId = ProtoAdapter.INT32.decode(reader);
                    break;
                    case 2:
                    builder.trackId = ProtoAdapter.INT32.decode(reader);
                    break;
                    case 3:
                    builder.uniqueTrackId = ProtoAdapter.STRING.decode(reader);
                    break;
                    case 4:
                    builder.rectX = ProtoAdapter.FLOAT.decode(reader);
                    break;
                    case 5:
                    builder.rectY = ProtoAdapter.FLOAT.decode(reader);
                    break;
                    case 6:
                    builder.rectWidth = ProtoAdapter.FLOAT.decode(reader);
                    break;
                    case 7:
                    builder.rectHeight = ProtoAdapter.FLOAT.decode(reader);
                    break;
                    case 8:
                    builder.pitch = ProtoAdapter.FLOAT.decode(reader);
                    break;
                    case 9:
                    builder.roll = ProtoAdapter.FLOAT.decode(reader);
                    break;
                    case 10:
                    builder.yaw = ProtoAdapter.FLOAT.decode(reader);
                    break;
                    case 11:
                    builder.feature = ProtoAdapter.BYTES.decode(reader);
                    break;
                    default:
                    // Unknown tags are read with the raw adapter for their wire encoding and
                    // stored with their tag. encode later writes them back so unrecognised data is
                    // not lost.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public final void encode(ProtoWriter writer, FaceInfo value) throws IOException {
            // encodeWithTag writes nothing for a null value, so only fields that are set take up
            // bytes. The tag numbers must match the ones in decode and encodedSize.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.featureId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.trackId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uniqueTrackId);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.rectX);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.rectY);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.rectWidth);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.rectHeight);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.pitch);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.roll);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.yaw);
            ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.feature);
            // Unknown fields go last, as raw bytes already holding their own tags and encodings.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public final int encodedSize(FaceInfo value) {
            // Must equal exactly the bytes encode writes, because the length prefix depends on it.
            // For example, featureId=1 costs 2 bytes (one key, one varint), each set float costs 5
            // (one key, four bytes), and a null field costs 0.
            int retValue =
                    ProtoAdapter.INT32.encodedSizeWithTag(1, value.featureId) +
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.trackId) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.uniqueTrackId) +
            ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.rectX) +
            ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.rectY) +
            ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.rectWidth) +
            ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.rectHeight) +
            ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.pitch) +
            ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.roll) +
            ProtoAdapter.FLOAT.encodedSizeWithTag(10,value.yaw) +
            ProtoAdapter.BYTES.encodedSizeWithTag(11, value.feature) +
            value.unknownFields().size();
            return retValue;
        }


        @Override
        public final FaceInfo redact(FaceInfo value) {
            // Redaction here only drops unknown fields. Every declared field, including the
            // feature bytes, is copied over unchanged.
            FaceInfo.FaceInfoBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildFace();
        }
    }

    /**
     * Mutable holder with public fields. Decode fills it tag by tag, toBuilder copies a message
     * into it, and buildFace turns it back into an immutable FaceInfo.
     */
    public static final class FaceInfoBuilder extends Message.Builder<FaceInfo, FaceInfoBuilder> {
       public Integer featureId;
        public Integer trackId;
        public String uniqueTrackId;
        public Float rectX;
        public Float rectY;
        public Float rectWidth;
        public Float rectHeight;
        public Float pitch;
        public Float roll;
        public Float yaw;
        public ByteString feature;

        public FaceInfoBuilder() {
        }

        @Override
        public final FaceInfo build() {
            return buildFace();
        }

        /**
         * Passes the fields in the constructor's order along with the unknown fields gathered
         * through addUnknownField or addUnknownFields. Changing the argument order would silently
         * swap values of the same type.
         */
        public final FaceInfo buildFace() {
            return new FaceInfo(featureId, trackId, uniqueTrackId, rectX, rectY, rectWidth, rectHeight, pitch, roll, yaw, feature,
                    super.buildUnknownFields());
        }
    }
}
