package com.p1.mobile.longlink.msg;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

/**
 * The live gift messages of the long link, read by protobuf-java through SchemaMessage. Their
 * callers only route them by class and read no field, so none is declared.
 */
public final class LongLinkGiftMessage {

    private LongLinkGiftMessage() {
    }

    private static final Descriptors.FileDescriptor descriptor = SchemaMessage.build(Schema.file("longlink_gift_message.proto")
            .addMessageType(Schema.message("LiveGiftReceivedMsg"))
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
