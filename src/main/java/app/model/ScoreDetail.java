/*
 * Holds six int32 values and converts them between protobuf fields 1 to 6 and JSON keys of the
 * same names, through two static adapters. Both adapters write every field every time, zeros
 * included. The proto read stops at end of input or at the first tag it does not list. Because
 * every field is a primitive, no null defaults are needed: onStartObject does nothing, and
 * newInstance, createDefault and createEmpty each return a fresh all-zero instance. equals and
 * hashCode cover all six fields, and copy, clone and toMessageNano return a new instance.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ScoreDetail extends BaseMessage implements Cloneable, Serializable {
    /**
     * ScoreResult uses this adapter to size, write and read its field 1.
     */
    public static ProtoAdapter2<ScoreDetail> protoCodec = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the length-delimited form this message takes when it is embedded
            // as a field of another message.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            // Each field costs a 1-byte tag plus its varint and none is skipped, so the smallest
            // size is 12. Example: score 5, change -3 and the rest 0 give 2 + 11 + 2 + 2 + 2 + 2 =
            // 21.
            int size = 0;
            final ScoreDetail _m = (ScoreDetail) message;
            {
                final int _v = _m.score;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                // A negative value is sign-extended to 64 bits before varint encoding, which
                // always takes 10 bytes.
                final int _vs = (_v >= 0) ? ProtoWriter2.computeVarintSize(_v) : 10;
                size += _tag + _vs;
            }
            {
                final int _v = _m.change;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                final int _vs = (_v >= 0) ? ProtoWriter2.computeVarintSize(_v) : 10;
                size += _tag + _vs;
            }
            {
                final int _v = _m.percentile;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
                final int _vs = (_v >= 0) ? ProtoWriter2.computeVarintSize(_v) : 10;
                size += _tag + _vs;
            }
            {
                final int _v = _m.firstScore;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
                final int _vs = (_v >= 0) ? ProtoWriter2.computeVarintSize(_v) : 10;
                size += _tag + _vs;
            }
            {
                final int _v = _m.weight;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
                final int _vs = (_v >= 0) ? ProtoWriter2.computeVarintSize(_v) : 10;
                size += _tag + _vs;
            }
            {
                final int _v = _m.value;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
                final int _vs = (_v >= 0) ? ProtoWriter2.computeVarintSize(_v) : 10;
                size += _tag + _vs;
            }
            // Saves the total on the message, so cachedSize reflects the fields as they stood at
            // this call.
            _m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 stream) {
            final ScoreDetail _m = (ScoreDetail) message;
            // Every field is written even when 0, which matches the size pass counting each one.
            stream.writeInt32(1, _m.score);
            stream.writeInt32(2, _m.change);
            stream.writeInt32(3, _m.percentile);
            stream.writeInt32(4, _m.firstScore);
            stream.writeInt32(5, _m.weight);
            stream.writeInt32(6, _m.value);
        }

        @Override
        public final Object read(ProtoReader2 stream) {
            final ScoreDetail _m = new ScoreDetail();
            while (true) {
                // Tags 8 to 48 are each field number shifted left 3 bits with wire type 0
                // (varint); for example, field 4 is 4<<3 = 32.
                final int _tag = stream.readTag();
                switch (_tag) {
                    // End of input; there is nothing to default, since int fields already start at
                    // 0.
                    case 0:
                        return _m;
                    case 8: // 1 int32
                        _m.score = stream.readInt32();
                        continue;
                    case 16: // 2 int32
                        _m.change = stream.readInt32();
                        continue;
                    case 24: // 3 int32
                        _m.percentile = stream.readInt32();
                        continue;
                    case 32: // 4 int32
                        _m.firstScore = stream.readInt32();
                        continue;
                    case 40: // 5 int32
                        _m.weight = stream.readInt32();
                        continue;
                    case 48: // 6 int32
                        _m.value = stream.readInt32();
                        continue;
                    // Any unlisted tag ends the read, and fields that would follow it stay 0.
                    default:
                        return _m;
                }
            }
        }
    };

    public static JsonAdapter<ScoreDetail> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage msg, String key, JsonReader reader, String name) {
            final ScoreDetail _m = (ScoreDetail) msg;
            // An unlisted key leaves the message unchanged.
            switch (key) {
                case "score":
                    _m.score = reader.nextInt(0);
                    return;
                case "change":
                    _m.change = reader.nextInt(0);
                    return;
                case "percentile":
                    _m.percentile = reader.nextInt(0);
                    return;
                case "firstScore":
                    _m.firstScore = reader.nextInt(0);
                    return;
                case "weight":
                    _m.weight = reader.nextInt(0);
                    return;
                case "value":
                    _m.value = reader.nextInt(0);
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            // All six names are written every time, so even an all-zero detail produces six keys.
            final ScoreDetail _m = (ScoreDetail) msg;
            {
                final int _v = _m.score;
                writer.writeName("score");
                writer.writeInt(_v);
            }
            {
                final int _v = _m.change;
                writer.writeName("change");
                writer.writeInt(_v);
            }
            {
                final int _v = _m.percentile;
                writer.writeName("percentile");
                writer.writeInt(_v);
            }
            {
                final int _v = _m.firstScore;
                writer.writeName("firstScore");
                writer.writeInt(_v);
            }
            {
                final int _v = _m.weight;
                writer.writeName("weight");
                writer.writeInt(_v);
            }
            {
                final int _v = _m.value;
                writer.writeName("value");
                writer.writeInt(_v);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ScoreDetail();
        }
    };

    /** The codecs under the other names the messages that hold a ScoreDetail use. */
    public static ProtoAdapter2<ScoreDetail> schema = protoCodec;
    /**
     * Each alias copies the reference once, at class initialisation. The fields are not final, so
     * reassigning protoCodec or jsonCodec later leaves these names on the earlier adapters.
     */
    public static ProtoAdapter2<ScoreDetail> codec = protoCodec;
    public static JsonAdapter<ScoreDetail> jsonMapper = jsonCodec;
    public static ProtoAdapter2<ScoreDetail> PARSER = protoCodec;
    public static JsonAdapter<ScoreDetail> JSON_PARSER = jsonCodec;

    public ScoreDetail() {
    }

    public int score;
    public int change;
    public int percentile;
    public int firstScore;
    public int weight;
    public int value;

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field and computed only while that field is
        // 0. An all-zero detail hashes to 0 and is recomputed on every call. With score 1 and the
        // rest 0, the result is 41^5 = 115856201.
        if (hashCode == 0) {
            hashCode = (hashCode * 41 + score);
            hashCode = (hashCode * 41 + change);
            hashCode = (hashCode * 41 + percentile);
            hashCode = (hashCode * 41 + firstScore);
            hashCode = (hashCode * 41 + weight);
            hashCode = (hashCode * 41 + value);
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ScoreDetail))
            return false;
        final ScoreDetail other = (ScoreDetail) o;
        if (score != other.score)
            return false;
        if (change != other.change)
            return false;
        if (percentile != other.percentile)
            return false;
        if (firstScore != other.firstScore)
            return false;
        if (weight != other.weight)
            return false;
        if (value != other.value)
            return false;
        return true;
    }

    @Override
    public final String toJson() {
        return ScoreDetail.jsonCodec.toJson(this);
    }

    @Override
    public final void onStartObject() {
    }

    /**
     * All six ints are copied by value, so the new detail shares no state with this one.
     */
    public final ScoreDetail copy() {
        final ScoreDetail m = new ScoreDetail();
        m.score = score;
        m.change = change;
        m.percentile = percentile;
        m.firstScore = firstScore;
        m.weight = weight;
        m.value = value;
        return m;
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    public static ScoreDetail newInstance() {
        return new ScoreDetail();
    }

    /**
     * Same as newInstance, as is createEmpty. ScoreResult calls newInstance when it fills a
     * missing score.
     */
    public static ScoreDetail createDefault() {
        return newInstance();
    }

    public static ScoreDetail createEmpty() {
        return newInstance();
    }
}
