package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a user's gems as the server answers it: the gems named ("gems"), the counts of the
 * page ("gemCounts") and the paging ("meta"; an empty next ends the list).
 */
public final class GemPage extends BaseMessage implements Cloneable, Serializable {

    public static JsonAdapter<GemPage> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new GemPage();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            GemPage message = (GemPage) object;
            if ("gems".equals(name)) {
                List<Gem> gems = JsonAdapter.readList(reader, Gem.jsonAdapter, path);
                message.gems = gems == null ? new ArrayList<>() : gems;
            } else if ("gemCounts".equals(name)) {
                List<GemCount> counts = JsonAdapter.readList(reader, GemCount.jsonAdapter, path);
                message.gemCounts = counts == null ? new ArrayList<>() : counts;
            } else if ("meta".equals(name)) {
                message.meta = PagingInfo.jsonSchema.read(reader, path);
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            GemPage message = (GemPage) object;
            writer.name("gems");
            JsonAdapter.writeList(message.gems, writer, Gem.jsonAdapter);
            writer.name("gemCounts");
            JsonAdapter.writeList(message.gemCounts, writer, GemCount.jsonAdapter);
            if (message.meta != null) {
                writer.name("meta");
                PagingInfo.jsonSchema.write(message.meta, writer, true);
            }
        }
    };

    public List<Gem> gems = new ArrayList<>();
    public List<GemCount> gemCounts = new ArrayList<>();
    public PagingInfo meta;

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}
