package app.model;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the user's stickers in step with the server: the sticker list as the server last sent it,
 * with its paging, kept in memory, the stickers still to be sent, and the requests that read the
 * list, send a selection and send the new order.
 */
public class SyncManager {

    static final String STICKERS = "v1/stickers";

    public List<Sticker2> stickers = new ArrayList<>();
    public ListMeta meta;
    /** Stickers added here and not yet on the server. */
    final List pending = new ArrayList();
    public boolean syncing;

    static okhttp3.Request request(String method, String path, String body) {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(ApiUrls.buildUrl(path));
        builder.method(method, body == null ? null : okhttp3.RequestBody.create(ApiClient2.sharedSettings, body));
        return builder.build();
    }

    static List<Sticker2> stickersOf(SyncBundle bundle) {
        Model data = bundle == null ? null : bundle.data;
        return data == null || data.stickers == null ? Collections.<Sticker2>emptyList() : data.stickers;
    }

    final List<Sticker2> take(SyncBundle bundle) {
        stickers = new ArrayList<>(stickersOf(bundle));
        syncing = false;
        return stickers;
    }

    // ---- what the compiler-made callbacks reach: requests

    static okhttp3.Request access$11500() {
        return request("GET", STICKERS, null);
    }

    /** The request that sends the stickers' new order. */
    static okhttp3.Request access$14700(JSONArray ids) {
        return request("PUT", STICKERS + "/order", ids.toString());
    }

    /** The request that sends a selection of stickers. */
    static okhttp3.Request access$17100(StickerSelection selection) {
        return request("POST", STICKERS, StickerSelection.jsonAdapter.toJson(selection));
    }

    /** A sync starts with the source's request. */
    static okhttp3.Request access$10500(SyncManager manager, ResultCallable4 source) {
        manager.syncing = true;
        return (okhttp3.Request) source.call();
    }

    static okhttp3.Request access$12900(SyncManager manager, ResultCallable4 source) {
        return access$10500(manager, source);
    }

    static okhttp3.Request access$15100(SyncManager manager, ResultCallable4 source) {
        return access$10500(manager, source);
    }

    /** The items go with the request as pending until the answer comes. */
    static okhttp3.Request access$17400(SyncManager manager, ResultCallable4 source, List items) {
        manager.pending.addAll(items);
        return access$10500(manager, source);
    }

    static okhttp3.Request access$18700(SyncManager manager, ResultCallable4 source, List items) {
        return access$17400(manager, source, items);
    }

    // ---- answers and lists

    static Object access$10800(SyncManager manager, List list, ListMeta meta) {
        manager.stickers = new ArrayList<Sticker2>(list);
        manager.meta = meta;
        return manager.stickers;
    }

    static Object access$14200(SyncManager manager, List list) {
        return manager.addMedia(list);
    }

    /** The list handed on becomes the stickers (EmojiRepository sends it to the server instead). */
    Object addMedia(List list) {
        stickers = new ArrayList<Sticker2>(list);
        return stickers;
    }

    /** The stickers of the list that the manager does not hold yet. */
    static Object access$21600(SyncManager manager, List list) {
        List out = new ArrayList();
        for (Object item : list) {
            if (!manager.stickers.contains(item)) {
                out.add(item);
            }
        }
        return out;
    }

    /** The answer to sending items: they are no longer pending, and the list is the server's. */
    static Object access$20100(SyncManager manager, List items, SyncBundle bundle) {
        manager.pending.removeAll(items);
        return manager.take(bundle);
    }

    static void access$20300(SyncManager manager, List items) {
        manager.pending.removeAll(items);
    }

    static Object access$21200(SyncManager manager, SyncBundle bundle) {
        return manager.take(bundle);
    }

    static Object access$21800(SyncManager manager, SyncBundle bundle) {
        manager.take(bundle);
        return bundle;
    }

    static Object access$22600(SyncManager manager, SyncBundle bundle) {
        return bundle == null ? null : bundle.pagination;
    }

    static void access$21500(SyncManager manager, SyncBundle bundle) {
        manager.take(bundle);
    }

    static void access$22300(SyncManager manager, SyncBundle bundle) {
        manager.pending.clear();
        manager.take(bundle);
    }
}
