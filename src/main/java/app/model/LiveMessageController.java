/*
 * Keeps one live room's state and event streams and links them to the chat formatter. Room,
 * status, anchor and viewer sit on behavior subjects that replay their latest value to new
 * subscribers, while chat events go through publish subjects that enterRoom hands to the
 * formatter. enterRoom registers the formatter and this controller with the LiveChatDispatcher
 * singleton and RoomConfig. leaveRoom undoes only the registrations that still point here. Member
 * and leaderboard fetches are queued on the user session, and their mappers publish into the
 * members and leaderboard subjects.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;
import com.p1.mobile.longlink.msg.LongLinkGiftMessage;
import com.p1.mobile.longlink.msg.Template;

import java.util.ArrayList;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.PublishSubject;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorAsObservable;
import app.model.ObserveOnIoMapper;

public class LiveMessageController {
    public PublishSubject<ComboEntry> giftSubject = PublishSubject.create();
    /** The gifts that put a face mask on the anchor; they queue apart from the banner gifts. */
    public PublishSubject<ComboEntry> maskGiftSubject = PublishSubject.create();
    /**
     * Holds the latest member list. Each fetch that returns a list replaces it with a copy, and a
     * fetch without one leaves it as it was.
     */
    public BehaviorSubject<ArrayList<RoleAssignment>> members = BehaviorSubject.create();
    /**
     * Holds the gift orders from the last leaderboard response. The list is empty when the
     * response had none.
     */
    public BehaviorSubject<ArrayList<GiftOrder>> leaderboard = BehaviorSubject.create();
    /**
     * Ticks with DefaultHolder on each leaderboard response, just before leaderboard gets the new
     * list.
     */
    public BehaviorSubject<DefaultHolder> leaderboardDone = BehaviorSubject.create();
    /**
     * Read from the user session when the controller is built, so the session must exist by then.
     * GiftModel loads and sends gifts through it.
     */
    public FeedLoader2 dispatcher = PutongApp.userSession.dispatcher;
    /** The gift list and the coins left, as the room's gift bars show them. */
    public final GiftModel giftModel = new GiftModel(this);
    /**
     * Starts at 100. requestMembers overwrites it with the settings' memberListMax whenever a live
     * config is loaded, and the last value stays for later fetches.
     */
    public int memberLimit = 100;
    public PublishSubject<ComboEntry> msgSubject = PublishSubject.create();
    /**
     * postRequestedMessage passes this as the source of every message it hands to the formatter.
     */
    public String requestSource = "msg_from_request";
    protected BehaviorSubject<LiveRoom> roomSubject = BehaviorSubject.create();
    protected BehaviorSubject<LiveInfo> statusSubject = BehaviorSubject.create();
    protected BehaviorSubject<UserProfile7> anchorSubject = BehaviorSubject.create();
    protected BehaviorSubject<ChatSession> viewerSubject = BehaviorSubject.create();
    /**
     * enterRoom gives the formatter this controller's event subjects and the room, and registers
     * it as the dispatcher's chat panel.
     */
    protected LiveMessageFormatter binder = new LiveMessageFormatter();
    protected PublishSubject<MessageData> enterSubject = PublishSubject.create();
    protected PublishSubject<LiveEventMessage> eventSubject = PublishSubject.create();
    protected PublishSubject<TypedPosition> muteSubject = PublishSubject.create();
    protected PublishSubject<MessageItem> deleteSubject = PublishSubject.create();
    protected PublishSubject<Pair3<LongLinkChatMessage.PostMessageAck, String>> messageAcks = PublishSubject.create();
    protected PublishSubject<LongLinkGiftMessage.LiveLeaderboardMessage> board = PublishSubject.create();
    /**
     * Holds the room last entered. It is kept apart from roomSubject: enterRoom compares ids
     * against it, and leaveRoom sets it to null.
     */
    private LiveRoom currentRoom;
    /**
     * Set by enterRoom and cleared by leaveRoom, so the cleanup in leaveRoom runs at most once per
     * entry.
     */
    private boolean subscribed;
    private boolean connecting = false;

    public final void subscribeRoomFeed() {
        LiveMessageFormatter messageHub = binder;
        // Copies each configured message template into the formatter; this is skipped while no live
        // settings were fetched.
        if (PutongApp.userSession.live.liveSettingSubject.hasValue()) {
            Object value = PutongApp.userSession.live.liveSettingSubject.getValue();
            CollectionUtils.forEachItem(((LiveSettings) (value)).templates, new GiftMapPutAction(messageHub));
        }
    }

    public final void enterRoom(boolean isOwner, LiveRoom room) {
        // Entering the room that is already current does nothing, since a matching id returns
        // before any wiring.
        if (currentRoom != null) {
            if (TextUtils.equals(room.id, currentRoom.id)) {
                return;
            }
        }
        // Rooms in the same group share room.room.id. For example, moving from room id "a" to "b",
        // both in group "g", makes this true.
        boolean sameRoomGroup = false;
        if (currentRoom != null && TextUtils.equals(room.room.id, currentRoom.room.id)) {
            sameRoomGroup = true;
        }
        currentRoom = room;
        LiveMessageFormatter messageHub = binder;
        PublishSubject<MessageData> enterEvents = this.enterSubject;
        PublishSubject<LiveEventMessage> liveEvents = this.eventSubject;
        PublishSubject<TypedPosition> eventsSubject = this.muteSubject;
        PublishSubject<MessageItem> messageSubject = this.deleteSubject;
        PublishSubject<Pair3<LongLinkChatMessage.PostMessageAck, String>> liveDataWrapper = this.messageAcks;
        PublishSubject<LongLinkGiftMessage.LiveLeaderboardMessage> leaderboardSubject = this.board;
        // The formatter is pointed at this controller's subjects on every entry, which replaces
        // whatever it held before.
        messageHub.messagesData = enterEvents;
        messageHub.liveEventMessages = liveEvents;
        messageHub.typedPositions = eventsSubject;
        messageHub.messageSubject = messageSubject;
        messageHub.postAcks = liveDataWrapper;
        messageHub.liveLeaderboardMessages = leaderboardSubject;
        binder.liveRoom = room;
        String liveId = room.room.id;
        subscribed = true;
        // Both singleton slots are overwritten, so the most recent controller to enter a room owns
        // them.
        LiveChatDispatcher.Instance.getInstance().chatPanel = binder;
        LiveChatDispatcher.Instance.getInstance().roomService = LiveMessageController.this;
        RoomConfig config = RoomConfig.getInstance();
        // RoomConfig is global. It records whether the user owns the room and records the group
        // id.
        config.visible = isOwner;
        config.roomId = liveId;
        // Messages are requested only when the group changes. In the "a" to "b" example inside
        // group "g", no request is queued.
        if (!sameRoomGroup) {
            String dispatcherId = room.id;
            String roomId = room.room.id;
            PutongApp.userSession.enqueue("requestMessages", 0, new RoomAckCallable(this, roomId, dispatcherId, isOwner), true);
        }
    }

    public final void leaveRoom(LiveRoom room) {
        // Cleared even when room is null or nothing was entered, so entering the same room again
        // later runs in full.
        currentRoom = null;
        if (room != null && subscribed) {
            subscribed = false;
            LiveChatDispatcher dispatcher = LiveChatDispatcher.Instance.getInstance();
            // Cleared only while the singleton still points at this controller's formatter, so a
            // controller that registered later keeps its registration.
            if (binder == dispatcher.chatPanel) {
                dispatcher.chatPanel = null;
            }
            LiveChatDispatcher dispatcher2 = LiveChatDispatcher.Instance.getInstance();
            if (LiveMessageController.this == dispatcher2.roomService) {
                dispatcher2.roomService = null;
            }
            RoomConfig config = RoomConfig.getInstance();
            String liveId = room.room.id;
            // RoomConfig is reset only if it still names this room's group.
            if (TextUtils.equals(config.roomId, liveId)) {
                config.roomId = null;
                config.visible = false;
            }
        }
    }

    public final void requestMembers(String roomId) {
        // When no settings are loaded, the previous memberLimit is used, which is 100 at first.
        Object value = PutongApp.userSession.live.liveSettingSubject.getValue();
        LiveConfig liveConfig = value == null ? null : ((LiveSettings) (value)).liveConfig;
        if (liveConfig != null) {
            this.memberLimit = liveConfig.memberListMax;
        }
        ResultCallable4 callable = new MembersRequestCall(roomId, memberLimit);
        // The result reaches members through FetchMembersCall and MembersMapper.
        // requestLeaderboard follows the same queueing pattern.
        PutongApp.userSession.enqueue("requestMembers", 0, new FetchMembersCall(this, callable), true);
    }

    public final void requestLeaderboard(String channel, String roomId) {
        ResultCallable4 callable = new LeaderboardRequestCall(channel, roomId);
        PutongApp.userSession.enqueue("requestLeaderBoards", 0, new FetchLeaderboardCall(this, callable), true);
    }

    public final Observable<MessageItem> getBanEvents() {
        // All five event getters buffer up to 20000 events of their subject for the io observer.
        Observable<MessageItem> observable = this.deleteSubject.onBackpressureBuffer(20000L);
        return ObserveOnIoMapper.instance.call(observable);
    }

    public final Observable<TypedPosition> getMuteEvents() {
        Observable<TypedPosition> observable = this.muteSubject.onBackpressureBuffer(20000L);
        return ObserveOnIoMapper.instance.call(observable);
    }

    public final Observable<Pair3<LongLinkChatMessage.PostMessageAck, String>> getPostAcks() {
        Observable<Pair3<LongLinkChatMessage.PostMessageAck, String>> observable = this.messageAcks.onBackpressureBuffer(20000L);
        return ObserveOnIoMapper.instance.call(observable);
    }

    public final Observable<MessageData> getEnterEvents() {
        Observable<MessageData> observable = this.enterSubject.onBackpressureBuffer(20000L);
        return ObserveOnIoMapper.instance.call(observable);
    }

    public final Observable<LongLinkGiftMessage.LiveLeaderboardMessage> getLeaderboardEvents() {
        Observable<LongLinkGiftMessage.LiveLeaderboardMessage> observable = this.board.onBackpressureBuffer(20000L);
        return ObserveOnIoMapper.instance.call(observable);
    }

    public final Observable<ChatSession> getViewers() {
        Observable subject = viewerSubject;
        // asObservable hides the subject, so callers can subscribe but cannot emit. getAnchor,
        // getStatus and getRoom do the same.
        Observable.Operator operator = OperatorAsObservable.instance();
        Observable onSubscribe = subject.lift(operator);
        return onSubscribe;
    }

    public final ChatSession getCurrentViewer() {
        // Null until setViewer publishes a viewer.
        Object value = viewerSubject.getValue();
        return (ChatSession) (value);
    }

    public final void setViewer(ChatSession viewer) {
        // Null and the default session are dropped, so this setter never publishes a placeholder
        // viewer.
        if (viewer == null || viewer.equals(ChatSession.DEFAULT_INSTANCE)) {
            return;
        }
        viewerSubject.onNext(viewer);
    }

    public Observable<UserProfile7> getAnchor() {
        Observable subject = anchorSubject;
        Observable.Operator operator = OperatorAsObservable.instance();
        Observable onSubscribe = subject.lift(operator);
        return onSubscribe;
    }

    public UserProfile7 getCurrentAnchor() {
        Object value = anchorSubject.getValue();
        return (UserProfile7) (value);
    }

    public final Observable<LiveInfo> getStatus() {
        Observable subject = statusSubject;
        Observable.Operator operator = OperatorAsObservable.instance();
        Observable onSubscribe = subject.lift(operator);
        return onSubscribe;
    }

    public final Observable<LiveRoom> getRoom() {
        Observable subject = roomSubject;
        Observable.Operator operator = OperatorAsObservable.instance();
        Observable onSubscribe = subject.lift(operator);
        return onSubscribe;
    }

    public final LiveInfo getCurrentStatus() {
        Object value = statusSubject.getValue();
        return (LiveInfo) (value);
    }

    public final boolean isIdle() {
        LiveInfo status = getCurrentStatus();
        // True when no status has been published or the current one is the default. A new
        // controller is idle.
        return status == null || status.equals(LiveInfo.DEFAULT_INSTANCE);
    }

    public final LiveRoom getCurrentRoom() {
        Object value = roomSubject.getValue();
        return (LiveRoom) (value);
    }

    public final void setStatus(LiveInfo status) {
        if (status == null || status.equals(LiveInfo.DEFAULT_INSTANCE)) {
            return;
        }
        statusSubject.onNext(status);
    }

    public final void setRoom(LiveRoom room) {
        // Unlike the status, viewer and anchor setters, this one publishes whatever it gets, with
        // no null or default check.
        roomSubject.onNext(room);
    }

    // Other names callers use for the room accessors above.
    public final void setLiveRoom(LiveRoom room) {
        setRoom(room);
    }

    public final LiveRoom getRoomInfo() {
        return getCurrentRoom();
    }

    public final LiveRoom getCurrentLive() {
        return getCurrentRoom();
    }

    public final dWe<LiveRoom> observeRoom() {
        // The same stream as getRoom, wrapped by dWe.of.
        return dWe.of(getRoom());
    }

    /**
     * A user whose state changed (a follow, say): republished when it is the room's anchor, so
     * the anchor's observers see the new state. Other users are not kept here.
     */
    public final void updateUser(UserProfile7 user) {
        UserProfile7 anchor = getCurrentAnchor();
        // Users are matched by id, so a different profile object for the anchor replaces the
        // stored one.
        if (user != null && anchor != null && TextUtils.equals(user.id, anchor.id)) {
            setAnchor(user);
        }
    }

    public final void setAnchor(UserProfile7 anchor) {
        if (anchor == null) {
            return;
        }
        anchorSubject.onNext(anchor);
    }

    public final boolean isConnected() {
        // Needs a status to be set. RoomConfig is asked about that status's id.
        return RoomConfig.getInstance().isActive(getCurrentStatus().id);
    }

    public final void reloadRoom() {
        UserSession session = PutongApp.userSession;
        // Refetches by the current room's id and remark, so a room must be current. Each mapped
        // result is republished through setRoom by RoomUpdateAction.
        Observable rooms = DataSource.fetchLive(getCurrentRoom().id, getCurrentRoom().remark, false);
        RoomResultMapper mapper = RoomResultMapper.INSTANCE;
        OnSubscribeMap onSubscribe = new OnSubscribeMap<>(rooms, mapper);
        Observable.unsafeCreate(onSubscribe)
                .subscribe(new RoomUpdateAction(LiveMessageController.this));
    }

    /**
     * Hands a message fetched by request to the formatter as a long-link chat message.
     */
    static void postRequestedMessage(LiveMessageController controller, RoomBroadcast record) {
        // Every field of the record, its gift and its template is read, so record.gift and
        // record.template must be set. The numeric gift type is sent as its decimal string.
        controller.binder.handleChatMessage(controller.requestSource, "-1",
                LongLinkChatMessage.LiveChatMessage.newBuilder().setRoomId(record.roomId).setSeq(record.seq)
                .setUserId(record.userId).setUsername(record.username).setValue(record.value)
                .setGift(LongLinkChatMessage.GiftMessage.newBuilder().setId(record.gift.id).setUrl(record.gift.url)
                .setType(String.valueOf(record.gift.type)).setCount(record.gift.count).setName(record.gift.name)).setH5(record.h5)
                .setTemplate(Template.TemplateData.newBuilder().setId(record.template.id).addAllFields(record.template.fields)).build());
    }


    /**
     * The gifts a room offers and the user's coin balance, each kept on a subject that the gift
     * bars watch; loading fills them, and a gift is sent through the room's dispatcher.
     */
    public static final class GiftModel {
        /**
         * Holds the list from the last successful loadGifts.
         */
        public final dZB<java.util.List<ComboConfig>> gifts = dZB.create();
        /**
         * Holds the coins from the last successful loadBalance.
         */
        public final dZB<Long> coinBalance = dZB.create();
        private final LiveMessageController controller;

        GiftModel(LiveMessageController controller) {
            this.controller = controller;
        }

        public final void loadGifts() {
            // Each list the dispatcher emits replaces the previous one. Errors are logged and
            // leave the last list in place.
            controller.dispatcher.loadChannels().subscribe(gifts::onNext, ErrorLogger2::logError);
        }

        public final void loadBalance() {
            // Only the coins field of the wallet status is kept.
            PutongApp.userSession.wallet.fetchStatus()
                    .subscribe(info -> coinBalance.onNext(info.coins), ErrorLogger2::logError);
        }

        /** Sends count of the gift in the room; the answer carries the coins left. */
        public final dWe<GiftCoinsInfo> sendGift(String anchorId, String roomId, String liveId, String giftId, int count) {
            // Returns the dispatcher's call wrapped by dWe.of. The coins in the answer are not
            // written to coinBalance here.
            return dWe.of(controller.dispatcher.sendGift(anchorId, roomId, liveId, giftId, count));
        }
    }
}
