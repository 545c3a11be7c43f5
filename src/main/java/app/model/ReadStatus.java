/*
 * Holds a pair of strings, read and unread, and converts them to and from a protobuf-style binary
 * form and JSON. Both codecs are built in the static block; the binary form carries unread as
 * field 1 and read as field 2. The binary reader, onStartObject and createWithDefaults all replace
 * null strings with "", and clone and toMessageNano each return a new object holding the same two
 * strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ReadStatus extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<ReadStatus> protoCodec;
    public static JsonAdapter<ReadStatus> jsonAdapter;
    /**
     * Field 2 in the binary form; it is written after unread.
     */
    public String read;
    public String unread;

    @Override
    public final void onStartObject() {
        if (this.unread == null) {
            this.unread = "";
        }
        if (this.read == null) {
            this.read = "";
        }
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = (i * 41 + (this.unread != null ? this.unread.hashCode() : 0)) * 41 + (this.read != null ? this.read.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReadStatus)) {
            return false;
        }
        ReadStatus readStatus = (ReadStatus) obj;
        if (!(equals2(this.unread, ((ReadStatus) obj).unread) && equals2(this.read, readStatus.read))) {
            z = false;
        }
        return z;
    }

    public static ReadStatus createWithDefaults() {
        // Performs the same null checks as onStartObject, inlined on a new object.
        ReadStatus readStatus = new ReadStatus();
        if (readStatus.unread == null) {
            readStatus.unread = "";
        }
        if (readStatus.read == null) {
            readStatus.read = "";
        }
        return readStatus;
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        ReadStatus readStatus = new ReadStatus();
        readStatus.unread = this.unread;
        readStatus.read = this.read;
        return readStatus;
    }

    @Override
    public final MessageNano clone() {
        ReadStatus readStatus = new ReadStatus();
        readStatus.unread = this.unread;
        readStatus.read = this.read;
        return readStatus;
    }

    static {
        protoCodec = new CachedSizeAdapter() {
            {
                this.wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(Object obj) {
                // For example, unread "ab" with read "" costs (1+1+2) + (1+1+0) = 6 bytes, and the
                // total is stored in cachedSize.
                int i = 0;
                ReadStatus readStatus = (ReadStatus) obj;
                if (readStatus.unread != null) {
                    String str = readStatus.unread;
                    int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                    int length = ProtoWriter2.encodedLength(str);
                    i = 0 + (tagSize + (length + ProtoWriter2.computeRawVarint32Size(length)));
                }
                if (readStatus.read != null) {
                    String str2 = readStatus.read;
                    int tagSize2 = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                    int length2 = ProtoWriter2.encodedLength(str2);
                    i += tagSize2 + (length2 + ProtoWriter2.computeRawVarint32Size(length2));
                }
                readStatus.cachedSize = i;
                return i;
            }

            @Override
            public final void write(Object obj, ProtoWriter2 protoWriter2) {
                ReadStatus readStatus = (ReadStatus) obj;
                if (readStatus.unread != null) {
                    protoWriter2.writeString(1, readStatus.unread);
                }
                if (readStatus.read != null) {
                    protoWriter2.writeString(2, readStatus.read);
                }
            }

            @Override
            public final Object read(ProtoReader2 protoReader2) {
                ReadStatus readStatus = new ReadStatus();
                while (true) {
                    switch (protoReader2.readTag()) {
                        // 10 is field 1 with wire type 2; 18 is field 2 with wire type 2.
                        case 10:
                            readStatus.unread = protoReader2.readString();
                            continue;
                        case 18:
                            readStatus.read = protoReader2.readString();
                            continue;
                        default:
                            if (readStatus.unread == null) {
                                readStatus.unread = "";
                            }
                            if (readStatus.read == null) {
                                readStatus.read = "";
                            }
                            return readStatus;
                    }
                }
            }
        };
        jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
                ReadStatus readStatus = (ReadStatus) jsonMessage;
                if (readStatus.unread != null) {
                    // Members are written only when non-null, unread first.
                    jsonWriter.writeStringField("unread", readStatus.unread);
                }
                if (readStatus.read != null) {
                    jsonWriter.writeStringField("read", readStatus.read);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new ReadStatus();
            }

            @Override
            public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
                int i = -1;
                ReadStatus readStatus = (ReadStatus) jsonMessage;
                // The case labels are String.hashCode values of the member names; the equals check
                // inside each case confirms the name, so another name with the same hash is not
                // mistaken for it.
                switch (str.hashCode()) {
                    case -840272977:
                        if (str.equals("unread")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 3496342:
                        if (str.equals("read")) {
                            i = 1;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        readStatus.unread = jsonReader.readString();
                        return;
                    case 1:
                        readStatus.read = jsonReader.readString();
                        return;
                    // Unknown member names leave the object unchanged.
                    default:
                        return;
                }
            }
        };
    }
}
