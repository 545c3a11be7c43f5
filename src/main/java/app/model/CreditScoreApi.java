/*
 * Builds the credit score feature's HTTP requests, turns them into dWe streams and folds some
 * answers back into stored preferences. Static builders create okhttp3 requests whose paths, JSON
 * keys and messages come from xorDecode over xorTable, which the static initializer fills once
 * when the class loads. Task classes such as CacheLoader or ResultLoader wrap those builders, and
 * ObserveOnIoMapper.instance turns each into the returned stream. Most instance methods pass their
 * streams through trackedRequest or cachedRequest with a key and a cache or refresh flag. The
 * record, merge and award paths share the stored userActivity and momentSettings preferences;
 * award and refresh results are signalled through CreditScoreBaseFrag.refreshEvents, and share
 * errors through a toast.
 */
package app.model;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.TwoValueCallback;
import app.model.dWE;
import app.model.dWe;
import app.model.dWk;
import app.model.dXg;
import app.model.dZw;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

public final class CreditScoreApi extends BaseApi {
    /**
     * Mixed into each decoded character as i * xorKey. The long result is cast to int and then
     * char, so only its low 16 bits reach the output; for i = 0 the term is 0, and the first
     * character is just the table entry XOR the per-call key.
     */
    private static long xorKey = 983481126380983825L;
    /**
     * Every xorDecode call reads table[offset] through table[offset + length - 1], so offset +
     * length must stay at or below 770. The calls in this class reach at most index 769 (offset
     * 745 plus length 25).
     */
    private static char[] xorTable;

    // ---- the URLs of the credit score requests

    /** Where the user's activity record is sent. */
    static String activityUrl() {
        // The current user id is read on each call, so the URL follows whichever account is signed
        // in at the time the request is built.
        return apiUrl("users/" + PutongApp.accountManager.currentUserId() + "/activity");
    }

    static String reportUrl() {
        return apiUrl("credit/reports");
    }

    static String statusUrl() {
        return apiUrl("credit/status");
    }

    static String settingsUrl() {
        return apiUrl("credit/settings");
    }

    /**
     * The id is appended as given, with no encoding of its own.
     */
    static String userUrl(final String userId) {
        return apiUrl("credit/users/" + userId);
    }

    /**
     * The stream dWe.ˎ builds from a SettingWriter over the raw resource gets delayMillis, in
     * milliseconds, on the computation scheduler before it is handed to
     * ObserveOnIoMapper.instance.ˋᶥ.
     */
    public static dWe<List<TaskItem>> fetchWithTimeout(final int rawResourceId, final int delayMillis)
    {
        return ObserveOnIoMapper.instance.ˋᶥ(
            dWe.ˎ(new SettingWriter(rawResourceId))
                .ˋ(delayMillis, TimeUnit.MILLISECONDS, Schedulers.computation())
        );
    }
    
    /**
     * The stream is built from a ResultConsumerTask for the given gender; fetchByGender is the
     * public alias that returns the same thing.
     */
    public static dWe<List<UserProfile5>> loadProfiles(final Gender2 gender2)
    {
        return (dWe) ObserveOnIoMapper.instance.call(
            dWe.ˎ(new ResultConsumerTask(gender2))
        );
    }
    
    /** The source, cached under key (a null key caches nothing); refresh replaces the cached one. */
    final <T> dWe<T> trackedRequest(final String key, final dWe<T> source, final boolean refresh) {
        return dWe.of((rx.Observable<T>) this.request(key, source, refresh));
    }

    /** The stream the factory builds when subscribed, run on the io scheduler. */
    final <T> dWe<T> cachedRequest(final String key, final int mode, final ResultCallable4<? extends rx.Observable<T>> factory, final boolean cache) {
        // Observable.defer calls the factory once per subscription, so each subscriber gets a
        // fresh request rather than sharing one that was built earlier.
        return PutongApp.userSession.request(key, rx.Observable.defer(() -> factory.call()), cache);
    }

    /**
     * The public route to cachedRequest, taking the same arguments and returning the same stream.
     */
    public final <T> dWe<T> submit(final String key, final int mode, final ResultCallable4<? extends rx.Observable<T>> factory, final boolean cache) {
        return cachedRequest(key, mode, factory, cache);
    }

    public static void loadForActivity(final Act act, final TwoValueCallback<Boolean, List<Award>> action2) {
        // Runs NoArgSupplierBTask behind a loading dialog. On success, ActionErrorConsumer
        // receives the act and a lambda that casts its two values before calling the callback, so
        // a first value that is not a Boolean fails with ClassCastException. Errors go to
        // ErrorConsumerAlt.
        act.loadWithDialog(NoArgSupplierBTask.INSTANCE, true).subscribe(new ActionErrorConsumer(act, (awarded, awards) -> action2.call((Boolean) awarded, (List<Award>) awards)), ErrorConsumerAlt.INSTANCE);
    }

    /** The form the home screen calls: loadForActivity with any two-argument callback. */
    public static void load(final Act act, final rx.functions.Action2<Boolean, List<Award>> action2) {
        // The method reference adapts the RxJava Action2 to the TwoValueCallback that
        // loadForActivity expects.
        loadForActivity(act, action2::call);
    }
    
    /**
     * Posts a two-entry JSON object to a decoded path. The first entry's value depends on
     * AbTestFlags.isAlternateDeviceMode, and the second entry is fixed.
     */
    static okhttp3.Request buildDeviceRequest()
    {
        String body = "";
        final JSONObject jsonObject = new JSONObject();
        try {
            // Each xorDecode builds a new String; intern returns the pooled instance, so repeated
            // decodes of the same key share one object.
            final String key = xorDecode(4, 633, '\uba3c').intern();
            String value;
            if (!AbTestFlags.isAlternateDeviceMode()) {
                value = xorDecode(6, 643, '\u634b').intern();
            }
            else {
                value = xorDecode(6, 637, '\u8e2e').intern();
            }
            jsonObject.put(key, value);
            jsonObject.put(xorDecode(8, 649, '\0').intern(), xorDecode(10, 657, '\0').intern());
            body = jsonObject.toString();
        }
        catch (JSONException ex) {
            // the request is sent with an empty body
        }
        // In okhttp3's create(MediaType, String), the first argument is the body's media type, so
        // every body built here carries ApiClient2.sharedSettings as its content type.
        final okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(ApiClient2.sharedSettings, body);
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(11, 667, '\0').intern())).method("POST", requestBody);
        return builder.build();
    }
    
    /**
     * Uses the same decode arguments as the URL path and query-parameter name in fetchCreditScore
     * and refreshCreditScore. This PATCH therefore goes to the same path those GETs use, with the
     * value under the name they query by.
     */
    static okhttp3.Request buildPatchRequest(final String value)
    {
        final JSONObject jsonObject = new JSONObject();
        String body = "";
        try {
            jsonObject.put(xorDecode(10, 25, '\u3387').intern(), value);
            body = jsonObject.toString();
        }
        catch (JSONException ex) {
            // the request is sent with an empty body
        }
        final okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(ApiClient2.sharedSettings, body);
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(25, 0, '\0').intern())).method("PATCH", requestBody);
        return builder.build();
    }
    
    /**
     * Building this request has side effects: it stamps updateTime with the current time and saves
     * the activity to preferences before anything is sent. A request that is built but never sent
     * still changes the stored activity.
     */
    private static okhttp3.Request buildRecordRequest(final UserActivity userActivity)
    {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        userActivity.updateTime = String.valueOf(DateUtils2.now());
        PutongApp.dataCenter.preferences.userActivity.set(userActivity);
        try {
            // The inner key is the user id plus the same decoded suffix that mergeCreditResponse
            // looks up, and the value is the activity's JSON as a string. If this put fails, the
            // outer object stays empty and the body is "{}".
            jsonObject.put(PutongApp.accountManager.currentUserId() + xorDecode(8, 709, '\ue87d').intern(), UserActivity.jsonCodec.toJson(userActivity));
            jsonObject2.put(xorDecode(6, 717, '\0').intern(), jsonObject);
        }
        catch (JSONException ex) {
            // the request is sent with whatever was added so far
        }
        final okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(ApiClient2.sharedSettings, jsonObject2.toString());
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(activityUrl()).method("POST", requestBody);
        return builder.build();
    }
    
    static okhttp3.Request buildStatusRequest() {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(13, 512, '\uff8a').intern())).method("GET", null);
        return builder.build();
    }
    
    public final dWe<AwardPayload> fetchCreditScore() {
        final String queryValue = AbTestFlags.creditQueryValue();
        // The URL is the decoded path with the AbTestFlags.creditQueryValue result as a query
        // parameter; HolderSupplierAltTask holds the builder until the request is made.
        final HolderSupplierAltTask holderSupplierAltTask = new HolderSupplierAltTask(okhttp3.HttpUrl.get(apiUrl(xorDecode(25, 0, '\0').intern())).newBuilder().addQueryParameter(xorDecode(10, 25, '\u3387').intern(), queryValue));
        xorDecode(25, 0, '\0').intern();
        // Unlike refreshCreditScore, which uses a fixed key and no refresh, this call passes a
        // null key with refresh set, and it parses the answer with AwardPayload.jsonAdapter.
        return this.trackedRequest(null, (dWe) ObserveOnIoMapper.instance.call(new CacheLoader<>(holderSupplierAltTask, AwardPayload.jsonAdapter)), true);
    }
    
    public final dWe<CreditProfile> fetchCreditProfile() {
        // Cached under a fixed decoded key with caching on, so later calls can be served from that
        // cache entry.
        return this.cachedRequest(xorDecode(15, 400, '\0').intern(), 0, NoArgSupplierAltTask.INSTANCE, true);
    }
    
    public final dWe<Signal> updateFlag(final String value, final boolean flag) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so the first field is only sent when
            // a value is present; the boolean field is always sent.
            if (!TextUtils.isEmpty(value)) {
                jsonObject.put(xorDecode(11, 252, '\0').intern(), value);
            }
            jsonObject.put(xorDecode(4, 263, '\0').intern(), flag);
        }
        catch (JSONException ex) {
            jsonObject = null;
        }
        if (jsonObject == null) {
            // A JSON failure skips the network and returns a stream built by dWe.ॱߴ from
            // Signal.INSTANCE.
            return dWe.ॱߴ(Signal.INSTANCE);
        }
        final String string = jsonObject.toString();
        return this.trackedRequest(null, (dWe) ObserveOnIoMapper.instance.call(new CacheLoader<>(new KeySupplierAltTask(string), JsonAdapter.NULL_ADAPTER)), false);
    }
    
    /** The question the random question page asks. */
    public final dWe<Choice> fetchRules() {
        // The answer is a list, and only its first question is kept; an empty list maps to null,
        // which RxJava 1 emits as a value.
        return dWe.of(UserSession.send("GET", "questions", null, JsonAdapter.listOf(Choice.JSON_ADAPTER))
                .map(questions -> questions.isEmpty() ? null : questions.get(0)));
    }

    /**
     * The primary experiment is checked first. The secondary one is used only when primary is off,
     * and the tertiary group covers the case where both are off. Each branch pairs a decoded path
     * with that experiment's group, which is sent in the body together with age.
     */
    public final dWe<Signal> fetchRules(final String target, final int age) {
        String path;
        String group;
        if (!AbTestFlags.isPrimaryExperiment()) {
            if (AbTestFlags.isSecondaryExperiment()) {
                path = xorDecode(12, 197, '\ubbd9').intern();
                group = AbTestFlags.secondaryExperimentGroup();
            }
            else {
                path = xorDecode(11, 209, '\u1075').intern();
                group = AbTestFlags.tertiaryExperimentGroup();
            }
        }
        else {
            path = xorDecode(12, 185, '\0').intern();
            group = AbTestFlags.primaryExperimentGroup();
        }
        final AgeGroup ageGroup = new AgeGroup();
        ageGroup.age = age;
        ageGroup.group = group;
        // The body is AgeGroup's JSON; KeyPathSupplierTask receives the chosen path, the target
        // and that body.
        return this.cachedRequest(xorDecode(16, 236, '\0').intern(), 0, new KeyPathSupplierTask(path, target, okhttp3.RequestBody.create(ApiClient2.sharedSettings, AgeGroup.jsonCodec.toJson(ageGroup))), true);
    }
    
    static {
        try {
            // With ISO-8859-1 each char of the packed string becomes one byte, and asCharBuffer
            // pairs bytes big-endian, so the 770 chars read here take 1540 bytes.
            final char[] table = new char[770];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 770);
            CreditScoreApi.xorTable = table;
        }
        catch (java.nio.BufferUnderflowException absent) { } // the packed table is absent: the table stays unset
        catch (Throwable t) {
            // Any other throwable, including the checked UnsupportedEncodingException, is rethrown
            // unchanged. Because it leaves a static initializer, the JVM reports it as
            // ExceptionInInitializerError and the class cannot be used.
            throw rethrow(t);
        }
    }
    
    /** Decodes {@code length} characters of the packed table starting at {@code offset}. */
    public static String xorDecode(final int length, final int offset, final char key) {
        if (CreditScoreApi.xorTable == null) return ""; // no table: nothing is decoded
        final char[] array = new char[length];
        for (int i = 0; i < length; ++i) {
            // Each output char is table[offset + i] ^ (i * xorKey) ^ key, truncated to 16 bits.
            // For length 3 at offset 318, it reads entries 318, 319 and 320.
            array[i] = (char) (int) (CreditScoreApi.xorTable[offset + i] ^ i * xorKey ^ key);
        }
        return new String(array);
    }
    
    public final dWe<Pair<Boolean, String>> fetchShareContent(final String target, final boolean b, final boolean b2) {
        // The flags are written before the request is built, so they are set whether or not the
        // share succeeds. The preference name joins a decoded prefix, the target, a one-char
        // decoded separator and the user id.
        new FlagsPreference(xorDecode(19, 282, '\0').intern() + target + xorDecode(1, 301, '\uc270').intern() + PutongApp.accountManager.currentUserId(), xorDecode(10, 302, '\0').intern()).setFlags(true, true, true);
        int length;
        int offset;
        int key;
        // The flag picks which decoded string becomes the share type: 3 chars at 318 when false, 6
        // chars at 312 when true. That type goes into both the body and the cache key.
        if (!b) {
            length = 3;
            offset = 318;
            key = 61226;
        }
        else {
            length = 6;
            offset = 312;
            key = 41095;
        }
        final String type = xorDecode(length, offset, (char) key).intern();
        final okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(ApiClient2.sharedSettings, String.format(xorDecode(31, 321, '\u5247').intern(), type, AbTestFlags.shareExperimentGroup()));
        // The key combines a decoded prefix, the target, the same separator and the type, so each
        // target and type pair gets its own key. Mode is -1 and caching is off.
        return this.cachedRequest(xorDecode(15, 352, '\ua97b').intern() + target + xorDecode(1, 301, '\uc270').intern() + type, -1, new FlagsSupplierTask(target, requestBody, b, b2), false);
    }
    
    final SyncBundle mergeCreditResponse(final SyncBundle syncBundle) {
        final ErrorResponse status = syncBundle.status;
        // Integer division groups status codes by hundreds: 200 or 204 gives 2 and continues,
        // while 304 or 500 returns the bundle untouched.
        if (status.code / 100 != 2) {
            return syncBundle;
        }
        final Model model = syncBundle.model;
        if (model.keyValues != null) {
            // This looks up the same userId-plus-suffix key that buildRecordRequest writes, so it
            // reads back the activity this client last recorded for the signed-in user.
            final String json = syncBundle.model.keyValues.values.get(PutongApp.accountManager.currentUserId() + xorDecode(8, 709, '\ue87d').intern());
            if (!TextUtils.isEmpty(json)) {
                // A parse failure leaves the default activity in place instead of ending the
                // merge.
                UserActivity remote = UserActivity.createDefault();
                try {
                    remote = UserActivity.jsonCodec.fromJson(json);
                }
                catch (RuntimeException ex) {
                    // keeps the default activity
                }
                Preconditions2.checkNotNull(remote);
                // The local activity is a copy, so the edits below only reach preferences through
                // the explicit set calls.
                final UserActivity local = PutongApp.dataCenter.preferences.userActivity.get().copy();
                Preconditions2.checkNotNull(local);
                // updateTime and the time and count fields must hold decimal numbers, or
                // Long.valueOf and Integer.valueOf throw. Only a remote record stamped today is
                // merged; an older one leads to the push below instead.
                if (DateUtils2.isToday(Long.valueOf(remote.updateTime))) {
                    final MomentSettings settings = PutongApp.dataCenter.preferences.momentSettings.get().copy();
                    // For each field, the later of the remote and local times, or the larger
                    // count, wins. For example, a remote post yesterday and a local post today
                    // give the local time, so checkIn becomes true; 3 remote likes and 5 local
                    // likes give 5.
                    settings.checkIn = DateUtils2.isToday(Math.max(Long.valueOf(remote.lastPostMomentTime).longValue(), Long.valueOf(local.lastPostMomentTime).longValue()));
                    settings.boost = DateUtils2.isToday(Math.max(Long.valueOf(remote.lastUseBoostTime).longValue(), Long.valueOf(local.lastUseBoostTime).longValue()));
                    settings.likes = Math.max(Integer.valueOf(remote.likeCount).intValue(), Integer.valueOf(local.likeCount).intValue());
                    settings.message = Math.max(Integer.valueOf(remote.sendMessageCount).intValue(), Integer.valueOf(local.sendMessageCount).intValue());
                    PutongApp.dataCenter.preferences.momentSettings.set(settings);
                    // The remote activity replaces the stored one, while momentSettings keeps the
                    // merged maxima computed above.
                    PutongApp.dataCenter.preferences.userActivity.set(remote);
                    return syncBundle;
                }
                // When the remote record is stale, a copy of the stored local activity is sent
                // back with mode -1 and no caching. The empty lambda ignores the result.
                UserSession.start(this.cachedRequest(xorDecode(30, 126, '\u8e57').intern(), -1, new ModelSupplierTask(PutongApp.dataCenter.preferences.userActivity.get().copy()), false), result -> { });
            }
        }
        return syncBundle;
    }
    
    public final dWe<Signal> sendCategoryEvent(final String category, final int amount) {
        final CategoryAmount categoryAmount = new CategoryAmount();
        categoryAmount.category = category;
        categoryAmount.amount = amount;
        // The body is CategoryAmount's JSON; it is sent under a fixed decoded key with mode -1 and
        // no caching.
        return this.cachedRequest(xorDecode(17, 51, '\0').intern(), -1, new TargetSupplierTask(okhttp3.RequestBody.create(ApiClient2.sharedSettings, CategoryAmount.jsonSchema.toJson(categoryAmount))), false);
    }
    
    public final void refresh() {
        // Unlike the other methods, this one subscribes at once through ˊ. Items go to
        // ItemConsumerAltTask and errors to ErrorLogConsumer, so the caller gets no stream back.
        this.cachedRequest(xorDecode(29, 156, '\0').intern(), 0, new OwnerSupplierAltTask(this), false).ˊ(ItemConsumerAltTask.INSTANCE, ErrorLogConsumer.INSTANCE);
    }

    /**
     * This is the same as buildQueryRequest: it sends a GET with no body to whatever URL the
     * builder produces.
     */
    static okhttp3.Request buildGetRequest(final okhttp3.HttpUrl.Builder urlBuilder) {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder();
        final okhttp3.HttpUrl url = urlBuilder.build();
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        builder.url(url);
        final okhttp3.Request.Builder getBuilder = builder.method("GET", null);
        return getBuilder.build();
    }

    static okhttp3.Request buildEmptyPostRequest() {
        final okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(ApiClient2.sharedSettings, "");
        // The body is an empty string that still carries the shared media type.
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(25, 745, '\u6ed1').intern())).method("POST", requestBody);
        return builder.build();
    }

    static dWe loadIgnoringResult(final dWE source) {
        // The answer is read with JsonAdapter.NULL_ADAPTER instead of a model adapter.
        return (dWe) ObserveOnIoMapper.instance.call(new CacheLoader<>(source, JsonAdapter.NULL_ADAPTER));
    }

    static dWe postBody(final okhttp3.RequestBody requestBody) {
        return (dWe) ObserveOnIoMapper.instance.call(new CacheLoader<>(new ConfigTaskB(requestBody), JsonAdapter.NULL_ADAPTER));
    }

    static dWe loadRaw(final String key) {
        // Unlike CacheLoader-based calls, this wraps a ResultLoader and goes through ˋᶥ instead of
        // call.
        return (dWe) ObserveOnIoMapper.instance.ˋᶥ(new ResultLoader(new NameSupplierTask(key)));
    }

    static CreditInfo getCreditInfo(final SyncBundle syncBundle) {
        // This and the other one-line getters below read syncBundle.model directly, so a bundle
        // without a model fails with NullPointerException.
        return syncBundle.model.creditInfo;
    }

    static CreditDetail getCreditDetail(final SyncBundle syncBundle) {
        return syncBundle.model.creditDetail;
    }

    /** The score changes of a loaded history page (CreditScoreChangeAct lists them). */
    public static ItemList parseResponse(final SyncBundle syncBundle) {
        return syncBundle.model.userScoreChangeList;
    }

    /** The special-attention list: the users the signed-in one gives special attention to. */
    public static dWe staticValue() {
        return dWe.of(UserSession.send("GET", "special-attention", null, SyncBundle.jsonCodec).map(answer -> {
            // The users are handed to the session before mapping. Null data or a null user list
            // becomes a new empty list, so subscribers never receive null.
            PutongApp.userSession.putUsers(answer);
            return answer.data == null || answer.data.users == null ? new java.util.ArrayList<UserProfile7>() : answer.data.users;
        }));
    }

    /** The random question's state: whether one is open to the user, and its number. */
    public static dWe staticValueAlt() {
        return dWe.of(SessionHolder2.sendText("GET", "random-question/state", null).map(json -> {
            try {
                JSONObject state = new JSONObject(json);
                // A missing field falls back to false or 0. Malformed JSON becomes
                // IllegalStateException, which RxJava's map delivers to onError.
                return new Pair<>(state.optBoolean("open"), state.optLong("number"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    static void emitChoices(final int rawResourceId, final rx.Subscriber subscriber) {
        try {
            // onCompleted follows only a successful onNext. An IOException goes to onError, but a
            // RuntimeException from opening the resource propagates out of this method instead.
            subscriber.onNext(readTasks(AppContextHolder.context.getResources().openRawResource(rawResourceId)));
            subscriber.onCompleted();
        }
        catch (IOException ex) {
            subscriber.onError(ex);
        }
    }

    /**
     * The credit score pages' tasks in a raw resource: a JSON array of objects with the fields of
     * TaskItem that the pages read (a task is no message, so it has no codec of its own).
     */
    static List<TaskItem> readTasks(final java.io.InputStream in) throws IOException {
        final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        try {
            // The whole resource is read into memory in 4096-byte chunks; the finally block closes
            // the stream even when a read fails.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        finally {
            in.close();
        }
        final List<TaskItem> tasks = new java.util.ArrayList<>();
        try {
            // The bytes are decoded as UTF-8. A top-level value that is not an array, or an
            // element that is not an object, throws JSONException, which is rethrown as
            // IOException so callers handle a single exception type.
            final org.json.JSONArray items = new org.json.JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < items.length(); ++i) {
                final JSONObject item = items.getJSONObject(i);
                final TaskItem task = new TaskItem();
                // A missing string field becomes null. A missing useCustomText becomes false and a
                // missing order becomes 0; list order follows the array, and order is not used for
                // sorting here.
                task.type = item.optString("type", null);
                task.title = item.optString("title", null);
                task.content = item.optString("content", null);
                task.doneText = item.optString("doneText", null);
                task.actionText = item.optString("actionText", null);
                task.actionLabel = item.optString("actionLabel", null);
                task.customText = item.optString("customText", null);
                task.useCustomText = item.optBoolean("useCustomText");
                task.order = item.optInt("order");
                tasks.add(task);
            }
        }
        catch (JSONException ex) {
            throw new IOException(ex);
        }
        return tasks;
    }

    static dWe postAndMap(final okhttp3.RequestBody requestBody) {
        final ResultLoader loader = new ResultLoader(new ConfigTaskC(requestBody));
        // The loader's output is mapped by ItemMapperTask inside dXg, wrapped by dZw.ˊ, and then
        // handed to ObserveOnIoMapper.instance; the loaders below follow the same pattern with
        // their own supplier and mapper.
        final dWe mapped = new dWe<>(dZw.ˊ(new dXg<>(loader, ItemMapperTask.INSTANCE)));
        return (dWe) ObserveOnIoMapper.instance.call(mapped);
    }

    static dWe syncUserActivity(final UserActivity userActivity) {
        final ResultLoader loader = new ResultLoader(new ResultTask2(userActivity));
        final dWe mapped = new dWe<>(dZw.ˊ(new dXg<>(loader, ActivitySyncMapper.INSTANCE)));
        return (dWe) ObserveOnIoMapper.instance.call(mapped);
    }

    static dWe loadAndMerge(final CreditScoreApi api) {
        final ResultLoader loader = new ResultLoader(MergeSourceSupplier.INSTANCE);
        // EventMapper3 receives this api instance, unlike the singleton mappers in the sibling
        // methods.
        final dWe mapped = new dWe<>(dZw.ˊ(new dXg<>(loader, new EventMapper3(api))));
        return (dWe) ObserveOnIoMapper.instance.call(mapped);
    }

    static void notifyRefresh(final SyncBundle syncBundle) {
        // The bundle is ignored; each call emits one refresh signal to the credit score fragments.
        CreditScoreBaseFrag.refreshEvents.onNext(Signal.INSTANCE);
    }

    static dWe requestWithParams(final String first, final String second, final String third) {
        return (dWe) ObserveOnIoMapper.instance.call(new CacheLoader<>(new TripleStringTask(first, second, third), JsonAdapter.NULL_ADAPTER));
    }

    static dWe postWithParams(final String first, final String second, final okhttp3.RequestBody requestBody) {
        return (dWe) ObserveOnIoMapper.instance.call(new CacheLoader<>(new ConfigTask(first, second, requestBody), JsonAdapter.NULL_ADAPTER));
    }

    static Object buildReportRequest(final String body) {
        // The declared return type is Object, but the value is an okhttp3.Request posted to
        // reportUrl.
        final okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(ApiClient2.sharedSettings, body);
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(reportUrl()).method("POST", requestBody);
        return builder.build();
    }

    static okhttp3.Request buildQueryRequest(final okhttp3.HttpUrl.Builder urlBuilder) {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder();
        final okhttp3.HttpUrl url = urlBuilder.build();
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        builder.url(url);
        final okhttp3.Request.Builder getBuilder = builder.method("GET", null);
        return getBuilder.build();
    }

    static dWe shareRequest(final String target, final okhttp3.RequestBody requestBody, final boolean b, final boolean b2) {
        final ResultLoader loader = new ResultLoader(new KeyTargetSupplierTask(target, requestBody));
        final dWe mapped = new dWe<>(dZw.ˊ(new dXg<>(loader, new EventResultMapperB(target, b))));
        // After mapping, ॱᐝ attaches an ErrorConsumer3 built from the two flags, passed as b2
        // first and then b.
        return ((dWe) ObserveOnIoMapper.instance.call(mapped)).ॱᐝ(new ErrorConsumer3(b2, b));
    }

    static dWe loadStatus() {
        final ResultLoader loader = new ResultLoader(new NoArgSupplierCTask());
        final dWe mapped = new dWe<>(dZw.ˊ(new dXg<>(loader, EventMapperB.INSTANCE)));
        return (dWe) ObserveOnIoMapper.instance.call(mapped);
    }

    static dWe loadSettings() {
        final ResultLoader loader = new ResultLoader(SettingsSupplier.INSTANCE);
        final dWe mapped = new dWe<>(dZw.ˊ(new dXg<>(loader, SettingsMapper.INSTANCE)));
        return (dWe) ObserveOnIoMapper.instance.call(mapped);
    }

    static dWe loadVerification() {
        final ResultLoader loader = new ResultLoader(VerificationSupplier.INSTANCE);
        final dWe mapped = new dWe<>(dZw.ˊ(new dXg<>(loader, VerificationMapper.INSTANCE)));
        return (dWe) ObserveOnIoMapper.instance.call(mapped);
    }

    static dWe postSettings(final okhttp3.RequestBody requestBody) {
        final ResultLoader loader = new ResultLoader(new ConfigTaskD(requestBody));
        final dWe mapped = new dWe<>(dZw.ˊ(new dXg<>(loader, ItemMapperAltTask.INSTANCE)));
        return (dWe) ObserveOnIoMapper.instance.call(mapped);
    }

    static void emitProfiles(final Gender2 gender2, final rx.Subscriber subscriber) {
        final JsonAdapter adapter = UserProfile5.JSON_PARSER;
        // the list adapter is created on first use
        if (adapter.listAdapter == null) {
            adapter.listAdapter = JsonAdapter.listOf(adapter);
        }
        final JsonAdapter listAdapter = adapter.listAdapter;
        final Resources resources = AppContextHolder.context.getResources();
        int rawResourceId;
        // equals is called on gender2, so null throws. Any value other than male, not only female,
        // reads the first resource.
        if (!gender2.equals(Gender2.male)) {
            rawResourceId = 2131623948;
        }
        else {
            rawResourceId = 2131623949;
        }
        try {
            // The selected raw resource is parsed as a profile list; completion and errors follow
            // the same pattern as emitChoices.
            subscriber.onNext(listAdapter.fromStream(resources.openRawResource(rawResourceId)));
            subscriber.onCompleted();
        }
        catch (IOException ex) {
            subscriber.onError(ex);
        }
    }

    static dWe refreshCreditScore() {
        final CreditScoreApi api = PutongApp.creditScoreApi;
        final String queryValue = AbTestFlags.creditQueryValue();
        // This is the same URL and query as fetchCreditScore, but the request goes through ˋᶥ and
        // is tracked under a fixed decoded key with refresh off, using the app-wide CreditScoreApi
        // instance.
        final okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(apiUrl(xorDecode(25, 0, '\0').intern())).newBuilder().addQueryParameter(xorDecode(10, 25, '\u3387').intern(), queryValue);
        final HolderSupplierTask task = new HolderSupplierTask(urlBuilder);
        final String key = xorDecode(15, 267, '\0').intern();
        return api.trackedRequest(key, (dWe) ObserveOnIoMapper.instance.ˋᶥ(new CacheLoader<>(task, AwardPayload.jsonAdapter)), false);
    }

    static void handleAwardPayload(final Act act, final rx.functions.Action2 callback, final AwardPayload payload) {
        // Each path through this method emits exactly one refresh signal. Any code other than 200
        // does nothing else.
        if (payload.meta.code != 200) {
            CreditScoreBaseFrag.refreshEvents.onNext(Signal.INSTANCE);
            return;
        }
        final MomentSettings settings = PutongApp.dataCenter.preferences.momentSettings.get().copy();
        // A 200 answer clears the failure flag that handleAwardError sets, and saves the change
        // before the award check.
        settings.awardCheckFailed = false;
        PutongApp.dataCenter.preferences.momentSettings.set(settings);
        if (AbTestFlags.isAwardCheckEnabled()) {
            // With the check enabled, 8 or more awards matching ResponseMapperTask suppress the
            // callback; 7 would let it run.
            if (CollectionUtils.count(payload.data.awards, ResponseMapperTask.INSTANCE) >= 8L) {
                CreditScoreBaseFrag.refreshEvents.onNext(Signal.INSTANCE);
                return;
            }
            // The callback runs only when the check-in dialog is not already showing and the act
            // is not closing.
            if (!settings.checkInShow && !act.isClosing()) {
                callback.call(true, payload.data.awards);
            }
        }
        CreditScoreBaseFrag.refreshEvents.onNext(Signal.INSTANCE);
    }

    static void handleAwardError(final Throwable error) {
        // Only a RejectedError records a failed check; any other error just triggers a refresh.
        if (error instanceof ApiErrors.ServerError.RejectedError) {
            final MomentSettings settings = PutongApp.dataCenter.preferences.momentSettings.get().copy();
            settings.awardCheckFailed = true;
            PutongApp.dataCenter.preferences.momentSettings.set(settings);
        }
        CreditScoreBaseFrag.refreshEvents.onNext(Signal.INSTANCE);
    }

    static Boolean isAwardClaimed(final Award award) {
        return award.isGet;
    }

    static okhttp3.Request buildVerificationRequest(final okhttp3.RequestBody requestBody) {
        // The URL is a decoded prefix followed by the path that AbTestFlags supplies.
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(23, 447, '\0').intern() + AbTestFlags.verificationPath())).method("POST", requestBody);
        return builder.build();
    }

    static Pair getUsersAndVerification(final SyncBundle syncBundle) {
        return Pair.create(syncBundle.model.users, syncBundle.model.verification);
    }

    static okhttp3.Request buildProfileRequest() {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(21, 470, '\0').intern())).method("GET", null);
        return builder.build();
    }

    static CreditProfile getCreditProfile(final SyncBundle syncBundle) {
        return syncBundle.model.creditProfile;
    }

    static okhttp3.Request buildHistoryRequest() {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(21, 491, '\0').intern())).method("GET", null);
        return builder.build();
    }

    static Pair getVerificationState(final SyncBundle syncBundle) {
        Pair pair;
        // The pair holds (ready, remaining). No verification gives (false, -1); a remaining time
        // of 30 gives (false, 30); and 0 gives (true, 0).
        if (syncBundle.model.verification == null) {
            pair = Pair.create(false, -1L);
        }
        else if (syncBundle.model.verification.remainingTime != 0L) {
            pair = Pair.create(false, syncBundle.model.verification.remainingTime);
        }
        else {
            pair = Pair.create(true, 0L);
        }
        return pair;
    }

    static List saveAndGetUsers(final SyncBundle syncBundle) {
        // The whole bundle is saved to the data center before its users are returned, so the store
        // is updated even if the caller ignores the list.
        PutongApp.dataCenter.save(syncBundle, null, false, false, false, false);
        return syncBundle.model.users;
    }

    static okhttp3.Request buildPostForId(final String id, final okhttp3.RequestBody requestBody) {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(14, 619, '\uc73d').intern() + id)).method("POST", requestBody);
        return builder.build();
    }

    static Pair onShareSuccess(final String target, final boolean b, final SyncBundle syncBundle) {
        // The target is marked as shared before the message is chosen. The first value is true on
        // every path, and the flow flag together with b selects one of four decoded messages.
        PutongApp.dataCenter.shareStore.markShared(target);
        if (AbTestFlags.isNewShareFlow()) {
            String message;
            if (b) {
                message = xorDecode(8, 551, '\0').intern();
            }
            else {
                message = xorDecode(27, 559, '\0').intern();
            }
            return Pair.create(true, message);
        }
        String message;
        if (b) {
            message = xorDecode(8, 586, '\u1324').intern();
        }
        else {
            message = xorDecode(25, 594, '\0').intern();
        }
        return Pair.create(true, message);
    }

    static void onShareError(final boolean b, final boolean b2, final Throwable error) {
        // Nothing is shown when b is false. Otherwise a decoded message is chosen, and on the old
        // flow b2 adds a two-char prefix.
        if (b) {
            String message;
            if (AbTestFlags.isNewShareFlow()) {
                if (!b2) {
                    message = xorDecode(8, 533, '\0').intern();
                }
                else {
                    message = xorDecode(8, 525, '\u1397').intern();
                }
            }
            else {
                message = new StringBuilder().append(!b2 ? "" : xorDecode(2, 541, '\0').intern())
                        .append(xorDecode(6, 543, '\u1ade').intern()).toString();
            }
            // For a MessageError, the server text before the first decoded two-char separator
            // replaces the chosen message. For example, "X" + separator + "Y" shows "X"; text
            // without the separator keeps the chosen message.
            if (error instanceof ApiErrors.ServerError.MessageError) {
                final int index = error.getMessage().indexOf(xorDecode(2, 549, '\u7be1').intern());
                if (-1 != index) {
                    message = error.getMessage().substring(0, index);
                }
            }
            ToastUtil.show(message);
        }
    }

    static okhttp3.Request buildFormattedPost(final String first, final String second, final okhttp3.RequestBody requestBody) {
        // The decoded format string receives first and then second, in that order.
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(String.format(xorDecode(11, 678, '\u68b1').intern(), first, second))).method("POST", requestBody);
        return builder.build();
    }

    static okhttp3.Request buildFormattedGet(final String first, final String second, final String third) {
        // The same as buildFormattedPost, except that three values are inserted into a GET path.
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(String.format(xorDecode(20, 689, '\u5774').intern(), first, second, third)))
                .method("GET", null);
        return builder.build();
    }

    static okhttp3.Request buildStatusUrlRequest() {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(statusUrl()).method("GET", null);
        return builder.build();
    }

    static ErrorResponse getStatus(final SyncBundle syncBundle) {
        return syncBundle.status;
    }

    static okhttp3.Request buildSettingsRequest(final okhttp3.RequestBody requestBody) {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(settingsUrl()).method("POST", requestBody);
        return builder.build();
    }

    static ErrorResponse readStatus(final SyncBundle syncBundle) {
        return syncBundle.status;
    }

    static okhttp3.Request buildUserRequest(final String id) {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(userUrl(id)).method("GET", null);
        return builder.build();
    }

    static okhttp3.Request buildSubmitRequest(final okhttp3.RequestBody requestBody) {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(xorDecode(22, 723, '\ub25a').intern())).method("POST", requestBody);
        return builder.build();
    }

    static SyncBundle mergeResponse(final CreditScoreApi api, final SyncBundle syncBundle) {
        return api.mergeCreditResponse(syncBundle);
    }

    static okhttp3.Request recordRequest(final UserActivity userActivity) {
        return buildRecordRequest(userActivity);
    }

    static okhttp3.Request patchRequest(final String value) {
        return buildPatchRequest(value);
    }

    // ---- the names the small task and callback classes beside this one call

    static dWe noArgB() {
        // Starts the tracked credit score refresh described in refreshCreditScore.
        return refreshCreditScore();
    }

    static void writeResult(final int rawResourceId, final rx.Subscriber subscriber) {
        emitChoices(rawResourceId, subscriber);
    }

    /** The request the supplier builds, sent with its answer ignored. */
    static dWe loadCallable(final ResultCallable4 requestFactory) {
        return (dWe) ObserveOnIoMapper.instance.call(new CacheLoader<>(requestFactory, JsonAdapter.NULL_ADAPTER));
    }

    static dWe tripleValue(final String first, final String second, final String third) {
        return requestWithParams(first, second, third);
    }

    static dWe targetValue(final okhttp3.RequestBody requestBody) {
        return postBody(requestBody);
    }

    static dWe targetAlt(final okhttp3.RequestBody requestBody) {
        return postAndMap(requestBody);
    }

    static okhttp3.Request access$28000(final String first, final String second, final String third) {
        // This and the one-line methods below add no logic; they pass their arguments straight to
        // the builder or handler they name.
        return buildFormattedGet(first, second, third);
    }

    static okhttp3.Request access$27700(final String first, final String second, final okhttp3.RequestBody requestBody) {
        return buildFormattedPost(first, second, requestBody);
    }

    static okhttp3.Request keyTarget(final String id, final okhttp3.RequestBody requestBody) {
        return buildPostForId(id, requestBody);
    }

    static okhttp3.Request access$11500(final okhttp3.RequestBody requestBody) {
        return buildSubmitRequest(requestBody);
    }

    static okhttp3.Request access$29100(final okhttp3.RequestBody requestBody) {
        return buildVerificationRequest(requestBody);
    }

    static okhttp3.Request access$31500(final okhttp3.RequestBody requestBody) {
        return buildSettingsRequest(requestBody);
    }

    static okhttp3.Request access$31900(final UserActivity userActivity) {
        // Still has buildRecordRequest's side effect: the activity is stamped and saved to
        // preferences when the request is built.
        return recordRequest(userActivity);
    }

    static okhttp3.Request loadName(final String id) {
        return buildUserRequest(id);
    }

    static okhttp3.Request noArgC() {
        return buildStatusUrlRequest();
    }

    static okhttp3.Request noArgAlt() {
        return buildProfileRequest();
    }

    /** The once-a-day sync: an empty POST, its answer ignored. */
    static okhttp3.Request noArgValue() {
        return buildEmptyPostRequest();
    }

    static Pair mapBundleA(final SyncBundle syncBundle) {
        return getUsersAndVerification(syncBundle);
    }

    static ErrorResponse mapBundleB(final SyncBundle syncBundle) {
        return readStatus(syncBundle);
    }

    static ErrorResponse access$28800(final SyncBundle syncBundle) {
        return getStatus(syncBundle);
    }

    static Boolean mapAward(final Award award) {
        return isAwardClaimed(award);
    }

    static void showAwardDialog(final Act act, final rx.functions.Action2 callback, final AwardPayload payload) {
        // handleAwardPayload decides whether the callback receives the awards; that callback, not
        // this method, shows anything.
        handleAwardPayload(act, callback, payload);
    }

    static void logThrowable(final Throwable error) {
        // Goes to handleAwardError: a RejectedError sets awardCheckFailed, and every error emits a
        // refresh signal.
        handleAwardError(error);
    }

    final dWe loadOwner() {
        return loadAndMerge(this);
    }

    static void sendSync(final SyncBundle syncBundle) {
        notifyRefresh(syncBundle);
    }

    static void logError(final Throwable error) {
        // ignoreError has an empty body, so errors routed here are dropped.
        ignoreError(error);
    }

    static okhttp3.Request keyValue(final String value) {
        // Builds the PATCH that sends a value under the credit query name, as described at
        // buildPatchRequest.
        return patchRequest(value);
    }

    static dWe keyPathTarget(final String first, final String second, final okhttp3.RequestBody requestBody) {
        return postWithParams(first, second, requestBody);
    }

    static dWe keyFlags(final String target, final okhttp3.RequestBody requestBody, final boolean b, final boolean b2) {
        return shareRequest(target, requestBody, b, b2);
    }

    static void handleSubscribe(final Gender2 gender2, final rx.Subscriber subscriber) {
        emitProfiles(gender2, subscriber);
    }

    static dWe userActivity(final UserActivity userActivity) {
        return syncUserActivity(userActivity);
    }

    static void ignoreError(final Throwable error) {
        // errors of this request are ignored
    }

    static okhttp3.Request deviceRequest() {
        return buildDeviceRequest();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable leaves
        // without being declared. The return type lets callers write throw rethrow(t), which tells
        // the compiler that path ends there.
        throw (T) thrown;
    }

    static SyncBundle access$31800(CreditScoreApi api, SyncBundle syncBundle) {
        // Same as mergeResponse: it runs the instance merge on the given api.
        return api.mergeCreditResponse(syncBundle);
    }

    static void access$27500(boolean b, boolean b2, Throwable error) {
        onShareError(b, b2, error);
    }

    static Pair access$27400(String target, boolean b, SyncBundle syncBundle) {
        // Forwards to onShareSuccess, which marks the target as shared before it picks the
        // message.
        return onShareSuccess(target, b, syncBundle);
    }

    /** The user's credit score detail that the answer carries. */
    static UserProfile2 access$14200(SyncBundle syncBundle) {
        return syncBundle.model.userScoreDetail;
    }

    public static dWe<List<UserProfile5>> fetchByGender(final Gender2 gender2) {
        return loadProfiles(gender2);
    }

    /** The empty POST of the once-a-day sync. */
    static okhttp3.Request emptyValue() {
        return buildEmptyPostRequest();
    }

    static dWe fetchByKey(final String key) {
        // Uses the ResultLoader-and-ˋᶥ path described at loadRaw, with a NameSupplierTask for the
        // key.
        return loadRaw(key);
    }
}
