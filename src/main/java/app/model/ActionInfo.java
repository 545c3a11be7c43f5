/*
 * Holds one action's id, action code, h5 string and two lists (menu pages and styled text), and
 * converts it to and from protobuf and JSON. The static protoAdapter computes and caches the
 * encoded size and writes fields 1 to 5. Its read loop fills a new instance tag by tag, and when
 * it stops it replaces a missing string or list with an empty value, as onStartObject also does.
 * The static jsonAdapter maps the same five fields by name. copy backs both clone and
 * toMessageNano, and hashCode memoizes its result in the hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个操作详情
 */
public final class ActionInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * proto 编码器
     */
    public static ProtoAdapter2<ActionInfo> protoAdapter = new CachedSizeAdapter() {

        {
            // Wire type 2 is protobuf's length-delimited type, so this adapter marks ActionInfo as
            // a message encoded with a length prefix.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object source) {
            final ActionInfo params = (ActionInfo) source;
            int size = 0;
            {
                final int value = params.id;
                // A negative int32 is encoded as a sign-extended 64-bit varint, which takes 10
                // bytes. For example, id 300 costs 1 tag byte plus 2 value bytes, while id -1
                // costs 1 plus 10.
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0))
                    + (value < 0 ? 10 : ProtoWriter2.computeInt32SizeNoTag(value));
            }
            {
                final int value = params.action;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0))
                    + (value < 0 ? 10 : ProtoWriter2.computeInt32SizeNoTag(value));
            }
            if (params.h5 != null) {
                final String value = params.h5;
                // byteLength counts the encoded bytes of the string, and the size adds a varint
                // length prefix in front of them.
                final int byteLength = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(3, 0))
                    + ProtoWriter2.computeInt32SizeNoTag(byteLength) + byteLength;
            }
            if (params.menu != null) {
                final List<PageInfo> value = params.menu;
                final ProtoAdapter2 adapter = PageInfo.protoAdapter;
                // The list adapter is created lazily and stored on the shared static
                // PageInfo.protoAdapter, so every later size, write or read call for this field
                // reuses the same instance.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                final int listSize = adapter.listAdapter.computeSizeNoTag(value);
                // The field costs the list bytes, plus the varint holding that length, plus the
                // tag.
                size += ProtoWriter2.computeInt32SizeNoTag(listSize) + listSize
                    + ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(4, 0));
            }
            if (params.format != null) {
                final List<StyledText> value = params.format;
                final ProtoAdapter2 adapter = StyledText.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                final int listSize = adapter.listAdapter.computeSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(listSize) + listSize
                    + ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(5, 0));
            }
            // The total is both stored on the message in cachedSize and returned.
            params.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object source, ProtoWriter2 output) {
            final ActionInfo params = (ActionInfo) source;
            // id and action are written on every call, even when zero, whereas h5 and the two
            // lists are skipped while null.
            output.writeInt32(1, params.id);
            output.writeInt32(2, params.action);
            if (params.h5 != null) output.writeString(3, params.h5);
            if (params.menu != null) {
                final ProtoAdapter2 adapter = PageInfo.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                output.writeList(4, params.menu, adapter.listAdapter);
            }
            if (params.format != null) {
                final ProtoAdapter2 adapter = StyledText.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                output.writeList(5, params.format, adapter.listAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            final ActionInfo params = new ActionInfo();
            while (true) {
                switch (input.readTag()) {
                    // 读到结尾时结束，未知标签跳过
                    case 0:
                    default:
                        if (input.skipField()) break;
                        // This path is reached when skipField returns false after tag 0 or an
                        // unknown tag. Fields that never arrived get empty defaults, so a decoded
                        // message has non-null h5, menu and format.
                        if (params.h5 == null) params.h5 = "";
                        if (params.menu == null) params.menu = new ArrayList<>();
                        if (params.format == null) params.format = new ArrayList<>();
                        return params;
                    // Each tag is the field number shifted left by 3 plus the wire type. 8 is
                    // field 1 as a varint, 26 is field 3 and 34 is field 4, both length-delimited.
                    case 8:
                        params.id = input.readInt32();
                        break;
                    case 16:
                        params.action = input.readInt32();
                        break;
                    case 26:
                        params.h5 = input.readString();
                        break;
                    case 34: {
                        final ProtoAdapter2 adapter = PageInfo.protoAdapter;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                        }
                        // Assigning rather than appending means that if tag 34 appears twice, the
                        // later list replaces the earlier one.
                        params.menu = (List<PageInfo>) input.readMessageList(adapter.listAdapter);
                        break;
                    }
                    case 42: {
                        final ProtoAdapter2 adapter = StyledText.protoAdapter;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                        }
                        params.format = (List<StyledText>) input.readMessageList(adapter.listAdapter);
                        break;
                    }
                }
            }
        }
    };

    /**
     * json 编码器
     */
    public static JsonAdapter<ActionInfo> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String nextName, JsonReader reader, String sourceVersion) {
            final ActionInfo params = (ActionInfo) message;
            // A name that matches no case leaves the message unchanged.
            switch (nextName) {
                case "id":
                    params.id = reader.nextInt(0);
                    break;
                case "action":
                    params.action = reader.nextInt(0);
                    break;
                case "h5":
                    params.h5 = reader.nextString();
                    break;
                case "menu":
                    params.menu = readList(reader, PageInfo.jsonAdapter, sourceVersion);
                    break;
                case "format":
                    params.format = readList(reader, StyledText.jsonAdapter, sourceVersion);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            final ActionInfo params = (ActionInfo) message;
            // id and action are always emitted, and the other three properties are emitted only
            // when non-null.
            writer.name("id");
            writer.value(params.id);
            writer.name("action");
            writer.value(params.action);
            if (params.h5 != null) writer.property("h5", params.h5);
            if (params.menu != null) {
                writer.name("menu");
                writeList(params.menu, writer, PageInfo.jsonAdapter);
            }
            if (params.format != null) {
                writer.name("format");
                writeList(params.format, writer, StyledText.jsonAdapter);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ActionInfo();
        }
    };

    public int id;
    /**
     * 行为
     */
    public int action;
    /**
     * h5, menu and format stay null on a new instance until a protobuf read or onStartObject
     * supplies empty defaults.
     */
    public String h5;
    public List<PageInfo> menu;
    public List<StyledText> format;

    public ActionInfo() {
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    public final ActionInfo copy() {
        // The h5 reference is shared, since String is immutable. Each list is rebuilt through
        // mapList with a per-element Func1, and a null list stays null in the copy.
        ActionInfo copy = new ActionInfo();
        copy.id = this.id;
        copy.action = this.action;
        copy.h5 = this.h5;
        if (this.menu != null) copy.menu = mapList(this.menu, LiveGroupMapper.INSTANCE);
        if (this.format != null) copy.format = mapList(this.format, FormatItemCopier.INSTANCE);
        return copy;
    }

    /**
     * Applies the same empty defaults that the protobuf read applies, so both decoding paths give
     * non-null h5, menu and format.
     */
    @Override
    public final void onStartObject() {
        if (h5 == null) h5 = "";
        if (menu == null) menu = new ArrayList<>();
        if (format == null) format = new ArrayList<>();
    }

    @Override
    public final int hashCode() {
        // A stored value of 0 means "not computed yet". A message whose fields are all zero or
        // null hashes to 0, so its hash is recomputed on every call.
        int hash = hashCode;
        if (hash != 0) return hash;
        hash = id;
        // Each step multiplies the running hash by 41 before adding the next field. For example,
        // id 1 and action 2 give 1*41+2 = 43 before h5 is mixed in.
        hash = hash * 41 + action;
        hash = hash * 41 + (h5 == null ? 0 : h5.hashCode());
        hash = hash * 41 + (menu == null ? 0 : menu.hashCode());
        hash = hash * 41 + (format == null ? 0 : format.hashCode());
        return hashCode = hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActionInfo)) return false;
        ActionInfo that = (ActionInfo) o;
        return this.id == that.id
            && this.action == that.action
            && equals2(this.h5, that.h5)
            && equals2(this.menu, that.menu)
            && equals2(this.format, that.format);
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    /**
     * Builds a new PageInfo that takes over only title and url from the source.
     */
    static PageInfo access$9000(PageInfo source) {
        final PageInfo copy = new PageInfo();
        copy.title = source.title;
        copy.url = source.url;
        return copy;
    }

    /**
     * Delegates to StyledText.copy; FormatItemCopier calls this for each format element.
     */
    static StyledText access$10500(StyledText source) {
        return source.copy();
    }
}
