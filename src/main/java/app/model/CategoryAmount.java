package app.model;

import java.io.Serializable;

/**
 * An event category with its amount, as the credit score's category event sends it in JSON.
 */
public final class CategoryAmount extends BaseMessage implements Cloneable, Serializable {
    public String category;

    public int amount = 0;

    public CategoryAmount() {
    }

    @Override
    public void onStartObject() {
        if (category == null) category = "";
    }

    public static JsonAdapter<CategoryAmount> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new CategoryAmount();
        }

        @Override
        public void readField(BaseMessage message, String name, JsonReader input, String json) {
            CategoryAmount m = (CategoryAmount) message;
            // Names not listed here are ignored.
            switch (name) {
                case "category": {
                    m.category = input.nextString();
                    break;
                }

                case "amount": {
                    m.amount = input.nextInt(0);
                    break;
                }
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter output) throws JsonException {
            CategoryAmount m = (CategoryAmount) message;
            // category is emitted only when non-null; amount always.
            if (m.category != null) {
                output.stringField("category", m.category);
            }
            output.name("amount");
            output.value(m.amount);
        }
    };

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
}
