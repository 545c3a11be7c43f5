/*
 * Holds a version string and a list of Place2 entries. PARSER encodes them as protobuf fields 1
 * and 2, and JSON_PARSER as the JSON keys "version" and "medals". On the protobuf side the whole
 * list goes through a list adapter that is created on first use and stored on Place2.PARSER, so
 * later calls reuse it. The protobuf reader and onStartObject fill a missing version with "" and a
 * missing list with an empty ArrayList. ADAPTER and jsonSchema are second names for the same two
 * adapter objects.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MedalInfo extends BaseMessage implements Cloneable, Serializable {
    public List<Place2> medals;
    public String version;

    public static ProtoAdapter2<MedalInfo> PARSER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object input) {
            MedalInfo value = (MedalInfo) input;
            int i;
            int size = 0;
            if (value.version != null) {
                String obj = value.version;
                i = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int len = ProtoWriter2.computeUtf8Length(obj);
                size = (i + ProtoWriter2.computeVarintSize(len)) + len;
            }
            // The entire list counts as one length-delimited field 2: the list adapter's size, a
            // varint length and the tag.
            if (value.medals != null) {
                List<Place2> obj2 = value.medals;
                ProtoAdapter2 adapter = Place2.PARSER;
                // The adapter is created once and stored on Place2.PARSER; write and read below
                // check the same field and reuse it.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                i = adapter.listAdapter.computeSizeNoTag(obj2);
                size += ProtoWriter2.computeVarintSize(i) + i;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
            }
            value.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object input, ProtoWriter2 writer) {
            MedalInfo value = (MedalInfo) input;
            if (value.version != null) {
                writer.writeString(1, value.version);
            }
            if (value.medals != null) {
                List obj = value.medals;
                ProtoAdapter2 adapter = Place2.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                // The list goes out as a single field-2 message through the list adapter, not as
                // one field per element.
                writer.writeMessage(2, obj, adapter.listAdapter);
            }
        }

        // Tag 0 (end of input) or an unknown tag ends parsing.
        @Override
        public Object read(ProtoReader2 reader) {
            MedalInfo result = new MedalInfo();
            while (true) {
                int tag = reader.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1, the version string, and tag 18 is field 2,
                    // length-delimited. A second tag 18 replaces the list read before it instead
                    // of appending to it.
                    if (tag != 10) {
                        if (tag == 18) {
                            ProtoAdapter2 adapter = Place2.PARSER;
                            if (adapter.listAdapter == null) {
                                adapter.listAdapter = new StringListAdapter(adapter);
                            }
                            result.medals = (List) reader.readMessage(adapter.listAdapter);
                        } else {
                            // Absent members get "" and an empty ArrayList, so a parsed MedalInfo
                            // never has a null member.
                            if (result.version == null) {
                                result.version = "";
                            }
                            if (result.medals == null) {
                                result.medals = new ArrayList();
                            }
                            return result;
                        }
                    } else {
                        result.version = reader.readString();
                    }
                } else {
                    if (result.version == null) {
                        result.version = "";
                    }
                    if (result.medals == null) {
                        result.medals = new ArrayList();
                    }
                    return result;
                }
            }
        }
    };
    /**
     * ADAPTER is declared after PARSER, so static initialization copies a reference that is
     * already non-null.
     */
    public static ProtoAdapter2<MedalInfo> ADAPTER = PARSER;
    public static JsonAdapter<MedalInfo> JSON_PARSER = new MessageJsonAdapter() {
        @Override
        public BaseMessage newMessage() {
            return new MedalInfo();
        }

        @Override
        public void readField(BaseMessage input, String fieldName, JsonReader reader, String name) {
            MedalInfo value = (MedalInfo) input;
            switch (fieldName) {
                case "medals":
                    // Each element is parsed with Place2.JSON_PARSER. A repeated "medals" key
                    // replaces the list read before it.
                    value.medals = readList(reader, Place2.JSON_PARSER, name);
                    return;
                case "version":
                    value.version = reader.readString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public void writeField(BaseMessage input, JsonWriter writer) throws JsonException {
            MedalInfo value = (MedalInfo) input;
            // Null members are left out of the JSON, but an empty list is still written as
            // "medals".
            if (value.version != null) {
                writer.writeStringField("version", value.version);
            }
            if (value.medals != null) {
                writer.writeFieldName("medals");
                writeList(value.medals, writer, Place2.JSON_PARSER);
            }
        }
    };
    public static JsonAdapter<MedalInfo> jsonSchema = JSON_PARSER;

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The list's hash depends on each Place2's hashCode. A null version with a null list
            // gives 0, which is never cached, so it is recomputed on each call.
            result = (result * 41) + (this.version != null ? this.version.hashCode() : 0);
            this.hashCode = (result * 41) + (this.medals != null ? this.medals.hashCode() : 0);
            result = this.hashCode;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MedalInfo)) {
            return false;
        }
        MedalInfo that = (MedalInfo) obj;
        if (!equals(this.version, that.version) || !equals(this.medals, that.medals)) {
            return false;
        }
        return true;
    }

    public final MedalInfo copy() {
        MedalInfo result = new MedalInfo();
        result.version = this.version;
        // The elements go through mapList with AnchorMapper3.INSTANCE, a null list stays null, and
        // version is shared as it is.
        if (this.medals != null) {
            result.medals = mapList(this.medals, AnchorMapper3.INSTANCE);
        }
        return result;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Only nulls are replaced, so existing values survive repeated calls.
        if (this.version == null) {
            this.version = "";
        }
        if (this.medals == null) {
            this.medals = new ArrayList();
        }
    }

    @Override
    public final String toJson() {
        return JSON_PARSER.toJson(this);
    }
}
