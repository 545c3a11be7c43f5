package app.model;

/**
 * A room a live screen shows, with the services the room's views reach through provider.
 */
public final class LiveRoomSlot {

    public final Provider provider;

    public LiveRoomSlot(LiveChatInputBar inputBar) {
        this.provider = new Provider(new LiveNoticeQueue(inputBar));
    }

    public static final class Provider {

        private final LiveNoticeQueue notices;

        Provider(LiveNoticeQueue notices) {
            this.notices = notices;
        }

        public final LiveNoticeQueue noticeController() {
            return notices;
        }

        /** The live room's name for the same queue. */
        public final LiveNoticeQueue liveNoticeController() {
            return notices;
        }
    }
}
