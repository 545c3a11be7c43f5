/*
 * Carries a six-field message (two ints, three strings and a nested TokenResponse) and converts it
 * to and from a tagged binary form and JSON. PROTO_CODEC sizes an instance, writes its fields in
 * field-number order and parses tags back into a fresh instance; JSON_CODEC maps the same six
 * fields by their Java names. The binary reader and onStartObject turn null strings into "" and a
 * null auth into TokenResponse.create(). equals and hashCode cover all six fields, and copy, clone
 * and toMessageNano all return a new instance whose auth is copied again.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public class PhoneAuthInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * computeSizeNoTag and write include and skip exactly the same fields, so the size stored in
     * cachedSize matches the bytes write emits; a field added to one must be added to the other.
     */
    public static ProtoAdapter2<PhoneAuthInfo> PROTO_CODEC = new CachedSizeAdapter() {
        // length-delimited
        { this.wireType = 2; }

        @Override
        public final int computeSizeNoTag(Object messageLite) {
            PhoneAuthInfo value = (PhoneAuthInfo) messageLite;
            int result = 0;
            // negative ints are written as ten-byte varints
            int i = value.countryCode;
            // For countryCode 86 the value fits a one-byte varint and the field-1 tag takes one
            // byte, adding 2; a countryCode of -1 adds 10 plus the tag.
            result = ((i >= 0 ? ProtoWriter2.computeRawVarint32Size(i) : 10) + result + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)));
            // A non-null string adds its size i, the varint size of i as a length prefix, and its
            // tag size; if the helper returns 3, the field adds 3 + 1 + 1 = 5. A null string adds
            // nothing, and write leaves it out too.
            if (value.phoneNumber != null) {
                String text = value.phoneNumber;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            if (value.imgUrl != null) {
                String text = value.imgUrl;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
            }
            // pwdLength is counted even when 0, because write emits it unconditionally.
            i = value.pwdLength;
            result += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + (i >= 0 ? ProtoWriter2.computeRawVarint32Size(i) : 10);
            if (value.auth != null) {
                // The nested size comes from TokenResponse.parser and gets its own varint length
                // prefix, the same framing writeMessage writes.
                i = TokenResponse.parser.computeSizeNoTag(value.auth);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
            }
            if (value.name != null) {
                String text = value.name;
                i = ProtoWriter2.computeStringSizeNoTag(text);
                result += i + ProtoWriter2.computeRawVarint32Size(i) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
            }
            value.cachedSize = result;
            return result;
        }

        @Override
        public final void write(Object messageLite, ProtoWriter2 writer) {
            PhoneAuthInfo value = (PhoneAuthInfo) messageLite;
            // Ints are written even when zero; strings and auth only when non-null.
            writer.writeInt32(1, value.countryCode);
            if (value.phoneNumber != null) {
                writer.writeString(2, value.phoneNumber);
            }
            if (value.imgUrl != null) {
                writer.writeString(3, value.imgUrl);
            }
            writer.writeInt32(4, value.pwdLength);
            if (value.auth != null) {
                writer.writeMessage(5, value.auth, TokenResponse.parser);
            }
            if (value.name != null) {
                writer.writeString(6, value.name);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            // Each case value is a tag, field number times 8 plus wire type: 8 and 32 are the
            // varint fields 1 and 4, while 18, 26, 42 and 50 are the length-delimited fields 2, 3,
            // 5 and 6 (42 = 5 * 8 + 2).
            PhoneAuthInfo carrier = new PhoneAuthInfo();
            loop:
            while (true) {
                switch (reader.readTag()) {
                    // Tag 0 ends the input; missing strings become "" and a missing auth becomes
                    // TokenResponse.create() before the instance is returned.
                    case 0:
                        if (carrier.phoneNumber == null) {
                            carrier.phoneNumber = "";
                        }
                        if (carrier.imgUrl == null) {
                            carrier.imgUrl = "";
                        }
                        if (carrier.auth == null) {
                            carrier.auth = TokenResponse.create();
                        }
                        if (carrier.name == null) {
                            carrier.name = "";
                        }
                        return carrier;
                    case 8:
                        carrier.countryCode = reader.readInt32();
                        break;
                    case 18:
                        carrier.phoneNumber = reader.readString();
                        break;
                    case 26:
                        carrier.imgUrl = reader.readString();
                        break;
                    case 32:
                        carrier.pwdLength = reader.readInt32();
                        break;
                    case 42:
                        carrier.auth = reader.readMessage(TokenResponse.parser);
                        break;
                    case 50:
                        carrier.name = reader.readString();
                        break;
                    // Any other tag leaves the loop without reading its value or any later field,
                    // and the same defaults are filled in below.
                    default:
                        break loop;
                }
            }
            if (carrier.phoneNumber == null) {
                carrier.phoneNumber = "";
            }
            if (carrier.imgUrl == null) {
                carrier.imgUrl = "";
            }
            if (carrier.auth == null) {
                carrier.auth = TokenResponse.create();
            }
            if (carrier.name == null) {
                carrier.name = "";
            }
            return carrier;
        }
    };
    public int countryCode;
    public TokenResponse auth;
    public String imgUrl;
    public String name;
    public String phoneNumber;
    public int pwdLength;

    /**
     * Applies the binary reader's defaults: null strings become "" and a null auth becomes
     * TokenResponse.create(); fields already set are kept.
     */
    @Override
    public final void onStartObject() {
        if (this.phoneNumber == null) {
            this.phoneNumber = "";
        }
        if (this.imgUrl == null) {
            this.imgUrl = "";
        }
        if (this.auth == null) {
            this.auth = TokenResponse.create();
        }
        if (this.name == null) {
            this.name = "";
        }
    }

    @Override
    public int hashCode() {
        // The result is stored in the inherited hashCode field and reused while nonzero; a result
        // of 0 is recomputed on every call. With countryCode 1 and every other field null or 0 the
        // steps give 1, 41, 1681, 68921, 2825761 and 115856201.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + this.countryCode;
            hashCode = hashCode * 41 + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
            hashCode = hashCode * 41 + (this.imgUrl != null ? this.imgUrl.hashCode() : 0);
            hashCode = hashCode * 41 + this.pwdLength;
            hashCode = hashCode * 41 + (this.auth != null ? this.auth.hashCode() : 0);
            hashCode = hashCode * 41 + (this.name != null ? this.name.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhoneAuthInfo)) {
            return false;
        }
        PhoneAuthInfo rhs = (PhoneAuthInfo) obj;
        // All six fields must match: the ints with ==, the strings and auth through equals2.
        if (this.countryCode == rhs.countryCode && equals2(this.phoneNumber, rhs.phoneNumber) && equals2(this.imgUrl, rhs.imgUrl) && this.pwdLength == rhs.pwdLength && equals2(this.auth, rhs.auth)) {
            if (!equals2(this.name, rhs.name)) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Strings are shared with the source, auth is copied through its own copy(), and a null auth
     * stays null.
     */
    public final PhoneAuthInfo copy() {
        PhoneAuthInfo cp = new PhoneAuthInfo();
        cp.countryCode = this.countryCode;
        cp.phoneNumber = this.phoneNumber;
        cp.imgUrl = this.imgUrl;
        cp.pwdLength = this.pwdLength;
        if (this.auth != null) {
            cp.auth = this.auth.copy();
        }
        cp.name = this.name;
        return cp;
    }

    @Override
    public final MessageNano toMessageNano() {
        // clone and toMessageNano both return copy(), so the result's fields can be reassigned
        // without touching this instance.
        return copy();
    }

    @Override
    public MessageNano clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        return JSON_CODEC.toJson(this);
    }

    /**
     * readField and writeField use the same six keys, so JSON written here reads back into the
     * same fields.
     */
    public static JsonAdapter<PhoneAuthInfo> JSON_CODEC = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader,
                String currentPath) {
            PhoneAuthInfo carrier = (PhoneAuthInfo) message;
            switch (fieldName) {
                case "countryCode":
                    carrier.countryCode = reader.nextInt(0);
                    return;
                case "phoneNumber":
                    carrier.phoneNumber = reader.nextString();
                    return;
                case "imgUrl":
                    carrier.imgUrl = reader.nextString();
                    return;
                case "pwdLength":
                    carrier.pwdLength = reader.nextInt(0);
                    return;
                case "auth":
                    // auth is parsed by TokenResponse's own adapter, with the current path passed
                    // on.
                    carrier.auth = TokenResponse.jsonAdapter.read(reader, currentPath);
                    return;
                case "name":
                    carrier.name = reader.nextString();
                    return;
                // Keys not listed return without changing the carrier.
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            PhoneAuthInfo carrier = (PhoneAuthInfo) message;
            // countryCode and pwdLength are always written; the strings and auth only when
            // non-null.
            int i = carrier.countryCode;
            writer.name("countryCode");
            writer.writeInt(i);
            if (carrier.phoneNumber != null) {
                writer.writeStringField("phoneNumber", carrier.phoneNumber);
            }
            if (carrier.imgUrl != null) {
                writer.writeStringField("imgUrl", carrier.imgUrl);
            }
            i = carrier.pwdLength;
            writer.name("pwdLength");
            writer.writeInt(i);
            if (carrier.auth != null) {
                writer.name("auth");
                TokenResponse.jsonAdapter.write(carrier.auth, writer, true);
            }
            if (carrier.name != null) {
                writer.writeStringField("name", carrier.name);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            // Gives the JSON reader an empty instance to fill field by field.
            return new PhoneAuthInfo();
        }
    };
}
