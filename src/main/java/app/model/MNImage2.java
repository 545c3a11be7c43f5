/*
 * Immutable protobuf message, built on the Wire runtime, that carries an image's width, height,
 * string id and a repeated list of face records, along with any fields the decoder did not
 * recognize. The nested builder collects these values; the adapter's decode fills a builder tag by
 * tag and then builds from it. Encode and encodedSize walk the same four tags in order and then
 * add the retained unknown bytes. The hash is computed lazily and cached in the inherited hashCode
 * field, which relies on the final fields never changing.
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
import java.util.List;

import okio.ByteString;

public final class MNImage2 extends Message<MNImage2, MNImage2.MNImageBuilder> {
    /**
     * The constructor passes this adapter to the superclass, so every instance encodes through
     * this one shared adapter.
     */
    public static final ProtoAdapter<MNImage2> ADAPTER = new MNImageAdapter();
    /**
     * Fields are never filled with these defaults: a width or height absent from the input stays
     * null after decode.
     */
    public static final Float DEFAULT_IMAGE_WIDTH = 0f;
    public static final Float DEFAULT_IMAGE_HEIGHT = 0f;
    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 1
    )
    public final Float imageWidth;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 2
    )
    public final Float imageHeight;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String imgId;
    /**
     * Because the field is repeated, decode appends one element per occurrence, keeping the order
     * seen on the wire.
     */
    @WireField(
            adapter = "mmimage.MNFace#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<FaceInfo> faces;

    public MNImage2(Float imageWidth, Float imageHeight, String imgId, List<FaceInfo> faces, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imgId = imgId;
        // The list is copied into an immutable one, so later changes to the builder's list do not
        // reach this message.
        this.faces = Internal.immutableCopyOf("faces", faces);
    }

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (other == this) {
            return true;
        } else if (!(other instanceof MNImage2)) {
            return false;
        } else {
            MNImage2 image = (MNImage2) other;
            // Two messages are equal only when the unknown bytes, both dimensions, the id and the
            // face list all match; Internal.equals treats two nulls as equal.
            return !this.unknownFields().equals(image.unknownFields()) || !Internal.equals(this.imageWidth, image.imageWidth) || !Internal.equals(this.imageHeight, image.imageHeight) || !Internal.equals(this.imgId, image.imgId) || !this.faces.equals(image.faces) ? false : b;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet, so a hash that truly works out to zero is
        // recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            int acc = this.unknownFields().hashCode() * 37;
            Float imageWidth = this.imageWidth;
            // Each field is folded in as (acc + fieldHash) * 37, with null contributing 0, so
            // unknown fields, width, height, id and faces are combined in this fixed order.
            int withWidth = (acc + (imageWidth != null ? imageWidth.hashCode() : 0)) * 37;
            Float imageHeight = this.imageHeight;
            acc = (withWidth + (imageHeight != null ? imageHeight.hashCode() : 0)) * 37;
            String imgId = this.imgId;
            result = (acc + (imgId != null ? imgId.hashCode() : 0)) * 37 + this.faces.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final Builder newBuilder() {
        return this.toBuilder();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.imageWidth != null) {
            sb.append(", image_width=").append(this.imageWidth);
        }

        if (this.imageHeight != null) {
            sb.append(", image_height=").append(this.imageHeight);
        }

        if (this.imgId != null) {
            sb.append(", imgId=").append(this.imgId);
        }

        if (!this.faces.isEmpty()) {
            sb.append(", faces=").append(this.faces);
        }

        // Every part starts with ", ", so replacing the first two characters with the prefix drops
        // the leading separator. With no fields set the buffer is empty and the call just inserts
        // the prefix, giving "MNImage{}".
        return sb.replace(0, 2, "MNImage{").append('}').toString();
    }

    public final MNImageBuilder toBuilder() {
        MNImage2.MNImageBuilder builder = new MNImage2.MNImageBuilder();
        builder.imageWidth = this.imageWidth;
        builder.imageHeight = this.imageHeight;
        builder.imgId = this.imgId;
        // A mutable copy, so adding faces to the builder leaves this message's list untouched.
        builder.faces = Internal.copyOf("faces", this.faces);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class MNImageBuilder extends Message.Builder<MNImage2, MNImage2.MNImageBuilder> {
        public Float imageWidth;
        public Float imageHeight;
        public String imgId;
        public List<FaceInfo> faces;

        public MNImageBuilder() {
            // Starts with an empty mutable list so decode can append faces without a null check.
            this.faces = Internal.newMutableList();
        }

        @Override
        public final MNImage2 build() {
            return this.buildImage();
        }

        public final MNImage2 buildImage() {
            // Unknown fields gathered by addUnknownField during decode are attached to the new
            // message here.
            return new MNImage2(this.imageWidth, this.imageHeight, this.imgId, this.faces, super.buildUnknownFields());
        }
    }

    static final class MNImageAdapter extends ProtoAdapter<MNImage2> {
        public MNImageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MNImage2.class);
        }

        @Override
        public final MNImage2 decode(ProtoReader reader) throws IOException {
            MNImage2.MNImageBuilder mnImageBuilder = new MNImage2.MNImageBuilder();
            // The token from beginMessage is handed back to endMessage to close this message's
            // bounds on the reader.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int nextTag = reader.nextTag();
                    // nextTag returns -1 at the end of this message's bytes, which is the only way
                    // out of the loops.
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return mnImageBuilder.buildImage();
                    }

                    switch (nextTag) {
                        case 1:
                            mnImageBuilder.imageWidth = ProtoAdapter.FLOAT.decode(reader);
                            break;
                        case 2:
                            mnImageBuilder.imageHeight = ProtoAdapter.FLOAT.decode(reader);
                            break;
                        case 3:
                            mnImageBuilder.imgId = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 4:
                            mnImageBuilder.faces.add(FaceInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read with the raw adapter for their wire
                            // encoding and kept, so re-encoding passes them through.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            mnImageBuilder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        @Override
        public final void encode(ProtoWriter writer, MNImage2 value) throws IOException {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.imageWidth);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.imageHeight);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imgId);
            FaceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.faces);
            // Unknown bytes are written after all known fields, whatever their tag numbers.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public final int encodedSize(MNImage2 value) {
            // This must add up exactly what encode writes, or a length prefix computed from it
            // would not match the bytes written.
            return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.imageWidth) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.imageHeight) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imgId) + FaceInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.faces) + value.unknownFields().size();
        }

        @Override
        public final MNImage2 redact(MNImage2 value) {
            MNImage2.MNImageBuilder builder = value.toBuilder();
            // Each face is replaced by its redacted form and the unknown fields are dropped, while
            // width, height and id are kept unchanged.
            Internal.redactElements(builder.faces, FaceInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildImage();
        }
    }
}
