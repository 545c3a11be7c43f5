package app.model;

import java.io.Serializable;

/**
 * One gift sent in a live room as the gift banner shows it: the gift (id, tier, animation), who sent
 * it (senderId, userId, userName, avatarUrl), its combo count and the key and group key that merge
 * repeats of it into one banner. Its codecs carry each field under the field's number in the order
 * declared (proto) or under its name (JSON); a String left null is not written.
 */
public final class ComboEntry extends BaseMessage<ComboEntry> implements Cloneable, Serializable {

    public static ProtoAdapter2<ComboEntry> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ComboEntry message = (ComboEntry) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeStringSize(1, message.id);
            }
            if (message.key != null) {
                size += ProtoWriter2.computeStringSize(2, message.key);
            }
            if (message.groupKey != null) {
                size += ProtoWriter2.computeStringSize(3, message.groupKey);
            }
            if (message.kind != null) {
                size += ProtoWriter2.computeStringSize(4, message.kind);
            }
            size += ProtoWriter2.computeInt32Size(5, message.tier);
            size += ProtoWriter2.computeInt32Size(6, message.position);
            size += ProtoWriter2.computeInt32Size(7, message.count);
            size += ProtoWriter2.computeInt32Size(8, message.comboCount);
            if (message.senderId != null) {
                size += ProtoWriter2.computeStringSize(9, message.senderId);
            }
            if (message.userId != null) {
                size += ProtoWriter2.computeStringSize(10, message.userId);
            }
            if (message.userName != null) {
                size += ProtoWriter2.computeStringSize(11, message.userName);
            }
            if (message.avatarUrl != null) {
                size += ProtoWriter2.computeStringSize(12, message.avatarUrl);
            }
            if (message.animation != null) {
                size += ProtoWriter2.computeStringSize(13, message.animation);
            }
            if (message.sourceTag != null) {
                size += ProtoWriter2.computeStringSize(14, message.sourceTag);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ComboEntry message = (ComboEntry) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.key != null) {
                writer.writeString(2, message.key);
            }
            if (message.groupKey != null) {
                writer.writeString(3, message.groupKey);
            }
            if (message.kind != null) {
                writer.writeString(4, message.kind);
            }
            writer.writeInt32(5, message.tier);
            writer.writeInt32(6, message.position);
            writer.writeInt32(7, message.count);
            writer.writeInt32(8, message.comboCount);
            if (message.senderId != null) {
                writer.writeString(9, message.senderId);
            }
            if (message.userId != null) {
                writer.writeString(10, message.userId);
            }
            if (message.userName != null) {
                writer.writeString(11, message.userName);
            }
            if (message.avatarUrl != null) {
                writer.writeString(12, message.avatarUrl);
            }
            if (message.animation != null) {
                writer.writeString(13, message.animation);
            }
            if (message.sourceTag != null) {
                writer.writeString(14, message.sourceTag);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            ComboEntry message = new ComboEntry();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 18:
                        message.key = reader.readString();
                        break;
                    case 26:
                        message.groupKey = reader.readString();
                        break;
                    case 34:
                        message.kind = reader.readString();
                        break;
                    case 40:
                        message.tier = reader.readInt32();
                        break;
                    case 48:
                        message.position = reader.readInt32();
                        break;
                    case 56:
                        message.count = reader.readInt32();
                        break;
                    case 64:
                        message.comboCount = reader.readInt32();
                        break;
                    case 74:
                        message.senderId = reader.readString();
                        break;
                    case 82:
                        message.userId = reader.readString();
                        break;
                    case 90:
                        message.userName = reader.readString();
                        break;
                    case 98:
                        message.avatarUrl = reader.readString();
                        break;
                    case 106:
                        message.animation = reader.readString();
                        break;
                    case 114:
                        message.sourceTag = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<ComboEntry> JSON_MAPPER = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ComboEntry();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ComboEntry message = (ComboEntry) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "key":
                    message.key = reader.nextString();
                    break;
                case "groupKey":
                    message.groupKey = reader.nextString();
                    break;
                case "kind":
                    message.kind = reader.nextString();
                    break;
                case "tier":
                    message.tier = reader.nextInt(0);
                    break;
                case "position":
                    message.position = reader.nextInt(0);
                    break;
                case "count":
                    message.count = reader.nextInt(0);
                    break;
                case "comboCount":
                    message.comboCount = reader.nextInt(0);
                    break;
                case "senderId":
                    message.senderId = reader.nextString();
                    break;
                case "userId":
                    message.userId = reader.nextString();
                    break;
                case "userName":
                    message.userName = reader.nextString();
                    break;
                case "avatarUrl":
                    message.avatarUrl = reader.nextString();
                    break;
                case "animation":
                    message.animation = reader.nextString();
                    break;
                case "sourceTag":
                    message.sourceTag = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ComboEntry message = (ComboEntry) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.key != null) {
                writer.writeStringField("key", message.key);
            }
            if (message.groupKey != null) {
                writer.writeStringField("groupKey", message.groupKey);
            }
            if (message.kind != null) {
                writer.writeStringField("kind", message.kind);
            }
            writer.name("tier");
            writer.value(message.tier);
            writer.name("position");
            writer.value(message.position);
            writer.name("count");
            writer.value(message.count);
            writer.name("comboCount");
            writer.value(message.comboCount);
            if (message.senderId != null) {
                writer.writeStringField("senderId", message.senderId);
            }
            if (message.userId != null) {
                writer.writeStringField("userId", message.userId);
            }
            if (message.userName != null) {
                writer.writeStringField("userName", message.userName);
            }
            if (message.avatarUrl != null) {
                writer.writeStringField("avatarUrl", message.avatarUrl);
            }
            if (message.animation != null) {
                writer.writeStringField("animation", message.animation);
            }
            if (message.sourceTag != null) {
                writer.writeStringField("sourceTag", message.sourceTag);
            }
        }
    };

    public String id;
    public String key;
    public String groupKey;
    public String kind;
    public int tier;
    public int position;
    public int count;
    public int comboCount;
    public String senderId;
    public String userId;
    public String userName;
    public String avatarUrl;
    public String animation;
    public String sourceTag;

    /** Set once the gift's animation has been taken from the gift store; not carried by the codecs. */
    public boolean reloaded;

    /** When the user sent the gift here (the clock's now()), and the combo style of the gift bar's config; not carried by the codecs. */
    public long timestamp;
    public int style;

    public ComboEntry() {
    }

    public static ComboEntry newInstance() {
        return new ComboEntry();
    }

    /** Tiers from 200 up are the luxury gifts, which play in the top banner. */
    public static boolean isLuxury(int tier) {
        return tier >= 200;
    }

    /** Tiers from 100 up have a full-screen effect besides the banner. */
    public static boolean hasPlayback(int tier) {
        return tier >= 100;
    }

    /** A standalone gift is never grouped with others of its kind. */
    public static boolean isStandalone(String kind) {
        return "standalone".equals(kind);
    }

    /** The banner look: the current user's own or another's gift, luxury or normal. */
    public final ComboView.ItemStyle getItemStyle() {
        boolean own = senderId != null && senderId.equals(PutongApp.accountManager.getUserId());
        if (isLuxury(tier)) {
            return own ? ComboView.ItemStyle.ownLuxury : ComboView.ItemStyle.otherLuxury;
        }
        return own ? ComboView.ItemStyle.owmNormal : ComboView.ItemStyle.otherNormal;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (key != null ? key.hashCode() : 0);
            result = result * 41 + (groupKey != null ? groupKey.hashCode() : 0);
            result = result * 41 + (kind != null ? kind.hashCode() : 0);
            result = result * 41 + tier;
            result = result * 41 + position;
            result = result * 41 + count;
            result = result * 41 + comboCount;
            result = result * 41 + (senderId != null ? senderId.hashCode() : 0);
            result = result * 41 + (userId != null ? userId.hashCode() : 0);
            result = result * 41 + (userName != null ? userName.hashCode() : 0);
            result = result * 41 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = result * 41 + (animation != null ? animation.hashCode() : 0);
            result = result * 41 + (sourceTag != null ? sourceTag.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComboEntry)) {
            return false;
        }
        ComboEntry other = (ComboEntry) obj;
        return equals2(id, other.id)
                && equals2(key, other.key)
                && equals2(groupKey, other.groupKey)
                && equals2(kind, other.kind)
                && tier == other.tier
                && position == other.position
                && count == other.count
                && comboCount == other.comboCount
                && equals2(senderId, other.senderId)
                && equals2(userId, other.userId)
                && equals2(userName, other.userName)
                && equals2(avatarUrl, other.avatarUrl)
                && equals2(animation, other.animation)
                && equals2(sourceTag, other.sourceTag);
    }

    @Override
    public String toJson() {
        return JSON_MAPPER.toJson(this);
    }
}
