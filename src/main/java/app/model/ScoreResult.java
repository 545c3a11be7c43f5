/*
 * Groups a ScoreDetail, a UserStats2 and a SeeCounters, and converts them to protobuf fields 1 to
 * 3 and to the JSON keys score, normal and punishment. Each nested part is sized, written and read
 * by its own type's adapter, so the outer adapters only add the tag and length around it. After a
 * proto read, onStartObject or withDefaults, any missing part is replaced with a default instance.
 * equals, hashCode and copy each go through the three parts in turn.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ScoreResult extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<ScoreResult> protoCodec = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            // For each non-null part, adds its tag, a length prefix and the nested size from its
            // adapter; that call also sets the part's own cachedSize. Example: an all-zero
            // ScoreDetail is 12 bytes, so field 1 adds 1 + 1 + 12 = 14.
            int size = 0;
            final ScoreResult _m = (ScoreResult) message;
            if (_m.score != null) {
                final ScoreDetail _v = _m.score;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                final int _vs = ScoreDetail.protoCodec.computeSizeNoTag(_v);
                size += _tag + ProtoWriter2.computeVarintSize(_vs) + _vs;
            }
            if (_m.normal != null) {
                final UserStats2 _v = _m.normal;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                final int _vs = UserStats2.wireCoder.computeSizeNoTag(_v);
                size += _tag + ProtoWriter2.computeVarintSize(_vs) + _vs;
            }
            if (_m.punishment != null) {
                final SeeCounters _v = _m.punishment;
                final int _tag = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
                final int _vs = SeeCounters.protoCodec.computeSizeNoTag(_v);
                size += _tag + ProtoWriter2.computeVarintSize(_vs) + _vs;
            }
            _m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 stream) {
            final ScoreResult _m = (ScoreResult) message;
            // A null part is left out rather than written empty, matching the size pass, which
            // counts nothing for it.
            if (_m.score != null) {
                stream.writeMessage(1, _m.score, ScoreDetail.protoCodec);
            }
            if (_m.normal != null) {
                stream.writeMessage(2, _m.normal, UserStats2.wireCoder);
            }
            if (_m.punishment != null) {
                stream.writeMessage(3, _m.punishment, SeeCounters.protoCodec);
            }
        }

        @Override
        public final Object read(ProtoReader2 stream) {
            final ScoreResult _m = new ScoreResult();
            while (true) {
                // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2 (length-delimited), that
                // is, n<<3|2.
                final int _tag = stream.readTag();
                switch (_tag) {
                    // At end of input, any part absent from the stream gets a default instance, so
                    // a decoded ScoreResult has no null fields.
                    case 0:
                        if (_m.score == null) {
                            _m.score = ScoreDetail.newInstance();
                        }
                        if (_m.normal == null) {
                            _m.normal = UserStats2.createDefault();
                        }
                        if (_m.punishment == null) {
                            _m.punishment = SeeCounters.withDefaults();
                        }
                        return _m;
                    case 10: // 1 ScoreDetail
                        _m.score = stream.readMessage(ScoreDetail.protoCodec);
                        continue;
                    case 18: // 2 UserStats2
                        _m.normal = stream.readMessage(UserStats2.wireCoder);
                        continue;
                    case 26: // 3 SeeCounters
                        _m.punishment = stream.readMessage(SeeCounters.protoCodec);
                        continue;
                    // Any unlisted tag ends the read with the same defaults, so parts that would
                    // follow it become defaults instead of being read.
                    default:
                        if (_m.score == null) {
                            _m.score = ScoreDetail.newInstance();
                        }
                        if (_m.normal == null) {
                            _m.normal = UserStats2.createDefault();
                        }
                        if (_m.punishment == null) {
                            _m.punishment = SeeCounters.withDefaults();
                        }
                        return _m;
                }
            }
        }
    };

    /** The proto codec under the name the messages that hold a ScoreResult use. */
    public static ProtoAdapter2<ScoreResult> codec = protoCodec;

    public static JsonAdapter<ScoreResult> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage msg, String key, JsonReader reader, String name) {
            final ScoreResult _m = (ScoreResult) msg;
            // Each key is handed to that part's JSON adapter along with the same reader and name;
            // an unlisted key leaves the message unchanged.
            switch (key) {
                case "score":
                    _m.score = ScoreDetail.jsonCodec.read(reader, name);
                    return;
                case "normal":
                    _m.normal = UserStats2.jsonCoder.read(reader, name);
                    return;
                case "punishment":
                    _m.punishment = SeeCounters.jsonCodec.read(reader, name);
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            final ScoreResult _m = (ScoreResult) msg;
            // A null part is left out of the JSON; a present part is written under its key by its
            // own adapter.
            if (_m.score != null) {
                final ScoreDetail _v = _m.score;
                writer.writeName("score");
                ScoreDetail.jsonCodec.write(_v, writer, true);
            }
            if (_m.normal != null) {
                final UserStats2 _v = _m.normal;
                writer.writeName("normal");
                UserStats2.jsonCoder.write(_v, writer, true);
            }
            if (_m.punishment != null) {
                final SeeCounters _v = _m.punishment;
                writer.writeName("punishment");
                SeeCounters.jsonCodec.write(_v, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ScoreResult();
        }
    };

    public ScoreResult() {
    }

    public ScoreDetail score;
    public UserStats2 normal;
    public SeeCounters punishment;

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field while that field is nonzero. It
        // combines the three nested hashes, with a null part counting as 0.
        if (hashCode == 0) {
            hashCode = (hashCode * 41 + (score != null ? score.hashCode() : 0));
            hashCode = (hashCode * 41 + (normal != null ? normal.hashCode() : 0));
            hashCode = (hashCode * 41 + (punishment != null ? punishment.hashCode() : 0));
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ScoreResult))
            return false;
        final ScoreResult other = (ScoreResult) o;
        // Each part is compared with equals2, so the nested types' own equality decides the
        // result.
        if (!equals2(score, other.score))
            return false;
        if (!equals2(normal, other.normal))
            return false;
        if (!equals2(punishment, other.punishment))
            return false;
        return true;
    }

    @Override
    public final String toJson() {
        return ScoreResult.jsonCodec.toJson(this);
    }

    @Override
    public final void onStartObject() {
        if (score == null) {
            score = ScoreDetail.newInstance();
        }
        if (normal == null) {
            normal = UserStats2.createDefault();
        }
        if (punishment == null) {
            punishment = SeeCounters.withDefaults();
        }
    }

    public final ScoreResult copy() {
        final ScoreResult m = new ScoreResult();
        // Each non-null part is copied through its own copy(), so the result shares no ScoreDetail
        // with this one. A null part stays null here rather than receiving a default.
        if (score != null) {
            m.score = score.copy();
        }
        if (normal != null) {
            m.normal = normal.copy();
        }
        if (punishment != null) {
            m.punishment = punishment.copy();
        }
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

    public static ScoreResult withDefaults() {
        // Gives an instance whose three parts are all non-null defaults, by running onStartObject
        // on a fresh object.
        final ScoreResult msg = new ScoreResult();
        msg.onStartObject();
        return msg;
    }
}
