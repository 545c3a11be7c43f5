/*
 * Message wrapping one optional nested UserGrade, studies, with a protobuf codec and a JSON codec
 * in static fields. The binary form carries it as length-delimited field 1 through
 * UserGrade.parser, and the JSON form uses the key studies through UserGrade.jsonMapper. No
 * defaults are set: onStartObject is empty, and decoding leaves studies null when it is absent.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class StudyList extends BaseMessage implements Cloneable, Serializable {
    /**
     * Null means absent; both codecs skip it and copies keep it null.
     */
    public UserGrade studies;

    public static StudyList create() {
        return new StudyList();
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With the cache at 0 the result is just studies' hash; a null studies gives 0, which is
        // recomputed on each call.
        int result2 = (41 * result) + (this.studies != null ? this.studies.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StudyList)) {
            return false;
        }
        StudyList rhs = (StudyList) obj;
        return equals2(this.studies, rhs.studies);
    }

    @Override
    public String toJson() {
        return jsonCodec.serialize(this);
    }

    @Override
    public MessageNano toMessageNano() {
        StudyList r = new StudyList();
        // The nested message goes through UserGrade.copy instead of being assigned by reference.
        if (this.studies != null) {
            r.studies = this.studies.copy();
        }
        return r;
    }

    public MessageNano clone() {
        return copyMessage();
    }

    public StudyList copyMessage() {
        return (StudyList) toMessageNano();
    }

    @Override
    public void onStartObject() {
    }

    public static ProtoAdapter2<StudyList> codec = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            StudyList result = new StudyList();
            while (true) {
                int tag = reader.readTag();
                // Tag 10 is field 1, length-delimited; tag 0 or any other tag ends reading and
                // returns what was decoded.
                if (tag != 0) {
                    switch (tag) {
                        case 10:
                            result.studies = reader.readMessage(UserGrade.parser);
                            break;
                        default:
                            return result;
                    }
                } else {
                    return result;
                }
            }
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            StudyList msg = (StudyList) o;
            int size = 0;
            if (msg.studies != null) {
                int messageSize = UserGrade.parser.getSize(msg.studies);
                // The size is the nested size plus its length prefix plus the tag; for example, a
                // 200-byte UserGrade needs 2 length bytes and 1 tag byte, 203 in total.
                size = 0 + (ProtoWriter2.varintSize(messageSize) + messageSize
                        + ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)));
            }
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            StudyList msg = (StudyList) o;
            if (msg.studies != null) {
                writer.writeMessage(1, msg.studies, UserGrade.parser);
            }
        }
    };

    public static JsonAdapter<StudyList> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader jr, String context) {
            StudyList data = (StudyList) message;
            char c = 65535;
            // The field name is matched by String hash and then by equals; other keys leave data
            // unchanged.
            if (field.hashCode() == -1879142361 && field.equals("studies")) {
                c = 0;
            }
            switch (c) {
                case 0:
                    data.studies = UserGrade.jsonMapper.read(jr, context);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter jw) throws JsonException {
            StudyList data = (StudyList) message;
            if (data.studies != null) {
                jw.name("studies");
                // Writes studies as a nested JSON value after its name.
                UserGrade.jsonMapper.write(data.studies, jw, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new StudyList();
        }
    };
}
