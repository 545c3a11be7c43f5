/*
 * Pairs two ScoreDetail values, allSee and otherSee, and converts them to and from a
 * protobuf-style binary form and JSON. The static codec sizes, writes and parses them as nested
 * fields 1 and 2, handing each to ScoreDetail.protoCodec. jsonCodec maps them to the keys
 * "all_see" and "other_see" through ScoreDetail.jsonCodec. Parsing, onStartObject and withDefaults
 * replace null fields with ScoreDetail.newInstance(). Equality compares both fields, and the hash
 * is cached on first use. clone, toMessageNano and copy all return a deep copy built with
 * ScoreDetail.copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class SeeCounters extends BaseMessage implements Cloneable, Serializable {
    /**
     * Binary codec for SeeCounters. wireType 2 is the protobuf length-delimited type, which nested
     * messages use.
     */
    public static ProtoAdapter2<SeeCounters> codec = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            int i;
            SeeCounters seeCounters = (SeeCounters) obj;
            if (seeCounters.allSee != null) {
                ScoreDetail scoreDetail = seeCounters.allSee;
                int computeSizeNoTag = ScoreDetail.protoCodec.computeSizeNoTag(scoreDetail);
                // The tag size is counted with wire type 0, but only the field number sets a tag's
                // varint length. The count therefore matches tag 10, which read accepts.
                i = ProtoWriter2.computeRawVarint32Size(computeSizeNoTag) + computeSizeNoTag + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
            } else {
                i = 0;
            }
            if (seeCounters.otherSee != null) {
                ScoreDetail scoreDetail2 = seeCounters.otherSee;
                int computeSizeNoTag = ScoreDetail.protoCodec.computeSizeNoTag(scoreDetail2);
                i = i + ProtoWriter2.computeRawVarint32Size(computeSizeNoTag) + computeSizeNoTag + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            seeCounters.cachedSize = i;
            return i;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            SeeCounters seeCounters = (SeeCounters) obj;
            if (seeCounters.allSee != null) {
                protoWriter2.writeMessage(1, seeCounters.allSee, ScoreDetail.protoCodec);
            }
            if (seeCounters.otherSee != null) {
                protoWriter2.writeMessage(2, seeCounters.otherSee, ScoreDetail.protoCodec);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader) {
            SeeCounters seeCounters = new SeeCounters();
            while (true) {
                int readTag = protoReader.readTag();
                switch (readTag) {
                    case 0:
                        // Any field still null gets a fresh ScoreDetail.newInstance(). Empty input
                        // therefore yields two default details, not nulls.
                        if (seeCounters.allSee == null) {
                            seeCounters.allSee = ScoreDetail.newInstance();
                        }
                        if (seeCounters.otherSee == null) {
                            seeCounters.otherSee = ScoreDetail.newInstance();
                        }
                        return seeCounters;
                    case 10:
                        seeCounters.allSee = protoReader.readMessage(ScoreDetail.protoCodec);
                        break;
                    case 18:
                        seeCounters.otherSee = protoReader.readMessage(ScoreDetail.protoCodec);
                        break;
                    // An unknown tag returns the message parsed so far, with the same defaults
                    // filled in as for tag 0.
                    default:
                        if (seeCounters.allSee == null) {
                            seeCounters.allSee = ScoreDetail.newInstance();
                        }
                        if (seeCounters.otherSee == null) {
                            seeCounters.otherSee = ScoreDetail.newInstance();
                        }
                        return seeCounters;
                }
            }
        }
    };
    /** The proto codec under the name ScoreResult uses. */
    public static ProtoAdapter2<SeeCounters> protoCodec = codec;

    public static JsonAdapter<SeeCounters> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String typeName) {
            int i;
            SeeCounters seeCounters = (SeeCounters) message;
            switch (fieldName.hashCode()) {
                case -1945541980:
                    if (fieldName.equals("other_see")) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                case -911823691:
                    if (fieldName.equals("all_see")) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 0:
                    seeCounters.allSee = ScoreDetail.jsonCodec.read(reader, typeName);
                    return;
                case 1:
                    seeCounters.otherSee = ScoreDetail.jsonCodec.read(reader, typeName);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter jsonWriter) throws JsonException {
            SeeCounters seeCounters = (SeeCounters) message;
            if (seeCounters.allSee != null) {
                jsonWriter.name("all_see");
                ScoreDetail.jsonCodec.write(seeCounters.allSee, jsonWriter, true);
            }
            if (seeCounters.otherSee != null) {
                jsonWriter.name("other_see");
                ScoreDetail.jsonCodec.write(seeCounters.otherSee, jsonWriter, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new SeeCounters();
        }
    };
    /**
     * Wire field 1 and JSON key "all_see"; null means absent.
     */
    public ScoreDetail allSee;
    /**
     * Wire field 2 and JSON key "other_see"; null means absent.
     */
    public ScoreDetail otherSee;

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.allSee == null) {
            this.allSee = ScoreDetail.newInstance();
        }
        if (this.otherSee == null) {
            this.otherSee = ScoreDetail.newInstance();
        }
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = (this.allSee != null ? this.allSee.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.otherSee != null ? this.otherSee.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SeeCounters)) {
            return false;
        }
        SeeCounters seeCounters = (SeeCounters) obj;
        return equals2(this.allSee, seeCounters.allSee) && equals2(this.otherSee, seeCounters.otherSee);
    }

    /**
     * Deep copy: each non-null ScoreDetail is duplicated with its own copy(), and null fields stay
     * null.
     */
    public final SeeCounters copy() {
        SeeCounters seeCounters = new SeeCounters();
        if (this.allSee != null) {
            seeCounters.allSee = this.allSee.copy();
        }
        if (this.otherSee != null) {
            seeCounters.otherSee = this.otherSee.copy();
        }
        return seeCounters;
    }

    /**
     * A fresh instance has both fields null, so both receive ScoreDetail.newInstance().
     */
    public static SeeCounters withDefaults() {
        SeeCounters seeCounters = new SeeCounters();
        if (seeCounters.allSee == null) {
            seeCounters.allSee = ScoreDetail.newInstance();
        }
        if (seeCounters.otherSee == null) {
            seeCounters.otherSee = ScoreDetail.newInstance();
        }
        return seeCounters;
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }
}
