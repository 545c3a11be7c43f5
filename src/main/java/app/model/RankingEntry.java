package app.model;

import java.util.ArrayList;
import java.util.List;

/** One row of a user's gift ranking: who, the score, and the rewards the rank brings. */
public final class RankingEntry {
    public String title;
    public String avatar;
    public String name;
    public int score;
    public String description;
    public String detail;
    public List<ScoreDetail> rewards = new ArrayList<>();

    /** The JSON form of an entry, its keys named as the fields; Model.rankingEntries reads it. */
    public static final JsonAdapter<RankingEntry> jsonSchema = new JsonAdapter<RankingEntry>() {

        @Override
        public void write(RankingEntry entry, JsonWriter writer, boolean object) throws JsonException {
            if (entry == null) {
                writer.nullValue();
                return;
            }
            if (object) {
                writer.beginObject();
            }
            if (entry.title != null) {
                writer.name("title");
                writer.value(entry.title);
            }
            if (entry.avatar != null) {
                writer.name("avatar");
                writer.value(entry.avatar);
            }
            if (entry.name != null) {
                writer.name("name");
                writer.value(entry.name);
            }
            writer.name("score");
            writer.value(entry.score);
            if (entry.description != null) {
                writer.name("description");
                writer.value(entry.description);
            }
            if (entry.detail != null) {
                writer.name("detail");
                writer.value(entry.detail);
            }
            if (entry.rewards != null) {
                writer.name("rewards");
                writeList(entry.rewards, writer, ScoreDetail.jsonCodec);
            }
            if (object) {
                writer.endObject();
            }
        }

        @Override
        public RankingEntry read(JsonReader reader, String path) {
            if (reader.peek() == null) {
                reader.next();
            }
            if (reader.peek() != JsonToken.START_OBJECT) {
                reader.skipValue();
                return null;
            }
            RankingEntry entry = new RankingEntry();
            while (reader.next() != JsonToken.END_OBJECT) {
                String name = reader.nextName();
                reader.next();
                switch (name) {
                    case "title":
                        entry.title = JsonAdapter.STRING_ADAPTER.read(reader, path);
                        break;
                    case "avatar":
                        entry.avatar = JsonAdapter.STRING_ADAPTER.read(reader, path);
                        break;
                    case "name":
                        entry.name = JsonAdapter.STRING_ADAPTER.read(reader, path);
                        break;
                    case "score":
                        entry.score = reader.nextInt(0);
                        break;
                    case "description":
                        entry.description = JsonAdapter.STRING_ADAPTER.read(reader, path);
                        break;
                    case "detail":
                        entry.detail = JsonAdapter.STRING_ADAPTER.read(reader, path);
                        break;
                    case "rewards":
                        List<ScoreDetail> rewards = readList(reader, ScoreDetail.jsonCodec, path);
                        entry.rewards = rewards == null ? new ArrayList<ScoreDetail>() : rewards;
                        break;
                }
                reader.skipValue();
            }
            return entry;
        }
    };
}
