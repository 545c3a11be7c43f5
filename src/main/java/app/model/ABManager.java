/*
 * Holds a user-level and a device-level A/B test configuration and attaches the matching group
 * header to outgoing OkHttp requests. As an interceptor it also handles successful responses
 * tagged as test-group requests. A user-mode body is stored in the user session's notifyState and
 * compared with the current user config to signal restart-relevant changes, while a device-mode
 * body becomes deviceConfig at once. activate re-parses the user config from notifyState, notifies
 * the registered listeners and caches the group keys, and reset clears the user state.
 * activationState, testGroupReceived and the names cache are static state shared by these paths,
 * and activate, reset and the restart comparison all lock on the class.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.p1.mobile.putong.ui.splash.SplashAct;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.model.dWe;
import app.model.dWo;
import app.model.dYy;
import app.model.dZB;
import rx.schedulers.Schedulers;

/**
 * Instances carry no fields of their own; all state is static, so every interceptor built by
 * addInterceptor reads and writes the same configs.
 */
public final class ABManager implements Interceptor {

    /**
     * Filled in the static block; activate, reloadUserConfig and reset walk it in insertion order.
     */
    private static List<AbGroupListener> listeners = new ArrayList<>();
    /**
     * Replaced from notifyState by activate and reloadUserConfig, restored from a Bundle and
     * cleared by reset; the response path in intercept never assigns it.
     */
    static AbConfig userConfig;
    /**
     * Set from each device-mode response and from a Bundle; read whenever the account token is
     * null.
     */
    private static AbConfig deviceConfig;
    /**
     * localNamesReady and localNames cache the user result of getGroupNames, and every place that
     * replaces userConfig clears both so the list is rebuilt. testGroupReceived is set by a
     * user-mode response and cleared only by reset.
     */
    private static boolean useLocalNames, localNamesReady, testGroupReceived;
    private static JSONArray localNames;

    /**
     * Set to the status given to activate, to 1 by restoreFromBundle and to 0 by reset; while it
     * is 0, intercept skips the restart comparison for user responses.
     */
    private static int activationState = 0;

    /**
     * One parsed test group: key is the group name, value is the part of its assignment after ':',
     * and properties holds the assignment's settings except restart, which has its own flag.
     */
    static final class AbGroup {
        Map<String, String> properties = new HashMap<>();
        String key;
        String value;
        boolean restart = false;

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            for (final String k : properties.keySet()) {
                sb.append("            ").append(k).append(" : ").append(properties.get(k)).append("\n");
            }

            return "        key => " + key + "\n" +
                    "        value => " + value + "\n" +
                    "        restart => " + restart + "\n" +
                    "        properties => " + "\n" +
                    sb;
        }
    }

    /**
     * Parsed form of one test-group response; rawJson keeps the exact text so the config can be
     * saved to a Bundle and rebuilt.
     */
    static final class AbConfig {

        Map<String, AbGroup> groups;
        JSONArray names;
        String abHeader;
        double expiredSince;
        String rawJson;

        private AbConfig() {
            groups = new HashMap<>();
            expiredSince = Double.MAX_VALUE;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            for (final String k : groups.keySet()) {
                sb.append("    ").append(k).append(" : \n").append(groups.get(k).toString()).append("\n");
            }
            return "names => " + (names != null ? names.toString() : "") + "\n" +
                    "abHeader => " + abHeader + "\n" +
                    "expiredSince => " + expiredSince + "\n" +
                    "groups => " + "\n" +
                    sb;
        }

        /**
         * Builds {"groupKeys":[...]} from names. Under a local scheme router, names whose prefix
         * before ':' is a plugin group key are dropped; e.g. names ["feed:b","chat:a"] with chat
         * flagged is_plugin give {"groupKeys":["feed:b"]}. A null or empty names array, or one
         * fully filtered out, gives [].
         */
        public final String toGroupKeysJson() {
            final StringBuilder sb = new StringBuilder();
            String values = "[]";
            if (Analytics.schemeRouter.isLocal() && names != null) {
                final JSONArray groupNames = new JSONArray();
                final Set<String> pgKeys = getPluginGroupKeys(this);
                for (int i = 0; i < names.length(); i++) {
                    final String name = names.optString(i);
                    // Only the text before the first ':' is compared, so "chat:a" matches the
                    // plugin key chat.
                    final String groupKey = name.split(":")[0];
                    boolean isPlugin = false;
                    for (final String pgKey : pgKeys) {
                        if (pgKey.equals(groupKey)) {
                            isPlugin = true;
                            break;
                        }
                    }
                    if (isPlugin == false) {
                        groupNames.put(name);
                    }
                }
                if (groupNames.length() > 0) {
                    values = groupNames.toString();
                }
            } else if (names != null && names.length() > 0) {
                values = names.toString();
            }
            sb.append("{").append("\"groupKeys\":").append(values).append("}");
            return sb.toString();
        }
    }

    /**
     * Returns "" both when no user config is loaded and when the key is absent, so callers cannot
     * tell these cases apart.
     */
    public static String getUserGroupValue(final String k) {
        if (userConfig != null && userConfig.groups.containsKey(k)) {
            return userConfig.groups.get(k).value;
        } else {
            return "";
        }
    }

    /**
     * Same lookup against the device config, again with "" when nothing is found.
     */
    public static String getDeviceGroupValue(final String k) {
        if (deviceConfig != null && deviceConfig.groups.containsKey(k)) {
            return deviceConfig.groups.get(k).value;
        } else {
            return "";
        }
    }


    /**
     * The listeners name the two calls load and reset, or onGroupsLoaded and onGroupsChanged, too.
     */
    public interface AbGroupListener {

        default void onReload() {
            load();
            onGroupsLoaded();
        }

        default void onReset() {
            reset();
            onGroupsChanged();
        }

        default void load() {
        }

        default void reset() {
        }

        default void onGroupsLoaded() {
        }

        default void onGroupsChanged() {
        }

    }

    /**
     * toString returns the label, which intercept appends to the marker, so only tags equal to
     * "X-Testing-Group-V2-Taguser" or "X-Testing-Group-V2-Tagdevice" are processed.
     */
    public enum AbMode {
        user("user"), device("device");

        private final String label;

        AbMode(final String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    /**
     * Receives 0 from restartApp and the restart codes 1 or 2 from intercept; groupObservable
     * hands out this same object.
     */
    static dZB<Integer> groupSubject = dZB.Ho();

    public static dWe<Integer> groupObservable() {
        return groupSubject;
    }

    /**
     * Emitted to after each processed device-mode response.
     */
    private static dZB<DefaultHolder> responseSubject = dZB.Ho();

    /**
     * Emitted to by activate and reset; activate also hooks AbHeaderCallback onto it.
     */
    private static dZB<DefaultHolder> activationSubject = dZB.Ho();


    public static dWe<DefaultHolder> responseObservable() {
        return responseSubject.ˎ(dWo.FW(), false, dYy.SIZE);
    }

    public static dWe<DefaultHolder> activationObservable() {
        return activationSubject.ˎ(dWo.FW(), false, dYy.SIZE);
    }

    static {
        // The order of registration here is the order in which onReload and onReset run.
        listeners.add(new AbTestFlags());
        listeners.add(new UiExperiment());
        listeners.add(new UiFlags());
        listeners.add(new AbTestUtils());
        listeners.add(new ExperimentFlags());
        listeners.add(new AbLollipopGate());
        listeners.add(new AbFeatureGate());
        listeners.add(new RegionFlags());
    }

    /**
     * Holds the raw body of the latest device-mode response; intercept reads it back to build
     * deviceConfig.
     */
    private static final StringPreference deviceModeStore = new StringPreference("abgroups_mode_device", "");
    private static final StringPreference userModeStore = new StringPreference("abgroups_mode_mobile", "");

    /**
     * User dump first, then device; a missing config adds nothing.
     */
    public static String describeGroups() {
        final StringBuilder sb = new StringBuilder();
        sb.append(userConfig == null ? "" : userConfig.toString());
        sb.append(deviceConfig == null ? "" : deviceConfig.toString());
        return sb.toString();
    }

    /**
     * Only non-empty raw JSON is saved, and restoreFromBundle parses it back.
     */
    public static void saveToBundle(Bundle outState) {
        if ((userConfig != null) && (!TextUtils.isEmpty(userConfig.rawJson))) {
            outState.putString("abGroupsUser", userConfig.rawJson);
        }
        if ((deviceConfig != null) && (!TextUtils.isEmpty(deviceConfig.rawJson))) {
            outState.putString("abGroupsDevice", deviceConfig.rawJson);
        }
    }

    /**
     * Restores a config only when none is in memory, so a live config is never replaced by a saved
     * one. Restoring the user config clears the names cache and sets activationState to 1, which
     * turns on the restart comparison in intercept and makes a later activate(2) return early,
     * since 1 + 2 = 3.
     */
    public static void restoreFromBundle(final Bundle savedInstanceState) {
        final String abGroupRaw = savedInstanceState.getString("abGroupsUser");
        if ((!TextUtils.isEmpty(abGroupRaw)) && userConfig == null) {
            userConfig = parseAbConfig(abGroupRaw);
            localNamesReady = false;
            localNames = null;
            activationState = 1;
        }
        final String deviceGroupRaw = savedInstanceState.getString("abGroupsDevice");
        if ((!TextUtils.isEmpty(deviceGroupRaw)) && deviceConfig == null) {
            deviceConfig = parseAbConfig(deviceGroupRaw);
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = addAbHeader(chain.request());
        final Response response = chain.proceed(request);
        try {
            if ((request.tag() != null) && (request.tag().toString().contains("X-Testing-Group-V2-Tag")) && response.isSuccessful()) {
                String responseBodyString = null;
                try {
                    responseBodyString = response.body().string();
                } catch (IOException e) {
                    PutongApp.errorReporter.report(new Exception("ABManager interceptRespose:" + e.getMessage(), e));
                    return response;
                }
                final AppClock apiClient = PutongApp.apiClient;
                final String date = response.header("Date");
                // Only the first parsable Date header sets the server clock, with elapsedRealtime
                // stored as its reference. The sync time is written before parsing, so a malformed
                // date updates it while serverTimeMillis stays -1 for a later try. A tag that
                // merely contains the marker still reaches this step.
                if (apiClient.serverTimeMillis == -1L && date != null) {
                    try {
                        apiClient.serverTimeSyncedAt = SystemClock.elapsedRealtime();
                        apiClient.serverTimeMillis = AppClock.dateFormat.get().parse(date).getTime();
                    } catch (ParseException ignored) {
                    }
                }
                // The user body goes to notifyState, not userConfig, and takes effect only when
                // activate or reloadUserConfig re-parses it; the copy parsed here serves tracking
                // and the restart comparison.
                if (request.tag().equals("X-Testing-Group-V2-Tag" + AbMode.user)) {
                    testGroupReceived = true;
                    PutongApp.userSession.notifyState.set(responseBodyString);
                    final AbConfig mobileConfig = parseAbConfig(responseBodyString);
                    PutongApp.eventTracker.track("all_version.ab_request.success", false, "mode", AbMode.user.toString(), "requested_ab_names", joinNames(mobileConfig != null ? mobileConfig.names : null));
                    Logger4.d("ABManager", activationState + " - " + (mobileConfig != null ? mobileConfig.abHeader : null));
                    // Locks the same monitor as the synchronized activate and reset, so
                    // activationState and userConfig cannot change mid-comparison.
                    synchronized (ABManager.class) {
                        if (activationState != 0) {
                            // E.g. userConfig has restart group a and the new body lacks it,
                            // giving 2, which is posted to the UI thread where AbGroupRunnable
                            // emits it on groupSubject.
                            final int restart = findRestartGroup(userConfig, mobileConfig);
                            if (restart != 0) {
                                UiHandler.runOnUiThread(new AbGroupRunnable(restart));
                            }
                        }
                    }
                } else if (request.tag().equals("X-Testing-Group-V2-Tag" + AbMode.device)) {
                    // Unlike the user path, the device body is stored, read back from the store,
                    // parsed and applied at once.
                    deviceModeStore.set(responseBodyString);
                    deviceConfig = parseAbConfig(deviceModeStore.get());
                    if (deviceConfig != null) {
                        reportMissingHeader(deviceConfig, "device");
                        // Caches the group-keys JSON built by toGroupKeysJson for the device
                        // config.
                        PutongApp.accountManager.cacheRequest(null, (dWe) CacheTransformers.saveTransformer().apply(dWe.ˎ(new CallableString(deviceConfig.toGroupKeysJson()))), true);
                    }
                    PutongApp.eventTracker.track("all_version.ab_request.success", false, "mode", AbMode.device.toString(), "requested_ab_names", joinNames(deviceConfig != null ? deviceConfig.names : null));
                    responseSubject.onNext(DefaultHolder.INSTANCE);
                }
            }
        } catch (final Exception ignored) {
            PutongApp.errorReporter.report(new Exception("ABManager interceptRespose:" + ignored.getMessage(), ignored));
        }
        return response;
    }

    private static Request addAbHeader(Request request) {
        // Requests tagged HeaderMode.NO_AB_HEADER go out untouched.
        if (HeaderMode.NO_AB_HEADER == request.tag(HeaderMode.class)) {
            return request;
        }
        try {
            // A null account token selects the device config and any other token the user config;
            // with no config or an empty header the request is unchanged.
            if ((PutongApp.accountManager.token.get() == null)) {
                if ((deviceConfig != null) && !TextUtils.isEmpty(deviceConfig.abHeader)) {
                    // The existing X-Testing-Group entry is replaced by the trimmed value. Only this
                    // device path trims the value.
                    request = request.newBuilder().header("X-Testing-Group", deviceConfig.abHeader.trim()).build();
                }
            } else {
                if ((userConfig != null) && !TextUtils.isEmpty(userConfig.abHeader)) {
                    request = request.newBuilder().header("X-Testing-Group", userConfig.abHeader).build();
                }
            }
        } catch (final Exception ignored) {
            // On failure the request goes out as it stood before the failing step.
            PutongApp.errorReporter.report(new Exception("ABManager interceptRequest:" + ignored.getMessage(), ignored));
        }
        return request;
    }

    /**
     * @param context used to start the splash activity
     */
    public static void restartApp(final Context context) {
        // Emits 0 before activate(3), which returns early when activationState is 0, since 0 + 3 =
        // 3. NEW_TASK and CLEAR_TASK start the splash screen in a fresh task.
        groupSubject.onNext(0);
        activate(3);
        final Intent intent = new Intent(PutongApp.appContext, SplashAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The literal "ab_nerver_save" yields null, and any other input, empty text included, yields a
     * config. Groups, header and names are read only when expiredSince is later than
     * apiClient.getElapsedTime(), so an expired body keeps only its expiry. A JSONException stops
     * parsing where it happens and keeps what was read before it, e.g. the header and the groups
     * already added.
     */
    private static AbConfig parseAbConfig(final String json) {
        if ("ab_nerver_save".equals(json)) {
            return null;
        }

        final Map<String, AbGroup> abGroups = new HashMap<>();
        double expiredSince = Double.MAX_VALUE;
        String abHeader = "";
        JSONArray jsonNames = null;
        try {
            if (!StringUtils.isEmpty(json)) {
                final JSONObject jsonObject = new JSONObject(json);
                expiredSince = JsonConverters.parseDateTime(jsonObject.getString("expiredSince"));
                if (expiredSince > PutongApp.apiClient.getElapsedTime()) {
                    abHeader = jsonObject.getString("abHeader");
                    jsonNames = jsonObject.getJSONArray("names");
                    final JSONObject groups = jsonObject.getJSONObject("groups");
                    final JSONObject properties = jsonObject.getJSONObject("properties");

                    for (final Iterator<String> k = groups.keys(); k.hasNext(); ) {
                        final AbGroup group = new AbGroup();
                        final String key = k.next();
                        // The assignment string is also the key into properties, e.g. groups
                        // {"feed":"feed:B"} looks up properties["feed:B"].
                        final String value = groups.getString(key);
                        group.key = key;
                        final JSONObject property = properties.getJSONObject(value);
                        for (final Iterator<String> pk = property.keys(); pk.hasNext(); ) {
                            final String property_key = pk.next();
                            // restart stays out of the map and is read as a boolean below;
                            // getBoolean throws when it is missing, which ends the parse.
                            if (property_key.equals("restart")) {
                                continue;
                            }
                            group.properties.put(property_key, property.getString(property_key));
                        }
                        group.restart = property.getBoolean("restart");
                        // "feed:B" stores B and a value without a colon is stored whole. Values
                        // that split into other than two parts, such as "a:b:c" (three) or "a:"
                        // (one, because trailing empties are dropped), leave the group out.
                        if (value.contains(":")) {
                            String[] shows = value.split(":");
                            if (shows.length == 2) {
                                group.value = shows[1];
                                abGroups.put(key, group);
                            }
                        } else {
                            group.value = value;
                            abGroups.put(key, group);
                        }
                    }

                }
            }
        } catch (final JSONException ignored) {
            PutongApp.errorReporter.report(new Exception("ABManager handleAbJson:" + ignored.getMessage(), ignored));
        }

        if (!"ab_nerver_save".equals(json)) {
            final AbConfig result = new AbConfig();
            result.rawJson = json;
            result.names = jsonNames;
            result.groups = abGroups;
            result.abHeader = abHeader;
            result.expiredSince = expiredSince;
            return result;
        } else {
            return null;
        }

    }

    /**
     * @return 2 when a restart group was dropped, 1 when a restart group was added, 0 otherwise
     */
    private static int findRestartGroup(AbConfig outOfDateGroup, final AbConfig newGroup) {
        // A dropped restart group is checked first and wins over an added one. Only key presence
        // is compared, so a restart group whose value changes under the same key gives 0. Example:
        // old {a with restart}, new {b with restart} gives 2.
        if (outOfDateGroup != null) {
            for (final String k : outOfDateGroup.groups.keySet()) {
                if (outOfDateGroup.groups.get(k).restart && (newGroup == null || !newGroup.groups.containsKey(k))) {
                    return 2;
                }
            }
        }
        if (newGroup != null) {
            for (final String k : newGroup.groups.keySet()) {
                if (newGroup.groups.get(k).restart && (outOfDateGroup == null || !outOfDateGroup.groups.containsKey(k))) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public static void initAbBridge() {
        RegionFlags.init();
    }

    /**
     * Re-parses notifyState like activate but leaves activationState, the subjects and the cache
     * alone; listeners run only when a config results, and any exception is dropped without a
     * report.
     */
    public static void reloadUserConfig() {
        try {
            userConfig = parseAbConfig(PutongApp.userSession.notifyState.get());
            localNamesReady = false;
            localNames = null;
            if (userConfig != null) {
                for (final AbGroupListener listener : listeners) {
                    listener.onReload();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * True once the server's answer with the user's test groups has come in.
     */
    static boolean hasUserGroups() {
        return testGroupReceived;
    }

    /**
     * Status 2 with no user response yet logs a request timeout before the early-return check.
     * Stored and new values that sum to 3 (0 and 3, 1 and 2, 2 and 1, 3 and 0) return without
     * re-parsing, and they also skip putUserInfo because the return sits inside the try.
     */
    public synchronized static void activate(final int status) {
        try {
            if ((status == 2) && !testGroupReceived) {
                PutongApp.eventTracker.trackEvent(true, "abtest_request_timeout", true);
            }
            if ((activationState + status) == 3) {
                return;
            }
            activationState = status;

            // Rebuilds userConfig from the latest stored user body and drops the names cache built
            // from the old one.
            userConfig = parseAbConfig(PutongApp.userSession.notifyState.get());
            localNamesReady = false;
            localNames = null;

            // Hooks AbHeaderCallback, which calls checkPluginGroups, onto activationSubject
            // through a chain given 3 seconds and the computation and io schedulers, then emits to
            // the subject.
            activationSubject.ˋ(3L, TimeUnit.SECONDS, Schedulers.computation()).ˬˏ(1).ˎ(Schedulers.io(), false, dYy.SIZE).ॱˋ(AbHeaderCallback.INSTANCE);
            activationSubject.onNext(DefaultHolder.INSTANCE);

            PutongApp.eventTracker.trackEvent(true, "all_version.ab_group_activated", false);

            // Listeners, the missing-header report and the key cache run only when a config was
            // built, which is not the case for the ab_nerver_save value.
            if (userConfig != null) {
                Logger4.d("ABManager", "initAbGroup - state =>" + status + " , abheader =>" + userConfig.abHeader);
                for (final AbGroupListener listener : listeners) {
                    listener.onReload();
                }
                reportMissingHeader(userConfig, "user");
                PutongApp.accountManager.cacheRequest(null, (dWe) CacheTransformers.saveTransformer().apply(dWe.ˎ(new CallableString(userConfig.toGroupKeysJson()))), true);
            }
        } catch (final Exception ignored) {
            PutongApp.errorReporter.report(new Exception("ABManager initAbGroup:" + ignored.getMessage(), ignored));
        }
        // Outside the try, so it still runs after a reported failure; records the comma-joined
        // names from getGroupNames.
        StatisticsManager2.putUserInfo("ab", ABManager.getGroupNamesString());
    }

    /**
     * Each call adds a new instance, but every instance shares the static state.
     */
    public static OkHttpClient.Builder addInterceptor(OkHttpClient.Builder builder) {
        final ABManager abManager = new ABManager();
        builder.addInterceptor(abManager);
        return builder;
    }

    /**
     * Clears testGroupReceived and the names cache as well, but leaves deviceConfig alone. With
     * activationState at 0, intercept stops the user restart comparison until activate or
     * restoreFromBundle sets it again.
     */
    public synchronized static void reset() {
        activationState = 0;
        testGroupReceived = false;
        userConfig = null;
        localNamesReady = false;
        localNames = null;
        activationSubject.onNext(DefaultHolder.INSTANCE);
        for (final AbGroupListener listener : listeners) {
            listener.onReset();
        }
    }

    /**
     * With a null token it returns the device header, or null without a device config; otherwise
     * the user header, or "" without a user config.
     */
    public static String getAbHeader() {
        String header = null;
        if (PutongApp.accountManager.token.get() == null) {
            header = deviceConfig != null ? deviceConfig.abHeader : null;
        } else {
            header = userConfig != null ? userConfig.abHeader : "";
        }
        return header;
    }

    /**
     * Device names are returned as they are. User names are computed once per userConfig: under a
     * local scheme router with at least one plugin key, names whose prefix before ':' is a plugin
     * key are removed, e.g. ["feed:b","chat:a"] with plugin chat becomes ["feed:b"].
     */
    public static JSONArray getGroupNames() {
        if (PutongApp.accountManager.token.get() == null) {
            return deviceConfig != null ? deviceConfig.names : null;
        }
        if (userConfig == null) {
            return null;
        }
        if (!localNamesReady) {
            final Set<String> pgKeys = getPluginGroupKeys(userConfig);
            useLocalNames = Analytics.schemeRouter.isLocal() && pgKeys.size() > 0;
            if (useLocalNames) {
                if (userConfig.groups == null) {
                    localNames = null;
                } else {
                    final JSONArray groupNames = new JSONArray();
                    for (int i = 0; i < userConfig.names.length(); i++) {
                        final String name = userConfig.names.optString(i);
                        final String groupKey = name.split(":")[0];
                        boolean isPlugin = false;
                        for (final String pgKey : pgKeys) {
                            if (pgKey.equals(groupKey)) {
                                isPlugin = true;
                                break;
                            }
                        }
                        if (isPlugin == false) {
                            groupNames.put(name);
                        }
                    }
                    localNames = groupNames;
                }
            }
            localNamesReady = true;
        }
        return useLocalNames ? localNames : userConfig.names;
    }

    /**
     * Null names give "".
     */
    public static String getGroupNamesString() {
        final JSONArray names = getGroupNames();
        return names == null ? "" : joinNames(names);
    }

    /**
     * Entries that cannot be read as strings are skipped, and null gives "".
     */
    private static String joinNames(final JSONArray names) {
        final List<String> groupNames = new ArrayList<>();
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                try {
                    groupNames.add(names.getString(i));
                } catch (final JSONException ignored) {
                }
            }
        }
        return TextUtils.join(",", groupNames);
    }

    /**
     * @return 有 is_plugin 属性的 groupKey 的集合
     */
    private static Set<String> getPluginGroupKeys(final AbConfig config) {
        // A key counts only when Boolean.parseBoolean accepts its is_plugin property as "true", in
        // any case; a missing property counts as false.
        final Set<String> pgKeys = new HashSet<>();
        if (config.groups != null) {
            for (final String k : config.groups.keySet()) {
                final AbGroup group = config.groups.get(k);
                if (Boolean.parseBoolean(group.properties.get("is_plugin"))) {
                    pgKeys.add(k);
                }
            }
        }
        return pgKeys;
    }


    /**
     * Reports only when groups exist but abHeader is empty, which is the case in which addAbHeader
     * sends no header.
     */
    private static void reportMissingHeader(final AbConfig config, String type) {
        if ((config.groups != null) && (config.groups.size() > 0) && TextUtils.isEmpty(config.abHeader)) {
            PutongApp.errorReporter.report(new Throwable("HeaderNull " + type + "  group = " + config.groups + " header = " + config.abHeader));
        }

    }

    /**
     * AbGroupRunnable calls this on the UI thread with the restart code found by intercept.
     */
    static void emitGroupChange(final int restart) {
        groupSubject.onNext(restart);
    }

    /**
     * Acts only above KitKat and with a user config, looking for the first plugin group key that
     * the scheme router reports as disabled.
     */
    static void checkPluginGroups(final DefaultHolder holder) {
        final AbConfig config = userConfig;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && (config != null)) {
            final Set<String> pgKeys = getPluginGroupKeys(config);
            String disablePlugin = null;

            for (final String groupKey : pgKeys) {
                if (Analytics.schemeRouter.isDisabled(groupKey)) {
                    disablePlugin = groupKey;
                    break;
                }
            }

            if (!TextUtils.isEmpty(TextUtils.isEmpty(disablePlugin) && !pgKeys.isEmpty() ? pgKeys.iterator().next() : disablePlugin)) {
                final SchemeRouter router = Analytics.schemeRouter;
            }
        }
    }

    public static int getIntGroupOverride(final String groupName, final String groupValue, final int original) {
        return original;
    }

    public static String getGroupValueOverride(final String groupValue) {
        return null;
    }

    public static String getGroupHeaderOverride(final String groupValue) {
        return null;
    }

    public static String getGroupValueWithDefault(final String name, final String def) {
        return null;
    }

    @Deprecated
    public static boolean isBoolGroupOverride(String name) {
        return false;
    }

}
