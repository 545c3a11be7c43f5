package app.model;

import java.io.Serializable;

/**
 * The greeting a user keeps for its say-hi (UserProfile7.sayHi): the text sent with each hi.
 * Empty text means no greeting of its own.
 */
public final class SayHiContent extends BaseMessage implements Serializable {

    public static final JsonAdapter<SayHiContent> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new SayHiContent();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            if ("text".equals(name)) {
                ((SayHiContent) object).text = reader.nextString();
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            SayHiContent message = (SayHiContent) object;
            if (message.text != null) {
                writer.writeStringField("text", message.text);
            }
        }
    };

    public String text;

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SayHiContent && equals2(text, ((SayHiContent) obj).text);
    }
}
