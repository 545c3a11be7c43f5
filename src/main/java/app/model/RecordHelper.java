package app.model;

import java.io.Serializable;

/**
 * The account's verification record (the wallet of the user model): the certification result
 * sent to and read back from the server. Model carries it as recordHelper, authRecord and wallet.
 */
public final class RecordHelper extends BaseMessage<RecordHelper> implements Cloneable, Serializable {

    public static ProtoAdapter2<RecordHelper> ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            RecordHelper message = (RecordHelper) object;
            int size = 0;
            if (message.certificationInfo != null) {
                int length = CertificationInfo.PROTO_ADAPTER.computeSize(message.certificationInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            RecordHelper message = (RecordHelper) object;
            if (message.certificationInfo != null) {
                writer.writeMessage(1, message.certificationInfo, CertificationInfo.PROTO_ADAPTER);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            RecordHelper message = new RecordHelper();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.certificationInfo = reader.readMessage(CertificationInfo.PROTO_ADAPTER);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<RecordHelper> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new RecordHelper();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            RecordHelper message = (RecordHelper) object;
            switch (name) {
                case "certificationInfo":
                    message.certificationInfo = CertificationInfo.JSON_ADAPTER.read(reader, path);
                    break;
                case "accounts":
                    message.accounts = JsonAdapter.readList(reader, ACCOUNT_JSON_ADAPTER, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            RecordHelper message = (RecordHelper) object;
            if (message.certificationInfo != null) {
                writer.name("certificationInfo");
                CertificationInfo.JSON_ADAPTER.write(message.certificationInfo, writer, true);
            }
            if (message.accounts != null) {
                writer.name("accounts");
                JsonAdapter.writeList(message.accounts, writer, ACCOUNT_JSON_ADAPTER);
            }
        }
    };

    /** One bound account in JSON: its platform by name, the credential and the name. */
    public static final JsonAdapter<AuthAccount> ACCOUNT_JSON_ADAPTER = new JsonAdapter<AuthAccount>() {

        @Override
        public void write(AuthAccount account, JsonWriter writer, boolean object) throws JsonException {
            if (account == null) {
                writer.nullValue();
                return;
            }
            if (object) {
                writer.beginObject();
            }
            if (account.platform != null) {
                writer.name("platform");
                PayPlatform.JSON_SERIALIZER.write(account.platform, writer, true);
            }
            if (account.credential != null) {
                writer.name("credential");
                writer.value(account.credential);
            }
            if (account.name != null) {
                writer.name("name");
                writer.value(account.name);
            }
            if (object) {
                writer.endObject();
            }
        }

        @Override
        public AuthAccount read(JsonReader reader, String path) {
            if (reader.peek() == null) {
                reader.next();
            }
            if (reader.peek() != JsonToken.START_OBJECT) {
                reader.skipValue();
                return null;
            }
            AuthAccount account = new AuthAccount();
            while (reader.next() != JsonToken.END_OBJECT) {
                String name = reader.nextName();
                reader.next();
                switch (name) {
                    case "platform":
                        account.platform = PayPlatform.JSON_SERIALIZER.read(reader, path);
                        break;
                    case "credential":
                        account.credential = JsonAdapter.STRING_ADAPTER.read(reader, path);
                        break;
                    case "name":
                        account.name = JsonAdapter.STRING_ADAPTER.read(reader, path);
                        break;
                }
                reader.skipValue();
            }
            return account;
        }
    };

    public static JsonAdapter<RecordHelper> jsonAdapter = jsonSchema;

    public CertificationInfo certificationInfo;
    /** The third-party accounts bound with this record (the alipay one the wallet binds). */
    public java.util.List<AuthAccount> accounts;

    public RecordHelper() {
    }

    public static RecordHelper create() {
        return new RecordHelper();
    }

    /** The record a model gets when the wire or the JSON has none. */
    public static RecordHelper createDefault() {
        return new RecordHelper();
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (certificationInfo != null ? certificationInfo.hashCode() : 0);
            result = result * 41 + (accounts != null ? accounts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecordHelper)) {
            return false;
        }
        RecordHelper other = (RecordHelper) obj;
        return equals2(certificationInfo, other.certificationInfo) && equals2(accounts, other.accounts);
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
}
