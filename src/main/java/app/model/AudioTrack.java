/*
 * AudioTrack adds a score, an explicit flag, a duration and a played flag to Media, and converts
 * itself to and from the protobuf binary format through the static protoAdapter. copy() is the one
 * duplication path, and clone(), copyMedia() and toMessageNano() all return it, so a new field has
 * to be added there to survive any of them. The adapter's computeSizeNoTag, write and read must
 * agree on field numbers: the inherited fields use 1 to 7 and this class's own fields use 51 to
 * 53. hashCode caches its result in the inherited hashCode field, and getStreamUrl derives the
 * playable address from url through buildM4aUrl.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AudioTrack extends Media implements Cloneable, Serializable {
    /**
     * Serialized as field 51, a fixed32 float that the adapter writes every time, even when it is
     * 0.
     */
    public float score;
    /**
     * Serialized as field 52, a one-byte bool that is likewise always written.
     */
    public boolean explicit;
    /** The track's length in seconds. */
    public float duration;

    /**
     * Appends .m4a to a url that starts with http and lacks that suffix, and returns any other url
     * unchanged; url must be non-null, or the endsWith call throws.
     */
    final String buildM4aUrl() {
        if (url.endsWith(".m4a")) {
            return url;
        }
        // The http prefix test also matches https, so both get the suffix, while a relative or
        // file path is returned as stored.
        return url.startsWith("http") ? url + ".m4a" : url;
    }

    /**
     * For http urls the result is the .m4a form plus a ?format=32 query, so a url ending in /song
     * becomes one ending in /song.m4a?format=32; any other url passes through exactly as stored.
     */
    public final String getStreamUrl() {
        return url.startsWith("http") ? (buildM4aUrl() + "?format=32") : url;
    }

    @Override
    public final void onStartObject() {
        // Adds nothing to the Media startup step, so the fields declared here keep their Java
        // defaults.
        super.onStartObject();
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    public final Media copyMedia() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means not yet computed, so the hash is rebuilt from super.hashCode()
        // and the three local fields and then stored; a hash that itself works out to 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = super.hashCode();
            result = (41 * result) + (Float.floatToIntBits(score));
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            result = (41 * result) + (explicit ? 1231 : 1237);
            result = (41 * result) + Float.floatToIntBits(duration);

            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof AudioTrack))
                return false;
        final AudioTrack rhs = (AudioTrack) other;
        // Runs after the type test, so super.equals decides the inherited part before the local
        // fields are compared; played is not compared, so tracks that differ only in played count
        // as equal.
        if (!super.equals(other))
            return false;
        if (score != rhs.score)
            return false;
        if (explicit != rhs.explicit)
            return false;
        if (duration != rhs.duration)
            return false;

        return true;
    }

    /**
     * Builds a fresh track field by field: strings are shared because they are immutable, while
     * metadata gets its own copy, so editing the copy's metadata leaves this track's metadata
     * alone; the cached hashCode is not assigned here.
     */
    public final AudioTrack copy() {
        AudioTrack out = new AudioTrack();
        out.kind = kind;
        out.url = url;
        out.thumbnailUrl = thumbnailUrl;
        out.name = name;
        out.description = description;
        if (metadata != null) {
            out.metadata = metadata.copy();
        }
        out.alternateUrl = alternateUrl;
        out.score = score;
        out.explicit = explicit;
        out.duration = duration;
        // played is copied here, but the proto adapter neither writes nor reads it, so a binary
        // round trip loses it.
        out.played = played;

        return out;
    }

    public static ProtoAdapter2<app.model.AudioTrack> protoAdapter =
            new CachedSizeAdapter() {
                {
                    // 2 is protobuf's length-delimited wire type, the one that embedded messages
                    // use.
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object value) {
                    app.model.AudioTrack target = (app.model.AudioTrack) value;

                    // Adds up the bytes that write() emits, tag plus payload for each field, and
                    // skips exactly the null fields that write() skips; the two methods have to
                    // change together or the length prefix comes out wrong.
                    int fieldSize = 0;
                    if (target.kind != null) {
                        int enumV = target.kind.code;
                        // Only the tag's byte count matters here, and since the wire type occupies
                        // the low three bits, any wire type gives the same count for a given field
                        // number.
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                        // A negative enum code is sign-extended to a ten-byte varint, so it is
                        // counted as 10.
                        fieldSize += enumV >= 0 ? ProtoWriter2.varint32Size(enumV)
                                : 10;
                    }
                    if (target.url != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                        String value0 = target.url;
                        // utf8Length counts encoded bytes rather than chars; for example, a url of
                        // "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
                        int strSize = ProtoWriter2.utf8Length(value0);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    if (target.thumbnailUrl != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
                        String value1 = target.thumbnailUrl;
                        int strSize = ProtoWriter2.utf8Length(value1);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    if (target.name != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
                        String value2 = target.name;
                        int strSize = ProtoWriter2.utf8Length(value2);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    if (target.description != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(5, 0));
                        String value3 = target.description;
                        int strSize = ProtoWriter2.utf8Length(value3);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    if (target.metadata != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(6, 0));
                        VideoMeta value4 = target.metadata;
                        // The nested VideoMeta is sized by its own schema and then prefixed with a
                        // length varint, matching the writeMessage call in write().
                        final int messageSizeForNexeCall = app.model.VideoMeta.schema.computeSizeNoTag(value4);
                        fieldSize += ProtoWriter2.varint32Size(messageSizeForNexeCall)
                                + messageSizeForNexeCall;
                    }
                    if (target.alternateUrl != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(7, 0));
                        String value5 = target.alternateUrl;
                        int strSize = ProtoWriter2.utf8Length(value5);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    // Fields 51 to 53 have tags above 127, so each tag takes two bytes; score adds
                    // 2 + 4, explicit 2 + 1 and duration 2 + 4, a fixed 15 bytes on every track.
                    fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(51, 0)) + 4;
                    fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(52, 0)) + 1;
                    fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(53, 0)) + 4;
                    // The total is also stored on the track itself, in cachedSize.
                    target.cachedSize = fieldSize;
                    return fieldSize;
                }

                @Override
                public final void write(Object value, ProtoWriter2 output) {
                    app.model.AudioTrack target = (app.model.AudioTrack) value;

                    // Fields go out in ascending field-number order; null object fields are
                    // omitted entirely, while the three primitives are written unconditionally.
                    if (target.kind != null) {
                        int enumV = target.kind.code;
                        output.writeEnum(1, enumV);
                    }
                    if (target.url != null) {
                        String value0 = target.url;
                        output.writeString(2, value0);
                    }
                    if (target.thumbnailUrl != null) {
                        String value1 = target.thumbnailUrl;
                        output.writeString(3, value1);
                    }
                    if (target.name != null) {
                        String value2 = target.name;
                        output.writeString(4, value2);
                    }
                    if (target.description != null) {
                        String value3 = target.description;
                        output.writeString(5, value3);
                    }
                    if (target.metadata != null) {
                        VideoMeta value4 = target.metadata;
                        output.writeMessage(6, value4, app.model.VideoMeta.schema);
                    }
                    if (target.alternateUrl != null) {
                        String value5 = target.alternateUrl;
                        output.writeString(7, value5);
                    }
                    output.writeFloat(51, target.score);
                    output.writeBool(52, target.explicit);
                    output.writeFloat(53, target.duration);
                }

                @Override
                public final Object read(ProtoReader2 input) {
                    // Starts from a new track whose unset fields keep their Java defaults; the
                    // block after the loop fills only some of them.
                    app.model.AudioTrack target = new app.model.AudioTrack();

                    // Tags are (field number << 3) | wire type.
                    scan: while (true) {
                        final int tag = input.readTag();
                        switch (tag) {
                            // Any tag not listed here, including a known field number that arrives
                            // with a different wire type, stops parsing, so fields after it are
                            // not read.
                            default: break scan;
                            case 8: {
                                int enumV = input.readEnum();
                                // The code is looked up one position further on in VALUES, so code
                                // 0 yields VALUES[1].
                                target.kind = ProcessingLevel.VALUES[enumV + 1];
                                break;
                            }
                            case 18: {
                                String value7;
                                value7 = input.readString();

                                target.url = value7;
                                break;
                            }
                            case 26: {
                                String value8;
                                value8 = input.readString();

                                target.thumbnailUrl = value8;
                                break;
                            }
                            case 34: {
                                String value9;
                                value9 = input.readString();

                                target.name = value9;
                                break;
                            }
                            case 42: {
                                String value10;
                                value10 = input.readString();

                                target.description = value10;
                                break;
                            }
                            case 50: {
                                VideoMeta value11;
                                value11 = input.readMessage(app.model.VideoMeta.schema);

                                target.metadata = value11;
                                break;
                            }
                            case 58: {
                                String value12;
                                value12 = input.readString();

                                target.alternateUrl = value12;
                                break;
                            }
                            // 413 is (51 << 3) | 5, field 51 with the fixed32 wire type that float
                            // fields use.
                            case 413: {
                                target.score = Float.intBitsToFloat(input.readFixed32());
                                break;
                            }
                            // 416 is (52 << 3) | 0, a varint bool.
                            case 416: {
                                target.explicit = input.readBool();
                                break;
                            }
                            // 429 = 53 << 3 | 5 (fixed32 duration)
                            case 429: {
                                target.duration = Float.intBitsToFloat(input.readFixed32());
                                break;
                            }
                            // Tag 0 ends the loop just as an unknown tag does.
                            case 0: break scan;
                        }
                    }
                    // Missing kind, url, thumbnailUrl and description get defaults, so
                    // getStreamUrl sees a non-null url; name, metadata and alternateUrl stay null
                    // when they are absent.
                    if (target.kind == null) {
                        target.kind = ProcessingLevel.nameLookup.values[0];
                    }
                    if (target.url == null) {
                        target.url = "";
                    }
                    if (target.thumbnailUrl == null) {
                        target.thumbnailUrl = "";
                    }
                    if (target.description == null) {
                        target.description = "";
                    }

                    return target;
                }
            };

    /** Whether the user has played this voice message (the chat's unread dot). */
    public boolean played;
}
