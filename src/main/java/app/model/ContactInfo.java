/*
 * Holds a contact's name, address and a DoublePair of coordinates, and carries two codecs for it.
 * parser sizes, writes and reads the binary form using field numbers 1, 2 and 3, and jsonMapper
 * reads and writes the keys name, address and coordinates. clone, copy and toMessageNano all go
 * through deepCopy, so none of them shares the coordinates object with the source. Parsing and
 * onStartObject both replace null fields with empty strings and DoublePair.create(), while an
 * instance made with new keeps them null until one of these runs.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ContactInfo extends BaseMessage implements Cloneable, Serializable {

    public String address;

    public DoublePair coordinates;

    public String name;

    @Override
    public final BaseMessage clone() {
        return deepCopy();
    }

    public final ContactInfo copy() {
        return deepCopy();
    }

    /**
     * Strings are shared because they are immutable. coordinates gets a fresh DoublePair with
     * first and second copied over, so changing the copy's pair leaves the source alone, and a
     * null pair stays null.
     */
    public final ContactInfo deepCopy() {
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.name = this.name;
        contactInfo.address = this.address;
        if (this.coordinates != null) {
            DoublePair other = this.coordinates;
            DoublePair newPair = new DoublePair();
            newPair.first = other.first;
            newPair.second = other.second;
            contactInfo.coordinates = newPair;
        }
        return contactInfo;
    }

    @Override
    public final MessageNano toMessageNano() {
        return deepCopy();
    }

    /**
     * Unlike new ContactInfo(), the result has no null fields, so write emits all three fields for
     * it, even when they are empty.
     */
    public static ContactInfo createDefault() {
        ContactInfo msg = new ContactInfo();
        msg.onStartObject();
        return msg;
    }

    /**
     * Wire type 2 is protobuf's length-delimited type, the one used when this message is nested in
     * another.
     */
    public static ProtoAdapter2<ContactInfo> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Each non-null field adds three things: the varint size of its tag, the varint size of
        // its payload length, and the payload. If the tag and the length each take one byte and
        // name counts 3 bytes, name adds 1 + 1 + 3 = 5. Null fields add nothing. The total is
        // stored in cachedSize as well as returned.
        @Override
        public int computeSizeNoTag(Object obj) {
            ContactInfo contactInfo = (ContactInfo) obj;
            int size = 0;
            if (contactInfo.name != null) {
                String str = contactInfo.name;
                size = 0 + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.computeStringSizeNoTag(str)) + ProtoWriter2.computeStringSizeNoTag(str);
            }
            if (contactInfo.address != null) {
                String str2 = contactInfo.address;
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.computeStringSizeNoTag(str2)) + ProtoWriter2.computeStringSizeNoTag(str2);
            }
            if (contactInfo.coordinates != null) {
                DoublePair doublePair = contactInfo.coordinates;
                // The nested pair is sized by its own adapter first, because its length prefix
                // depends on that size.
                int coordinatesSize = DoublePair.protoAdapter.computeSizeNoTag(doublePair);
                size += ProtoWriter2.computeRawVarint32Size(coordinatesSize) + coordinatesSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
            }
            contactInfo.cachedSize = size;
            return size;
        }

        // Fields go out in field-number order and null fields are left out, matching exactly what
        // computeSizeNoTag counted.
        @Override
        public void write(Object obj, ProtoWriter2 protoWriter) {
            ContactInfo contactInfo = (ContactInfo) obj;
            if (contactInfo.name != null) {
                protoWriter.writeString(1, contactInfo.name);
            }
            if (contactInfo.address != null) {
                protoWriter.writeString(2, contactInfo.address);
            }
            if (contactInfo.coordinates != null) {
                protoWriter.writeMessage(3, contactInfo.coordinates, DoublePair.protoAdapter);
            }
        }

        // Tags are the field number times 8 plus wire type 2, so 10, 18 and 26 are fields 1, 2 and
        // 3. A field that appears twice ends with its later value.
        @Override
        public Object read(ProtoReader2 protoReader2) {
            ContactInfo contactInfo = new ContactInfo();
            while (true) {
                switch (protoReader2.readTag()) {
                    // Absent fields get the same defaults onStartObject uses, so a message
                    // returned from here has no null field.
                    case 0:
                        if (contactInfo.name == null) {
                            contactInfo.name = "";
                        }
                        if (contactInfo.address == null) {
                            contactInfo.address = "";
                        }
                        if (contactInfo.coordinates == null) {
                            contactInfo.coordinates = DoublePair.create();
                        }
                        return contactInfo;
                    case 10:
                        contactInfo.name = protoReader2.readString();
                        break;
                    case 18:
                        contactInfo.address = protoReader2.readString();
                        break;
                    case 26:
                        contactInfo.coordinates = protoReader2.readMessage(DoublePair.protoAdapter);
                        break;
                    default:
                        if (contactInfo.name == null) {
                            contactInfo.name = "";
                        }
                        if (contactInfo.address == null) {
                            contactInfo.address = "";
                        }
                        if (contactInfo.coordinates == null) {
                            contactInfo.coordinates = DoublePair.create();
                        }
                        return contactInfo;
                }
            }
        }
    };

    /** The same codec under the name the other messages read it by. */
    public static ProtoAdapter2<ContactInfo> protoCodec = parser;

    public static JsonAdapter<ContactInfo> jsonMapper = new MessageJsonAdapter() {
        // The key's hashCode picks a candidate and equals confirms it, so two keys sharing a hash
        // cannot be confused. c starts at 65535, which matches no case, so any other key sets
        // nothing.
        @Override
        public void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            ContactInfo msg = (ContactInfo) baseMessage;
            char c = 65535;
            switch (str.hashCode()) {
                case -1147692044:
                    if (str.equals("address")) {
                        c = 1;
                        break;
                    }
                    break;
                case 3373707:
                    if (str.equals("name")) {
                        c = 0;
                        break;
                    }
                    break;
                case 1871919611:
                    if (str.equals("coordinates")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    msg.name = jsonReader.readString();
                    return;
                case 1:
                    msg.address = jsonReader.readString();
                    return;
                case 2:
                    msg.coordinates = JsonConverters.pointConverter.read(jsonReader, str2);
                    return;
                default:
                    return;
            }
        }

        // Only non-null fields are written, and coordinates goes out as a named nested value
        // through pointConverter.
        @Override
        public void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            ContactInfo msg = (ContactInfo) baseMessage;
            if (msg.name != null) {
                jsonWriter.writeStringField("name", msg.name);
            }
            if (msg.address != null) {
                jsonWriter.writeStringField("address", msg.address);
            }
            if (msg.coordinates != null) {
                jsonWriter.writeName("coordinates");
                JsonConverters.pointConverter.write(msg.coordinates, jsonWriter, true);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new ContactInfo();
        }
    };

    @Override
    public final String toJson() {
        return jsonMapper.toJson(this);
    }

    @Override
    public final void onStartObject() {
        if (this.name == null) {
            this.name = "";
        }
        if (this.address == null) {
            this.address = "";
        }
        if (this.coordinates == null) {
            this.coordinates = DoublePair.create();
        }
    }

    /**
     * The result is cached in hashCode, with 0 meaning not yet computed. A message whose fields
     * are all null hashes to ((0*41+0)*41+0)*41+0 = 0, so it is recomputed on every call. Once a
     * nonzero value is cached, later field changes do not alter what is returned.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        hashCode = ((hashCode * 41 + (this.name != null ? this.name.hashCode() : 0)) * 41
                + (this.address != null ? this.address.hashCode() : 0)) * 41
                + (this.coordinates != null ? this.coordinates.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * True only when obj is a ContactInfo whose three fields all match pairwise under equals2. The
     * class is final, so no subclass can pass the instanceof check.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContactInfo)) {
            return false;
        }
        ContactInfo contactInfo = (ContactInfo) obj;
        if (!(equals2(this.name, contactInfo.name) && equals2(this.address, contactInfo.address) && equals2(this.coordinates, contactInfo.coordinates))) {
            z = false;
        }
        return z;
    }
}
