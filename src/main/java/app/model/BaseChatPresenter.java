package app.model;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;

import java.util.ArrayList;

import rx.Observable;

/**
 * A live room's chat as its input bar shows it: the room's chat items go into the bar's list, the
 * server's answer to each sent message goes to the bar, and what the user types is sent to the
 * room. The subclass binds the streams to its screen's lifecycle.
 */
public abstract class BaseChatPresenter {
    /** The most items the list keeps; older ones drop off the top. */
    static final int MAX_ITEMS = 200;
    protected final LiveMessageController room;
    protected final LiveChatInputBar bar;
    final ArrayList<MessageItem> items = new ArrayList<>();

    protected BaseChatPresenter(LiveMessageController room, LiveChatInputBar bar) {
        this.room = room;
        this.bar = bar;
    }

    /** The source the profile screen is opened with from a name in the chat. */
    protected abstract int getSourceType();

    protected abstract <V> Observable<V> bindLifecycle(Observable<V> observable);

    /** Feeds the bar with the room's chat items and with the answers to the sent messages. */
    public void start() {
        bindLifecycle(room.getPostAcks()).subscribe(new rx.functions.Action1<Pair3<LongLinkChatMessage.PostMessageAck, String>>() {
            @Override
            public void call(Pair3<LongLinkChatMessage.PostMessageAck, String> ack) {
                bar.handlePostResult(ack);
            }
        }, IgnoreErrorAction.INSTANCE);
        bindLifecycle(room.getBanEvents()).subscribe(new rx.functions.Action1<MessageItem>() {
            @Override
            public void call(MessageItem item) {
                items.add(item);
                if (items.size() > MAX_ITEMS) {
                    items.remove(0);
                }
                bar.setNewData(new ArrayList<>(items));
            }
        }, IgnoreErrorAction.INSTANCE);
    }

    /** Called once the room is live: the list starts empty for the broadcast. */
    public void init() {
        items.clear();
        bar.setNewData(new ArrayList<>(items));
    }

    /**
     * Sends the text to the room. The server's ack comes back over the long link; a request that
     * fails is answered here as a failed post, so the bar tells the user.
     */
    public void sendMessage(final String text) {
        if (text == null || text.length() == 0) {
            return;
        }
        ChatMessage message = new ChatMessage();
        message.value = text;
        bindLifecycle(UserSession.send("POST", "live-messages?room=" + RoomConfig.getInstance().roomId, message.toJson(), SyncBundle.jsonCodec)
                .map(answer -> DefaultHolder.INSTANCE)).subscribe(new rx.functions.Action1<DefaultHolder>() {
            @Override
            public void call(DefaultHolder result) {
                // The ack comes over the long link; getPostAcks hands it to the bar.
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                LongLinkChatMessage.PostMessageAck ack = LongLinkChatMessage.PostMessageAck.newBuilder()
                        .setCode(LongLinkChatMessage.PostMessageCode.FAIL).build();
                bar.handlePostResult(new Pair3<>(ack, text));
            }
        });
    }
}
