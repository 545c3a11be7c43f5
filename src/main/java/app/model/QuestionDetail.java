package app.model;

import java.io.Serializable;

/**
 * The question a question card asks, by its id. Its codecs carry the field under its number
 * (proto) or its name (JSON); a null id is not written.
 */
public final class QuestionDetail extends BaseMessage<QuestionDetail> implements Cloneable, Serializable {

    public static ProtoAdapter2<QuestionDetail> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            QuestionDetail message = (QuestionDetail) object;
            int size = 0;
            if (message.questionId != null) {
                size += ProtoWriter2.computeStringSize(1, message.questionId);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            QuestionDetail message = (QuestionDetail) object;
            if (message.questionId != null) {
                writer.writeString(1, message.questionId);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            QuestionDetail message = new QuestionDetail();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.questionId = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<QuestionDetail> JSON_MAPPER = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new QuestionDetail();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            QuestionDetail message = (QuestionDetail) object;
            switch (name) {
                case "questionId":
                    message.questionId = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            QuestionDetail message = (QuestionDetail) object;
            if (message.questionId != null) {
                writer.writeStringField("questionId", message.questionId);
            }
        }
    };

    public String questionId;

    public QuestionDetail() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (questionId != null ? questionId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuestionDetail)) {
            return false;
        }
        QuestionDetail other = (QuestionDetail) obj;
        return equals2(questionId, other.questionId);
    }

    @Override
    public String toJson() {
        return JSON_MAPPER.toJson(this);
    }
}
