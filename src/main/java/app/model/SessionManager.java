/*
 * Keeps the user's device registered with the API and tracks a sign-in flag for the session.
 * createDeviceInfo and createTokenList describe this device; mergeDevice compares it with the
 * server's device list and sends either a full registration POST or a POST carrying only the
 * changed fields, and the small mapper and callable classes carry its arguments into the cache
 * loaders. The server's device id lives in deviceIdStore, whose key includes the user id, and is
 * cleared when the device is unregistered or the user signs out. loggedInSubject publishes the
 * flag, and the static instance points at the last manager built.
 */
package app.model;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SessionManager
        extends ScopedSubscriber {

    /**
     * Character table that decodeString reads from; initKeys fills it, and decodeString reads its
     * length first, so it must be set before any string is decoded.
     */
    private static char[] keyChars;
    /**
     * Multiplier mixed into each decoded character together with the character's index and the
     * per-call key.
     */
    private static long keySeed;
    // control-flow counters; their parity picks between the branches of the methods below
    static int flowCursor;
    /**
     * Version name, version code and flavor joined by a decoded separator; createDeviceInfo stores
     * it as the device's appBuild.
     */
    public static String userAgent;
    static int flowCounter;

    /**
     * Holds the server-assigned device id; the key ends with the user id read when the manager is
     * built, so each account has its own entry, and a null value means no id is stored, which
     * ensureLoggedIn checks.
     */
    public StringPreference deviceIdStore =
            new StringPreference(new StringBuilder()
                    .append(decodeString(21, 0, '\ua584').intern())
                    .append(PutongApp.accountManager.getUserId())
                    .toString(), null);

    /**
     * Starts as false; ensureLoggedIn, mergeDevice, resolveDevice and updateLoggedIn push new
     * values, and since changes is the same object, subscribers of either name see every update.
     */
    public dZB<Boolean> loggedInSubject = dZB.ॱⁱ(false);
    /** The sign-in state under the name the live square tab watches it by. */
    public final dZB<Boolean> changes = loggedInSubject;

    public IntPref cacheStore =
            new IntPref(decodeString(19, 21, '\0').intern(), 0);


    static {
        // Set first because decodeString reads flowCounter to choose its start index: with 1 here,
        // step is 20, even, so decoding starts at index 0.
        flowCounter = 1;
        // Keys must be in place before userAgent below decodes its separator, or decodeString
        // would read keyChars while it is still null.
        initKeys();
        // The same separator is decoded twice, giving name, separator, code, separator, flavor.
        userAgent = PutongApp.VERSION_NAME + decodeString(1, 104, '\ucf75').intern() + PutongApp.VERSION_CODE
                + decodeString(1, 104, '\ucf75').intern() + PutongApp.FLAVOR;
        flowCounter = (flowCursor + 123) % 128;
    }


    /**
     * The owning session. Callers reach the user stores through the manager under these names.
     */
    public final UserSession sessionHolder;
    /**
     * store, holder and session all refer to the same UserSession as sessionHolder.
     */
    public final UserSession store;
    public final UserSession holder;
    public final UserSession session;

    /** The manager of the session made last. */
    public static SessionManager instance;

    /** The app version for which the hidden-profile alert was switched off. */
    public final IntPref hiddenAlertVersion = new IntPref("hidden_alert_version", 0);

    /** The channels' notification settings kept on the device. */
    public final ConfigPreference channelSettings;

    /**
     * The superclass gets the session first; field initializers then run, so deviceIdStore's key
     * uses the user id current at this point, and the new manager replaces any earlier one in
     * instance.
     */
    public SessionManager(UserSession session) {
        super(session);
        this.sessionHolder = session;
        this.store = session;
        this.holder = session;
        this.session = session;
        this.channelSettings = session.itemCache;
        instance = this;
    }

    /** Saves the notification settings on the server; the answer is the channel's settings. */
    public final rx.Observable<ChannelSettings> saveChannelSettings(Notification2 notifications) {
        return session.settingsStore.save(notifications);
    }

    /**
     * Null until the first manager is constructed.
     */
    public static SessionManager getInstance() {
        return instance;
    }

    /** The signed-in user's profile, or null before the first sync brought it. */
    public final UserProfile getCurrentUser() {
        // Reads through owner, held by the superclass; currentUser, getSession, current and
        // getCurrent all return this same value.
        return owner.currentUser();
    }

    public final UserProfile currentUser() {
        return getCurrentUser();
    }

    /** The session's own user: the signed-in user's profile. */
    public final UserProfile getSession() {
        return getCurrentUser();
    }

    public final UserProfile current() {
        return getCurrentUser();
    }

    public final UserProfile getCurrent() {
        return getCurrentUser();
    }

    /** The user of the id as the session knows it now. */
    public final UserProfile7 getUser(String id) {
        return owner.findUser(id);
    }

    /** The user of the id as it stands when the stream is subscribed. */
    public final dWe<UserProfile7> getUserStream(String id) {
        return owner.observeUser(id);
    }

    public final dWe<UserProfile7> loadUser(String id) {
        return getUserStream(id);
    }

    public final dWe<UserProfile7> getProfileStream(String id) {
        return getUserStream(id);
    }

    /** On signing out: the stored device id belongs to the user who leaves. */
    public static void clearUserData() {
        // Does nothing when no manager exists; otherwise only the last-built manager's id is
        // cleared.
        if (instance != null) {
            instance.deviceIdStore.clear();
        }
    }

    /** On signing out: the session forgets the signed-in user's profile. */
    public static void clearUserCache() {
        // Acts only on the last-built manager; with none built, nothing happens.
        if (instance != null) {
            instance.owner.profile = null;
        }
    }

    /**
     * Package-level entry to updateLoggedIn so code outside this class can reach it; the next two
     * do the same for buildUpdateRequest and isSameDevice.
     */
    static void access$17400(SessionManager session, List tokens, SyncBundle result) {
        updateLoggedIn(session, tokens, result);
    }

    static okhttp3.Request access$17100(AppInfo matched, AppInfo changes) {
        return buildUpdateRequest(matched, changes);
    }

    static Boolean access$15100(AppInfo device, AppInfo candidate) {
        return isSameDevice(device, candidate);
    }


    /**
     * Fills a fresh AppInfo for this device: app build and version, the device UUID both as the
     * identifier and inside the token list, model, language, locale, operating system and the
     * given id.
     */
    public static AppInfo createDeviceInfo(String deviceId) {
        AppInfo device = new AppInfo();
        device.appBuild = SessionManager.userAgent;
        device.appVersion = PutongApp.VERSION_NAME;

        device.identifier = DeviceInfo2.getDeviceUuid();
        device.identifiers = createTokenList();
        device.name = Build.MODEL;
        device.language = ApiClient2.getLocaleCode();
        device.locale = Locale.getDefault().toString();

        device.operatingSystem = new NameVersion();
        device.operatingSystem.name = decodeString(7, 40, '\u2ad4').intern();
        device.operatingSystem.version = Build.VERSION.RELEASE;

        device.id = deviceId;

        String appUIVersion;
        // Three-way choice: offset 57 when neither the new UI nor the follow group is on;
        // otherwise offset 47 for the see-and-boost variant and offset 52 for the rest.
        if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isFollowUiGroup()) {
            appUIVersion = decodeString(5, 57, '\0').intern();
            flowCursor = (flowCounter + 49) % 128;
        } else if (!UiExperiment.isSeeAndBoostVariant()) {
            appUIVersion = decodeString(5, 52, '\0').intern();
        } else {
            appUIVersion = decodeString(5, 47, '\0').intern();
            flowCounter = (flowCursor + 39) % 128;
        }
        device.appUIVersion = appUIVersion;

        return device;
    }


    /**
     * Builds the device's named identifier tokens; the SIM serial entry exists only on API 26 and
     * later, and its name is one of two decoded strings picked by counter parity.
     */
    public static List<NamedToken> createTokenList() {
        List<NamedToken> idTokens = new ArrayList<>();

        NamedToken uuidToken = NamedToken.create();
        uuidToken.name = decodeString(4, 62, '\0').intern();
        uuidToken.token = DeviceInfo2.getDeviceUuid();

        NamedToken imeiToken = NamedToken.create();
        imeiToken.name = decodeString(4, 66, '\0').intern();
        imeiToken.token = DeviceInfo2.getIMEI();

        if (Build.VERSION.SDK_INT >= 26) {
            int step = flowCounter + 103;
            flowCursor = step % 128;
            NamedToken simToken = NamedToken.create();
            // For example, flowCounter 5 gives step 108, even, so the name decoded at offset 70 is
            // used.
            if (step % 2 != 0) {
                simToken.name = decodeString(4, 88, '\u6191').intern();
            } else {
                simToken.name = decodeString(4, 70, '\u6191').intern();
            }
            simToken.token = DeviceInfo2.getSimSerialNumber();
            idTokens.add(simToken);
            flowCursor = (flowCounter + 101) % 128;
        }

        // Final order is SIM (when present), IMEI, UUID; isSameDevice compares tokens as sets, so
        // this order does not affect whether a server device matches.
        idTokens.add(imeiToken);
        idTokens.add(uuidToken);
        return idTokens;
    }


    /**
     * Publishes a flag whose value follows counter parity, for example flowCounter 0 gives step 1,
     * odd, so true; then returns a stream built from DefaultHolder.INSTANCE when no id is stored,
     * or a cache load keyed by this manager whose results go to SessionDelegateConsumer.
     */
    public final dWe<DefaultHolder> ensureLoggedIn() {
        int step = flowCounter + 1;
        flowCursor = step % 128;
        loggedInSubject.onNext(step % 2 != 0);

        // deviceIdStore is null before saveId stores an id and after clearDeviceId or
        // clearUserData clears it, so there is nothing to load.
        if (deviceIdStore.get() == null) {
            flowCursor = (flowCounter + 77) % 128;
            return dWe.ॱߴ(DefaultHolder.INSTANCE);
        }
        KeyImpl delegate = new KeyImpl(this);
        return dWe.of(new CacheLoader<>(delegate, DefaultHolderParser.INSTANCE).doOnNext(new SessionDelegateConsumer(this)));
    }


    /**
     * GET to the same decoded path that buildRequest posts to, built on the builder from
     * ApiClient2.loadSettings.
     */
    static okhttp3.Request buildSettingsRequest() {
        flowCursor = (flowCounter + 91) % 128;
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(toHttpUrl(decodeString(8, 83, '\0').intern()))
                .method("GET", null);
        okhttp3.Request request = builder.build();
        int step = flowCursor + 19;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // throws on this path
            int length = ((Object[]) null).length;
        }
        return request;
    }


    static dWe mergeDevice(SessionManager state,
                           AppInfo device,
                           List tokens,
                           SyncBundle data) {
        // Finds the server's copy of this device through ServiceMapper2; data.devices must not be
        // null, and a null match falls through to registering the device afresh.
        AppInfo matched = CollectionUtils.findFirst(data.data.devices, new ServiceMapper2(device));

        if (matched != null) {
            // Adopting the server id first means the id check below compares the server id with
            // itself.
            device.id = matched.id;
            String appUIVersion;
            // Same three-way choice as createDeviceInfo, so the value compared below is the one a
            // freshly built device would carry.
            if (!UiExperiment.isNewUiEnabled()) {
                flowCounter = (flowCursor + 55) % 128;
                if (!UiExperiment.isFollowUiGroup()) {
                    appUIVersion = decodeString(5, 57, '\0').intern();
                } else {
                    appUIVersion = UiExperiment.isSeeAndBoostVariant()
                            ? decodeString(5, 47, '\0').intern()
                            : decodeString(5, 52, '\0').intern();
                }
            } else {
                appUIVersion = UiExperiment.isSeeAndBoostVariant()
                        ? decodeString(5, 47, '\0').intern()
                        : decodeString(5, 52, '\0').intern();
            }
            device.appUIVersion = appUIVersion;

            // collect only the fields that differ from the server's copy
            AppInfo arg = new AppInfo();
            if (!AppInfo.equals2(device.id, matched.id)) {
                arg.id = device.id;
            }
            if (!AppInfo.equals2(device.pushNotifications, matched.pushNotifications)) {
                arg.pushNotifications = device.pushNotifications;
            }
            if (!AppInfo.equals2(device.identifier, matched.identifier)) {
                arg.identifier = device.identifier;
            }
            if (!AppInfo.equals2(device.identifiers, matched.identifiers)) {
                arg.identifiers = device.identifiers;
            }
            if (!AppInfo.equals2(device.appVersion, matched.appVersion)) {
                flowCursor = (flowCounter + 53) % 128;
                arg.appVersion = device.appVersion;
            }
            if (!AppInfo.equals2(device.appBuild, matched.appBuild)) {
                arg.appBuild = device.appBuild;
            }
            if (!AppInfo.equals2(device.operatingSystem, matched.operatingSystem)) {
                arg.operatingSystem = device.operatingSystem;
            }
            if (!AppInfo.equals2(device.name, matched.name)) {
                arg.name = device.name;
            }
            if (!AppInfo.equals2(device.language, matched.language)) {
                flowCursor = (flowCounter + 101) % 128;
                arg.language = device.language;
            }
            if (!AppInfo.equals2(device.locale, matched.locale)) {
                arg.locale = device.locale;
            }
            if (!AppInfo.equals2(device.devicePushNotifications, matched.devicePushNotifications)) {
                int step = flowCursor + 31;
                flowCounter = step % 128;
                arg.devicePushNotifications = device.devicePushNotifications;
                if (step % 2 == 0) {
                    // throws on this path
                    int length = ((Object[]) null).length;
                }
            }
            if (!AppInfo.equals2(device.appUIVersion, matched.appUIVersion)) {
                flowCounter = (flowCursor + 101) % 128;
                arg.appUIVersion = device.appUIVersion;
            }

            // An AppInfo equal to a fresh one has no differing field set, so no update request is
            // sent.
            if (arg.equals(new AppInfo())) {
                arg = null;
            }

            if (arg != null) {
                // Posts the changes to the matched device's path; ListRecordHandler receives the
                // session and tokens, and the answer is mapped to its first device.
                dWe loaded = new CacheLoader<>(new ServicePairCallable(matched, arg), SyncBundle.jsonCodec)
                        .load(new ListRecordHandler(state, tokens));
                return new dWe<>(dZw.ˊ(new dXg<>(loaded, FirstDeviceMapper.INSTANCE)));
            }

            // Nothing to update: the flag becomes whether any tokens were given, the same rule
            // updateLoggedIn applies.
            state.loggedInSubject.onNext(!CollectionUtils.isNullOrEmpty(tokens));
            return dWe.ॱߴ(device);
        }

        // No server copy: posts the full device, and resolveDevice takes the registered device
        // from the answer.
        CacheLoader loaded = new CacheLoader<>(new BuildRequestCallable(device), SyncBundle.jsonCodec);
        ResolveDeviceMapper mapper = new ResolveDeviceMapper(state, device);
        return new dWe<>(dZw.ˊ(new dXg<>(loaded, mapper)));
    }


    /**
     * Stores the id of the device the server returned, so buildDeleteRequest and ensureLoggedIn
     * find it later.
     */
    static void saveId(SessionManager session, AppInfo info) {
        flowCounter = (flowCursor + 31) % 128;
        session.deviceIdStore.set(info.id);
        int step = flowCounter + 89;
        flowCursor = step % 128;
        if (step % 2 != 0) {
            // throws on this path
            ((SessionManager) null).hashCode();
        }
    }


    /**
     * POST carrying the whole device serialized by AppInfo.jsonSerializer, with
     * ApiClient2.sharedSettings as the body's media type.
     */
    static okhttp3.Request buildRequest(AppInfo device) {
        flowCounter = (flowCursor + 95) % 128;
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(toHttpUrl(decodeString(8, 83, '\0').intern()))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings,
                        AppInfo.jsonSerializer.toJson(device)));
        okhttp3.Request request = builder.build();
        int step = flowCursor + 31;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // throws on this path
            ((SessionManager) null).hashCode();
        }
        return request;
    }


    /**
     * Unlike mergeDevice, the flag published here is whether the device has push notification
     * entries; the answer must hold at least one device, and the first is taken as the registered
     * copy.
     */
    static AppInfo resolveDevice(SessionManager session,
                                 AppInfo device,
                                 SyncBundle bundle) {
        boolean hasPushNotifications =
                !CollectionUtils.isNullOrEmpty(device.devicePushNotifications);
        if (hasPushNotifications) {
            flowCursor = (flowCounter + 39) % 128;
        }
        session.loggedInSubject.onNext(hasPushNotifications);
        AppInfo newInfo = bundle.data.devices.get(0);
        flowCursor = (flowCounter + 95) % 128;
        return newInfo;
    }


    /**
     * DELETE to the device path with the stored id appended; StringBuilder turns a null id into
     * the text null, so this expects an id to be stored.
     */
    static okhttp3.Request buildDeleteRequest(SessionManager session) {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(toHttpUrl(new StringBuilder()
                        .append(decodeString(9, 74, '\0').intern())
                        .append(session.deviceIdStore.get())
                        .toString()))
                .method("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
        okhttp3.Request request = builder.build();
        int step = flowCounter + 43;
        flowCursor = step % 128;
        if (step % 2 != 0) {
            // throws on this path
            int length = ((Object[]) null).length;
        }
        return request;
    }


    /**
     * Drops the stored id once the delete has completed; the result is not read.
     */
    static void clearDeviceId(SessionManager session, DefaultHolder result) {
        int step = flowCounter + 29;
        flowCursor = step % 128;
        session.deviceIdStore.clear();
        if (step % 2 != 0) {
            // throws on this path
            int quotient = 34 / 0;
        }
        step = flowCursor + 49;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // throws on this path
            int length = ((Object[]) null).length;
        }
    }


    /** The API's full address for a path. */
    static String toHttpUrl(String path) {
        return BaseController.apiUrl(path);
    }


    /** The request that unregisters this device. */
    final okhttp3.Request lambda$Synchronizer$1() {
        return buildDeleteRequest(this);
    }

    /** Once the device is unregistered, its stored id is dropped. */
    final void lambda$Synchronizer$0(DefaultHolder result) {
        clearDeviceId(this, result);
    }


    /**
     * Matches when the identifiers are equal and both token lists hold the same tokens in any
     * order, for example [sim, imei, uuid] against [uuid, imei, sim]; the candidate's identifier
     * must not be null, since equals is called on it.
     */
    static Boolean isSameDevice(AppInfo device, AppInfo candidate) {
        flowCursor = (flowCounter + 121) % 128;
        if (candidate.identifier.equals(device.identifier)) {
            flowCounter = (flowCursor + 27) % 128;
            // Converting to sets also makes duplicate tokens count once.
            if (CollectionUtils.toSet(candidate.identifiers).equals(CollectionUtils.toSet(device.identifiers))) {
                flowCursor = (flowCounter + 53) % 128;
                return true;
            }
        }
        return false;
    }


    /**
     * POST of only the changed fields to the device path followed by the matched server id and a
     * decoded suffix; the server copy's id is used, which mergeDevice has already copied into the
     * local device.
     */
    static okhttp3.Request buildUpdateRequest(AppInfo matched, AppInfo changes) {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(toHttpUrl(decodeString(9, 74, '\0').intern() + matched.id
                        + decodeString(13, 91, '\0').intern()))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings,
                        AppInfo.jsonSerializer.toJson(changes)));
        okhttp3.Request request = builder.build();
        flowCursor = (flowCounter + 7) % 128;
        return request;
    }


    static void updateLoggedIn(SessionManager session, List tokens, SyncBundle result) {
        // The flag is true only for a non-empty token list.
        boolean hasTokens = !CollectionUtils.isNullOrEmpty(tokens);
        if (hasTokens) {
            flowCursor = (flowCounter + 31) % 128;
        }
        session.loggedInSubject.onNext(hasTokens);
        flowCursor = (flowCounter + 11) % 128;
    }


    /**
     * The update's answer must hold at least one device; the first is taken as the updated copy.
     */
    static AppInfo firstDevice(SyncBundle dataBundle) {
        flowCounter = (flowCursor + 91) % 128;
        AppInfo info = dataBundle.data.devices.get(0);
        int step = flowCounter + 47;
        flowCursor = step % 128;
        if (step % 2 != 0) {
            // throws on this path
            ((SessionManager) null).hashCode();
        }
        return info;
    }


    /**
     * Builds a string of the requested length from keyChars starting at offset, combining each
     * table character with its index times keySeed and the key; counter parity picks the start
     * index and which formula each step uses.
     */
    private static String decodeString(int length, int offset, char key) {
        if (keyChars.length == 0) length = 0; // the table is absent: nothing is decoded, the string is empty
        int step = flowCounter + 19;
        flowCursor = step % 128;
        char[] chars = new char[length];
        int index = step % 2 != 0 ? 1 : 0;
        while (index < length) {
            int next = flowCursor + 1;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keySeed ^ key);
                index++;
            } else {
                chars[index] = (char) (int) (keyChars[offset / index] % (index / keySeed) ^ key);
                index += 114;
            }
        }
        return new String(chars);
    }


    /**
     * Must run before any decodeString call, since that reads keyChars.length and keySeed.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keySeed = 4779613549903228336L;
    }

    /**
     * Returns the same stream as getUserStream, loadUser and getProfileStream.
     */
    public final dWe<UserProfile7> observeProfile(String id) {
        return getProfileStream(id);
    }
}
