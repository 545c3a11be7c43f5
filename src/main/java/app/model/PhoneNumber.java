package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * A phone number as the account keeps it: the country calling code and the number within it.
 */
public final class PhoneNumber extends BaseMessage implements Cloneable, Serializable {
    public String countryCode;
    public String number;
    /** The country calling code followed by the number, set once the number is read. */
    public String fullNumber;

    /**
     * Fields go on the wire by number in declaration order; a field left null is not written.
     */
    public static ProtoAdapter2<PhoneNumber> ADAPTER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            PhoneNumber message = (PhoneNumber) value;
            int size = 0;
            if (message.countryCode != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.countryCode);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.number != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.number);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 output) {
            PhoneNumber message = (PhoneNumber) value;
            if (message.countryCode != null) {
                output.writeString(1, message.countryCode);
            }
            if (message.number != null) {
                output.writeString(2, message.number);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            PhoneNumber message = new PhoneNumber();
            // Tag 0 ends the input; an unknown tag stops reading as well.
            reading:
            while (true) {
                switch (input.readTag()) {
                    case 10:
                        message.countryCode = input.readString();
                        break;
                    case 18:
                        message.number = input.readString();
                        break;
                    default:
                        break reading;
                }
            }
            message.onStartObject();
            return message;
        }
    };

    public static JsonAdapter<PhoneNumber> JSON_ADAPTER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
            PhoneNumber message = (PhoneNumber) baseMessage;
            if (field.equals("countryCode")) {
                message.countryCode = json.nextString();
            } else if (field.equals("number")) {
                message.number = json.nextString();
            }
            // Any other name is ignored.
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            PhoneNumber message = (PhoneNumber) baseMessage;
            if (message.countryCode != null) {
                json.field("countryCode", message.countryCode);
            }
            if (message.number != null) {
                json.field("number", message.number);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new PhoneNumber();
        }
    };

    /**
     * Strings and lists start empty rather than null, after a read as after createDefault.
     */
    @Override
    public final void onStartObject() {
        if (this.countryCode == null) {
            this.countryCode = "";
        }
        if (this.number == null) {
            this.number = "";
        }
        this.fullNumber = this.countryCode + this.number;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = result * 41 + (this.countryCode != null ? this.countryCode.hashCode() : 0);
        result = result * 41 + (this.number != null ? this.number.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof PhoneNumber)) {
            return false;
        }
        PhoneNumber other = (PhoneNumber) value;
        return equals2(this.countryCode, other.countryCode)
                && equals2(this.number, other.number);
    }

    public final PhoneNumber copy() {
        PhoneNumber message = new PhoneNumber();
        message.countryCode = this.countryCode;
        message.number = this.number;
        message.fullNumber = this.fullNumber;
        return message;
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }

    public static PhoneNumber createDefault() {
        PhoneNumber message = new PhoneNumber();
        message.onStartObject();
        return message;
    }
}
