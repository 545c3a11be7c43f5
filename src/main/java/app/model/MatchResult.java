/*
 * Result message with a 64-bit code, an int match rate and a text message, encoded two ways:
 * protobuf-style tagged fields through PARSER and JSON through JSON_PARSER. Both adapters are
 * built in static blocks, so they exist once the class loads. Decoding and onStartObject turn a
 * null message into an empty string, while both writers leave a null message out. Clones and nano
 * conversions go through copy, and equality and hashing use the same three fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MatchResult extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<MatchResult> PARSER;
    public static JsonAdapter<MatchResult> JSON_PARSER;
    public long code;
    public int matchRate;
    public String message;

    static {
        // The adapter is a CachedSizeAdapter, and wire type 2 is the protobuf length-delimited
        // kind used for a nested message.
        PARSER = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public final void write(Object obj, ProtoWriter2 protoWriter2) {
                MatchResult matchResult = (MatchResult) obj;
                protoWriter2.writeInt64(1, matchResult.code);
                protoWriter2.writeInt32(2, matchResult.matchRate);
                if (matchResult.message != null) {
                    protoWriter2.writeString(3, matchResult.message);
                }
            }

            @Override
            public final Object read(ProtoReader2 protoReader2) {
                MatchResult matchResult = new MatchResult();
                while (true) {
                    // A tag is the field number shifted left by 3 with the wire type in the low
                    // bits: 8 is field 1 as a varint, 16 is field 2 as a varint, and 26 is field 3
                    // length-delimited (3 << 3 | 2). Tag 0 means the input is used up.
                    int readTag = protoReader2.readTag();
                    if (readTag == 0) {
                        if (matchResult.message == null) {
                            matchResult.message = "";
                        }
                        return matchResult;
                    } else if (readTag == 8) {
                        matchResult.code = protoReader2.readInt64();
                    } else if (readTag == 16) {
                        matchResult.matchRate = protoReader2.readInt32();
                    } else if (readTag != 26) {
                        // An unrecognized tag is skipped and decoding goes on.
                        if (protoReader2.skipField()) continue;
                        // When skipField returns false the loop stops, and the fields read so far
                        // are still returned with the same empty-message default.
                        break;
                    } else {
                        // A repeated field 3 overwrites the earlier text, so the last one wins.
                        matchResult.message = protoReader2.readString();
                    }
                }
                if (matchResult.message == null) {
                    matchResult.message = "";
                }
                return matchResult;
            }

            @Override
            public final int computeSizeNoTag(Object obj) {
                MatchResult matchResult = (MatchResult) obj;
                int computeInt64Size = 0 + ProtoWriter2.computeInt64Size(1, matchResult.code);
                // A negative rate counts 10 bytes because an int32 is sign-extended to a 64-bit
                // varint; a rate of 300 counts 2 bytes, plus 1 for its tag.
                int computeUInt32SizeNoTag = computeInt64Size + (ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0)) + (matchResult.matchRate >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(matchResult.matchRate) : 10));
                if (matchResult.message != null) {
                    String str = matchResult.message;
                    int computeUInt32SizeNoTag2 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
                    int computeStringSizeNoTag = ProtoWriter2.computeStringSizeNoTag(str);
                    // The message costs its tag, a varint of its byte count, and the bytes, so a
                    // 5-byte message with a one-byte tag and length adds 7.
                    computeUInt32SizeNoTag += computeUInt32SizeNoTag2 + (ProtoWriter2.computeUInt32SizeNoTag(computeStringSizeNoTag) + computeStringSizeNoTag);
                }
                matchResult.cachedSize = computeUInt32SizeNoTag;
                return computeUInt32SizeNoTag;
            }
        };
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Gives message the same empty default that binary decoding applies, and leaves a non-null
     * message alone.
     */
    @Override
    public final void onStartObject() {
        if (this.message == null) {
            this.message = "";
        }
    }

    @Override
    public final int hashCode() {
        // Computed once and kept while nonzero, so a hash that works out to 0 is recomputed on
        // every call. The long code is folded into an int by xor of its two halves, as
        // Long.hashCode does.
        if (this.hashCode == 0) {
            this.hashCode = ((int) (this.code ^ (this.code >>> 32)) * 41 + this.matchRate) * 41 + (this.message != null ? this.message.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MatchResult)) {
            return false;
        }
        MatchResult matchResult = (MatchResult) obj;
        if (this.code != matchResult.code || this.matchRate != matchResult.matchRate || !equals2(this.message, matchResult.message)) {
            return false;
        }
        return true;
    }

    /**
     * Shallow copy of the three fields; hashCode and cachedSize are not copied, so the copy starts
     * with fresh values.
     */
    public final MatchResult copy() {
        MatchResult matchResult = new MatchResult();
        matchResult.code = this.code;
        matchResult.matchRate = this.matchRate;
        matchResult.message = this.message;
        return matchResult;
    }

    @Override
    public final String toJson() {
        return JSON_PARSER.toJson(this);
    }

    static {
        // The JSON keys are "code", "match_rate" and "message", and newMessage supplies the empty
        // instance that readField fills one key at a time.
        final MessageJsonAdapter<MatchResult> jsonAdapter = new MessageJsonAdapter() {

            @Override
            public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
                MatchResult matchResult = (MatchResult) baseMessage;
                int i = -1;
                // Each branch first checks the key's hash and then confirms with equals, so a
                // different key that shares a hash still falls to default. An unknown key leaves
                // the result unchanged.
                int hashCode = str.hashCode();
                if (hashCode != 3059181) {
                    if (hashCode != 954925063) {
                        if (hashCode == 1865187098 && str.equals("match_rate")) {
                            i = 1;
                        }
                    } else if (str.equals("message")) {
                        i = 2;
                    }
                } else if (str.equals("code")) {
                    i = 0;
                }
                switch (i) {
                    case 0:
                        matchResult.code = jsonReader.nextLong(0L);
                        return;
                    case 1:
                        matchResult.matchRate = jsonReader.nextInt(0);
                        return;
                    case 2:
                        matchResult.message = jsonReader.nextString();
                        return;
                    default:
                        return;
                }
            }

            @Override
            public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
                MatchResult matchResult = (MatchResult) baseMessage;
                // Code and match_rate are written even when zero, so a fresh MatchResult gives
                // code 0 and match_rate 0 and no message key.
                long j = matchResult.code;
                jsonWriter.name("code");
                jsonWriter.value(j);
                int i = matchResult.matchRate;
                jsonWriter.name("match_rate");
                jsonWriter.value(i);
                if (matchResult.message != null) {
                    jsonWriter.nameValue("message", matchResult.message);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new MatchResult();
            }
        };
        JSON_PARSER = jsonAdapter;
    }
}
