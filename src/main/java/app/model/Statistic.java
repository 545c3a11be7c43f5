package app.model;

/**
 * A statistics page asked of the statistics service: its type and style, the things it counts
 * (refs), and the url of the page, which the service's answer carries.
 */
public final class Statistic extends BaseMessage<Statistic> {

    public String type;
    public String style;
    public java.util.List<StatisticRef> refs;
    public String url;

    public static final JsonAdapter<Statistic> JSON = new MessageJsonAdapter<Statistic>() {
        @Override
        protected BaseMessage newMessage() {
            return new Statistic();
        }

        @Override
        protected void writeField(Statistic value, JsonWriter g) throws JsonException {
            if (value.type != null) {
                g.writeStringField("type", value.type);
            }
            if (value.style != null) {
                g.writeStringField("style", value.style);
            }
            if (value.url != null) {
                g.writeStringField("url", value.url);
            }
        }

        @Override
        protected void readField(Statistic result, String name, JsonReader parser, String context) {
            switch (name) {
                case "type":
                    result.type = parser.readString();
                    break;
                case "style":
                    result.style = parser.readString();
                    break;
                case "url":
                    result.url = parser.readString();
                    break;
            }
        }
    };
}
