package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer of a user to one survey question: the question, its id and the value chosen.
 * Its codecs carry each field under the field's number in the order declared (proto) or under
 * its name (JSON); a field left null is not written.
 */
public final class SurveyAnswer extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<SurveyAnswer> PROTO_ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            SurveyAnswer message = (SurveyAnswer) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.question != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.question)) + ProtoWriter2.encodedLength(message.question);
            }
            if (message.questionId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.questionId)) + ProtoWriter2.encodedLength(message.questionId);
            }
            if (message.value != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.value)) + ProtoWriter2.encodedLength(message.value);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            SurveyAnswer message = (SurveyAnswer) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.question != null) {
                writer.writeString(2, message.question);
            }
            if (message.questionId != null) {
                writer.writeString(3, message.questionId);
            }
            if (message.value != null) {
                writer.writeString(4, message.value);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            SurveyAnswer message = new SurveyAnswer();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 18:
                        message.question = reader.readString();
                        break;
                    case 26:
                        message.questionId = reader.readString();
                        break;
                    case 34:
                        message.value = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };


    public static JsonAdapter<SurveyAnswer> JSON_ADAPTER = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new SurveyAnswer();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            SurveyAnswer message = (SurveyAnswer) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "question":
                    message.question = reader.nextString();
                    break;
                case "questionId":
                    message.questionId = reader.nextString();
                    break;
                case "value":
                    message.value = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            SurveyAnswer message = (SurveyAnswer) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.question != null) {
                writer.writeStringField("question", message.question);
            }
            if (message.questionId != null) {
                writer.writeStringField("questionId", message.questionId);
            }
            if (message.value != null) {
                writer.writeStringField("value", message.value);
            }
        }
    };


    public String id;
    public String question;
    public String questionId;
    public String value;

    public SurveyAnswer() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (question != null ? question.hashCode() : 0);
            result = result * 41 + (questionId != null ? questionId.hashCode() : 0);
            result = result * 41 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurveyAnswer)) {
            return false;
        }
        SurveyAnswer other = (SurveyAnswer) obj;
        return equals2(id, other.id)
                && equals2(question, other.question)
                && equals2(questionId, other.questionId)
                && equals2(value, other.value);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public SurveyAnswer copy() {
        SurveyAnswer copy = new SurveyAnswer();
        copy.id = id;
        copy.question = question;
        copy.questionId = questionId;
        copy.value = value;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON_ADAPTER.toJson(this);
    }
}
