package app.model;

import java.io.Serializable;

/**
 * The TBH details of a profile: the user's school ("organization") and grade ("level", the grade's
 * label as the sign-up's grade step keeps it).
 */
public final class ProfileDetails extends BaseMessage implements Cloneable, Serializable {

    public static JsonAdapter<ProfileDetails> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ProfileDetails();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ProfileDetails message = (ProfileDetails) object;
            if ("organization".equals(name)) {
                message.organization = Organization.jsonAdapter.read(reader, path);
            } else if ("level".equals(name)) {
                message.level = reader.nextString();
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ProfileDetails message = (ProfileDetails) object;
            if (message.organization != null) {
                writer.name("organization");
                Organization.jsonAdapter.write(message.organization, writer, true);
            }
            if (message.level != null) {
                writer.writeStringField("level", message.level);
            }
        }
    };

    public Organization organization;
    public String level;

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}
