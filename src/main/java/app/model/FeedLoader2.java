package app.model;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The live rooms' gifts: the gift items (with their combo settings) as the server last sent them,
 * kept in memory for the session, the gifts sent through the app's own ResultLoader, and the
 * chat panel that the room's messages are dispatched to.
 */
public class FeedLoader2 {

    static final String GIFTS = "v1/live/gifts";

    /** The gift items; nothing until the first load. */
    public final BehaviorSubject<List<ComboConfig>> itemsSubject = BehaviorSubject.create();
    /** The chat panel of the room the user is in, or null. */
    public LiveMessageFormatter chatPanel;
    /** The coins left after the last gift sent. */
    public final BehaviorSubject<Long> lastEvent = BehaviorSubject.create();

    /** Loads the gift items again at once; the items come out to whoever watches. */
    public final Observable<List<ComboConfig>> loadChannels() {
        Observable<List<ComboConfig>> items = load(() -> get(GIFTS)).map(bundle -> (List<ComboConfig>) access$14700(this, bundle)).cache();
        items.subscribe(loaded -> { }, ErrorLogger2::logError);
        return items;
    }

    /**
     * Sends count of a gift to the anchor of a live room; what comes back is the coins left and
     * the gift's event for the room.
     */
    public final Observable<GiftCoinsInfo> postEvent(String anchorId, String liveId, String roomId, String giftId, int count) {
        GiftRequest request = new GiftRequest();
        request.originalId = anchorId;
        request.liveId = liveId;
        GiftInfo gift = new GiftInfo();
        gift.giftType = giftId;
        gift.num = count;
        request.giftInfo = new ArrayList<>(Collections.singletonList(gift));
        return ((Observable<SyncBundle>) access$12900(this, roomId, request))
                .map(bundle -> bundle == null || bundle.data == null ? null : bundle.data.giftCoinsInfo);
    }

    public final Observable<GiftCoinsInfo> sendGift(String anchorId, String roomId, String liveId, String giftId, int count) {
        return postEvent(anchorId, liveId, roomId, giftId, count);
    }

    /** A coin count with thousands separators: 12345 reads "12,345". */
    public static String formatCount(long count) {
        return new DecimalFormat("#,###").format(count);
    }

    /** The gift item of an id, or null. */
    public final ComboConfig findItemById(String id) {
        for (ComboConfig item : items()) {
            if (item.id != null && item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The gift items as last loaded; empty before the first load. */
    public final List<ComboConfig> getComboConfigs() {
        return items();
    }

    public final List<ComboConfig> getItems() {
        return items();
    }

    final List<ComboConfig> items() {
        List<ComboConfig> items = itemsSubject.getValue();
        return items == null ? Collections.<ComboConfig>emptyList() : items;
    }

    static okhttp3.Request get(String path) {
        return ApiClient2.loadSettings().url(ApiUrls.buildUrl(path)).method("GET", null).build();
    }

    static okhttp3.Request post(String path, String body) {
        return ApiClient2.loadSettings().url(ApiUrls.buildUrl(path))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, body == null ? "" : body)).build();
    }

    static Observable<SyncBundle> load(ResultCallable4<okhttp3.Request> factory) {
        return (Observable<SyncBundle>) ObserveOnIoMapper.instance.call(new ResultLoader(factory));
    }

    static List<ComboConfig> itemsOf(SyncBundle bundle) {
        Model data = bundle == null ? null : bundle.data;
        return data == null || data.comboConfigs == null ? Collections.<ComboConfig>emptyList() : data.comboConfigs;
    }

    // ---- what the compiler-made callbacks reach

    static Object access$10500(SyncBundle bundle) {
        return itemsOf(bundle);
    }

    /** The items that can be sent, in their order. */
    static Object access$10800(List list) {
        return new ArrayList(list);
    }

    static Object access$11500(FeedLoader2 loader, List items) {
        loader.itemsSubject.onNext(new ArrayList<ComboConfig>(items));
        return items;
    }

    /** Sends a gift in a room. */
    static Object access$12900(FeedLoader2 loader, String roomId, GiftRequest request) {
        request.roomId = roomId;
        return load(() -> post(GIFTS + "/send", GiftRequest.jsonMapper.toJson(request)));
    }

    static Object access$17700(String roomId, GiftRequest request) {
        request.roomId = roomId;
        return load(() -> post(GIFTS + "/send", GiftRequest.jsonMapper.toJson(request)));
    }

    /** Loads the gift items. */
    static Object access$14200() {
        return load(() -> get(GIFTS));
    }

    static Object access$14700(FeedLoader2 loader, SyncBundle bundle) {
        List<ComboConfig> items = itemsOf(bundle);
        loader.itemsSubject.onNext(new ArrayList<>(items));
        return items;
    }

    static Object access$17400(FeedLoader2 loader, SyncBundle bundle) {
        return access$14700(loader, bundle);
    }

    static Object access$18700(FeedLoader2 loader, SyncBundle bundle) {
        return access$14700(loader, bundle);
    }

    /** The request for the gift items, newer than the ones kept. */
    static okhttp3.Request access$15100(FeedLoader2 loader) {
        return get(GIFTS + "?count=" + loader.items().size());
    }

    static okhttp3.Request access$17100() {
        return get(GIFTS);
    }

    /** A gift item that comes alone joins the kept ones, in place of one with its id. */
    static void access$19700(ComboConfig item) {
        FeedLoader2 loader = PutongApp.userSession == null ? null : PutongApp.userSession.giftStore;
        if (loader == null) {
            return;
        }
        List<ComboConfig> items = new ArrayList<>(loader.items());
        ComboConfig old = loader.findItemById(item.id);
        if (old != null) {
            items.set(items.indexOf(old), item);
        } else {
            items.add(item);
        }
        loader.itemsSubject.onNext(items);
    }

    /** Loads what the builder's address names. */
    static Object access$9000(Object urlBuilder) {
        return load(() -> ApiClient2.loadSettings().url(String.valueOf(urlBuilder)).method("GET", null).build());
    }
}
