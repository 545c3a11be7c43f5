package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One vote of the TBH game as the feeds show it: the message (its id, whether it was read, when it
 * was sent and the gem it gave), the voter (the sender: only its gender and school are shown) and
 * the user voted for. On the wire it is one flat object: id, read, createdTime (milliseconds), gem
 * and gemText, senderGender, senderSchool, userId, userName and userPicture.
 */
public final class TbhFeedItem extends BaseMessage {

    public Message message = new Message();
    public Sender sender = new Sender();
    public User user = new User();

    /** The vote itself. */
    public static final class Message {
        public String id;
        public boolean read;
        public Date createdTime = new Date(0L);
        public Gem gem = new Gem();
    }

    /** The voter, as much of it as the feeds show. */
    public static final class Sender {
        public Gender gender = Gender.male;
        public Education education = new Education();
    }

    public static final class Education {
        public School school = new School();
    }

    public static final class School {
        public String title;
    }

    /** The user voted for. */
    public static final class User {
        public String id;
        public String displayName;
        public List<Media> pictures = new ArrayList<>();
    }

    public static final JsonAdapter<TbhFeedItem> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new TbhFeedItem();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            TbhFeedItem item = (TbhFeedItem) object;
            switch (name) {
                case "id":
                    item.message.id = reader.nextString();
                    break;
                case "read":
                    item.message.read = reader.nextBoolean();
                    break;
                case "createdTime":
                    item.message.createdTime = new Date(reader.nextLong(0L));
                    break;
                case "gem":
                    item.message.gem.id = reader.nextString();
                    break;
                case "gemText":
                    item.message.gem.text = reader.nextString();
                    break;
                case "senderGender":
                    item.sender.gender = "female".equals(reader.nextString()) ? Gender.female : Gender.male;
                    break;
                case "senderSchool":
                    item.sender.education.school.title = reader.nextString();
                    break;
                case "userId":
                    item.user.id = reader.nextString();
                    break;
                case "userName":
                    item.user.displayName = reader.nextString();
                    break;
                case "userPicture":
                    ImageInfo picture = new ImageInfo();
                    picture.url = reader.nextString();
                    item.user.pictures.add(picture);
                    break;
                default:
                    reader.skipValue();
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            TbhFeedItem item = (TbhFeedItem) object;
            if (item.message.id != null) {
                writer.writeStringField("id", item.message.id);
            }
            writer.name("read");
            writer.value(item.message.read);
            writer.name("createdTime");
            writer.value(item.message.createdTime.getTime());
            if (item.message.gem.id != null) {
                writer.writeStringField("gem", item.message.gem.id);
            }
            if (item.message.gem.text != null) {
                writer.writeStringField("gemText", item.message.gem.text);
            }
            writer.writeStringField("senderGender", item.sender.gender == Gender.female ? "female" : "male");
            if (item.sender.education.school.title != null) {
                writer.writeStringField("senderSchool", item.sender.education.school.title);
            }
            if (item.user.id != null) {
                writer.writeStringField("userId", item.user.id);
            }
            if (item.user.displayName != null) {
                writer.writeStringField("userName", item.user.displayName);
            }
            if (!item.user.pictures.isEmpty()) {
                writer.writeStringField("userPicture", item.user.pictures.get(0).url);
            }
        }
    };

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}
