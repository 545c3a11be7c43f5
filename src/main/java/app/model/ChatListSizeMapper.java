package app.model;

import rx.functions.Func1;

final class ChatListSizeMapper implements Func1 {
    public static final ChatListSizeMapper INSTANCE = new ChatListSizeMapper();

    public ChatListSizeMapper() {
    }

    @Override public final Object call(Object list) {
        return MomentsBanner2.chatListSize((PagedList) list);
    }
}
