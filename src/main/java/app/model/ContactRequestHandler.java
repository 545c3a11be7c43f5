package app.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

/**
 * Keeps the records of contact requests in memory, by key: each key's record, its amount, and the
 * events noted for it. The small request, mapper and task classes beside it call in through the
 * static methods below.
 */
public class ContactRequestHandler {

    private static final String TAG = "ContactRequestHandler";

    final Map<String, Object> records = new HashMap<>();
    final Map<String, Double> amounts = new HashMap<>();
    final List<Object[]> events = new ArrayList<>();
    TokenResponse token;
    /** The key of each record as it is stored anew. */
    final rx.subjects.PublishSubject<String> changedKeys = rx.subjects.PublishSubject.create();

    /** Emits the user's record each time it is stored anew. */
    public final rx.Observable<Object> observeRecordForUser(final String userId) {
        return changedKeys.filter(key -> key.equals(userId)).map(key -> records.get(key));
    }

    // ---- a page of records and its meta, combined as one result (the *MergeFunction classes)

    static ResultHolder access$10500(ContactRequestHandler handler, List items, ListMeta meta) {
        return new ResultHolder<>(items, meta);
    }

    static ResultHolder access$12900(ContactRequestHandler handler, List items, ListMeta meta) {
        return new ResultHolder<>(items, meta);
    }

    static ResultHolder access$14200(ContactRequestHandler handler, List items, ListMeta meta) {
        return new ResultHolder<>(items, meta);
    }

    static ResultHolder access$14700(ContactRequestHandler handler, List items, ListMeta meta) {
        return new ResultHolder<>(items, meta);
    }

    /** A record's name and tag as one key/value pair. */
    static Pair3<String, String> access$40800(String name, String tag) {
        return CollectionUtils.pair(name, tag);
    }

    // ---- records by key

    static Object lookup(ContactRequestHandler handler, String key) {
        return handler.records.get(key);
    }

    static void release(ContactRequestHandler handler, String key) {
        handler.records.remove(key);
    }

    static void removeRecord(ContactRequestHandler handler, String key) {
        release(handler, key);
        handler.amounts.remove(key);
    }

    static Object access$31900(ContactRequestHandler handler, String key) {
        return lookup(handler, key);
    }

    static Object access$32100(ContactRequestHandler handler, String key) {
        return lookup(handler, key);
    }

    static Object access$32200(ContactRequestHandler handler, String key) {
        return lookup(handler, key);
    }

    static Object access$32900(ContactRequestHandler handler, String key) {
        return lookup(handler, key);
    }

    static Object access$34000(ContactRequestHandler handler, String key) {
        return lookup(handler, key);
    }

    static Object access$39300(ContactRequestHandler handler, String key) {
        return lookup(handler, key);
    }

    static Object access$42100(ContactRequestHandler handler, String key) {
        return lookup(handler, key);
    }

    static String access$32600(ContactRequestHandler handler, String key, String value) {
        handler.records.put(key, value);
        handler.changedKeys.onNext(key);
        return value;
    }

    static void access$33000(ContactRequestHandler handler, String key) {
        release(handler, key);
    }

    static void access$35000(ContactRequestHandler handler, String key) {
        removeRecord(handler, key);
    }

    static void access$37100(ContactRequestHandler handler, String key) {
        removeRecord(handler, key);
    }

    // ---- amounts by key

    static Double updateAmount(ContactRequestHandler handler, String key, Double amount) {
        handler.amounts.put(key, amount);
        return amount;
    }

    static void saveAmount(ContactRequestHandler handler, Double amount, String key) {
        updateAmount(handler, key, amount);
    }

    static Double access$33200(ContactRequestHandler handler, String key, double amount) {
        return updateAmount(handler, key, amount);
    }

    static Double access$33600(ContactRequestHandler handler, String key, double amount) {
        return updateAmount(handler, key, amount);
    }

    static Double access$33900(ContactRequestHandler handler, String key, double amount) {
        return updateAmount(handler, key, amount);
    }

    static void access$38600(ContactRequestHandler handler, String key, double amount) {
        updateAmount(handler, key, amount);
    }

    /** Adds the amount to what the key holds. */
    static void access$38800(ContactRequestHandler handler, String key, double amount) {
        Double current = handler.amounts.get(key);
        updateAmount(handler, key, (current == null ? 0 : current) + amount);
    }

    static void access$39100(ContactRequestHandler handler, String key, double amount) {
        updateAmount(handler, key, amount);
    }

    static Double mapAmount(Double amount, ChatMessage message) {
        return amount;
    }

    // ---- events

    static List access$34700(ContactRequestHandler handler, String key, double amount, List items) {
        handler.events.add(new Object[] {key, amount, items});
        return items;
    }

    static void access$37400(ContactRequestHandler handler, String key, double amount, String value, List items) {
        handler.events.add(new Object[] {key, amount, value, items});
    }

    static void access$28000(ContactRequestHandler handler, long timeMillis, String value) {
        handler.events.add(new Object[] {timeMillis, value});
    }

    static void access$35300(Throwable error) {
        Log.w(TAG, error);
    }

    static void access$39700(ContactRequestHandler handler, String key, Throwable error) {
        Log.w(TAG, key, error);
    }

    // ---- messages

    static ChatMessage access$27100(ContactRequestHandler handler, ChatMessage message) {
        return message;
    }

    static Object access$27400(Func1 mapper, ChatMessage message) {
        return mapper.call(message);
    }

    static Object access$27500(Func1 mapper, ChatMessage message) {
        return mapper.call(message);
    }

    /** The reply takes the request's id when it has none. */
    static void access$27700(ChatMessage request, ChatMessage reply) {
        if (reply != null && request != null && reply.id == null) {
            reply.id = request.id;
        }
    }

    static ChatMessage access$28100(ContactRequestHandler handler, String key, ChatMessage message, VoidCallback2 callback, boolean flag) {
        handler.records.put(key, message);
        handler.changedKeys.onNext(key);
        if (callback != null) {
            callback.call();
        }
        return message;
    }

    static ChatMessage access$28800(ChatMessage message, String key, ChatMessage second) {
        return message != null ? message : second;
    }

    static ChatMessage access$29100(ChatMessage message, String key, ChatMessage second) {
        return access$28800(message, key, second);
    }

    static Pair3<ChatMessage, ChatMessage> access$29400(ChatMessage first, ChatMessage second) {
        return new Pair3<>(first, second);
    }

    static Pair3<ChatMessage, ChatMessage> pairCall(ChatMessage first, ChatMessage second) {
        return new Pair3<>(first, second);
    }

    static ChatMessage access$31800(ContactRequestHandler handler, ChatMessage message, VoidCallback2 callback) {
        if (callback != null) {
            callback.call();
        }
        return message;
    }

    static ChatMessage access$46300(ContactRequestHandler handler, String key, ChatMessage message, ChatMessage asset, boolean result, dWB callback) {
        if (callback != null) {
            callback.call(asset);
        }
        return asset != null ? asset : message;
    }

    static ChatMessage access$46400(ContactRequestHandler handler, ChatMessage message, ChatMessage resources, String key, boolean fromSelf, SyncBundle bundle) {
        handler.records.put(key, message);
        handler.changedKeys.onNext(key);
        return message;
    }

    static ChatMessage convertRequest(ChatMessage message) {
        return message;
    }

    static String extractResult(ChatMessage message) {
        return message == null ? null : message.value;
    }

    static ChatMessage fetchWithRequest(String id, ChatMessage request) {
        return request;
    }

    // ---- conversations

    static String access$15100(Conversation conversation) {
        return conversation.id;
    }

    static String access$17100(Conversation conversation) {
        return conversation.id;
    }

    static Conversation complete(Conversation conversation) {
        return conversation;
    }

    static Conversation access$39600(ContactRequestHandler handler, String key, Conversation conversation) {
        handler.records.put(key, conversation);
        handler.changedKeys.onNext(key);
        return conversation;
    }

    static Conversation access$39800(String key, Conversation conversation) {
        return conversation;
    }

    // ---- syncs

    /** A sync's counters go to the session. */
    static void applyRecord(ContactRequestHandler handler, SyncBundle bundle) {
        if (PutongApp.userSession != null) {
            PutongApp.userSession.refresh(bundle, null);
        }
    }

    static SyncBundle applyResult(ContactRequestHandler handler, SyncBundle bundle) {
        applyRecord(handler, bundle);
        return bundle;
    }

    static SyncBundle pageRecord(ContactRequestHandler handler, String key, SyncBundle bundle) {
        handler.records.put(key, bundle);
        handler.changedKeys.onNext(key);
        return bundle;
    }

    static SyncBundle recordFunction(ContactRequestHandler handler, ChatMessage request, SyncBundle bundle) {
        return bundle;
    }

    static SyncBundle syncWithCallback(ContactRequestHandler handler, dWz action, SyncBundle bundle) {
        applyRecord(handler, bundle);
        if (action != null) {
            action.call();
        }
        return bundle;
    }

    static Model access$29200(SyncBundle bundle) {
        return bundle.data;
    }

    static Model access$31500(SyncBundle bundle) {
        return bundle.data;
    }

    static SyncBundle access$36900(ContactRequestHandler handler, SyncBundle bundle) {
        return applyResult(handler, bundle);
    }

    static SyncBundle access$40400(ContactRequestHandler handler, SyncBundle bundle) {
        return applyResult(handler, bundle);
    }

    static SyncBundle access$38200(ContactRequestHandler handler, UserProfile7 profile, SyncBundle bundle) {
        return bundle;
    }

    static void access$38500(ContactRequestHandler handler, SyncBundle bundle, UserProfile7 profile) {
        applyRecord(handler, bundle);
    }

    // ---- lists

    static List access$17700(List list) {
        return list == null ? new ArrayList() : list;
    }

    /** The first list, then the second's items. */
    static List access$34300(List first, List second) {
        List merged = new ArrayList();
        if (first != null) {
            merged.addAll(first);
        }
        if (second != null) {
            merged.addAll(second);
        }
        return merged;
    }

    static List access$34200(String key, List first, List second) {
        return access$34300(first, second);
    }

    static List combineLists(Pair3 pair) {
        return access$34300((List) pair.first, (List) pair.second);
    }

    static Pair3 filterUpdate(ContactRequestHandler handler, String key, Pair3 update) {
        handler.records.put(key, update);
        handler.changedKeys.onNext(key);
        return update;
    }

    static Pair3 access$9000(ContactRequestHandler handler, List list, Object meta) {
        return new Pair3<>(list, meta);
    }

    // ---- tokens and profiles

    static void access$35100(ContactRequestHandler handler, TokenResponse token) {
        handler.token = token;
    }

    static TokenResponse access$36500(ContactRequestHandler handler, TokenResponse token) {
        handler.token = token;
        return token;
    }

    static String access$36800(TokenResponse token) {
        return token == null ? null : token.accessToken;
    }

    static UserProfile7 access$34400(ContactRequestHandler handler, UserProfile7 profile) {
        return profile;
    }

    static UserProfile7 access$37500(UserProfile7 profile) {
        return profile;
    }
}
