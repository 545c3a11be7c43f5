package app.model;

import java.io.Serializable;

/**
 * A gem of the TBH game: what a user gets when picked as an answer to a question. Its id, its text
 * and the question it is won by; "id", "text" and "question" (the question's id) in JSON.
 */
public final class Gem extends BaseMessage implements Cloneable, Serializable {

    public static JsonAdapter<Gem> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Gem();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Gem message = (Gem) object;
            if ("id".equals(name)) {
                message.id = reader.nextString();
            } else if ("text".equals(name)) {
                message.text = reader.nextString();
            } else if ("question".equals(name)) {
                message.question = new TbhPlay.Question();
                message.question.id = reader.nextString();
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Gem message = (Gem) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.text != null) {
                writer.writeStringField("text", message.text);
            }
            if (message.question != null && message.question.id != null) {
                writer.writeStringField("question", message.question.id);
            }
        }
    };

    public String id;
    public String text;
    public TbhPlay.Question question;

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}
