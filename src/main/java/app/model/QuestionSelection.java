/*
 * Holds a selection string and a question string and converts them to and from protobuf and JSON
 * through the two static codecs. onStartObject and the protobuf reader replace null fields with
 * empty strings. The JSON path routes the question through a shared converter in both directions,
 * while the selection is read and written as plain text. toMessageNano and clone each build a new
 * instance that holds the same two String references. equals and the cached hashCode cover both
 * fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class QuestionSelection
    extends BaseMessage
    implements Cloneable, Serializable
{

    /**
     * Field 1 on the wire; in JSON it is read and written as plain text.
     */
    public String selection;

    /**
     * Field 2 on the wire; in JSON it passes through privateQuestionConverter.
     */
    public String question;

    @Override
    public void onStartObject() {
        // Only null fields are replaced, so strings already set are kept.
        if ( selection == null ) {
            selection = "";
        }
        if ( question == null ) {
            question = "";
        }
    }

    @Override
    public int hashCode() {
        int __hashCode = this.hashCode;
        // The result is 41 × hash(selection) + hash(question). With both fields empty, each String
        // hash is 0, so the result is 0, the not-cached value, and an empty message is rehashed on
        // every call.
        if (__hashCode == 0) {
            __hashCode = 41 * __hashCode + ((selection == null)?0:this.selection.hashCode());
            __hashCode = 41 * __hashCode + ((question == null)?0:this.question.hashCode());
            this.hashCode = __hashCode;
        }
        return __hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        QuestionSelection rhs;
        // The same instance gives true, and a null or other-typed argument fails instanceof and
        // gives false.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof QuestionSelection) == false) {
            return false;
        }
        rhs = ((QuestionSelection)(obj));
        // Compares through the inherited two-argument helper, and && skips the question once the
        // selection differs.
        boolean equals = (equals( this.selection, rhs.selection));
        equals = equals && (equals( this.question, rhs.question));
        return equals;
    }

    @Override
    public MessageNano toMessageNano() {
        // Builds a new message that shares the same String references; clone below does the same.
        QuestionSelection clone = new QuestionSelection();
        clone.selection = this.selection;
        clone.question = this.question;
        return clone;
    }

    @Override
    public BaseMessage clone() {
        QuestionSelection clone = new QuestionSelection();
        clone.selection = this.selection;
        clone.question = this.question;
        return clone;
    }

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    /**
     * Shared by all instances; each method casts its Object argument to QuestionSelection.
     */
    public static ProtoAdapter2<QuestionSelection> protoCodec = new CachedSizeAdapter() {
        {
            // length-delimited wire type
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object item) {
            QuestionSelection msg = (QuestionSelection)item;
            int tagSize = 0;
            int dataSize = 0;
            // A non-null string is written even when it is empty. Its cost is the utf8Length
            // payload, a varint length prefix and a one-byte tag, so "yes" costs 3 + 1 + 1 = 5
            // bytes and "" costs 0 + 1 + 1 = 2.
            if (msg.selection != null) {
                int fieldSize = 0;
                fieldSize = ProtoWriter2.utf8Length(msg.selection);
                dataSize += fieldSize + ProtoWriter2.computeRawVarint32Size(fieldSize) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
            }
            if (msg.question != null) {
                int fieldSize = 0;
                fieldSize = ProtoWriter2.utf8Length(msg.question);
                dataSize += fieldSize + ProtoWriter2.computeRawVarint32Size(fieldSize) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            // Stored on the message as well as returned, and tagSize adds nothing.
            msg.cachedSize = dataSize + tagSize;
            return msg.cachedSize ;
        }

        @Override
        public void write(Object item, ProtoWriter2 writer) {
            QuestionSelection msg = (QuestionSelection)item;
            // Writes in the same order and under the same null checks as computeSizeNoTag.
            if (msg.selection != null) {
                writer.writeString(1, msg.selection);
            }
            if (msg.question != null) {
                writer.writeString(2, msg.question);
            }
            return;
        }

        @Override
        public Object read(ProtoReader2 reader) {
            QuestionSelection msg = new QuestionSelection();
            reading:
            while (true) {
                // A tag of 0 ends the loop.
                int tag = reader.readFieldTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field << 3 |
                    // 2), and a repeated tag overwrites the earlier value.
                    case 10: {
                        msg.selection = reader.readString();
                        break;
                    }
                    case 18: {
                        msg.question = reader.readString();
                        break;
                    }
                    default: {
                        // reading stops at the first unknown tag
                        break reading;
                    }
                }
            }
            // Fields absent from the input become "", so a decoded message never has a null
            // string.
            if ( msg.selection == null ) {
                msg.selection = "";
            }
            if ( msg.question == null ) {
                msg.question = "";
            }
            return msg;
        }

    };

    public static JsonAdapter<QuestionSelection> jsonCodec = new MessageJsonAdapter() {

        @Override
        public void readField(BaseMessage item, String fieldName, JsonReader reader, String currentMessage) {
            QuestionSelection msg = (QuestionSelection)item;
            // The hash switch narrows the match and the equals check confirms the name, so unknown
            // names are ignored.
            switch (fieldName.hashCode()) {
                case -1715965556: 
                    if (fieldName.equals("selection")) {
                        // Takes the token's text directly, whereas the question below goes through
                        // the converter.
                        msg.selection = reader.getText();
                    }
                    break;
                case -1165870106: 
                    if (fieldName.equals("question")) {
                        msg.question = (JsonConverters.privateQuestionConverter.read(reader, currentMessage));
                    }
                    break;
                default: 
                    break;
            }
            return;
        }

        @Override
        public void writeField(BaseMessage item, JsonWriter writer)
            throws JsonException
        {
            QuestionSelection msg = (QuestionSelection)item;
            // A null string is left out of the output, while an empty string is still written.
            if (msg.selection != null) {
                writer.writeStringField("selection", msg.selection);
            }
            if (msg.question != null) {
                writer.name("question");
                // Writes the value with the same converter that readField uses, after the name is
                // set.
                JsonConverters.privateQuestionConverter.write(msg.question, writer, true);
            }
        }

        @Override
        public BaseMessage newMessage() {
            // Returns an instance with both strings null.
            return new QuestionSelection();
        }

    };

}
