/*
 * Holds a session's update time, access token, user agent and hash, with protobuf and JSON codecs.
 * protoCodec writes updateTime as field 1 on every call and the three strings as fields 2 to 4
 * only when they are non-null. It reads them back without filling defaults, so absent strings stay
 * null. jsonCodec uses the keys update_time, accessToken, ua and hash, which differ in part from
 * the field names. copy, clone and toMessageNano share the same copy logic, and create is a plain
 * factory.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class SessionInfo extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<SessionInfo> protoCodec = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object val) {
            String value;
            int length;
            SessionInfo msg = (SessionInfo) val;
            // updateTime is counted in every case because write always emits it.
            int size = ProtoWriter2.int64Size(1, msg.updateTime) + 0;
            if (msg.accessToken != null) {
                value = msg.accessToken;
                length = ProtoWriter2.stringLength(value);
                // A string costs its tag, a varint length and its bytes. An 80-byte agent string
                // in field 3 takes 1 + 1 + 80 = 82 bytes.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0)) + (ProtoWriter2.varintSize(length) + length);
            }

            if (msg.userAgent != null) {
                value = msg.userAgent;
                length = ProtoWriter2.stringLength(value);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + (ProtoWriter2.varintSize(length) + length);
            }

            if (msg.hash != null) {
                value = msg.hash;
                length = ProtoWriter2.stringLength(value);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + (ProtoWriter2.varintSize(length) + length);
            }

            // Stores the size in cachedSize and also returns it.
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object val, ProtoWriter2 writer) {
            SessionInfo msg = (SessionInfo) val;
            writer.writeInt64(1, msg.updateTime);

            if (msg.accessToken != null) {
                String value = msg.accessToken;
                writer.writeString(2, value);
            }

            if (msg.userAgent != null) {
                String value = msg.userAgent;
                writer.writeString(3, value);
            }

            if (msg.hash != null) {
                String value = msg.hash;
                writer.writeString(4, value);
            }

        }

        // Known tags continue the loop. Any other tag falls out of the switch to the break below,
        // which ends decoding with the fields read so far. Tags 8, 18, 26 and 34 are fields 1 to
        // 4; 18 = 2 << 3 | 2 marks a length-delimited string.
        @Override
        public final Object read(ProtoReader2 reader) {
            SessionInfo msg = new SessionInfo();
            while (true) {
                int tag = reader.readTag();
                if (tag == 0) break;
                switch (tag) {
                    case 8: {
                        msg.updateTime = reader.readInt64();
                        continue;
                    }

                    case 18: {
                        msg.accessToken = reader.readString();
                        continue;
                    }

                    case 26: {
                        msg.userAgent = reader.readString();
                        continue;
                    }

                    case 34: {
                        msg.hash = reader.readString();
                        continue;
                    }
                }

                break;
            }

            // Strings that were not present stay null. Unlike GiftRecord's read, no empty-string
            // defaults are applied.
            return msg;
        }
    };
    public static JsonAdapter<SessionInfo> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage val, String fieldName, JsonReader reader, String version) {
            SessionInfo msg = (SessionInfo) val;
            // Matches the key in two steps: a switch on its hashCode, then equals inside each
            // case, because different strings can share a hash. An index of -1 means the key is
            // ignored.
            int index = -1;
            switch (fieldName.hashCode()) {
                case -1042689291: {
                    if (fieldName.equals("accessToken")) {
                        index = 1;
                        break;
                    } else {
                        index = -1;
                        break;
                    }
                }

                case -573446013: {
                    // The JSON key is update_time, not updateTime, so a key spelled like the field
                    // name falls to index -1.
                    if (fieldName.equals("update_time")) {
                        index = 0;
                        break;
                    } else {
                        index = -1;
                        break;
                    }
                }

                case 3724: {
                    // userAgent travels under the short key ua.
                    if (fieldName.equals("ua")) {
                        index = 2;
                        break;
                    } else {
                        index = -1;
                        break;
                    }
                }

                case 3195150: {
                    if (fieldName.equals("hash")) {
                        index = 3;
                        break;
                    } else {
                        index = -1;
                        break;
                    }
                }

                default:
                    break;
            }

            switch (index) {
                case 0: {
                    msg.updateTime = reader.nextLong(0L);
                    break;
                }

                case 1: {
                    msg.accessToken = reader.nextString();
                    break;
                }

                case 2: {
                    msg.userAgent = reader.nextString();
                    break;
                }

                case 3: {
                    msg.hash = reader.nextString();
                    break;
                }
            }

        }

        // Always writes update_time, and each string only when it is non-null. A freshly
        // constructed session therefore yields only update_time.
        @Override
        public final void writeField(BaseMessage val, JsonWriter writer) throws JsonException {
            SessionInfo msg = (SessionInfo) val;
            long updateTime = msg.updateTime;
            writer.writeName("update_time");
            writer.writeLong(updateTime);
            if (msg.accessToken != null) {
                String value = msg.accessToken;
                writer.writeString("accessToken", value);
            }

            if (msg.userAgent != null) {
                String value = msg.userAgent;
                writer.writeString("ua", value);
            }

            if (msg.hash != null) {
                String value = msg.hash;
                writer.writeString("hash", value);
            }

        }

        @Override
        public final BaseMessage newMessage() {
            return new SessionInfo();
        }
    };
    public String accessToken;
    public String hash;
    public String userAgent;
    /**
     * Proto field 1, and JSON key update_time.
     */
    public long updateTime;

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }

    /**
     * Nothing needs a default, since absent strings are meant to stay null.
     */
    @Override
    public final void onStartObject() {
    }

    /**
     * Combines updateTime's folded halves with the three strings' hashes using multiplier 41, with
     * null counting as 0. The result is cached while it is nonzero.
     */
    @Override
    public final int hashCode() {
        int iRet = this.hashCode;
        if (iRet == 0) {
            iRet = (int) (this.updateTime ^ (this.updateTime >>> 32));
            iRet = iRet * 41 + (this.accessToken != null ? this.accessToken.hashCode() : 0);
            iRet *= 41;
            iRet += this.userAgent != null ? this.userAgent.hashCode() : 0;
            iRet *= 41;
            this.hashCode = iRet + (this.hash != null ? this.hash.hashCode() : 0);
        }

        return this.hashCode;
    }

    /**
     * Compares updateTime first, then accessToken, userAgent and hash with the null-aware equals2,
     * returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object object) {
        String mine;
        boolean result = true;
        if (object == this) {
            return true;
        } else if (!(object instanceof SessionInfo)) {
            return false;
        } else {
            SessionInfo other = (SessionInfo) object;
            if (this.updateTime == other.updateTime) {
                mine = this.accessToken;
                String theirs = other.accessToken;
                if (equals2(mine, theirs)) {
                    mine = this.userAgent;
                    theirs = other.userAgent;
                    if (equals2(mine, theirs)) {
                        mine = this.hash;
                        theirs = other.hash;
                        if (!equals2(mine, theirs)) {
                            result = false;
                        }

                        return result;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Copies all four fields. The string references are shared, not duplicated.
     */
    public final SessionInfo copy() {
        SessionInfo copy = new SessionInfo();
        copy.updateTime = this.updateTime;
        copy.accessToken = this.accessToken;
        copy.userAgent = this.userAgent;
        copy.hash = this.hash;
        return copy;
    }

    /**
     * Returns a new session whose strings are null and whose updateTime is 0.
     */
    public static SessionInfo create() {
        return new SessionInfo();
    }
}
