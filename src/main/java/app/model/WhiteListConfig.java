/*
 * Holds a list of strings and a long timeDelay, with protobuf and JSON schemas to encode them. The
 * protobuf schema writes the list as field 1 through a string list adapter it installs on the
 * shared ProtoAdapter2.stringAdapter when first needed, and writes timeDelay as int64 field 2 on
 * every call, zero included. Reading fills a missing list with a new ArrayList. copy, clone and
 * toMessageNano copy the list through BaseMessage.mapList with the identity ListItemMapper and
 * copy timeDelay; resultCache is a per-instance map that none of these methods touch.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WhiteListConfig extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<WhiteListConfig> protoSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            WhiteListConfig message = (WhiteListConfig)object;
            int size = 0;
            if(message.whiteList != null) {
                List list = message.whiteList;
                // computeSizeNoTag, write and read all repeat this null check, so whichever runs
                // first installs the adapter on the shared stringAdapter and the others reuse it.
                ProtoAdapter2 adapter = ProtoAdapter2.stringAdapter;
                // The list adapter is created lazily on first use
                if(adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }

                int length = adapter.listAdapter.computeSizeNoTag(list);
                // The list field costs its tag, a varint length prefix and the encoded strings; a
                // list encoding to 30 bytes gives 1 + 1 + 30 = 32.
                size = 0 + length + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeVarintSize(length);
            }

            // timeDelay is added with no presence check, so its tag and value are counted even
            // when it is 0; computeInt64Size includes the field-2 tag itself.
            size += ProtoWriter2.computeInt64Size(2, message.timeDelay);
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            WhiteListConfig message = (WhiteListConfig)object;
            if(message.whiteList != null) {
                List list = message.whiteList;
                ProtoAdapter2 adapter = ProtoAdapter2.stringAdapter;
                if(adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }

                writer.writeWith(1, list, adapter.listAdapter);
            }

            writer.writeInt64(2, message.timeDelay);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            WhiteListConfig message = new WhiteListConfig();

            while(true) {
                int tag = reader.readTag();
                // Tag 10 is field 1 length-delimited and tag 16 is field 2 as a varint (2 << 3 |
                // 0); tag 0 or any other tag ends reading.
                switch(tag) {
                    case 0:
                        // A missing list becomes a new ArrayList rather than an immutable empty
                        // list, so it can be added to; timeDelay simply stays 0.
                        if(message.whiteList == null) {
                            message.whiteList = new ArrayList();
                        }

                        return message;
                    case 10:
                        ProtoAdapter2 adapter = ProtoAdapter2.stringAdapter;
                        if(adapter.listAdapter == null) {
                            adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                        }

                        message.whiteList = (List)reader.readWith(adapter.listAdapter);
                        break;
                    case 16:
                        message.timeDelay = reader.readInt64();
                        break;
                    default:
                        if(message.whiteList == null) {
                            message.whiteList = new ArrayList();
                        }

                        return message;
                }
            }
        }
    };
    public static JsonAdapter<WhiteListConfig> jsonSchema = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            WhiteListConfig message = (WhiteListConfig)object;
            byte index = -1;
            // The hash switch narrows candidates and equals confirms the name; an unknown name
            // leaves index at -1 and nothing is assigned.
            switch(name.hashCode()) {
                case -1654803353:
                    if(name.equals("whiteList")) {
                        index = 0;
                    }
                    break;
                case 11284150:
                    if(name.equals("timeDelay")) {
                        index = 1;
                    }
            }

            switch(index) {
                case 0:
                    // The list read through the string JSON adapter replaces whiteList wholesale.
                    message.whiteList = this.readList(reader, JsonAdapter.stringJsonAdapter, path);
                    break;
                case 1:
                    message.timeDelay = reader.nextLong(0L);
            }

        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            WhiteListConfig message = (WhiteListConfig)object;
            if(message.whiteList != null) {
                writer.name("whiteList");
                this.writeList(message.whiteList, writer, JsonAdapter.stringJsonAdapter);
            }

            // timeDelay is written on every call, 0 included, while whiteList is omitted only when
            // null.
            long timeDelay = message.timeDelay;
            writer.name("timeDelay");
            writer.value(timeDelay);
        }

        @Override
        public BaseMessage newMessage() {
            return new WhiteListConfig();
        }
    };
    public long timeDelay;
    public List<String> whiteList;
    @Override
    public BaseMessage clone() {
        WhiteListConfig result = new WhiteListConfig();
        if(this.whiteList != null) {
            result.whiteList = BaseMessage.mapList(this.whiteList, ListItemMapper.INSTANCE);
        }

        result.timeDelay = this.timeDelay;
        return result;
    }

    /**
     * Only the list needs a default, since timeDelay is a primitive that already starts at 0.
     */
    @Override
    public void onStartObject() {
        if(this.whiteList == null) {
            this.whiteList = new ArrayList();
        }

    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = result * 41 + (this.whiteList != null?this.whiteList.hashCode():0);
            // Folds the 64-bit timeDelay into 32 bits by XORing its high half onto the low half:
            // 1L << 32 becomes 0x100000001, which casts to 1.
            result = result * 41 + (int)(this.timeDelay ^ this.timeDelay >>> 32);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        } else if(!(object instanceof WhiteListConfig)) {
            return false;
        } else {
            WhiteListConfig other = (WhiteListConfig)object;
            // Compares the lists through equals2 first and checks timeDelay only when they match.
            return !equals2(this.whiteList, other.whiteList)?false:this.timeDelay == other.timeDelay;
        }
    }

    /**
     * The list goes through mapList with ListItemMapper, which returns each string unchanged;
     * timeDelay is copied by value.
     */
    public WhiteListConfig copy() {
        WhiteListConfig result = new WhiteListConfig();
        if(this.whiteList != null) {
            result.whiteList = BaseMessage.mapList(this.whiteList, ListItemMapper.INSTANCE);
        }

        result.timeDelay = this.timeDelay;
        return result;
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public MessageNano toMessageNano() {
        return this.copy();
    }

    /**
     * Sets the empty list directly instead of calling onStartObject; the result has an empty list
     * and timeDelay 0.
     */
    public static WhiteListConfig createDefault() {
        WhiteListConfig result = new WhiteListConfig();
        if(result.whiteList == null) {
            result.whiteList = new ArrayList();
        }

        return result;
    }

    /**
     * Per-instance map that copy, clone, equals, hashCode and both schemas leave alone, so it is
     * carried into neither copies nor protobuf or JSON output.
     */
    public final Map<String, Boolean> resultCache = new HashMap<>();
}
