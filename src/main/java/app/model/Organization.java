package app.model;

import java.io.Serializable;

/** The organization a profile names: its id, name and type ("school"); the same names in JSON. */
public final class Organization extends BaseMessage implements Cloneable, Serializable {

    public static JsonAdapter<Organization> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Organization();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Organization message = (Organization) object;
            if ("id".equals(name)) {
                message.id = reader.nextString();
            } else if ("name".equals(name)) {
                message.name = reader.nextString();
            } else if ("type".equals(name)) {
                message.type = reader.nextString();
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Organization message = (Organization) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.name != null) {
                writer.writeStringField("name", message.name);
            }
            if (message.type != null) {
                writer.writeStringField("type", message.type);
            }
        }
    };

    public String id;
    public String name;
    public String type;

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}
