package app.model;

import java.io.Serializable;

/**
 * Whom a user searches for.
 */
public final class SearchSettings extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<SearchSettings> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            SearchSettings message = (SearchSettings) object;
            int size = 0;
            if (message.preferredGender != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + Gender2.codeAdapter.computeSizeNoTag(message.preferredGender);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            SearchSettings message = (SearchSettings) object;
            if (message.preferredGender != null) {
                writer.writeTag(1, 0);
                Gender2.codeAdapter.write(message.preferredGender, writer);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            SearchSettings message = new SearchSettings();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.preferredGender = (Gender2) Gender2.codeAdapter.read(reader);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<SearchSettings> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new SearchSettings();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            SearchSettings message = (SearchSettings) object;
            switch (name) {
                case "preferredGender":
                    message.preferredGender = Gender2.nameAdapter.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            SearchSettings message = (SearchSettings) object;
            if (message.preferredGender != null) {
                writer.name("preferredGender");
                Gender2.nameAdapter.write(message.preferredGender, writer, true);
            }
        }
    };

    public Gender2 preferredGender;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (preferredGender != null ? preferredGender.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchSettings)) {
            return false;
        }
        SearchSettings other = (SearchSettings) obj;
        return equals2(preferredGender, other.preferredGender);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public SearchSettings copy() {
        SearchSettings copy = new SearchSettings();
        copy.preferredGender = preferredGender;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}
