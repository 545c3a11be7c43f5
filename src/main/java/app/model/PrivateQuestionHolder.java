/*
 * Wraps a single nested AnswerVisibility message as field 1 and carries binary and JSON codecs for
 * it. Both codecs hand the nested content to AnswerVisibility's own binaryCodec and jsonCodec, so
 * this class adds only the field tag and, in binary, the length prefix. The binary reader,
 * createDefault and onStartObject fill a missing privateQuestion with AnswerVisibility.create(),
 * while newMessage and the constructor leave it null. copy builds a fresh nested object rather
 * than sharing the original.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PrivateQuestionHolder extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<PrivateQuestionHolder> protoSchema = new CachedSizeAdapter() {
        {
            super.wireType = 2;
        }

        // When privateQuestion is null nothing is counted and the size is 0. Otherwise the nested
        // message costs its body size, a varint length prefix and one tag byte.
        @Override
        public final int computeSizeNoTag(Object instance) {
            PrivateQuestionHolder model = (PrivateQuestionHolder) instance;

            int tag__;
            int size__ = 0;


            // -------------------------------------
            // LEN :: private_question
            // -------------------------------------


            if (model.privateQuestion != null) {
                // length of object (delegated)
                {
                    // Example: a nested body of 4 bytes gives 4 + 1 length byte + 1 tag byte = 6.
                    int size = AnswerVisibility.binaryCodec.computeSizeNoTag(model.privateQuestion);
                    tag__ = WireFormat.makeTag(1, 0);
                    size = ProtoWriter2.varintSize(size) + size + ProtoWriter2.varintSize(tag__);
                    size__ += size;
                }
            }

            model.cachedSize = size__;
            return size__;
        }

        // Writes field 1 only when privateQuestion is non-null, passing
        // AnswerVisibility.binaryCodec to encode the nested body.
        @Override
        public final void write(Object instance, ProtoWriter2 output) {
            PrivateQuestionHolder model = (PrivateQuestionHolder) instance;

            // -------------------------------------
            // LEN :: private_question
            // -------------------------------------
            if (model.privateQuestion != null) {
                AnswerVisibility target = model.privateQuestion;
                output.writeMessage(1, target, AnswerVisibility.binaryCodec);
            }

        }

        // Tag 10 is (1 << 3) | 2, field 1 as length-delimited. Tag 0 or any other tag ends the
        // loop; an unmatched tag is not skipped, so data after it stays unread. Both exits replace
        // a missing nested message with AnswerVisibility.create(), so a holder decoded here never
        // has a null privateQuestion.
        @Override
        public final Object read(ProtoReader2 input) {
            PrivateQuestionHolder model = new PrivateQuestionHolder();

            int tag__ = 0;

            READALL:
            while (true) {
                switch (tag__ = input.readTag()) {
                    case 0:

                        if (model.privateQuestion == null) {
                            model.privateQuestion = AnswerVisibility.create();
                        }

                        return model;
                    // -------------------------------------
                    // LEN :: private_question
                    // -------------------------------------
                    case 10: {
                        // A repeated field 1 replaces the earlier nested object by assignment.
                        AnswerVisibility target = input.readMessage(AnswerVisibility.binaryCodec);
                        model.privateQuestion = target;
                        continue READALL;
                    }

                    default:

                        if (model.privateQuestion == null) {
                            model.privateQuestion = AnswerVisibility.create();
                        }

                        break READALL;
                }
            }

            return model;
        }
    };

    public static JsonAdapter<PrivateQuestionHolder> jsonSchema = new MessageJsonAdapter() {

        // Only the privateQuestion name is handled, decoded through AnswerVisibility.jsonCodec
        // with the reader and value passed on unchanged; other names are ignored.
        @Override
        public final void readField(BaseMessage instance, String name, JsonReader reader, String value) {
            PrivateQuestionHolder model = (PrivateQuestionHolder) instance;

            switch (name) {
                // -------------------------------------
                // LEN :: private_question
                // -------------------------------------
                case "privateQuestion": {
                    model.privateQuestion = AnswerVisibility.jsonCodec.read(reader, value);
                    break;
                }
            }
        }


        // Writes the privateQuestion key and nested object only when the field is non-null;
        // otherwise the key is left out.
        @Override
        public final void writeField(BaseMessage instance, JsonWriter writer) throws JsonException {
            PrivateQuestionHolder model = (PrivateQuestionHolder) instance;
            {
                if (model.privateQuestion != null) {
                    AnswerVisibility target = model.privateQuestion;
                    writer.writeName("privateQuestion");
                    AnswerVisibility.jsonCodec.write(target, writer, true);

                }

            }

        }


        // Returns a bare holder whose privateQuestion is still null.
        @Override
        public final BaseMessage newMessage() {
            PrivateQuestionHolder model = new PrivateQuestionHolder();

            return model;
        }
    };

    public AnswerVisibility privateQuestion;

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Ensures privateQuestion is non-null, using AnswerVisibility.create() as the default.
     */
    @Override
    public final void onStartObject() {

        if (privateQuestion == null) {
            privateQuestion = AnswerVisibility.create();
        }

    }

    /**
     * Relies on AnswerVisibility.hashCode; a null privateQuestion gives 0, which counts as not
     * stored, so it is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int h = hashCode;
        if (h == 0) {
            h = h * 41 + (privateQuestion != null ? privateQuestion.hashCode() : 0);
            hashCode = h;
        }

        return h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PrivateQuestionHolder == false) return false;

        PrivateQuestionHolder o = (PrivateQuestionHolder) other;
        if (!equals2(privateQuestion, o.privateQuestion)) {
            return false;
        }

        return true;
    }

    public final PrivateQuestionHolder copy() {
        PrivateQuestionHolder target = new PrivateQuestionHolder();
        // Builds a new AnswerVisibility so the copy does not share the nested object. Both
        // hide flags are carried over.
        if (privateQuestion != null) {
            AnswerVisibility source = privateQuestion;
            AnswerVisibility question = new AnswerVisibility();
            question.hideMyAnswerToOthers = source.hideMyAnswerToOthers;
            question.hideSuggestCardQuestion = source.hideSuggestCardQuestion;
            target.privateQuestion = question;
        }
        // When privateQuestion was null, the copy's field stays null too.
        return target;
    }

    /**
     * A new holder always starts with privateQuestion null, so the result always carries
     * AnswerVisibility.create().
     */
    public static PrivateQuestionHolder createDefault() {
        PrivateQuestionHolder target = new PrivateQuestionHolder();

        if (target.privateQuestion == null) {
            target.privateQuestion = AnswerVisibility.create();
        }

        return target;
    }

    /**
     * Delegates to jsonSchema, which omits privateQuestion when it is null.
     */
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

}
