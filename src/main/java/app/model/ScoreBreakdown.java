package app.model;

/**
 * The credit score split by period: the score of this week and of this month, both 0 until the
 * servers tell them. It travels in its UserStats's JSON as
 * {"summary":{"weekly":{…},"monthly":{…}}}.
 */
public final class ScoreBreakdown {
    public final Summary summary = new Summary();

    public static final class Summary {
        public ScoreDetail weekly = new ScoreDetail();
        public ScoreDetail monthly = new ScoreDetail();
    }

    /** Reads the object the reader stands on into this; a part it lacks keeps its value. */
    public void read(JsonReader reader, String context) {
        if (reader.peek() != JsonToken.START_OBJECT) {
            return;
        }
        while (reader.next() == JsonToken.FIELD_NAME) {
            String name = reader.nextName();
            reader.next();
            if ("summary".equals(name) && reader.peek() == JsonToken.START_OBJECT) {
                while (reader.next() == JsonToken.FIELD_NAME) {
                    String period = reader.nextName();
                    reader.next();
                    ScoreDetail detail = "weekly".equals(period) || "monthly".equals(period)
                            ? ScoreDetail.jsonCodec.read(reader, context) : null;
                    if (detail != null && "weekly".equals(period)) {
                        summary.weekly = detail;
                    } else if (detail != null) {
                        summary.monthly = detail;
                    }
                    reader.skipValue();
                }
            }
            reader.skipValue();
        }
    }

    public void write(JsonWriter writer) throws JsonException {
        writer.beginObject();
        writer.name("summary");
        writer.beginObject();
        writer.name("weekly");
        ScoreDetail.jsonCodec.write(summary.weekly, writer, true);
        writer.name("monthly");
        ScoreDetail.jsonCodec.write(summary.monthly, writer, true);
        writer.endObject();
        writer.endObject();
    }
}
