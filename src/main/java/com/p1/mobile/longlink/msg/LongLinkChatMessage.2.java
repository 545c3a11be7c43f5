package com.p1.mobile.longlink.msg;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import l.u131u432;
import l.u192u408;
import l.u197u29d;
import l.u19au29d;
import l.u237u575;
import l.u25eu131;
import l.u280u4c0;
import l.u3ed;
import l.u406u1b6;
import l.u406u3c0;
import l.u406u510;
import l.u435u131;
import l.u56cu3b9;
import l.u57c;
import l.u582u19a;

/**
 * Holds the descriptor and field accessor table shared by LiveChatMessage and its Builder.
 */
public final class LongLinkChatMessage {
    private static final u56cu3b9.If internal_static_livechat_LiveChatMessage_descriptor;
    private static final u582u19a.u131 internal_static_livechat_LiveChatMessage_fieldAccessorTable;

    public interface LiveRevenueCampaignVipOrBuilder extends u19au29d {
        boolean getIsVip();
    }

    public interface HierarchyMessageOrBuilder extends u19au29d {
        long getGrade();
    }

    public interface UserMedalOrBuilder extends u19au29d {
        String getIds(int index);

        u435u131 getIdsBytes(int index);

        int getIdsCount();

        List<String> getIdsList();

        String getVersion();

        u435u131 getVersionBytes();
    }

    public interface GiftMessageOrBuilder extends u19au29d {
        String getAnchorId();

        u435u131 getAnchorIdBytes();

        int getCount();

        long getId();

        String getLiveId();

        u435u131 getLiveIdBytes();

        String getName();

        u435u131 getNameBytes();

        String getOriginId();

        u435u131 getOriginIdBytes();

        String getType();

        u435u131 getTypeBytes();

        String getUrl();

        u435u131 getUrlBytes();

        String getVersion();

        u435u131 getVersionBytes();
    }

    public static final class LiveChatMessage extends
            u582u19a implements LiveChatMessageOrBuilder {
        /**
         * Shared empty message. newBuilder starts from it, and mergeFrom(LiveChatMessage) treats
         * it as a no-op by identity.
         */
        private static final LiveChatMessage DEFAULT_INSTANCE = new LiveChatMessage();
        /**
         * Every parseFrom variant goes through this one parser, which builds the message with the
         * parsing constructor.
         */
        private static final u237u575<LiveChatMessage> PARSER = new u406u3c0<LiveChatMessage>() {
            @Override
            public final LiveChatMessage parsePartialFrom(u406u510 input, u57c extensionRegistry) throws u131u432 {
                return new LiveChatMessage(input, extensionRegistry);
            }
        };
        /**
         * String-valued fields hold either a String or a u435u131, as in the Builder below.
         */
        private volatile Object roomId_;
        private long seq_;
        private int type_;
        private volatile Object userId_;
        private volatile Object username_;
        private volatile Object value_;
        private int action_;
        private volatile Object h5_;
        private volatile Object liveId_;
        private long createdTime_;
        private LiveRevenueCampaignVip liveRevenueCampaignVip_;
        private HierarchyMessage hierarchy_;
        private UserMedal medal_;
        private Template.TemplateData template_;
        private GiftMessage gift_;

        public static LiveChatMessage parseFrom(ByteBuffer buffer) throws u131u432 {
            return PARSER.parseFrom(buffer);
        }

        public static LiveChatMessage parseFrom(ByteBuffer buffer, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static LiveChatMessage parseFrom(u435u131 data) throws u131u432 {
            return PARSER.parseFrom(data);
        }

        public static LiveChatMessage parseFrom(u435u131 data, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveChatMessage parseFrom(byte[] data) throws u131u432 {
            return PARSER.parseFrom(data);
        }

        public static LiveChatMessage parseFrom(byte[] data, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants report failures as IOException. The byte-based ones above throw
         * u131u432.
         */
        public static LiveChatMessage parseFrom(InputStream stream) throws IOException {
            return u582u19a.parseWithIOException(PARSER, stream);
        }

        public static LiveChatMessage parseFrom(InputStream stream, u57c extensionRegistry) throws IOException {
            return u582u19a.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message, so several messages can be read in sequence from the
         * same stream.
         */
        public static LiveChatMessage parseDelimitedFrom(InputStream stream) throws IOException {
            return u582u19a.parseDelimitedWithIOException(PARSER, stream);
        }

        public static LiveChatMessage parseDelimitedFrom(InputStream stream, u57c extensionRegistry) throws IOException {
            return u582u19a.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static LiveChatMessage parseFrom(u406u510 input) throws IOException {
            return u582u19a.parseWithIOException(PARSER, input);
        }

        public static LiveChatMessage parseFrom(u406u510 input, u57c extensionRegistry) throws IOException {
            return u582u19a.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public final Builder newBuilderForType_2() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder_2();
        }

        public static Builder newBuilder(LiveChatMessage message) {
            // Default-valued fields of the message are skipped by the merge, which leaves them at
            // their defaults anyway.
            return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(message);
        }

        @Override
        public final Builder toBuilder_2() {
            // The default instance has nothing to copy, so a bare builder is returned. Any other
            // message is merged onto a fresh builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(u582u19a.if_ parent) {
            return new Builder(parent);
        }

        public static LiveChatMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static u237u575<LiveChatMessage> parser() {
            return PARSER;
        }

        @Override
        public final u237u575<LiveChatMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final LiveChatMessage getDefaultInstanceForType_2() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable builder for LiveChatMessage. Each nested message field is held either as a plain
         * value or through a field builder, and buildPartial_2 and clear handle both forms.
         */
        public static final class Builder extends u582u19a.u269 implements LiveChatMessageOrBuilder {
            private long createdTime_;
            private u25eu131<GiftMessage, GiftMessage.Builder, GiftMessageOrBuilder> giftBuilder_;
            private u25eu131<HierarchyMessage, HierarchyMessage.Builder, HierarchyMessageOrBuilder> hierarchyBuilder_;
            private u25eu131<LiveRevenueCampaignVip, LiveRevenueCampaignVip.Builder, LiveRevenueCampaignVipOrBuilder> liveRevenueCampaignVipBuilder_;
            private u25eu131<UserMedal, UserMedal.Builder, UserMedalOrBuilder> medalBuilder_;
            private long seq_;
            private u25eu131<Template.TemplateData, Template.TemplateData.Builder, Template.TemplateDataOrBuilder> templateBuilder_;
            /**
             * These initial values are what clear restores: empty strings, zeros and null nested
             * messages.
             */
            private Object roomId_ = "";
            private int type_ = 0;
            private Object userId_ = "";
            private Object username_ = "";
            private Object value_ = "";
            private int action_ = 0;
            private GiftMessage gift_ = null;
            private Object h5_ = "";
            private Template.TemplateData template_ = null;
            private Object liveId_ = "";
            private UserMedal medal_ = null;
            private HierarchyMessage hierarchy_ = null;
            private LiveRevenueCampaignVip liveRevenueCampaignVip_ = null;

            // Bridge overrides delegating to the typed implementations below.
            @Override
            public final u582u19a.u269 addRepeatedField_2(u56cu3b9.aux field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public final u197u29d build() {
                return build_2();
            }

            @Override
            public final u197u29d buildPartial() {
                return buildPartial_2();
            }

            @Override
            public final u197u29d.u131 clear_2() {
                return clear();
            }

            @Override
            public final u582u19a.u269 clear_3() {
                return clear();
            }

            @Override
            public final u582u19a.u269 clearField_2(u56cu3b9.aux field) {
                return clearField(field);
            }

            @Override
            public final u582u19a.u269 clearOneof_2(u56cu3b9.iF oneof) {
                return clearOneof(oneof);
            }

            @Override
            public final u192u408.if_ clone_3() {
                return clone();
            }

            @Override
            public final u197u29d.u131 clone_2() {
                return clone();
            }

            @Override
            public final u406u1b6.u1c3 clone_4() {
                return clone();
            }

            @Override
            public final u582u19a.u269 clone_5() {
                return clone();
            }

            @Override
            public final u197u29d getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public final u3ed.u131 mergeFrom_12(u197u29d other) {
                return mergeFrom(other);
            }

            @Override
            public final u3ed.u131 mergeFrom_13(u406u510 input, u57c extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public final u582u19a.u269 mergeUnknownFields_2(u280u4c0 unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public final u582u19a.u269 setField_2(u56cu3b9.aux field, Object value) {
                return setField(field, value);
            }

            @Override
            public final u582u19a.u269 setRepeatedField_2(u56cu3b9.aux field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public final u582u19a.u269 setUnknownFields_2(u280u4c0 unknownFields) {
                return setUnknownFields(unknownFields);
            }

            public static final u56cu3b9.If getDescriptor() {
                return LongLinkChatMessage.internal_static_livechat_LiveChatMessage_descriptor;
            }

            @Override
            public final u582u19a.u131 internalGetFieldAccessorTable() {
                return LongLinkChatMessage.internal_static_livechat_LiveChatMessage_fieldAccessorTable.ˏ(LiveChatMessage.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(u582u19a.if_ parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = LiveChatMessage.alwaysUseFieldBuilders;
            }

            @Override
            public final Builder clear() {
                // Superclass state is reset first. Then every field goes back to the value a new
                // builder starts with.
                super.clear_3();
                roomId_ = "";
                seq_ = 0L;
                type_ = 0;
                userId_ = "";
                username_ = "";
                value_ = "";
                action_ = 0;
                // Both branches null the value. The else branch also drops the nested builder, so
                // the next access starts from an empty one instead of reusing old nested state.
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
            public final u56cu3b9.If getDescriptorForType() {
                return LongLinkChatMessage.internal_static_livechat_LiveChatMessage_descriptor;
            }

            @Override
            public final LiveChatMessage getDefaultInstanceForType_2() {
                return LiveChatMessage.getDefaultInstance();
            }

            @Override
            public final LiveChatMessage build_2() {
                LiveChatMessage message = buildPartial_2();
                // This check is the only difference from buildPartial_2. A message that fails it
                // is thrown inside the exception instead of being returned.
                if (!message.isInitialized()) {
                    throw newUninitializedMessageException(message);
                }
                return message;
            }

            @Override
            public final LiveChatMessage buildPartial_2() {
                // Copies the current values without the isInitialized check. Where a nested field
                // builder exists, its result is used and the plain field is ignored.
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
                    message.gift_ = giftBuilder_.ˋ();
                }
                message.h5_ = h5_;
                if (templateBuilder_ == null) {
                    message.template_ = template_;
                } else {
                    message.template_ = templateBuilder_.ˋ();
                }
                message.liveId_ = liveId_;
                if (medalBuilder_ == null) {
                    message.medal_ = medal_;
                } else {
                    message.medal_ = medalBuilder_.ˋ();
                }
                message.createdTime_ = createdTime_;
                if (hierarchyBuilder_ == null) {
                    message.hierarchy_ = hierarchy_;
                } else {
                    message.hierarchy_ = hierarchyBuilder_.ˋ();
                }
                if (liveRevenueCampaignVipBuilder_ == null) {
                    message.liveRevenueCampaignVip_ = liveRevenueCampaignVip_;
                } else {
                    message.liveRevenueCampaignVip_ = liveRevenueCampaignVipBuilder_.ˋ();
                }
                // Called only after every field has been copied into the new message.
                onBuilt();
                return message;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone_5();
            }

            @Override
            public final Builder setField(u56cu3b9.aux field, Object value) {
                return (Builder) super.setField_2(field, value);
            }

            @Override
            public final Builder clearField(u56cu3b9.aux field) {
                return (Builder) super.clearField_2(field);
            }

            @Override
            public final Builder clearOneof(u56cu3b9.iF oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            @Override
            public final Builder setRepeatedField(u56cu3b9.aux field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            @Override
            public final Builder addRepeatedField(u56cu3b9.aux field, Object value) {
                return (Builder) super.addRepeatedField_2(field, value);
            }

            @Override
            public final Builder mergeFrom(u197u29d other) {
                // Input of the same type takes the typed merge below. Anything else goes through
                // the generic path in the superclass.
                if (other instanceof LiveChatMessage) {
                    return mergeFrom((LiveChatMessage) other);
                }
                super.mergeFrom_12(other);
                return this;
            }

            /**
             * Field-by-field merge: a scalar or string is copied only when the source holds a
             * non-default value, so merging can never reset a field to empty or zero.
             */
            public final Builder mergeFrom(LiveChatMessage message) {
                // Merging the shared default instance is a no-op, detected by identity, and does
                // not call onChanged.
                if (message == LiveChatMessage.getDefaultInstance()) {
                    return this;
                }
                if (!message.getRoomId().isEmpty()) {
                    // The raw field is copied, so whichever form it holds, String or u435u131,
                    // carries over without the UTF-8 check that setRoomIdBytes performs.
                    roomId_ = message.roomId_;
                    onChanged();
                }
                // For example, a builder with seq 5 merged with a message whose seq is 0 keeps 5;
                // a message with seq 7 sets it to 7.
                if (message.getSeq() != 0L) {
                    setSeq(message.getSeq());
                }
                // Compared on the raw number, so values with no LiveChatMessageType constant are
                // still carried over.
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
                // Nested messages are merged into what the builder already holds, not replaced.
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
                // Unknown fields from the source are added after the known ones. onChanged runs
                // here even if no field was copied.
                mergeUnknownFields(message.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeFrom(u406u510 input, u57c extensionRegistry) throws IOException {
                LiveChatMessage partialMessage = null;
                LiveChatMessage parsedMessage;
                // If parsing fails, whatever was read before the failure is still merged into this
                // builder before the exception propagates, so a caller that catches it holds a
                // partly filled builder.
                try {
                    try {
                        parsedMessage = (LiveChatMessage) LiveChatMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (u131u432 e) {
                        // Keep what was parsed before the failure so it is merged below.
                        partialMessage = (LiveChatMessage) e.ˊ;
                        // An I/O failure is rethrown as its own IOException rather than wrapped,
                        // so callers can tell read errors from malformed data.
                        throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
                    }
                } catch (Throwable e) {
                    // Runs for both kinds of rethrow. partialMessage stays null when the exception
                    // carried no partial result, and then the builder is left as it was.
                    if (partialMessage != null) {
                        mergeFrom(partialMessage);
                    }
                    throw e;
                }
                // Only reached when parsing succeeded. A null result merges nothing.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final String getRoomId() {
                // The field holds either a String or a u435u131. A converted String replaces the
                // stored value, so repeated calls convert only once.
                Object obj = this.roomId_;
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((u435u131) obj).ॱ();
                    this.roomId_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) obj;
            }

            @Override
            public final u435u131 getRoomIdBytes() {
                Object obj = this.roomId_;
                if (obj instanceof String) {
                    // The reverse conversion, also cached. The field ends up in whichever form was
                    // requested last.
                    u435u131 bytes = u435u131.ˏ((String) obj);
                    this.roomId_ = bytes;
                    return bytes;
                }
                return (u435u131) obj;
            }

            public final Builder setRoomId(String roomId) {
                // Null is rejected. Use clearRoomId to return to the default.
                if (roomId == null) {
                    throw new NullPointerException();
                }
                this.roomId_ = roomId;
                onChanged();
                return this;
            }

            public final Builder clearRoomId() {
                // Resets to the default instance's value rather than to a literal.
                roomId_ = LiveChatMessage.getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public final Builder setRoomIdBytes(u435u131 roomId) {
                if (roomId == null) {
                    throw new NullPointerException();
                }
                // Checked before storing, so input that is not valid UTF-8 throws and leaves the
                // field unchanged.
                LiveChatMessage.checkByteStringIsUtf8(roomId);
                this.roomId_ = roomId;
                onChanged();
                return this;
            }

            @Override
            public final long getSeq() {
                return seq_;
            }

            public final Builder setSeq(long seq) {
                this.seq_ = seq;
                onChanged();
                return this;
            }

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
             * Accepts any int, including numbers with no LiveChatMessageType constant. getType
             * then reports UNRECOGNIZED.
             */
            public final Builder setTypeValue(int type) {
                this.type_ = type;
                onChanged();
                return this;
            }

            @Override
            public final LiveChatMessageType getType() {
                // Unknown numbers map to UNRECOGNIZED instead of null. The raw number is still
                // available from getTypeValue.
                LiveChatMessageType type = LiveChatMessageType.valueOf(type_);
                return type == null ? LiveChatMessageType.UNRECOGNIZED : type;
            }

            public final Builder setType(LiveChatMessageType type) {
                if (type == null) {
                    throw new NullPointerException();
                }
                // Only the number is stored, the same representation setTypeValue writes.
                type_ = type.getNumber();
                onChanged();
                return this;
            }

            public final Builder clearType() {
                type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final String getUserId() {
                // Same String and u435u131 caching as getRoomId.
                Object obj = this.userId_;
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((u435u131) obj).ॱ();
                    this.userId_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) obj;
            }

            @Override
            public final u435u131 getUserIdBytes() {
                Object obj = this.userId_;
                if (obj instanceof String) {
                    u435u131 bytes = u435u131.ˏ((String) obj);
                    this.userId_ = bytes;
                    return bytes;
                }
                return (u435u131) obj;
            }

            public final Builder setUserId(String userId) {
                // Null is rejected. Use clearUserId to return to the default.
                if (userId == null) {
                    throw new NullPointerException();
                }
                this.userId_ = userId;
                onChanged();
                return this;
            }

            public final Builder clearUserId() {
                userId_ = LiveChatMessage.getDefaultInstance().getUserId();
                onChanged();
                return this;
            }

            public final Builder setUserIdBytes(u435u131 userId) {
                if (userId == null) {
                    throw new NullPointerException();
                }
                // Checked before storing, so invalid UTF-8 throws and leaves the field unchanged.
                LiveChatMessage.checkByteStringIsUtf8(userId);
                this.userId_ = userId;
                onChanged();
                return this;
            }

            @Override
            public final String getUsername() {
                // Same String and u435u131 caching as getRoomId.
                Object obj = this.username_;
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((u435u131) obj).ॱ();
                    this.username_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) obj;
            }

            @Override
            public final u435u131 getUsernameBytes() {
                Object obj = this.username_;
                if (obj instanceof String) {
                    u435u131 bytes = u435u131.ˏ((String) obj);
                    this.username_ = bytes;
                    return bytes;
                }
                return (u435u131) obj;
            }

            public final Builder setUsername(String username) {
                // Null is rejected. Use clearUsername to return to the default.
                if (username == null) {
                    throw new NullPointerException();
                }
                this.username_ = username;
                onChanged();
                return this;
            }

            public final Builder clearUsername() {
                username_ = LiveChatMessage.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }
        }
    }
}
