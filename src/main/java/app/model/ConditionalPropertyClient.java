/*
 * Builds reactive streams that read and write a per-account setting carried in
 * SyncBundle.data.datingSettings. fetchFlag and fetchProperties hand owner.observe a callable, and
 * that callable builds the network chain in access$9000 or access$10500. Each chain loads a
 * request through ResultLoader, maps the response, passes it through ObserveOnIoMapper, then maps
 * it again into the caller's result type. The first setting of every non-empty response is pushed
 * to propertyStream. Its datingMode is also copied into the stored self profile by an action
 * queued on chatManager. sequenceIndex and sequenceCursor are static, so every instance and thread
 * shares them.
 */
package app.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.dWe;
import app.model.dZB;
import rx.internal.operators.OnSubscribeMap;
import rx.plugins.RxJavaHooks;

public final class ConditionalPropertyClient extends BaseController {
    /**
     * Mask combined with every character in decodeText, so changing it changes every string that
     * method produces.
     */
    private static long decodeKey = -5296009703858485066L;

    // Counters that only steer the opaque branches below.
    static int sequenceIndex = 1;

    static int sequenceCursor = 0;

    /**
     * Fed by both fetch paths (access$12900 and access$17100), so subscribers see the latest first
     * setting whichever fetch returned it.
     */
    public dZB<DatingSetting> propertyStream = dZB.Ho();

    public ConditionalPropertyClient(UserSession owner) {
        super(owner);
    }

    /**
     * Builds a one-entry JSON object, e.g. key k and enabled true give {"k":true}. A null or empty
     * key, or a JSONException from put, leaves result as the empty string, which the caller still
     * sends as the POST body.
     */
    private static String toJsonBody(String key, boolean enabled) {
        sequenceCursor = (sequenceIndex + 101) % 128;
        int i = sequenceCursor % 2;
        String result = "";
        // TextUtils.isEmpty is true for both null and a zero-length key.
        if (!TextUtils.isEmpty(key)) {
            JSONObject object = new JSONObject();
            try {
                object.put(key, enabled);
                result = object.toString();
            } catch (JSONException unused) {
            }
        } else {
            sequenceIndex = (sequenceCursor + 105) % 128;
            if (sequenceIndex % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            sequenceCursor = (sequenceIndex + 103) % 128;
        }
        return result;
    }

    public final dWe<Boolean> fetchFlag() {
        // The network chain is not built here; FetchCallable calls access$9000 for that, and this
        // method only returns what owner.observe gives back.
        dWe<Boolean> flagStream = owner.observe(decodeText(new char[0]).intern(), 0, new FetchCallable(this), true);
        sequenceIndex = (sequenceCursor + 11) % 128;
        if (sequenceIndex % 2 == 0) {
            try {
                ((ConditionalPropertyClient) null).hashCode();
                return flagStream;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return flagStream;
        }
    }

    public final dWe<DatingSetting> fetchProperties(boolean enabled) {
        // The body is serialised before the callable is created, so later chain runs reuse this
        // same string.
        String body = toJsonBody(decodeText(new char[0]).intern(), enabled);
        dWe<DatingSetting> propertiesStream = owner.observe(decodeText(new char[0]).intern(), 0, new PropertyFetchCallable(this, body), true);
        sequenceCursor = (sequenceIndex + 93) % 128;
        if (sequenceCursor % 2 != 0) {
            try {
                int i = 16 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return propertiesStream;
    }

    /**
     * Flag read chain. FlagCallable supplies the request from access$14700 and ResultLoader wraps
     * it. EventFilterMapper (access$15100) queues the profile update and passes the bundle on.
     * ObserveOnIoMapper transforms the stream, and FlagMapper (access$17100) reduces the bundle to
     * a Boolean. Every OnSubscribeMap is passed through RxJavaHooks.onCreate so installed hooks
     * see it.
     */
    static dWe access$9000(ConditionalPropertyClient client) {
        ResultLoader loader = new ResultLoader(FlagCallable.INSTANCE);
        EventFilterMapper filterMapper = new EventFilterMapper(client);
        OnSubscribeMap filterOperator = new OnSubscribeMap<>(loader, filterMapper);
        dWe filtered = new dWe<>(RxJavaHooks.onCreate(filterOperator));
        dWe scheduled = ObserveOnIoMapper.instance.ˋᶥ(filtered);
        FlagMapper flagMapper = new FlagMapper(client);
        OnSubscribeMap flagOperator = new OnSubscribeMap<>(scheduled, flagMapper);
        dWe result = new dWe<>(RxJavaHooks.onCreate(flagOperator));
        sequenceIndex = (sequenceCursor + 65) % 128;
        int i = sequenceIndex % 2;
        return result;
    }

    /**
     * Property write chain, mirroring access$9000. UrlCallable builds the POST from body,
     * RequestMapper (access$11500) queues the profile update, ObserveOnIoMapper transforms the
     * stream, and ErrorMapper (access$12900) yields the first DatingSetting or null.
     */
    static dWe access$10500(ConditionalPropertyClient client, String body) {
        ResultLoader loader = new ResultLoader(new UrlCallable(body));
        RequestMapper requestMapper = new RequestMapper(client);
        OnSubscribeMap requestOperator = new OnSubscribeMap<>(loader, requestMapper);
        dWe requested = new dWe<>(RxJavaHooks.onCreate(requestOperator));
        dWe scheduled = ObserveOnIoMapper.instance.ˋᶥ(requested);
        ErrorMapper errorMapper = new ErrorMapper(client);
        OnSubscribeMap errorOperator = new OnSubscribeMap<>(scheduled, errorMapper);
        dWe result = new dWe<>(RxJavaHooks.onCreate(errorOperator));
        sequenceCursor = (sequenceIndex + 5) % 128;
        if (sequenceCursor % 2 != 0) {
            try {
                int i = 59 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    static okhttp3.Request access$10800(String body) {
        // Posts to the account's base URL plus a suffix from decodeText. ApiClient2.sharedSettings
        // is the content type passed to RequestBody.create.
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(buildBaseUrl(PutongApp.accountManager.getAccountId()) + decodeText(new char[0]).intern())
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, body));
        okhttp3.Request request = builder.build();
        sequenceCursor = (sequenceIndex + 95) % 128;
        if (sequenceCursor % 2 != 0) {
            try {
                int i = 83 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return request;
    }

    /**
     * Returns the bundle unchanged in every case. Only a non-null, non-empty datingSettings queues
     * DeferredEventAction, so access$14200 never sees an empty list from here.
     */
    static SyncBundle access$11500(ConditionalPropertyClient client, SyncBundle bundle) {
        sequenceIndex = (sequenceCursor + 77) % 128;
        if (sequenceIndex % 2 == 0) {
            boolean empty = CollectionUtils.isNullOrEmpty(bundle.data.datingSettings);
            try {
                ((ConditionalPropertyClient) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (empty) {
                return bundle;
            }
        } else if (CollectionUtils.isNullOrEmpty(bundle.data.datingSettings)) {
            return bundle;
        }
        // The profile write runs through chatManager.execute rather than inline, so this mapper
        // returns without waiting for it.
        client.owner.chatManager.execute(new DeferredEventAction(client, bundle));
        sequenceIndex = (sequenceCursor + 113) % 128;
        int i = sequenceIndex % 2;
        return bundle;
    }

    /**
     * Yields the first DatingSetting, or null when the list is null or empty. The null result is
     * downstream's signal that nothing changed.
     */
    static DatingSetting access$12900(ConditionalPropertyClient client, SyncBundle bundle) {
        sequenceCursor = (sequenceIndex + 119) % 128;
        DatingSetting setting = null;
        if (sequenceCursor % 2 != 0) {
            boolean empty = CollectionUtils.isNullOrEmpty(bundle.data.datingSettings);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (empty) {
                sequenceCursor = (sequenceIndex + 3) % 128;
                return setting;
            }
        } else if (CollectionUtils.isNullOrEmpty(bundle.data.datingSettings)) {
            sequenceCursor = (sequenceIndex + 3) % 128;
            return setting;
        }
        // Published before the value is returned, so propertyStream subscribers are notified even
        // if the caller ignores the result.
        client.propertyStream.onNext(bundle.data.datingSettings.get(0));
        setting = bundle.data.datingSettings.get(0);
        sequenceCursor = (sequenceIndex + 3) % 128;
        int i = sequenceCursor % 2;
        return setting;
    }

    /**
     * Reads the self profile through eventBus.component's store and saves it through
     * owner.chatManager's store. Index 0 is read with no check, so callers must queue this only
     * for a non-empty list.
     */
    static void access$14200(ConditionalPropertyClient client, SyncBundle bundle) {
        sequenceCursor = (sequenceIndex + 23) % 128;
        FeedRepository eventBus = client.owner.eventBus;
        String accountId = PutongApp.accountManager.getAccountId();
        UserProfile7 selfProfile = eventBus.component.chatManager.store.findById(accountId);
        selfProfile.datingProfile = bundle.data.datingSettings.get(0).datingMode;
        client.owner.chatManager.store.save(selfProfile, null);
        sequenceCursor = (sequenceIndex + 109) % 128;
    }

    static okhttp3.Request access$14700() {
        sequenceIndex = (sequenceCursor + 101) % 128;
        // No method or body is set, so OkHttp sends this request as a GET to the account's base
        // URL.
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(buildBaseUrl(PutongApp.accountManager.getAccountId()));
        okhttp3.Request request = builder.build();
        sequenceIndex = (sequenceCursor + 99) % 128;
        return request;
    }

    /**
     * Flag-path counterpart of access$11500. It queues DeferredEventTask (access$17400) only when
     * settings exist, and returns the bundle unchanged either way.
     */
    static SyncBundle access$15100(ConditionalPropertyClient client, SyncBundle bundle) {
        sequenceCursor = (sequenceIndex + 109) % 128;
        if (sequenceCursor % 2 == 0) {
            if (CollectionUtils.isNullOrEmpty(bundle.data.datingSettings)) {
                return bundle;
            }
        } else {
            boolean empty = CollectionUtils.isNullOrEmpty(bundle.data.datingSettings);
            try {
                ((ConditionalPropertyClient) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (empty) {
                return bundle;
            }
        }
        client.owner.chatManager.execute(new DeferredEventTask(client, bundle));
        sequenceIndex = (sequenceCursor + 19) % 128;
        return bundle;
    }

    /**
     * Example: settings [s] with s.datingMode true yield true and publish s; a null or empty list
     * yields false and leaves propertyStream untouched.
     */
    static Boolean access$17100(ConditionalPropertyClient client, SyncBundle bundle) {
        sequenceCursor = (sequenceIndex + 27) % 128;
        boolean empty;
        if (sequenceCursor % 2 != 0) {
            empty = CollectionUtils.isNullOrEmpty(bundle.data.datingSettings);
            try {
                int i = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            empty = CollectionUtils.isNullOrEmpty(bundle.data.datingSettings);
        }
        Boolean enabled;
        if (!empty) {
            client.propertyStream.onNext(bundle.data.datingSettings.get(0));
            enabled = bundle.data.datingSettings.get(0).datingMode;
        } else {
            enabled = false;
            sequenceIndex = (sequenceCursor + 37) % 128;
        }
        sequenceIndex = (sequenceCursor + 121) % 128;
        if (sequenceIndex % 2 == 0) {
            try {
                int i = 46 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return enabled;
    }

    static void access$17400(ConditionalPropertyClient client, SyncBundle bundle) {
        sequenceCursor = (sequenceIndex + 73) % 128;
        FeedRepository eventBus = client.owner.eventBus;
        String accountId = PutongApp.accountManager.getAccountId();
        UserProfile7 selfProfile = eventBus.component.chatManager.store.findById(accountId);
        selfProfile.datingProfile = bundle.data.datingSettings.get(0).datingMode;
        client.owner.chatManager.store.save(selfProfile, null);
        sequenceCursor = (sequenceIndex + 45) % 128;
    }

    // Decodes an encoded string literal; the first element is the key character.
    private static String decodeText(char[] encoded) {
        sequenceIndex = (sequenceCursor + 91) % 128;
        char c;
        int length;
        if (sequenceIndex % 2 == 0) {
            c = encoded[0];
            length = encoded.length / 1;
        } else {
            c = encoded[0];
            // Element 0 holds the key character rather than payload, so the output is one shorter
            // than the input.
            length = encoded.length - 1;
        }
        char[] decoded = new char[length];
        int i = 1;
        while (i < encoded.length) {
            sequenceIndex = (sequenceCursor + 95) % 128;
            if (sequenceIndex % 2 == 0) {
                decoded[i << 0] = (char) ((int) ((encoded[i] ^ (i >> c)) & decodeKey));
                i += 9;
                continue;
            }
            try {
                // Output char i-1 is input char i XORed with i times the key char and then with
                // decodeKey, truncated to 16 bits.
                decoded[i - 1] = (char) ((int) ((encoded[i] ^ (i * c)) ^ decodeKey));
                i++;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(decoded);
    }
}
