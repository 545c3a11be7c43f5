package com.p1.mobile.longlink.msg;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

/**
 * The live gift messages of the long link, read by protobuf-java through SchemaMessage. A received
 * gift's fields are numbered from 1 in the order GiftEvent reads them, then the sender, gift and
 * count that ReceivedGift reads; the leaderboard's callers only route it by class and read no
 * field, so none is declared.
 */
public final class LongLinkGiftMessage {

    private LongLinkGiftMessage() {
    }

    private static final Descriptors.FileDescriptor descriptor = SchemaMessage.build(Schema.file("longlink_gift_message.proto")
            .addMessageType(Schema.message("LiveGiftReceivedMsg", "avatar_url", 1, "string", "user_name", 2, "string", "client_tag", 3, "string", "gift_key", 4, "string", "combo_count", 5, "int32",
                    "user_id", 6, "string", "gift_id", 7, "string", "count", 8, "int32"))
            .addMessageType(Schema.message("LiveLeaderboardMessage")));

    public static final class LiveGiftReceivedMsg extends SchemaMessage {
        private static final LiveGiftReceivedMsg DEFAULT_INSTANCE = new LiveGiftReceivedMsg(SchemaMessage.empty(descriptor, "LiveGiftReceivedMsg"));

        private LiveGiftReceivedMsg(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveGiftReceivedMsg wrap(DynamicMessage data) {
            return new LiveGiftReceivedMsg(data);
        }

        public static LiveGiftReceivedMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT_INSTANCE);
        }

        public String getAvatarUrl() {
            return getString("avatar_url");
        }

        public String getUserName() {
            return getString("user_name");
        }

        public String getClientTag() {
            return getString("client_tag");
        }

        public String getGiftKey() {
            return getString("gift_key");
        }

        public int getComboCount() {
            return getInt("combo_count");
        }

        public String getUserId() {
            return getString("user_id");
        }

        public String getGiftId() {
            return getString("gift_id");
        }

        public int getCount() {
            return getInt("count");
        }

        public static final class Builder extends SchemaMessage.Builder<LiveGiftReceivedMsg> {
            private Builder(LiveGiftReceivedMsg prototype) {
                super(prototype);
            }

            public Builder setAvatarUrl(String value) {
                set("avatar_url", value);
                return this;
            }

            public Builder setUserName(String value) {
                set("user_name", value);
                return this;
            }

            public Builder setClientTag(String value) {
                set("client_tag", value);
                return this;
            }

            public Builder setGiftKey(String value) {
                set("gift_key", value);
                return this;
            }

            public Builder setComboCount(int value) {
                set("combo_count", value);
                return this;
            }
        }
    }

    public static final class LiveLeaderboardMessage extends SchemaMessage {
        private static final LiveLeaderboardMessage DEFAULT_INSTANCE = new LiveLeaderboardMessage(SchemaMessage.empty(descriptor, "LiveLeaderboardMessage"));

        private LiveLeaderboardMessage(DynamicMessage data) {
            super(data);
        }

        @Override
        LiveLeaderboardMessage wrap(DynamicMessage data) {
            return new LiveLeaderboardMessage(data);
        }

        public static LiveLeaderboardMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
