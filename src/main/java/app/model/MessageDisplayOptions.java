/*
 * MessageDisplayOptions holds three independent boolean flags, messageTop, messageAnim and
 * profile, with binary and JSON adapters. Every form of the object carries all three flags with no
 * presence tracking, so an unset flag and a false flag look the same. The binary size is a
 * constant 6 bytes, and JSON writes each flag every time. copy() backs clone() and
 * toMessageNano(), and create() returns an all-false instance.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MessageDisplayOptions
        extends BaseMessage implements Cloneable, Serializable {
    public boolean messageTop;
    public boolean messageAnim;
    public boolean profile;

    /**
     * There is nothing to default, because booleans cannot be null and start false.
     */
    @Override
    public final void onStartObject() {
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // 1231 and 1237 are Boolean.hashCode's values for true and false, folded in with the
            // same multiplier, 41, that the other messages use.
            result = (41 * result) + (messageTop ? 1231 : 1237);
            result = (41 * result) + (messageAnim ? 1231 : 1237);
            result = (41 * result) + (profile ? 1231 : 1237);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MessageDisplayOptions))
                return false;
        final MessageDisplayOptions rhs = (MessageDisplayOptions) other;
        if (messageTop != rhs.messageTop)
            return false;
        if (messageAnim != rhs.messageAnim)
            return false;
        if (profile != rhs.profile)
            return false;

        return true;
    }

    public final MessageDisplayOptions copy() {
        MessageDisplayOptions out = new MessageDisplayOptions();
        // The flags are copied by value, so the copy shares no state with this object.
        out.messageTop = messageTop;
        out.messageAnim = messageAnim;
        out.profile = profile;

        return out;
    }

    public static MessageDisplayOptions create() {
        // A fresh instance has all three flags false; no startup step is needed.
        return new MessageDisplayOptions();
    }

    public static ProtoAdapter2<app.model.MessageDisplayOptions> protoAdapter =
            new CachedSizeAdapter() {
                {
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object value) {
                    app.model.MessageDisplayOptions target = (app.model.MessageDisplayOptions) value;

                    int fieldSize = 0;
                    // Each flag costs a one-byte tag plus a one-byte bool, so the total is always
                    // 1 + 1 three times, 6.
                    fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0)) + 1;
                    fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0)) + 1;
                    fieldSize += ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0)) + 1;
                    target.cachedSize = fieldSize;
                    return fieldSize;
                }

                @Override
                public final void write(Object value, ProtoWriter2 output) {
                    app.model.MessageDisplayOptions target = (app.model.MessageDisplayOptions) value;

                    // All three flags are written even when false, matching the fixed size above.
                    output.writeBool(1, target.messageTop);
                    output.writeBool(2, target.messageAnim);
                    output.writeBool(3, target.profile);
                }

                @Override
                public final Object read(ProtoReader2 input) {
                    app.model.MessageDisplayOptions target = new app.model.MessageDisplayOptions();

                    // Tags are (field number << 3) | wire type.
                    scan: while (true) {
                        final int tag = input.readTag();
                        switch (tag) {
                            // Any tag other than those listed ends the loop.
                            default: break scan;
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type 0; a
                            // flag missing from the input stays false.
                            case 8: {
                                target.messageTop = input.readBool();
                                break;
                            }
                            case 16: {
                                target.messageAnim = input.readBool();
                                break;
                            }
                            case 24: {
                                target.profile = input.readBool();
                                break;
                            }
                            case 0: break scan;
                        }
                    }

                    return target;
                }
            };

    public static JsonAdapter<app.model.MessageDisplayOptions> jsonAdapter =
            new MessageJsonAdapter() {

                @Override
                public final void readField(BaseMessage base, String fieldName,
                                      JsonReader reader, String peekedString) {

                    app.model.MessageDisplayOptions target = (app.model.MessageDisplayOptions) base;

                    // The hash switch narrows the field name to one candidate and the equals check
                    // confirms it; other names are ignored.
                    switch (fieldName.hashCode()) {
                        default: break;
                        case -1690732594: {
                            if (fieldName.equals("messageTop")) {
                                target.messageTop = reader.nextBoolean();
                                break;
                            }
                            break;
                        }
                        case -873669960: {
                            if (fieldName.equals("messageAnim")) {
                                target.messageAnim = reader.nextBoolean();
                                break;
                            }
                            break;
                        }
                        case -309425751: {
                            if (fieldName.equals("profile")) {
                                target.profile = reader.nextBoolean();
                                break;
                            }
                            break;
                        }
                    }

                }

                @Override
                public final void writeField(BaseMessage base, JsonWriter writer) throws JsonException {
                    app.model.MessageDisplayOptions target = (app.model.MessageDisplayOptions) base;

                    // Flags are emitted even when false, so the JSON always holds all three keys.
                    final boolean messageTop = target.messageTop;
                    writer.name("messageTop");
                    writer.writeBoolean(messageTop);
                    final boolean messageAnim = target.messageAnim;
                    writer.name("messageAnim");
                    writer.writeBoolean(messageAnim);
                    final boolean profile = target.profile;
                    writer.name("profile");
                    writer.writeBoolean(profile);
                }

                @Override
                public final BaseMessage newMessage() {
                    // Gives the JSON adapter a blank instance, the same all-false state that
                    // create() returns.
                    return new app.model.MessageDisplayOptions();
                }
            };

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }
}
