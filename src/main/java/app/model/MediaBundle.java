/*
 * Holds one page of CalendarItem entries with a page index and an optional next-page token, and
 * converts it to and from a tagged binary form. copy makes a copy of the list through ItemCopier6,
 * and toMessageNano and clone both return such a copy. The parser's computeSizeNoTag, write and
 * read share one list adapter stored on CalendarItem.parser, created on first use. The size method
 * stores its total in cachedSize, and hashCode stores its result in the hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MediaBundle extends BaseMessage implements Cloneable, Serializable {
    public List<CalendarItem> items;
    public String nextPageToken;
    public int index;

    /**
     * Returns a bundle whose items list is non-null, so callers can add to it at once; index is 0
     * and the token is null.
     */
    public static MediaBundle newEmpty() {
        MediaBundle value = new MediaBundle();
        if (value.items == null) {
            value.items = new ArrayList();
        }
        return value;
    }

    /**
     * Only the list is copied element by element; nextPageToken is an immutable String and is
     * shared.
     */
    public final MediaBundle copy() {
        MediaBundle copy = new MediaBundle();
        copy.index = this.index;
        if (this.items != null) {
            copy.items = copyList(this.items, ItemCopier6.INSTANCE);
        }
        copy.nextPageToken = this.nextPageToken;
        return copy;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    /**
     * Gives a null items list an empty ArrayList and leaves an existing list untouched.
     */
    @Override
    public final void onStartObject() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
    }

    /**
     * A cached value of 0 counts as not yet computed, so a bundle whose hash works out to 0 is
     * rehashed on each call. Once a non-zero value is stored, it is returned without reading the
     * fields again. Example: index 2 with null items and token gives 2*41 = 82, then 82*41 + 0 =
     * 3362.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int hash = this.hashCode;
        if (hash != 0) {
            return hash;
        }
        int result = (this.index * 41) + (this.items != null ? this.items.hashCode() : 0);
        if (this.nextPageToken != null) {
            i = this.nextPageToken.hashCode();
        }
        hash = (result * 41) + i;
        this.hashCode = hash;
        return hash;
    }

    /**
     * Checks the same three fields as hashCode, comparing items and nextPageToken through equals2.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaBundle)) {
            return false;
        }
        MediaBundle other = (MediaBundle) obj;
        if (this.index == other.index && equals2(this.items, other.items) && equals2(this.nextPageToken, other.nextPageToken)) {
            return true;
        } else {
            return false;
        }
    }

    public static ProtoAdapter2<MediaBundle> parser = new CachedSizeAdapter() {
        {
            // Wire type 2 marks a MediaBundle as length-delimited where it is embedded in another
            // message.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            MediaBundle value = (MediaBundle) object;
            // Field 1 is always counted, matching write, which writes index even when it is 0. Its
            // tag, 1<<3 = 8, takes one byte, so index 5 adds 1 + 1 = 2 bytes.
            int totalSize = 0 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            // Protobuf encodes a negative int32 as a ten-byte varint, so index -1 adds 1 + 10 = 11
            // bytes.
            totalSize += value.index >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(value.index) : 10;
            if (value.items != null) {
                List<CalendarItem> items = value.items;
                ProtoAdapter2 parser = CalendarItem.parser;
                if (parser.listAdapter == null) {
                    parser.listAdapter = new StringListAdapter(parser);
                }
                int tListSize = parser.listAdapter.computeSizeNoTag(items);
                // The list is sized as one length-delimited field 2: its body, a varint of the
                // body size, and a one-byte tag. A 300-byte body adds 300 + 2 + 1 = 303.
                totalSize += (ProtoWriter2.computeUInt32SizeNoTag(tListSize) + tListSize) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }
            if (value.nextPageToken != null) {
                int length = ProtoWriter2.encodedLength(value.nextPageToken);
                // A token of 5 encoded bytes adds a one-byte tag, a one-byte length and 5 bytes,
                // so 7.
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            value.cachedSize = totalSize;
            return totalSize;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            MediaBundle value = (MediaBundle) object;
            output.writeInt32(1, value.index);
            if (value.items != null) {
                List items = value.items;
                ProtoAdapter2 parser = CalendarItem.parser;
                if (parser.listAdapter == null) {
                    parser.listAdapter = new StringListAdapter(parser);
                }
                // The whole list goes out as a single field 2 through the list adapter, not as one
                // field per item.
                output.writeMessage(2, items, parser.listAdapter);
            }
            if (value.nextPageToken != null) {
                output.writeString(3, value.nextPageToken);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            MediaBundle mediaBundle = new MediaBundle();
            // Reading stops at the end of input or at the first unknown tag.
            while (true) {
                // Tags are field<<3 | wire type: 8 is field 1 as a varint, and 18 and 26 are
                // fields 2 and 3 as length-delimited values.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 8) {
                    mediaBundle.index = input.readInt32();
                } else if (tag == 18) {
                    ProtoAdapter2 parser = CalendarItem.parser;
                    if (parser.listAdapter == null) {
                        parser.listAdapter = new StringListAdapter(parser);
                    }
                    // A later field 2 replaces the list read before it rather than appending to
                    // it.
                    mediaBundle.items = (List) input.readMessage(parser.listAdapter);
                } else if (tag == 26) {
                    mediaBundle.nextPageToken = input.readString();
                } else {
                    break;
                }
            }
            // A message with no field 2 still yields a non-null, empty list.
            if (mediaBundle.items == null) {
                mediaBundle.items = new ArrayList();
            }
            return mediaBundle;
        }
    };
}
