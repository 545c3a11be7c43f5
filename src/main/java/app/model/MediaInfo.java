/*
 * MediaInfo carries a duration, a media type string, a url and a ProcessingLevel category, with a
 * protobuf adapter and a JSON adapter to move it out of memory. create() and createDefault() run
 * onStartObject, so the strings start as "" and category as the first entry of
 * ProcessingLevel.nameLookup.values, the same defaults the binary read path applies. copy() backs
 * both clone() and toMessageNano(), and toData() hands the object to AudioSignatureDraft.from. The
 * binary form covers all four fields, while the JSON form covers only duration, mediaType and url.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MediaInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * Field 1 in the binary form, as a fixed32 float, and also the one JSON field written even
     * when it is 0.
     */
    public float duration;
    public String mediaType;
    public String url;
    /**
     * Field 4 in the binary form, written as its code; JSON neither reads nor writes it.
     */
    public ProcessingLevel category;

    /**
     * Fills only null fields, so calling it on a populated object changes nothing; duration needs
     * no default.
     */
    @Override
    public final void onStartObject() {
        if (mediaType == null) {
            mediaType = "";
        }
        if (url == null) {
            url = "";
        }
        if (category == null) {
            category = ProcessingLevel.nameLookup.values[0];
        }
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // As in InAppProducts, the hash starts from 0 without super.hashCode(), and duration
            // enters through its raw float bits.
            result = (41 * result) + Float.floatToIntBits(duration);
            result = (41 * result) + (mediaType != null ? mediaType.hashCode() : 0);
            result = (41 * result) + (url != null ? url.hashCode() : 0);
            result = (41 * result) + (category != null ? category.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MediaInfo))
                return false;
        final MediaInfo rhs = (MediaInfo) other;
        // Floats are compared with !=, so two separate objects that both hold a NaN duration are
        // unequal.
        if (duration != rhs.duration)
            return false;
        if (!equals(mediaType, rhs.mediaType))
            return false;
        if (!equals(url, rhs.url))
            return false;
        if (!equals(category, rhs.category))
            return false;

        return true;
    }

    /**
     * A shallow copy of all four fields: the strings and the category are shared, not duplicated.
     */
    public final MediaInfo copy() {
        MediaInfo out = new MediaInfo();
        out.duration = duration;
        out.mediaType = mediaType;
        out.url = url;
        out.category = category;

        return out;
    }

    /** The signature as the voice signature screen's draft, which its intent carries. */
    public final AudioSignatureDraft toData() {
        return AudioSignatureDraft.from(this);
    }

    /**
     * Unlike a bare constructor call, this gives an object with no null fields.
     */
    public static MediaInfo create() {
        MediaInfo out = new MediaInfo();
        out.onStartObject();
        return out;
    }

    public static ProtoAdapter2<app.model.MediaInfo> protoAdapter =
            new CachedSizeAdapter() {
                {
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object value) {
                    app.model.MediaInfo target = (app.model.MediaInfo) value;

                    int fieldSize = 0;
                    // Duration is counted unconditionally, a one-byte tag plus four float bytes, 5
                    // in total.
                    fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0)) + 4;
                    if (target.mediaType != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                        String value0 = target.mediaType;
                        int strSize = ProtoWriter2.utf8Length(value0);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    if (target.url != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
                        String value1 = target.url;
                        int strSize = ProtoWriter2.utf8Length(value1);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    if (target.category != null) {
                        int enumV = target.category.code;
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
                        // A category with code 3 adds 1 + 1 = 2 bytes, while a negative code adds
                        // 1 + 10.
                        fieldSize += enumV >= 0 ? ProtoWriter2.varint32Size(enumV)
                                : 10;
                    }
                    target.cachedSize = fieldSize;
                    return fieldSize;
                }

                @Override
                public final void write(Object value, ProtoWriter2 output) {
                    app.model.MediaInfo target = (app.model.MediaInfo) value;

                    // Fields are written in the same order as they are sized; only null strings
                    // and a null category are left out.
                    output.writeFloat(1, target.duration);
                    if (target.mediaType != null) {
                        String value0 = target.mediaType;
                        output.writeString(2, value0);
                    }
                    if (target.url != null) {
                        String value1 = target.url;
                        output.writeString(3, value1);
                    }
                    if (target.category != null) {
                        int enumV = target.category.code;
                        output.writeEnum(4, enumV);
                    }
                }

                @Override
                public final Object read(ProtoReader2 input) {
                    app.model.MediaInfo target = new app.model.MediaInfo();

                    // Tags are (field number << 3) | wire type.
                    scan: while (true) {
                        final int tag = input.readTag();
                        switch (tag) {
                            default: break scan;
                            // 13 is (1 << 3) | 5, the fixed32 float, and the enum case below is
                            // 32, which is (4 << 3) | 0, a varint.
                            case 13: {
                                target.duration = Float.intBitsToFloat(input.readFixed32());
                                break;
                            }
                            case 18: {
                                String value0;
                                value0 = input.readString();

                                target.mediaType = value0;
                                break;
                            }
                            case 26: {
                                String value1;
                                value1 = input.readString();

                                target.url = value1;
                                break;
                            }
                            case 32: {
                                int enumV = input.readEnum();
                                // As in AudioTrack, the code indexes VALUES at code + 1.
                                target.category = ProcessingLevel.VALUES[enumV + 1];
                                break;
                            }
                            case 0: break scan;
                        }
                    }
                    // These defaults match onStartObject, so a decoded object looks like one from
                    // create().
                    if (target.mediaType == null) {
                        target.mediaType = "";
                    }
                    if (target.url == null) {
                        target.url = "";
                    }
                    if (target.category == null) {
                        target.category = ProcessingLevel.nameLookup.values[0];
                    }

                    return target;
                }
            };

    public static JsonAdapter<app.model.MediaInfo> jsonAdapter =
            new MessageJsonAdapter() {

                @Override
                public final void readField(BaseMessage base, String fieldName,
                                      JsonReader reader, String peekedString) {

                    app.model.MediaInfo target = (app.model.MediaInfo) base;

                    // Only three names are recognized, so a category key in the JSON is ignored.
                    switch (fieldName.hashCode()) {
                        default: break;
                        case -1992012396: {
                            if (fieldName.equals("duration")) {
                                // The double is narrowed to a float, so a value such as 0.1 comes
                                // back as the nearest float rather than exactly.
                                target.duration = (float) reader.nextDouble(0.0);
                                break;
                            }
                            break;
                        }
                        case 2140463422: {
                            if (fieldName.equals("mediaType")) {
                                target.mediaType = reader.nextString();
                                break;
                            }
                            break;
                        }
                        case 116079: {
                            if (fieldName.equals("url")) {
                                target.url = reader.nextString();
                                break;
                            }
                            break;
                        }
                    }

                }

                @Override
                public final void writeField(BaseMessage base, JsonWriter writer) throws JsonException {
                    app.model.MediaInfo target = (app.model.MediaInfo) base;

                    // Duration is always written, even when 0, while the strings are omitted when
                    // null.
                    final float duration = target.duration;
                    writer.name("duration");
                    writer.writeFloat(duration);
                    if (target.mediaType != null) {
                        final String mediaType = target.mediaType;
                        writer.writeStringField("mediaType", mediaType);
                    }
                    if (target.url != null) {
                        final String url = target.url;
                        writer.writeStringField("url", url);
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    // Returns a bare instance, so the strings and category stay null unless the
                    // read fills them.
                    return new app.model.MediaInfo();
                }
            };

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    /** create under the name the voice-signature save calls. */
    public static MediaInfo createDefault() {
        // Returns exactly what create() returns, with the same defaults.
        return create();
    }
}
