/*
 * InAppProducts holds two strings, autoRenewable and consumable, and moves them between memory,
 * the protobuf binary format and JSON. onStartObject, createDefault and the binary read path each
 * replace null strings with empty ones, whereas the constructor and JSON reading leave them as
 * given. The protoAdapter writes the strings as fields 1 and 2, and the jsonAdapter writes them
 * under their own names; each skips a field only when it is null. clone() and toMessageNano() both
 * return a new instance that shares the same two strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class InAppProducts
        extends BaseMessage implements Cloneable, Serializable {
    public String autoRenewable;
    public String consumable;

    @Override
    public final void onStartObject() {
        // Fills only null fields, so calling it on a populated object changes nothing.
        if (autoRenewable == null) {
            autoRenewable = "";
        }
        if (consumable == null) {
            consumable = "";
        }
    }

    @Override
    public final int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Unlike AudioTrack, this hash does not include super.hashCode(); it starts from 0 and
            // folds in each string's hash, using 0 for null, and since "".hashCode() is also 0,
            // null and an empty string hash alike.
            result = (41 * result) + (autoRenewable != null ? autoRenewable.hashCode() : 0);
            result = (41 * result) + (consumable != null ? consumable.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof InAppProducts))
                return false;
        final InAppProducts rhs = (InAppProducts) other;
        // Goes through the inherited two-argument equals helper rather than calling String.equals
        // directly.
        if (!equals(autoRenewable, rhs.autoRenewable))
            return false;
        if (!equals(consumable, rhs.consumable))
            return false;

        return true;
    }

    @Override
    public final MessageNano toMessageNano() {
        // A shallow copy is enough, because the string references are immutable.
        InAppProducts out = new InAppProducts();
        out.autoRenewable = autoRenewable;
        out.consumable = consumable;

        return out;
    }

    @Override
    public final BaseMessage clone() {
        // Builds the same shallow copy as toMessageNano, so a field added to the class has to be
        // copied in both places.
        InAppProducts out = new InAppProducts();
        out.autoRenewable = autoRenewable;
        out.consumable = consumable;

        return out;
    }

    /**
     * A new instance starts with both fields null, so the result always has both set to empty
     * strings.
     */
    public static InAppProducts createDefault() {
        InAppProducts out = new InAppProducts();
        if (out.autoRenewable == null) {
            out.autoRenewable = "";
        }
        if (out.consumable == null) {
            out.consumable = "";
        }
        return out;
    }

    public static ProtoAdapter2<app.model.InAppProducts> protoAdapter =
            new CachedSizeAdapter() {
                {
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object value) {
                    app.model.InAppProducts target = (app.model.InAppProducts) value;

                    // An empty string still counts, as a one-byte tag plus a zero length, 2 bytes;
                    // only null is skipped, so autoRenewable "ab" with a null consumable totals 1
                    // + 1 + 2 = 4.
                    int fieldSize = 0;
                    if (target.autoRenewable != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                        String value0 = target.autoRenewable;
                        int strSize = ProtoWriter2.utf8Length(value0);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    if (target.consumable != null) {
                        fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                        String value1 = target.consumable;
                        int strSize = ProtoWriter2.utf8Length(value1);
                        fieldSize += ProtoWriter2.varint32Size(strSize);
                        fieldSize += strSize;
                    }
                    target.cachedSize = fieldSize;
                    return fieldSize;
                }

                @Override
                public final void write(Object value, ProtoWriter2 output) {
                    app.model.InAppProducts target = (app.model.InAppProducts) value;

                    if (target.autoRenewable != null) {
                        String value0 = target.autoRenewable;
                        output.writeString(1, value0);
                    }
                    if (target.consumable != null) {
                        String value1 = target.consumable;
                        output.writeString(2, value1);
                    }
                }

                @Override
                public final Object read(ProtoReader2 input) {
                    app.model.InAppProducts target = new app.model.InAppProducts();

                    // Tags are (field number << 3) | wire type.
                    scan: while (true) {
                        final int tag = input.readTag();
                        switch (tag) {
                            // Tag 10 is (1 << 3) | 2 and tag 18 is (2 << 3) | 2, both
                            // length-delimited strings; any other tag ends the loop.
                            default: break scan;
                            case 10: {
                                String value0;
                                value0 = input.readString();

                                target.autoRenewable = value0;
                                break;
                            }
                            case 18: {
                                String value1;
                                value1 = input.readString();

                                target.consumable = value1;
                                break;
                            }
                            case 0: break scan;
                        }
                    }
                    // Absent fields come back as empty strings, so a binary round trip turns null
                    // into "".
                    if (target.autoRenewable == null) {
                        target.autoRenewable = "";
                    }
                    if (target.consumable == null) {
                        target.consumable = "";
                    }

                    return target;
                }
            };

    public static JsonAdapter<app.model.InAppProducts> jsonAdapter =
            new MessageJsonAdapter() {

                @Override
                public final void readField(BaseMessage base, String fieldName,
                                      JsonReader reader, String peekedString) {

                    app.model.InAppProducts target = (app.model.InAppProducts) base;

                    // Switching on the name's hash picks a candidate case cheaply, and the equals
                    // check guards against another name with the same hash; unmatched names set
                    // nothing.
                    switch (fieldName.hashCode()) {
                        default: break;
                        case -166371741: {
                            if (fieldName.equals("consumable")) {
                                target.consumable = reader.nextString();
                                break;
                            }
                            break;
                        }
                        case 789760120: {
                            if (fieldName.equals("autoRenewable")) {
                                target.autoRenewable = reader.nextString();
                                break;
                            }
                            break;
                        }
                    }

                }

                @Override
                public final void writeField(BaseMessage base, JsonWriter writer) throws JsonException {
                    app.model.InAppProducts target = (app.model.InAppProducts) base;

                    // Null fields are left out of the JSON object, while empty strings are written
                    // with their key.
                    if (target.autoRenewable != null) {
                        final String autoRenewable = target.autoRenewable;
                        writer.writeStringField("autoRenewable", autoRenewable);
                    }
                    if (target.consumable != null) {
                        final String consumable = target.consumable;
                        writer.writeStringField("consumable", consumable);
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    // Gives the JSON adapter a blank instance of this type; its fields start null
                    // and are not defaulted here.
                    return new app.model.InAppProducts();
                }
            };

    @Override
    public final String toJson() {
        // Output follows writeField above, so it holds only the non-null strings.
        return jsonAdapter.toJson(this);
    }
}
