/*
 * Holds a live tab set (an id, a description, a default tab id, a list of live ids and a type) and
 * converts it to and from protobuf bytes and JSON through two static codecs. Decoding and
 * onStartObject replace any null string with "" and a null liveIds with an empty list.
 * defaultTabId has no presence check, and both codecs always write it. The list codec for liveIds
 * is built lazily and kept on the shared ProtoAdapter2.STRING, so write, read and computeSizeNoTag
 * all reuse whichever one is created first.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LiveTabs extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<LiveTabs> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 means an embedded LiveTabs is written length-delimited.
            this.wireType = 2;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            LiveTabs message = (LiveTabs) obj;
            if (message.id != null) {
                output.writeString(1, message.id);
            }
            if (message.description != null) {
                output.writeString(2, message.description);
            }
            // This field is written unconditionally, 0 included, unlike the null-checked fields
            // around it.
            output.writeInt32(3, message.defaultTabId);
            if (message.liveIds != null) {
                List list = message.liveIds;
                ProtoAdapter2 stringCodec = ProtoAdapter2.STRING;
                // Creates the string list codec on first use and stores it on ProtoAdapter2.STRING
                // for all later callers.
                if (stringCodec.listAdapter == null) {
                    stringCodec.listAdapter = new ProtoAdapter2.StringListAdapter(stringCodec);
                }
                // The list is handed to the list codec under field number 4; computeSizeNoTag
                // counts it as a single tag plus a length prefix plus that codec's body.
                output.writeEncoded(4, list, stringCodec.listAdapter);
            }
            if (message.type != null) {
                output.writeString(5, message.type);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            LiveTabs message = new LiveTabs();
            while (true) {
                // Tags are field * 8 + wire type: 10, 18, 34 and 42 are the length-delimited
                // fields 1, 2, 4 and 5, 24 is field 3 as a varint, and 0 ends the loop.
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 18) {
                            if (tag != 24) {
                                if (tag != 34) {
                                    if (tag != 42) {
                                        // Unknown tag: skip it, else fill in the defaults.
                                        if (input.skipField()) continue;
                                        if (message.id == null) {
                                            message.id = "";
                                        }
                                        if (message.description == null) {
                                            message.description = "";
                                        }
                                        if (message.liveIds == null) {
                                            message.liveIds = new ArrayList<>();
                                        }
                                        if (message.type == null) {
                                            message.type = "";
                                        }
                                        return message;
                                    } else {
                                        message.type = input.readString();
                                    }
                                } else {
                                    ProtoAdapter2 stringCodec = ProtoAdapter2.STRING;
                                    if (stringCodec.listAdapter == null) {
                                        stringCodec.listAdapter = new ProtoAdapter2.StringListAdapter(stringCodec);
                                    }
                                    // The decoded list replaces any earlier liveIds, so if field 4
                                    // occurs twice, only the last occurrence is kept.
                                    message.liveIds = (List) input.readEncoded(stringCodec.listAdapter);
                                }
                            } else {
                                message.defaultTabId = input.readInt32();
                            }
                        } else {
                            message.description = input.readString();
                        }
                    } else {
                        message.id = input.readString();
                    }
                } else {
                    // At the end of input, strings never seen become "" and a missing list becomes
                    // a new empty ArrayList, so a decoded LiveTabs has no nulls.
                    if (message.id == null) {
                        message.id = "";
                    }
                    if (message.description == null) {
                        message.description = "";
                    }
                    if (message.liveIds == null) {
                        message.liveIds = new ArrayList<>();
                    }
                    if (message.type == null) {
                        message.type = "";
                    }
                    return message;
                }
            }
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            LiveTabs message = (LiveTabs) obj;
            int i = 0;
            if (message.id != null) {
                String str = message.id;
                // Field numbers 1 to 15 have one-byte tags for any wire type, so wire type 0 here
                // yields the same count as the type actually written.
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(str);
                i = 0 + tagSize + length + ProtoWriter2.varintSize(length);
            }
            if (message.description != null) {
                String str2 = message.description;
                int tagSize2 = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int length2 = ProtoWriter2.encodedLength(str2);
                i += tagSize2 + length2 + ProtoWriter2.varintSize(length2);
            }
            // Example: 0 or 127 take one byte after the one-byte tag and 300 takes two, while any
            // negative value takes ten, since int32 values are sign-extended to 64 bits on the
            // wire.
            int i2 = message.defaultTabId;
            // Negative values take the full ten varint bytes.
            int size = i + ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + (i2 >= 0 ? ProtoWriter2.varintSize(i2) : 10);
            if (message.liveIds != null) {
                List<String> list = message.liveIds;
                ProtoAdapter2 stringCodec = ProtoAdapter2.STRING;
                if (stringCodec.listAdapter == null) {
                    stringCodec.listAdapter = new ProtoAdapter2.StringListAdapter(stringCodec);
                }
                // listSize is the list body as the list codec measures it; the next line adds its
                // varint length prefix and the one-byte field 4 tag.
                int listSize = stringCodec.listAdapter.computeSizeNoTag(list);
                size += listSize + ProtoWriter2.varintSize(listSize) + ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
            }
            if (message.type != null) {
                String str3 = message.type;
                int tagSize4 = ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
                int length3 = ProtoWriter2.encodedLength(str3);
                size += tagSize4 + length3 + ProtoWriter2.varintSize(length3);
            }
            // The total is also kept on the message in cachedSize as well as returned.
            message.cachedSize = size;
            return size;
        }
    };
    public static JsonAdapter<LiveTabs> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new LiveTabs();
        }

        @Override
        public final void readField(BaseMessage msg, String field, JsonReader reader, String path) {
            LiveTabs values = (LiveTabs) msg;
            // 65535 means no name matched; none of the branches below then runs, and the message
            // is left unchanged for that name.
            char c = 65535;
            // The hash is checked first and then equals confirms it, so a different name that
            // shares a hash cannot be taken for a known one.
            int hashCode = field.hashCode();
            if (hashCode != -1724546052) {
                if (hashCode != -660983345) {
                    if (hashCode != 3355) {
                        if (hashCode != 3575610) {
                            if (hashCode == 184268332 && field.equals("liveIds")) {
                                c = 3;
                            }
                        } else if (field.equals("type")) {
                            c = 4;
                        }
                    } else if (field.equals("id")) {
                        c = 0;
                    }
                } else if (field.equals("defaultTabId")) {
                    c = 2;
                }
            } else if (field.equals("description")) {
                c = 1;
            }
            if (c == 0) {
                values.id = reader.nextString();
            } else if (c == 1) {
                values.description = reader.nextString();
            } else if (c == 2) {
                values.defaultTabId = reader.nextInt(0);
            } else if (c == 3) {
                // As in the protobuf reader, this replaces the whole list rather than appending to
                // it.
                values.liveIds = readList(reader, JsonAdapter.STRING, path);
            } else if (c == 4) {
                values.type = reader.nextString();
            }
        }

        @Override
        public final void writeField(BaseMessage values, JsonWriter writer) throws JsonException {
            LiveTabs message = (LiveTabs) values;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.description != null) {
                writer.writeStringField("description", message.description);
            }
            // defaultTabId is written even when 0, while null strings and a null list are left
            // out.
            int i = message.defaultTabId;
            writer.writeName("defaultTabId");
            writer.writeInt(i);
            if (message.liveIds != null) {
                writer.writeName("liveIds");
                writeList(message.liveIds, writer, JsonAdapter.STRING);
            }
            if (message.type != null) {
                writer.writeStringField("type", message.type);
            }
        }
    };
    public String description;
    public int defaultTabId;
    public List<String> liveIds;
    public String id;
    public String type;

    @Override
    public final MessageNano toMessageNano() {
        // toMessageNano and clone both return copy(), so each gets liveIds rebuilt through mapList
        // while the strings are shared.
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.description == null) {
            this.description = "";
        }
        if (this.liveIds == null) {
            this.liveIds = new ArrayList<>();
        }
        if (this.type == null) {
            this.type = "";
        }
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            // The hash is cached in hashCode, with 0 meaning not computed yet; once it is nonzero,
            // it is returned as is, even if the fields change afterwards.
            this.hashCode = ((this.hashCode * 41) + (this.id != null ? this.id.hashCode() : 0)) * 41;
            this.hashCode = ((this.hashCode + (this.description != null ? this.description.hashCode() : 0)) * 41) + this.defaultTabId;
            // liveIds contributes its List hash, which depends on its elements in order, so two
            // equal lists hash alike whatever their class.
            this.hashCode = (this.hashCode * 41) + (this.liveIds != null ? this.liveIds.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.type != null ? this.type.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveTabs)) {
            return false;
        }
        LiveTabs other = (LiveTabs) o;
        // Compares all five fields, the same set hashCode uses, so equal messages hash alike.
        return equals(this.id, other.id) && equals(this.description, other.description) && this.defaultTabId == other.defaultTabId && equals(this.liveIds, other.liveIds) && equals(this.type, other.type);
    }

    public final LiveTabs copy() {
        LiveTabs message = new LiveTabs();
        message.id = this.id;
        message.description = this.description;
        message.defaultTabId = this.defaultTabId;
        if (this.liveIds != null) {
            // Each id passes through LiveTabsIdMapper.IDENTITY, which returns it unchanged by way
            // of mapLiveId; a null liveIds stays null in the copy.
            message.liveIds = mapList(this.liveIds, LiveTabsIdMapper.IDENTITY);
        }
        message.type = this.type;
        return message;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Returns its argument unchanged; LiveTabsIdMapper calls it for each id during copy().
     */
    static String mapLiveId(String id) {
        return id;
    }
}
