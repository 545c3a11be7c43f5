/*
 * Holds one conversation's state as a message with public fields, and converts it to and from JSON
 * through JSON_CODEC and a protobuf-style binary form through PARSER. JSON carries all 18 fields,
 * while the binary form carries 13 of them under field numbers 1 to 13; giftRecords, picksTracker,
 * extend and otherStatus travel only through JSON. The binary writer first sizes the message with
 * computeSizeNoTag and then writes it with write, and both follow the same field order and null
 * checks. The binary reader and onStartObject fill in the same defaults for absent fields. equals,
 * the cached hashCode and copy each cover every field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ConversationState extends BaseMessage implements Cloneable, Serializable {

    public static JsonAdapter<ConversationState> JSON_CODEC = new MessageJsonAdapter() {
        // Sets one field from the JSON member called name, reading its value from value; a name
        // that matches no case is not read here and leaves the message unchanged. List members go
        // through readList with the element codec, so each element is decoded by MatchTag's
        // schema, the scenario converter or GiftRecord3's codec. createdTime and updateTime are
        // decoded by the same converter that writeField uses and are stored as doubles via
        // doubleValue().
        @Override
        public final void readField(final BaseMessage object, final String name, final JsonReader value, final String stash) {
            final ConversationState conversationState = (ConversationState) object;
            switch (name) {
                case "state":
                    conversationState.state = ChatState.jsonSchema.read(value, stash);
                    break;
                case "status":
                    conversationState.status = this.readList(value, MatchTag.jsonSchema, stash);
                    break;
                case "createdTime":
                    conversationState.createdTime = JsonConverters.isoDateTimeConverter.read(value, stash).doubleValue();
                    break;
                case "id":
                    conversationState.id = value.nextString();
                    break;
                case "scenarios":
                    conversationState.scenarios = this.readList(value, JsonConverters.scenarioConverter, stash);
                    break;
                case "updateTime":
                    conversationState.updateTime = JsonConverters.isoDateTimeConverter.read(value, stash).doubleValue();
                    break;
                case "giftRecords":
                    conversationState.giftRecords = this.readList(value, GiftRecord3.JSON_CODEC, stash);
                    break;
                case "picksTracker":
                    conversationState.picksTracker = value.nextString();
                    break;
                case "otherState":
                    conversationState.otherState = value.nextString();
                    break;
                case "needUndoPrompt":
                    conversationState.needUndoPrompt = value.nextBoolean();
                    break;
                case "message":
                    conversationState.message = value.nextString();
                    break;
                case "otherMessage":
                    conversationState.otherMessage = value.nextString();
                    break;
                case "extend":
                    conversationState.extend = LocationNote.JSON_CODEC.read(value, stash);
                    break;
                case "otherStatus":
                    conversationState.otherStatus = this.readList(value, MatchTag.jsonSchema, stash);
                    break;
                case "conversationStatus":
                    conversationState.conversationStatus = RelationStatus.jsonSchema.read(value, stash);
                    break;
                case "tags":
                    conversationState.tags = this.readList(value, MatchTag.jsonSchema, stash);
                    break;
                case "otherTags":
                    conversationState.otherTags = this.readList(value, MatchTag.jsonSchema, stash);
                    break;
                case "trackerId":
                    conversationState.trackerId = value.nextString();
                    break;
            }
        }

        // Writes each non-null reference field under its JSON name, so a null list or string is
        // left out rather than written as null. createdTime, updateTime and needUndoPrompt are
        // primitives and are always written, even when they hold 0.0 or false. The member order
        // here is the declaration order of readField, but readField matches by name, so the order
        // does not matter for reading back.
        @Override
        public final void writeField(final BaseMessage object, final JsonWriter value) throws JsonException {
            final ConversationState conversationState = (ConversationState) object;
            if (conversationState.state != null) {
                value.name("state");
                ChatState.jsonSchema.write(conversationState.state, value, true);
            }
            if (conversationState.status != null) {
                value.name("status");
                this.writeList(conversationState.status, value, MatchTag.jsonSchema);
            }
            value.name("createdTime");
            JsonConverters.isoDateTimeConverter.write(conversationState.createdTime, value, true);
            if (conversationState.id != null) {
                value.stringField("id", conversationState.id);
            }
            if (conversationState.scenarios != null) {
                value.name("scenarios");
                this.writeList(conversationState.scenarios, value, JsonConverters.scenarioConverter);
            }
            value.name("updateTime");
            JsonConverters.isoDateTimeConverter.write(conversationState.updateTime, value, true);
            if (conversationState.giftRecords != null) {
                value.name("giftRecords");
                this.writeList(conversationState.giftRecords, value, GiftRecord3.JSON_CODEC);
            }
            if (conversationState.picksTracker != null) {
                value.stringField("picksTracker", conversationState.picksTracker);
            }
            if (conversationState.otherState != null) {
                value.stringField("otherState", conversationState.otherState);
            }
            value.name("needUndoPrompt");
            value.writeBoolean(conversationState.needUndoPrompt);
            if (conversationState.message != null) {
                value.stringField("message", conversationState.message);
            }
            if (conversationState.otherMessage != null) {
                value.stringField("otherMessage", conversationState.otherMessage);
            }
            if (conversationState.extend != null) {
                value.name("extend");
                LocationNote.JSON_CODEC.write(conversationState.extend, value, true);
            }
            if (conversationState.otherStatus != null) {
                value.name("otherStatus");
                this.writeList(conversationState.otherStatus, value, MatchTag.jsonSchema);
            }
            if (conversationState.conversationStatus != null) {
                value.name("conversationStatus");
                RelationStatus.jsonSchema.write(conversationState.conversationStatus, value, true);
            }
            if (conversationState.tags != null) {
                value.name("tags");
                this.writeList(conversationState.tags, value, MatchTag.jsonSchema);
            }
            if (conversationState.otherTags != null) {
                value.name("otherTags");
                this.writeList(conversationState.otherTags, value, MatchTag.jsonSchema);
            }
            if (conversationState.trackerId != null) {
                value.stringField("trackerId", conversationState.trackerId);
            }
        }

        // Gives the codec a fresh empty message to fill; its fields start as null, 0.0 and false,
        // not the defaults from onStartObject.
        @Override
        public final BaseMessage newMessage() {
            return new ConversationState();
        }
    };
    /**
     * Binary adapter for the message; computeSizeNoTag must run before write so that the cached
     * size matches the bytes that write produces.
     */
    public static ProtoAdapter2<ConversationState> PARSER = new CachedSizeAdapter() {
        {
            // 2 is protobuf's length-delimited wire type.
            wireType = 2;
        }

        // Adds up the encoded size of every field that write will emit, using the same null
        // checks, so that the total matches the written bytes. Each field costs its tag plus its
        // payload. The tag is built with wire type 0, but the wire type sits in the low three bits
        // and every field number here is below 16, so each tag takes one byte whatever its real
        // wire type.
        @Override
        public final int computeSizeNoTag(final Object o) {
            final ConversationState conversationState = (ConversationState) o;
            int n = 0;
            if (conversationState.state != null) {
                final int code = conversationState.state.code;
                // An enum costs one tag byte plus the varint of its code. A negative int32 is
                // sign-extended to 64 bits on the wire and always takes ten bytes, hence the
                // constant 10. For example, code 3 costs 1 + 1 = 2 bytes, and code -1 costs 1 + 10
                // = 11.
                n += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0)) + ((code >= 0) ? ProtoWriter2.computeUInt32Size(code) : 10);
            }
            if (conversationState.status != null) {
                final List<MatchTag> status = conversationState.status;
                final ProtoAdapter2 protoSchema = MatchTag.protoSchema;
                // The list adapter is built on first use and stored on the shared element adapter,
                // so every later size, write or read call reuses it. Both the size and write paths
                // create it the same way, so either may run first.
                if (protoSchema.listAdapter == null) {
                    protoSchema.listAdapter = new StringListAdapter(protoSchema);
                }
                final int computeSizeNoTag = protoSchema.listAdapter.computeSizeNoTag(status);
                // The whole list is one length-delimited field: its content, a varint length
                // prefix and a tag. For example, 200 content bytes cost 200 + 2 + 1 = 203, because
                // 200 needs a two-byte varint.
                n += computeSizeNoTag + ProtoWriter2.computeUInt32Size(computeSizeNoTag) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
            }
            // createdTime is always counted as 8 fixed bytes plus a one-byte tag, 9 in all,
            // because write emits field 3 even when the value is 0.0.
            final int n2 = n + (8 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0)));
            int n3;
            if (conversationState.id != null) {
                final String id = conversationState.id;
                final int computeUInt32Size = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(4, 0));
                final int computeStringSize = ProtoWriter2.computeStringSize(id);
                // For example, an id whose size is 3 costs 1 tag byte + 3 + 1 length byte = 5. An
                // id of "" still costs 2, since a non-null empty string is written.
                n3 = computeUInt32Size + computeStringSize + ProtoWriter2.computeUInt32Size(computeStringSize);
            }
            else {
                n3 = 0;
            }
            final int n4 = n2 + n3;
            int n5 = 0;
            if (conversationState.scenarios != null) {
                final List<String> scenarios = conversationState.scenarios;
                final ProtoAdapter2 string_ADAPTER = ProtoAdapter2.STRING_ADAPTER;
                if (string_ADAPTER.listAdapter == null) {
                    string_ADAPTER.listAdapter = new StringListAdapter(string_ADAPTER);
                }
                final int computeSizeNoTag2 = string_ADAPTER.listAdapter.computeSizeNoTag(scenarios);
                n5 = computeSizeNoTag2 + ProtoWriter2.computeUInt32Size(computeSizeNoTag2) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(5, 0));
            }
            // Adds the scenarios list (0 when null) and updateTime, which, like createdTime,
            // always costs 9 bytes.
            final int n6 = n4 + (n5 + (8 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(6, 0))));
            int n7;
            if (conversationState.otherState != null) {
                final String otherState = conversationState.otherState;
                final int computeUInt32Size2 = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(7, 0));
                final int computeStringSize2 = ProtoWriter2.computeStringSize(otherState);
                n7 = computeUInt32Size2 + computeStringSize2 + ProtoWriter2.computeUInt32Size(computeStringSize2);
            }
            else {
                n7 = 0;
            }
            // needUndoPrompt is always written as a one-byte bool, so it adds 2 bytes with its tag
            // whether it is true or false.
            final int n8 = n6 + (n7 + (1 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(8, 0))));
            int n9;
            if (conversationState.message != null) {
                final String message = conversationState.message;
                final int computeUInt32Size3 = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(9, 0));
                final int computeStringSize3 = ProtoWriter2.computeStringSize(message);
                n9 = computeUInt32Size3 + computeStringSize3 + ProtoWriter2.computeUInt32Size(computeStringSize3);
            }
            else {
                n9 = 0;
            }
            final int n10 = n8 + n9;
            int n11;
            if (conversationState.otherMessage != null) {
                final String otherMessage = conversationState.otherMessage;
                final int computeUInt32Size4 = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(10, 0));
                final int computeStringSize4 = ProtoWriter2.computeStringSize(otherMessage);
                n11 = computeUInt32Size4 + computeStringSize4 + ProtoWriter2.computeUInt32Size(computeStringSize4);
            }
            else {
                n11 = 0;
            }
            final int n12 = n10 + n11;
            int n13 = n12;
            if (conversationState.conversationStatus != null) {
                final int code2 = conversationState.conversationStatus.code;
                // conversationStatus is sized like state: a tag plus the varint of its code, or
                // ten bytes when the code is negative.
                n13 = n12 + (ProtoWriter2.computeUInt32Size(WireFormat.makeTag(11, 0)) + ((code2 >= 0) ? ProtoWriter2.computeUInt32Size(code2) : 10));
            }
            int tags = n13;
            if (conversationState.tags != null) {
                final List<MatchTag> tags2 = conversationState.tags;
                final ProtoAdapter2 protoSchema2 = MatchTag.protoSchema;
                if (protoSchema2.listAdapter == null) {
                    protoSchema2.listAdapter = new StringListAdapter(protoSchema2);
                }
                final int computeSizeNoTag3 = protoSchema2.listAdapter.computeSizeNoTag(tags2);
                tags = n13 + computeSizeNoTag3 + ProtoWriter2.computeUInt32Size(computeSizeNoTag3) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(12, 0));
            }
            int otherTags = tags;
            if (conversationState.otherTags != null) {
                final List<MatchTag> otherTags2 = conversationState.otherTags;
                final ProtoAdapter2 protoSchema3 = MatchTag.protoSchema;
                if (protoSchema3.listAdapter == null) {
                    protoSchema3.listAdapter = new StringListAdapter(protoSchema3);
                }
                final int computeSizeNoTag4 = protoSchema3.listAdapter.computeSizeNoTag(otherTags2);
                otherTags = tags + computeSizeNoTag4 + ProtoWriter2.computeUInt32Size(computeSizeNoTag4) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(13, 0));
            }
            // The computed size is cached on the message
            return conversationState.cachedSize = otherTags;
        }

        // Emits fields 1 to 13 in ascending order, skipping each null reference field. The doubles
        // and the bool are written unconditionally, which is what computeSizeNoTag counted.
        @Override
        public final void write(final Object o, final ProtoWriter2 protoWriter2) {
            final ConversationState conversationState = (ConversationState) o;
            if (conversationState.state != null) {
                // Only the enum's numeric code goes on the wire. A null state writes nothing, and
                // read later replaces the missing value with the default state.
                protoWriter2.writeInt32(1, conversationState.state.code);
            }
            if (conversationState.status != null) {
                final List<MatchTag> status = conversationState.status;
                final ProtoAdapter2 protoSchema = MatchTag.protoSchema;
                if (protoSchema.listAdapter == null) {
                    protoSchema.listAdapter = new StringListAdapter(protoSchema);
                }
                protoWriter2.writeList(2, status, protoSchema.listAdapter);
            }
            // Written as a 64-bit double for field 3 even when it is 0.0.
            protoWriter2.writeDouble(3, conversationState.createdTime);
            if (conversationState.id != null) {
                protoWriter2.writeString(4, conversationState.id);
            }
            if (conversationState.scenarios != null) {
                final List<String> scenarios = conversationState.scenarios;
                final ProtoAdapter2 string_ADAPTER = ProtoAdapter2.STRING_ADAPTER;
                if (string_ADAPTER.listAdapter == null) {
                    string_ADAPTER.listAdapter = new StringListAdapter(string_ADAPTER);
                }
                protoWriter2.writeList(5, scenarios, string_ADAPTER.listAdapter);
            }
            protoWriter2.writeDouble(6, conversationState.updateTime);
            if (conversationState.otherState != null) {
                protoWriter2.writeString(7, conversationState.otherState);
            }
            protoWriter2.writeBool(8, conversationState.needUndoPrompt);
            if (conversationState.message != null) {
                protoWriter2.writeString(9, conversationState.message);
            }
            if (conversationState.otherMessage != null) {
                protoWriter2.writeString(10, conversationState.otherMessage);
            }
            if (conversationState.conversationStatus != null) {
                protoWriter2.writeInt32(11, conversationState.conversationStatus.code);
            }
            if (conversationState.tags != null) {
                final List<MatchTag> tags = conversationState.tags;
                final ProtoAdapter2 protoSchema2 = MatchTag.protoSchema;
                if (protoSchema2.listAdapter == null) {
                    protoSchema2.listAdapter = new StringListAdapter(protoSchema2);
                }
                protoWriter2.writeList(12, tags, protoSchema2.listAdapter);
            }
            if (conversationState.otherTags != null) {
                final List<MatchTag> otherTags = conversationState.otherTags;
                final ProtoAdapter2 protoSchema3 = MatchTag.protoSchema;
                if (protoSchema3.listAdapter == null) {
                    protoSchema3.listAdapter = new StringListAdapter(protoSchema3);
                }
                protoWriter2.writeList(13, otherTags, protoSchema3.listAdapter);
            }
        }

        // Fills a new message tag by tag until a stop tag, then sets defaults for fields that are
        // still null and returns the message. A field number that appears twice keeps its last
        // value, and each list field is replaced by the list read last, not appended to.
        @Override
        public final Object read(final ProtoReader2 protoReader2) {
            final ConversationState conversationState = new ConversationState();
            while (true) {
                // readTag returns the whole tag, field number × 8 + wire type. For example, 25 = 3
                // × 8 + 1 is field 3 as fixed64, and 98 = 12 × 8 + 2 is field 12 as
                // length-delimited.
                switch (protoReader2.readTag()) {
                    // Tag 0 ends the message. Absent enums get defaults[0], lists get new empty
                    // lists, and id, picksTracker and trackerId get "". otherState, message,
                    // otherMessage, giftRecords and extend stay null.
                    case 0:
                        if (conversationState.state == null) {
                            conversationState.state = ChatState.jsonSchema.defaults[0];
                        }
                        if (conversationState.status == null) {
                            conversationState.status = new ArrayList<MatchTag>();
                        }
                        if (conversationState.id == null) {
                            conversationState.id = "";
                        }
                        if (conversationState.scenarios == null) {
                            conversationState.scenarios = new ArrayList<String>();
                        }
                        if (conversationState.picksTracker == null) {
                            conversationState.picksTracker = "";
                        }
                        if (conversationState.otherStatus == null) {
                            conversationState.otherStatus = new ArrayList<MatchTag>();
                        }
                        if (conversationState.conversationStatus == null) {
                            conversationState.conversationStatus = RelationStatus.jsonSchema.defaults[0];
                        }
                        if (conversationState.tags == null) {
                            conversationState.tags = new ArrayList<MatchTag>();
                        }
                        if (conversationState.otherTags == null) {
                            conversationState.otherTags = new ArrayList<MatchTag>();
                        }
                        if (conversationState.trackerId == null) {
                            conversationState.trackerId = "";
                        }
                        return conversationState;
                    case 8:
                        // The wire code is shifted up by one to index allValues, so code 0 picks
                        // allValues[1] and -1 picks allValues[0]. A code that falls outside the
                        // array throws ArrayIndexOutOfBoundsException.
                        conversationState.state = ChatState.allValues[protoReader2.readInt32() + 1];
                        continue;
                    case 18:
                        final ProtoAdapter2 protoSchema = MatchTag.protoSchema;
                        if (protoSchema.listAdapter == null) {
                            protoSchema.listAdapter = new StringListAdapter(protoSchema);
                        }
                        conversationState.status = (List<MatchTag>) protoReader2.readList(protoSchema.listAdapter);
                        continue;
                    case 25:
                        // The eight fixed bytes are the raw IEEE-754 bits of the double and are
                        // turned back into a double unchanged.
                        conversationState.createdTime = Double.longBitsToDouble(protoReader2.readFixed64());
                        continue;
                    case 34:
                        conversationState.id = protoReader2.readString();
                        continue;
                    case 42:
                        final ProtoAdapter2 string_ADAPTER = ProtoAdapter2.STRING_ADAPTER;
                        if (string_ADAPTER.listAdapter == null) {
                            string_ADAPTER.listAdapter = new StringListAdapter(string_ADAPTER);
                        }
                        conversationState.scenarios = (List<String>) protoReader2.readList(string_ADAPTER.listAdapter);
                        continue;
                    case 49:
                        conversationState.updateTime = Double.longBitsToDouble(protoReader2.readFixed64());
                        continue;
                    case 58:
                        conversationState.otherState = protoReader2.readString();
                        continue;
                    case 64:
                        conversationState.needUndoPrompt = protoReader2.readBool();
                        continue;
                    case 74:
                        conversationState.message = protoReader2.readString();
                        continue;
                    case 82:
                        conversationState.otherMessage = protoReader2.readString();
                        continue;
                    case 88:
                        conversationState.conversationStatus = RelationStatus.allValues[protoReader2.readInt32() + 1];
                        continue;
                    case 98:
                        final ProtoAdapter2 protoSchema2 = MatchTag.protoSchema;
                        if (protoSchema2.listAdapter == null) {
                            protoSchema2.listAdapter = new StringListAdapter(protoSchema2);
                        }
                        conversationState.tags = (List<MatchTag>) protoReader2.readList(protoSchema2.listAdapter);
                        continue;
                    case 106:
                        final ProtoAdapter2 protoSchema3 = MatchTag.protoSchema;
                        if (protoSchema3.listAdapter == null) {
                            protoSchema3.listAdapter = new StringListAdapter(protoSchema3);
                        }
                        conversationState.otherTags = (List<MatchTag>) protoReader2.readList(protoSchema3.listAdapter);
                        continue;
                    // Any tag not listed above also ends the loop. The rest of the input is not
                    // read, and the message is returned with the same defaults as for tag 0.
                    default:
                        if (conversationState.state == null) {
                            conversationState.state = ChatState.jsonSchema.defaults[0];
                        }
                        if (conversationState.status == null) {
                            conversationState.status = new ArrayList<MatchTag>();
                        }
                        if (conversationState.id == null) {
                            conversationState.id = "";
                        }
                        if (conversationState.scenarios == null) {
                            conversationState.scenarios = new ArrayList<String>();
                        }
                        if (conversationState.picksTracker == null) {
                            conversationState.picksTracker = "";
                        }
                        if (conversationState.otherStatus == null) {
                            conversationState.otherStatus = new ArrayList<MatchTag>();
                        }
                        if (conversationState.conversationStatus == null) {
                            conversationState.conversationStatus = RelationStatus.jsonSchema.defaults[0];
                        }
                        if (conversationState.tags == null) {
                            conversationState.tags = new ArrayList<MatchTag>();
                        }
                        if (conversationState.otherTags == null) {
                            conversationState.otherTags = new ArrayList<MatchTag>();
                        }
                        if (conversationState.trackerId == null) {
                            conversationState.trackerId = "";
                        }
                        return conversationState;
                }
            }
        }
    };
    /**
     * Seconds or milliseconds are not fixed here: the value is whatever the JSON converter yields
     * and goes to binary field 3 unchanged.
     */
    public double createdTime;
    /**
     * Carried only by JSON; the binary form has no field for it, and copy gives the copy a new
     * LocationNote.
     */
    public LocationNote extend;
    public String id;
    /**
     * Carried only by JSON. copy copies each element through GiftRecord3.copy().
     */
    public List<GiftRecord3> giftRecords;
    public String message;
    public boolean needUndoPrompt;
    public RelationStatus conversationStatus;
    public String otherMessage;
    public String otherState;
    /**
     * Carried only by JSON, yet binary read and onStartObject both set it to an empty list when it
     * is absent.
     */
    public List<MatchTag> otherStatus;
    public List<MatchTag> otherTags;
    /**
     * Carried only by JSON, yet set to "" by the binary reader and onStartObject when absent.
     */
    public String picksTracker;
    public List<String> scenarios;
    /**
     * Sent in binary as field 1 by code; read maps the code back through ChatState.allValues.
     */
    public ChatState state;
    public List<MatchTag> status;
    public List<MatchTag> tags;
    public String trackerId;
    public double updateTime;

    /**
     * Compares all 18 fields. The doubles use ==, so a NaN time never equals itself and 0.0 equals
     * -0.0. Lists and nested messages are compared through equals2 on both sides' values.
     */
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof ConversationState && equals2(this.state, ((ConversationState) o).state) && equals2(this.status, ((ConversationState) o).status) && this.createdTime == ((ConversationState) o).createdTime && equals2(this.id, ((ConversationState) o).id) && equals2(this.scenarios, ((ConversationState) o).scenarios) && this.updateTime == ((ConversationState) o).updateTime && equals2(this.giftRecords, ((ConversationState) o).giftRecords) && equals2(this.picksTracker, ((ConversationState) o).picksTracker) && equals2(this.otherState, ((ConversationState) o).otherState) && this.needUndoPrompt == ((ConversationState) o).needUndoPrompt && equals2(this.message, ((ConversationState) o).message) && equals2(this.otherMessage, ((ConversationState) o).otherMessage) && equals2(this.extend, ((ConversationState) o).extend) && equals2(this.otherStatus, ((ConversationState) o).otherStatus) && equals2(this.conversationStatus, ((ConversationState) o).conversationStatus) && equals2(this.tags, ((ConversationState) o).tags) && equals2(this.otherTags, ((ConversationState) o).otherTags) && equals2(this.trackerId, ((ConversationState) o).trackerId));
    }

    /**
     * The result is cached in the hashCode field, where 0 means not yet computed. A message whose
     * hash really is 0 is recomputed on every call.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        if ((hashCode = this.hashCode) == 0) {
            // Folds the 64 bits into 32 by XOR-ing the high half onto the low half, the same
            // result as Double.hashCode.
            final long doubleToLongBits = Double.doubleToLongBits(this.createdTime);
            final int n = (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
            final long doubleToLongBits2 = Double.doubleToLongBits(this.updateTime);
            final int n2 = (int)(doubleToLongBits2 ^ doubleToLongBits2 >>> 32);
            int hashCode2;
            if (this.state != null) {
                hashCode2 = this.state.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            int hashCode3;
            if (this.status != null) {
                hashCode3 = this.status.hashCode();
            }
            else {
                hashCode3 = 0;
            }
            int hashCode4;
            if (this.id != null) {
                hashCode4 = this.id.hashCode();
            }
            else {
                hashCode4 = 0;
            }
            int hashCode5;
            if (this.scenarios != null) {
                hashCode5 = this.scenarios.hashCode();
            }
            else {
                hashCode5 = 0;
            }
            int hashCode6;
            if (this.giftRecords != null) {
                hashCode6 = this.giftRecords.hashCode();
            }
            else {
                hashCode6 = 0;
            }
            int hashCode7;
            if (this.picksTracker != null) {
                hashCode7 = this.picksTracker.hashCode();
            }
            else {
                hashCode7 = 0;
            }
            int hashCode8;
            if (this.otherState != null) {
                hashCode8 = this.otherState.hashCode();
            }
            else {
                hashCode8 = 0;
            }
            int hashCode9;
            if (this.message != null) {
                hashCode9 = this.message.hashCode();
            }
            else {
                hashCode9 = 0;
            }
            int hashCode10;
            if (this.otherMessage != null) {
                hashCode10 = this.otherMessage.hashCode();
            }
            else {
                hashCode10 = 0;
            }
            int hashCode11;
            if (this.extend != null) {
                hashCode11 = this.extend.hashCode();
            }
            else {
                hashCode11 = 0;
            }
            int hashCode12;
            if (this.otherStatus != null) {
                hashCode12 = this.otherStatus.hashCode();
            }
            else {
                hashCode12 = 0;
            }
            int hashCode13;
            if (this.conversationStatus != null) {
                hashCode13 = this.conversationStatus.hashCode();
            }
            else {
                hashCode13 = 0;
            }
            int hashCode14;
            if (this.tags != null) {
                hashCode14 = this.tags.hashCode();
            }
            else {
                hashCode14 = 0;
            }
            int hashCode15;
            if (this.otherTags != null) {
                hashCode15 = this.otherTags.hashCode();
            }
            else {
                hashCode15 = 0;
            }
            int hashCode16;
            if (this.trackerId != null) {
                hashCode16 = this.trackerId.hashCode();
            }
            else {
                hashCode16 = 0;
            }
            // Mixes the fields in declaration order with multiplier 41 in int arithmetic, where
            // overflow wraps. The seed is the hashCode field, which is 0 on this path.
            // needUndoPrompt contributes 1231 or 1237, as Boolean.hashCode does. Because equals
            // and this method cover the same 18 fields, equal messages get equal hashes.
            return this.hashCode = (((((((((((((((((hashCode * 41 + hashCode2) * 41 + hashCode3) * 41 + n) * 41 + hashCode4) * 41 + hashCode5) * 41 + n2) * 41 + hashCode6) * 41 + hashCode7) * 41 + hashCode8) * 41 + (this.needUndoPrompt ? 1231 : 1237)) * 41 + hashCode9) * 41 + hashCode10) * 41 + hashCode11) * 41 + hashCode12) * 41 + hashCode13) * 41 + hashCode14) * 41 + hashCode15) * 41 + hashCode16;
        }
        return hashCode;
    }

    /**
     * Serializes through JSON_CODEC, so only the members that writeField emits appear, and null
     * reference fields are left out.
     */
    @Override
    public final String toJson() {
        return ConversationState.JSON_CODEC.toJson(this);
    }

    /**
     * Applies the same defaults the binary reader applies at the end of input, to the same ten
     * fields. The two sets must be changed together, or JSON-created and binary-read messages will
     * differ in which fields can be null.
     */
    @Override
    public final void onStartObject() {
        if (this.state == null) {
            this.state = ChatState.jsonSchema.defaults[0];
        }
        if (this.status == null) {
            this.status = new ArrayList<MatchTag>();
        }
        if (this.id == null) {
            this.id = "";
        }
        if (this.scenarios == null) {
            this.scenarios = new ArrayList<String>();
        }
        if (this.picksTracker == null) {
            this.picksTracker = "";
        }
        if (this.otherStatus == null) {
            this.otherStatus = new ArrayList<MatchTag>();
        }
        if (this.conversationStatus == null) {
            this.conversationStatus = RelationStatus.jsonSchema.defaults[0];
        }
        if (this.tags == null) {
            this.tags = new ArrayList<MatchTag>();
        }
        if (this.otherTags == null) {
            this.otherTags = new ArrayList<MatchTag>();
        }
        if (this.trackerId == null) {
            this.trackerId = "";
        }
    }

    /**
     * Returns copy(), so a clone shares strings, enums and tags with this message and holds its
     * own lists.
     */
    @Override
    public final BaseMessage clone() {
        return this.copy();
    }

    /**
     * Also a fresh copy(), so changes to the returned message's fields or lists do not reach this
     * one.
     */
    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    /**
     * The copy is mostly one level deep. Strings and enum values are shared. MatchTag and
     * scenario elements map to themselves, so the element objects are shared as well. Each gift
     * record goes through its own copy(). extend gets a new LocationNote holding the same message
     * and location. A list or extend that is null stays null in the copy.
     */
    public final ConversationState copy() {
        final ConversationState conversationState = new ConversationState();
        conversationState.state = this.state;
        if (this.status != null) {
            conversationState.status = mapList(this.status, tag -> tag);
        }
        // createdTime, updateTime and needUndoPrompt are primitives, so plain assignment already
        // gives the copy independent values.
        conversationState.createdTime = this.createdTime;
        conversationState.id = this.id;
        if (this.scenarios != null) {
            conversationState.scenarios = mapList(this.scenarios, scenario -> scenario);
        }
        conversationState.updateTime = this.updateTime;
        if (this.giftRecords != null) {
            conversationState.giftRecords = mapList(this.giftRecords, giftRecord -> giftRecord.copy());
        }
        conversationState.picksTracker = this.picksTracker;
        conversationState.otherState = this.otherState;
        conversationState.needUndoPrompt = this.needUndoPrompt;
        conversationState.message = this.message;
        conversationState.otherMessage = this.otherMessage;
        if (this.extend != null) {
            final LocationNote extend = this.extend;
            final LocationNote locationNote = new LocationNote();
            locationNote.message = extend.message;
            locationNote.places = extend.places;
            conversationState.extend = locationNote;
        }
        if (this.otherStatus != null) {
            conversationState.otherStatus = mapList(this.otherStatus, tag -> tag);
        }
        conversationState.conversationStatus = this.conversationStatus;
        if (this.tags != null) {
            conversationState.tags = mapList(this.tags, tag -> tag);
        }
        if (this.otherTags != null) {
            conversationState.otherTags = mapList(this.otherTags, tag -> tag);
        }
        conversationState.trackerId = this.trackerId;
        return conversationState;
    }

    /**
     * Builds a message whose enums, tag lists, scenarios and the id, picksTracker and trackerId
     * strings are already non-null, matching what the binary reader returns for empty input.
     */
    public static ConversationState newWithDefaults() {
        final ConversationState conversationState = new ConversationState();
        conversationState.onStartObject();
        return conversationState;
    }

    /**
     * Same result as newWithDefaults.
     */
    public static ConversationState create() {
        return newWithDefaults();
    }

    /** The per-element copies the list copy makes: a gift record is copied, a string shared. */
    static GiftRecord3 giftRecordToValue(GiftRecord3 giftRecord) {
        return giftRecord.copy();
    }

    static String stringToValue(String value) {
        return value;
    }

    /** The per-element copies of the tag lists (status, tags and the other side's): a tag is shared. */
    static MatchTag entryToName(MatchTag tag) {
        return tag;
    }

    /**
     * Returns its argument unchanged, exactly as entryToName and entryToValue do.
     */
    static MatchTag entryToText(MatchTag tag) {
        return tag;
    }

    static MatchTag entryToValue(MatchTag tag) {
        return tag;
    }
}
