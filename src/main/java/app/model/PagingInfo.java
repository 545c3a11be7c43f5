package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Where a paged list stands: the cursors or urls of the pages before and after this one, and
 * how many items there are. Its codecs carry each field under the field's number in the order
 * declared (proto) or under its name (JSON); a field left null is not written.
 */
public final class PagingInfo extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<PagingInfo> messageSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            PagingInfo message = (PagingInfo) object;
            int size = 0;
            if (message.cursor != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.cursor)) + ProtoWriter2.encodedLength(message.cursor);
            }
            if (message.nextCursor != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.nextCursor)) + ProtoWriter2.encodedLength(message.nextCursor);
            }
            if (message.nextPage != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.nextPage)) + ProtoWriter2.encodedLength(message.nextPage);
            }
            if (message.nextUrl != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.nextUrl)) + ProtoWriter2.encodedLength(message.nextUrl);
            }
            if (message.syncUrl != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.syncUrl)) + ProtoWriter2.encodedLength(message.syncUrl);
            }
            if (message.next != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.next)) + ProtoWriter2.encodedLength(message.next);
            }
            if (message.prev != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.prev)) + ProtoWriter2.encodedLength(message.prev);
            }
            if (message.nextId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.nextId)) + ProtoWriter2.encodedLength(message.nextId);
            }
            if (message.title != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.title)) + ProtoWriter2.encodedLength(message.title);
            }
            if (message.token != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.token)) + ProtoWriter2.encodedLength(message.token);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.count);
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            PagingInfo message = (PagingInfo) object;
            if (message.cursor != null) {
                writer.writeString(1, message.cursor);
            }
            if (message.nextCursor != null) {
                writer.writeString(2, message.nextCursor);
            }
            if (message.nextPage != null) {
                writer.writeString(3, message.nextPage);
            }
            if (message.nextUrl != null) {
                writer.writeString(4, message.nextUrl);
            }
            if (message.syncUrl != null) {
                writer.writeString(5, message.syncUrl);
            }
            if (message.next != null) {
                writer.writeString(6, message.next);
            }
            if (message.prev != null) {
                writer.writeString(7, message.prev);
            }
            if (message.nextId != null) {
                writer.writeString(8, message.nextId);
            }
            if (message.title != null) {
                writer.writeString(9, message.title);
            }
            if (message.token != null) {
                writer.writeString(10, message.token);
            }
            writer.writeInt32(11, message.count);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            PagingInfo message = new PagingInfo();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.cursor = reader.readString();
                        break;
                    case 18:
                        message.nextCursor = reader.readString();
                        break;
                    case 26:
                        message.nextPage = reader.readString();
                        break;
                    case 34:
                        message.nextUrl = reader.readString();
                        break;
                    case 42:
                        message.syncUrl = reader.readString();
                        break;
                    case 50:
                        message.next = reader.readString();
                        break;
                    case 58:
                        message.prev = reader.readString();
                        break;
                    case 66:
                        message.nextId = reader.readString();
                        break;
                    case 74:
                        message.title = reader.readString();
                        break;
                    case 82:
                        message.token = reader.readString();
                        break;
                    case 88:
                        message.count = reader.readInt32();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static ProtoAdapter2<PagingInfo> schema = messageSchema;
    public static ProtoAdapter2<PagingInfo> binaryType = messageSchema;

    public static JsonAdapter<PagingInfo> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new PagingInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            PagingInfo message = (PagingInfo) object;
            switch (name) {
                case "cursor":
                    message.cursor = reader.nextString();
                    break;
                case "nextCursor":
                    message.nextCursor = reader.nextString();
                    break;
                case "nextPage":
                    message.nextPage = reader.nextString();
                    break;
                case "nextUrl":
                    message.nextUrl = reader.nextString();
                    break;
                case "syncUrl":
                    message.syncUrl = reader.nextString();
                    break;
                case "next":
                    message.next = reader.nextString();
                    break;
                case "prev":
                    message.prev = reader.nextString();
                    break;
                case "nextId":
                    message.nextId = reader.nextString();
                    break;
                case "title":
                    message.title = reader.nextString();
                    break;
                case "token":
                    message.token = reader.nextString();
                    break;
                case "count":
                    message.count = reader.nextInt(0);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            PagingInfo message = (PagingInfo) object;
            if (message.cursor != null) {
                writer.writeStringField("cursor", message.cursor);
            }
            if (message.nextCursor != null) {
                writer.writeStringField("nextCursor", message.nextCursor);
            }
            if (message.nextPage != null) {
                writer.writeStringField("nextPage", message.nextPage);
            }
            if (message.nextUrl != null) {
                writer.writeStringField("nextUrl", message.nextUrl);
            }
            if (message.syncUrl != null) {
                writer.writeStringField("syncUrl", message.syncUrl);
            }
            if (message.next != null) {
                writer.writeStringField("next", message.next);
            }
            if (message.prev != null) {
                writer.writeStringField("prev", message.prev);
            }
            if (message.nextId != null) {
                writer.writeStringField("nextId", message.nextId);
            }
            if (message.title != null) {
                writer.writeStringField("title", message.title);
            }
            if (message.token != null) {
                writer.writeStringField("token", message.token);
            }
            writer.name("count");
            writer.value(message.count);
        }
    };

    public static JsonAdapter<PagingInfo> jsonType = jsonSchema;

    public String cursor;
    /** The before and after cursors of a Graph page, kept as given; DataPage copies them. */
    public String cursors;
    public String nextCursor;
    public String nextPage;
    public String nextUrl;
    public String syncUrl;
    public String next;
    public String prev;
    public String nextId;
    public String title;
    public String token;
    public int count;

    public PagingInfo() {
    }

    public static PagingInfo newEmpty() {
        return new PagingInfo();
    }

    public static PagingInfo createDefault() {
        return new PagingInfo();
    }

    public static PagingInfo empty() {
        return new PagingInfo();
    }

    public static PagingInfo create() {
        PagingInfo paging = new PagingInfo();
        paging.links = new PagingInfo();
        return paging;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (cursor != null ? cursor.hashCode() : 0);
            result = result * 41 + (nextCursor != null ? nextCursor.hashCode() : 0);
            result = result * 41 + (nextPage != null ? nextPage.hashCode() : 0);
            result = result * 41 + (nextUrl != null ? nextUrl.hashCode() : 0);
            result = result * 41 + (syncUrl != null ? syncUrl.hashCode() : 0);
            result = result * 41 + (next != null ? next.hashCode() : 0);
            result = result * 41 + (prev != null ? prev.hashCode() : 0);
            result = result * 41 + (nextId != null ? nextId.hashCode() : 0);
            result = result * 41 + (title != null ? title.hashCode() : 0);
            result = result * 41 + (token != null ? token.hashCode() : 0);
            result = result * 41 + count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PagingInfo)) {
            return false;
        }
        PagingInfo other = (PagingInfo) obj;
        return equals2(cursor, other.cursor)
                && equals2(nextCursor, other.nextCursor)
                && equals2(nextPage, other.nextPage)
                && equals2(nextUrl, other.nextUrl)
                && equals2(syncUrl, other.syncUrl)
                && equals2(next, other.next)
                && equals2(prev, other.prev)
                && equals2(nextId, other.nextId)
                && equals2(title, other.title)
                && equals2(token, other.token)
                && count == other.count;
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public PagingInfo copy() {
        PagingInfo copy = new PagingInfo();
        copy.cursor = cursor;
        copy.nextCursor = nextCursor;
        copy.nextPage = nextPage;
        copy.nextUrl = nextUrl;
        copy.syncUrl = syncUrl;
        copy.next = next;
        copy.prev = prev;
        copy.nextId = nextId;
        copy.title = title;
        copy.token = token;
        copy.count = count;
        copy.links = links;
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

    /** The links to the pages beside this one: their next names the page after. */
    public PagingInfo links;
}
