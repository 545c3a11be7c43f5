package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A question a user answers privately on the profile: its id, title and category.
 * Its codecs carry each field under the field's number in the order
 * declared (proto) or under its name (JSON); a field left null is not written.
 */
public final class PrivateQuestion extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<PrivateQuestion> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            PrivateQuestion message = (PrivateQuestion) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.title != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.title)) + ProtoWriter2.encodedLength(message.title);
            }
            if (message.category != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.category)) + ProtoWriter2.encodedLength(message.category);
            }
            if (message.options != null) {
                int listSize = optionsAdapter().computeSizeNoTag(message.options);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(listSize) + listSize;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            PrivateQuestion message = (PrivateQuestion) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.title != null) {
                writer.writeString(2, message.title);
            }
            if (message.category != null) {
                writer.writeString(3, message.category);
            }
            if (message.options != null) {
                writer.writeList(4, message.options, optionsAdapter());
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            PrivateQuestion message = new PrivateQuestion();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 18:
                        message.title = reader.readString();
                        break;
                    case 26:
                        message.category = reader.readString();
                        break;
                    case 34:
                        message.options = (List<TextEntry>) reader.readMessageList(optionsAdapter());
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static ProtoAdapter2<PrivateQuestion> ADAPTER = parser;

    /** The table the session database keeps these under; id queries (TableIdQuery) name it. */
    public static final String TABLE = "private_question";

    public static JsonAdapter<PrivateQuestion> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new PrivateQuestion();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            PrivateQuestion message = (PrivateQuestion) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "title":
                    message.title = reader.nextString();
                    break;
                case "category":
                    message.category = reader.nextString();
                    break;
                case "options":
                    message.options = readList(reader, TextEntry.jsonSchema, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            PrivateQuestion message = (PrivateQuestion) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.title != null) {
                writer.writeStringField("title", message.title);
            }
            if (message.category != null) {
                writer.writeStringField("category", message.category);
            }
            if (message.options != null) {
                writer.name("options");
                writeList(message.options, writer, TextEntry.jsonSchema);
            }
        }
    };


    public String id;
    public String title;
    public String category;
    /** The answers the question offers. */
    public List<TextEntry> options;

    public PrivateQuestion() {
    }

    /** The list codec of the options, built once on TextEntry's codec. */
    static ProtoAdapter2 optionsAdapter() {
        ProtoAdapter2 adapter = TextEntry.messageSchema;
        if (adapter.listAdapter == null) {
            adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
        }
        return adapter.listAdapter;
    }

    /** The copy of one option in copy(). */
    static TextEntry access$9000(TextEntry source) {
        TextEntry copy = new TextEntry();
        copy.id = source.id;
        copy.text = source.text;
        return copy;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (title != null ? title.hashCode() : 0);
            result = result * 41 + (category != null ? category.hashCode() : 0);
            result = result * 41 + (options != null ? options.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrivateQuestion)) {
            return false;
        }
        PrivateQuestion other = (PrivateQuestion) obj;
        return equals2(id, other.id)
                && equals2(title, other.title)
                && equals2(category, other.category)
                && equals2(options, other.options);
    }

    /**
     * A copy whose options are copied one by one.
     */
    public PrivateQuestion copy() {
        PrivateQuestion copy = new PrivateQuestion();
        copy.id = id;
        copy.title = title;
        copy.category = category;
        if (options != null) copy.options = mapList(options, ItemTransformer.INSTANCE);
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
}
