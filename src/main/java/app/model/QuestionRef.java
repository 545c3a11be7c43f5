package app.model;

import java.io.Serializable;

/**
 * A question on a user's profile, by its id, and the option the user selected; none while
 * unanswered.
 */
public final class QuestionRef extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<QuestionRef> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            QuestionRef message = (QuestionRef) object;
            int size = 0;
            if (message.question != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.question)) + ProtoWriter2.encodedLength(message.question);
            }
            if (message.selection != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.selection)) + ProtoWriter2.encodedLength(message.selection);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            QuestionRef message = (QuestionRef) object;
            if (message.question != null) {
                writer.writeString(1, message.question);
            }
            if (message.selection != null) {
                writer.writeString(2, message.selection);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            QuestionRef message = new QuestionRef();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.question = reader.readString();
                        break;
                    case 18:
                        message.selection = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<QuestionRef> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new QuestionRef();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            QuestionRef message = (QuestionRef) object;
            switch (name) {
                case "question":
                    message.question = reader.nextString();
                    break;
                case "selection":
                    message.selection = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            QuestionRef message = (QuestionRef) object;
            if (message.question != null) {
                writer.writeStringField("question", message.question);
            }
            if (message.selection != null) {
                writer.writeStringField("selection", message.selection);
            }
        }
    };

    public String question;
    public String selection;

    public static final JsonAdapter<QuestionRef> jsonCodec = JSON;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (question != null ? question.hashCode() : 0);
            result = result * 41 + (selection != null ? selection.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuestionRef)) {
            return false;
        }
        QuestionRef other = (QuestionRef) obj;
        return equals2(question, other.question)
                && equals2(selection, other.selection);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public QuestionRef copy() {
        QuestionRef copy = new QuestionRef();
        copy.question = question;
        copy.selection = selection;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}
