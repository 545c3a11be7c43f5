package app.model;

import java.io.Serializable;

/**
 * A user's membership: its level and kind, the plan it was bought on, the badge and the score it
 * gives.
 */
public final class VipInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<VipInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            VipInfo message = (VipInfo) object;
            int size = 0;
            if (message.vipLevel != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + VipLevel2.numberCodec.computeSizeNoTag(message.vipLevel);
            }
            if (message.level != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + VipLevel2.numberCodec.computeSizeNoTag(message.level);
            }
            if (message.vipType != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + VipLevel.schema.computeSizeNoTag(message.vipType);
            }
            if (message.vipLvl != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + VipLevel.schema.computeSizeNoTag(message.vipLvl);
            }
            if (message.badge != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.badge);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 1)) + 8;
            if (message.plan != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.plan.code);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            VipInfo message = (VipInfo) object;
            if (message.vipLevel != null) {
                writer.writeTag(1, 0);
                VipLevel2.numberCodec.write(message.vipLevel, writer);
            }
            if (message.level != null) {
                writer.writeTag(2, 0);
                VipLevel2.numberCodec.write(message.level, writer);
            }
            if (message.vipType != null) {
                writer.writeTag(3, 0);
                VipLevel.schema.write(message.vipType, writer);
            }
            if (message.vipLvl != null) {
                writer.writeTag(4, 0);
                VipLevel.schema.write(message.vipLvl, writer);
            }
            if (message.badge != null) {
                writer.writeMessage(5, message.badge, DisplayOption.PROTO);
            }
            writer.writeDouble(6, message.score);
            if (message.plan != null) {
                writer.writeInt32(7, message.plan.code);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            VipInfo message = new VipInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.vipLevel = (VipLevel2) VipLevel2.numberCodec.read(reader);
                        break;
                    case 16:
                        message.level = (VipLevel2) VipLevel2.numberCodec.read(reader);
                        break;
                    case 24:
                        message.vipType = (VipLevel) VipLevel.schema.read(reader);
                        break;
                    case 32:
                        message.vipLvl = (VipLevel) VipLevel.schema.read(reader);
                        break;
                    case 42:
                        message.badge = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 49:
                        message.score = reader.readDouble();
                        break;
                    case 56: {
                        int planCode = reader.readInt32();
                        message.plan = planCode + 1 >= 0 && planCode + 1 < VipPlan.allValues.length ? VipPlan.allValues[planCode + 1] : VipPlan.unknown_;
                        break;
                    }
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<VipInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new VipInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            VipInfo message = (VipInfo) object;
            switch (name) {
                case "vipLevel":
                    message.vipLevel = (VipLevel2) VipLevel2.nameCodec.read(reader, path);
                    break;
                case "level":
                    message.level = (VipLevel2) VipLevel2.nameCodec.read(reader, path);
                    break;
                case "vipType":
                    message.vipType = (VipLevel) VipLevel.protoSchema.read(reader, path);
                    break;
                case "vipLvl":
                    message.vipLvl = (VipLevel) VipLevel.protoSchema.read(reader, path);
                    break;
                case "badge":
                    message.badge = DisplayOption.JSON.read(reader, path);
                    break;
                case "score":
                    message.score = reader.nextDouble(0.0d);
                    break;
                case "plan":
                    message.plan = (VipPlan) VipPlan.jsonSchema.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            VipInfo message = (VipInfo) object;
            if (message.vipLevel != null) {
                writer.name("vipLevel");
                VipLevel2.nameCodec.write(message.vipLevel, writer, true);
            }
            if (message.level != null) {
                writer.name("level");
                VipLevel2.nameCodec.write(message.level, writer, true);
            }
            if (message.vipType != null) {
                writer.name("vipType");
                VipLevel.protoSchema.write(message.vipType, writer, true);
            }
            if (message.vipLvl != null) {
                writer.name("vipLvl");
                VipLevel.protoSchema.write(message.vipLvl, writer, true);
            }
            if (message.badge != null) {
                writer.name("badge");
                DisplayOption.JSON.write(message.badge, writer, true);
            }
            writer.name("score");
            writer.value(message.score);
            if (message.plan != null) {
                writer.name("plan");
                VipPlan.jsonSchema.write(message.plan, writer, true);
            }
        }
    };

    public VipLevel2 vipLevel;
    public VipLevel2 level;
    public VipLevel vipType;
    public VipLevel vipLvl;
    public DisplayOption badge;
    public double score;
    public VipPlan plan;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (vipLevel != null ? vipLevel.hashCode() : 0);
            result = result * 41 + (level != null ? level.hashCode() : 0);
            result = result * 41 + (vipType != null ? vipType.hashCode() : 0);
            result = result * 41 + (vipLvl != null ? vipLvl.hashCode() : 0);
            result = result * 41 + (badge != null ? badge.hashCode() : 0);
            result = result * 41 + Double.valueOf(score).hashCode();
            result = result * 41 + (plan != null ? plan.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VipInfo)) {
            return false;
        }
        VipInfo other = (VipInfo) obj;
        return equals2(vipLevel, other.vipLevel)
                && equals2(level, other.level)
                && equals2(vipType, other.vipType)
                && equals2(vipLvl, other.vipLvl)
                && equals2(badge, other.badge)
                && score == other.score
                && equals2(plan, other.plan);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public VipInfo copy() {
        VipInfo copy = new VipInfo();
        copy.vipLevel = vipLevel;
        copy.level = level;
        copy.vipType = vipType;
        copy.vipLvl = vipLvl;
        copy.badge = badge;
        copy.score = score;
        copy.plan = plan;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}
