/*
 * Request message with nine fields: grant type, username, password, a numeric code, device info,
 * third-party id and token, scope and code action. It has a protobuf codec and a JSON codec in
 * static fields. The binary form numbers the fields 1 to 9 in that order, and JSON uses snake_case
 * keys such as grant_type and code_action. Six fields get defaults, both in onStartObject and
 * after binary decoding, while code, thirdpartyId and thirdpartyAccessToken may stay null. clone
 * and toMessageNano both return copy, and toJson goes through jsonCodec.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TokenRequest extends BaseMessage implements Cloneable, Serializable {
    public CodeAction codeAction;
    /**
     * Null means absent; unlike grantType and codeAction, no default is ever filled in.
     */
    public Integer code;
    public String password;
    public String scope;
    public AppInfo device;
    public GrantType grantType;
    public String username;
    public String thirdpartyId;
    public String thirdpartyAccessToken;

    @Override
    public void onStartObject() {
        // Enum defaults come from element 0 of each descriptor's defaults array and device from
        // AppInfo.newDefaultInstance; values already present are kept.
        if (this.grantType == null) {
            this.grantType = GrantType.descriptor.defaults[0];
        }
        if (this.username == null) {
            this.username = "";
        }
        if (this.password == null) {
            this.password = "";
        }
        if (this.device == null) {
            this.device = AppInfo.newDefaultInstance();
        }
        if (this.scope == null) {
            this.scope = "";
        }
        if (this.codeAction == null) {
            this.codeAction = CodeAction.descriptor.defaults[0];
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks an empty cache; a nonzero hash, once stored, is returned even if fields
        // change later.
        if (result != 0) {
            return result;
        }
        int result2 = (41 * result) + (this.grantType != null ? this.grantType.hashCode() : 0);
        // Folds the fields in field-number order, each step multiplying by 41 and adding the field
        // hash, or 0 for null; int overflow wraps silently.
        int result3 = (41 * ((41 * ((41 * ((41 * ((41 * ((41 * ((41 * ((41 * result2) + (this.username != null ? this.username.hashCode() : 0))) + (this.password != null ? this.password.hashCode() : 0))) + (this.code != null ? this.code.hashCode() : 0))) + (this.device != null ? this.device.hashCode() : 0))) + (this.thirdpartyId != null ? this.thirdpartyId.hashCode() : 0))) + (this.thirdpartyAccessToken != null ? this.thirdpartyAccessToken.hashCode() : 0))) + (this.scope != null ? this.scope.hashCode() : 0))) + (this.codeAction != null ? this.codeAction.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenRequest)) {
            return false;
        }
        TokenRequest rhs = (TokenRequest) obj;
        // Compares the same nine fields in the same order as hashCode, stopping at the first
        // mismatch.
        return equals2(this.grantType, rhs.grantType) && equals2(this.username, rhs.username) && equals2(this.password, rhs.password) && equals2(this.code, rhs.code) && equals2(this.device, rhs.device) && equals2(this.thirdpartyId, rhs.thirdpartyId) && equals2(this.thirdpartyAccessToken, rhs.thirdpartyAccessToken) && equals2(this.scope, rhs.scope) && equals2(this.codeAction, rhs.codeAction);
    }

    public TokenRequest copy() {
        TokenRequest r = new TokenRequest();
        r.grantType = this.grantType;
        r.username = this.username;
        r.password = this.password;
        r.code = this.code;
        if (this.device != null) {
            // Only device is copied deeply; the strings, code and enum values are shared by
            // reference.
            r.device = this.device.deepCopy();
        }
        r.thirdpartyId = this.thirdpartyId;
        r.thirdpartyAccessToken = this.thirdpartyAccessToken;
        r.scope = this.scope;
        r.codeAction = this.codeAction;
        return r;
    }

    public MessageNano clone() {
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public String toJson() {
        return jsonCodec.serialize(this);
    }

    public static ProtoAdapter2<TokenRequest> codec = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            TokenRequest result = new TokenRequest();
            while (true) {
                int tag = reader.readTag();
                // Each tag is the field number times 8 plus the wire type: 8, 32 and 72 are varint
                // fields 1, 4 and 9, and the rest are length-delimited fields 2, 3, 5, 6, 7 and 8.
                switch (tag) {
                    case 8:
                        // Wire values map to array index value + 1, so 0 reads element 1 and -1
                        // reads element 0; a value outside the array raises
                        // ArrayIndexOutOfBoundsException.
                        result.grantType = GrantType.grantTypes[reader.readInt32() + 1];
                        continue;
                    case 18:
                        result.username = reader.readString();
                        continue;
                    case 26:
                        result.password = reader.readString();
                        continue;
                    case 32:
                        result.code = Integer.valueOf(reader.readInt32());
                        continue;
                    case 42:
                        // A repeated tag replaces the earlier device rather than merging into it.
                        result.device = reader.readMessage(AppInfo.protoSerializer);
                        continue;
                    case 50:
                        result.thirdpartyId = reader.readString();
                        continue;
                    case 58:
                        result.thirdpartyAccessToken = reader.readString();
                        continue;
                    case 66:
                        result.scope = reader.readString();
                        continue;
                    case 72:
                        // Same offset as grantType: wire value v selects codeActions[v + 1].
                        result.codeAction = CodeAction.codeActions[reader.readInt32() + 1];
                        continue;
                    default:
                        break;
                }
                // Tag 0 or an unknown tag ends the message
                break;
            }
            // Fills the same six defaults as onStartObject, so a decoded request has non-null
            // grantType, username, password, device, scope and codeAction.
            if (result.grantType == null) {
                result.grantType = GrantType.descriptor.defaults[0];
            }
            if (result.username == null) {
                result.username = "";
            }
            if (result.password == null) {
                result.password = "";
            }
            if (result.device == null) {
                result.device = AppInfo.newDefaultInstance();
            }
            if (result.scope == null) {
                result.scope = "";
            }
            if (result.codeAction == null) {
                result.codeAction = CodeAction.descriptor.defaults[0];
            }
            return result;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            TokenRequest msg = (TokenRequest) o;
            int size = 0;
            // Negative int32 values take ten bytes as varints
            if (msg.grantType != null) {
                int value = msg.grantType.value;
                // For example, grantType value 3 costs 1 tag byte plus 1 value byte, 2 bytes in
                // all.
                size = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + (value >= 0 ? ProtoWriter2.varintSize(value) : 10) + 0;
            }
            if (msg.username != null) {
                int length = ProtoWriter2.utf8Length(msg.username);
                // For example, username "alice" costs 1 tag byte, 1 length byte and 5 bytes, 7 in
                // total.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (msg.password != null) {
                int length = ProtoWriter2.utf8Length(msg.password);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (msg.code != null) {
                int value = msg.code;
                // For example, code 300 needs a two-byte varint, so this field adds 3 bytes; code
                // -1 adds 11.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + (value >= 0 ? ProtoWriter2.varintSize(value) : 10);
            }
            if (msg.device != null) {
                int messageSize = AppInfo.protoSerializer.getSize(msg.device);
                // Adds the nested device size, its length prefix and one tag varint, using the
                // size reported by AppInfo.protoSerializer.
                size += ProtoWriter2.varintSize(messageSize) + messageSize + ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
            }
            if (msg.thirdpartyId != null) {
                int length = ProtoWriter2.utf8Length(msg.thirdpartyId);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(6, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (msg.thirdpartyAccessToken != null) {
                int length = ProtoWriter2.utf8Length(msg.thirdpartyAccessToken);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(7, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (msg.scope != null) {
                int length = ProtoWriter2.utf8Length(msg.scope);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(8, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (msg.codeAction != null) {
                // codeAction contributes its code field, the same value write emits for field 9.
                int value = msg.codeAction.code;
                size += ProtoWriter2.varintSize(WireFormat.makeTag(9, 0)) + (value >= 0 ? ProtoWriter2.varintSize(value) : 10);
            }
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            // Writes fields in number order 1 to 9 and skips any that are null, matching the sizes
            // summed in computeSizeNoTag.
            TokenRequest msg = (TokenRequest) o;
            if (msg.grantType != null) {
                // grantType is written by its value field, while codeAction below uses its code
                // field, matching what computeSizeNoTag measures.
                writer.writeInt32(1, msg.grantType.value);
            }
            if (msg.username != null) {
                writer.writeString(2, msg.username);
            }
            if (msg.password != null) {
                writer.writeString(3, msg.password);
            }
            if (msg.code != null) {
                writer.writeInt32(4, msg.code.intValue());
            }
            if (msg.device != null) {
                writer.writeMessage(5, msg.device, AppInfo.protoSerializer);
            }
            if (msg.thirdpartyId != null) {
                writer.writeString(6, msg.thirdpartyId);
            }
            if (msg.thirdpartyAccessToken != null) {
                writer.writeString(7, msg.thirdpartyAccessToken);
            }
            if (msg.scope != null) {
                writer.writeString(8, msg.scope);
            }
            if (msg.codeAction != null) {
                writer.writeInt32(9, msg.codeAction.code);
            }
        }
    };

    public static JsonAdapter<TokenRequest> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader jr, String context) {
            TokenRequest data = (TokenRequest) message;
            // Keys are matched exactly in snake_case; an unlisted key returns without touching
            // data.
            switch (field) {
                case "grant_type":
                    // Enum fields are decoded through their descriptors, which receive the context
                    // string.
                    data.grantType = GrantType.descriptor.read(jr, context);
                    return;
                case "username":
                    data.username = jr.nextString();
                    return;
                case "password":
                    data.password = jr.nextString();
                    return;
                case "code":
                    // A JSON null leaves code null; otherwise the number is read with nextInt.
                    data.code = jr.peek() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jr.nextInt(0));
                    return;
                case "device":
                    // device is decoded by AppInfo.jsonSerializer, and the result replaces any
                    // existing device.
                    data.device = AppInfo.jsonSerializer.read(jr, context);
                    return;
                case "thirdparty_id":
                    data.thirdpartyId = jr.nextString();
                    return;
                case "thirdparty_access_token":
                    data.thirdpartyAccessToken = jr.nextString();
                    return;
                case "scope":
                    data.scope = jr.nextString();
                    return;
                case "code_action":
                    data.codeAction = CodeAction.descriptor.read(jr, context);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter jw) throws JsonException {
            TokenRequest data = (TokenRequest) message;
            // Output uses the same keys as readField, so a written request reads back by the same
            // names; null fields are omitted.
            if (data.grantType != null) {
                jw.name("grant_type");
                // The enum descriptor writes the JSON form for grantType; codeAction below follows
                // the same path.
                GrantType.descriptor.write(data.grantType, jw, true);
            }
            if (data.username != null) {
                jw.writeString("username", data.username);
            }
            if (data.password != null) {
                jw.writeString("password", data.password);
            }
            if (data.code != null) {
                // code is written as a JSON number, not a string.
                int value = data.code.intValue();
                jw.name("code");
                jw.writeInt(value);
            }
            if (data.device != null) {
                jw.name("device");
                AppInfo.jsonSerializer.write(data.device, jw, true);
            }
            if (data.thirdpartyId != null) {
                jw.writeString("thirdparty_id", data.thirdpartyId);
            }
            if (data.thirdpartyAccessToken != null) {
                jw.writeString("thirdparty_access_token", data.thirdpartyAccessToken);
            }
            if (data.scope != null) {
                jw.writeString("scope", data.scope);
            }
            if (data.codeAction != null) {
                jw.name("code_action");
                CodeAction.descriptor.write(data.codeAction, jw, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new TokenRequest();
        }
    };
}
