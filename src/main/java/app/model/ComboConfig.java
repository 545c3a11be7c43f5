package app.model;

import java.io.Serializable;

/**
 * A gift of the live room's gift bar: its ids, price, tier, the combo and banner look (style,
 * colors, badge timing) and the resource (type and path: svga, video or stickFace) its effect
 * plays. Its codecs carry each field under the field's number in the order declared (proto) or
 * under its name (JSON); a String or message left null is not written.
 */
public final class ComboConfig extends BaseMessage<ComboConfig> implements Cloneable, Serializable {

    public static ProtoAdapter2<ComboConfig> ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ComboConfig message = (ComboConfig) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeStringSize(1, message.id);
            }
            if (message.giftId != null) {
                size += ProtoWriter2.computeStringSize(2, message.giftId);
            }
            if (message.giftCode != null) {
                size += ProtoWriter2.computeStringSize(3, message.giftCode);
            }
            if (message.type != null) {
                size += ProtoWriter2.computeStringSize(4, message.type);
            }
            if (message.path != null) {
                size += ProtoWriter2.computeStringSize(5, message.path);
            }
            if (message.url != null) {
                size += ProtoWriter2.computeStringSize(6, message.url);
            }
            size += ProtoWriter2.computeInt32Size(7, message.tier);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 1)) + 8;
            size += ProtoWriter2.computeInt32Size(9, message.count);
            size += ProtoWriter2.computeInt32Size(10, message.styleId);
            size += ProtoWriter2.computeInt32Size(11, message.style);
            size += ProtoWriter2.computeInt64Size(12, message.startDelay);
            size += ProtoWriter2.computeInt32Size(13, message.countdownTime);
            size += ProtoWriter2.computeInt64Size(14, message.duration);
            size += ProtoWriter2.computeInt32Size(15, message.minComboCount);
            if (message.colorStart != null) {
                size += ProtoWriter2.computeStringSize(16, message.colorStart);
            }
            if (message.colorEnd != null) {
                size += ProtoWriter2.computeStringSize(17, message.colorEnd);
            }
            if (message.textColor != null) {
                size += ProtoWriter2.computeStringSize(18, message.textColor);
            }
            if (message.stickerName != null) {
                size += ProtoWriter2.computeStringSize(19, message.stickerName);
            }
            if (message.animation != null) {
                size += ProtoWriter2.computeStringSize(20, message.animation);
            }
            if (message.sourceTag != null) {
                size += ProtoWriter2.computeStringSize(21, message.sourceTag);
            }
            if (message.localizedName != null) {
                int length = LocalizedName.parser.computeSize(message.localizedName);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(22, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ComboConfig message = (ComboConfig) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.giftId != null) {
                writer.writeString(2, message.giftId);
            }
            if (message.giftCode != null) {
                writer.writeString(3, message.giftCode);
            }
            if (message.type != null) {
                writer.writeString(4, message.type);
            }
            if (message.path != null) {
                writer.writeString(5, message.path);
            }
            if (message.url != null) {
                writer.writeString(6, message.url);
            }
            writer.writeInt32(7, message.tier);
            writer.writeDouble(8, message.price);
            writer.writeInt32(9, message.count);
            writer.writeInt32(10, message.styleId);
            writer.writeInt32(11, message.style);
            writer.writeInt64(12, message.startDelay);
            writer.writeInt32(13, message.countdownTime);
            writer.writeInt64(14, message.duration);
            writer.writeInt32(15, message.minComboCount);
            if (message.colorStart != null) {
                writer.writeString(16, message.colorStart);
            }
            if (message.colorEnd != null) {
                writer.writeString(17, message.colorEnd);
            }
            if (message.textColor != null) {
                writer.writeString(18, message.textColor);
            }
            if (message.stickerName != null) {
                writer.writeString(19, message.stickerName);
            }
            if (message.animation != null) {
                writer.writeString(20, message.animation);
            }
            if (message.sourceTag != null) {
                writer.writeString(21, message.sourceTag);
            }
            if (message.localizedName != null) {
                writer.writeMessage(22, message.localizedName, LocalizedName.parser);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            ComboConfig message = new ComboConfig();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 18:
                        message.giftId = reader.readString();
                        break;
                    case 26:
                        message.giftCode = reader.readString();
                        break;
                    case 34:
                        message.type = reader.readString();
                        break;
                    case 42:
                        message.path = reader.readString();
                        break;
                    case 50:
                        message.url = reader.readString();
                        break;
                    case 56:
                        message.tier = reader.readInt32();
                        break;
                    case 65:
                        message.price = reader.readDouble();
                        break;
                    case 72:
                        message.count = reader.readInt32();
                        break;
                    case 80:
                        message.styleId = reader.readInt32();
                        break;
                    case 88:
                        message.style = reader.readInt32();
                        break;
                    case 96:
                        message.startDelay = reader.readInt64();
                        break;
                    case 104:
                        message.countdownTime = reader.readInt32();
                        break;
                    case 112:
                        message.duration = reader.readInt64();
                        break;
                    case 120:
                        message.minComboCount = reader.readInt32();
                        break;
                    case 130:
                        message.colorStart = reader.readString();
                        break;
                    case 138:
                        message.colorEnd = reader.readString();
                        break;
                    case 146:
                        message.textColor = reader.readString();
                        break;
                    case 154:
                        message.stickerName = reader.readString();
                        break;
                    case 162:
                        message.animation = reader.readString();
                        break;
                    case 170:
                        message.sourceTag = reader.readString();
                        break;
                    case 178:
                        message.localizedName = reader.readMessage(LocalizedName.parser);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<ComboConfig> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ComboConfig();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ComboConfig message = (ComboConfig) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "giftId":
                    message.giftId = reader.nextString();
                    break;
                case "giftCode":
                    message.giftCode = reader.nextString();
                    break;
                case "type":
                    message.type = reader.nextString();
                    break;
                case "path":
                    message.path = reader.nextString();
                    break;
                case "url":
                    message.url = reader.nextString();
                    break;
                case "tier":
                    message.tier = reader.nextInt(0);
                    break;
                case "price":
                    message.price = reader.nextDouble(0.0);
                    break;
                case "count":
                    message.count = reader.nextInt(0);
                    break;
                case "styleId":
                    message.styleId = reader.nextInt(0);
                    break;
                case "style":
                    message.style = reader.nextInt(0);
                    break;
                case "startDelay":
                    message.startDelay = reader.nextLong(0L);
                    break;
                case "countdownTime":
                    message.countdownTime = reader.nextInt(0);
                    break;
                case "duration":
                    message.duration = reader.nextLong(0L);
                    break;
                case "minComboCount":
                    message.minComboCount = reader.nextInt(0);
                    break;
                case "colorStart":
                    message.colorStart = reader.nextString();
                    break;
                case "colorEnd":
                    message.colorEnd = reader.nextString();
                    break;
                case "textColor":
                    message.textColor = reader.nextString();
                    break;
                case "stickerName":
                    message.stickerName = reader.nextString();
                    break;
                case "animation":
                    message.animation = reader.nextString();
                    break;
                case "sourceTag":
                    message.sourceTag = reader.nextString();
                    break;
                case "localizedName":
                    message.localizedName = LocalizedName.jsonAdapter.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ComboConfig message = (ComboConfig) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.giftId != null) {
                writer.writeStringField("giftId", message.giftId);
            }
            if (message.giftCode != null) {
                writer.writeStringField("giftCode", message.giftCode);
            }
            if (message.type != null) {
                writer.writeStringField("type", message.type);
            }
            if (message.path != null) {
                writer.writeStringField("path", message.path);
            }
            if (message.url != null) {
                writer.writeStringField("url", message.url);
            }
            writer.name("tier");
            writer.value(message.tier);
            writer.name("price");
            writer.value(message.price);
            writer.name("count");
            writer.value(message.count);
            writer.name("styleId");
            writer.value(message.styleId);
            writer.name("style");
            writer.value(message.style);
            writer.name("startDelay");
            writer.value(message.startDelay);
            writer.name("countdownTime");
            writer.value(message.countdownTime);
            writer.name("duration");
            writer.value(message.duration);
            writer.name("minComboCount");
            writer.value(message.minComboCount);
            if (message.colorStart != null) {
                writer.writeStringField("colorStart", message.colorStart);
            }
            if (message.colorEnd != null) {
                writer.writeStringField("colorEnd", message.colorEnd);
            }
            if (message.textColor != null) {
                writer.writeStringField("textColor", message.textColor);
            }
            if (message.stickerName != null) {
                writer.writeStringField("stickerName", message.stickerName);
            }
            if (message.animation != null) {
                writer.writeStringField("animation", message.animation);
            }
            if (message.sourceTag != null) {
                writer.writeStringField("sourceTag", message.sourceTag);
            }
            if (message.localizedName != null) {
                writer.name("localizedName");
                LocalizedName.jsonAdapter.write(message.localizedName, writer, true);
            }
        }
    };

    public String id;
    public String giftId;
    public String giftCode;
    public String type;
    public String path;
    public String url;
    public int tier;
    public double price;
    public int count;
    public int styleId;
    public int style;
    public long startDelay;
    public int countdownTime;
    public long duration;
    public int minComboCount;
    public String colorStart;
    public String colorEnd;
    public String textColor;
    public String stickerName;
    public String animation;
    public String sourceTag;
    public LocalizedName localizedName;

    public ComboConfig() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (giftId != null ? giftId.hashCode() : 0);
            result = result * 41 + (giftCode != null ? giftCode.hashCode() : 0);
            result = result * 41 + (type != null ? type.hashCode() : 0);
            result = result * 41 + (path != null ? path.hashCode() : 0);
            result = result * 41 + (url != null ? url.hashCode() : 0);
            result = result * 41 + tier;
            result = result * 41 + Double.valueOf(price).hashCode();
            result = result * 41 + count;
            result = result * 41 + styleId;
            result = result * 41 + style;
            result = result * 41 + Long.valueOf(startDelay).hashCode();
            result = result * 41 + countdownTime;
            result = result * 41 + Long.valueOf(duration).hashCode();
            result = result * 41 + minComboCount;
            result = result * 41 + (colorStart != null ? colorStart.hashCode() : 0);
            result = result * 41 + (colorEnd != null ? colorEnd.hashCode() : 0);
            result = result * 41 + (textColor != null ? textColor.hashCode() : 0);
            result = result * 41 + (stickerName != null ? stickerName.hashCode() : 0);
            result = result * 41 + (animation != null ? animation.hashCode() : 0);
            result = result * 41 + (sourceTag != null ? sourceTag.hashCode() : 0);
            result = result * 41 + (localizedName != null ? localizedName.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComboConfig)) {
            return false;
        }
        ComboConfig other = (ComboConfig) obj;
        return equals2(id, other.id)
                && equals2(giftId, other.giftId)
                && equals2(giftCode, other.giftCode)
                && equals2(type, other.type)
                && equals2(path, other.path)
                && equals2(url, other.url)
                && tier == other.tier
                && price == other.price
                && count == other.count
                && styleId == other.styleId
                && style == other.style
                && startDelay == other.startDelay
                && countdownTime == other.countdownTime
                && duration == other.duration
                && minComboCount == other.minComboCount
                && equals2(colorStart, other.colorStart)
                && equals2(colorEnd, other.colorEnd)
                && equals2(textColor, other.textColor)
                && equals2(stickerName, other.stickerName)
                && equals2(animation, other.animation)
                && equals2(sourceTag, other.sourceTag)
                && equals2(localizedName, other.localizedName);
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
}
