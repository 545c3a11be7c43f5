package com.p1.mobile.longlink.msg;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

/**
 * The live room's long-link messages, read by protobuf-java through SchemaMessage. Nothing in the
 * tree gives their field numbers: they are numbered from 1 in the order LiveRoomHandler's accessors
 * list them.
 */
public final class LongLinkLiveMessage {

    private LongLinkLiveMessage() {
    }

    private static final Descriptors.FileDescriptor descriptor = SchemaMessage.build(Schema.file("longlink_live_message.proto", "template.proto")
            .addMessageType(Schema.message("UserInfo", "id", 1, "string", "name", 2, "string"))
            .addMessageType(Schema.message("EnterRoom", "room_id", 1, "string", "user", 2, ".livechat.UserInfo", "tempdata", 3, ".livechat.TemplateData"))
            .addMessageType(Schema.message("LeaveRoom", "room_id", 1, "string", "user", 2, ".livechat.UserInfo"))
            .addMessageType(Schema.message("JailInRoom", "room_id", 1, "string", "user", 2, ".livechat.UserInfo", "tempdata", 3, ".livechat.TemplateData"))
            .addMessageType(Schema.message("BootOutRoom", "room_id", 1, "string", "user", 2, ".livechat.UserInfo", "tempdata", 3, ".livechat.TemplateData"))
            .addMessageType(Schema.message("Block", "room_id", 1, "string", "user", 2, ".livechat.UserInfo", "tempdata", 3, ".livechat.TemplateData"))
            .addMessageType(Schema.message("LiveInfo", "room_id", 1, "string", "live_id", 2, "string", "member_count", 3, "int64", "reward_point", 4, "int64"))
            .addMessageType(Schema.message("LiveStart", "room_id", 1, "string", "user_id", 2, "string", "live_id", 3, "string"))
            .addMessageType(Schema.message("LivePause", "room_id", 1, "string", "user_id", 2, "string", "live_id", 3, "string"))
            .addMessageType(Schema.message("LiveStop", "room_id", 1, "string", "user_id", 2, "string", "live_id", 3, "string"))
            .addMessageType(Schema.message("LiveForceStop", "room_id", 1, "string", "user_id", 2, "string", "live_id", 3, "string", "reason", 4, "string"))
            .addMessageType(Schema.message("LiveRecover", "room_id", 1, "string", "user_id", 2, "string", "stream_identifier", 3, "string", "live_id", 4, "string"))
            .addMessageType(Schema.message("LiveSystemMessage", "content", 1, "string", "tempdata", 2, ".livechat.TemplateData"))
            .addMessageType(Schema.message("Follow", "room_id", 1, "string", "follower", 2, ".livechat.UserInfo", "anchor", 3, ".livechat.UserInfo", "tempdata", 4, ".livechat.TemplateData")), Template.getDescriptor());

    public static final class UserInfo extends SchemaMessage {
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo(SchemaMessage.empty(descriptor, "UserInfo"));

        private UserInfo(DynamicMessage data) {
            super(data);
        }

        @Override
        UserInfo wrap(DynamicMessage data) {
            return new UserInfo(data);
        }

        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getId() {
            return getString("id");
        }

        public String getName() {
            return getString("name");
        }
    }

    public static final class EnterRoom extends SchemaMessage {
        private static final EnterRoom DEFAULT_INSTANCE = new EnterRoom(SchemaMessage.empty(descriptor, "EnterRoom"));

        private EnterRoom(DynamicMessage data) {
            super(data);
        }

        @Override
        EnterRoom wrap(DynamicMessage data) {
            return new EnterRoom(data);
        }

        public static EnterRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public UserInfo getUser() {
            return getMessage("user", UserInfo.getDefaultInstance());
        }

        public Template.TemplateData getTempdata() {
            return getMessage("tempdata", Template.TemplateData.getDefaultInstance());
        }
    }

    public static final class LeaveRoom extends SchemaMessage {
        private static final LeaveRoom DEFAULT_INSTANCE = new LeaveRoom(SchemaMessage.empty(descriptor, "LeaveRoom"));

        private LeaveRoom(DynamicMessage data) {
            super(data);
        }

        @Override
        LeaveRoom wrap(DynamicMessage data) {
            return new LeaveRoom(data);
        }

        public static LeaveRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public UserInfo getUser() {
            return getMessage("user", UserInfo.getDefaultInstance());
        }
    }

    public static final class JailInRoom extends SchemaMessage {
        private static final JailInRoom DEFAULT_INSTANCE = new JailInRoom(SchemaMessage.empty(descriptor, "JailInRoom"));

        private JailInRoom(DynamicMessage data) {
            super(data);
        }

        @Override
        JailInRoom wrap(DynamicMessage data) {
            return new JailInRoom(data);
        }

        public static JailInRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public UserInfo getUser() {
            return getMessage("user", UserInfo.getDefaultInstance());
        }

        public Template.TemplateData getTempdata() {
            return getMessage("tempdata", Template.TemplateData.getDefaultInstance());
        }
    }

    public static final class BootOutRoom extends SchemaMessage {
        private static final BootOutRoom DEFAULT_INSTANCE = new BootOutRoom(SchemaMessage.empty(descriptor, "BootOutRoom"));

        private BootOutRoom(DynamicMessage data) {
            super(data);
        }

        @Override
        BootOutRoom wrap(DynamicMessage data) {
            return new BootOutRoom(data);
        }

        public static BootOutRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public UserInfo getUser() {
            return getMessage("user", UserInfo.getDefaultInstance());
        }

        public Template.TemplateData getTempdata() {
            return getMessage("tempdata", Template.TemplateData.getDefaultInstance());
        }
    }

    public static final class Block extends SchemaMessage {
        private static final Block DEFAULT_INSTANCE = new Block(SchemaMessage.empty(descriptor, "Block"));

        private Block(DynamicMessage data) {
            super(data);
        }

        @Override
        Block wrap(DynamicMessage data) {
            return new Block(data);
        }

        public static Block getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public UserInfo getUser() {
            return getMessage("user", UserInfo.getDefaultInstance());
        }

        public Template.TemplateData getTempdata() {
            return getMessage("tempdata", Template.TemplateData.getDefaultInstance());
        }
    }

    public static final class LiveInfo extends SchemaMessage {
        private static final LiveInfo DEFAULT_INSTANCE = new LiveInfo(SchemaMessage.empty(descriptor, "LiveInfo"));

        private LiveInfo(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveInfo wrap(DynamicMessage data) {
            return new LiveInfo(data);
        }

        public static LiveInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public String getLiveId() {
            return getString("live_id");
        }

        public long getMemberCount() {
            return getLong("member_count");
        }

        public long getRewardPoint() {
            return getLong("reward_point");
        }
    }

    public static final class LiveStart extends SchemaMessage {
        private static final LiveStart DEFAULT_INSTANCE = new LiveStart(SchemaMessage.empty(descriptor, "LiveStart"));

        private LiveStart(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveStart wrap(DynamicMessage data) {
            return new LiveStart(data);
        }

        public static LiveStart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public String getUserId() {
            return getString("user_id");
        }

        public String getLiveId() {
            return getString("live_id");
        }
    }

    public static final class LivePause extends SchemaMessage {
        private static final LivePause DEFAULT_INSTANCE = new LivePause(SchemaMessage.empty(descriptor, "LivePause"));

        private LivePause(DynamicMessage data) {
            super(data);
        }

        @Override
        LivePause wrap(DynamicMessage data) {
            return new LivePause(data);
        }

        public static LivePause getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public String getUserId() {
            return getString("user_id");
        }

        public String getLiveId() {
            return getString("live_id");
        }
    }

    public static final class LiveStop extends SchemaMessage {
        private static final LiveStop DEFAULT_INSTANCE = new LiveStop(SchemaMessage.empty(descriptor, "LiveStop"));

        private LiveStop(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveStop wrap(DynamicMessage data) {
            return new LiveStop(data);
        }

        public static LiveStop getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public String getUserId() {
            return getString("user_id");
        }

        public String getLiveId() {
            return getString("live_id");
        }
    }

    public static final class LiveForceStop extends SchemaMessage {
        private static final LiveForceStop DEFAULT_INSTANCE = new LiveForceStop(SchemaMessage.empty(descriptor, "LiveForceStop"));

        private LiveForceStop(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveForceStop wrap(DynamicMessage data) {
            return new LiveForceStop(data);
        }

        public static LiveForceStop getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public String getUserId() {
            return getString("user_id");
        }

        public String getLiveId() {
            return getString("live_id");
        }

        public String getReason() {
            return getString("reason");
        }
    }

    public static final class LiveRecover extends SchemaMessage {
        private static final LiveRecover DEFAULT_INSTANCE = new LiveRecover(SchemaMessage.empty(descriptor, "LiveRecover"));

        private LiveRecover(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveRecover wrap(DynamicMessage data) {
            return new LiveRecover(data);
        }

        public static LiveRecover getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public String getUserId() {
            return getString("user_id");
        }

        public String getStreamIdentifier() {
            return getString("stream_identifier");
        }

        public String getLiveId() {
            return getString("live_id");
        }
    }

    public static final class LiveSystemMessage extends SchemaMessage {
        private static final LiveSystemMessage DEFAULT_INSTANCE = new LiveSystemMessage(SchemaMessage.empty(descriptor, "LiveSystemMessage"));

        private LiveSystemMessage(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveSystemMessage wrap(DynamicMessage data) {
            return new LiveSystemMessage(data);
        }

        public static LiveSystemMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getContent() {
            return getString("content");
        }

        public Template.TemplateData getTempdata() {
            return getMessage("tempdata", Template.TemplateData.getDefaultInstance());
        }
    }

    public static final class Follow extends SchemaMessage {
        private static final Follow DEFAULT_INSTANCE = new Follow(SchemaMessage.empty(descriptor, "Follow"));

        private Follow(DynamicMessage data) {
            super(data);
        }

        @Override
        Follow wrap(DynamicMessage data) {
            return new Follow(data);
        }

        public static Follow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getRoomId() {
            return getString("room_id");
        }

        public UserInfo getFollower() {
            return getMessage("follower", UserInfo.getDefaultInstance());
        }

        public UserInfo getAnchor() {
            return getMessage("anchor", UserInfo.getDefaultInstance());
        }

        public Template.TemplateData getTempdata() {
            return getMessage("tempdata", Template.TemplateData.getDefaultInstance());
        }
    }
}
