package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.subjects.BehaviorSubject;

/**
 * The items under a moment — its replies, likes and the moments that quote it — kept in memory:
 * the lists by key with their paging, the moments by id, and the moments whose change is still
 * being sent. The requests it builds go through the app's own ResultLoader; the watchers of
 * items get the shown list after each change.
 */
public class ItemService {

    static final String MOMENTS = "v1/moments";
    static final String ACTIVITIES = "v1/activities";

    final Map<String, List<Moment>> lists = new HashMap<>();
    final Map<String, ListMeta> metas = new HashMap<>();
    final Map<String, Moment> moments = new HashMap<>();
    final Set<String> pending = new HashSet<>();
    /** The list shown, and the key it stands under. */
    public final BehaviorSubject<List<Moment>> items = BehaviorSubject.create((List<Moment>) new ArrayList<Moment>());
    public String currentKey;
    public int selectedIndex = -1;
    public long lastItemId;

    // ---- requests

    static okhttp3.Request get(String path) {
        return ApiClient2.loadSettings().url(ApiUrls.buildUrl(path)).method("GET", null).build();
    }

    static okhttp3.Request send(String method, String path, String body) {
        return ApiClient2.loadSettings().url(ApiUrls.buildUrl(path))
                .method(method, okhttp3.RequestBody.create(ApiClient2.sharedSettings, body == null ? "" : body)).build();
    }

    static String after(String path, ListMeta meta) {
        return meta == null || meta.id == null ? path : path + (path.indexOf('?') < 0 ? "?" : "&") + "after=" + meta.id;
    }

    static List<Moment> momentsOf(SyncBundle bundle) {
        Model data = bundle == null ? null : bundle.data;
        return data == null || data.moments == null ? Collections.<Moment>emptyList() : data.moments;
    }

    // ---- the kept items

    final List<Moment> list(String key) {
        List<Moment> list = lists.get(key);
        return list == null ? new ArrayList<Moment>() : list;
    }

    final List<Moment> putList(String key, List<Moment> list) {
        for (Moment moment : list) {
            put(moment);
        }
        lists.put(key, list);
        if (key.equals(currentKey) || currentKey == null) {
            currentKey = key;
            items.onNext(list);
        }
        return list;
    }

    final Moment put(Moment moment) {
        if (moment != null && moment.id != null) {
            moments.put(moment.id, moment);
        }
        return moment;
    }

    /** A changed moment takes the place of the old one in each list. */
    final Moment replace(Moment moment) {
        put(moment);
        for (String key : new ArrayList<>(lists.keySet())) {
            List<Moment> list = new ArrayList<>(list(key));
            for (int i = 0; i < list.size(); i++) {
                if (moment.id != null && moment.id.equals(list.get(i).id)) {
                    list.set(i, moment);
                }
            }
            putList(key, list);
        }
        return moment;
    }

    final void removeEverywhere(String id) {
        moments.remove(id);
        for (String key : new ArrayList<>(lists.keySet())) {
            List<Moment> list = new ArrayList<>(list(key));
            for (int i = list.size() - 1; i >= 0; i--) {
                if (id.equals(list.get(i).id)) {
                    list.remove(i);
                }
            }
            putList(key, list);
        }
    }

    // ---- request builders

    /** The next page of a list. */
    static okhttp3.Request answer(ListMeta meta) {
        return get(after(MOMENTS, meta));
    }

    final okhttp3.Request fetchMeta(ListMeta meta) {
        return get(after(currentKey == null ? MOMENTS : currentKey, meta));
    }

    final okhttp3.Request applyActivity(boolean enabled, Activity2 activity) {
        return send(enabled ? "PUT" : "DELETE", ACTIVITIES + "/" + activity.id, "");
    }

    final okhttp3.Request fetchMoment(Moment moment, Object action) {
        pending.add(moment.id);
        return get(MOMENTS + "/" + moment.id);
    }

    final okhttp3.Request loadOwner() {
        return get(currentKey == null ? MOMENTS : currentKey);
    }

    final okhttp3.Request loadOwnerB() {
        return get(after(currentKey == null ? MOMENTS : currentKey, metas.get(currentKey)));
    }

    static okhttp3.Request momentSource(Moment moment) {
        return get(MOMENTS + "/" + moment.id + "/source");
    }

    final okhttp3.Request loadFlagged(String key, String value, boolean flag) {
        return send(flag ? "PUT" : "DELETE", key + "/" + value, "");
    }

    final okhttp3.Request loadPair(String key, String value) {
        return get(key + "/" + value);
    }

    final okhttp3.Request loadPairB(String key, String value) {
        return send("POST", key, value);
    }

    final okhttp3.Request loadPairC(String key, String value) {
        return send("DELETE", key + "/" + value, "");
    }

    static okhttp3.Request loadString(String id) {
        return get(MOMENTS + "/" + id);
    }

    static okhttp3.Request parseString(String id) {
        return get(MOMENTS + "/" + id + "/replies");
    }

    static okhttp3.Request loadKey(String id) {
        return get(MOMENTS + "/" + id + "/likes");
    }

    static okhttp3.Request loadKeyB(String id) {
        return get(MOMENTS + "/" + id + "/quotes");
    }

    final okhttp3.Request fetchString(String key) {
        currentKey = key;
        return get(key);
    }

    /** A kept answer, handed on as it is. */
    static Object toResult(SyncBundle bundle) {
        return bundle;
    }

    // ---- mappers

    /** Keeps a page under key: a first page (no paging asked) replaces the list. */
    final Object applyList(String key, List list, ListMeta meta) {
        List<Moment> merged = metas.containsKey(key) && meta != null && meta.paging != null ? new ArrayList<>(list(key)) : new ArrayList<Moment>();
        merged.addAll((List<Moment>) list);
        metas.put(key, meta);
        return putList(key, merged);
    }

    final Object applyListResult(List list, ListMeta meta) {
        return applyList(currentKey == null ? MOMENTS : currentKey, list, meta);
    }

    final Object mapList(String key, List list) {
        return putList(key, new ArrayList<Moment>((List<Moment>) list));
    }

    /** The moment among the list that has the source's id, or the moment itself. */
    static Object mergeMoments(Moment source, Moment moment, List list) {
        for (Object item : list) {
            if (item instanceof Moment && source.id != null && source.id.equals(((Moment) item).id)) {
                return item;
            }
        }
        return moment;
    }

    /** The list without the moment. */
    static Object filterMoments(List kept, Moment moment, List list) {
        List out = new ArrayList();
        for (Object item : list) {
            if (!(item instanceof Moment) || moment.id == null || !moment.id.equals(((Moment) item).id)) {
                out.add(item);
            }
        }
        return out;
    }

    final Object mergeMomentsB(Moment moment, Moment other, List list) {
        Object found = mergeMoments(moment, other, list);
        return found instanceof Moment ? replace((Moment) found) : found;
    }

    static Object momentResult(Moment moment) {
        return moment.id;
    }

    final Object mapMoment(Moment moment, SyncBundle bundle) {
        List<Moment> loaded = momentsOf(bundle);
        pending.remove(moment.id);
        return loaded.isEmpty() ? moment : replace(loaded.get(0));
    }

    final Object mapBundle(SyncBundle bundle) {
        return putList(currentKey == null ? MOMENTS : currentKey, new ArrayList<>(momentsOf(bundle)));
    }

    final Object mapBundleB(SyncBundle bundle) {
        List<Moment> merged = new ArrayList<>(list(currentKey == null ? MOMENTS : currentKey));
        merged.addAll(momentsOf(bundle));
        return putList(currentKey == null ? MOMENTS : currentKey, merged);
    }

    final Object mapString(String key, Object result) {
        return list(key);
    }

    final Object mapBundleKey(String key, SyncBundle bundle) {
        return putList(key, new ArrayList<>(momentsOf(bundle)));
    }

    final Object mapKeyBundle(String key, SyncBundle bundle) {
        List<Moment> merged = new ArrayList<>(list(key));
        merged.addAll(momentsOf(bundle));
        return putList(key, merged);
    }

    static Object mapSync(Object source, SyncBundle bundle) {
        return momentsOf(bundle);
    }

    static Object extractBundle(SyncBundle bundle) {
        return bundle == null ? null : bundle.data;
    }

    /** Reads a moment again from what is kept. */
    final Object loadMoment(Moment moment) {
        Moment kept = moments.get(moment.id);
        return kept != null ? kept : moment;
    }

    // ---- callbacks

    final void acceptList(Moment moment, List list) {
        putList(MOMENTS + "/" + moment.id, new ArrayList<Moment>((List<Moment>) list));
    }

    final void consumeId(long itemId) {
        lastItemId = itemId;
    }

    final void consumeMoment(Moment moment) {
        replace(moment);
    }

    final void consumeMomentB(Moment moment) {
        put(moment);
    }

    final void completeMoment(Moment moment) {
        pending.remove(moment.id);
        replace(moment);
    }

    final void finishMoment(Moment moment) {
        pending.remove(moment.id);
    }

    final void prepareMoment(Moment moment) {
        pending.add(moment.id);
    }

    final void refreshMoment(Moment moment) {
        Moment kept = moments.get(moment.id);
        replace(kept != null ? kept : moment);
    }

    /** A moment deleted: it leaves every list. */
    final void updateMoment(Moment moment) {
        removeEverywhere(moment.id);
    }

    final void combineMoments(Moment moment, Moment other, SyncBundle bundle) {
        List<Moment> loaded = momentsOf(bundle);
        replace(loaded.isEmpty() ? other : loaded.get(0));
        pending.remove(moment.id);
    }

    final void consumeBundle(SyncBundle bundle) {
        mapBundle(bundle);
    }

    final void consumeBundleB(SyncBundle bundle) {
        mapBundleB(bundle);
    }

    final void consumeBundleKey(String key, SyncBundle bundle) {
        mapBundleKey(key, bundle);
    }

    final void consumeKeyBundle(String key, SyncBundle bundle) {
        mapKeyBundle(key, bundle);
    }

    final void consumeString(String key) {
        currentKey = key;
        items.onNext(list(key));
    }

    final void runIndex(int index) {
        selectedIndex = index;
    }

    final void runMoment(Moment moment) {
        replace(moment);
    }

    final void runString(String key) {
        lists.remove(key);
        metas.remove(key);
    }

    static void logError(Throwable error) {
        ErrorLogger2.logError(error);
    }
}
