package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * A user's verification record: where the avatar check and the identity verification stand.
 * The settings manager hands out the latest one; the profile and home screens read avatar.status
 * and verification.status.
 */
public final class AccountInfo extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public MediaStatus avatar;
    public MediaStatus verification;

    /**
     * Fields go on the wire by number in declaration order; a field left null is not written.
     */
    public static ProtoAdapter2<AccountInfo> ADAPTER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            AccountInfo message = (AccountInfo) value;
            int size = 0;
            if (message.id != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.id);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.avatar != null) {
                int fieldSize = MediaStatus.schema.computeSizeNoTag(message.avatar);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.verification != null) {
                int fieldSize = MediaStatus.schema.computeSizeNoTag(message.verification);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 output) {
            AccountInfo message = (AccountInfo) value;
            if (message.id != null) {
                output.writeString(1, message.id);
            }
            if (message.avatar != null) {
                output.writeMessage(2, message.avatar, MediaStatus.schema);
            }
            if (message.verification != null) {
                output.writeMessage(3, message.verification, MediaStatus.schema);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            AccountInfo message = new AccountInfo();
            // Tag 0 ends the input; an unknown tag stops reading as well.
            reading:
            while (true) {
                switch (input.readTag()) {
                    case 10:
                        message.id = input.readString();
                        break;
                    case 18:
                        message.avatar = input.readMessage(MediaStatus.schema);
                        break;
                    case 26:
                        message.verification = input.readMessage(MediaStatus.schema);
                        break;
                    default:
                        break reading;
                }
            }
            message.onStartObject();
            return message;
        }
    };

    public static JsonAdapter<AccountInfo> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
            AccountInfo message = (AccountInfo) baseMessage;
            if (field.equals("id")) {
                message.id = json.nextString();
            } else if (field.equals("avatar")) {
                message.avatar = MediaStatus.jsonSerializer.read(json, path);
            } else if (field.equals("verification")) {
                message.verification = MediaStatus.jsonSerializer.read(json, path);
            }
            // Any other name is ignored.
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            AccountInfo message = (AccountInfo) baseMessage;
            if (message.id != null) {
                json.field("id", message.id);
            }
            if (message.avatar != null) {
                json.name("avatar");
                MediaStatus.jsonSerializer.write(message.avatar, json, true);
            }
            if (message.verification != null) {
                json.name("verification");
                MediaStatus.jsonSerializer.write(message.verification, json, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new AccountInfo();
        }
    };

    /**
     * Strings and lists start empty rather than null, after a read as after createDefault.
     */
    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = result * 41 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 41 + (this.avatar != null ? this.avatar.hashCode() : 0);
        result = result * 41 + (this.verification != null ? this.verification.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof AccountInfo)) {
            return false;
        }
        AccountInfo other = (AccountInfo) value;
        return equals2(this.id, other.id)
                && equals2(this.avatar, other.avatar)
                && equals2(this.verification, other.verification);
    }

    public final AccountInfo copy() {
        AccountInfo message = new AccountInfo();
        message.id = this.id;
        message.avatar = this.avatar != null ? this.avatar.copy() : null;
        message.verification = this.verification != null ? this.verification.copy() : null;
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
        return jsonAdapter.toJson(this);
    }

    public static AccountInfo createDefault() {
        AccountInfo message = new AccountInfo();
        message.onStartObject();
        return message;
    }
}
