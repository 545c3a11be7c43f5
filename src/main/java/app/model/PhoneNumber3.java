/*
 * Carries a country code and a number string, and converts them to and from protobuf wire bytes
 * and JSON. countryCode is always sized and written, while number is written only when it is
 * non-null. The binary read, onStartObject and createDefault each replace a null number with the
 * empty string, so messages from those paths never hold a null number. equals and hashCode compare
 * both fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PhoneNumber3 extends BaseMessage implements Cloneable, Serializable {

    public int countryCode;

    public String number;

    public static ProtoAdapter2<PhoneNumber3> schema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            PhoneNumber3 m = (PhoneNumber3) message;
            int size = 0;
            // Example: countryCode 44 costs 1 tag byte plus 1 varint byte, for 2.
            int countryCode = m.countryCode;
            // negative values take ten bytes on the wire
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + (countryCode >= 0 ? ProtoWriter2.computeVarintSize(countryCode) : 10);
            if (m.number != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                // The payload length is the UTF-8 byte count, not the char count. For example,
                // "12345" gives 5 bytes, plus 1 length byte and 1 tag byte for 7, so with
                // countryCode 44 the total is 9.
                int length = ProtoWriter2.computeUtf8Length(m.number);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 out) {
            PhoneNumber3 m = (PhoneNumber3) message;
            // countryCode is written even when it is 0, which matches the unconditional sizing
            // above.
            out.writeInt32(1, m.countryCode);
            if (m.number != null) {
                out.writeString(2, m.number);
            }
        }

        @Override
        public final Object read(ProtoReader2 in) {
            PhoneNumber3 m = new PhoneNumber3();

            while (true) {
                int num = in.readTag();
                switch (num) {
                    case 0:
                        break;
                    default:
                        break;
                    // Tag 8 is field 1 as a varint.
                    case 8:
                        m.countryCode = in.readInt32();
                        continue;
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-prefixed string.
                    case 18:
                        m.number = in.readString();
                        continue;
                }
                break;
            }
            // A message without field 2 reads back with an empty string, not null.
            if (m.number == null) {
                m.number = "";
            }
            return m;
        }
    };

    public static JsonAdapter<PhoneNumber3> jsonSerializer = new MessageJsonAdapter() {


        @Override
        public final void readField(BaseMessage m, String fieldName, JsonReader in, String path) {
            final PhoneNumber3 _m = (PhoneNumber3) m;

            int i = -1;
            // The hash narrows the choice, and equals confirms the name. Unknown names leave i at
            // -1 and assign nothing.
            switch (fieldName.hashCode()) {
                case -1477067101:
                    if (fieldName.equals("countryCode")) {
                        i = 0;
                        break;
                    }
                    break;
                case -1034364087:
                    if (fieldName.equals("number")) {
                        i = 1;
                        break;
                    }
                    break;
            }
            switch (i) {
                case 0:
                    _m.countryCode = in.nextInt(0);
                    break;
                case 1:
                    _m.number = in.nextString();
                    break;
                default:
                    break;
            }

        }

        @Override
        public final void writeField(BaseMessage m, JsonWriter out) throws JsonException {

            final PhoneNumber3 _m = (PhoneNumber3) m;

            // countryCode is always present in the JSON, while number is written only when it is
            // non-null.
            out.name("countryCode");
            out.writeInt(_m.countryCode);

            if (_m.number != null) {
                out.writeStringField("number", _m.number);
            }

        }

        @Override
        public final BaseMessage newMessage() {
            return new PhoneNumber3();
        }
    };

    @Override
    public final void onStartObject() {
        if (number == null) {
            number = "";
        }
    }

    @Override
    public final int hashCode() {
        int h = hashCode;
        if (h == 0) {
            // countryCode is added directly. For example, countryCode 1 with a null number gives
            // 41*0 + 1 = 1, then 41*1 + 0 = 41, which is cached.
            h = 41 * h + countryCode;
            h = 41 * h + (number != null ? number.hashCode() : 0);
            hashCode = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PhoneNumber3)) {
            return false;
        }
        PhoneNumber3 m = (PhoneNumber3) o;
        return countryCode == m.countryCode && equals(number, m.number);
    }

    @Override
    public final MessageNano clone() {
        PhoneNumber3 m = new PhoneNumber3();
        m.countryCode = countryCode;
        // Strings are immutable, so sharing the reference still leaves the two messages
        // independent.
        m.number = number;
        return m;
    }

    @Override
    public final MessageNano toMessageNano() {
        PhoneNumber3 m = new PhoneNumber3();
        m.countryCode = countryCode;
        m.number = number;
        return m;
    }

    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    public static PhoneNumber3 createDefault() {
        PhoneNumber3 m = new PhoneNumber3();
        // A fresh instance has a null number, so this gives it the same empty-string default that
        // read and onStartObject use.
        if (m.number == null) {
            m.number = "";
        }
        return m;
    }

}
