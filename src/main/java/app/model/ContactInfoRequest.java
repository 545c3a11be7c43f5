/*
 * Wraps one string, contactInfoRequestMessageId, with a binary codec that writes it as field 1 and
 * a JSON codec that uses the same name as its key. clone and toMessageNano each build a new
 * instance holding the same string. createDefault, onStartObject and parsing all replace a null id
 * with an empty string.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ContactInfoRequest extends BaseMessage implements Cloneable, Serializable {

    public String contactInfoRequestMessageId;

    /**
     * Sharing the string is a full copy, since strings are immutable and the id is the only field.
     */
    @Override
    public final BaseMessage clone() {
        ContactInfoRequest msg = new ContactInfoRequest();
        msg.contactInfoRequestMessageId = this.contactInfoRequestMessageId;
        return msg;
    }

    @Override
    public final MessageNano toMessageNano() {
        ContactInfoRequest msg = new ContactInfoRequest();
        msg.contactInfoRequestMessageId = this.contactInfoRequestMessageId;
        return msg;
    }

    /**
     * Sets the id directly rather than calling onStartObject, with the same result: an empty
     * string instead of null.
     */
    public static ContactInfoRequest createDefault() {
        ContactInfoRequest msg = new ContactInfoRequest();
        if (msg.contactInfoRequestMessageId == null) {
            msg.contactInfoRequestMessageId = "";
        }
        return msg;
    }

    public static ProtoAdapter2<ContactInfoRequest> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // A non-null id costs its tag varint, plus its length varint, plus its payload. An id that
        // computeStringSizeNoTag counts as 5 bytes gives 1 + 1 + 5 = 7 when tag and length each
        // fit in one byte. A null id gives 0.
        @Override
        public int computeSizeNoTag(Object obj) {
            ContactInfoRequest contactInfoRequest = (ContactInfoRequest) obj;
            int size = 0;
            if (contactInfoRequest.contactInfoRequestMessageId != null) {
                String str = contactInfoRequest.contactInfoRequestMessageId;
                size = 0 + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.computeStringSizeNoTag(str)) + ProtoWriter2.computeStringSizeNoTag(str);
            }
            contactInfoRequest.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object obj, ProtoWriter2 protoWriter) {
            ContactInfoRequest contactInfoRequest = (ContactInfoRequest) obj;
            if (contactInfoRequest.contactInfoRequestMessageId != null) {
                protoWriter.writeString(1, contactInfoRequest.contactInfoRequestMessageId);
            }
        }

        // Tag 10 is field 1 with wire type 2 (1 * 8 + 2). A second tag 10 overwrites the first
        // value.
        @Override
        public Object read(ProtoReader2 protoReader2) {
            ContactInfoRequest contactInfoRequest = new ContactInfoRequest();
            while (true) {
                switch (protoReader2.readTag()) {
                    case 0:
                        if (contactInfoRequest.contactInfoRequestMessageId == null) {
                            contactInfoRequest.contactInfoRequestMessageId = "";
                        }
                        return contactInfoRequest;
                    case 10:
                        contactInfoRequest.contactInfoRequestMessageId = protoReader2.readString();
                        break;
                    // Unknown tags are passed to skipField, and reading goes on while it returns
                    // true. Once it returns false, the id is defaulted and the message read so far
                    // is returned.
                    default:
                        if (protoReader2.skipField()) {
                            break;
                        }
                        if (contactInfoRequest.contactInfoRequestMessageId == null) {
                            contactInfoRequest.contactInfoRequestMessageId = "";
                        }
                        return contactInfoRequest;
                }
            }
        }
    };

    public static JsonAdapter<ContactInfoRequest> jsonMapper = new MessageJsonAdapter() {
        // Only one key is known, so a single hash check guarded by equals picks it. Any other key
        // leaves c at 65535 and sets nothing.
        @Override
        public void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            ContactInfoRequest msg = (ContactInfoRequest) baseMessage;
            char c = 65535;
            if (str.hashCode() == -1396156735 && str.equals("contactInfoRequestMessageId")) {
                c = 0;
            }
            switch (c) {
                case 0:
                    msg.contactInfoRequestMessageId = jsonReader.readString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            ContactInfoRequest msg = (ContactInfoRequest) baseMessage;
            if (msg.contactInfoRequestMessageId != null) {
                jsonWriter.writeStringField("contactInfoRequestMessageId", msg.contactInfoRequestMessageId);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new ContactInfoRequest();
        }
    };

    @Override
    public final String toJson() {
        return jsonMapper.toJson(this);
    }

    @Override
    public final void onStartObject() {
        if (this.contactInfoRequestMessageId == null) {
            this.contactInfoRequestMessageId = "";
        }
    }

    /**
     * The result is cached with 0 meaning not yet computed. An empty id has String hash 0, so its
     * value is never cached and is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // i is always 0 here, because this branch runs only when the cached value is 0, so the
        // result is just the id's own hash.
        int i = hashCode * 41;
        int hashCode2 = this.contactInfoRequestMessageId != null ? this.contactInfoRequestMessageId.hashCode() : 0;
        this.hashCode = hashCode2 + i;
        return hashCode2 + i;
    }

    /**
     * Two requests are equal when their ids match under equals2; no other state is compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContactInfoRequest)) {
            return false;
        }
        return equals2(this.contactInfoRequestMessageId, ((ContactInfoRequest) obj).contactInfoRequestMessageId);
    }
}
