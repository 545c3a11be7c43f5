package com.p1.mobile.longlink.msg;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.StringValue;

/**
 * The long link's frame (Msg) and the messages it carries, read and written by protobuf-java
 * through SchemaMessage. Nothing in the tree gives their field or enum numbers: fields are numbered
 * from 1 in the order the callers' accessors list them; enum values from 0 in the order the tree
 * names them, MsgTypeEnum led by MSG_TYPE_COMMON (the router's type) and the others by a zero
 * placeholder, so that an unset code reads as no success.
 */
public final class LongLinkMessage {

    private LongLinkMessage() {
    }

    private static final Descriptors.FileDescriptor descriptor = SchemaMessage.build(Schema.file("longlink_message.proto", "google/protobuf/any.proto", "google/protobuf/wrappers.proto")
            .addMessageType(Schema.message("Msg", "msg_id", 1, "string", "type", 2, "int32", "data", 3, ".google.protobuf.Any", "msg_type_name", 4, "string", "push", 5, ".livechat.PushContent"))
            .addMessageType(Schema.message("PushContent", "title", 1, ".google.protobuf.StringValue", "value", 2, ".google.protobuf.StringValue", "ticker", 3, ".google.protobuf.StringValue", "silent", 4, "bool", "silent_aggregation", 5, "bool", "stack_id", 6, "int32", "content", 7, ".livechat.Content", "intent", 8, "string", "create_time", 9, "int64", "priority", 10, "int32", "primary_picture", 11, "string"))
            .addMessageType(Schema.message("Content", "id", 1, "string", "type", 2, "string", "parent", 3, ".livechat.Identity"))
            .addMessageType(Schema.message("Identity", "id", 1, "string", "type", 2, "string"))
            .addMessageType(Schema.message("UserAgent", "source", 1, "int32", "app_version", 2, "string", "source_version", 3, "string", "brand", 4, "string", "model", 5, "string"))
            .addMessageType(Schema.message("Location", "latitude", 1, "double", "longitude", 2, "double"))
            .addMessageType(Schema.message("Auth", "access_token", 1, "string", "stay_side", 2, "bool", "locale", 3, "string", "ua", 4, ".livechat.UserAgent", "loc", 5, ".livechat.Location"))
            .addMessageType(Schema.message("AuthAck", "code", 1, "int32"))
            .addMessageType(Schema.message("Ack", "code", 1, "int32"))
            .addMessageType(Schema.message("BlockConversation", "other_user_id", 1, "string"))
            .addMessageType(Schema.message("ChatMsg", "title", 1, "string", "ticker", 2, "string", "ts", 3, "int64"))
            .addMessageType(Schema.message("ChatTyping", "user_id", 1, "string"))
            .addMessageType(Schema.message("CreateConversation", "other_user_id", 1, "string"))
            .addMessageType(Schema.message("DeleteConversation", "other_user_id", 1, "string", "action", 2, "string"))
            .addMessageType(Schema.message("LiveChatPopup", "other_user_id", 1, "string"))
            .addMessageType(Schema.message("LiveChatRecall", "other_user_id", 1, "string", "auth", 2, "string", "url", 3, "string", "gender", 4, "string", "age", 5, "string", "name", 6, "string", "tag1", 7, "string", "tag2", 8, "string", "tag3", 9, "string"))
            .addMessageType(Schema.message("MomentComment", "other_user_id", 1, "string"))
            .addMessageType(Schema.message("MomentLike", "other_user_id", 1, "string"))
            .addMessageType(Schema.message("MomentCancelLike", "mid", 1, "string"))
            .addMessageType(Schema.message("UserProfile", "name", 1, "string", "id", 2, "string", "url", 3, "string"))
            .addMessageType(Schema.message("RedPacketsBroadcast", "other_user_profile", 1, ".livechat.UserProfile", "message", 2, "string", "red_packet_token", 3, "string", "red_packet_i_d", 4, "string"))
            .addMessageType(Schema.message("RevokeChatMsg", "msg_id", 1, "string", "other_user_id", 2, "string"))
            .addMessageType(Schema.message("MultiDevice", "msg", 1, "bytes")), com.google.protobuf.AnyProto.getDescriptor(), com.google.protobuf.WrappersProto.getDescriptor());

    public enum MsgTypeEnum implements Internal.EnumLite {
        MSG_TYPE_COMMON(0), MSG_TYPE_AUTH(1), MSG_TYPE_AUTH_ACK(2), MSG_TYPE_CHAT_BLOCK(3), MSG_TYPE_CHAT_MSG(4), MSG_TYPE_CHAT_TYPING(5), MSG_TYPE_NEW_CONVERSATION(6), MSG_TYPE_DELETE_CONVERSATION(7), MSG_TYPE_LIVE_GIFT_LEADERBOARD(8), MSG_TYPE_LIVE_ENTER_ROOM(9), MSG_TYPE_LIVE_LEAVE_ROOM(10), MSG_TYPE_LIVE_JAIL(11), MSG_TYPE_LIVE_BOOT(12), MSG_TYPE_LIVE_BLOCK_MSG(13), MSG_TYPE_LIVE_LIVEINFO(14), MSG_TYPE_LIVE_START(15), MSG_TYPE_LIVE_PAUSE(16), MSG_TYPE_LIVE_STOP(17), MSG_TYPE_LIVE_FORCE_STOP(18), MSG_TYPE_LIVE_RECOVER(19), MSG_TYPE_LIVE_SYSTEM_MSG(20), MSG_TYPE_LIVE_FORBIDDEN_MULTIDEVICE(21), MSG_TYPE_LIVE_FOLLOW(22), MSG_TYPE_LIVE_CHAT_GIFT_MSG(23), MSG_TYPE_LIVE_CHAT_MSG(24), MSG_TYPE_LIVECHAT_POPUP(25), MSG_TYPE_LIVE_CHAT_RECALL(26), MSG_TYPE_LIVE_GIFT_RECEIVED(27), MSG_TYPE_MOMENT_COMMENT(28), MSG_TYPE_MOMENT_LIKE(29), MSG_TYPE_MOMENT_CANCEL_LIKE(30), MSG_TYPE_LIVE_CLIENT_CHATACK(31), MSG_TYPE_RED_PACKETS_BROADCAST(32), MSG_TYPE_CANCEL_MSG(33), MSG_TYPE_LIVE_SERVER_ACK(34), UNRECOGNIZED(-1);

        private final int value;

        MsgTypeEnum(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static MsgTypeEnum forNumber(int value) {
            for (MsgTypeEnum v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return UNRECOGNIZED;
        }
    }

    public enum ClientSourceEnum implements Internal.EnumLite {
        CLIENT_SOURCE_PLACEHOLDER(0), CLIENT_SOURCE_ANDROID(1), UNRECOGNIZED(-1);

        private final int value;

        ClientSourceEnum(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static ClientSourceEnum forNumber(int value) {
            for (ClientSourceEnum v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return UNRECOGNIZED;
        }
    }

    public enum AuthResCode implements Internal.EnumLite {
        AUTH_RES_CODE_PLACEHOLDER(0), AUTH_SUCC(1), UNRECOGNIZED(-1);

        private final int value;

        AuthResCode(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static AuthResCode forNumber(int value) {
            for (AuthResCode v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return UNRECOGNIZED;
        }
    }

    public enum AckCode implements Internal.EnumLite {
        ACK_CODE_PLACEHOLDER(0), LIVE_ROOM_MSG_FAIL(1), LIVE_ROOM_NOT_EXIST(2), UNRECOGNIZED(-1);

        private final int value;

        AckCode(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static AckCode forNumber(int value) {
            for (AckCode v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return UNRECOGNIZED;
        }
    }

    public static final class Msg extends SchemaMessage {
        private static final Msg DEFAULT_INSTANCE = new Msg(SchemaMessage.empty(descriptor, "Msg"));

        private Msg(DynamicMessage data) {
            super(data);
        }

        @Override
        Msg wrap(DynamicMessage data) {
            return new Msg(data);
        }

        public static Msg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT_INSTANCE);
        }

        public String getMsgId() {
            return getString("msg_id");
        }

        public MsgTypeEnum getType() {
            return MsgTypeEnum.forNumber(getInt("type"));
        }

        public Any getData() {
            return getMessage("data", Any.getDefaultInstance());
        }

        public String getMsgTypeName() {
            return getString("msg_type_name");
        }

        public boolean hasPush() {
            return has("push");
        }

        public PushContent getPush() {
            return getMessage("push", PushContent.getDefaultInstance());
        }

        public static final class Builder extends SchemaMessage.Builder<Msg> {
            private Builder(Msg prototype) {
                super(prototype);
            }

            public Builder setMsgId(String value) {
                set("msg_id", value);
                return this;
            }

            public Builder setType(MsgTypeEnum value) {
                set("type", value.getNumber());
                return this;
            }

            public Builder setData(Any value) {
                set("data", value);
                return this;
            }
        }
    }

    public static final class PushContent extends SchemaMessage {
        private static final PushContent DEFAULT_INSTANCE = new PushContent(SchemaMessage.empty(descriptor, "PushContent"));

        private PushContent(DynamicMessage data) {
            super(data);
        }

        @Override
        PushContent wrap(DynamicMessage data) {
            return new PushContent(data);
        }

        public static PushContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public StringValue getTitle() {
            return getMessage("title", StringValue.getDefaultInstance());
        }

        public StringValue getValue() {
            return getMessage("value", StringValue.getDefaultInstance());
        }

        public StringValue getTicker() {
            return getMessage("ticker", StringValue.getDefaultInstance());
        }

        public boolean getSilent() {
            return getBool("silent");
        }

        public boolean getSilentAggregation() {
            return getBool("silent_aggregation");
        }

        public int getStackId() {
            return getInt("stack_id");
        }

        public Content getContent() {
            return getMessage("content", Content.getDefaultInstance());
        }

        public String getIntent() {
            return getString("intent");
        }

        public long getCreateTime() {
            return getLong("create_time");
        }

        public int getPriority() {
            return getInt("priority");
        }

        public String getPrimaryPicture() {
            return getString("primary_picture");
        }
    }

    public static final class Content extends SchemaMessage {
        private static final Content DEFAULT_INSTANCE = new Content(SchemaMessage.empty(descriptor, "Content"));

        private Content(DynamicMessage data) {
            super(data);
        }

        @Override
        Content wrap(DynamicMessage data) {
            return new Content(data);
        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getId() {
            return getString("id");
        }

        public String getType() {
            return getString("type");
        }

        public Identity getParent() {
            return getMessage("parent", Identity.getDefaultInstance());
        }
    }

    public static final class Identity extends SchemaMessage {
        private static final Identity DEFAULT_INSTANCE = new Identity(SchemaMessage.empty(descriptor, "Identity"));

        private Identity(DynamicMessage data) {
            super(data);
        }

        @Override
        Identity wrap(DynamicMessage data) {
            return new Identity(data);
        }

        public static Identity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getId() {
            return getString("id");
        }

        public String getType() {
            return getString("type");
        }
    }

    public static final class UserAgent extends SchemaMessage {
        private static final UserAgent DEFAULT_INSTANCE = new UserAgent(SchemaMessage.empty(descriptor, "UserAgent"));

        private UserAgent(DynamicMessage data) {
            super(data);
        }

        @Override
        UserAgent wrap(DynamicMessage data) {
            return new UserAgent(data);
        }

        public static UserAgent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT_INSTANCE);
        }

        public ClientSourceEnum getSource() {
            return ClientSourceEnum.forNumber(getInt("source"));
        }

        public String getAppVersion() {
            return getString("app_version");
        }

        public String getSourceVersion() {
            return getString("source_version");
        }

        public String getBrand() {
            return getString("brand");
        }

        public String getModel() {
            return getString("model");
        }

        public static final class Builder extends SchemaMessage.Builder<UserAgent> {
            private Builder(UserAgent prototype) {
                super(prototype);
            }

            public Builder setSource(ClientSourceEnum value) {
                set("source", value.getNumber());
                return this;
            }

            public Builder setAppVersion(String value) {
                set("app_version", value);
                return this;
            }

            public Builder setSourceVersion(String value) {
                set("source_version", value);
                return this;
            }

            public Builder setBrand(String value) {
                set("brand", value);
                return this;
            }

            public Builder setModel(String value) {
                set("model", value);
                return this;
            }
        }
    }

    public static final class Location extends SchemaMessage {
        private static final Location DEFAULT_INSTANCE = new Location(SchemaMessage.empty(descriptor, "Location"));

        private Location(DynamicMessage data) {
            super(data);
        }

        @Override
        Location wrap(DynamicMessage data) {
            return new Location(data);
        }

        public static Location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT_INSTANCE);
        }

        public double getLatitude() {
            return getDouble("latitude");
        }

        public double getLongitude() {
            return getDouble("longitude");
        }

        public static final class Builder extends SchemaMessage.Builder<Location> {
            private Builder(Location prototype) {
                super(prototype);
            }

            public Builder setLatitude(double value) {
                set("latitude", value);
                return this;
            }

            public Builder setLongitude(double value) {
                set("longitude", value);
                return this;
            }
        }
    }

    public static final class Auth extends SchemaMessage {
        private static final Auth DEFAULT_INSTANCE = new Auth(SchemaMessage.empty(descriptor, "Auth"));

        private Auth(DynamicMessage data) {
            super(data);
        }

        @Override
        Auth wrap(DynamicMessage data) {
            return new Auth(data);
        }

        public static Auth getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT_INSTANCE);
        }

        public String getAccessToken() {
            return getString("access_token");
        }

        public boolean getStaySide() {
            return getBool("stay_side");
        }

        public String getLocale() {
            return getString("locale");
        }

        public UserAgent getUa() {
            return getMessage("ua", UserAgent.getDefaultInstance());
        }

        public Location getLoc() {
            return getMessage("loc", Location.getDefaultInstance());
        }

        public static final class Builder extends SchemaMessage.Builder<Auth> {
            private Builder(Auth prototype) {
                super(prototype);
            }

            public Builder setAccessToken(String value) {
                set("access_token", value);
                return this;
            }

            public Builder setStaySide(boolean value) {
                set("stay_side", value);
                return this;
            }

            public Builder setLocale(String value) {
                set("locale", value);
                return this;
            }

            public Builder setUa(UserAgent value) {
                set("ua", value);
                return this;
            }

            public Builder setLoc(Location value) {
                set("loc", value);
                return this;
            }
        }
    }

    public static final class AuthAck extends SchemaMessage {
        private static final AuthAck DEFAULT_INSTANCE = new AuthAck(SchemaMessage.empty(descriptor, "AuthAck"));

        private AuthAck(DynamicMessage data) {
            super(data);
        }

        @Override
        AuthAck wrap(DynamicMessage data) {
            return new AuthAck(data);
        }

        public static AuthAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public AuthResCode getCode() {
            return AuthResCode.forNumber(getInt("code"));
        }
    }

    public static final class Ack extends SchemaMessage {
        private static final Ack DEFAULT_INSTANCE = new Ack(SchemaMessage.empty(descriptor, "Ack"));

        private Ack(DynamicMessage data) {
            super(data);
        }

        @Override
        Ack wrap(DynamicMessage data) {
            return new Ack(data);
        }

        public static Ack getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public AckCode getCode() {
            return AckCode.forNumber(getInt("code"));
        }
    }

    public static final class BlockConversation extends SchemaMessage {
        private static final BlockConversation DEFAULT_INSTANCE = new BlockConversation(SchemaMessage.empty(descriptor, "BlockConversation"));

        private BlockConversation(DynamicMessage data) {
            super(data);
        }

        @Override
        BlockConversation wrap(DynamicMessage data) {
            return new BlockConversation(data);
        }

        public static BlockConversation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getOtherUserId() {
            return getString("other_user_id");
        }
    }

    public static final class ChatMsg extends SchemaMessage {
        private static final ChatMsg DEFAULT_INSTANCE = new ChatMsg(SchemaMessage.empty(descriptor, "ChatMsg"));

        private ChatMsg(DynamicMessage data) {
            super(data);
        }

        @Override
        ChatMsg wrap(DynamicMessage data) {
            return new ChatMsg(data);
        }

        public static ChatMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getTitle() {
            return getString("title");
        }

        public String getTicker() {
            return getString("ticker");
        }

        public long getTs() {
            return getLong("ts");
        }
    }

    public static final class ChatTyping extends SchemaMessage {
        private static final ChatTyping DEFAULT_INSTANCE = new ChatTyping(SchemaMessage.empty(descriptor, "ChatTyping"));

        private ChatTyping(DynamicMessage data) {
            super(data);
        }

        @Override
        ChatTyping wrap(DynamicMessage data) {
            return new ChatTyping(data);
        }

        public static ChatTyping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getUserId() {
            return getString("user_id");
        }
    }

    public static final class CreateConversation extends SchemaMessage {
        private static final CreateConversation DEFAULT_INSTANCE = new CreateConversation(SchemaMessage.empty(descriptor, "CreateConversation"));

        private CreateConversation(DynamicMessage data) {
            super(data);
        }

        @Override
        CreateConversation wrap(DynamicMessage data) {
            return new CreateConversation(data);
        }

        public static CreateConversation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getOtherUserId() {
            return getString("other_user_id");
        }
    }

    public static final class DeleteConversation extends SchemaMessage {
        private static final DeleteConversation DEFAULT_INSTANCE = new DeleteConversation(SchemaMessage.empty(descriptor, "DeleteConversation"));

        private DeleteConversation(DynamicMessage data) {
            super(data);
        }

        @Override
        DeleteConversation wrap(DynamicMessage data) {
            return new DeleteConversation(data);
        }

        public static DeleteConversation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getOtherUserId() {
            return getString("other_user_id");
        }

        public String getAction() {
            return getString("action");
        }
    }

    public static final class LiveChatPopup extends SchemaMessage {
        private static final LiveChatPopup DEFAULT_INSTANCE = new LiveChatPopup(SchemaMessage.empty(descriptor, "LiveChatPopup"));

        private LiveChatPopup(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveChatPopup wrap(DynamicMessage data) {
            return new LiveChatPopup(data);
        }

        public static LiveChatPopup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getOtherUserId() {
            return getString("other_user_id");
        }
    }

    public static final class LiveChatRecall extends SchemaMessage {
        private static final LiveChatRecall DEFAULT_INSTANCE = new LiveChatRecall(SchemaMessage.empty(descriptor, "LiveChatRecall"));

        private LiveChatRecall(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveChatRecall wrap(DynamicMessage data) {
            return new LiveChatRecall(data);
        }

        public static LiveChatRecall getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getOtherUserId() {
            return getString("other_user_id");
        }

        public String getAuth() {
            return getString("auth");
        }

        public String getUrl() {
            return getString("url");
        }

        public String getGender() {
            return getString("gender");
        }

        public String getAge() {
            return getString("age");
        }

        public String getName() {
            return getString("name");
        }

        public String getTag1() {
            return getString("tag1");
        }

        public String getTag2() {
            return getString("tag2");
        }

        public String getTag3() {
            return getString("tag3");
        }
    }

    public static final class MomentComment extends SchemaMessage {
        private static final MomentComment DEFAULT_INSTANCE = new MomentComment(SchemaMessage.empty(descriptor, "MomentComment"));

        private MomentComment(DynamicMessage data) {
            super(data);
        }

        @Override
        MomentComment wrap(DynamicMessage data) {
            return new MomentComment(data);
        }

        public static MomentComment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getOtherUserId() {
            return getString("other_user_id");
        }
    }

    public static final class MomentLike extends SchemaMessage {
        private static final MomentLike DEFAULT_INSTANCE = new MomentLike(SchemaMessage.empty(descriptor, "MomentLike"));

        private MomentLike(DynamicMessage data) {
            super(data);
        }

        @Override
        MomentLike wrap(DynamicMessage data) {
            return new MomentLike(data);
        }

        public static MomentLike getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getOtherUserId() {
            return getString("other_user_id");
        }
    }

    public static final class MomentCancelLike extends SchemaMessage {
        private static final MomentCancelLike DEFAULT_INSTANCE = new MomentCancelLike(SchemaMessage.empty(descriptor, "MomentCancelLike"));

        private MomentCancelLike(DynamicMessage data) {
            super(data);
        }

        @Override
        MomentCancelLike wrap(DynamicMessage data) {
            return new MomentCancelLike(data);
        }

        public static MomentCancelLike getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getMid() {
            return getString("mid");
        }
    }

    public static final class UserProfile extends SchemaMessage {
        private static final UserProfile DEFAULT_INSTANCE = new UserProfile(SchemaMessage.empty(descriptor, "UserProfile"));

        private UserProfile(DynamicMessage data) {
            super(data);
        }

        @Override
        UserProfile wrap(DynamicMessage data) {
            return new UserProfile(data);
        }

        public static UserProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getName() {
            return getString("name");
        }

        public String getId() {
            return getString("id");
        }

        public String getUrl() {
            return getString("url");
        }
    }

    public static final class RedPacketsBroadcast extends SchemaMessage {
        private static final RedPacketsBroadcast DEFAULT_INSTANCE = new RedPacketsBroadcast(SchemaMessage.empty(descriptor, "RedPacketsBroadcast"));

        private RedPacketsBroadcast(DynamicMessage data) {
            super(data);
        }

        @Override
        RedPacketsBroadcast wrap(DynamicMessage data) {
            return new RedPacketsBroadcast(data);
        }

        public static RedPacketsBroadcast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public UserProfile getOtherUserProfile() {
            return getMessage("other_user_profile", UserProfile.getDefaultInstance());
        }

        public String getMessage() {
            return getString("message");
        }

        public String getRedPacketToken() {
            return getString("red_packet_token");
        }

        public String getRedPacketID() {
            return getString("red_packet_i_d");
        }
    }

    public static final class RevokeChatMsg extends SchemaMessage {
        private static final RevokeChatMsg DEFAULT_INSTANCE = new RevokeChatMsg(SchemaMessage.empty(descriptor, "RevokeChatMsg"));

        private RevokeChatMsg(DynamicMessage data) {
            super(data);
        }

        @Override
        RevokeChatMsg wrap(DynamicMessage data) {
            return new RevokeChatMsg(data);
        }

        public static RevokeChatMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getMsgId() {
            return getString("msg_id");
        }

        public String getOtherUserId() {
            return getString("other_user_id");
        }
    }

    public static final class MultiDevice extends SchemaMessage {
        private static final MultiDevice DEFAULT_INSTANCE = new MultiDevice(SchemaMessage.empty(descriptor, "MultiDevice"));

        private MultiDevice(DynamicMessage data) {
            super(data);
        }

        @Override
        MultiDevice wrap(DynamicMessage data) {
            return new MultiDevice(data);
        }

        public static MultiDevice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ByteString getMsg() {
            return getBytes("msg");
        }
    }
}
