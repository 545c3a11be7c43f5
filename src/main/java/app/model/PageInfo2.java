/*
 * Carries a page's total and limit, its paging links and a last timestamp, and moves them to and
 * from protobuf through schema and to and from JSON through jsonConverter. The size pass, write
 * and read agree on four field numbers: total is 1, limit is 2, links is 3 and lastTimestamp is 4.
 * The three numeric fields are always written, while links is written only when non-null. read,
 * onStartObject and createDefault each fill a null links with PagingInfo.newEmpty(). hashCode,
 * equals and deepCopy cover all four fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PageInfo2 extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<PageInfo2> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is nested.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            PageInfo2 source = (PageInfo2) message;

            // Negative int32 values are written as ten-byte varints.
            int total = source.total;
            // total and limit are both counted even when zero. With total 0 and limit 20, each
            // costs one tag byte and one value byte, 4 bytes together.
            int size = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0))
                    + (total >= 0 ? ProtoWriter2.varintSize(total) : 10) + 0;
            int limit = source.limit;
            // limit follows the same rule as total, so a negative limit costs 10 value bytes.
            size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0))
                    + (limit >= 0 ? ProtoWriter2.varintSize(limit) : 10);
            if (source.links != null) {
                PagingInfo value = source.links;
                int valueSize = PagingInfo.messageSchema.computeSizeNoTag(value);
                size += ProtoWriter2.varintSize(valueSize) + valueSize
                        + ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
            }
            // lastTimestamp is sized through int64Size with field number 4 and is added on every
            // call, matching the unconditional writeInt64 in write. The sum is then stored in
            // cachedSize and returned.
            return source.cachedSize = size + ProtoWriter2.int64Size(4, source.lastTimestamp);
        }

        @Override
        public final void write(Object source, ProtoWriter2 output) {
            PageInfo2 message = (PageInfo2) source;
            // Fields are written in field-number order 1 to 4, the same order the size pass counts
            // them.
            output.writeInt32(1, message.total);
            output.writeInt32(2, message.limit);
            if (message.links != null) {
                output.writeMessage(3, message.links, PagingInfo.messageSchema);
            }
            output.writeInt64(4, message.lastTimestamp);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            PageInfo2 message = new PageInfo2();

            while (true) {
                // A tag is the field number times 8 plus the wire type. So 8 and 16 are varint
                // fields 1 and 2, 26 is length-delimited field 3, and 32 is varint field 4.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 ends the input. If field 3 never appeared, links is filled with an
                    // empty PagingInfo.
                    case 0:
                        if (message.links == null) {
                            message.links = PagingInfo.newEmpty();
                        }
                        return message;
                    case 8:
                        // A repeated field overwrites the earlier value, so the last occurrence
                        // wins.
                        message.total = input.readInt32();
                        break;
                    case 16:
                        message.limit = input.readInt32();
                        break;
                    case 26:
                        message.links = input.readMessage(PagingInfo.messageSchema);
                        break;
                    case 32:
                        message.lastTimestamp = input.readInt64();
                        break;
                    default:
                        // An unknown tag is skipped; one that cannot be skipped ends reading.
                        if (input.skipField()) break;
                        // Applies the same links default as the tag 0 path, so every return leaves
                        // links non-null.
                        if (message.links == null) {
                            message.links = PagingInfo.newEmpty();
                        }
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<PageInfo2> jsonConverter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new PageInfo2();
        }

        @Override
        public final void readField(BaseMessage target, String name, JsonReader reader, String path) {
            PageInfo2 page = (PageInfo2) target;
            // Dispatch is keyed on the hash of the name, and equals confirms each match, so a name
            // that merely shares a hash leaves index at -1.
            int nameHash = name.hashCode();
            byte index = -1;
            // The hash cases fall through to the dispatch under default.
            switch (nameHash) {
                case -1739243744:
                    if (name.equals("lastTimestamp")) {
                        index = 3;
                    }
                case 102976443:
                    if (name.equals("limit")) {
                        index = 1;
                    }
                case 102977465:
                    if (name.equals("links")) {
                        index = 2;
                    }
                case 110549828:
                    if (name.equals("total")) {
                        index = 0;
                    }
                default:
                    // Indexes 0 to 3 stand for total, limit, links and lastTimestamp. An index of
                    // -1 sets nothing and reads nothing here.
                    switch (index) {
                        case 0:
                            page.total = reader.nextInt(0);
                            return;
                        case 1:
                            page.limit = reader.nextInt(0);
                            return;
                        case 2:
                            page.links = PagingInfo.jsonSchema.read(reader, path);
                            return;
                        case 3:
                            page.lastTimestamp = reader.nextLong(0L);
                            return;
                        default:
                    }
            }
        }

        @Override
        public final void writeField(BaseMessage source, JsonWriter writer) throws JsonException {
            PageInfo2 page = (PageInfo2) source;
            // total and limit are emitted first, then links only when non-null, then
            // lastTimestamp, which is always emitted.
            int intValue = page.total;
            String fieldName = "total";
            writer.name(fieldName);
            writer.value(intValue);
            intValue = page.limit;
            fieldName = "limit";
            writer.name(fieldName);
            writer.value(intValue);
            if (page.links != null) {
                PagingInfo links = page.links;
                fieldName = "links";
                writer.name(fieldName);
                PagingInfo.jsonSchema.write(links, writer, true);
            }

            long timestamp = page.lastTimestamp;
            fieldName = "lastTimestamp";
            writer.name(fieldName);
            writer.value(timestamp);
        }
    };

    public long lastTimestamp;

    public PagingInfo links;

    public int limit;

    public int total;

    @Override
    public final MessageNano clone() {
        return deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return deepCopy();
    }

    @Override
    public final void onStartObject() {
        if (this.links == null) {
            this.links = PagingInfo.newEmpty();
        }
    }

    /* -------------------- hashCode / equals / deepCopy -------------------- */

    @Override
    public final int hashCode() {
        // The first nonzero result is cached in the hashCode field, while a result of 0 is
        // recomputed on each call.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = hash * 41 + total;
            hash = hash * 41 + limit;
            hash = hash * 41 + (links != null ? links.hashCode() : 0);
            // The long is folded into an int by xoring its high and low halves. For example,
            // 4294967297 has high word 1 and low word 1, so it contributes 0.
            hash = hash * 41 + (int) (lastTimestamp ^ (lastTimestamp >>> 32));
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PageInfo2)) return false;
        PageInfo2 other = (PageInfo2) obj;
        return total == other.total
                && limit == other.limit
                && equals2(links, other.links)
                && lastTimestamp == other.lastTimestamp;
    }

    public final PageInfo2 deepCopy() {
        PageInfo2 deepCopy = new PageInfo2();
        deepCopy.total = total;
        deepCopy.limit = limit;
        if (this.links != null) {
            PagingInfo links = this.links;
            // Only next and prev are copied into a new PagingInfo, so the copy does not share the
            // original links object.
            PagingInfo linksCopy = new PagingInfo();
            linksCopy.next = links.next;
            linksCopy.prev = links.prev;
            deepCopy.links = linksCopy;
        }
        deepCopy.lastTimestamp = lastTimestamp;
        return deepCopy;
    }

    public static PageInfo2 createDefault() {
        PageInfo2 inst = new PageInfo2();
        // Fills links the same way onStartObject does, without calling it.
        if (inst.links == null) inst.links = PagingInfo.newEmpty();
        return inst;
    }
    @Override public final String toJson() { return jsonConverter.toJson(this); }
}
