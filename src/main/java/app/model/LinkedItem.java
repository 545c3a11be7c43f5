package app.model;

/** An item a profile links to, by its id. */
public final class LinkedItem {
    public String id;

    /** The JSON form, {"id": ...}; Model.linkedItems reads it. */
    public static final JsonAdapter<LinkedItem> jsonSchema = new JsonAdapter<LinkedItem>() {

        @Override
        public void write(LinkedItem item, JsonWriter writer, boolean object) throws JsonException {
            if (item == null) {
                writer.nullValue();
                return;
            }
            if (object) {
                writer.beginObject();
            }
            if (item.id != null) {
                writer.name("id");
                writer.value(item.id);
            }
            if (object) {
                writer.endObject();
            }
        }

        @Override
        public LinkedItem read(JsonReader reader, String path) {
            if (reader.peek() == null) {
                reader.next();
            }
            if (reader.peek() != JsonToken.START_OBJECT) {
                reader.skipValue();
                return null;
            }
            LinkedItem item = new LinkedItem();
            while (reader.next() != JsonToken.END_OBJECT) {
                String name = reader.nextName();
                reader.next();
                if ("id".equals(name)) {
                    item.id = JsonAdapter.STRING_ADAPTER.read(reader, path);
                }
                reader.skipValue();
            }
            return item;
        }
    };
}
