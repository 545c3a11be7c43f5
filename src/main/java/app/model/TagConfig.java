package app.model;

import java.util.List;

/**
 * The tags a user may pick for the own profile, as the app carries them in its raw resources.
 */
public final class TagConfig extends BaseMessage<TagConfig> {

    public static final JsonAdapter<TagConfig> JSON = new MessageJsonAdapter<TagConfig>() {

        @Override
        protected BaseMessage newMessage() {
            return new TagConfig();
        }

        @Override
        protected void readField(TagConfig message, String name, JsonReader reader, String context) {
            if ("tags".equals(name)) {
                message.tags = readList(reader, JsonAdapter.STRING_ADAPTER, context);
            }
        }

        @Override
        protected void writeField(TagConfig message, JsonWriter writer) throws JsonException {
            if (message.tags != null) {
                writer.name("tags");
                writeList(message.tags, writer, JsonAdapter.STRING_ADAPTER);
            }
        }
    };

    public List<String> tags;
}
