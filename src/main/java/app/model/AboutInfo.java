package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * What a profile tells about the user: where and when the user was seen, the bio and the items
 * shown under the name, the work, schooling, zodiac, likes and tags.
 */
public final class AboutInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<AboutInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            AboutInfo message = (AboutInfo) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.age);
            if (message.fallback != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.fallback)) + ProtoWriter2.encodedLength(message.fallback);
            }
            if (message.region != null) {
                int length = AreaInfo.PROTO.computeSizeNoTag(message.region);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.location != null) {
                int length = AreaInfo.PROTO.computeSizeNoTag(message.location);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.settings != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.settings);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.privacy != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.privacy);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.bio != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.bio);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.primaryItem != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.primaryItem);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.secondaryItem != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.secondaryItem);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.verifications != null) {
                int length = Verifications.PROTO.computeSizeNoTag(message.verifications);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.likes != null) {
                int length = Label.protoParser.getListAdapter().computeSizeNoTag(message.likes);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.zodiac != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0)) + ZodiacSign.VALUE_CONVERTER.computeSizeNoTag(message.zodiac);
            }
            if (message.education != null) {
                int length = CareerInfo.PROTO.computeSizeNoTag(message.education);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.work != null) {
                int length = CareerInfo.PROTO.computeSizeNoTag(message.work);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.tags != null) {
                int length = Label.protoParser.getListAdapter().computeSizeNoTag(message.tags);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            AboutInfo message = (AboutInfo) object;
            writer.writeDouble(1, message.lastSeen);
            writer.writeInt32(2, message.age);
            if (message.fallback != null) {
                writer.writeString(3, message.fallback);
            }
            if (message.region != null) {
                writer.writeMessage(4, message.region, AreaInfo.PROTO);
            }
            if (message.location != null) {
                writer.writeMessage(5, message.location, AreaInfo.PROTO);
            }
            if (message.settings != null) {
                writer.writeMessage(6, message.settings, DisplayOption.PROTO);
            }
            if (message.privacy != null) {
                writer.writeMessage(7, message.privacy, DisplayOption.PROTO);
            }
            if (message.bio != null) {
                writer.writeMessage(8, message.bio, DisplayOption.PROTO);
            }
            if (message.primaryItem != null) {
                writer.writeMessage(9, message.primaryItem, DisplayOption.PROTO);
            }
            if (message.secondaryItem != null) {
                writer.writeMessage(10, message.secondaryItem, DisplayOption.PROTO);
            }
            if (message.verifications != null) {
                writer.writeMessage(11, message.verifications, Verifications.PROTO);
            }
            if (message.likes != null) {
                writer.writeMessage(12, message.likes, Label.protoParser.getListAdapter());
            }
            if (message.zodiac != null) {
                writer.writeTag(13, 0);
                ZodiacSign.VALUE_CONVERTER.write(message.zodiac, writer);
            }
            if (message.education != null) {
                writer.writeMessage(14, message.education, CareerInfo.PROTO);
            }
            if (message.work != null) {
                writer.writeMessage(15, message.work, CareerInfo.PROTO);
            }
            if (message.tags != null) {
                writer.writeMessage(16, message.tags, Label.protoParser.getListAdapter());
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            AboutInfo message = new AboutInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 9:
                        message.lastSeen = reader.readDouble();
                        break;
                    case 16:
                        message.age = reader.readInt32();
                        break;
                    case 26:
                        message.fallback = reader.readString();
                        break;
                    case 34:
                        message.region = reader.readMessage(AreaInfo.PROTO);
                        break;
                    case 42:
                        message.location = reader.readMessage(AreaInfo.PROTO);
                        break;
                    case 50:
                        message.settings = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 58:
                        message.privacy = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 66:
                        message.bio = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 74:
                        message.primaryItem = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 82:
                        message.secondaryItem = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 90:
                        message.verifications = reader.readMessage(Verifications.PROTO);
                        break;
                    case 98:
                        message.likes = (List) reader.readMessage(Label.protoParser.getListAdapter());
                        break;
                    case 104:
                        message.zodiac = (ZodiacSign) ZodiacSign.VALUE_CONVERTER.read(reader);
                        break;
                    case 114:
                        message.education = reader.readMessage(CareerInfo.PROTO);
                        break;
                    case 122:
                        message.work = reader.readMessage(CareerInfo.PROTO);
                        break;
                    case 130:
                        message.tags = (List) reader.readMessage(Label.protoParser.getListAdapter());
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<AboutInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new AboutInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            AboutInfo message = (AboutInfo) object;
            switch (name) {
                case "lastSeen":
                    message.lastSeen = reader.nextDouble(0.0d);
                    break;
                case "age":
                    message.age = reader.nextInt(0);
                    break;
                case "fallback":
                    message.fallback = reader.nextString();
                    break;
                case "region":
                    message.region = AreaInfo.JSON.read(reader, path);
                    break;
                case "location":
                    message.location = AreaInfo.JSON.read(reader, path);
                    break;
                case "settings":
                    message.settings = DisplayOption.JSON.read(reader, path);
                    break;
                case "privacy":
                    message.privacy = DisplayOption.JSON.read(reader, path);
                    break;
                case "bio":
                    message.bio = DisplayOption.JSON.read(reader, path);
                    break;
                case "primaryItem":
                    message.primaryItem = DisplayOption.JSON.read(reader, path);
                    break;
                case "secondaryItem":
                    message.secondaryItem = DisplayOption.JSON.read(reader, path);
                    break;
                case "verifications":
                    message.verifications = Verifications.JSON.read(reader, path);
                    break;
                case "likes":
                    message.likes = readList(reader, Label.jsonAdapter, path);
                    break;
                case "zodiac":
                    message.zodiac = ZodiacSign.NAME_CONVERTER.read(reader, path);
                    break;
                case "education":
                    message.education = CareerInfo.JSON.read(reader, path);
                    break;
                case "work":
                    message.work = CareerInfo.JSON.read(reader, path);
                    break;
                case "tags":
                    message.tags = readList(reader, Label.jsonAdapter, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            AboutInfo message = (AboutInfo) object;
            writer.name("lastSeen");
            writer.value(message.lastSeen);
            writer.name("age");
            writer.value(message.age);
            if (message.fallback != null) {
                writer.writeStringField("fallback", message.fallback);
            }
            if (message.region != null) {
                writer.name("region");
                AreaInfo.JSON.write(message.region, writer, true);
            }
            if (message.location != null) {
                writer.name("location");
                AreaInfo.JSON.write(message.location, writer, true);
            }
            if (message.settings != null) {
                writer.name("settings");
                DisplayOption.JSON.write(message.settings, writer, true);
            }
            if (message.privacy != null) {
                writer.name("privacy");
                DisplayOption.JSON.write(message.privacy, writer, true);
            }
            if (message.bio != null) {
                writer.name("bio");
                DisplayOption.JSON.write(message.bio, writer, true);
            }
            if (message.primaryItem != null) {
                writer.name("primaryItem");
                DisplayOption.JSON.write(message.primaryItem, writer, true);
            }
            if (message.secondaryItem != null) {
                writer.name("secondaryItem");
                DisplayOption.JSON.write(message.secondaryItem, writer, true);
            }
            if (message.verifications != null) {
                writer.name("verifications");
                Verifications.JSON.write(message.verifications, writer, true);
            }
            if (message.likes != null) {
                writer.name("likes");
                writeList(message.likes, writer, Label.jsonAdapter);
            }
            if (message.zodiac != null) {
                writer.name("zodiac");
                ZodiacSign.NAME_CONVERTER.write(message.zodiac, writer, true);
            }
            if (message.education != null) {
                writer.name("education");
                CareerInfo.JSON.write(message.education, writer, true);
            }
            if (message.work != null) {
                writer.name("work");
                CareerInfo.JSON.write(message.work, writer, true);
            }
            if (message.tags != null) {
                writer.name("tags");
                writeList(message.tags, writer, Label.jsonAdapter);
            }
        }
    };

    /** When the user was last seen, in milliseconds. */
    public double lastSeen;
    public int age;
    /** The text shown when no item is. */
    public String fallback;
    public AreaInfo region;
    public AreaInfo location;
    public DisplayOption settings;
    public DisplayOption privacy;
    public DisplayOption bio;
    public DisplayOption primaryItem;
    public DisplayOption secondaryItem;
    public Verifications verifications;
    public List<Label> likes;
    public ZodiacSign zodiac;
    public CareerInfo education;
    public CareerInfo work;
    public List<Label> tags;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + Double.valueOf(lastSeen).hashCode();
            result = result * 41 + age;
            result = result * 41 + (fallback != null ? fallback.hashCode() : 0);
            result = result * 41 + (region != null ? region.hashCode() : 0);
            result = result * 41 + (location != null ? location.hashCode() : 0);
            result = result * 41 + (settings != null ? settings.hashCode() : 0);
            result = result * 41 + (privacy != null ? privacy.hashCode() : 0);
            result = result * 41 + (bio != null ? bio.hashCode() : 0);
            result = result * 41 + (primaryItem != null ? primaryItem.hashCode() : 0);
            result = result * 41 + (secondaryItem != null ? secondaryItem.hashCode() : 0);
            result = result * 41 + (verifications != null ? verifications.hashCode() : 0);
            result = result * 41 + (likes != null ? likes.hashCode() : 0);
            result = result * 41 + (zodiac != null ? zodiac.hashCode() : 0);
            result = result * 41 + (education != null ? education.hashCode() : 0);
            result = result * 41 + (work != null ? work.hashCode() : 0);
            result = result * 41 + (tags != null ? tags.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AboutInfo)) {
            return false;
        }
        AboutInfo other = (AboutInfo) obj;
        return lastSeen == other.lastSeen
                && age == other.age
                && equals2(fallback, other.fallback)
                && equals2(region, other.region)
                && equals2(location, other.location)
                && equals2(settings, other.settings)
                && equals2(privacy, other.privacy)
                && equals2(bio, other.bio)
                && equals2(primaryItem, other.primaryItem)
                && equals2(secondaryItem, other.secondaryItem)
                && equals2(verifications, other.verifications)
                && equals2(likes, other.likes)
                && equals2(zodiac, other.zodiac)
                && equals2(education, other.education)
                && equals2(work, other.work)
                && equals2(tags, other.tags);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public AboutInfo copy() {
        AboutInfo copy = new AboutInfo();
        copy.lastSeen = lastSeen;
        copy.age = age;
        copy.fallback = fallback;
        copy.region = region;
        copy.location = location;
        copy.settings = settings;
        copy.privacy = privacy;
        copy.bio = bio;
        copy.primaryItem = primaryItem;
        copy.secondaryItem = secondaryItem;
        copy.verifications = verifications;
        copy.likes = likes;
        copy.zodiac = zodiac;
        copy.education = education;
        copy.work = work;
        copy.tags = tags;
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
