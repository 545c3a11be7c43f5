package app.model;

/**
 * One row of the credit score rules page: a header (a title, with the icon of its type) or a body
 * row (the rule's text and its extra note).
 */
public final class CreditScoreRule extends BaseMessage {

    public static final JsonAdapter<CreditScoreRule> JSON_ADAPTER = new MessageJsonAdapter() {

        @Override
        public CreditScoreRule newMessage() {
            return new CreditScoreRule();
        }

        @Override
        public void readField(BaseMessage q, String name, JsonReader reader, String fullname) {
            CreditScoreRule message = (CreditScoreRule) q;
            switch (name) {
                case "title":
                    message.title = reader.readString();
                    break;
                case "iconType":
                    message.iconType = reader.readInt(0);
                    break;
                case "content":
                    message.content = reader.readString();
                    break;
                case "extra":
                    message.extra = reader.readString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage q, JsonWriter writer) throws JsonException {
            CreditScoreRule message = (CreditScoreRule) q;
            writer.writeStringField("title", message.title);
            writer.name("iconType");
            writer.value(message.iconType);
            writer.writeStringField("content", message.content);
            writer.writeStringField("extra", message.extra);
        }
    };

    public String title = "";
    public int iconType;
    public String content = "";
    public String extra = "";
}
