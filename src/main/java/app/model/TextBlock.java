/*
 * Holds a title and a text string and converts them to and from binary protobuf through
 * PROTO_CODEC, and to and from JSON through JSON_CODEC. Title is field 1 and text is field 2 in
 * binary form. In JSON they are the keys "title" and "text". Binary decoding and onStartObject
 * turn missing strings into "", while the size, write and JSON write steps skip any field that is
 * still null. clone and toMessageNano both build a new TextBlock that shares the same two strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TextBlock extends BaseMessage implements Cloneable, Serializable {

    /**
     * computeSizeNoTag and write cast their Object argument to TextBlock, so passing any other
     * type throws ClassCastException.
     */
    public static ProtoAdapter2<TextBlock> PROTO_CODEC =
            new CachedSizeAdapter() {
                {
                    // Wire type 2 is protobuf's length-delimited encoding, the one used for
                    // embedded messages.
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object object) {
                    // Each non-null string costs the varint size of its tag, a varint length
                    // prefix and its UTF-8 bytes. For title "Hi" that is the tag's varint, one
                    // prefix byte and 2 data bytes. A null field adds nothing.
                    TextBlock o = (TextBlock) object;
                    int size = 0;
                    if (o.title != null) {
                        int length = ProtoWriter2.utf8Length(o.title);
                        size += ProtoWriter2.varintSize(WireFormat.makeTag(1, 0))
                                + (ProtoWriter2.varintSize(length) + length);
                    }
                    if (o.text != null) {
                        int length = ProtoWriter2.utf8Length(o.text);
                        size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0))
                                + (ProtoWriter2.varintSize(length) + length);
                    }
                    // The size is recorded in cachedSize as well as returned, and it reflects the
                    // fields as they stood at this call.
                    o.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object object, ProtoWriter2 writer) {
                    TextBlock o = (TextBlock) object;
                    // Fields are written in number order and only when non-null, which matches the
                    // bytes counted in computeSizeNoTag.
                    if (o.title != null) {
                        writer.writeString(1, o.title);
                    }
                    if (o.text != null) {
                        writer.writeString(2, o.text);
                    }
                }

                @Override
                public final Object read(ProtoReader2 reader) {
                    TextBlock o = new TextBlock();
                    while (true) {
                        // Tag 10 is field 1 and tag 18 is field 2, each shifted left three bits
                        // and ORed with wire type 2 (1<<3|2=10, 2<<3|2=18). A zero tag or any
                        // other tag ends the loop and returns what was read so far, with absent
                        // strings set to "".
                        int f = reader.readTag();
                        if (f == 0) {
                            if (o.title == null) {
                                o.title = "";
                            }
                            if (o.text == null) {
                                o.text = "";
                            }
                            return o;
                        } else if (f == 10) {
                            o.title = reader.readString();
                        } else if (f != 18) {
                            if (o.title == null) {
                                o.title = "";
                            }
                            if (o.text == null) {
                                o.text = "";
                            }
                            return o;
                        } else {
                            o.text = reader.readString();
                        }
                    }
                }
            };


    public static JsonAdapter<TextBlock> JSON_CODEC =
            new MessageJsonAdapter() {
                @Override
                public final void readField(BaseMessage message, String tag, JsonReader reader,
                        String ref) {
                    TextBlock o = (TextBlock) message;
                    int i = -1;
                    // The code picks a case by the key's hash and then confirms it with equals. A
                    // different key that shares the hash leaves i at -1 and is ignored, like any
                    // unknown key.
                    switch (tag.hashCode()) {
                        case 3556653:
                            if (tag.equals("text")) {
                                i = 1;
                            }
                            break;
                        case 110371416:
                            if (tag.equals("title")) {
                                i = 0;
                            }
                            break;
                    }
                    switch (i) {
                        case 0:
                            o.title = reader.nextString();
                            return;
                        case 1:
                            o.text = reader.nextString();
                            return;
                        default:
                            return;
                    }
                }

                @Override
                public final void writeField(BaseMessage message, JsonWriter writer)
                        throws JsonException {
                    TextBlock o = (TextBlock) message;
                    // A null field is left out of the JSON object instead of being written as
                    // null.
                    if (o.title != null) {
                        writer.stringField("title", o.title);
                    }
                    if (o.text != null) {
                        writer.stringField("text", o.text);
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    return new TextBlock();
                }
            };

    public String text;
    public String title;

    @Override
    public final void onStartObject() {
        // Null strings are replaced with "", the same default that binary decoding applies.
        if (title == null) {
            title = "";
        }
        if (text == null) {
            text = "";
        }
    }

    @Override
    public final int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Field changes made after the first call are therefore not reflected. For example, with
        // title null and text t the result is t.hashCode().
        int h = hashCode;
        if (h == 0) {
            h = (h * 41) + (title != null ? title.hashCode() : 0);
            hashCode = (h * 41) + (text != null ? text.hashCode() : 0);
            h = hashCode;
        }

        return h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof TextBlock)) {
                return false;
            }
            TextBlock o = (TextBlock) obj;
            if (equals2(title, o.title) && equals2(text, o.text)) {
                return true;
            }
            return false;
        }

        return true;
    }

    @Override
    public final String toJson() {
        return JSON_CODEC.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // The new instance shares the string references. Reassigning a field on either object
        // later leaves the other unchanged.
        TextBlock out = new TextBlock();
        out.title = title;
        out.text = text;
        return out;
    }

    @Override
    public final BaseMessage clone() {
        TextBlock out = new TextBlock();
        out.title = title;
        out.text = text;
        return out;
    }
}
