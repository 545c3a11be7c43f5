/*
 * Defines the protobuf message, builder and enum types for live chat traffic. These are a chat
 * message with optional gift, medal, hierarchy and VIP sub-messages, a client post request that
 * wraps one chat message, and an acknowledgement carrying a result code, a text and optionally the
 * chat message. The outer class's static block builds the file descriptor, with Template's
 * descriptor as a dependency, and stores one descriptor and one field accessor table per message.
 * Every nested class reads those statics, so that block must finish before reflection, descriptors
 * or enum descriptors are used. Messages come either from a parsing constructor reached through
 * each class's PARSER or from a Builder's buildPartial. Builders merge non-default scalars, merge
 * nested messages recursively, and keep string fields as a String or a UTF-8 ByteString,
 * converting on demand.
 */
package com.p1.mobile.longlink.msg;

import java.util.Arrays;
import java.util.Collections;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holder class that is never instantiated; it owns the file descriptor plus the per-message
 * descriptors and accessor tables, which the nested message, builder and enum classes read through
 * static fields.
 */
public final class  LongLinkChatMessage {

    /**
     * Private so the holder cannot be created; only its static members and nested types are used.
     */
    private LongLinkChatMessage() {
    }
    /**
     * Widens the full registry to the lite overload, which has an empty body, so calling either
     * registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Set exactly once, from inside the assigner callback during the static block; getDescriptor
     * returns null if something reads it before that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * One descriptor and accessor-table pair per message type, filled in the static block by
     * position in the file descriptor; each nested class's getDescriptor and
     * internalGetFieldAccessorTable return its own pair.
     */
    private static final Descriptors.Descriptor internal_static_livechat_PostMessageAck_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_livechat_PostMessageAck_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_livechat_GiftMessage_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_livechat_GiftMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_livechat_ClientPostMessageRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_livechat_UserMedal_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_livechat_UserMedal_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_livechat_HierarchyMessage_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_livechat_HierarchyMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_livechat_LiveChatMessage_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_livechat_LiveChatMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_livechat_LiveRevenueCampaignVip_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_livechat_LiveRevenueCampaignVip_fieldAccessorTable;

    /**
     * Entry point for the nested classes; enum descriptors are taken from getEnumTypes() of this
     * result by index, and message descriptors were taken from getMessageTypes() by index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Describes seven message types and four enums through the Schema helper, whose result is
        // the single entry of descriptorData. The position of each addMessageType and addEnumType
        // call is the index used below and in each enum's getDescriptor, so the calls cannot be
        // reordered without changing those indexes. Field numbers here must match the tags the
        // parsing constructors switch on; for example gift, field 8 of LiveChatMessage, is read as
        // tag 66 = 8 << 3 | 2.
        String[] descriptorData = {Schema.data(Schema.file("longlink_chat_message.proto", "template.proto")
                .addMessageType(Schema.message("PostMessageAck", "code", 1, ".livechat.PostMessageCode",
                        "code_message", 2, "string", "message", 3, ".livechat.LiveChatMessage"))
                .addMessageType(Schema.message("GiftMessage", "id", 1, "int64", "type", 2, "string",
                        "name", 3, "string", "url", 4, "string", "origin_id", 5, "string", "count", 6, "int32",
                        "anchor_id", 7, "string", "live_id", 8, "string", "version", 9, "string"))
                .addMessageType(Schema.message("ClientPostMessageRequest", "anchor_id", 1, "string",
                        "msg", 2, ".livechat.LiveChatMessage"))
                .addMessageType(Schema.message("UserMedal", "ids", 1, "string[]", "version", 2, "string"))
                .addMessageType(Schema.message("HierarchyMessage", "grade", 1, "int64"))
                .addMessageType(Schema.message("LiveChatMessage", "room_id", 1, "string", "seq", 2, "int64",
                        "type", 3, ".livechat.LiveChatMessageType", "user_id", 4, "string", "username", 5, "string",
                        "value", 6, "string", "action", 7, ".livechat.Action", "gift", 8, ".livechat.GiftMessage",
                        "h5", 9, "string", "template", 10, ".livechat.TemplateData", "live_id", 11, "string",
                        "medal", 12, ".livechat.UserMedal", "created_time", 13, "int64",
                        "hierarchy", 14, ".livechat.HierarchyMessage",
                        "live_revenue_campaign_vip", 15, ".livechat.LiveRevenueCampaignVip"))
                .addMessageType(Schema.message("LiveRevenueCampaignVip", "is_vip", 1, "bool"))
                .addEnumType(Schema.enumType("LiveChatMessageType", "TEXT", "GIFT"))
                .addEnumType(Schema.enumType("Action", "DEFAULT", "PROFILE", "H5", "SYSTEM"))
                .addEnumType(Schema.enumType("PredefineMessageType", "PLACEHOLDER", "OPENLIVE_NOTICE", "ENTERROOM_NOTICE"))
                .addEnumType(Schema.enumType("PostMessageCode", "POST_CODE_PLACEHOLDER", "SUCCESS", "FAIL", "JAIL", "BLOCK",
                        "NOT_IN_ROOM", "BAD_REQUEST", "CONTENT_ILLEGAL", "PMC_TANTAN_BANNED", "PMC_TANTAN_JAILED")))};
        // The callback only records the built root descriptor in the static field; returning null
        // means there is no extension registry to populate.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new
                Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds and cross-links the file descriptor and resolves references such as
        // .livechat.TemplateData through Template's descriptor, passed as the only dependency. It
        // then calls the assigner, so descriptor is non-null from the next statement on.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                com.p1.mobile.longlink.msg.Template.getDescriptor()
        }, assigner);
        // Index 0 is PostMessageAck, the first message added to the schema above.
        internal_static_livechat_PostMessageAck_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Reflection uses these camel-case names to find getCode, getCodeMessage, getMessage and
        // the matching builder methods. Each name must line up, in order, with a schema field and
        // with a generated method, or ensureFieldAccessorsInitialized fails on first use.
        internal_static_livechat_PostMessageAck_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_livechat_PostMessageAck_descriptor,
                new String[]{"Code", "CodeMessage", "Message",});
        // Index 1 is GiftMessage, the second message added to the schema.
        internal_static_livechat_GiftMessage_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Nine names for the nine GiftMessage fields, in field-number order from id to version.
        internal_static_livechat_GiftMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_livechat_GiftMessage_descriptor,
                new String[]{"Id", "Type", "Name", "Url", "OriginId", "Count", "AnchorId", "LiveId", "Version"});
        // Index 2 is ClientPostMessageRequest.
        internal_static_livechat_ClientPostMessageRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // AnchorId and Msg resolve to getAnchorId, getMsg and hasMsg on the message and its
        // builder.
        internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_livechat_ClientPostMessageRequest_descriptor,
                new String[]{"AnchorId", "Msg",});
        // Index 3 is UserMedal.
        internal_static_livechat_UserMedal_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Ids is a repeated string field, so reflection resolves it to the list accessors such as
        // getIdsList, getIdsCount and addIds rather than a single getter.
        internal_static_livechat_UserMedal_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_livechat_UserMedal_descriptor,
                new String[]{"Ids", "Version"});
        // Index 4 is HierarchyMessage.
        internal_static_livechat_HierarchyMessage_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // The single name Grade maps to getGrade and setGrade.
        internal_static_livechat_HierarchyMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_livechat_HierarchyMessage_descriptor,
                new String[]{"Grade",});
        // Index 5 is LiveChatMessage, the sixth addMessageType call.
        internal_static_livechat_LiveChatMessage_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // Fifteen names, one per LiveChatMessage field 1 to 15, in field-number order; message
        // fields such as Gift and Medal also resolve their hasX methods.
        internal_static_livechat_LiveChatMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_livechat_LiveChatMessage_descriptor,
                new String[]{"RoomId", "Seq", "Type", "UserId", "Username", "Value", "Action", "Gift", "H5", "Template", "LiveId","Medal","CreatedTime","Hierarchy","LiveRevenueCampaignVip",});
        // Index 6 is LiveRevenueCampaignVip, the last message in the schema.
        internal_static_livechat_LiveRevenueCampaignVip_descriptor =
                getDescriptor().getMessageTypes().get(6);
        // IsVip maps to getIsVip and setIsVip.
        internal_static_livechat_LiveRevenueCampaignVip_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_livechat_LiveRevenueCampaignVip_descriptor,
                new String[]{"IsVip",});
        // Reads Template's descriptor once more after all tables exist; it was already resolved as
        // a dependency when the file was built above.
        com.p1.mobile.longlink.msg.Template.getDescriptor();
    }

    /**
     * Read-only view shared by LiveChatMessage and its Builder, so code that only reads accepts
     * either. Strings have a String and a ByteString getter, enums a raw int getter and a typed
     * one, and message fields a has method, a getter that falls back to the default instance, and
     * an OrBuilder getter.
     */
    public interface LiveChatMessageOrBuilder extends MessageOrBuilder {
        String getRoomId();

        ByteString getRoomIdBytes();

        long getSeq();

        /**
         * Raw enum number as stored, which may be a number LiveChatMessageType has no constant
         * for.
         */
        int getTypeValue();

        /**
         * Typed view of getTypeValue; implementations return UNRECOGNIZED rather than null for
         * unknown numbers.
         */
        LiveChatMessageType getType();

        String getUserId();

        ByteString getUserIdBytes();

        String getUsername();

        ByteString getUsernameBytes();

        String getValue();

        ByteString getValueBytes();

        int getActionValue();

        Action getAction();

        /**
         * True only when a gift was set or parsed; getGift still returns a non-null default when
         * this is false.
         */
        boolean hasGift();

        GiftMessage getGift();

        GiftMessageOrBuilder getGiftOrBuilder();

        String getH5();

        ByteString getH5Bytes();

        boolean hasTemplate();

        /**
         * Template.TemplateData comes from the Template file, which the static block registers as
         * a dependency.
         */
        Template.TemplateData getTemplate();

        Template.TemplateDataOrBuilder getTemplateOrBuilder();

        String getLiveId();

        ByteString getLiveIdBytes();

        boolean hasMedal();

        UserMedal getMedal();

        UserMedalOrBuilder getMedalOrBuilder();

        long getCreatedTime();

        boolean hasHierarchy();

        HierarchyMessage getHierarchy();

        HierarchyMessageOrBuilder getHierarchyOrBuilder();

        boolean hasLiveRevenueCampaignVip();

        LiveRevenueCampaignVip getLiveRevenueCampaignVip();

        LiveRevenueCampaignVipOrBuilder getLiveRevenueCampaignVipOrBuilder();
    }

    /**
     * Read-only view of LiveRevenueCampaignVip shared with its Builder.
     */
    public interface LiveRevenueCampaignVipOrBuilder extends MessageOrBuilder {
        boolean getIsVip();
    }

    /**
     * Read-only view of HierarchyMessage shared with its Builder.
     */
    public interface HierarchyMessageOrBuilder extends MessageOrBuilder {
        long getGrade();
    }

    /**
     * Read-only view of UserMedal; ids is a list, so it is read by index or as a whole list.
     */
    public interface UserMedalOrBuilder extends MessageOrBuilder {
        /**
         * index must be between 0 and getIdsCount() - 1; the underlying list throws for anything
         * else.
         */
        String getIds(int index);

        ByteString getIdsBytes(int index);

        int getIdsCount();

        /**
         * Implementations return a list that cannot be modified through this reference.
         */
        List<String> getIdsList();

        String getVersion();

        ByteString getVersionBytes();
    }

    /**
     * Read-only view of GiftMessage shared with its Builder; every string field has a String and a
     * ByteString getter.
     */
    public interface GiftMessageOrBuilder extends MessageOrBuilder {
        String getAnchorId();

        ByteString getAnchorIdBytes();

        int getCount();

        long getId();

        String getLiveId();

        ByteString getLiveIdBytes();

        String getName();

        ByteString getNameBytes();

        String getOriginId();

        ByteString getOriginIdBytes();

        String getType();

        ByteString getTypeBytes();

        String getUrl();

        ByteString getUrlBytes();

        String getVersion();

        ByteString getVersionBytes();
    }

    /**
     * Immutable chat message with fields 1 to 15, also implementing app.model.Payload. Instances
     * come from the stream-reading constructor through PARSER, or from Builder.buildPartial, which
     * calls the builder-taking constructor and then fills each field directly. Nested message
     * fields are null when absent, and their getters substitute the default instance.
     */
    public static final class LiveChatMessage extends
            GeneratedMessageV3 implements LiveChatMessageOrBuilder, app.model.Payload {
        /**
         * Shared instance with every field at its default; toBuilder and Builder.mergeFrom compare
         * against it by identity to skip work.
         */
        private static final LiveChatMessage DEFAULT_INSTANCE = new LiveChatMessage();
        /**
         * Each parse creates a new message through the stream-reading constructor; AbstractParser
         * supplies the byte, buffer and stream parseFrom variants on top of parsePartialFrom.
         */
        private static final Parser<LiveChatMessage> PARSER = new AbstractParser<LiveChatMessage>() {
            @Override
            public final LiveChatMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LiveChatMessage(input, extensionRegistry);
            }
        };
        /**
         * String-valued fields hold either a String or a ByteString, as in the Builder below.
         */
        private volatile Object roomId_;
        /**
         * Plain int64; writeTo omits it when it is 0.
         */
        private long seq_;
        /**
         * Raw enum numbers kept as int, so a number unknown to the enum survives parsing and is
         * written back unchanged by writeTo.
         */
        private int type_;
        private volatile Object userId_;
        private volatile Object username_;
        private volatile Object value_;
        private int action_;
        private volatile Object h5_;
        private volatile Object liveId_;
        /**
         * Plain int64 like seq_, also omitted on the wire when 0.
         */
        private long createdTime_;
        /**
         * Nested messages; null means absent, which is what hasX tests and what makes writeTo skip
         * the field.
         */
        private LiveRevenueCampaignVip liveRevenueCampaignVip_;
        private HierarchyMessage hierarchy_;
        private UserMedal medal_;
        private Template.TemplateData template_;
        private GiftMessage gift_;

        /**
         * All byte-based overloads hand the whole input to PARSER and fail with
         * InvalidProtocolBufferException on malformed data, including strings that are not valid
         * UTF-8.
         */
        public static LiveChatMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }

        /**
         * The registry is passed through to the nested message parsers; this schema declares no
         * extensions of its own.
         */
        public static LiveChatMessage parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static LiveChatMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveChatMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveChatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants report failures as IOException. The byte-based ones above throw
         * InvalidProtocolBufferException.
         */
        public static LiveChatMessage parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        /**
         * Same as the overload above but forwards the registry to nested message parsing.
         */
        public static LiveChatMessage parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read in turn from one stream; it returns null when the stream is already at its end.
         */
        public static LiveChatMessage parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static LiveChatMessage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        /**
         * For callers that already hold a CodedInputStream, such as code reading several values
         * from one buffer.
         */
        public static LiveChatMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveChatMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns a fresh empty builder; the parent-taking overload below is the one used for
         * nested builders.
         */
        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into an empty Builder without
         * merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the given message's non-default fields into a new builder; a null message fails
         * with NullPointerException inside mergeFrom.
         */
        public static Builder newBuilder(LiveChatMessage message) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(message);
        }

        /**
         * The identity check against DEFAULT_INSTANCE avoids a pointless merge; any other instance
         * is copied through mergeFrom, which skips default-valued fields and so gives the same
         * field values.
         */
        @Override
        public final Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used by the library when this message type becomes a field builder inside a parent
         * builder, so edits notify that parent.
         */
        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static LiveChatMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser instance; getParserForType returns the same object.
         */
        public static Parser<LiveChatMessage> parser() {
            return PARSER;
        }

        @Override
        public final Parser<LiveChatMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final LiveChatMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used only by buildPartial; it leaves every field at its Java default, so buildPartial
         * must assign each one afterwards, including the string fields that would otherwise stay
         * null.
         */
        private LiveChatMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts the string fields as empty strings; the parsing constructor runs this first, so
         * fields absent from the input read back as "" rather than null.
         */
        private LiveChatMessage() {
            roomId_ = "";
            userId_ = "";
            username_ = "";
            value_ = "";
            h5_ = "";
            liveId_ = "";
        }

        /** Reads fields 1 to 15 in the order the field accessor table names them. */
        private LiveChatMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Collects fields whose numbers this message does not know, so writeTo can emit them
            // again unchanged.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input; otherwise the tag is the field number
                    // shifted left three bits plus the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = 1 << 3 | 2: field 1 with a length-delimited body;
                        // readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                        case 10:
                            roomId_ = input.readStringRequireUtf8();
                            break;
                        // 16 = 2 << 3 | 0: field 2 as a varint.
                        case 16:
                            seq_ = input.readInt64();
                            break;
                        // 24 is field 3 as a varint; readEnum returns the raw number without
                        // checking it against LiveChatMessageType.
                        case 24:
                            type_ = input.readEnum();
                            break;
                        case 34:
                            userId_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            username_ = input.readStringRequireUtf8();
                            break;
                        case 50:
                            value_ = input.readStringRequireUtf8();
                            break;
                        // 56 is field 7 as a varint, stored as a raw number like type_.
                        case 56:
                            action_ = input.readEnum();
                            break;
                        // 66 is field 8; a later occurrence of the same field replaces the earlier
                        // gift rather than merging with it.
                        case 66:
                            gift_ = input.readMessage(GiftMessage.parser(), extensionRegistry);
                            break;
                        case 74:
                            h5_ = input.readStringRequireUtf8();
                            break;
                        // 82 is field 10, parsed with Template's TemplateData parser.
                        case 82:
                            template_ = input.readMessage(Template.TemplateData.parser(), extensionRegistry);
                            break;
                        case 90:
                            liveId_ = input.readStringRequireUtf8();
                            break;
                        // 98 is field 12, the medal sub-message.
                        case 98:
                            medal_ = input.readMessage(UserMedal.parser(), extensionRegistry);
                            break;
                        // 104 = 13 << 3 | 0, the created time as a varint.
                        case 104:
                            createdTime_ = input.readInt64();
                            break;
                        // 114 is field 14; like the other message fields here, a repeat replaces
                        // the earlier value.
                        case 114:
                            hierarchy_ = input.readMessage(HierarchyMessage.parser(), extensionRegistry);
                            break;
                        // 122 = 15 << 3 | 2, the VIP sub-message.
                        case 122:
                            liveRevenueCampaignVip_ = input.readMessage(LiveRevenueCampaignVip.parser(), extensionRegistry);
                            break;
                        // Unknown tags are stored in unknownFields; parseUnknownFieldProto3
                        // returns false when the tag ends an enclosing group, which also ends this
                        // loop.
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so callers such as Builder.mergeFrom can
                // keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O error is wrapped, so this constructor only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message handed out through
                // the exception has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_LiveChatMessage_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized resolves the reflective accessors on first use, using
         * the camel-case names given in the outer static block.
         */
        @Override
        protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LongLinkChatMessage.internal_static_livechat_LiveChatMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveChatMessage.class,
                    Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Converts a stored ByteString on every call without writing the String back, unlike the
         * builder getters that cache the converted form.
         */
        private static String string(Object ref) {
            return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
        }

        /**
         * Encodes a stored String to UTF-8 on every call; a stored ByteString is returned as is.
         */
        private static ByteString bytes(Object ref) {
            return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
        }

        @Override
        public final String getRoomId() {
            return string(roomId_);
        }

        @Override
        public final ByteString getRoomIdBytes() {
            return bytes(roomId_);
        }

        @Override
        public final long getSeq() {
            return seq_;
        }

        @Override
        public final int getTypeValue() {
            return type_;
        }

        /**
         * valueOf returns null for numbers with no constant; for example a raw value of 5 is
         * reported as UNRECOGNIZED while getTypeValue still returns 5.
         */
        @Override
        public final LiveChatMessageType getType() {
            LiveChatMessageType type = LiveChatMessageType.valueOf(type_);
            return type == null ? LiveChatMessageType.UNRECOGNIZED : type;
        }

        @Override
        public final String getUserId() {
            return string(userId_);
        }

        @Override
        public final ByteString getUserIdBytes() {
            return bytes(userId_);
        }

        @Override
        public final String getUsername() {
            return string(username_);
        }

        @Override
        public final ByteString getUsernameBytes() {
            return bytes(username_);
        }

        @Override
        public final String getValue() {
            return string(value_);
        }

        @Override
        public final ByteString getValueBytes() {
            return bytes(value_);
        }

        @Override
        public final int getActionValue() {
            return action_;
        }

        /**
         * Same mapping as getType: a raw action of 9 has no constant and is reported as
         * UNRECOGNIZED.
         */
        @Override
        public final Action getAction() {
            Action action = Action.valueOf(action_);
            return action == null ? Action.UNRECOGNIZED : action;
        }

        /**
         * Presence is tracked by null rather than by a flag, so a gift equal to the default
         * instance that was set explicitly still counts as present and is written.
         */
        @Override
        public final boolean hasGift() {
            return gift_ != null;
        }

        /**
         * Falls back to the shared default instance, so callers can read nested fields without a
         * null check.
         */
        @Override
        public final GiftMessage getGift() {
            return gift_ == null ? GiftMessage.getDefaultInstance() : gift_;
        }

        /**
         * A message is its own OrBuilder, so this is the same object getGift returns.
         */
        @Override
        public final GiftMessageOrBuilder getGiftOrBuilder() {
            return getGift();
        }

        @Override
        public final String getH5() {
            return string(h5_);
        }

        @Override
        public final ByteString getH5Bytes() {
            return bytes(h5_);
        }

        @Override
        public final boolean hasTemplate() {
            return template_ != null;
        }

        @Override
        public final Template.TemplateData getTemplate() {
            return template_ == null ? Template.TemplateData.getDefaultInstance() : template_;
        }

        @Override
        public final Template.TemplateDataOrBuilder getTemplateOrBuilder() {
            return getTemplate();
        }

        @Override
        public final String getLiveId() {
            return string(liveId_);
        }

        @Override
        public final ByteString getLiveIdBytes() {
            return bytes(liveId_);
        }

        @Override
        public final boolean hasMedal() {
            return medal_ != null;
        }

        @Override
        public final UserMedal getMedal() {
            return medal_ == null ? UserMedal.getDefaultInstance() : medal_;
        }

        @Override
        public final UserMedalOrBuilder getMedalOrBuilder() {
            return getMedal();
        }

        @Override
        public final long getCreatedTime() {
            return createdTime_;
        }

        @Override
        public final boolean hasHierarchy() {
            return hierarchy_ != null;
        }

        @Override
        public final HierarchyMessage getHierarchy() {
            return hierarchy_ == null ? HierarchyMessage.getDefaultInstance() : hierarchy_;
        }

        @Override
        public final HierarchyMessageOrBuilder getHierarchyOrBuilder() {
            return getHierarchy();
        }

        @Override
        public final boolean hasLiveRevenueCampaignVip() {
            return liveRevenueCampaignVip_ != null;
        }

        @Override
        public final LiveRevenueCampaignVip getLiveRevenueCampaignVip() {
            return liveRevenueCampaignVip_ == null ? LiveRevenueCampaignVip.getDefaultInstance() : liveRevenueCampaignVip_;
        }

        @Override
        public final LiveRevenueCampaignVipOrBuilder getLiveRevenueCampaignVipOrBuilder() {
            return getLiveRevenueCampaignVip();
        }

        /**
         * No field is required, so every instance counts as initialized and build() never fails
         * this check.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes fields in number order and skips each scalar at its default (empty string, 0,
         * enum number 0) and each absent message, so a default message writes only its unknown
         * fields. For string fields, getXBytes is used only to test emptiness.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (!getRoomIdBytes().isEmpty()) {
                // writeString accepts either form the field holds, String or ByteString.
                GeneratedMessageV3.writeString(output, 1, roomId_);
            }
            if (seq_ != 0L) {
                output.writeInt64(2, seq_);
            }
            if (type_ != 0) {
                output.writeEnum(3, type_);
            }
            if (!getUserIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, userId_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, username_);
            }
            if (!getValueBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, value_);
            }
            if (action_ != 0) {
                output.writeEnum(7, action_);
            }
            if (gift_ != null) {
                // Nested messages are written with a length prefix taken from their own
                // getSerializedSize, which must therefore agree with what their writeTo emits.
                output.writeMessage(8, getGift());
            }
            if (!getH5Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, h5_);
            }
            if (template_ != null) {
                output.writeMessage(10, getTemplate());
            }
            if (!getLiveIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, liveId_);
            }
            if (medal_ != null) {
                output.writeMessage(12, getMedal());
            }
            if (createdTime_ != 0L) {
                output.writeInt64(13, createdTime_);
            }
            if (hierarchy_ != null) {
                output.writeMessage(14, getHierarchy());
            }
            if (liveRevenueCampaignVip_ != null) {
                output.writeMessage(15, getLiveRevenueCampaignVip());
            }
            // Unknown fields from parsing go last so they survive a parse and write round trip.
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1; the first call stores the total, which stays valid because
         * the message does not change. Example: a message whose only field is seq = 300 costs 1
         * tag byte plus a 2-byte varint, so 3.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Uses the same conditions as writeTo; the two must stay in step, or a parent writing
            // this message would emit a wrong length prefix.
            if (!getRoomIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, roomId_);
            }
            if (seq_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, seq_);
            }
            if (type_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, type_);
            }
            if (!getUserIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, userId_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, username_);
            }
            if (!getValueBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, value_);
            }
            if (action_ != 0) {
                size += CodedOutputStream.computeEnumSize(7, action_);
            }
            if (gift_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getGift());
            }
            if (!getH5Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, h5_);
            }
            if (template_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getTemplate());
            }
            if (!getLiveIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, liveId_);
            }
            if (medal_ != null) {
                size += CodedOutputStream.computeMessageSize(12, getMedal());
            }
            if (createdTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(13, createdTime_);
            }
            if (hierarchy_ != null) {
                size += CodedOutputStream.computeMessageSize(14, getHierarchy());
            }
            if (liveRevenueCampaignVip_ != null) {
                size += CodedOutputStream.computeMessageSize(15, getLiveRevenueCampaignVip());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Mutable builder for LiveChatMessage. Each nested message field is held either as a plain
         * value or through a field builder, and buildPartial and clear handle both forms.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LiveChatMessageOrBuilder {
            /**
             * Builder fields mirror the message fields but are mutable; buildPartial copies them
             * into a new message.
             */
            private long createdTime_;
            /**
             * Field builders are created on demand by the getXFieldBuilder methods; while one
             * exists it holds the nested value and the plain field beside it is null.
             */
            private SingleFieldBuilderV3<GiftMessage, GiftMessage.Builder, GiftMessageOrBuilder> giftBuilder_;
            private SingleFieldBuilderV3<HierarchyMessage, HierarchyMessage.Builder, HierarchyMessageOrBuilder> hierarchyBuilder_;
            private SingleFieldBuilderV3<LiveRevenueCampaignVip, LiveRevenueCampaignVip.Builder, LiveRevenueCampaignVipOrBuilder> liveRevenueCampaignVipBuilder_;
            private SingleFieldBuilderV3<UserMedal, UserMedal.Builder, UserMedalOrBuilder> medalBuilder_;
            private long seq_;
            private SingleFieldBuilderV3<Template.TemplateData, Template.TemplateData.Builder, Template.TemplateDataOrBuilder> templateBuilder_;
            /**
             * String fields start as "" and may hold a String or a ByteString, switching as the
             * getters are called.
             */
            private Object roomId_ = "";
            private int type_ = 0;
            private Object userId_ = "";
            private Object username_ = "";
            private Object value_ = "";
            private int action_ = 0;
            /**
             * Plain nested values used while no field builder exists; null means absent.
             */
            private GiftMessage gift_ = null;
            private Object h5_ = "";
            private Template.TemplateData template_ = null;
            private Object liveId_ = "";
            private UserMedal medal_ = null;
            private HierarchyMessage hierarchy_ = null;
            private LiveRevenueCampaignVip liveRevenueCampaignVip_ = null;

            // Bridge overrides delegating to the typed implementations below.


















            public static final Descriptors.Descriptor getDescriptor() {
                return LongLinkChatMessage.internal_static_livechat_LiveChatMessage_descriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LongLinkChatMessage.internal_static_livechat_LiveChatMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveChatMessage.class,
                        Builder.class);
            }

            /**
             * Builders are created only through newBuilder, toBuilder or newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * parent is told about changes through onChanged when this builder is nested inside
             * another builder.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = LiveChatMessage.alwaysUseFieldBuilders;
            }

            /**
             * Resets every field to its default and drops any field builders, so a nested builder
             * handed out earlier by getGiftBuilder or a similar method is no longer connected to
             * this builder.
             */
            @Override
            public final Builder clear() {
                super.clear();
                roomId_ = "";
                seq_ = 0L;
                type_ = 0;
                userId_ = "";
                username_ = "";
                value_ = "";
                action_ = 0;
                if (giftBuilder_ == null) {
                    gift_ = null;
                } else {
                    gift_ = null;
                    giftBuilder_ = null;
                }
                h5_ = "";
                if (templateBuilder_ == null) {
                    template_ = null;
                } else {
                    template_ = null;
                    templateBuilder_ = null;
                }
                liveId_ = "";
                if (medalBuilder_ == null) {
                    medal_ = null;
                } else {
                    medal_ = null;
                    medalBuilder_ = null;
                }
                createdTime_ = 0L;
                if (hierarchyBuilder_ == null) {
                    hierarchy_ = null;
                } else {
                    hierarchy_ = null;
                    hierarchyBuilder_ = null;
                }
                if (liveRevenueCampaignVipBuilder_ == null) {
                    liveRevenueCampaignVip_ = null;
                } else {
                    liveRevenueCampaignVip_ = null;
                    liveRevenueCampaignVipBuilder_ = null;
                }
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return LongLinkChatMessage.internal_static_livechat_LiveChatMessage_descriptor;
            }

            @Override
            public final LiveChatMessage getDefaultInstanceForType() {
                return LiveChatMessage.getDefaultInstance();
            }

            @Override
            public final LiveChatMessage build() {
                LiveChatMessage message = buildPartial();
                // This check is the only difference from buildPartial. A message that fails it
                // is thrown inside the exception instead of being returned.
                if (!message.isInitialized()) {
                    throw newUninitializedMessageException(message);
                }
                return message;
            }

            /**
             * Copies each field into a new message, building nested values from field builders
             * where they exist. String field objects are shared, which works because String and
             * ByteString are immutable. The builder stays usable, and onBuilt marks it clean so
             * later changes notify a parent again.
             */
            @Override
            public final LiveChatMessage buildPartial() {
                LiveChatMessage message = new LiveChatMessage(this);
                message.roomId_ = roomId_;
                message.seq_ = seq_;
                message.type_ = type_;
                message.userId_ = userId_;
                message.username_ = username_;
                message.value_ = value_;
                message.action_ = action_;
                if (giftBuilder_ == null) {
                    message.gift_ = gift_;
                } else {
                    message.gift_ = giftBuilder_.build();
                }
                message.h5_ = h5_;
                if (templateBuilder_ == null) {
                    message.template_ = template_;
                } else {
                    message.template_ = templateBuilder_.build();
                }
                message.liveId_ = liveId_;
                if (medalBuilder_ == null) {
                    message.medal_ = medal_;
                } else {
                    message.medal_ = medalBuilder_.build();
                }
                message.createdTime_ = createdTime_;
                if (hierarchyBuilder_ == null) {
                    message.hierarchy_ = hierarchy_;
                } else {
                    message.hierarchy_ = hierarchyBuilder_.build();
                }
                if (liveRevenueCampaignVipBuilder_ == null) {
                    message.liveRevenueCampaignVip_ = liveRevenueCampaignVip_;
                } else {
                    message.liveRevenueCampaignVip_ = liveRevenueCampaignVipBuilder_.build();
                }
                onBuilt();
                return message;
            }

            /**
             * Copies through the base implementation, so the copy and this builder can then be
             * changed independently.
             */
            @Override
            public final Builder clone() {
                return super.clone();
            }

            /**
             * Reflective setters go through the field accessor table built from the names in the
             * outer static block.
             */
            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed path for LiveChatMessage and falls back to the reflective base merge
             * otherwise, which rejects messages of another type with IllegalArgumentException.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof LiveChatMessage) {
                    return mergeFrom((LiveChatMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only non-default scalars and merges present nested messages recursively, so a
             * merge never resets a field. Example: a builder with seq 5 and username "a", merged
             * with a message holding seq 0 and username "b", keeps seq 5 and takes username "b".
             */
            public final Builder mergeFrom(LiveChatMessage message) {
                if (message == LiveChatMessage.getDefaultInstance()) {
                    return this;
                }
                if (!message.getRoomId().isEmpty()) {
                    // The raw field is copied, so whichever form it holds, String or ByteString,
                    // carries over without the UTF-8 check that setRoomIdBytes performs.
                    roomId_ = message.roomId_;
                    onChanged();
                }
                if (message.getSeq() != 0L) {
                    setSeq(message.getSeq());
                }
                // Tests the raw number, so an enum number unknown to LiveChatMessageType, such as
                // 7, is copied as well.
                if (message.type_ != 0) {
                    setTypeValue(message.getTypeValue());
                }
                if (!message.getUserId().isEmpty()) {
                    userId_ = message.userId_;
                    onChanged();
                }
                if (!message.getUsername().isEmpty()) {
                    username_ = message.username_;
                    onChanged();
                }
                if (!message.getValue().isEmpty()) {
                    value_ = message.value_;
                    onChanged();
                }
                if (message.action_ != 0) {
                    setActionValue(message.getActionValue());
                }
                // A present gift is combined with any gift already held through mergeGift, not
                // simply replaced.
                if (message.hasGift()) {
                    mergeGift(message.getGift());
                }
                if (!message.getH5().isEmpty()) {
                    h5_ = message.h5_;
                    onChanged();
                }
                if (message.hasTemplate()) {
                    mergeTemplate(message.getTemplate());
                }
                if (!message.getLiveId().isEmpty()) {
                    liveId_ = message.liveId_;
                    onChanged();
                }
                if (message.hasMedal()) {
                    mergeMedal(message.getMedal());
                }
                if (message.getCreatedTime() != 0L) {
                    setCreatedTime(message.getCreatedTime());
                }
                if (message.hasHierarchy()) {
                    mergeHierarchy(message.getHierarchy());
                }
                if (message.hasLiveRevenueCampaignVip()) {
                    mergeLiveRevenueCampaignVip(message.getLiveRevenueCampaignVip());
                }
                // Unknown fields from both sides are kept; the final onChanged notifies a parent
                // builder even when nothing else changed.
                mergeUnknownFields(message.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses into a fresh message first and merges it only afterwards, so on success this
             * builder changes only once the whole input has been read.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LiveChatMessage partialMessage = null;
                LiveChatMessage parsedMessage;
                try {
                    try {
                        parsedMessage = LiveChatMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keep what was parsed before the failure so it is merged below.
                        partialMessage = (LiveChatMessage) e.getUnfinishedMessage();
                        // An IOException wrapped by the parser is unwrapped so callers see the
                        // original I/O error.
                        throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
                    }
                } catch (Throwable e) {
                    if (partialMessage != null) {
                        mergeFrom(partialMessage);
                    }
                    throw e;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final String getRoomId() {
                // The field holds either a String or a ByteString. A converted String replaces the
                // stored value, so repeated calls convert only once.
                Object obj = this.roomId_;
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((ByteString) obj).toStringUtf8();
                    this.roomId_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) obj;
            }

            /**
             * Reverse of getRoomId: a stored String is encoded once and the ByteString replaces
             * it, so alternating the two getters converts on every call.
             */
            @Override
            public final ByteString getRoomIdBytes() {
                Object obj = this.roomId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.roomId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * Null is rejected; the String is stored as given and encoded to bytes only when a
             * bytes form is asked for.
             */
            public final Builder setRoomId(String roomId) {
                if (roomId == null) {
                    throw new NullPointerException();
                }
                this.roomId_ = roomId;
                onChanged();
                return this;
            }

            /**
             * Takes the default instance's value, an empty string, which writeTo then omits.
             */
            public final Builder clearRoomId() {
                roomId_ = LiveChatMessage.getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
             * UTF-8, so the stored value always decodes to a String later.
             */
            public final Builder setRoomIdBytes(ByteString roomId) {
                if (roomId == null) {
                    throw new NullPointerException();
                }
                LiveChatMessage.checkByteStringIsUtf8(roomId);
                this.roomId_ = roomId;
                onChanged();
                return this;
            }

            @Override
            public final long getSeq() {
                return seq_;
            }

            /**
             * Any long is accepted; a negative value still costs a 10-byte varint on the wire,
             * because int64 is not zigzag encoded.
             */
            public final Builder setSeq(long seq) {
                this.seq_ = seq;
                onChanged();
                return this;
            }

            /**
             * 0 is the default and is not written by writeTo.
             */
            public final Builder clearSeq() {
                seq_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final int getTypeValue() {
                return type_;
            }

            /**
             * Stores any int without checking it against LiveChatMessageType; getType then reports
             * UNRECOGNIZED for a number with no constant.
             */
            public final Builder setTypeValue(int type) {
                this.type_ = type;
                onChanged();
                return this;
            }

            @Override
            public final LiveChatMessageType getType() {
                LiveChatMessageType type = LiveChatMessageType.valueOf(type_);
                return type == null ? LiveChatMessageType.UNRECOGNIZED : type;
            }

            /**
             * Passing UNRECOGNIZED throws IllegalArgumentException from getNumber, since that
             * constant has no wire number; null throws NullPointerException first.
             */
            public final Builder setType(LiveChatMessageType type) {
                if (type == null) {
                    throw new NullPointerException();
                }
                type_ = type.getNumber();
                onChanged();
                return this;
            }

            /**
             * 0 is TEXT, the enum's default, which writeTo omits.
             */
            public final Builder clearType() {
                type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final String getUserId() {
                // Same String and ByteString caching as getRoomId.
                Object obj = this.userId_;
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((ByteString) obj).toStringUtf8();
                    this.userId_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) obj;
            }

            /**
             * Caches the encoded form back into userId_, like getRoomIdBytes.
             */
            @Override
            public final ByteString getUserIdBytes() {
                Object obj = this.userId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.userId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setUserId(String userId) {
                if (userId == null) {
                    throw new NullPointerException();
                }
                this.userId_ = userId;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearUserId() {
                userId_ = LiveChatMessage.getDefaultInstance().getUserId();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing the bytes.
             */
            public final Builder setUserIdBytes(ByteString userId) {
                if (userId == null) {
                    throw new NullPointerException();
                }
                LiveChatMessage.checkByteStringIsUtf8(userId);
                this.userId_ = userId;
                onChanged();
                return this;
            }

            @Override
            public final String getUsername() {
                // Same String and ByteString caching as getRoomId.
                Object obj = this.username_;
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((ByteString) obj).toStringUtf8();
                    this.username_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) obj;
            }

            /**
             * Caches the encoded bytes back into username_.
             */
            @Override
            public final ByteString getUsernameBytes() {
                Object obj = this.username_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.username_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setUsername(String username) {
                if (username == null) {
                    throw new NullPointerException();
                }
                this.username_ = username;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearUsername() {
                username_ = LiveChatMessage.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

      /**
       * Same checks as setUserIdBytes: null and invalid UTF-8 are rejected before the bytes are
       * stored.
       */
      public final Builder setUsernameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        LiveChatMessage.checkByteStringIsUtf8(value);

        username_ = value;
        onChanged();
        return this;
      }

      // String fields hold either a String or its UTF-8 bytes and switch form lazily.
      @Override
      public final String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          value_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Reverse of getValue: the String is encoded once and the ByteString replaces it.
       */
      @Override
      public final ByteString
          getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          value_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null; an empty string is allowed and makes writeTo skip field 6.
       */
      public final Builder setValue(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        value_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's empty string.
       */
      public final Builder clearValue() {

        value_ = LiveChatMessage.getDefaultInstance().getValue();
        onChanged();
        return this;
      }

      /**
       * Rejects null and invalid UTF-8 before storing.
       */
      public final Builder setValueBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        LiveChatMessage.checkByteStringIsUtf8(value);

        value_ = value;
        onChanged();
        return this;
      }

      @Override
      public final int getActionValue() {
        return action_;
      }

      /**
       * Stores any int unchecked, as setTypeValue does; getAction maps an unknown number to
       * UNRECOGNIZED.
       */
      public final Builder setActionValue(int value) {
        action_ = value;
        onChanged();
        return this;
      }

      /**
       * For example a raw action of 2 gives H5 and a raw action of 9 gives UNRECOGNIZED.
       */
      @Override
      public final Action getAction() {
        Action result = Action.valueOf(action_);
        return result == null ? Action.UNRECOGNIZED : result;
      }

      /**
       * UNRECOGNIZED cannot be stored this way because its getNumber throws
       * IllegalArgumentException.
       */
      public final Builder setAction(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }

        action_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * 0 is DEFAULT, which writeTo omits.
       */
      public final Builder clearAction() {

        action_ = 0;
        onChanged();
        return this;
      }

      /**
       * Also true once a field builder exists, even if nothing was set through it, for example
       * right after getGiftBuilder.
       */
      @Override
      public final boolean hasGift() {
        return giftBuilder_ != null || gift_ != null;
      }

      @Override
      public final GiftMessage getGift() {
        if (giftBuilder_ == null) {
          return gift_ == null ? GiftMessage.getDefaultInstance() : gift_;
        } else {
          // Build the message from the nested builder once and cache it.
          return giftBuilder_.getMessage();
        }
      }

      /**
       * Without a field builder, null is rejected here; with one, the value goes into the field
       * builder, which keeps it and notifies the parent itself.
       */
      public final Builder setGift(GiftMessage value) {
        if (giftBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          gift_ = value;
          onChanged();
        } else {
          giftBuilder_.setMessage(value);
        }

        return this;
      }

      public final Builder setGift(
          GiftMessage.Builder builderForValue) {
        if (giftBuilder_ == null) {
          // builderForValue is not null-checked, so a null argument fails with
          // NullPointerException at the build() call.
          gift_ = builderForValue.build();
          onChanged();
        } else {
          giftBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * Without a field builder, an existing gift is merged field by field, and a missing one is
       * replaced by value as is. Example: an existing count 3 with name "rose", merged with count
       * 0 and name "lily", gives count 3 and name "lily". A null value with no existing gift
       * leaves the field absent.
       */
      public final Builder mergeGift(GiftMessage value) {
        if (giftBuilder_ == null) {
          if (gift_ != null) {
            gift_ =
                GiftMessage.newBuilder(gift_).mergeFrom(value).buildPartial();
          } else {
            gift_ = value;
          }
          onChanged();
        } else {
          giftBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Dropping the field builder detaches any nested builder handed out earlier; later edits to
       * it no longer reach this builder.
       */
      public final Builder clearGift() {
        if (giftBuilder_ == null) {
          gift_ = null;
          onChanged();
        } else {
          gift_ = null;
          giftBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a mutable builder tied to this one, whose edits flow back through the parent link;
       * calling it alone makes hasGift true.
       */
      public final GiftMessage.Builder getGiftBuilder() {

        onChanged();
        return getGiftFieldBuilder().getBuilder();
      }

      /**
       * Returns the live nested builder view when one exists, so the object returned can change as
       * that builder is edited.
       */
      @Override
      public final GiftMessageOrBuilder getGiftOrBuilder() {
        if (giftBuilder_ != null) {
          return giftBuilder_.getMessageOrBuilder();
        } else {
          return gift_ == null ?
              GiftMessage.getDefaultInstance() : gift_;
        }
      }

      /**
       * Moves the current gift, or the default instance, into a new field builder and nulls gift_,
       * so from then on giftBuilder_ is the only holder of the value.
       */
      private SingleFieldBuilderV3<
          GiftMessage, GiftMessage.Builder, GiftMessageOrBuilder>
          getGiftFieldBuilder() {
        if (giftBuilder_ == null) {
          giftBuilder_ = new SingleFieldBuilderV3<>(
              getGift(),
              getParentForChildren(),
              isClean());
          gift_ = null;
        }
        return giftBuilder_;
      }

      /**
       * Same String and ByteString caching as the other string getters of this builder.
       */
      @Override
      public final String getH5() {
        Object ref = h5_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          h5_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Encodes once and caches the ByteString in h5_.
       */
      @Override
      public final ByteString
          getH5Bytes() {
        Object ref = h5_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          h5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null; stores the String as given.
       */
      public final Builder setH5(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        h5_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's empty string.
       */
      public final Builder clearH5() {

        h5_ = LiveChatMessage.getDefaultInstance().getH5();
        onChanged();
        return this;
      }

      /**
       * Rejects null and invalid UTF-8 before storing.
       */
      public final Builder setH5Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        LiveChatMessage.checkByteStringIsUtf8(value);

        h5_ = value;
        onChanged();
        return this;
      }

      /**
       * True once a template is set, merged, or a template field builder has been created.
       */
      @Override
      public final boolean hasTemplate() {
        return templateBuilder_ != null || template_ != null;
      }

      /**
       * With a field builder present, the message is built from it; otherwise the stored template
       * or the default instance is returned.
       */
      @Override
      public final Template.TemplateData getTemplate() {
        if (templateBuilder_ == null) {
          return template_ == null ? Template.TemplateData.getDefaultInstance() : template_;
        } else {
          return templateBuilder_.getMessage();
        }
      }

      /**
       * Without a field builder, null is rejected; with one, the field builder takes the value.
       */
      public final Builder setTemplate(Template.TemplateData value) {
        if (templateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          template_ = value;
          onChanged();
        } else {
          templateBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Calls build on the given builder, so a null argument fails with NullPointerException
       * there.
       */
      public final Builder setTemplate(
          Template.TemplateData.Builder builderForValue) {
        if (templateBuilder_ == null) {
          template_ = builderForValue.build();
          onChanged();
        } else {
          templateBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing template through a temporary builder and buildPartial; with no
       * existing template the value is stored as given.
       */
      public final Builder mergeTemplate(Template.TemplateData value) {
        if (templateBuilder_ == null) {
          if (template_ != null) {
            template_ =
                Template.TemplateData.newBuilder(template_).mergeFrom(value).buildPartial();
          } else {
            template_ = value;
          }
          onChanged();
        } else {
          templateBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Detaches any nested template builder handed out earlier.
       */
      public final Builder clearTemplate() {
        if (templateBuilder_ == null) {
          template_ = null;
          onChanged();
        } else {
          template_ = null;
          templateBuilder_ = null;
        }

        return this;
      }

      /**
       * Creates the field builder if needed; hasTemplate is true from then on.
       */
      public final Template.TemplateData.Builder getTemplateBuilder() {

        onChanged();
        return getTemplateFieldBuilder().getBuilder();
      }

      /**
       * Returns the nested builder's live view when one exists, else the stored or default
       * template.
       */
      @Override
      public final Template.TemplateDataOrBuilder
          getTemplateOrBuilder() {
        if (templateBuilder_ != null) {
          return templateBuilder_.getMessageOrBuilder();
        } else {
          return template_ == null ?
              Template.TemplateData.getDefaultInstance() : template_;
        }
      }

      /**
       * Moves template_ into a new field builder and nulls it, so only templateBuilder_ holds the
       * value afterwards.
       */
      private SingleFieldBuilderV3<
          Template.TemplateData, Template.TemplateData.Builder, Template.TemplateDataOrBuilder>
          getTemplateFieldBuilder() {
        if (templateBuilder_ == null) {
          templateBuilder_ = new SingleFieldBuilderV3<>(
              getTemplate(),
              getParentForChildren(),
              isClean());
          template_ = null;
        }
        return templateBuilder_;
      }

      /**
       * Converts a ByteString once and caches the String in liveId_.
       */
      @Override
      public final String getLiveId() {
        Object ref = liveId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          liveId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Encodes a String once and caches the ByteString in liveId_.
       */
      @Override
      public final ByteString
          getLiveIdBytes() {
        Object ref = liveId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          liveId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null; stores the String as given.
       */
      public final Builder setLiveId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        liveId_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's empty string.
       */
      public final Builder clearLiveId() {

        liveId_ = LiveChatMessage.getDefaultInstance().getLiveId();
        onChanged();
        return this;
      }

      /**
       * Rejects null and invalid UTF-8 before storing.
       */
      public final Builder setLiveIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        LiveChatMessage.checkByteStringIsUtf8(value);

        liveId_ = value;
        onChanged();
        return this;
      }

      /**
       * True once a medal is set, merged, or a medal field builder exists.
       */
      @Override
      public final boolean hasMedal() {
        return medalBuilder_ != null || medal_ != null;
      }

      /**
       * Builds from the field builder when present; otherwise returns the stored medal or the
       * default instance.
       */
      @Override
      public final UserMedal getMedal() {
        if (medalBuilder_ == null) {
          return medal_ == null ? UserMedal.getDefaultInstance() : medal_;
        } else {
          return medalBuilder_.getMessage();
        }
      }

      /**
       * Without a field builder, null is rejected; with one, the field builder takes the value.
       */
      public final Builder setMedal(UserMedal value) {
        if (medalBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          medal_ = value;
          onChanged();
        } else {
          medalBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * builderForValue.build() runs here, so the given builder is snapshotted and later edits to
       * it are not seen.
       */
      public final Builder setMedal(
          UserMedal.Builder builderForValue) {
        if (medalBuilder_ == null) {
          medal_ = builderForValue.build();
          onChanged();
        } else {
          medalBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * UserMedal's own merge appends ids, so merging a medal with ids ["b"] into one with ["a"]
       * gives ["a", "b"], and a non-empty version replaces the old one.
       */
      public final Builder mergeMedal(UserMedal value) {
        if (medalBuilder_ == null) {
          if (medal_ != null) {
            medal_ =
                UserMedal.newBuilder(medal_).mergeFrom(value).buildPartial();
          } else {
            medal_ = value;
          }
          onChanged();
        } else {
          medalBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Detaches any nested medal builder handed out earlier.
       */
      public final Builder clearMedal() {
        if (medalBuilder_ == null) {
          medal_ = null;
          onChanged();
        } else {
          medal_ = null;
          medalBuilder_ = null;
        }

        return this;
      }

      /**
       * Creates the field builder if needed; hasMedal is true from then on.
       */
      public final UserMedal.Builder getMedalBuilder() {

        onChanged();
        return getMedalFieldBuilder().getBuilder();
      }

      /**
       * Returns the nested builder's live view when one exists.
       */
      @Override
      public final UserMedalOrBuilder
          getMedalOrBuilder() {
        if (medalBuilder_ != null) {
          return medalBuilder_.getMessageOrBuilder();
        } else {
          return medal_ == null ?
              UserMedal.getDefaultInstance() : medal_;
        }
      }

      /**
       * Moves medal_ into a new field builder and nulls it.
       */
      private SingleFieldBuilderV3<
          UserMedal, UserMedal.Builder, UserMedalOrBuilder>
          getMedalFieldBuilder() {
        if (medalBuilder_ == null) {
          medalBuilder_ = new SingleFieldBuilderV3<>(
              getMedal(),
              getParentForChildren(),
              isClean());
          medal_ = null;
        }
        return medalBuilder_;
      }

      @Override
      public final long getCreatedTime() {
        return createdTime_;
      }

      /**
       * Any long is accepted; 0 is omitted from the output.
       */
      public final Builder setCreatedTime(long value) {

        createdTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to 0, which writeTo omits.
       */
      public final Builder clearCreatedTime() {

        createdTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * True once a hierarchy is set, merged, or a field builder exists.
       */
      @Override
      public final boolean hasHierarchy() {
        return hierarchyBuilder_ != null || hierarchy_ != null;
      }

      /**
       * Builds from the field builder when present; otherwise returns the stored value or the
       * default instance.
       */
      @Override
      public final HierarchyMessage getHierarchy() {
        if (hierarchyBuilder_ == null) {
          return hierarchy_ == null ? HierarchyMessage.getDefaultInstance() : hierarchy_;
        } else {
          return hierarchyBuilder_.getMessage();
        }
      }

      /**
       * Without a field builder, null is rejected; with one, the field builder takes the value.
       */
      public final Builder setHierarchy(HierarchyMessage value) {
        if (hierarchyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          hierarchy_ = value;
          onChanged();
        } else {
          hierarchyBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Snapshots the given builder through build().
       */
      public final Builder setHierarchy(
          HierarchyMessage.Builder builderForValue) {
        if (hierarchyBuilder_ == null) {
          hierarchy_ = builderForValue.build();
          onChanged();
        } else {
          hierarchyBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * HierarchyMessage's merge copies grade only when it is non-zero, so merging a grade of 0
       * keeps the existing grade.
       */
      public final Builder mergeHierarchy(HierarchyMessage value) {
        if (hierarchyBuilder_ == null) {
          if (hierarchy_ != null) {
            hierarchy_ =
                HierarchyMessage.newBuilder(hierarchy_).mergeFrom(value).buildPartial();
          } else {
            hierarchy_ = value;
          }
          onChanged();
        } else {
          hierarchyBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Detaches any nested hierarchy builder handed out earlier.
       */
      public final Builder clearHierarchy() {
        if (hierarchyBuilder_ == null) {
          hierarchy_ = null;
          onChanged();
        } else {
          hierarchy_ = null;
          hierarchyBuilder_ = null;
        }

        return this;
      }

      /**
       * Creates the field builder if needed; hasHierarchy is true from then on.
       */
      public final HierarchyMessage.Builder getHierarchyBuilder() {

        onChanged();
        return getHierarchyFieldBuilder().getBuilder();
      }

      /**
       * Returns the nested builder's live view when one exists.
       */
      @Override
      public final HierarchyMessageOrBuilder
          getHierarchyOrBuilder() {
        if (hierarchyBuilder_ != null) {
          return hierarchyBuilder_.getMessageOrBuilder();
        } else {
          return hierarchy_ == null ?
              HierarchyMessage.getDefaultInstance() : hierarchy_;
        }
      }

      /**
       * Moves hierarchy_ into a new field builder and nulls it.
       */
      private SingleFieldBuilderV3<
          HierarchyMessage, HierarchyMessage.Builder, HierarchyMessageOrBuilder>
          getHierarchyFieldBuilder() {
        if (hierarchyBuilder_ == null) {
          hierarchyBuilder_ = new SingleFieldBuilderV3<>(
              getHierarchy(),
              getParentForChildren(),
              isClean());
          hierarchy_ = null;
        }
        return hierarchyBuilder_;
      }

      /**
       * True once a VIP message is set, merged, or a field builder exists.
       */
      @Override
      public final boolean hasLiveRevenueCampaignVip() {
        return liveRevenueCampaignVipBuilder_ != null || liveRevenueCampaignVip_ != null;
      }

      /**
       * Builds from the field builder when present; otherwise returns the stored value or the
       * default instance.
       */
      @Override
      public final LiveRevenueCampaignVip getLiveRevenueCampaignVip() {
        if (liveRevenueCampaignVipBuilder_ == null) {
          return liveRevenueCampaignVip_ == null ? LiveRevenueCampaignVip.getDefaultInstance()
              : liveRevenueCampaignVip_;
        } else {
          return liveRevenueCampaignVipBuilder_.getMessage();
        }
      }

      /**
       * Without a field builder, null is rejected; with one, the field builder takes the value.
       */
      public final Builder setLiveRevenueCampaignVip(LiveRevenueCampaignVip value) {
        if (liveRevenueCampaignVipBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          liveRevenueCampaignVip_ = value;
          onChanged();
        } else {
          liveRevenueCampaignVipBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Snapshots the given builder through build().
       */
      public final Builder setLiveRevenueCampaignVip(
          LiveRevenueCampaignVip.Builder builderForValue) {
        if (liveRevenueCampaignVipBuilder_ == null) {
          liveRevenueCampaignVip_ = builderForValue.build();
          onChanged();
        } else {
          liveRevenueCampaignVipBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * LiveRevenueCampaignVip's merge copies isVip only when it is true, so merging can switch
       * the flag on but not off.
       */
      public final Builder mergeLiveRevenueCampaignVip(LiveRevenueCampaignVip value) {
        if (liveRevenueCampaignVipBuilder_ == null) {
          if (liveRevenueCampaignVip_ != null) {
            liveRevenueCampaignVip_ =
                LiveRevenueCampaignVip.newBuilder(liveRevenueCampaignVip_).mergeFrom(value).buildPartial();
          } else {
            liveRevenueCampaignVip_ = value;
          }
          onChanged();
        } else {
          liveRevenueCampaignVipBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Nulls the value first; onChanged runs only when no field builder existed, and otherwise
       * the field builder is dropped.
       */
      public final Builder clearLiveRevenueCampaignVip() {
        liveRevenueCampaignVip_ = null;
        if (liveRevenueCampaignVipBuilder_ == null) {
          onChanged();
        } else {
          liveRevenueCampaignVipBuilder_ = null;
        }

        return this;
      }

      /**
       * Creates the field builder if needed; hasLiveRevenueCampaignVip is true from then on.
       */
      public final LiveRevenueCampaignVip.Builder getLiveRevenueCampaignVipBuilder() {
        onChanged();
        return getLiveRevenueCampaignVipFieldBuilder().getBuilder();
      }

      /**
       * Returns the nested builder's live view when one exists.
       */
      @Override
      public final LiveRevenueCampaignVipOrBuilder getLiveRevenueCampaignVipOrBuilder() {
        if (liveRevenueCampaignVipBuilder_ != null) {
          return liveRevenueCampaignVipBuilder_.getMessageOrBuilder();
        }
        return liveRevenueCampaignVip_ == null ? LiveRevenueCampaignVip.getDefaultInstance() : liveRevenueCampaignVip_;
      }

      /**
       * Moves liveRevenueCampaignVip_ into a new field builder and nulls it.
       */
      private SingleFieldBuilderV3<LiveRevenueCampaignVip, LiveRevenueCampaignVip.Builder, LiveRevenueCampaignVipOrBuilder>
          getLiveRevenueCampaignVipFieldBuilder() {
        if (liveRevenueCampaignVipBuilder_ == null) {
          liveRevenueCampaignVipBuilder_ = new SingleFieldBuilderV3<>(
              getLiveRevenueCampaignVip(),
              getParentForChildren(),
              isClean());
          liveRevenueCampaignVip_ = null;
        }
        return liveRevenueCampaignVipBuilder_;
      }
        }
    }
    /**
     * Message with a single int64 field, grade (1). It follows the same pattern as the other
     * messages: a stream-reading constructor behind PARSER, and a Builder whose buildPartial
     * assigns grade_ directly.
     */
    public static final class HierarchyMessage extends GeneratedMessageV3 implements HierarchyMessageOrBuilder {
        /**
         * Default with grade 0; toBuilder and Builder.mergeFrom compare against it by identity.
         */
        private static final HierarchyMessage DEFAULT_INSTANCE = new HierarchyMessage();
        private static final Parser<HierarchyMessage> PARSER = new AbstractParser<HierarchyMessage>() {
            @Override
            public final HierarchyMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HierarchyMessage(input, extensionRegistry);
            }
        };
        /**
         * 0 is the default and is not written.
         */
        private long grade_;

        /**
         * Used only by buildPartial, which sets grade_ afterwards.
         */
        private HierarchyMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private HierarchyMessage() {
        }

        /** Field 1 is the only one; any other field is kept in unknownFields. */
        private HierarchyMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        grade_ = input.readInt64();
                    } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message before rethrowing, so a caller can keep what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O errors so only InvalidProtocolBufferException leaves the
                // constructor.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both paths, so a partial message also carries its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_HierarchyMessage_descriptor;
        }

        @Override
        protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Resolves the reflective accessor for Grade on first use.
            return LongLinkChatMessage.internal_static_livechat_HierarchyMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(HierarchyMessage.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final long getGrade() {
            return grade_;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * A grade of 0 is omitted, so a default message writes only its unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (grade_ != 0L) {
                output.writeInt64(1, grade_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call. Example: grade 1 costs 1 tag byte plus 1 value byte, 2 in
         * total; grade -1 costs 1 plus 10, because negative int64 values take ten varint bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (grade_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, grade_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Only the byte[] form is offered here; other inputs go through parser().
         */
        public static HierarchyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an empty builder, since toBuilder on the default instance skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies grade only when it is non-zero, through mergeFrom.
         */
        public static Builder newBuilder(HierarchyMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final Builder toBuilder() {
            // The identity check skips the merge for the default instance.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Used when this message is edited as a nested builder inside a parent.
            return new Builder(parent);
        }

        public static HierarchyMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HierarchyMessage> parser() {
            return PARSER;
        }

        @Override
        public final Parser<HierarchyMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final HierarchyMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable builder for HierarchyMessage with one long field.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HierarchyMessageOrBuilder {
            private long grade_;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LongLinkChatMessage.internal_static_livechat_HierarchyMessage_descriptor;
            }

            @Override
            protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LongLinkChatMessage.internal_static_livechat_HierarchyMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(HierarchyMessage.class, Builder.class);
            }

            /**
             * Resets grade to 0 after the base class clears unknown fields.
             */
            @Override
            public final Builder clear() {
                super.clear();
                grade_ = 0L;
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final HierarchyMessage getDefaultInstanceForType() {
                return HierarchyMessage.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this never throws.
             */
            @Override
            public final HierarchyMessage build() {
                HierarchyMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies grade_ into a new message; the builder stays usable afterwards.
             */
            @Override
            public final HierarchyMessage buildPartial() {
                HierarchyMessage result = new HierarchyMessage(this);
                result.grade_ = grade_;
                onBuilt();
                return result;
            }

            /**
             * Typed path for HierarchyMessage; any other message type goes to the reflective base
             * merge.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof HierarchyMessage) {
                    return mergeFrom((HierarchyMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A grade of 0 in other is skipped, so merging cannot reset grade; clearGrade does
             * that.
             */
            public final Builder mergeFrom(HierarchyMessage other) {
                if (other == HierarchyMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.getGrade() != 0L) {
                    setGrade(other.getGrade());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The finally block merges whatever was read, whole or partial, before any exception
             * leaves; unwrapIOException rethrows an underlying IOException directly.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HierarchyMessage parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (HierarchyMessage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            @Override
            public final long getGrade() {
                return grade_;
            }

            /**
             * Any long is accepted, including negative values.
             */
            public final Builder setGrade(long value) {
                grade_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which writeTo omits.
             */
            public final Builder clearGrade() {
                grade_ = 0L;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Message with a single bool field, isVip (1), built and parsed in the same way as
     * HierarchyMessage.
     */
    public static final class LiveRevenueCampaignVip extends GeneratedMessageV3 implements LiveRevenueCampaignVipOrBuilder {
        /**
         * Default with isVip false; compared by identity in toBuilder and mergeFrom.
         */
        private static final LiveRevenueCampaignVip DEFAULT_INSTANCE = new LiveRevenueCampaignVip();
        private static final Parser<LiveRevenueCampaignVip> PARSER = new AbstractParser<LiveRevenueCampaignVip>() {
            @Override
            public final LiveRevenueCampaignVip parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LiveRevenueCampaignVip(input, extensionRegistry);
            }
        };
        /**
         * false is the default and is not written.
         */
        private boolean isVip_;

        /**
         * Used only by buildPartial, which sets isVip_ afterwards.
         */
        private LiveRevenueCampaignVip(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LiveRevenueCampaignVip() {
        }

        /** Field 1 is the only one; any other field is kept in unknownFields. */
        private LiveRevenueCampaignVip(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // 0 marks the end of input.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        isVip_ = input.readBool();
                    } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O errors as InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are set on both the success and failure paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_LiveRevenueCampaignVip_descriptor;
        }

        @Override
        protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Resolves the reflective accessor for IsVip on first use.
            return LongLinkChatMessage.internal_static_livechat_LiveRevenueCampaignVip_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveRevenueCampaignVip.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final boolean getIsVip() {
            return isVip_;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Only true is written, taking 2 bytes: tag 8 and value 1; false produces no bytes.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (isVip_) {
                output.writeBool(1, isVip_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call; the result is 2 for true or 0 for false, plus unknown
         * fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (isVip_) {
                size += CodedOutputStream.computeBoolSize(1, isVip_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Only the byte[] form is offered here; other inputs go through parser().
         */
        public static LiveRevenueCampaignVip parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an empty builder from the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies isVip only when it is true.
         */
        public static Builder newBuilder(LiveRevenueCampaignVip prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final Builder toBuilder() {
            // The identity check skips the merge for the default instance.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static LiveRevenueCampaignVip getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveRevenueCampaignVip> parser() {
            return PARSER;
        }

        @Override
        public final Parser<LiveRevenueCampaignVip> getParserForType() {
            return PARSER;
        }

        @Override
        public final LiveRevenueCampaignVip getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable builder for LiveRevenueCampaignVip with one boolean field.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LiveRevenueCampaignVipOrBuilder {
            private boolean isVip_;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LongLinkChatMessage.internal_static_livechat_LiveRevenueCampaignVip_descriptor;
            }

            @Override
            protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LongLinkChatMessage.internal_static_livechat_LiveRevenueCampaignVip_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveRevenueCampaignVip.class, Builder.class);
            }

            /**
             * Resets isVip to false after the base clear.
             */
            @Override
            public final Builder clear() {
                super.clear();
                isVip_ = false;
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final LiveRevenueCampaignVip getDefaultInstanceForType() {
                return LiveRevenueCampaignVip.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this never throws.
             */
            @Override
            public final LiveRevenueCampaignVip build() {
                LiveRevenueCampaignVip result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies isVip_ into a new message; the builder stays usable.
             */
            @Override
            public final LiveRevenueCampaignVip buildPartial() {
                LiveRevenueCampaignVip result = new LiveRevenueCampaignVip(this);
                result.isVip_ = isVip_;
                onBuilt();
                return result;
            }

            /**
             * Typed path for LiveRevenueCampaignVip; any other type goes to the reflective base
             * merge.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof LiveRevenueCampaignVip) {
                    return mergeFrom((LiveRevenueCampaignVip) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * false is never copied, so a merge can switch isVip on but never off; clearIsVip
             * switches it off.
             */
            public final Builder mergeFrom(LiveRevenueCampaignVip other) {
                if (other == LiveRevenueCampaignVip.getDefaultInstance()) {
                    return this;
                }
                if (other.getIsVip()) {
                    setIsVip(other.getIsVip());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the parsed or partly parsed message in the finally block, then lets any
             * exception continue.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LiveRevenueCampaignVip parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (LiveRevenueCampaignVip) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            @Override
            public final boolean getIsVip() {
                return isVip_;
            }

            /**
             * Stores the flag and notifies a parent builder if there is one.
             */
            public final Builder setIsVip(boolean value) {
                isVip_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to false, which writeTo omits.
             */
            public final Builder clearIsVip() {
                isVip_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Message with a repeated string `ids` (field 1) and a string `version` (field 2). Its fields
     * are set only by the parsing constructor and by Builder.buildPartial, so the cached size
     * and hash stay valid.
     */
    public static final class UserMedal extends GeneratedMessageV3
            implements UserMedalOrBuilder {
        /**
         * Fixed serialization id for Java serialization of the message object.
         */
        private static final long serialVersionUID = 0L;
        private int bitField0_;




        // Use UserMedal.newBuilder() to construct.
        private UserMedal(GeneratedMessageV3.Builder<?> builder) {
            // Used only by buildPartial, which assigns ids_ and version_ afterwards.
            super(builder);
        }
        /**
         * ids_ starts as the shared empty list, which cannot be modified; the parser replaces it
         * before its first add.
         */
        private UserMedal() {
            ids_ = LazyStringArrayList.EMPTY;
            version_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private UserMedal(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0 records that ids_ has been swapped for a list owned by this parse.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // default is listed before the numbered cases, but a switch matches by
                        // value, so tags 10 and 18 still reach their own cases.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Each occurrence of tag 10 appends one id, so ids keep their wire order,
                        // and duplicates and empty strings are kept.
                        case 10: {
                            java.lang.String s = input.readStringRequireUtf8();
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                ids_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            ids_.add(s);
                            break;
                        }
                        // Tag 18 is field 2; a later version value overwrites an earlier one.
                        case 18: {
                            java.lang.String s = input.readStringRequireUtf8();

                            version_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message before rethrowing.
                e.setUnfinishedMessage(this);
                throw e;
            } catch (java.io.IOException e) {
                InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
                ex.setUnfinishedMessage(this);
                throw ex;
            } finally {
                // Wraps the list read so far so that neither the finished message nor a partial
                // one attached to an exception can be changed through getIdsList; without bit 0,
                // ids_ is still the unmodifiable empty list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    ids_ = ids_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_UserMedal_descriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LongLinkChatMessage.internal_static_livechat_UserMedal_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserMedal.class, Builder.class);
        }

        /**
         * Used by hashCode to mix the field number into the hash.
         */
        public static final int IDS_FIELD_NUMBER = 1;
        private LazyStringList ids_;

        /**
         * Returns the stored list, which is already unmodifiable after parsing or building.
         */
        @Override
        public final ProtocolStringList
        getIdsList() {
            return ids_;
        }

        /**
         * 0 when no id was parsed or added.
         */
        @Override
        public final int getIdsCount() {
            return ids_.size();
        }

        /**
         * Throws for an index outside 0 to getIdsCount() - 1.
         */
        @Override
        public final String getIds(int index) {
            return ids_.get(index);
        }

        /**
         * LazyStringList keeps each element in the form it was stored in and converts on request.
         */
        @Override
        public final ByteString
        getIdsBytes(int index) {
            return ids_.getByteString(index);
        }

        /**
         * Used by hashCode to mix the field number into the hash.
         */
        public static final int VERSION_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString; the getters below swap the form and cache it.
         */
        private volatile Object version_;

        /**
         * Converts a ByteString once and stores the String back.
         */
        @Override
        public final String getVersion() {
            Object ref = version_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                version_ = s;
                return s;
            }
        }

        /**
         * Encodes a String once and stores the ByteString back.
         */
        @Override
        public final ByteString
        getVersionBytes() {
            Object ref = version_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                version_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet computed, 1 means initialized; nothing in this class stores 0.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so the first call records 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each id is written as its own field 1 entry, empty ids included, and version is skipped
         * when empty. Example: ids ["a", ""] write tag 10, length 1, 'a', then tag 10, length 0.
         * getRaw passes the stored form without converting it.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            for (int i = 0; i < ids_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, ids_.getRaw(i));
            }
            if (!getVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, version_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The tag of field 1 fits in one byte, hence one byte per element on top of the data.
         * Example: ids ["ab", "c"] give data 3 + 2 = 5 and 2 tag bytes, 7 in total before version
         * and unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += computeStringSizeNoTag(ids_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getIdsList().size();
            }
            if (!getVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, version_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares ids in order, then version and unknown fields; an object of another type is
         * handed to the base class's equals.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserMedal)) {
                return super.equals(obj);
            }
            UserMedal other = (UserMedal) obj;

            boolean result = true;
            result = result && getIdsList()
                    .equals(other.getIdsList());
            result = result && getVersion()
                    .equals(other.getVersion());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed, so a hash that comes out as
         * 0 is recomputed on each call. Ids contribute only when non-empty while version always
         * does, each mixed with multipliers 37 and 53.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getIdsCount() > 0) {
                hash = (37 * hash) + IDS_FIELD_NUMBER;
                hash = (53 * hash) + getIdsList().hashCode();
            }
            hash = (37 * hash) + VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getVersion().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads go through PARSER; the stream forms declare IOException while
         * the byte forms throw InvalidProtocolBufferException.
         */
        public static UserMedal parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserMedal parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserMedal parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserMedal parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserMedal parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserMedal parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserMedal parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static UserMedal parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then that many bytes; returns null at the end of the
         * stream.
         */
        public static UserMedal parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static UserMedal parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static UserMedal parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static UserMedal parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public final Builder newBuilderForType() { return newBuilder(); }
        /**
         * Returns an empty builder from the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's ids and non-empty version through mergeFrom.
         */
        public static Builder newBuilder(UserMedal prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The identity check skips the merge for the default instance.
         */
        @Override
        public final Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when UserMedal is edited as a nested builder inside a parent such as
         * LiveChatMessage.Builder.
         */
        @Override
        protected final Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Builder for UserMedal. ids_ may be shared with a built message or with another message
         * until ensureIdsIsMutable copies it, and bit 0 of bitField0_ says whether this builder
         * owns the list.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements UserMedalOrBuilder {


















            public static final Descriptors.Descriptor
            getDescriptor() {
                return LongLinkChatMessage.internal_static_livechat_UserMedal_descriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LongLinkChatMessage.internal_static_livechat_UserMedal_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UserMedal.class, Builder.class);
            }

            /**
             * Created only through newBuilder, toBuilder or newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserMedal.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Drops the list reference rather than clearing it, because the list may be shared
             * with a message already built.
             */
            @Override
            public final Builder clear() {
                super.clear();
                ids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = "";

                return this;
            }

            @Override
            public final Descriptors.Descriptor
            getDescriptorForType() {
                return LongLinkChatMessage.internal_static_livechat_UserMedal_descriptor;
            }

            @Override
            public final UserMedal getDefaultInstanceForType() {
                return UserMedal.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this never throws.
             */
            @Override
            public final UserMedal build() {
                UserMedal result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list to the message as an unmodifiable view and clears bit 0, so the next
             * add on this builder copies the list instead of changing the built message's ids.
             */
            @Override
            public final UserMedal buildPartial() {
                UserMedal result = new UserMedal(this);
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    ids_ = ids_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.ids_ = ids_;
                result.version_ = version_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Copies through the base implementation; the copy does not own the list until its
             * first change.
             */
            @Override
            public final Builder clone() {
                return super.clone();
            }
            @Override
            public final Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public final Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public final Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public final Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public final Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * Typed path for UserMedal; any other message type goes to the reflective base merge.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof UserMedal) {
                    return mergeFrom((UserMedal)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * With no ids of its own, this builder adopts other's list directly and clears bit 0,
             * deferring a copy until the next change; otherwise it makes its list mutable and
             * appends. Example: ["x"] merged with ["y", "x"] gives ["x", "y", "x"].
             */
            public final Builder mergeFrom(UserMedal other) {
                if (other == UserMedal.getDefaultInstance()) return this;
                if (!other.ids_.isEmpty()) {
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }
                    onChanged();
                }
                // A non-empty version replaces this builder's version; an empty one leaves it as
                // it is.
                if (!other.getVersion().isEmpty()) {
                    version_ = other.version_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the parsed or partly parsed message in the finally block before any exception
             * leaves.
             */
            @Override
            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UserMedal parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserMedal) e.getUnfinishedMessage();
                    // An IOException wrapped by the parser is rethrown directly; other parse
                    // errors are rethrown as they are.
                    throw e.getCause() instanceof java.io.IOException ? (java.io.IOException)e.getCause() : e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0 set means ids_ is a mutable list owned by this builder.
             */
            private int bitField0_;

            /**
             * Starts as the shared, unmodifiable empty list.
             */
            private LazyStringList ids_ = LazyStringArrayList.EMPTY;
            /**
             * Copies the current elements into a new mutable list on the first change after the
             * list was shared or empty; later changes reuse that copy.
             */
            private void ensureIdsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    ids_ = new LazyStringArrayList(ids_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * Returns a read-only view, so callers cannot bypass ensureIdsIsMutable and change a
             * list shared with a built message.
             */
            public final ProtocolStringList
            getIdsList() {
                return ids_.getUnmodifiableView();
            }
            public final int getIdsCount() {
                return ids_.size();
            }
            public final String getIds(int index) {
                return ids_.get(index);
            }
            public final ByteString
            getIdsBytes(int index) {
                return ids_.getByteString(index);
            }
            /**
             * index must already exist, since the list's set throws otherwise; null is rejected
             * first.
             */
            public final Builder setIds(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsIsMutable();
                ids_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * Rejects null, then appends after making the list mutable.
             */
            public final Builder addIds(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsIsMutable();
                ids_.add(value);
                onChanged();
                return this;
            }
            /**
             * Makes the list mutable first, then appends every element of values in iteration
             * order through the library helper.
             */
            public final Builder addAllIds(
                    Iterable<String> values) {
                ensureIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, ids_);
                onChanged();
                return this;
            }
            /**
             * Goes back to the shared empty list and clears bit 0, so the next add allocates a new
             * list.
             */
            public final Builder clearIds() {
                ids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
            /**
             * Rejects null and invalid UTF-8, then appends the bytes as they are.
             */
            public final Builder addIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                UserMedal.checkByteStringIsUtf8(value);
                ensureIdsIsMutable();
                ids_.add(value);
                onChanged();
                return this;
            }

            /**
             * Holds a String or a ByteString; starts as the empty string.
             */
            private Object version_ = "";
            /**
             * Converts a ByteString once and caches the String.
             */
            public final String getVersion() {
                Object ref = version_;
                if (!(ref instanceof java.lang.String)) {
                    ByteString bs =
                            (ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    version_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * Encodes a String once and caches the ByteString.
             */
            public final ByteString
            getVersionBytes() {
                Object ref = version_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    version_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null; an empty string makes writeTo skip field 2.
             */
            public final Builder setVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                version_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearVersion() {

                version_ = UserMedal.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }
            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                UserMedal.checkByteStringIsUtf8(value);

                version_ = value;
                onChanged();
                return this;
            }
            /**
             * Routes through setUnknownFieldsProto3, the base class's proto3 method for replacing
             * unknown fields.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Combines the given unknown fields with those already held.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Default with no ids and an empty version; newBuilder and mergeFrom compare against it by
         * identity.
         */
        private static final UserMedal DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new UserMedal();
        }

        public static UserMedal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse runs the stream-reading constructor, which rejects a null registry.
         */
        private static final Parser<UserMedal>
                PARSER = new AbstractParser<UserMedal>() {
            @Override
            public final UserMedal parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UserMedal(input, extensionRegistry);
            }
        };

        public static Parser<UserMedal> parser() {
            return PARSER;
        }

        @Override
        public final Parser<UserMedal> getParserForType() {
            return PARSER;
        }

        @Override
        public final UserMedal getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read-only view of ClientPostMessageRequest shared with its Builder.
     */
    public interface ClientPostMessageRequestOrBuilder extends MessageOrBuilder {
        String getAnchorId();

        ByteString getAnchorIdBytes();

        LiveChatMessage getMsg();

        LiveChatMessageOrBuilder getMsgOrBuilder();

        /**
         * True only when a message was set or parsed; getMsg still returns a default when false.
         */
        boolean hasMsg();
    }

    /**
     * Request carrying an anchor id (field 1) and one LiveChatMessage (field 2); the same parse,
     * build and merge pattern as the other messages, with equals and hashCode overridden.
     */
    public static final class ClientPostMessageRequest extends GeneratedMessageV3 implements ClientPostMessageRequestOrBuilder {
        /**
         * Field numbers, used by nothing in this class's shown methods other than being public
         * constants; hashCode writes the literals 1 and 2 directly.
         */
        public static final int ANCHORID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Default with an empty anchor id and no message.
         */
        private static final ClientPostMessageRequest DEFAULT_INSTANCE = new ClientPostMessageRequest();
        private static final Parser<ClientPostMessageRequest> PARSER = new AbstractParser<ClientPostMessageRequest>() {
            @Override
            public final ClientPostMessageRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ClientPostMessageRequest(input, extensionRegistry);
            }
        };
        /**
         * -1 means not yet computed and 1 means initialized; the constructors set -1.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or a ByteString, and the getters swap it to the form last asked for.
         * Volatile so the swapped value is seen across threads; the swap is only a cache, so
         * racing threads get equal values.
         */
        private volatile Object anchorId_;
        /**
         * null means absent, which hasMsg tests and writeTo uses to skip field 2.
         */
        private LiveChatMessage msg_;




        /**
         * Used only by buildPartial, which assigns anchorId_ and msg_ afterwards.
         */
        private ClientPostMessageRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Starts anchorId_ as "", so a parse without field 1 leaves it empty rather than null.
         */
        private ClientPostMessageRequest() {
            this.memoizedIsInitialized = (byte) -1;
            this.anchorId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        // Reads tagged fields from the stream until the end tag or an unparseable field.
        private ClientPostMessageRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1, length-delimited; invalid UTF-8 throws
                            // InvalidProtocolBufferException.
                            if (tag == 10) {
                                this.anchorId_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // A repeated field 2 is merged into the earlier message rather than
                            // replacing it. Example: a first msg with seq 4 and a second with only
                            // username "a" end as one message with seq 4 and username "a".
                            if (tag == 18) {
                                LiveChatMessage.Builder builder = null;
                                if (this.msg_ != null) {
                                    builder = this.msg_.toBuilder();
                                }
                                this.msg_ = input.readMessage(LiveChatMessage.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.msg_);
                                    this.msg_ = builder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown tags are kept and the loop continues; a false return from
                            // the unknown-field parser falls through and ends the loop.
                            if (parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 or when the unknown-field parser asks to stop.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e3) {
                        InvalidProtocolBufferException e4 = new InvalidProtocolBufferException(e3);
                        e4.setUnfinishedMessage(this);
                        throw e4;
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion sets unknown fields the same way as the failure path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_descriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ClientPostMessageRequest.class, Builder.class);
        }

        /**
         * Converts a ByteString once and stores the String back.
         */
        @Override
        public final String getAnchorId() {
            Object ref = this.anchorId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.anchorId_ = s;
            return s;
        }

        /**
         * Encodes a String once and stores the ByteString back.
         */
        @Override
        public final ByteString getAnchorIdBytes() {
            Object ref = this.anchorId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.anchorId_ = b;
            return b;
        }

        @Override
        public final boolean hasMsg() {
            return this.msg_ != null;
        }

        /**
         * Falls back to LiveChatMessage's default instance when no message is held.
         */
        @Override
        public final LiveChatMessage getMsg() {
            return this.msg_ == null ? LiveChatMessage.getDefaultInstance() : this.msg_;
        }

        @Override
        public final LiveChatMessageOrBuilder getMsgOrBuilder() {
            return getMsg();
        }

        /**
         * No required fields, so the first call records 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Skips an empty anchor id and an absent msg; unknown fields are written last.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (!getAnchorIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.anchorId_);
            }
            if (this.msg_ != null) {
                output.writeMessage(2, getMsg());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call. Example: anchor id "ab" with no msg costs 1 tag byte, 1
         * length byte and 2 data bytes, 4 in total.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getAnchorIdBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.anchorId_);
            }
            if (this.msg_ != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getMsg());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Anchor id, presence of msg, the msg itself when present, and unknown fields must all
         * match; another type is handed to the base class's equals.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientPostMessageRequest)) {
                return super.equals(obj);
            }
            ClientPostMessageRequest other = (ClientPostMessageRequest) obj;
            boolean result = 1 != 0 && getAnchorId().equals(other.getAnchorId());
            if (hasMsg() != other.hasMsg()) {
                result = false;
            }
            if (hasMsg()) {
                result = result && getMsg().equals(other.getMsg());
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return result;
        }

        /**
         * 779 equals 19 × 41, the same start the other messages reach in two steps. Each field
         * adds its number after a multiply by 37 and its value after a multiply by 53, and msg
         * contributes only when present; the result is cached, with 0 meaning not yet computed.
         */
        @Override
        public final int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            int hash2 = (((hash * 37) + 1) * 53) + getAnchorId().hashCode();
            if (hasMsg()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getMsg().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        /**
         * Byte-based overloads throw InvalidProtocolBufferException on malformed input.
         */
        public static ClientPostMessageRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientPostMessageRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientPostMessageRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientPostMessageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientPostMessageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientPostMessageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants report I/O problems as IOException rather than only as InvalidProtocolBufferException.
         */
        public static ClientPostMessageRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ClientPostMessageRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes; returns null at the end of the
         * stream.
         */
        public static ClientPostMessageRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ClientPostMessageRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ClientPostMessageRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ClientPostMessageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an empty builder from the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype through mergeFrom, which also merges its msg.
         */
        public static Builder newBuilder(ClientPostMessageRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final Builder toBuilder() {
            // The identity check skips the merge for the default instance.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Used when this message is edited as a nested builder inside a parent.
            return new Builder(parent);
        }

        public static ClientPostMessageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientPostMessageRequest> parser() {
            return PARSER;
        }

        @Override
        public final Parser<ClientPostMessageRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public final ClientPostMessageRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for ClientPostMessageRequest; msg is held either as a plain value or through a
         * field builder, never both at once.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ClientPostMessageRequestOrBuilder {
            /**
             * Holds a String or a ByteString, switching as the getters are called.
             */
            private Object anchorId_;
            /**
             * Created on demand by getMsgFieldBuilder; while set, msg_ is null.
             */
            private SingleFieldBuilderV3<LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder> msgBuilder_;
            private LiveChatMessage msg_;



















            public static final Descriptors.Descriptor getDescriptor() {
                return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_descriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ClientPostMessageRequest.class, Builder.class);
            }

            /**
             * Both constructors start from "" and no message, the same defaults as the message
             * itself.
             */
            private Builder() {
                this.anchorId_ = "";
                this.msg_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.anchorId_ = "";
                this.msg_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            /**
             * Resets the anchor id and drops any msg field builder, which detaches nested builders
             * handed out earlier.
             */
            @Override
            public final Builder clear() {
                super.clear();
                this.anchorId_ = "";
                if (this.msgBuilder_ == null) {
                    this.msg_ = null;
                } else {
                    this.msg_ = null;
                    this.msgBuilder_ = null;
                }
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_descriptor;
            }

            @Override
            public final ClientPostMessageRequest getDefaultInstanceForType() {
                return ClientPostMessageRequest.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this never throws.
             */
            @Override
            public final ClientPostMessageRequest build() {
                ClientPostMessageRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Builds msg from the field builder when there is one; otherwise shares the stored
             * message, which is immutable.
             */
            @Override
            public final ClientPostMessageRequest buildPartial() {
                ClientPostMessageRequest result = new ClientPostMessageRequest(this);
                result.anchorId_ = this.anchorId_;
                if (this.msgBuilder_ == null) {
                    result.msg_ = this.msg_;
                } else {
                    result.msg_ = this.msgBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public final Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Typed path for ClientPostMessageRequest; any other type goes to the reflective base
             * merge.
             */
            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof ClientPostMessageRequest) {
                    return mergeFrom((ClientPostMessageRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A non-empty anchor id overwrites; a present msg is merged through mergeMsg,
             * combining with any msg already held.
             */
            public final Builder mergeFrom(ClientPostMessageRequest other) {
                if (other == ClientPostMessageRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getAnchorId().isEmpty()) {
                    this.anchorId_ = other.anchorId_;
                    onChanged();
                }
                if (other.hasMsg()) {
                    mergeMsg(other.getMsg());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            // On a parse error the partly read message is still merged before rethrowing.
            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // A InvalidProtocolBufferException caused by an I/O failure is rethrown as that IOException. Either way
                // the partial message found on the exception is merged first.
                ClientPostMessageRequest parsedMessage = null;
                ClientPostMessageRequest result;
                try {
                    try {
                        result = ClientPostMessageRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ClientPostMessageRequest) e.getUnfinishedMessage();
                        throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            /**
             * Converts a ByteString once and caches the String.
             */
            @Override
            public final String getAnchorId() {
                Object ref = this.anchorId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.anchorId_ = s;
                return s;
            }

            /**
             * Encodes a String once and caches the ByteString.
             */
            @Override
            public final ByteString getAnchorIdBytes() {
                Object ref = this.anchorId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.anchorId_ = b;
                return b;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setAnchorId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.anchorId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearAnchorId() {
                this.anchorId_ = ClientPostMessageRequest.getDefaultInstance().getAnchorId();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setAnchorIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ClientPostMessageRequest.checkByteStringIsUtf8(value);
                this.anchorId_ = value;
                onChanged();
                return this;
            }

            /**
             * True when either a field builder or a plain message is held, even if the field
             * builder was created without anything being set.
             */
            @Override
            public final boolean hasMsg() {
                return (this.msgBuilder_ == null && this.msg_ == null) ? false : true;
            }

            /**
             * Builds from the field builder when present; otherwise the stored message or the
             * default instance.
             */
            @Override
            public final LiveChatMessage getMsg() {
                if (this.msgBuilder_ == null) {
                    return this.msg_ == null ? LiveChatMessage.getDefaultInstance() : this.msg_;
                }
                return this.msgBuilder_.getMessage();
            }

            /**
             * Without a field builder, null is rejected here; with one, the field builder takes
             * the value.
             */
            public final Builder setMsg(LiveChatMessage value) {
                if (this.msgBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.msg_ = value;
                    onChanged();
                } else {
                    this.msgBuilder_.setMessage(value);
                }
                return this;
            }

            public final Builder setMsg(LiveChatMessage.Builder builderForValue) {
                // Calls build on the given builder, so that builder's own initialization check
                // applies.
                if (this.msgBuilder_ == null) {
                    this.msg_ = builderForValue.build();
                    onChanged();
                } else {
                    this.msgBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Merges into an existing message through LiveChatMessage's builder, so non-default
             * fields of value win and default ones keep the old values; with none held, value is
             * stored as given.
             */
            public final Builder mergeMsg(LiveChatMessage value) {
                if (this.msgBuilder_ == null) {
                    if (this.msg_ != null) {
                        this.msg_ = LiveChatMessage.newBuilder(this.msg_).mergeFrom(value).buildPartial();
                    } else {
                        this.msg_ = value;
                    }
                    onChanged();
                } else {
                    this.msgBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Dropping the field builder detaches any nested builder handed out earlier.
             */
            public final Builder clearMsg() {
                if (this.msgBuilder_ == null) {
                    this.msg_ = null;
                    onChanged();
                } else {
                    this.msg_ = null;
                    this.msgBuilder_ = null;
                }
                return this;
            }

            /**
             * Creates the field builder if needed and returns its mutable builder; hasMsg is true
             * from then on.
             */
            public final LiveChatMessage.Builder getMsgBuilder() {
                onChanged();
                return getMsgFieldBuilder().getBuilder();
            }

            /**
             * Returns the nested builder's live view when one exists.
             */
            @Override
            public final LiveChatMessageOrBuilder getMsgOrBuilder() {
                if (this.msgBuilder_ != null) {
                    return this.msgBuilder_.getMessageOrBuilder();
                }
                return this.msg_ == null ? LiveChatMessage.getDefaultInstance() : this.msg_;
            }

            /**
             * Moves msg_, or the default instance, into a new field builder and nulls msg_.
             */
            private SingleFieldBuilderV3<LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder> getMsgFieldBuilder() {
                if (this.msgBuilder_ == null) {
                    this.msgBuilder_ = new SingleFieldBuilderV3<>(getMsg(), getParentForChildren(), isClean());
                    this.msg_ = null;
                }
                return this.msgBuilder_;
            }

            /**
             * Routes through setUnknownFieldsProto3, the base class's proto3 replace method.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Gift record with nine fields: id (int64), count (int32) and seven strings. The
     * stream-reading constructor fills it, getters cache string forms, and equals, hashCode and
     * size are computed from all nine fields plus unknown fields.
     */
    public static final class GiftMessage extends GeneratedMessageV3 implements GiftMessageOrBuilder {
        /**
         * Field numbers used by hashCode; they are listed alphabetically, not by number.
         */
        public static final int ANCHORID_FIELD_NUMBER = 7;
        public static final int COUNT_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LIVEID_FIELD_NUMBER = 8;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int ORIGINID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 4;
        public static final int VERSION_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;
        private static final GiftMessage DEFAULT_INSTANCE = new GiftMessage();
        private static final Parser<GiftMessage> PARSER = new AbstractParser<GiftMessage>() {
            @Override
            public final GiftMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GiftMessage(input, extensionRegistry);
            }
        };
        /**
         * -1 means not yet computed; isInitialized stores 1 on its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * 0 is the default and is not written.
         */
        private long id_;
        /**
         * Each string field holds either a String or a ByteString, whichever form was last asked
         * for. The getters swap the form in place, and volatile lets a swap made on one thread be
         * seen by others.
         */
        private volatile Object type_;
        private volatile Object name_;
        private volatile Object url_;
        private volatile Object originId_;
        /**
         * 0 is the default and is not written.
         */
        private int count_;
        private volatile Object anchorId_;
        private volatile Object liveId_;
        private volatile Object version_;

        private GiftMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its default, so fields missing from parsed input read back as 0 or
         * "".
         */
        private GiftMessage() {
            id_ = 0L;
            type_ = "";
            name_ = "";
            url_ = "";
            originId_ = "";
            count_ = 0;
            anchorId_ = "";
            liveId_ = "";
            version_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        // Reads tagged fields until the end tag; unrecognised tags are kept as unknown fields.
        private GiftMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1, the id, as a varint.
                            if (tag == 8) {
                                id_ = input.readInt64();
                                continue;
                            }
                            if (tag == 18) {
                                // The value is stored as returned. getType and getTypeBytes handle
                                // either a String or a ByteString in the field.
                                type_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 26) {
                                name_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 34) {
                                url_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 42) {
                                originId_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // 48 = 6 << 3 | 0; readInt32 reads a varint, so a negative count is
                            // sent as a 10-byte varint and read back as an int.
                            if (tag == 48) {
                                count_ = input.readInt32();
                                continue;
                            }
                            if (tag == 58) {
                                anchorId_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 66) {
                                liveId_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 74) {
                                version_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown tags are kept; a false return ends the loop through the done
                            // assignment below.
                            if (parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 or when the unknown-field parser asks to stop.
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // rethrown. IOException is wrapped so callers only ever see InvalidProtocolBufferException from
                        // this constructor.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // Normal completion sets unknown fields the same way as the failure path.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_GiftMessage_descriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LongLinkChatMessage.internal_static_livechat_GiftMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftMessage.class,
                    Builder.class);
        }

        /**
         * 0 when the field was absent.
         */
        @Override
        public final long getId() {
            return id_;
        }

        @Override
        public final String getType() {
            // The first call on a ByteString value converts it and stores the String back, so later
            // calls return it without converting again. The other String getters follow the same
            // pattern.
            Object ref = this.type_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.type_ = s;
            return s;
        }

        @Override
        public final ByteString getTypeBytes() {
            // This is the reverse of getType: a String is converted once and the ByteString replaces
            // it. The field may flip between the two forms depending on which getter was called
            // last.
            Object ref = this.type_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.type_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public final String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }

        @Override
        public final ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.name_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public final String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.url_ = s;
            return s;
        }

        @Override
        public final ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.url_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public final String getOriginId() {
            Object ref = this.originId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.originId_ = s;
            return s;
        }

        @Override
        public final ByteString getOriginIdBytes() {
            Object ref = this.originId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.originId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * 0 when the field was absent.
         */
        @Override
        public final int getCount() {
            return count_;
        }

        @Override
        public final String getAnchorId() {
            Object ref = this.anchorId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.anchorId_ = s;
            return s;
        }

        @Override
        public final ByteString getAnchorIdBytes() {
            Object ref = this.anchorId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.anchorId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public final String getLiveId() {
            Object ref = this.liveId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.liveId_ = s;
            return s;
        }

        @Override
        public final ByteString getLiveIdBytes() {
            Object ref = this.liveId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.liveId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public final String getVersion() {
            Object ref = this.version_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.version_ = s;
            return s;
        }

        @Override
        public final ByteString getVersionBytes() {
            Object ref = this.version_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.version_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * No required fields, so the first call records 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, skipping zero or empty values, and unknown
            // fields go last. Each getXBytes check also leaves the field in ByteString form before
            // writeString reads it.
            if (id_ != 0L) {
                output.writeInt64(1, id_);
            }
            if (!getTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, type_);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, name_);
            }
            if (!getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, url_);
            }
            if (!getOriginIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, originId_);
            }
            if (count_ != 0) {
                output.writeInt32(6, count_);
            }
            if (!getAnchorIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, anchorId_);
            }
            if (!getLiveIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, liveId_);
            }
            if (!getVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, version_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Same conditions as writeTo, cached after the first call. Example: a gift with only id 1
         * and count 2 costs 2 + 2 = 4 bytes, one tag byte and a one-byte varint each.
         */
        @Override
        public final int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if (id_ != 0L) {
                size = 0 + CodedOutputStream.computeInt64Size(1, id_);
            }
            if (!getTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, type_);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, name_);
            }
            if (!getUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, url_);
            }
            if (!getOriginIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, originId_);
            }
            if (count_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, count_);
            }
            if (!getAnchorIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, anchorId_);
            }
            if (!getLiveIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, liveId_);
            }
            if (!getVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, version_);
            }
            size += unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares all nine fields by value through the String getters, then unknown fields;
         * another type goes to the base class's equals.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof GiftMessage)) {
                return super.equals(o);
            }
            GiftMessage message = (GiftMessage) o;
            boolean result = getId() == message.getId()
                    && getType().equals(message.getType())
                    && getName().equals(message.getName())
                    && getUrl().equals(message.getUrl())
                    && getOriginId().equals(message.getOriginId())
                    && getCount() == message.getCount()
                    && getAnchorId().equals(message.getAnchorId())
                    && getLiveId().equals(message.getLiveId())
                    && getVersion().equals(message.getVersion());
            return result && unknownFields.equals(message.unknownFields);
        }

        /**
         * Every field contributes, defaults included, mixed as number × 37 then value × 53;
         * Internal.hashLong folds the 64-bit id into an int. The result is cached, with 0 meaning
         * not yet computed.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = hash * 37 + ID_FIELD_NUMBER;
            hash = hash * 53 + Internal.hashLong(getId());
            hash = hash * 37 + TYPE_FIELD_NUMBER;
            hash = hash * 53 + getType().hashCode();
            hash = hash * 37 + NAME_FIELD_NUMBER;
            hash = hash * 53 + getName().hashCode();
            hash = hash * 37 + URL_FIELD_NUMBER;
            hash = hash * 53 + getUrl().hashCode();
            hash = hash * 37 + ORIGINID_FIELD_NUMBER;
            hash = hash * 53 + getOriginId().hashCode();
            hash = hash * 37 + COUNT_FIELD_NUMBER;
            hash = hash * 53 + getCount();
            hash = hash * 37 + ANCHORID_FIELD_NUMBER;
            hash = hash * 53 + getAnchorId().hashCode();
            hash = hash * 37 + LIVEID_FIELD_NUMBER;
            hash = hash * 53 + getLiveId().hashCode();
            hash = hash * 37 + VERSION_FIELD_NUMBER;
            hash = hash * 53 + getVersion().hashCode();
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads go through PARSER. The ByteBuffer, ByteString and byte[] forms
         * throw InvalidProtocolBufferException, while the stream and CodedInputStream forms declare IOException.
         */
        public static GiftMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }

        public static GiftMessage parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static GiftMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftMessage parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static GiftMessage parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static GiftMessage parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static GiftMessage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static GiftMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GiftMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an empty builder from the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies non-default fields through mergeFrom; a null message fails there.
         */
        public static Builder newBuilder(GiftMessage message) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(message);
        }

        @Override
        public final Builder toBuilder() {
            // The identity check skips the merge for the default instance.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Used when GiftMessage is edited as a nested builder, for example from
            // LiveChatMessage.Builder.getGiftBuilder.
            return new Builder(parent);
        }

        public static GiftMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GiftMessage> parser() {
            return PARSER;
        }

        @Override
        public final Parser<GiftMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final GiftMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for GiftMessage; every field is a scalar or string, so there are no field
         * builders.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GiftMessageOrBuilder {
            /**
             * 0 is the default and is not written.
             */
            private long id_;
            /**
             * String fields start as "" and clear() resets them to the same value. Getters may
             * later replace the value with its ByteString form.
             */
            private Object type_ = "";
            private Object name_ = "";
            private Object url_ = "";
            private Object originId_ = "";
            /**
             * 0 is the default and is not written.
             */
            private int count_;
            private Object anchorId_ = "";
            private Object liveId_ = "";
            private Object version_ = "";

            // Bridges from the base builder API to the typed methods below.
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_livechat_GiftMessage_descriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_livechat_GiftMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftMessage.class, Builder.class);
            }

            /**
             * Created only through newBuilder, toBuilder or newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GiftMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Also returns string fields to the String form "", whatever form they had been
             * switched to.
             */
            public final Builder clear() {
                super.clear();
                this.id_ = 0;
                this.type_ = "";
                this.name_ = "";
                this.url_ = "";
                this.originId_ = "";
                this.count_ = 0;
                this.anchorId_ = "";
                this.liveId_ = "";
                this.version_ = "";
                return this;
            }

            public final Descriptors.Descriptor getDescriptorForType() {
                return internal_static_livechat_GiftMessage_descriptor;
            }

            public final GiftMessage getDefaultInstanceForType() {
                return GiftMessage.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this never throws.
             */
            public final GiftMessage build() {
                GiftMessage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies each field into a new message, sharing the string objects, which is possible
             * because String and ByteString are immutable; the builder stays usable afterwards.
             */
            public final GiftMessage buildPartial() {
                GiftMessage giftMessage = new GiftMessage(this);
                giftMessage.id_ = this.id_;
                giftMessage.type_ = this.type_;
                giftMessage.name_ = this.name_;
                giftMessage.url_ = this.url_;
                giftMessage.originId_ = this.originId_;
                giftMessage.count_ = this.count_;
                giftMessage.anchorId_ = this.anchorId_;
                giftMessage.liveId_ = this.liveId_;
                giftMessage.version_ = this.version_;
                onBuilt();
                return giftMessage;
            }

            /**
             * Calls the superclass clone, not the same-named bridge in this class, so the two do
             * not recurse into each other. setField, clearField, clearOneof, setRepeatedField,
             * addRepeatedField, mergeUnknownFields and clear rely on the same super call; dropping
             * it would make each loop with its bridge.
             */
            public final Builder clone() {
                return super.clone();
            }

            public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public final Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public final Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public final Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Typed path for GiftMessage; any other message type goes to the reflective base
             * merge.
             */
            public final Builder mergeFrom(Message other) {
                if (other instanceof GiftMessage) {
                    return mergeFrom((GiftMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only fields that differ from their defaults. A zero id or count and an empty
             * string are skipped, so merging can never reset a value here; the clear methods are
             * the way to do that. String fields take the raw stored object, in String or ByteString
             * form, so no conversion happens during the merge. A null argument fails with
             * NullPointerException at getId.
             */
            public final Builder mergeFrom(GiftMessage giftMessage) {
                if (giftMessage == GiftMessage.getDefaultInstance()) {
                    return this;
                }
                if (giftMessage.getId() != 0) {
                    setId(giftMessage.getId());
                }
                if (!giftMessage.getType().isEmpty()) {
                    this.type_ = giftMessage.type_;
                    onChanged();
                }
                if (!giftMessage.getName().isEmpty()) {
                    this.name_ = giftMessage.name_;
                    onChanged();
                }
                if (!giftMessage.getUrl().isEmpty()) {
                    this.url_ = giftMessage.url_;
                    onChanged();
                }
                if (!giftMessage.getOriginId().isEmpty()) {
                    this.originId_ = giftMessage.originId_;
                    onChanged();
                }
                if (giftMessage.getCount() != 0) {
                    setCount(giftMessage.getCount());
                }
                if (!giftMessage.getAnchorId().isEmpty()) {
                    this.anchorId_ = giftMessage.anchorId_;
                    onChanged();
                }
                if (!giftMessage.getLiveId().isEmpty()) {
                    this.liveId_ = giftMessage.liveId_;
                    onChanged();
                }
                if (!giftMessage.getVersion().isEmpty()) {
                    this.version_ = giftMessage.version_;
                    onChanged();
                }
                mergeUnknownFields(giftMessage.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses into a fresh GiftMessage and merges it afterwards, so this builder changes
             * only once parsing has finished or failed.
             */
            public final Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
                GiftMessage giftMessage = null;
                GiftMessage parsed;
                try {
                    try {
                        parsed = GiftMessage.PARSER.parsePartialFrom(in, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keep whatever was parsed before the failure.
                        giftMessage = (GiftMessage) e.getUnfinishedMessage();
                        throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
                    }
                } catch (Throwable th) {
                    // Stays null when the failure is not a InvalidProtocolBufferException or that exception's field held
                    // null; the builder is then left as it was. If this merge itself throws, its
                    // exception replaces the original one.
                    if (giftMessage != null) {
                        mergeFrom(giftMessage);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public final long getId() {
                return this.id_;
            }

            /**
             * Any long is accepted; 0 is omitted when written.
             */
            public final Builder setId(long id) {
                this.id_ = id;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which writeTo omits.
             */
            public final Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            public final String getType() {
                // The field holds either a String or a ByteString. Whichever form is requested is
                // cached back into the field, so alternating getType and getTypeBytes converts on
                // every call. The other string fields follow the same pattern.
                Object obj = this.type_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((ByteString) obj).toStringUtf8();
                this.type_ = str;
                return str;
            }

            /**
             * Mirror of getType: a String value is replaced by its ByteString form and kept that
             * way.
             */
            public final ByteString getTypeBytes() {
                Object obj = this.type_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.type_ = byteString;
                return byteString;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setType(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.type_ = str;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearType() {
                this.type_ = GiftMessage.getDefaultInstance().getType();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.type_ = value;
                onChanged();
                return this;
            }

            /**
             * Converts a ByteString once and caches the String.
             */
            public final String getName() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((ByteString) obj).toStringUtf8();
                this.name_ = str;
                return str;
            }

            /**
             * Encodes a String once and caches the ByteString.
             */
            public final ByteString getNameBytes() {
                Object obj = this.name_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.name_ = byteString;
                return byteString;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setName(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.name_ = str;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearName() {
                this.name_ = GiftMessage.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }

            /**
             * Converts a ByteString once and caches the String.
             */
            public final String getUrl() {
                Object obj = this.url_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((ByteString) obj).toStringUtf8();
                this.url_ = str;
                return str;
            }

            /**
             * Encodes a String once and caches the ByteString.
             */
            public final ByteString getUrlBytes() {
                Object obj = this.url_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.url_ = byteString;
                return byteString;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setUrl(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.url_ = str;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearUrl() {
                this.url_ = GiftMessage.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            /**
             * Converts a ByteString once and caches the String.
             */
            public final String getOriginId() {
                Object obj = this.originId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((ByteString) obj).toStringUtf8();
                this.originId_ = str;
                return str;
            }

            /**
             * Encodes a String once and caches the ByteString.
             */
            public final ByteString getOriginIdBytes() {
                Object obj = this.originId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.originId_ = byteString;
                return byteString;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setOriginId(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.originId_ = str;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearOriginId() {
                this.originId_ = GiftMessage.getDefaultInstance().getOriginId();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setOriginIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.originId_ = value;
                onChanged();
                return this;
            }

            public final int getCount() {
                return this.count_;
            }

            /**
             * Any int is accepted; a negative count still encodes as a 10-byte varint.
             */
            public final Builder setCount(int count) {
                this.count_ = count;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which writeTo omits.
             */
            public final Builder clearCount() {
                this.count_ = 0;
                onChanged();
                return this;
            }

            /**
             * Converts a ByteString once and caches the String.
             */
            public final String getAnchorId() {
                Object obj = this.anchorId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((ByteString) obj).toStringUtf8();
                this.anchorId_ = str;
                return str;
            }

            /**
             * Encodes a String once and caches the ByteString.
             */
            public final ByteString getAnchorIdBytes() {
                Object obj = this.anchorId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.anchorId_ = byteString;
                return byteString;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setAnchorId(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.anchorId_ = str;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearAnchorId() {
                this.anchorId_ = GiftMessage.getDefaultInstance().getAnchorId();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setAnchorIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.anchorId_ = value;
                onChanged();
                return this;
            }

            /**
             * Converts a ByteString once and caches the String.
             */
            public final String getLiveId() {
                Object obj = this.liveId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((ByteString) obj).toStringUtf8();
                this.liveId_ = str;
                return str;
            }

            /**
             * Encodes a String once and caches the ByteString.
             */
            public final ByteString getLiveIdBytes() {
                Object obj = this.liveId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.liveId_ = byteString;
                return byteString;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setLiveId(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.liveId_ = str;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearLiveId() {
                this.liveId_ = GiftMessage.getDefaultInstance().getLiveId();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setLiveIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.liveId_ = value;
                onChanged();
                return this;
            }

            /**
             * Converts a ByteString once and caches the String.
             */
            public final String getVersion() {
                Object obj = this.version_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((ByteString) obj).toStringUtf8();
                this.version_ = str;
                return str;
            }

            /**
             * Encodes a String once and caches the ByteString.
             */
            public final ByteString getVersionBytes() {
                Object obj = this.version_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.version_ = byteString;
                return byteString;
            }

            /**
             * Rejects null; stores the String as given.
             */
            public final Builder setVersion(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.version_ = str;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public final Builder clearVersion() {
                this.version_ = GiftMessage.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing.
             */
            public final Builder setVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.version_ = value;
                onChanged();
                return this;
            }

            /**
             * Goes through the base setUnknownFieldsProto3 rather than setUnknownFields, so this
             * override never calls back into its own bridge.
             */
            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFieldsProto3(fields);
            }

            /**
             * Combines the given unknown fields with those already held.
             */
            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }
        }
    }

  /**
   * Acknowledgement for a posted message: a result code (field 1), a code message (field 2) and
   * optionally the LiveChatMessage (field 3); it also implements app.model.Payload. Parsing,
   * building and merging follow the same pattern as ClientPostMessageRequest.
   */
  public static final class PostMessageAck extends GeneratedMessageV3
      implements
      PostMessageAckOrBuilder, app.model.Payload {
    /**
     * Fixed serialization id for Java serialization of the message object.
     */
    private static final long serialVersionUID = 0L;

    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;




    /**
     * Used only by buildPartial, which assigns all three fields afterwards.
     */
    private PostMessageAck(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Sets code 0, POST_CODE_PLACEHOLDER, and an empty code message; message_ stays null, meaning
     * absent.
     */
    private PostMessageAck() {
      code_ = 0;
      codeMessage_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private PostMessageAck(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // default is listed before the numbered cases, but a switch matches by value, so tags 8,
          // 18 and 26 still reach their own cases.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // Tag 8 is field 1; readEnum keeps the raw number, even one PostMessageCode has no
              // constant for.
              code_ = input.readEnum();
              break;
            }
            case 18: {
              // Throws InvalidProtocolBufferException on bytes that are not valid UTF-8, so a stored string
              // always decodes.
              String s = input.readStringRequireUtf8();

              codeMessage_ = s;
              break;
            }
            // Tag 26 is field 3; a repeat is merged into the earlier message rather than replacing
            // it.
            case 26: {
              LiveChatMessage.Builder subBuilder = null;
              if (message_ != null) {
                subBuilder = message_.toBuilder();
              }
              message_ = input.readMessage(LiveChatMessage.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(message_);
                message_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message before rethrowing.
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        // Wraps other I/O errors so only InvalidProtocolBufferException leaves the constructor.
        InvalidProtocolBufferException protoParseException =
            new InvalidProtocolBufferException(e);
        protoParseException.setUnfinishedMessage(this);
        throw protoParseException;
      } finally {
        // Unknown fields are set on both the success and failure paths.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return LongLinkChatMessage.internal_static_livechat_PostMessageAck_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LongLinkChatMessage.internal_static_livechat_PostMessageAck_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PostMessageAck.class, Builder.class);
    }

    /**
     * Used by hashCode to mix the field number into the hash.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Raw enum number, kept as int so an unknown code survives a round trip.
     */
    private int code_;

    @Override
    public final int getCodeValue() {
      return code_;
    }

    /**
     * Maps the raw number through valueOf; a number without a constant, such as 12, gives
     * UNRECOGNIZED.
     */
    @Override
    public final PostMessageCode getCode() {
      PostMessageCode result = PostMessageCode.valueOf(code_);
      return result == null ? PostMessageCode.UNRECOGNIZED : result;
    }

    public static final int CODEMESSAGE_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; the getters swap and cache the form.
     */
    private volatile Object codeMessage_;

    /**
     * Converts a ByteString once and stores the String back.
     */
    @Override
    public final String getCodeMessage() {
      Object ref = codeMessage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        codeMessage_ = s;
        return s;
      }
    }

    /**
     * Encodes a String once and stores the ByteString back.
     */
    @Override
    public final ByteString
        getCodeMessageBytes() {
      Object ref = codeMessage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        codeMessage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    /**
     * null means absent; hasMessage tests this and writeTo then skips field 3.
     */
    private LiveChatMessage message_;

    @Override
    public final boolean hasMessage() {
      return message_ != null;
    }

    @Override
    public final LiveChatMessage getMessage() {
      // Falls back to LiveChatMessage's default instance when nothing is held.
      return message_ == null ? LiveChatMessage.getDefaultInstance() : message_;
    }

    @Override
    public final LiveChatMessageOrBuilder getMessageOrBuilder() {
      return getMessage();
    }

    /**
     * No required fields, so the first call records 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Compares against POST_CODE_PLACEHOLDER's number, 0, so the placeholder code is never
     * written, matching the skip-the-default rule used for the other fields.
     */
    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      if (code_ != PostMessageCode.POST_CODE_PLACEHOLDER.getNumber()) {
        output.writeEnum(1, code_);
      }
      if (!getCodeMessageBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, codeMessage_);
      }
      if (message_ != null) {
        output.writeMessage(3, getMessage());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Same conditions as writeTo, cached after the first call. Example: code SUCCESS and nothing
     * else costs 1 tag byte plus 1 value byte, 2 in total.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (code_ != PostMessageCode.POST_CODE_PLACEHOLDER.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, code_);
      }
      if (!getCodeMessageBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, codeMessage_);
      }
      if (message_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getMessage());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Raw code numbers are compared, so two unknown codes match only when the numbers are equal;
     * message is compared only when both have one.
     */
    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PostMessageAck)) {
        return super.equals(obj);
      }
      PostMessageAck other = (PostMessageAck) obj;

      if (code_ != other.code_) return false;
      if (!getCodeMessage()
          .equals(other.getCodeMessage())) return false;
      if (hasMessage() != other.hasMessage()) return false;
      if (hasMessage()) {
        if (!getMessage()
            .equals(other.getMessage())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Starts from 41 and the descriptor hash, then mixes each field as number × 37 and value × 53;
     * message contributes only when present, and the result is cached.
     */
    @Override
    public final int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + code_;
      hash = (37 * hash) + CODEMESSAGE_FIELD_NUMBER;
      hash = (53 * hash) + getCodeMessage().hashCode();
      if (hasMessage()) {
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Byte-based overloads throw InvalidProtocolBufferException on malformed input.
     */
    public static PostMessageAck parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PostMessageAck parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PostMessageAck parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PostMessageAck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PostMessageAck parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PostMessageAck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PostMessageAck parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PostMessageAck parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes; returns null at the end of the stream.
     */
    public static PostMessageAck parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PostMessageAck parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PostMessageAck parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PostMessageAck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public final Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Returns an empty builder from the default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies non-default fields and merges the prototype's message through mergeFrom.
     */
    public static Builder newBuilder(PostMessageAck prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Builder toBuilder() {
      // The identity check skips the merge for the default instance.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected final Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // Used when PostMessageAck is edited as a nested builder inside a parent.
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Builder for PostMessageAck; the message field is held either as a plain value or through a
     * field builder.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        PostMessageAckOrBuilder {



















      public static final Descriptors.Descriptor
          getDescriptor() {
        return LongLinkChatMessage.internal_static_livechat_PostMessageAck_descriptor;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return LongLinkChatMessage.internal_static_livechat_PostMessageAck_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PostMessageAck.class, Builder.class);
      }

      // Construct using LongLinkChatMessage.PostMessageAck.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PostMessageAck.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the code and text and drops any message field builder, detaching nested builders
       * handed out earlier.
       */
      @Override
      public final Builder clear() {
        super.clear();
        code_ = 0;

        codeMessage_ = "";

        if (messageBuilder_ == null) {
          message_ = null;
        } else {
          message_ = null;
          messageBuilder_ = null;
        }
        return this;
      }

      @Override
      public final Descriptors.Descriptor
          getDescriptorForType() {
        return LongLinkChatMessage.internal_static_livechat_PostMessageAck_descriptor;
      }

      @Override
      public final PostMessageAck getDefaultInstanceForType() {
        return PostMessageAck.getDefaultInstance();
      }

      /**
       * isInitialized is always true, so this never throws.
       */
      @Override
      public final PostMessageAck build() {
        PostMessageAck result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds the message from the field builder when there is one; otherwise shares the stored
       * immutable message.
       */
      @Override
      public final PostMessageAck buildPartial() {
        PostMessageAck result = new PostMessageAck(this);
        result.code_ = code_;
        result.codeMessage_ = codeMessage_;
        if (messageBuilder_ == null) {
          result.message_ = message_;
        } else {
          result.message_ = messageBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }
      @Override
      public final Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public final Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public final Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public final Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public final Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Typed path for PostMessageAck; any other type goes to the reflective base merge.
       */
      @Override
      public final Builder mergeFrom(Message other) {
        if (other instanceof PostMessageAck) {
          return mergeFrom((PostMessageAck)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A code of 0 is not copied, so merging cannot reset the code to the placeholder; clearCode
       * does that. A present message is merged through mergeMessage.
       */
      public final Builder mergeFrom(PostMessageAck other) {
        if (other == PostMessageAck.getDefaultInstance()) return this;
        if (other.code_ != 0) {
          setCodeValue(other.getCodeValue());
        }
        if (!other.getCodeMessage().isEmpty()) {
          codeMessage_ = other.codeMessage_;
          onChanged();
        }
        if (other.hasMessage()) {
          mergeMessage(other.getMessage());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Merges the parsed or partly parsed message in the finally block, then unwraps an
       * underlying IOException before rethrowing.
       */
      @Override
      public final Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PostMessageAck parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PostMessageAck) e.getUnfinishedMessage();
          throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Raw code number; 0 is POST_CODE_PLACEHOLDER.
       */
      private int code_ = 0;

      @Override
      public final int getCodeValue() {
        return code_;
      }

      /**
       * Stores any int without checking it against PostMessageCode; getCode then reports
       * UNRECOGNIZED for unknown numbers.
       */
      public final Builder setCodeValue(int value) {
        
        code_ = value;
        onChanged();
        return this;
      }

      /**
       * For example a raw 3 gives JAIL and a raw 12 gives UNRECOGNIZED.
       */
      @Override
      public final PostMessageCode getCode() {
        PostMessageCode result = PostMessageCode.valueOf(code_);
        return result == null ? PostMessageCode.UNRECOGNIZED : result;
      }

      /**
       * UNRECOGNIZED cannot be stored this way because its getNumber throws
       * IllegalArgumentException.
       */
      public final Builder setCode(PostMessageCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        code_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Resets to 0, the placeholder, which writeTo omits.
       */
      public final Builder clearCode() {
        
        code_ = 0;
        onChanged();
        return this;
      }

      /**
       * Holds a String or a ByteString; starts as the empty string.
       */
      private Object codeMessage_ = "";

      /**
       * Converts a ByteString once and caches the String.
       */
      @Override
      public final String getCodeMessage() {
        Object ref = codeMessage_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          codeMessage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Encodes a String once and caches the ByteString.
       */
      @Override
      public final ByteString
          getCodeMessageBytes() {
        Object ref = codeMessage_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          codeMessage_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null; an empty string makes writeTo skip field 2.
       */
      public final Builder setCodeMessage(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        codeMessage_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's empty string.
       */
      public final Builder clearCodeMessage() {
        
        codeMessage_ = PostMessageAck.getDefaultInstance().getCodeMessage();
        onChanged();
        return this;
      }

      /**
       * Rejects null and invalid UTF-8 before storing.
       */
      public final Builder setCodeMessageBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        PostMessageAck.checkByteStringIsUtf8(value);
        
        codeMessage_ = value;
        onChanged();
        return this;
      }

      /**
       * Used while no field builder exists; null means absent.
       */
      private LiveChatMessage message_ = null;
      /**
       * Created on demand by getMessageFieldBuilder; while set, message_ is null.
       */
      private SingleFieldBuilderV3<
          LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder> messageBuilder_;

      /**
       * True when either form is held, even a field builder created without anything being set
       * through it.
       */
      @Override
      public final boolean hasMessage() {
        return messageBuilder_ != null || message_ != null;
      }

      @Override
      public final LiveChatMessage getMessage() {
        if (messageBuilder_ == null) {
          return message_ == null ? LiveChatMessage.getDefaultInstance() : message_;
        } else {
          // Build the held message lazily from the nested builder
          return messageBuilder_.getMessage();
        }
      }

      /**
       * Without a field builder, null is rejected here; with one, the field builder takes the
       * value.
       */
      public final Builder setMessage(LiveChatMessage value) {
        if (messageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          message_ = value;
          onChanged();
        } else {
          messageBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Snapshots the given builder through build(); later edits to it are not seen.
       */
      public final Builder setMessage(
          LiveChatMessage.Builder builderForValue) {
        if (messageBuilder_ == null) {
          message_ = builderForValue.build();
          onChanged();
        } else {
          messageBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing message through LiveChatMessage's builder, so only non-default
       * fields of value change it; with none held, value is stored as given.
       */
      public final Builder mergeMessage(LiveChatMessage value) {
        if (messageBuilder_ == null) {
          if (message_ != null) {
            message_ =
              LiveChatMessage.newBuilder(message_).mergeFrom(value).buildPartial();
          } else {
            message_ = value;
          }
          onChanged();
        } else {
          messageBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Dropping the field builder detaches any nested builder handed out earlier.
       */
      public final Builder clearMessage() {
        if (messageBuilder_ == null) {
          message_ = null;
          onChanged();
        } else {
          message_ = null;
          messageBuilder_ = null;
        }

        return this;
      }

      /**
       * Creates the field builder if needed and returns its mutable builder; hasMessage is true
       * from then on.
       */
      public final LiveChatMessage.Builder getMessageBuilder() {
        
        onChanged();
        return getMessageFieldBuilder().getBuilder();
      }

      @Override
      public final LiveChatMessageOrBuilder getMessageOrBuilder() {
        if (messageBuilder_ != null) {
          // Prefer the nested builder when one exists, else the built message
          return messageBuilder_.getMessageOrBuilder();
        } else {
          return message_ == null ?
              LiveChatMessage.getDefaultInstance() : message_;
        }
      }

      /**
       * Moves message_, or the default instance, into a new field builder and nulls message_.
       */
      private SingleFieldBuilderV3<
          LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder>
          getMessageFieldBuilder() {
        if (messageBuilder_ == null) {
          messageBuilder_ = new SingleFieldBuilderV3<
              LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder>(
                  getMessage(),
                  getParentForChildren(),
                  isClean());
          message_ = null;
        }
        return messageBuilder_;
      }
      /**
       * Routes through setUnknownFieldsProto3, the base class's proto3 replace method.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    /**
     * Holds all default values. toBuilder and mergeFrom compare against it by identity.
     */
    private static final PostMessageAck DEFAULT_INSTANCE;
    
    static {
      // Created in the static initializer with code 0, an empty text and no message.
      DEFAULT_INSTANCE = new PostMessageAck();
    }

    public static PostMessageAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse runs the stream-reading constructor, which rejects a null registry.
     */
    private static final Parser<PostMessageAck>
        PARSER = new AbstractParser<PostMessageAck>() {
      @Override
      public final PostMessageAck parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PostMessageAck(input, extensionRegistry);
      }
    };

    public static Parser<PostMessageAck> parser() {
      return PARSER;
    }

    @Override
    public final Parser<PostMessageAck> getParserForType() {
      return PARSER;
    }

    @Override
    public final PostMessageAck getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of PostMessageAck shared with its Builder.
   */
  public interface PostMessageAckOrBuilder extends
      MessageOrBuilder {

    /**
     * Raw code number, which may have no PostMessageCode constant.
     */
    int getCodeValue();

    PostMessageCode getCode();

    String getCodeMessage();

    ByteString
        getCodeMessageBytes();

    /**
     * True only when a chat message was set or parsed.
     */
    boolean hasMessage();

    LiveChatMessage getMessage();

    LiveChatMessageOrBuilder getMessageOrBuilder();
  }

  /**
   * Protobuf enum {@code PostMessageCode}
   */
  public enum PostMessageCode
      implements ProtocolMessageEnum {
    /**
     * <code>POST_CODE_PLACEHOLDER = 0;</code>
     */
    POST_CODE_PLACEHOLDER(0),
    /**
     * <code>SUCCESS = 1;</code>
     */
    SUCCESS(1),
    /**
     * <code>FAIL = 2;</code>
     */
    FAIL(2),
    /**
     * <code>JAIL = 3;</code>
     */
    JAIL(3),
    /**
     * <code>BLOCK = 4;</code>
     */
    BLOCK(4),
    /**
     * <code>NOT_IN_ROOM = 5;</code>
     */
    NOT_IN_ROOM(5),
    /**
     * <code>BAD_REQUEST = 6;</code>
     */
    BAD_REQUEST(6),
    /**
     * <code>CONTENT_ILLEGAL = 7;</code>
     */
    CONTENT_ILLEGAL(7),
    /**
     * <code>PMC_TANTAN_BANNED = 8;</code>
     */
    PMC_TANTAN_BANNED(8),
    /**
     * <code>PMC_TANTAN_JAILED = 9;</code>
     */
    PMC_TANTAN_JAILED(9),
    /**
     * Stands for any number without a constant; it has no wire number, so messages keep the raw
     * int and only map to this constant when read.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>POST_CODE_PLACEHOLDER = 0;</code>
     */
    public static final int POST_CODE_PLACEHOLDER_VALUE = 0;
    /**
     * <code>SUCCESS = 1;</code>
     */
    public static final int SUCCESS_VALUE = 1;
    /**
     * <code>FAIL = 2;</code>
     */
    public static final int FAIL_VALUE = 2;
    /**
     * <code>JAIL = 3;</code>
     */
    public static final int JAIL_VALUE = 3;
    /**
     * <code>BLOCK = 4;</code>
     */
    public static final int BLOCK_VALUE = 4;
    /**
     * <code>NOT_IN_ROOM = 5;</code>
     */
    public static final int NOT_IN_ROOM_VALUE = 5;
    /**
     * <code>BAD_REQUEST = 6;</code>
     */
    public static final int BAD_REQUEST_VALUE = 6;
    /**
     * <code>CONTENT_ILLEGAL = 7;</code>
     */
    public static final int CONTENT_ILLEGAL_VALUE = 7;
    /**
     * <code>PMC_TANTAN_BANNED = 8;</code>
     */
    public static final int PMC_TANTAN_BANNED_VALUE = 8;
    /**
     * <code>PMC_TANTAN_JAILED = 9;</code>
     */
    public static final int PMC_TANTAN_JAILED_VALUE = 9;


    /**
     * Throws for UNRECOGNIZED because -1 is not a real code; every other constant returns its
     * declared number.
     */
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PostMessageCode valueOf(int value) {
      // Kept for older callers and identical to forNumber, including null for unknown numbers; the
      // message getCode methods call this overload.
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for numbers outside 0 to 9, for example 10 or -1; callers
     * such as getCode map that null to UNRECOGNIZED.
     */
    public static PostMessageCode forNumber(int value) {
      switch (value) {
        case 0: return POST_CODE_PLACEHOLDER;
        case 1: return SUCCESS;
        case 2: return FAIL;
        case 3: return JAIL;
        case 4: return BLOCK;
        case 5: return NOT_IN_ROOM;
        case 6: return BAD_REQUEST;
        case 7: return CONTENT_ILLEGAL;
        case 8: return PMC_TANTAN_BANNED;
        case 9: return PMC_TANTAN_JAILED;
        default: return null;
      }
    }

    /**
     * Lets library code map wire numbers to constants; the map answers through forNumber, so
     * unknown numbers give null.
     */
    public static Internal.EnumLiteMap<PostMessageCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        PostMessageCode> internalValueMap =
          new Internal.EnumLiteMap<PostMessageCode>() {
            public PostMessageCode findValueByNumber(int number) {
              return PostMessageCode.forNumber(number);
            }
          };

    /**
     * The numbered constants are declared in the same order as the schema lists their names, so
     * ordinal() finds the matching descriptor; UNRECOGNIZED is declared last and has no name in
     * the schema.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 3 because PostMessageCode is the fourth addEnumType call in the outer static block.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return LongLinkChatMessage.getDescriptor().getEnumTypes()
          .get(3);
    }

    /**
     * values() returns a new array on every call, so the array is built once and reused by
     * valueOf.
     */
    private static final PostMessageCode[] VALUES = values();

    /**
     * Reverse of getValueDescriptor; a descriptor from another enum type is rejected with
     * IllegalArgumentException.
     */
    public static PostMessageCode valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // desc.getIndex() serves as an index into declaration order, so a value outside 0..9 throws
      // ArrayIndexOutOfBoundsException instead of returning null.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    /**
     * Stores the wire number that getNumber returns.
     */
    PostMessageCode(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code PredefineMessageType}
   */
  public enum PredefineMessageType
      implements ProtocolMessageEnum {
    /**
     * <code>PLACEHOLDER = 0;</code>
     */
    PLACEHOLDER(0),
    /**
     * <code>OPENLIVE_NOTICE = 1;</code>
     */
    OPENLIVE_NOTICE(1),
    /**
     * <code>ENTERROOM_NOTICE = 2;</code>
     */
    ENTERROOM_NOTICE(2),
    /**
     * Stands for any number without a constant; getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PLACEHOLDER = 0;</code>
     */
    public static final int PLACEHOLDER_VALUE = 0;
    /**
     * <code>OPENLIVE_NOTICE = 1;</code>
     */
    public static final int OPENLIVE_NOTICE_VALUE = 1;
    /**
     * <code>ENTERROOM_NOTICE = 2;</code>
     */
    public static final int ENTERROOM_NOTICE_VALUE = 2;


    /**
     * Throws for UNRECOGNIZED; every other constant returns its declared number.
     */
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PredefineMessageType valueOf(int value) {
      // Identical to forNumber, including null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Returns null for numbers outside 0 to 2, for example 3.
     */
    public static PredefineMessageType forNumber(int value) {
      switch (value) {
        case 0: return PLACEHOLDER;
        case 1: return OPENLIVE_NOTICE;
        case 2: return ENTERROOM_NOTICE;
        default: return null;
      }
    }

    /**
     * Library lookup from wire numbers to constants, answering through forNumber.
     */
    public static Internal.EnumLiteMap<PredefineMessageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        PredefineMessageType> internalValueMap =
          new Internal.EnumLiteMap<PredefineMessageType>() {
            public PredefineMessageType findValueByNumber(int number) {
              return PredefineMessageType.forNumber(number);
            }
          };

    /**
     * Relies on declaration order matching the schema's order of names, so the ordinal indexes the
     * descriptor's value list.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 2 because PredefineMessageType is the third addEnumType call in the outer static
     * block.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return LongLinkChatMessage.getDescriptor().getEnumTypes()
          .get(2);
    }

    /**
     * Built once, because values() returns a new array on each call.
     */
    private static final PredefineMessageType[] VALUES = values();

    /**
     * Reverse of getValueDescriptor; a descriptor from another enum type is rejected.
     */
    public static PredefineMessageType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // desc.getIndex() indexes declaration order, so a value outside 0..2 throws
      // ArrayIndexOutOfBoundsException.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    /**
     * Stores the wire number that getNumber returns.
     */
    PredefineMessageType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Action}
   */
  public enum Action
      implements ProtocolMessageEnum {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>PROFILE = 1;</code>
     */
    PROFILE(1),
    /**
     * <code>H5 = 2;</code>
     */
    H5(2),
    /**
     * <code>SYSTEM = 3;</code>
     */
    SYSTEM(3),
    /**
     * Stands for an action number without a constant, which LiveChatMessage keeps as a raw int in
     * action_.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>PROFILE = 1;</code>
     */
    public static final int PROFILE_VALUE = 1;
    /**
     * <code>H5 = 2;</code>
     */
    public static final int H5_VALUE = 2;
    /**
     * <code>SYSTEM = 3;</code>
     */
    public static final int SYSTEM_VALUE = 3;


    /**
     * Throws for UNRECOGNIZED; every other constant returns its declared number.
     */
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Action valueOf(int value) {
      // Identical to forNumber; LiveChatMessage.getAction and its builder call this overload and
      // map null to UNRECOGNIZED.
      return forNumber(value);
    }

    /**
     * Returns null for numbers outside 0 to 3, for example 4.
     */
    public static Action forNumber(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return PROFILE;
        case 2: return H5;
        case 3: return SYSTEM;
        default: return null;
      }
    }

    /**
     * Library lookup from wire numbers to constants, answering through forNumber.
     */
    public static Internal.EnumLiteMap<Action>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        Action> internalValueMap =
          new Internal.EnumLiteMap<Action>() {
            public Action findValueByNumber(int number) {
              return Action.forNumber(number);
            }
          };

    /**
     * Declaration order matches the schema's order of names, so the ordinal indexes the
     * descriptor's value list.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 1 because Action is the second addEnumType call in the outer static block.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return LongLinkChatMessage.getDescriptor().getEnumTypes()
          .get(1);
    }

    /**
     * Built once, because values() returns a new array on each call.
     */
    private static final Action[] VALUES = values();

    /**
     * Reverse of getValueDescriptor; a descriptor from another enum type is rejected.
     */
    public static Action valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // desc.getIndex() indexes declaration order, so a value outside 0..3 throws
      // ArrayIndexOutOfBoundsException.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    /**
     * Stores the wire number that getNumber returns.
     */
    Action(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code LiveChatMessageType}
   */
  public enum LiveChatMessageType
      implements ProtocolMessageEnum {
    /**
     * <code>TEXT = 0;</code>
     */
    TEXT(0),
    /**
     * <code>GIFT = 1;</code>
     */
    GIFT(1),
    /**
     * Stands for a message type number without a constant, which LiveChatMessage keeps as a raw
     * int in type_.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TEXT = 0;</code>
     */
    public static final int TEXT_VALUE = 0;
    /**
     * <code>GIFT = 1;</code>
     */
    public static final int GIFT_VALUE = 1;


    /**
     * Throws for UNRECOGNIZED; TEXT gives 0 and GIFT gives 1.
     */
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LiveChatMessageType valueOf(int value) {
      // Identical to forNumber; LiveChatMessage.getType and its builder call this overload and map
      // null to UNRECOGNIZED.
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 or 1, for example 2.
     */
    public static LiveChatMessageType forNumber(int value) {
      switch (value) {
        case 0: return TEXT;
        case 1: return GIFT;
        default: return null;
      }
    }

    /**
     * Library lookup from wire numbers to constants, answering through forNumber.
     */
    public static Internal.EnumLiteMap<LiveChatMessageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        LiveChatMessageType> internalValueMap =
          new Internal.EnumLiteMap<LiveChatMessageType>() {
            public LiveChatMessageType findValueByNumber(int number) {
              return LiveChatMessageType.forNumber(number);
            }
          };

    /**
     * Declaration order matches the schema's order of names, so the ordinal indexes the
     * descriptor's value list.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 0 because LiveChatMessageType is the first addEnumType call in the outer static block.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return LongLinkChatMessage.getDescriptor().getEnumTypes()
          .get(0);
    }

    /**
     * Built once, because values() returns a new array on each call.
     */
    private static final LiveChatMessageType[] VALUES = values();

    /**
     * Reverse of getValueDescriptor; a descriptor from another enum type is rejected.
     */
    public static LiveChatMessageType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // desc.getIndex() indexes declaration order, so a value outside 0..1 throws
      // ArrayIndexOutOfBoundsException.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    /**
     * Stores the wire number that getNumber returns.
     */
    LiveChatMessageType(int value) {
      this.value = value;
    }
  }
}
