package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * The details of a profile: the answers, tags, occupation, education, hometown and interests, the
 * linked items, and how the card shows them.
 */
public final class ProfileDetail extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<ProfileDetail> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ProfileDetail message = (ProfileDetail) object;
            int size = 0;
            if (message.answers != null) {
                int length = SurveyAnswer.PROTO_ADAPTER.getListAdapter().computeSizeNoTag(message.answers);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.tags != null) {
                int length = Label.protoParser.getListAdapter().computeSizeNoTag(message.tags);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.occupation != null) {
                int length = CareerInfo.PROTO.computeSizeNoTag(message.occupation);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.education != null) {
                int length = CareerInfo.PROTO.computeSizeNoTag(message.education);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.hometown != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.hometown)) + ProtoWriter2.encodedLength(message.hometown);
            }
            if (message.interests != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.interests)) + ProtoWriter2.encodedLength(message.interests);
            }
            if (message.linkedItems != null) {
                int length = LinkedItems.PROTO.computeSizeNoTag(message.linkedItems);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.preferences != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.preferences);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.fallback != null) {
                int length = TextPair.PROTO.computeSizeNoTag(message.fallback);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ProfileDetail message = (ProfileDetail) object;
            if (message.answers != null) {
                writer.writeMessage(1, message.answers, SurveyAnswer.PROTO_ADAPTER.getListAdapter());
            }
            if (message.tags != null) {
                writer.writeMessage(2, message.tags, Label.protoParser.getListAdapter());
            }
            if (message.occupation != null) {
                writer.writeMessage(3, message.occupation, CareerInfo.PROTO);
            }
            if (message.education != null) {
                writer.writeMessage(4, message.education, CareerInfo.PROTO);
            }
            if (message.hometown != null) {
                writer.writeString(5, message.hometown);
            }
            if (message.interests != null) {
                writer.writeString(6, message.interests);
            }
            if (message.linkedItems != null) {
                writer.writeMessage(7, message.linkedItems, LinkedItems.PROTO);
            }
            if (message.preferences != null) {
                writer.writeMessage(8, message.preferences, DisplayOption.PROTO);
            }
            if (message.fallback != null) {
                writer.writeMessage(9, message.fallback, TextPair.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            ProfileDetail message = new ProfileDetail();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.answers = (List) reader.readMessage(SurveyAnswer.PROTO_ADAPTER.getListAdapter());
                        break;
                    case 18:
                        message.tags = (List) reader.readMessage(Label.protoParser.getListAdapter());
                        break;
                    case 26:
                        message.occupation = reader.readMessage(CareerInfo.PROTO);
                        break;
                    case 34:
                        message.education = reader.readMessage(CareerInfo.PROTO);
                        break;
                    case 42:
                        message.hometown = reader.readString();
                        break;
                    case 50:
                        message.interests = reader.readString();
                        break;
                    case 58:
                        message.linkedItems = reader.readMessage(LinkedItems.PROTO);
                        break;
                    case 66:
                        message.preferences = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 74:
                        message.fallback = reader.readMessage(TextPair.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<ProfileDetail> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ProfileDetail();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ProfileDetail message = (ProfileDetail) object;
            switch (name) {
                case "answers":
                    message.answers = readList(reader, SurveyAnswer.JSON_ADAPTER, path);
                    break;
                case "tags":
                    message.tags = readList(reader, Label.jsonAdapter, path);
                    break;
                case "occupation":
                    message.occupation = CareerInfo.JSON.read(reader, path);
                    break;
                case "education":
                    message.education = CareerInfo.JSON.read(reader, path);
                    break;
                case "hometown":
                    message.hometown = reader.nextString();
                    break;
                case "interests":
                    message.interests = reader.nextString();
                    break;
                case "linkedItems":
                    message.linkedItems = LinkedItems.JSON.read(reader, path);
                    break;
                case "preferences":
                    message.preferences = DisplayOption.JSON.read(reader, path);
                    break;
                case "fallback":
                    message.fallback = TextPair.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ProfileDetail message = (ProfileDetail) object;
            if (message.answers != null) {
                writer.name("answers");
                writeList(message.answers, writer, SurveyAnswer.JSON_ADAPTER);
            }
            if (message.tags != null) {
                writer.name("tags");
                writeList(message.tags, writer, Label.jsonAdapter);
            }
            if (message.occupation != null) {
                writer.name("occupation");
                CareerInfo.JSON.write(message.occupation, writer, true);
            }
            if (message.education != null) {
                writer.name("education");
                CareerInfo.JSON.write(message.education, writer, true);
            }
            if (message.hometown != null) {
                writer.writeStringField("hometown", message.hometown);
            }
            if (message.interests != null) {
                writer.writeStringField("interests", message.interests);
            }
            if (message.linkedItems != null) {
                writer.name("linkedItems");
                LinkedItems.JSON.write(message.linkedItems, writer, true);
            }
            if (message.preferences != null) {
                writer.name("preferences");
                DisplayOption.JSON.write(message.preferences, writer, true);
            }
            if (message.fallback != null) {
                writer.name("fallback");
                TextPair.JSON.write(message.fallback, writer, true);
            }
        }
    };

    public List<SurveyAnswer> answers;
    public List<Label> tags;
    public CareerInfo occupation;
    public CareerInfo education;
    public String hometown;
    public String interests;
    public LinkedItems linkedItems;
    public DisplayOption preferences;
    public TextPair fallback;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (answers != null ? answers.hashCode() : 0);
            result = result * 41 + (tags != null ? tags.hashCode() : 0);
            result = result * 41 + (occupation != null ? occupation.hashCode() : 0);
            result = result * 41 + (education != null ? education.hashCode() : 0);
            result = result * 41 + (hometown != null ? hometown.hashCode() : 0);
            result = result * 41 + (interests != null ? interests.hashCode() : 0);
            result = result * 41 + (linkedItems != null ? linkedItems.hashCode() : 0);
            result = result * 41 + (preferences != null ? preferences.hashCode() : 0);
            result = result * 41 + (fallback != null ? fallback.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileDetail)) {
            return false;
        }
        ProfileDetail other = (ProfileDetail) obj;
        return equals2(answers, other.answers)
                && equals2(tags, other.tags)
                && equals2(occupation, other.occupation)
                && equals2(education, other.education)
                && equals2(hometown, other.hometown)
                && equals2(interests, other.interests)
                && equals2(linkedItems, other.linkedItems)
                && equals2(preferences, other.preferences)
                && equals2(fallback, other.fallback);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public ProfileDetail copy() {
        ProfileDetail copy = new ProfileDetail();
        copy.answers = answers;
        copy.tags = tags;
        copy.occupation = occupation;
        copy.education = education;
        copy.hometown = hometown;
        copy.interests = interests;
        copy.linkedItems = linkedItems;
        copy.preferences = preferences;
        copy.fallback = fallback;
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
