/*
 * Holds a live entry's id, title, name and banner flag, and converts them to and from protobuf
 * bytes and JSON through two static codecs. Both codecs cover only those four fields; cover, items
 * and boardInfo are carried in memory and by copy(), but not by encoding, equals or hashCode.
 * Decoding and onStartObject turn a missing string into "", so a decoded or created message has no
 * null strings. A message built with new and left untouched keeps its nulls, and both writers skip
 * them.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LiveInfo extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<LiveInfo> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks a LiveInfo as length-delimited when it is embedded as a field of
            // another message.
            this.wireType = 2;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            LiveInfo message = (LiveInfo) obj;
            if (message.id != null) {
                output.writeString(1, message.id);
            }
            if (message.title != null) {
                output.writeString(2, message.title);
            }
            if (message.name != null) {
                output.writeString(3, message.name);
            }
            // hasBanner has no presence check, so it is always written, false included; this is
            // why computeSizeNoTag always adds its two bytes.
            output.writeBool(4, message.hasBanner);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            LiveInfo message = new LiveInfo();
            while (true) {
                // Each tag packs the field number and wire type as number * 8 + type: 10, 18 and
                // 26 are fields 1 to 3 as length-delimited strings, 32 is field 4 as a varint, and
                // 0 ends the loop.
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 32) {
                                    // Unknown tag: skip it, else fill in the defaults.
                                    if (input.skipField()) continue;
                                    if (message.id == null) {
                                        message.id = "";
                                    }
                                    if (message.title == null) {
                                        message.title = "";
                                    }
                                    if (message.name == null) {
                                        message.name = "";
                                    }
                                    return message;
                                } else {
                                    message.hasBanner = input.readBool();
                                }
                            } else {
                                message.name = input.readString();
                            }
                        } else {
                            message.title = input.readString();
                        }
                    } else {
                        // A repeated field number overwrites the earlier value, so the last
                        // occurrence wins.
                        message.id = input.readString();
                    }
                } else {
                    // At the end of input, strings never seen become "", so a decoded LiveInfo has
                    // no null strings; hasBanner stays false if field 4 was absent.
                    if (message.id == null) {
                        message.id = "";
                    }
                    if (message.title == null) {
                        message.title = "";
                    }
                    if (message.name == null) {
                        message.name = "";
                    }
                    return message;
                }
            }
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            LiveInfo message = (LiveInfo) obj;
            int i = 0;
            if (message.id != null) {
                String str = message.id;
                // For field numbers up to 15 the tag is a single byte whatever the wire type, so
                // wire type 0 here gives the same size as the string tag actually written.
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(str);
                // A string costs tag + length prefix + UTF-8 bytes, so id "ab" costs 1 + 1 + 2 =
                // 4; i starts the sum and the later fields add to it.
                i = 0 + tagSize + length + ProtoWriter2.varintSize(length);
            }
            if (message.title != null) {
                String str2 = message.title;
                int tagSize2 = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int length2 = ProtoWriter2.encodedLength(str2);
                i += tagSize2 + length2 + ProtoWriter2.varintSize(length2);
            }
            if (message.name != null) {
                String str3 = message.name;
                int tagSize3 = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
                int length3 = ProtoWriter2.encodedLength(str3);
                i += tagSize3 + length3 + ProtoWriter2.varintSize(length3);
            }
            // Field 4 always adds its one-byte tag and one bool byte. Example: id "ab", title and
            // name "", and any hasBanner give 4 + 2 + 2 + 2 = 10.
            int size = i + ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + 1;
            // The total is also stored on the message in cachedSize as well as returned.
            message.cachedSize = size;
            return size;
        }
    };
    public static JsonAdapter<LiveInfo> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new LiveInfo();
        }

        @Override
        public final void readField(BaseMessage msg, String field, JsonReader reader, String path) {
            LiveInfo values = (LiveInfo) msg;
            // 65535 is the no-match marker; it falls to the default case, so unknown JSON names
            // assign nothing.
            char c = 65535;
            // The hash narrows the name to one candidate and equals confirms it, so two names with
            // equal hashes can't be mixed up; for example, 3355 is "id".hashCode().
            int hashCode = field.hashCode();
            if (hashCode != -776592794) {
                if (hashCode != 3355) {
                    if (hashCode != 3373707) {
                        if (hashCode == 110371416 && field.equals("title")) {
                            c = 1;
                        }
                    } else if (field.equals("name")) {
                        c = 2;
                    }
                } else if (field.equals("id")) {
                    c = 0;
                }
            } else if (field.equals("hasBanner")) {
                c = 3;
            }
            switch (c) {
                case 0:
                    values.id = reader.nextString();
                    return;
                case 1:
                    values.title = reader.nextString();
                    return;
                case 2:
                    values.name = reader.nextString();
                    return;
                case 3:
                    values.hasBanner = reader.nextBoolean();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage values, JsonWriter writer) throws JsonException {
            LiveInfo message = (LiveInfo) values;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.title != null) {
                writer.writeStringField("title", message.title);
            }
            if (message.name != null) {
                writer.writeStringField("name", message.name);
            }
            boolean z = message.hasBanner;
            // As in the protobuf writer, hasBanner is emitted even when false, unlike the strings,
            // which are skipped when null.
            writer.writeName("hasBanner");
            writer.writeBoolean(z);
        }
    };
    public boolean hasBanner;
    public String id;
    public String name;
    public String title;
    /** The live's cover picture; the codecs leave it out. */
    public MediaEntry cover;
    /** The live rooms the entry shows, the foremost first; the codecs leave them out. */
    public java.util.List<LiveItem> items = new java.util.ArrayList<>();
    /** The tab's anchors board, whose title heads the board; the codecs leave it out. */
    public LiveInfo boardInfo;

    /** What the servers say when the user may start a broadcast from the feed. */
    public static final class StartLiveApi implements Serializable {
    }

    /** The empty live the servers answer with when the user has none. */
    public static final LiveInfo DEFAULT_INSTANCE = create();

    /** A live with the empty defaults read() gives. */
    public static LiveInfo create() {
        // onStartObject sets the three strings to "", so the result matches a decode of empty
        // input, with hasBanner false.
        LiveInfo info = new LiveInfo();
        info.onStartObject();
        return info;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // toMessageNano and clone both return copy(), a new LiveInfo that shares every field value
        // with this one.
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.title == null) {
            this.title = "";
        }
        if (this.name == null) {
            this.name = "";
        }
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            // The hash is cached in hashCode, with 0 meaning not yet computed. A result of exactly
            // 0 is therefore recomputed on each call, and a stored value is returned as is even if
            // the fields change later.
            this.hashCode = ((this.hashCode * 41) + (this.id != null ? this.id.hashCode() : 0)) * 41;
            this.hashCode = ((this.hashCode + (this.title != null ? this.title.hashCode() : 0)) * 41) + (this.name != null ? this.name.hashCode() : 0);
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false. With all
            // strings "" (hash 0) and hasBanner false, the result is 1237.
            this.hashCode = (this.hashCode * 41) + (this.hasBanner ? 1231 : 1237);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveInfo)) {
            return false;
        }
        LiveInfo other = (LiveInfo) o;
        // Only the four encoded fields are compared, matching hashCode, so cover, items and
        // boardInfo do not affect equality.
        return equals(this.id, other.id) && equals(this.title, other.title) && equals(this.name, other.name) && this.hasBanner == other.hasBanner;
    }

    public final LiveInfo copy() {
        LiveInfo message = new LiveInfo();
        message.id = this.id;
        message.title = this.title;
        message.name = this.name;
        message.hasBanner = this.hasBanner;
        message.cover = this.cover;
        // items is the same list instance in both messages, so adding to one copy's list changes
        // the other's; cover and boardInfo are likewise shared references.
        message.items = this.items;
        message.boardInfo = this.boardInfo;
        return message;
    }
}
