/*
 * Wraps one nested SchoolVerification under the name studies, and converts it to and from a
 * protobuf-style binary form, as embedded field 1, and to and from JSON under the key "studies".
 * read and onStartObject replace a missing studies with SchoolVerification.createDefault(). clone
 * and toMessageNano copy the nested object with studies.copy() rather than sharing it. equals and
 * hashCode defer to the nested message, and the hash is cached once computed.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class StudiesMessage extends BaseMessage implements Cloneable, Serializable {

    public SchoolVerification studies;

    public static ProtoAdapter2<StudiesMessage> protoParser = new CachedSizeAdapter() {

        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            int size = 0;
            StudiesMessage studiesMessage = (StudiesMessage) o;
            SchoolVerification schoolVerification = studiesMessage.studies;
            if (schoolVerification != null) {
                SchoolVerification valueObject = studiesMessage.studies;
                // The nested size comes from SchoolVerification's own parser. The outer size adds
                // the tag and a length prefix for it. For example, a nested size of 20 gives 1 + 1
                // + 20 = 22.
                int nestedSize = SchoolVerification.protoParser.computeSizeNoTag(valueObject);

                size = 0 + (ProtoWriter2.computeInt32SizeNoTag(WireFormat.tag(1, 0))
                        + ProtoWriter2.computeInt32SizeNoTag(nestedSize)
                        + nestedSize);
            }

            studiesMessage.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            StudiesMessage studiesMessage = (StudiesMessage) object;
            if (studiesMessage.studies != null) {
                // The nested message is written through its own parser, so its framing matches the
                // size computed above.
                output.writeMessage(1, studiesMessage.studies, SchoolVerification.protoParser);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            StudiesMessage message = new StudiesMessage();
            int i;
            while ((i = input.readTag()) != 0) {
                // an unknown tag stops reading
                if (i != 10) {
                    break;
                }
                message.studies = input.readMessage(SchoolVerification.protoParser);
            }

            // studies is never left null after reading.
            if (message.studies == null) {
                message.studies = SchoolVerification.createDefault();
            }

            return message;

        }
    };

    public static JsonAdapter<StudiesMessage> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new StudiesMessage();
        }

        @Override
        public final void readField(BaseMessage m, String key, JsonReader reader, String path) {
            StudiesMessage shield;
            shield = (StudiesMessage) m;
            int i = -1;
            switch (key.hashCode()) {
                case -1879142361: {
                    if (key.equals("studies")) {
                        i = 0;
                    }
                }

            }

            switch (i) {
                case 0: {
                    // The nested JSON object is parsed by SchoolVerification's adapter, which is
                    // given the current path.
                    shield.studies = SchoolVerification.jsonAdapter.read(reader, path);
                }

            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            StudiesMessage studiesMessage = (StudiesMessage) message;
            if (studiesMessage.studies != null) {
                // The key is written before the nested object's value.
                writer.name("studies");
                SchoolVerification studies = studiesMessage.studies;
                SchoolVerification.jsonAdapter.write(studies, writer, true);
            }
        }

    };

    @Override
    public final void onStartObject() {
        if (this.studies == null) {
            this.studies = SchoolVerification.createDefault();
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // The hash depends on the nested message's hashCode, or 0 when studies is null.
            hash = hash * 41 + (this.studies != null ? this.studies.hashCode() : 0);
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof StudiesMessage)) {
            return false;
        }

        // The result is equals2 applied to the two nested messages.
        return this.equals2(this.studies, (((StudiesMessage) object).studies)) ? true : false;
    }

    public static StudiesMessage createDefaultStudies() {
        StudiesMessage studiesMessage = new StudiesMessage();
        // A freshly built message always has null studies, so this branch always runs.
        if (studiesMessage.studies == null) {
            studiesMessage.studies = SchoolVerification.createDefault();
        }

        return studiesMessage;
    }

    @Override
    public final MessageNano toMessageNano() {
        StudiesMessage studiesMessage = new StudiesMessage();
        if (this.studies != null) {
            // The nested message is copied rather than shared, which the clone below also does.
            studiesMessage.studies = this.studies.copy();
        }

        return studiesMessage;
    }

    @Override
    public final String toJson() {

        return StudiesMessage.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano clone() {
        StudiesMessage studiesMessage = new StudiesMessage();
        if (this.studies != null) {
            studiesMessage.studies = this.studies.copy();
        }

        return studiesMessage;
    }
}
