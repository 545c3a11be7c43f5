package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * How many of one gem a user holds: the gem ("gem", by its id), the count ("count") and the
 * pictures of the gem (none is sent; the list then shows the bundled one).
 */
public final class GemCount extends BaseMessage implements Cloneable, Serializable {

    public static JsonAdapter<GemCount> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new GemCount();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            GemCount message = (GemCount) object;
            if ("gem".equals(name)) {
                message.gem = new Gem();
                message.gem.id = reader.nextString();
            } else if ("count".equals(name)) {
                message.count = reader.nextInt(0);
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            GemCount message = (GemCount) object;
            if (message.gem != null && message.gem.id != null) {
                writer.writeStringField("gem", message.gem.id);
            }
            writer.name("count");
            writer.value(message.count);
        }
    };

    public Gem gem;
    public int count;
    public List<ImageInfo> images = new ArrayList<>();

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}
