/*
 * Wraps a single string named validate and converts it to and from a protobuf-style binary form,
 * as field 1, and to and from JSON under the key "validate". A null value is left out when sizing
 * and writing. read, onStartObject and createDefault all turn a missing value into an empty
 * string. equals and hashCode compare that one string, and the hash is cached once it is nonzero.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ValidateMessage extends BaseMessage implements Cloneable, Serializable {

    public String validate;

    public static ProtoAdapter2<ValidateMessage> protoParser = new CachedSizeAdapter() {

        {
            // Wire type 2 marks the message as length-delimited when it is nested.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            int size = 0;
            ValidateMessage valueObject = (ValidateMessage) o;
            if (valueObject.validate != null) {
                String count2 = valueObject.validate;
                // For example, "ok" costs 1 tag byte + 1 length byte + 2 bytes = 4. A null value
                // costs 0.
                size = 0 + (ProtoWriter2.computeInt32SizeNoTag(WireFormat.tag(1, 0))
                        + ProtoWriter2.computeInt32SizeNoTag(ProtoWriter2.computeStringSizeNoTag(count2))
                        + ProtoWriter2.computeStringSizeNoTag(count2));
            }

            valueObject.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            ValidateMessage validateMessage = (ValidateMessage) object;
            // This null check mirrors the one in computeSizeNoTag.
            if (validateMessage.validate != null) { output.writeString(1, validateMessage.validate); }

        }

        @Override
        public final Object read(ProtoReader2 input) {
            ValidateMessage message = new ValidateMessage();
            int i;
            while ((i = input.readTag()) != 0) {
                // Tag 10 is field 1, length-delimited. If it repeats, the later value overwrites
                // the earlier one.
                if (i == 10) {
                    message.validate = input.readString();
                    continue;
                }

                // an unknown tag stops reading
                break;
            }

            // A message without field 1 comes out with "" rather than null.
            if (message.validate == null) {
                message.validate = "";
            }

            return message;

        }
    };

    public static JsonAdapter<ValidateMessage> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new ValidateMessage();
        }

        @Override
        public final void readField(BaseMessage m, String key, JsonReader reader,
                              String path) {
            ValidateMessage shield;
            shield = (ValidateMessage) m;
            int i = -1;
            switch (key.hashCode()) {
                // The hash narrows the match and equals confirms it. Any other key leaves i at -1.
                case -1421272810: {
                    if (key.equals("validate")) {
                        i = 0;
                    }
                }

            }

            switch (i) {
                case 0: {
                    shield.validate = reader.nextString();
                }
                default:
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            ValidateMessage validateMessage = (ValidateMessage) message;
            if (validateMessage.validate != null) {
                writer.stringField("validate", validateMessage.validate);
            }
        }


    };

    @Override
    public final void onStartObject() {
        if (this.validate == null) {
            this.validate = "";
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // An empty string hashes to 0, so for "" the hash is worked out again on every call.
            hash = hash * 41 + (this.validate != null ? this.validate.hashCode() : 0);
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ValidateMessage)) {
            return false;
        }

        return this.equals2(this.validate, (((ValidateMessage) object).validate)) ? true : false;
    }

    public static ValidateMessage createDefault() {
        ValidateMessage validateMessage = new ValidateMessage();
        // A new instance always has a null validate, so this always sets it to "".
        if (validateMessage.validate == null) {
            validateMessage.validate = "";
        }

        return validateMessage;
    }



    @Override
    public final String toJson() {

        return ValidateMessage.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        ValidateMessage validateMessage = new ValidateMessage();
        // The new object shares the same string. The cached hash is not copied.
        validateMessage.validate = this.validate;

        return validateMessage;
    }

    @Override
    public final MessageNano clone() {
        ValidateMessage validateMessage = new ValidateMessage();
        validateMessage.validate = this.validate;

        return validateMessage;
    }
}
