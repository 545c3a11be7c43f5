/*
 * Carries live-feature settings: eight int32 limits and intervals, two boolean display flags and a
 * nested LicenseInfo. PARSER encodes these as protobuf fields 1 to 10, and JSON_PARSER maps them
 * to JSON keys with the same names. countdown, heartbeat, disabled and data exist only on the
 * device. The protobuf adapter ignores all four, the JSON adapter carries only heartbeat's
 * interval under heartbeatInterval, and equals and hashCode skip all four, while copy keeps them.
 * create, onStartObject and the protobuf reader each replace a missing license with
 * LicenseInfo.createDefault.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LiveConfig extends BaseMessage implements Cloneable, Serializable {
    /**
     * This field and the other int fields stay 0 when the input omits them, because neither reader
     * assigns them a fallback value.
     */
    public int livesRefreshInterval;
    public int liveSquareRefreshListInterval;
    public int liveSquareRefreshStateInterval;
    /**
     * When this is null, the protobuf writer leaves out field 4 and the JSON writer leaves out the
     * license key.
     */
    public LicenseInfo license;
    public int memberListMax;
    public int pushMaxTimes;
    public int roomSwipeGuideDuration;
    public boolean squareShowMemberCount;
    public boolean squareSummaryShowRedDotNumber;
    public int suggestRefreshInterval;
    /** Seconds the pre-live countdown runs; kept on the device, the server does not send it. */
    public int countdown = 5;
    /** The poll of a playing room (the answer's heartbeatInterval); null keeps the room's default. */
    public HeartbeatConfig heartbeat;
    /** Whether live is switched off for this user; the photo album's live entry stays hidden then. */
    public boolean disabled;

    /** A config with the defaults, for a room that has none of its own yet. */
    public static LiveConfig create() {
        LiveConfig config = new LiveConfig();
        // Only license is filled here; countdown keeps its initializer of 5 and every other field
        // keeps its Java default.
        config.onStartObject();
        return config;
    }

    public static ProtoAdapter2<LiveConfig> PARSER = new CachedSizeAdapter() {
        {
            // wireType 2 makes LiveConfig itself nestable as a length-delimited field of another
            // message.
            this.wireType = 2;
        }

        // Negative int32 values take 10 bytes as varints; bool fields always take one byte.
        @Override
        public int computeSizeNoTag(Object input) {
            LiveConfig value = (LiveConfig) input;
            int i = value.memberListMax;
            // Unlike in LicenseInfo, every int and bool field is counted and written even when it
            // is 0 or false. With all fields zero and no license, the total is 8 × (1 + 1) + 2 ×
            // (1 + 1) = 20 bytes, since the tags of fields 1 to 10 each fit in one byte.
            int size = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + 0;
            // For example, memberListMax = 300 needs a 2-byte varint, so field 1 costs 3 bytes,
            // while -1 costs 1 + 10 = 11.
            if (i >= 0) {
                i = ProtoWriter2.computeVarintSize(i);
            } else {
                i = 10;
            }
            size += i;
            i = value.suggestRefreshInterval;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
            if (i >= 0) {
                i = ProtoWriter2.computeVarintSize(i);
            } else {
                i = 10;
            }
            size += i;
            i = value.livesRefreshInterval;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
            if (i >= 0) {
                i = ProtoWriter2.computeVarintSize(i);
            } else {
                i = 10;
            }
            size += i;
            // A nested message costs its own size, a varint length prefix and the field-4 tag. A
            // default license of three empty strings is 6 bytes, so it adds 6 + 1 + 1 = 8 bytes,
            // which brings the all-zero total to 28.
            if (value.license != null) {
                LicenseInfo obj = value.license;
                i = LicenseInfo.PARSER.computeSizeNoTag(obj);
                size = (size + ProtoWriter2.computeVarintSize(i)) + i;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
            }
            i = value.pushMaxTimes;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
            if (i >= 0) {
                i = ProtoWriter2.computeVarintSize(i);
            } else {
                i = 10;
            }
            size += i;
            i = value.roomSwipeGuideDuration;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
            if (i >= 0) {
                i = ProtoWriter2.computeVarintSize(i);
            } else {
                i = 10;
            }
            size += i;
            i = value.liveSquareRefreshStateInterval;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0));
            if (i >= 0) {
                i = ProtoWriter2.computeVarintSize(i);
            } else {
                i = 10;
            }
            size += i;
            i = value.liveSquareRefreshListInterval;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0));
            if (i >= 0) {
                i = ProtoWriter2.computeVarintSize(i);
            } else {
                i = 10;
            }
            // Adds the last int and then fields 9 and 10, each a one-byte tag plus one byte for
            // the bool, and caches the sum in cachedSize.
            return value.cachedSize = ((size + i) + (ProtoWriter2.computeVarintSize(WireFormat.makeTag(9, 0)) + 1)) + (ProtoWriter2.computeVarintSize(WireFormat.makeTag(10, 0)) + 1);
        }

        @Override
        public void write(Object input, ProtoWriter2 writer) {
            LiveConfig value = (LiveConfig) input;
            // The write order 1 to 10 mirrors the sizing above. The only field that can be left
            // out is license, and only when it is null.
            writer.writeInt32(1, value.memberListMax);
            writer.writeInt32(2, value.suggestRefreshInterval);
            writer.writeInt32(3, value.livesRefreshInterval);
            if (value.license != null) {
                writer.writeMessage(4, value.license, LicenseInfo.PARSER);
            }
            writer.writeInt32(5, value.pushMaxTimes);
            writer.writeInt32(6, value.roomSwipeGuideDuration);
            writer.writeInt32(7, value.liveSquareRefreshStateInterval);
            writer.writeInt32(8, value.liveSquareRefreshListInterval);
            writer.writeBool(9, value.squareShowMemberCount);
            writer.writeBool(10, value.squareSummaryShowRedDotNumber);
        }

        // Tag 0 (end of input) or an unknown tag ends parsing.
        @Override
        public Object read(ProtoReader2 reader) {
            // A new LiveConfig starts with countdown 5 and with heartbeat and data null; nothing
            // on the wire changes those values.
            LiveConfig result = new LiveConfig();
            while (true) {
                // Each tag is field << 3 | wire type: 8, 16, 24 and 40 to 80 are fields 1–3 and
                // 5–10 as varints, and 34 is field 4 as a length-delimited message.
                switch (reader.readTag()) {
                    case 0:
                        // A message without field 4 still ends with a default license, so a parsed
                        // config always has one.
                        if (result.license == null) {
                            result.license = LicenseInfo.createDefault();
                        }
                        return result;
                    case 8:
                        result.memberListMax = reader.readInt32();
                        continue;
                    case 16:
                        result.suggestRefreshInterval = reader.readInt32();
                        continue;
                    case 24:
                        result.livesRefreshInterval = reader.readInt32();
                        continue;
                    case 34:
                        // A repeated field 4 replaces the license read earlier rather than merging
                        // with it.
                        result.license = reader.readMessage(LicenseInfo.PARSER);
                        continue;
                    case 40:
                        result.pushMaxTimes = reader.readInt32();
                        continue;
                    case 48:
                        result.roomSwipeGuideDuration = reader.readInt32();
                        continue;
                    case 56:
                        result.liveSquareRefreshStateInterval = reader.readInt32();
                        continue;
                    case 64:
                        result.liveSquareRefreshListInterval = reader.readInt32();
                        continue;
                    case 72:
                        result.squareShowMemberCount = reader.readBool();
                        continue;
                    case 80:
                        result.squareSummaryShowRedDotNumber = reader.readBool();
                        continue;
                    default:
                        if (result.license == null) {
                            result.license = LicenseInfo.createDefault();
                        }
                        return result;
                }
            }
        }
    };
    public static JsonAdapter<LiveConfig> JSON_PARSER = new MessageJsonAdapter() {
        @Override
        public BaseMessage newMessage() {
            return new LiveConfig();
        }

        @Override
        public void readField(BaseMessage input, String fieldName, JsonReader reader, String name) {
            LiveConfig value = (LiveConfig) input;
            // Keys must match exactly. Unknown keys return without touching the message.
            switch (fieldName) {
                case "liveSquareRefreshListInterval":
                    value.liveSquareRefreshListInterval = reader.readInt(0);
                    return;
                case "liveSquareRefreshStateInterval":
                    value.liveSquareRefreshStateInterval = reader.readInt(0);
                    return;
                case "livesRefreshInterval":
                    value.livesRefreshInterval = reader.readInt(0);
                    return;
                case "license":
                    // The nested object is parsed by LicenseInfo's JSON adapter, so inside it the
                    // URL key is spelled licenseURL.
                    value.license = LicenseInfo.JSON_PARSER.read(reader, name);
                    return;
                case "memberListMax":
                    value.memberListMax = reader.readInt(0);
                    return;
                case "pushMaxTimes":
                    value.pushMaxTimes = reader.readInt(0);
                    return;
                case "roomSwipeGuideDuration":
                    value.roomSwipeGuideDuration = reader.readInt(0);
                    return;
                case "squareShowMemberCount":
                    value.squareShowMemberCount = reader.readBoolean();
                    return;
                case "squareSummaryShowRedDotNumber":
                    value.squareSummaryShowRedDotNumber = reader.readBoolean();
                    return;
                case "suggestRefreshInterval":
                    value.suggestRefreshInterval = reader.readInt(0);
                    return;
                case "heartbeatInterval":
                    // Each heartbeatInterval key builds a fresh HeartbeatConfig that holds only
                    // intervalSeconds. It replaces any heartbeat set before, including one
                    // assigned in code.
                    value.heartbeat = new HeartbeatConfig();
                    value.heartbeat.intervalSeconds = reader.readInt(0);
                    return;
                default:
                    return;
            }
        }

        @Override
        public void writeField(BaseMessage input, JsonWriter writer) throws JsonException {
            LiveConfig value = (LiveConfig) input;
            // Ints and bools are always written, even when they are 0 or false. license and
            // heartbeat appear only when non-null, and countdown, disabled and data are never
            // written.
            int number = value.memberListMax;
            writer.writeFieldName("memberListMax");
            writer.writeNumber(number);
            number = value.suggestRefreshInterval;
            writer.writeFieldName("suggestRefreshInterval");
            writer.writeNumber(number);
            number = value.livesRefreshInterval;
            writer.writeFieldName("livesRefreshInterval");
            writer.writeNumber(number);
            if (value.license != null) {
                writer.writeFieldName("license");
                LicenseInfo.JSON_PARSER.write(value.license, writer, true);
            }
            number = value.pushMaxTimes;
            writer.writeFieldName("pushMaxTimes");
            writer.writeNumber(number);
            number = value.roomSwipeGuideDuration;
            writer.writeFieldName("roomSwipeGuideDuration");
            writer.writeNumber(number);
            number = value.liveSquareRefreshStateInterval;
            writer.writeFieldName("liveSquareRefreshStateInterval");
            writer.writeNumber(number);
            number = value.liveSquareRefreshListInterval;
            writer.writeFieldName("liveSquareRefreshListInterval");
            writer.writeNumber(number);
            boolean flag = value.squareShowMemberCount;
            writer.writeFieldName("squareShowMemberCount");
            writer.writeBoolean(flag);
            flag = value.squareSummaryShowRedDotNumber;
            writer.writeFieldName("squareSummaryShowRedDotNumber");
            writer.writeBoolean(flag);
            if (value.heartbeat != null) {
                writer.writeFieldName("heartbeatInterval");
                // Only intervalSeconds is written, under the same key readField reads, so a JSON
                // round trip keeps that one value of the HeartbeatConfig.
                writer.writeNumber(value.heartbeat.intervalSeconds);
            }
        }
    };

    @Override
    public final int hashCode() {
        // The ten wire fields are folded with multiplier 41, and each bool counts as 1231 or 1237,
        // as Boolean.hashCode does. The device-only fields do not contribute, which keeps this
        // consistent with equals. A nonzero result is cached in the inherited hashCode field.
        int result = this.hashCode;
        if (result == 0) {
            result = (((((((((((((result * 41) + this.memberListMax) * 41) + this.suggestRefreshInterval) * 41) + this.livesRefreshInterval) * 41) + (this.license != null ? this.license.hashCode() : 0)) * 41) + this.pushMaxTimes) * 41) + this.roomSwipeGuideDuration) * 41) + this.liveSquareRefreshStateInterval;
            this.hashCode = (this.squareSummaryShowRedDotNumber ? 1231 : 1237) + (((((result * 41) + this.liveSquareRefreshListInterval) * 41) + (this.squareShowMemberCount ? 1231 : 1237)) * 41);
            result = this.hashCode;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveConfig)) {
            return false;
        }
        LiveConfig that = (LiveConfig) obj;
        // This compares the same ten fields as hashCode, so two configs that differ only in
        // countdown, heartbeat, disabled or data are equal.
        if (this.memberListMax != that.memberListMax || this.suggestRefreshInterval != that.suggestRefreshInterval || this.livesRefreshInterval != that.livesRefreshInterval || !equals(this.license, that.license)) {
            return false;
        }
        if (this.pushMaxTimes == that.pushMaxTimes && this.roomSwipeGuideDuration == that.roomSwipeGuideDuration && this.liveSquareRefreshStateInterval == that.liveSquareRefreshStateInterval && this.liveSquareRefreshListInterval == that.liveSquareRefreshListInterval && this.squareShowMemberCount == that.squareShowMemberCount && this.squareSummaryShowRedDotNumber == that.squareSummaryShowRedDotNumber) {
            return true;
        }
        return false;
    }

    /**
     * license gets its own copy, and a null license stays null rather than becoming a default. The
     * other fields are copied as they are.
     */
    public final LiveConfig copy() {
        LiveConfig result = new LiveConfig();
        result.memberListMax = this.memberListMax;
        result.suggestRefreshInterval = this.suggestRefreshInterval;
        result.livesRefreshInterval = this.livesRefreshInterval;
        if (this.license != null) {
            result.license = this.license.copy();
        }
        result.pushMaxTimes = this.pushMaxTimes;
        result.roomSwipeGuideDuration = this.roomSwipeGuideDuration;
        result.liveSquareRefreshStateInterval = this.liveSquareRefreshStateInterval;
        result.liveSquareRefreshListInterval = this.liveSquareRefreshListInterval;
        result.squareShowMemberCount = this.squareShowMemberCount;
        result.squareSummaryShowRedDotNumber = this.squareSummaryShowRedDotNumber;
        // The device-only fields carry over as well, even though the adapters, equals and hashCode
        // all ignore them.
        result.countdown = this.countdown;
        result.heartbeat = this.heartbeat;
        result.disabled = this.disabled;
        result.data = this.data;
        return result;
    }

    @Override
    public final MessageNano toMessageNano() {
        // The result is a copy, so assigning fields on it leaves this config's own fields and its
        // license untouched.
        return copy();
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Only license needs a default here, because the primitive fields already have one.
        if (this.license == null) {
            this.license = LicenseInfo.createDefault();
        }
    }

    @Override
    public final String toJson() {
        return JSON_PARSER.toJson(this);
    }

    /** The live tab's part of the config: how its entry marks news. Not in the server's answer. */
    public Data data;

    /**
     * Data and Entry are plain holders with no adapter of their own, and copy passes data on by
     * reference.
     */
    public static final class Data implements Serializable {
        public Entry entry;
    }

    public static final class Entry implements Serializable {
        public BadgeType badgeType;
    }
}
