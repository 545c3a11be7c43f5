/*
 * Holds a text string, an integer type and a list of Media items, and PARSER sizes, writes and
 * reads them as protobuf fields 1, 2 and 3. The items list goes through a list adapter that is
 * built once on Media.PARSER and kept there, so sizing, writing and reading share it. copy, clone
 * and toMessageNano return a new block whose items list is rebuilt with ItemUnwrapper. create,
 * emptyInstance and onStartObject replace a null text and a null items list with empty values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TextBlock2 extends BaseMessage implements Cloneable, Serializable {

    public String text;
    public int type;
    public List<Media> items;

    public static ProtoAdapter2<TextBlock2> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object value) {
            TextBlock2 message = (TextBlock2) value;
    
            int size = 0;
            if (message.text != null) {
                int size2 = ProtoWriter2.computeStringSizeNoTag(message.text);
                size += size2 + ProtoWriter2.computeUInt32SizeNoTag(size2)
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                        
            }
            // negative values take ten bytes
            size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0))
                    + (message.type >= 0
                            ? ProtoWriter2.computeUInt32SizeNoTag(message.type)
                            : 10);
            // The whole list is sized as one length-delimited field 3, which matches the single
            // writeMessage call in write.
            if (message.items != null) {
                ProtoAdapter2 adapter = Media.PARSER;
                // the list adapter is created lazily
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                // size2 is the encoded length of the whole list, and it becomes the length prefix
                // in front of the field 3 payload.
                int size2 = adapter.listAdapter.computeSizeNoTag(message.items);
                size += size2 + ProtoWriter2.computeUInt32SizeNoTag(size2)
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            }
    
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object value, ProtoWriter2 output) {
            TextBlock2 message = (TextBlock2) value;
    
            if (message.text != null) {
                output.writeString(1, message.text);
            }
            // type is written even when it is 0, which is why computeSizeNoTag always counts its
            // tag and value.
            output.writeInt32(2, message.type);
            if (message.items != null) {
                ProtoAdapter2 adapter = Media.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                output.writeMessage(3, message.items, adapter.listAdapter);
            }
        }

        @Override
        public Object read(ProtoReader2 input) {
            TextBlock2 message = new TextBlock2();
    
            int tag;
            reading:
            while ((tag = input.readTag()) != 0) {
                // Tags decode as field << 3 | wire type: 10 is field 1 length-delimited, 16 is
                // field 2 varint, and 26 is field 3 length-delimited.
                switch (tag) {
                    case 10:
                        message.text = input.readString();
                        break;
                    case 16:
                        message.type = input.readUInt32();
                        break;
                    case 26: {
                        ProtoAdapter2 adapter = Media.PARSER;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                        }
                        // The list is assigned rather than appended to, so a second tag 26
                        // replaces any list read earlier.
                        message.items = (List<Media>) input.readMessage(adapter.listAdapter);
                        break;
                    }
                    default:
                        // an unknown tag ends parsing
                        break reading;
                }
            }
    
            // Absent text and items default to empty values, so a parsed block holds null in
            // neither field.
            if (message.text == null) {
                message.text = "";
            }
            if (message.items == null) {
                message.items = new ArrayList<>();
            }
    
            return message;
        }
    };

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    /** An empty block: no text and no items, neither of them null. */
    public static TextBlock2 create() {
        TextBlock2 block = new TextBlock2();
        // A fresh block starts with both fields null, so onStartObject sets both to empty values.
        block.onStartObject();
        return block;
    }

    @Override
    public void onStartObject() {
        if (text == null) {
            text = "";
        }
        if (items == null) {
            items = new ArrayList<>();
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not computed, and
        // later field changes are not reflected. Example: text "" (hash 0), type 3 and an empty
        // list (hash 1) give (0*41+3)*41+1 = 124.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (text != null ? text.hashCode() : 0);
            hashCode = hashCode * 41 + type;
            hashCode = hashCode * 41 + (items != null ? items.hashCode() : 0);
  
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TextBlock2)) {
            return false;
        }

        TextBlock2 that = (TextBlock2) other;
        return equals2(this.text, that.text)
            && this.type == that.type
            && equals2(this.items, that.items);
    }

    public static TextBlock2 emptyInstance() {
        // Gives the same result as create but uses inline checks, and both checks always succeed
        // on a new instance.
        TextBlock2 message = new TextBlock2();
        if (message.text == null) {
            message.text = "";
        }
        if (message.items == null) {
            message.items = new ArrayList<>();
        }
        return message;
    }

    public final TextBlock2 copy() {
        TextBlock2 message = new TextBlock2();
        message.text = text;
        message.type = type;
        if (items != null) {
            // items is rebuilt through mapList with ItemUnwrapper, whose call returns value.copy()
            // for each Media it is given. A null items list stays null in the copy, and text is
            // shared as an immutable String.
            message.items = (List) mapList(items, ItemUnwrapper.INSTANCE);
        }
        return message;
    }
}
