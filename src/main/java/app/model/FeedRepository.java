/*
 * Keeps one signed-in user's feed, profile and settings data: many per-user preferences built in
 * the constructor, RxJava subjects that screens watch, and request builders for the users, pairs,
 * settings, answers and feed endpoints. Loads run as observables that build an OkHttp request, map
 * the server's SyncBundle through helper functions, and hand it to the session's handleResponse or
 * to the local profile store. The liked-users feed flows from loadFeed through mergePage into
 * listSubject, with seenIds keeping users from being shown twice across pages. Many public methods
 * are aliases that call getCurrentProfile, observeUser, loadProfile or loadSettings.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.putong.ui.DialogAct;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.subjects.BehaviorSubject;
import app.model.ObserveOnIoMapper;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.functions.Func1;

public final class FeedRepository extends BaseApi {
    /**
     * Mixed into every decoded char as i * stringKey, so the same stored char decodes differently
     * at each position of an entry.
     */
    private static long stringKey = -6780979679728899424L;
    /**
     * 846 chars filled once by the static initializer and read only through decodeString; it stays
     * null if filling it fails.
     */
    private static char[] decodeTable;

    /**
     * The channel settings, saved under a per-user key; storeSettings writes the first settings
     * object the server returns and falls back to this value when there are none.
     */
    public final ConfigPreference itemCache;
    public IntPref pageSetting;
    public final UserSession component;
    public IntPref tokenSetting;
    public LongPreference lastSetting;
    /**
     * Boolean channels that the code shown here creates but never emits on.
     */
    public BehaviorSubject<Boolean> boolSubject;
    public BehaviorSubject<String> stringSubject;
    public final InfoPreference settingsCache;
    public BooleanPreference doneSetting;
    public final IntPref countSetting;
    public final UserPreference answerCache;
    public BehaviorSubject<Boolean> flagSubject;
    /**
     * The current page of liked users. mergePage builds each page and publishList emits it;
     * likesObservable and likedUsers are views of this subject.
     */
    public BehaviorSubject<ResultHolder<UserProfile>> listSubject;
    public BooleanPreference flagSetting;
    public LongPreference offsetSetting;
    public IntPref nameSetting;
    public LongPreference limitSetting;
    public Boolean enabled;
    public BehaviorSubject<DefaultHolder> stateSubject;
    /**
     * Ids of the feed users already placed in the list. A first page replaces it, later pages add
     * to it, and clearSession empties it so the next load counts as a first page.
     */
    HashSet<String> seenIds = new HashSet<>();
    /**
     * A BehaviorSubject replays its last value to new subscribers, so a late watcher still sees
     * the most recent result.
     */
    public BehaviorSubject<DefaultHolder> resultSubject = BehaviorSubject.create();
    public BooleanPreference visibleSetting;
    public LongPreference timeSetting;
    public BooleanPreference pendingSetting;
    public final StatsPreference draftCache;
    // The names the screens read these by: the moment settings, the user's activity counts and
    // the channel settings are the caches above.
    public final InfoPreference momentSettingsStore;
    public final InfoPreference settingsHolder;
    public final InfoPreference momentSettingsPref;
    public final StatsPreference userActivityStore;
    public final StatsPreference userActivityPref;
    public final ConfigPreference channelSettingsProvider;
    /** The channels' settings with the notification switches, as AbTestFlags reads them. */
    public final ConfigPreference settingsStore;
    /** The moment settings as the credit dialogs keep them (check-in done, award check refused). */
    public final InfoPreference settings;
    /** The pages of liked users that loadLikes loads, as the my-likes page reads them. */
    public final Observable<ResultHolder<UserProfile>> likesObservable;
    /** The same pages of liked users, each user with when they were liked, as the match list reads them. */
    public final Observable<ResultHolder<LikedUser>> likedUsers;
    /** Whether the mine tab's ad is hidden; kept per user. */
    public final BooleanPreference profileUpdates;
    /** How many times this user's session has started on this device. */
    public final LongPreference loginCount;
    /** The WeChat binding prompt: how often it was shown today, and when it was last shown. */
    public final IntPref wechatBindCount;
    public final LongPreference wechatBindTime;
    /** The version of the hidden-account alert the user dismissed; -1 before any. */
    public final IntPref hiddenAlertVersion;
    /** The account on this device whose hidden mode needs no photo prompt before a like; "" for none. */
    public final StringPreference hiddenUidPref = new StringPreference("hidden_uid", "");
    public final BooleanPreference phoneBound;
    /** The gift notice badge; -1 once the gift page has been seen. */
    public final IntPref giftNotice;
    public final IntPref dailyLikeTipCount;
    /** Counts the pushes shown, so the notification style rotates. */
    public final LongPreference pushCounter;
    /** The app session (PutongApp.currentSessionId) in which a one-time prompt last ran. */
    public final IntPref lastSessionId;
    public final IntPref pendingIndex;
    public final IntPref selfIdSubject;
    public final Pref emailSubscription;
    /** Whether a push notification is on screen. */
    public boolean notificationVisible;
    /**
     * Subjects that this class only creates; whatever emits on them does so from outside.
     */
    public final BehaviorSubject<Object> foregroundSubject = BehaviorSubject.create();
    public final BehaviorSubject<Unit> pendingSubject = BehaviorSubject.create();
    public final BehaviorSubject<DefaultHolder> sessionEvents = BehaviorSubject.create();
    /** The tab the feed pages show; -1 when none is picked. Callers reach it as navigator. */
    public final BehaviorSubject<Integer> currentTab = BehaviorSubject.create(-1);
    /**
     * The repository itself, under the name some callers use to reach currentTab and
     * setCurrentTab.
     */
    public final FeedRepository navigator = this;

    /**
     * Any watcher of currentTab gets the new tab at once, and later subscribers get it replayed.
     */
    public void setCurrentTab(int tab) {
        currentTab.onNext(tab);
    }
    /** The session's local store, as the chat rows look their users up in it. */
    public final SessionDatabase store;
    /** Whether the feed has something new to show: false at first, then each refresh request. */
    public final dWe<Boolean> feedRefreshSubject;

    static {
        // Fills decodeTable once, when the class is loaded, before any constructor or decodeString
        // call can read it.
        try {
            // The packed bytes are read as big-endian two-byte chars, since that is ByteBuffer's
            // default order, so 846 chars need 1692 bytes. ISO-8859-1 turns each char of the
            // literal into exactly one byte.
            char[] chars = new char[846];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 846);
            decodeTable = chars;
        } catch (java.nio.BufferUnderflowException absent) { // the packed table is absent: the table stays unset
        } catch (Throwable thrown) {
            // Any other failure is rethrown unchanged, which makes the class fail to initialize.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each of these four loaders wraps a request factory in a ResultLoader, which makes the HTTP
     * call when the observable is subscribed. The answer is left unhandled for the caller to
     * process.
     */
    public static Observable<SyncBundle> loadTag(String str) {
        return new ResultLoader(new TagFunc(str));
    }

    public static Observable<SyncBundle> loadRelated(String str) {
        return new ResultLoader(new RelatedFunc(str));
    }

    public static Observable<SyncBundle> search(String str) {
        return new ResultLoader(new SearchFunc(str));
    }

    public static Observable<SyncBundle> loadGroup(String str) {
        return new ResultLoader(new GroupFunc(str));
    }

    // ---- the card of one user that a push or the debug menu puts on top of the stack; the
    // source says why the card shows (ResponseTypes reads the answer's user into the stack)

    public static Observable<SyncBundle> superlike(String userId) {
        // The query string is added after the user id by pairUrl, so this asks for
        // "pairs/<userId>?source=superlike".
        return new ResultLoader(new PairRequest(userId, "source=superlike"));
    }

    public static Observable<SyncBundle> heartConfession(String userId) {
        return new ResultLoader(new PairRequest(userId, "source=heart_confession"));
    }

    public static Observable<SyncBundle> selectUser(String userId) {
        return new ResultLoader(new PairRequest(userId, "source=selected"));
    }

    /** The card of the user who superliked, as NewMainBaseAct asks for it. */
    public static Observable<SyncBundle> fetchGroup(String userId) {
        return superlike(userId);
    }

    /**
     * Every preference key below ends with the signed-in user's id, so each account on the device
     * has its own values. If there is no user id, Java string concatenation appends the text
     * "null" to the key.
     */
    public FeedRepository(UserSession userSession) {
        this.component = userSession;
        this.store = userSession.database;
        // Watchers get false first, then each value the session's feedRefreshes emits.
        this.feedRefreshSubject = dWe.of(userSession.feedRefreshes.startWith(false));
        String hidden;
        // Preference keys and default values come from decodeString entries given as (length,
        // offset in the table, key char). The entry at (10, 21) is read three times and serves as
        // the default for three caches.
        hidden = decodeString(21, 0, '\u1bec');
        String hidden2;
        hidden2 = decodeString(10, 21, '\0');
        // intern makes repeated decodes of the same text share one String instance.
        itemCache = new ConfigPreference(hidden.intern() + PutongApp.account.getUserId(), true, hidden2.intern());
        this.pageSetting = new IntPref(decodeString(28, 31, '\0').intern() + PutongApp.account.getUserId(), -1);
        DisplayConfig defaultConfig = DisplayConfigs.DEFAULT;
        String hidden3;
        hidden3 = decodeString(25, 59, '\0');
        String hidden4;
        hidden4 = decodeString(10, 21, '\0');
        this.settingsCache = new InfoPreference(PutongApp.application, hidden3.intern() + PutongApp.account.getUserId(), true, hidden4.intern());
        this.countSetting = new IntPref(decodeString(30, 84, '\ucde4').intern() + PutongApp.account.getUserId(), 0);
        this.listSubject = BehaviorSubject.create();
        this.likesObservable = this.listSubject;
        // The match list's view: each page from listSubject mapped through toLikedUsers, so it
        // emits whenever listSubject does.
        this.likedUsers = this.listSubject.map(FeedRepository::toLikedUsers);
        this.stateSubject = BehaviorSubject.create();
        this.stringSubject = BehaviorSubject.create();
        // Seeded so that a subscriber gets a value immediately; updateAnswerStats emits on it
        // again whenever it stores new reward stats.
        this.stateSubject.onNext(DefaultHolder.INSTANCE);
        this.answerCache = new UserPreference(decodeString(14, 114, '\u2664').intern() + PutongApp.account.getUserId());
        this.flagSetting = new BooleanPreference(decodeString(27, 128, '\0').intern() + PutongApp.account.getUserId(), (Boolean) false);
        this.boolSubject = BehaviorSubject.create();
        this.flagSubject = BehaviorSubject.create();
        this.timeSetting = new LongPreference(decodeString(12, 155, '\0').intern() + PutongApp.account.getUserId(), (Long) 0L);
        this.nameSetting = new IntPref(decodeString(22, 167, '\0').intern() + PutongApp.account.getUserId(), 0);
        this.offsetSetting = new LongPreference(decodeString(24, 189, '\0').intern() + PutongApp.account.getUserId(), (Long) 0L);
        this.lastSetting = new LongPreference(decodeString(31, 213, '\uf064').intern() + PutongApp.account.getUserId(), (Long) 0L);
        // Starts as true on every construction; nothing shown here sets it.
        this.enabled = true;
        this.visibleSetting = new BooleanPreference(decodeString(19, 244, '\u5b9a').intern() + PutongApp.account.getUserId(), (Boolean) true);
        this.tokenSetting = new IntPref(decodeString(18, 263, '\0').intern() + PutongApp.account.getUserId(), 0);
        this.limitSetting = new LongPreference(decodeString(17, 281, '\0').intern() + PutongApp.account.getUserId(), (Long) 0L);
        this.pendingSetting = new BooleanPreference(decodeString(20, 298, '\0').intern() + PutongApp.account.getUserId(), (Boolean) false);
        String hidden5;
        hidden5 = decodeString(25, 318, '\0');
        String hidden6;
        hidden6 = decodeString(10, 21, '\0');
        this.draftCache = new StatsPreference(hidden5.intern() + PutongApp.account.getUserId(), true, hidden6.intern());
        this.doneSetting = new BooleanPreference(decodeString(28, 343, '\udafd').intern() + PutongApp.account.getUserId(), (Boolean) false);
        // Aliases of the same three cache objects, so a write through any one name is seen through
        // all the others.
        this.momentSettingsStore = this.settingsCache;
        this.settingsHolder = this.settingsCache;
        this.momentSettingsPref = this.settingsCache;
        this.userActivityStore = this.draftCache;
        this.userActivityPref = this.draftCache;
        this.channelSettingsProvider = this.itemCache;
        this.settingsStore = this.itemCache;
        // Taken from the session's preferences, not built here, so it is a separate object from
        // settingsCache.
        this.settings = userSession.preferences.momentSettings;
        String userId = PutongApp.account.getUserId();
        this.loginCount = new LongPreference("login_count_" + userId, (Long) 0L);
        // Counts each construction of this repository, which happens once per user session, so the
        // value is the number of session starts for this user on this device.
        this.loginCount.setValue(this.loginCount.get() + 1);
        this.wechatBindCount = new IntPref("wechat_bind_count_" + userId, 0);
        this.wechatBindTime = new LongPreference("wechat_bind_time_" + userId, (Long) 0L);
        this.hiddenAlertVersion = new IntPref("hidden_alert_version_" + userId, -1);
        this.phoneBound = new BooleanPreference("phone_bound_" + userId, (Boolean) false);
        this.profileUpdates = new BooleanPreference("profile_updates_" + userId, (Boolean) false);
        this.giftNotice = new IntPref("gift_notice_" + userId, 0);
        this.dailyLikeTipCount = new IntPref("daily_like_tip_count_" + userId, 0);
        this.pushCounter = new LongPreference("push_counter_" + userId, (Long) 0L);
        this.lastSessionId = new IntPref("last_session_id_" + userId, -1);
        this.pendingIndex = new IntPref("pending_index_" + userId, -1);
        this.selfIdSubject = new IntPref("self_id_session_" + userId, -1);
        // Defaults to subscribed (Boolean.TRUE) until a value is stored.
        this.emailSubscription = new Pref("email_subscription_" + userId, Boolean.TRUE);
    }

    /**
     * Watches the stored profile for this id. The two observable arguments go to the profile
     * store; each emitted profile first passes through ItemFetchFunc, then only those that
     * ItemErrorFunc accepts reach the caller.
     */
    public Observable<UserProfile> observeProfile(String str) {
        Observable profiles = this.component.database.profiles.observe(str, true).doOnNext(new ItemFetchFunc(this, str));
        OnSubscribeFilter source = new OnSubscribeFilter<>(profiles, ItemErrorFunc.INSTANCE);
        return Observable.unsafeCreate(source);
    }

    /** A user's moments, as the moment repository keeps them. */
    public Observable<ResultHolder<Moment>> momentsOf(String userId) {
        return this.component.momentRepository.observeMatchedMoments(userId);
    }

    public UserProfile getProfile(String str) {
        // On the main thread only the store's cached copy is read; on other threads the store's
        // get is used.
        return UiHandler.isMainThread() ? this.component.database.profiles.getCached(str) : this.component.database.profiles.get(str);
    }

    public UserProfile getCurrentProfile() {
        // A missing user id is reported with a diagnostic message that says whether a token exists
        // and, if so, which user id it holds. The lookup below still runs with a null id.
        if (PutongApp.account.getUserId() == null) {
            StringBuilder sb = new StringBuilder(decodeString(42, 371, '\0').intern());
            if (PutongApp.account.token.get() == null) {
                sb.append(decodeString(37, 413, '\u6b9f').intern());
            } else {
                sb.append(decodeString(38, 450, '\0').intern() + PutongApp.account.token.get().userId);
            }
            ErrorLogger2.report(new NullPointerException(sb.toString()));
        }
        return this.component.database.profiles.getCached(PutongApp.account.getUserId());
    }

    public Observable<DefaultHolder> sendContent(String str, ContentItem contentItem) {
        // The content endpoint path is a decoded prefix, the user id, then a decoded suffix;
        // buildContentRequest builds the same prefix around the signed-in user's id.
        return this.component.contentService.send(apiUrl(decodeString(1, 488, '\u6c13').intern() + str + decodeString(8, 489, '\0').intern()), contentItem);
    }

    public Observable<DefaultHolder> sendAction(String str) {
        // Three fields go into the body: the signed-in user id, a fixed decoded value and the
        // given action string.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(decodeString(6, 497, '\0').intern(), PutongApp.account.getUserId());
            jSONObject.put(decodeString(11, 503, '\0').intern(), decodeString(7, 514, '\uef04').intern());
            jSONObject.put(decodeString(5, 521, '\u235e').intern(), str);
        } catch (JSONException unused) {
            // the body is sent with whatever fields were set
        }
        // The body is sent as JSON text with ApiClient2's shared media type. ActionDoneMapper
        // turns the answer into the caller's result.
        ResultLoader loader = new ResultLoader(new ActionRequest(okhttp3.RequestBody.create(ApiClient2.sharedSettings, jSONObject.toString())));
        OnSubscribeMap source = new OnSubscribeMap<>(loader, ActionDoneMapper.INSTANCE);
        Observable stream = Observable.unsafeCreate(source);
        // A null key is passed, so this request is not stored under a name the way the keyed
        // fetches are.
        return request(null, ObserveOnIoMapper.instance.call(stream), true);
    }

    public Observable<DefaultHolder> loadProfile(String str, boolean z) {
        // Fetched under a key of a decoded prefix plus the user id; ListFetchFunc receives the id
        // and the detailed flag, which choose between the basic and the detailed user request.
        return this.component.fetch(decodeString(6, 526, '\u7099').intern() + str, 0, new ListFetchFunc(this, str, z), true);
    }

    /** Forgets the liked users already seen, so the next page of the feed starts over. */
    public void clearSession() {
        // The visible page in listSubject is not touched; only the next mergePage call notices,
        // because it sees no seen ids and treats its answer as a first page.
        this.seenIds.clear();
    }

    public void clearState() {
        clearSession();
    }

    public void clearCache() {
        clearSession();
    }

    /** Reads the user's profile from the server again and stores it. */
    public void saveSession(String userId, boolean detailed) {
        // Starts the load with DefaultHolder.callback and returns without waiting for it;
        // loadIfMissing calls this when a profile is not in the store.
        UserSession.start(dWe.of(loadProfile(userId, detailed)), DefaultHolder.callback);
    }

    public Observable<DefaultHolder> loadProfileDetail(String str) {
        return this.component.fetch(decodeString(19, 546, '\u3e4b').intern() + str, 0, new DetailFunc(this, str), true);
    }

    public void updateRelation(String str, RelationStatus relationStatus) {
        // Nothing is saved when the user's profile is not in the local store.
        UserProfile profile = this.component.database.profiles.get(str);
        if (profile == null) {
            return;
        }
        // A profile with no conversation gets one with the requested status, whatever the peek
        // setting is.
        if (profile.conversation == null) {
            MatchInfo conversationState = new MatchInfo();
            conversationState.status = relationStatus;
            profile.conversation = conversationState;
        } else if (!PeekSettings.isEnabled()) {
            profile.conversation.status = relationStatus;
        } else if (relationStatus == RelationStatus.pending) {
            // a pending request never overrides a peeking or blocked state
            RelationStatus current = profile.conversation.status;
            if (current != RelationStatus.pending && current != RelationStatus.peeking
                    && current != RelationStatus.peeking_blocked && current != RelationStatus.pending_blocked) {
                profile.conversation.status = relationStatus;
            }
        } else if (relationStatus == RelationStatus.pending_blocked || relationStatus == RelationStatus.blocked) {
            // Blocking keeps track of which state it blocks: pending becomes pending_blocked and
            // peeking becomes peeking_blocked, even when plain blocked was asked for. States that
            // are already combined stay as they are, and any other state takes the requested
            // status.
            RelationStatus current = profile.conversation.status;
            if (current == RelationStatus.pending) {
                profile.conversation.status = RelationStatus.pending_blocked;
            } else if (current == RelationStatus.peeking) {
                profile.conversation.status = RelationStatus.peeking_blocked;
            } else if (current != RelationStatus.peeking_blocked && current != RelationStatus.pending_blocked) {
                profile.conversation.status = relationStatus;
            }
        } else {
            // With peeking on, any other status, such as a match, simply replaces the current one.
            profile.conversation.status = relationStatus;
        }
        // Saving happens on every path that found a profile, including the cases where the status
        // did not change.
        this.component.database.profiles.save(profile, null);
    }

    public Observable<DefaultHolder> loadUrl(String str, boolean z) {
        // The flag chooses between two decoded request keys. The -1 passed here, compared with the
        // 0 of other fetches, is handed to the session's fetch unchanged.
        return this.component.fetch(!z ? decodeString(11, 573, '\0').intern() : decodeString(8, 565, '\0').intern(), -1, new UrlFunc(this, str), true);
    }

    public Observable<DefaultHolder> loadRecommendations() {
        // Builds the recommendations GET; RecommendFunc receives the answer, and the result goes
        // through the session's request with no key.
        ResultLoader loader = new ResultLoader(RecommendRequest.INSTANCE);
        OnSubscribeMap source = new OnSubscribeMap<>(loader, new RecommendFunc(this));
        Observable stream = Observable.unsafeCreate(source);
        return this.component.request(null, ObserveOnIoMapper.instance.call(stream), true);
    }

    /** Loads the daily picks anew; their watchers get them (see PicksRepository.load). */
    public void refreshPicks() {
        this.component.picks.load(true);
    }

    public Observable<DefaultHolder> saveAnswers(List<QuestionRef> list) {
        StringBuilder stringBuilder = new StringBuilder();
        // The body is made from three single-char table entries: an opener, a separator written
        // after every answer, and a closer. Each answer is written with QuestionRef's JSON codec.
        stringBuilder.append(decodeString(1, 625, '\ue454').intern());
        for (QuestionRef questionRef : list) {
            stringBuilder.append(QuestionRef.jsonCodec.toJson(questionRef));
            stringBuilder.append(decodeString(1, 626, '\ud9c3').intern());
        }
        if (list != null && list.size() > 0) {
            // Drops the separator after the last answer. For two answers the body becomes opener,
            // first, separator, second, closer. With no answers nothing is dropped and the body is
            // just opener and closer.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append(decodeString(1, 627, '\u3cff').intern());
        ResultLoader loader = new ResultLoader(new BodyFunc(stringBuilder));
        OnSubscribeMap source = new OnSubscribeMap<>(loader, new SendFunc(this));
        Observable stream = Observable.unsafeCreate(source);
        return this.component.request(null, ObserveOnIoMapper.instance.call(stream), true);
    }

    static boolean isCurrentUser(String str) {
        return TextUtils.equals(str, PutongApp.account.getUserId());
    }

    public PrivateQuestion pickQuestion(UserProfile userProfile) {
        // For the signed-in user only their own private questions are drawn from.
        if (isCurrentUser(userProfile.id)) {
            if (CollectionUtils.isNullOrEmpty(userProfile.questions)) {
                return null;
            }
            // Math.round over random * (n - 1) gives an index from 0 to n - 1. The first and last
            // indexes are half as likely as the others, because each is reached from only half a
            // rounding step.
            int index = (int) Math.round(Math.random() * ((double) (userProfile.questions.size() - 1)));
            return PutongApp.session.database.questionCache.findById(userProfile.questions.get(index).question);
        }
        // For other users, the visible survey answers and the private questions make up one pool
        // to draw from.
        List<SurveyAnswer> collectAnswers = collectAnswers(userProfile);
        List list = userProfile.questions;
        if (collectAnswers.isEmpty() && CollectionUtils.isNullOrEmpty(list)) {
            return null;
        }
        // Indexes below list.size() pick a private question and the rest pick an answer. With 3
        // questions and 2 answers, size is 5; a draw of 4 picks answer 4 - 3 = 1.
        int size = collectAnswers.size() + list.size();
        int round = (int) Math.round(Math.random() * ((double) (size - 1)));
        // An answer is shown as a PrivateQuestion built from the question's text, with a decoded
        // category and the answer's question id.
        if (round >= list.size()) {
            String str = collectAnswers.get(round - list.size()).question;
            Question2 questionText = this.component.questionCache.getQuestion(str);
            PrivateQuestion questionHolder = new PrivateQuestion();
            questionHolder.title = questionText.text;
            questionHolder.category = decodeString(3, 630, '\0').intern();
            questionHolder.id = str;
            return questionHolder;
        }
        QuestionRef questionRef = (QuestionRef) list.get(round);
        return PutongApp.session.database.questionCache.findById(questionRef.question);
    }

    public static List<PrivateQuestion> pickPreviewQuestions(UserProfile userProfile) {
        List<QuestionRef> list = userProfile.questions;
        // Null when the user has no private questions; callers get a list only when there is
        // something to pick from.
        if (CollectionUtils.isNullOrEmpty(list)) {
            return null;
        }
        int size = list.size();
        List estimate = new ArrayList();
        // For more than two questions, two distinct indexes are drawn from 0 to size - 2, because
        // the product is truncated and not rounded. With 5 questions the indexes come from 0 to 3.
        if (size > 2) {
            // two distinct random indices
            while (estimate.size() < 2) {
                int index = (int) (Math.random() * ((double) (size - 1)));
                if (!estimate.contains(index)) {
                    estimate.add(Integer.valueOf(index));
                }
            }
        } else {
            // For one or two questions, every question is taken, in order.
            int i = 0;
            while (i < size) {
                estimate.add(Integer.valueOf(i));
                i++;
            }
        }
        List<PrivateQuestion> resolve = new ArrayList();
        int i2 = 0;
        while (i2 < estimate.size()) {
            // Questions the cache doesn't hold, or that have an empty title, are left out, so
            // fewer than two may come back.
            PrivateQuestion questionHolder = PutongApp.session.database.questionCache.findById(list.get((Integer) estimate.get(i2)).question);
            if (questionHolder == null) {
                i2++;
            } else if (TextUtils.isEmpty(questionHolder.title)) {
                i2++;
            } else {
                resolve.add(questionHolder);
                i2++;
            }
        }
        return resolve;
    }

    /**
     * The first limit private questions in the profile's order, each looked up in the question
     * cache. An entry is null when the cache doesn't hold that question. Returns null when the
     * profile has none.
     */
    public static List<PrivateQuestion> getQuestions(UserProfile userProfile, int limit) {
        List<QuestionRef> questions = userProfile.questions;
        if (CollectionUtils.isNullOrEmpty(questions)) {
            return null;
        }
        List<PrivateQuestion> list = new ArrayList<>();
        for (int i = 0; i < questions.size() && i < limit; i++) {
            QuestionRef questionRef = questions.get(i);
            list.add(PutongApp.session.database.questionCache.findById(questionRef.question));
        }
        return list;
    }

    public static List<SurveyAnswer> collectAnswers(UserProfile userProfile) {
        // Answers are offered only when neither A/B switch disables or hides them. The filter is
        // then applied through CollectionUtils.filter, and the result is a fresh list every time.
        if (!AbTestUtils.isAnswersDisabled() && !AbTestUtils.isAnswersHidden()) {
            if (userProfile != null && userProfile.details.answers.size() != 0) {
                return CollectionUtils.filter((Collection) userProfile.details.answers, (Func1) ItemCounter.INSTANCE);
            }
            return new ArrayList<>(0);
        }
        return new ArrayList<>(0);
    }

    public Observable<ChannelSettings> loadSettings() {
        // The settings fetch runs under a decoded key. SettingsBody pairs this repository with the
        // request to send; here it is DefaultTask.INSTANCE, which the settings updates below
        // replace with their own requests.
        return request(decodeString(18, 633, '\0').intern(), 0, new SettingsBody(this, DefaultTask.INSTANCE), true);
    }

    public Observable<ChannelSettings> updateProfileSettings(Notification2 profileBody) {
        // The envelope carries the new notification switches together with the current time,
        // formatted by JsonConverters; an empty string is sent in place of a null time.
        NotificationEnvelope envelope = NotificationEnvelope.create();
        String configValue = JsonConverters.formatTimestamp(PutongApp.timeSource.now());
        envelope.notifications = profileBody;
        if (configValue == null) {
            configValue = "";
        }
        envelope.createdTime = configValue;
        // Sent through SettingsBody like the other settings calls; buildProfileSettingsRequest
        // writes the envelope as JSON and POSTs it to the user's settings URL.
        return request(decodeString(27, 651, '\u10c1').intern(), -1, new SettingsBody(this, new ProfileSettingsRequest(envelope)), true);
    }

    public Observable<ChannelSettings> updateSmsSettings(SmsPreference smsPreference) {
        // Only the other field of the form is filled, with the SMS preference; the remaining
        // fields are left unset.
        ChannelSettings settingsForm = new ChannelSettings();
        settingsForm.other = smsPreference;
        SettingsBody settingsBody = new SettingsBody(this, new SmsSettingsRequest(settingsForm));
        return request(decodeString(20, 708, '\0').intern(), -1, settingsBody, true);
    }

    public void loadFeed(PagingInfo itemPayload, int i, boolean z, boolean z2) {
        String itemsPath;
        String requestKey;
        // Chooses which list to load: one path when UserSettings is on; otherwise one of two
        // paths, depending on whether the signed-in user is verified.
        if (UserSettings.isEnabled()) {
            itemsPath = decodeString(7, 728, '\0').intern();
        } else if (PutongApp.session.feedRepository.getCurrentProfile().isVerified()) {
            itemsPath = decodeString(6, 735, '\0').intern();
        } else {
            itemsPath = decodeString(7, 741, '\0').intern();
        }
        String url;
        // A following page uses the next-page path the last answer gave, so its item path and
        // count do not apply. A first page asks for the chosen path with ?limit=i.
        if (itemPayload != null) {
            url = pageUrl(itemPayload.nextPage);
        } else {
            url = firstPageUrl(i, itemsPath);
        }
        // The fourth argument chooses between two decoded request keys, and the third is passed as
        // request's last argument.
        if (!z2) {
            requestKey = decodeString(15, 769, '\0').intern();
        } else {
            requestKey = decodeString(21, 748, '\u8a22').intern();
        }
        // Nothing is returned: the result goes to SuccessHandler and failures to ErrorHandler,
        // both bound to this repository.
        request(requestKey, 0, new ExtraFunc(this, url, itemPayload), z).subscribe(new SuccessHandler(this), new ErrorHandler(this));
    }

    public static int getProfileScore() {
        UserProfile profile = PutongApp.session.feedRepository.getCurrentProfile();
        // Each answer is worth 0.4 and each distinct tag group is worth 0.4, where tags are
        // grouped by SortKey.
        float economy = profile.details.answers.size() * 0.4f + 0.0f
                + CollectionUtils.groupBy(profile.details.tags, SortKey.INSTANCE).size() * 0.4f;
        // A working user can earn up to 2.1 more from work details (0.5 for being on, 0.6
        // verified, 0.5 company, 0.5 position). A user who is not working can earn up to 1.8 more
        // from school, major and degree.
        boolean working = profile.details.occupation.enabled;
        if (working) {
            economy += 0.5f;
            if (profile.details.occupation.verified) {
                economy += 0.6f;
            }
            if (!TextUtils.isEmpty(profile.details.occupation.company)) {
                economy += 0.5f;
            }
            if (!TextUtils.isEmpty(profile.details.occupation.position)) {
                economy += 0.5f;
            }
        } else {
            if (!TextUtils.isEmpty(profile.details.education.school)) {
                economy += 0.6f;
            }
            if (!TextUtils.isEmpty(profile.details.education.major)) {
                economy += 0.6f;
            }
            if (!TextUtils.isEmpty(profile.details.education.degree)) {
                economy += 0.6f;
            }
        }
        if (!TextUtils.isEmpty(profile.details.hometown)) {
            // Hometown, interests and description each add 0.5 for a working user and 0.6
            // otherwise.
            economy += !working ? 0.6f : 0.5f;
        }
        if (!TextUtils.isEmpty(profile.details.interests)) {
            economy += !working ? 0.6f : 0.5f;
        }
        if (!TextUtils.isEmpty(profile.description)) {
            economy += !working ? 0.6f : 0.5f;
        }
        // A profile with nothing filled in scores 0.1, so the result is 1 and not 0.
        if (economy == 0.0f) {
            economy = 0.1f;
        }
        // The total is scaled by ten and then truncated. For example, one answer and one tag group
        // give 0.8, so the score is 8.
        return (int) (economy * 10.0f);
    }

    public static boolean shouldShowDailyPrompt() {
        // The prompt shows only when the profile's extra code is empty, the feature toggle is on,
        // and it was not already shown today.
        return TextUtils.isEmpty(PutongApp.session.feedRepository.getCurrentProfile().extra.code)
                && FeatureToggles.isEnabled()
                && !DateUtils2.isToday(ReminderPrefs.lastShown.get().longValue());
    }

    static void loadIfMissing(FeedRepository repository, String userId, UserProfile profile) {
        // Loads the user's basic profile from the server when the store had none; a profile that
        // is present causes no request.
        if (profile == null) {
            repository.saveSession(userId, false);
        }
    }

    static Boolean isPresent(UserProfile profile) {
        return profile != null;
    }

    static okhttp3.Request buildUserRequest(boolean detailed, String userId) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder();
        // The detailed flag picks between the users/<id>/details and the users/<id> GET.
        String url = detailed ? userDetailUrl(userId) : userUrl(userId);
        okhttp3.Request.Builder request = builder.url(url).method("GET", null);
        return request.build();
    }

    static okhttp3.Request buildActionRequest(okhttp3.RequestBody body) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(actionUrl()).method("POST", body);
        return request.build();
    }

    static DefaultHolder toDefault(SyncBundle response) {
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildTagRequest(String id) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(tagUrl(id)).method("GET", null);
        return request.build();
    }

    static okhttp3.Request buildRelatedRequest(String id) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(relatedUrl(id)).method("GET", null);
        return request.build();
    }

    static okhttp3.Request buildSearchRequest(String query) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(searchUrl(query)).method("GET", null);
        return request.build();
    }

    static okhttp3.Request buildGroupRequest(String id) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(groupUrl(id)).method("GET", null);
        return request.build();
    }

    /**
     * These loaders run the request through ResultLoader, map the answer with a function bound to
     * this repository, and pass the stream through ObserveOnIoMapper before returning it.
     */
    static Observable loadPair(FeedRepository repository, String id, String query) {
        ResultLoader loader = new ResultLoader(new PairRequest(id, query));
        OnSubscribeMap source = new OnSubscribeMap<>(loader, new PairLoadedFunc(repository, id));
        Observable stream = Observable.unsafeCreate(source);
        return ObserveOnIoMapper.instance.call(stream);
    }

    static Observable loadUser(FeedRepository repository, String userId, boolean detailed) {
        ResultLoader loader = new ResultLoader(new UserRequest(detailed, userId));
        OnSubscribeMap source = new OnSubscribeMap<>(loader, new UserResultFunc(repository));
        Observable stream = Observable.unsafeCreate(source);
        return ObserveOnIoMapper.instance.call(stream);
    }

    static Observable loadUserBasic(FeedRepository repository, String userId) {
        ResultLoader loader = new ResultLoader(new UserRequest(false, userId));
        OnSubscribeMap source = new OnSubscribeMap<>(loader, new UserBasicResultFunc(repository, userId));
        Observable stream = Observable.unsafeCreate(source);
        return ObserveOnIoMapper.instance.call(stream);
    }

    static void blockAsync(FeedRepository repository, String userId) {
        repository.component.database.execute(new BlockTask(repository, userId));
    }

    /**
     * Opening a pending conversation turns it into peeking, and a pending_blocked one into
     * peeking_blocked. Any other status stays the same, and a profile without a conversation
     * starts as peeking. The profile is always saved.
     */
    static void markPeeking(FeedRepository repository, UserProfile profile) {
        if (profile.conversation != null) {
            if (profile.conversation.status == RelationStatus.pending) {
                profile.conversation.status = RelationStatus.peeking;
            } else if (profile.conversation.status == RelationStatus.pending_blocked) {
                profile.conversation.status = RelationStatus.peeking_blocked;
            }
        } else {
            MatchInfo conversationState = new MatchInfo();
            conversationState.status = RelationStatus.peeking;
            profile.conversation = conversationState;
        }
        repository.component.database.profiles.save(profile, null);
    }

    static Observable sendUpdate(FeedRepository repository, String body) {
        // UpdateErrorTransformer is applied to the raw answer before UpdateResultFunc maps it.
        Observable stream = new ResultLoader(new UpdateRequest(body)).compose(UpdateErrorTransformer.INSTANCE);
        OnSubscribeMap source = new OnSubscribeMap<>(stream, new UpdateResultFunc(repository));
        Observable result = Observable.unsafeCreate(source);
        return ObserveOnIoMapper.instance.call(result);
    }

    static okhttp3.Request buildUpdateRequest(String body) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(updateUrl()).method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, body));
        return request.build();
    }

    static void showServerError(Throwable error) {
        // Only displayable server failures with a non-empty message open a DialogAct. Any other
        // error is dropped silently.
        if (error instanceof ApiErrors.Server.Failure) {
            ApiErrors.Server.Failure failure = (ApiErrors.Server.Failure) error;
            if (failure.isDisplayable()) {
                String message = failure.message;
                if (!TextUtils.isEmpty(message)) {
                    PutongApp.application.startActivity(DialogAct.createIntent(PutongApp.application, 1, message));
                }
            }
        }
    }

    static void disableAndSave(FeedRepository repository, UserProfile profile) {
        // The flag is turned off in memory at once; the SaveTask then runs on the database's
        // executor.
        profile.extra.notice.enabled = false;
        repository.component.database.execute(new SaveTask(repository, profile));
    }

    static okhttp3.Request buildAccountRequest() {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(accountUrl(PutongApp.account.getUserId())).method("GET", null);
        return request.build();
    }

    static DefaultHolder handleResult(FeedRepository repository, SyncBundle response) {
        // The four false flags are handleResponse's options; other handlers here differ only in
        // passing true in the third or the sixth position.
        repository.component.handleResponse(response, null, false, false, false, false);
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildAnswersRequest(StringBuilder body) {
        // The private answers are written with PUT to a path decoded from the table; the body is
        // the text saveAnswers built.
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder()
                .url(answersUrl(decodeString(16, 799, '\0').intern()))
                .method("PUT", okhttp3.RequestBody.create(ApiClient2.sharedSettings, body.toString()));
        return request.build();
    }

    static DefaultHolder handlePlainResult(FeedRepository repository, SyncBundle response) {
        repository.component.handleResponse(response, null, false, false, false, false);
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildContentRequest() {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder()
                .url(apiUrl(decodeString(1, 488, '\u6c13').intern() + PutongApp.account.getUserId() + decodeString(15, 784, '\u7aa4').intern()))
                .method("GET", null);
        return request.build();
    }

    static DefaultHolder updateAnswerStats(FeedRepository repository, SyncBundle response) {
        // Only the first reward status is read, and it is stored only when its reward count is at
        // least 2.
        if (response != null && response.data.rewardStatuses != null && response.data.rewardStatuses.size() > 0) {
            List<RewardStatus> answerStats = response.data.rewardStatuses;
            RewardStatus stats = answerStats.get(0);
            // The new status keeps the dialog time from the cached one, so that time survives the
            // update, while lastUpdateTime is set to now.
            if (stats != null && stats.rewardCnt >= 2) {
                RewardStatus cached = repository.answerCache.get();
                stats.lastUpdateTime = System.currentTimeMillis();
                // Watchers of stateSubject are notified only after the cache holds the new status.
                stats.lastShowDialogTime = cached.lastShowDialogTime;
                repository.answerCache.set(stats);
                repository.stateSubject.onNext(DefaultHolder.INSTANCE);
            }
        }
        return DefaultHolder.INSTANCE;
    }

    /**
     * The ProfileCallable runs when the observable is subscribed, not when this method is called.
     */
    static Observable loadProfileAsync(FeedRepository repository, UserProfile profile) {
        Observable stream = Observable.fromCallable(new ProfileCallable(repository, profile));
        return ObserveOnIoMapper.instance.call(stream);
    }

    static String answerQuestion(SurveyAnswer answer) {
        return answer.question;
    }

    static String questionTextId(Question2 questionText) {
        return questionText.id;
    }

    static Question2 questionTextSelf(Question2 questionText) {
        return questionText;
    }

    // answered questions come first
    static int compareAnswered(QuestionRef first, QuestionRef second) {
        // Orders questions by whether their selection is filled in. When both are filled or both
        // are empty the result is 0, so the stable Collections.sort keeps their original order.
        boolean firstEmpty = TextUtils.isEmpty(first.selection);
        boolean secondEmpty = TextUtils.isEmpty(second.selection);
        if (firstEmpty == secondEmpty) {
            return 0;
        }
        return firstEmpty ? 1 : -1;
    }

    static String questionRefId(QuestionRef questionRef) {
        return questionRef.question;
    }

    static String questionHolderId(PrivateQuestion questionHolder) {
        return questionHolder.id;
    }

    static PrivateQuestion questionHolderSelf(PrivateQuestion questionHolder) {
        return questionHolder;
    }

    static Boolean isHighlightedAnswer(SurveyAnswer answer) {
        // True for just two question ids, each a single-char table entry; buildQuestionEntries
        // shows only these answers of another user.
        return TextUtils.equals(answer.question, decodeString(1, 628, '\0').intern())
                || TextUtils.equals(answer.question, decodeString(1, 629, '\0').intern());
    }

    static okhttp3.Request buildRecommendRequest() {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(recommendUrl()).method("GET", null);
        return request.build();
    }

    static okhttp3.Request buildProfileSettingsRequest(NotificationEnvelope envelope) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(settingsUrl())
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, NotificationEnvelope.jsonCodec.toJson(envelope)));
        return request.build();
    }

    static okhttp3.Request buildSettingsRequest(SettingsUpdate settingsUpdate) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(settingsUrl())
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, SettingsUpdate.jsonCodec.toJson(settingsUpdate)));
        return request.build();
    }

    static okhttp3.Request buildSmsSettingsRequest(ChannelSettings settingsForm) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(settingsUrl())
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ChannelSettings.jsonSchema.toJson(settingsForm)));
        return request.build();
    }

    /**
     * Here ObserveOnIoMapper is applied to the raw loader before PagedResultFunc maps it, unlike
     * the loaders above, which apply it after mapping.
     */
    static Observable loadPaged(FeedRepository repository, ResultCallable4<okhttp3.Request> requestFactory) {
        ResultLoader loader = new ResultLoader(requestFactory, true);
        Observable stream = ObserveOnIoMapper.instance.call(loader);
        OnSubscribeMap source = new OnSubscribeMap<>(stream, new PagedResultFunc(repository));
        return Observable.unsafeCreate(source);
    }

    /**
     * The answer passes through FeedPageCacheMapper first, then FeedResultFunc, which receives
     * this repository and the paging info so it can tell a first page from a following one.
     */
    static Observable loadFeedPage(FeedRepository repository, String url, PagingInfo itemPayload) {
        ResultLoader loader = new ResultLoader(new FeedRequest(url));
        OnSubscribeMap source = new OnSubscribeMap<>(loader, FeedPageCacheMapper.INSTANCE);
        Observable stream = Observable.unsafeCreate(source);
        OnSubscribeMap merged = new OnSubscribeMap<>(stream, new FeedResultFunc(repository, itemPayload));
        Observable result = Observable.unsafeCreate(merged);
        return ObserveOnIoMapper.instance.call(result);
    }

    /**
     * Every subscriber of likesObservable and likedUsers receives this page.
     */
    static void publishList(FeedRepository repository, ResultHolder holder) {
        repository.listSubject.onNext(holder);
    }

    /**
     * The error itself is not used. The last page is emitted again, or null if there was none, so
     * watchers get an emission even when a load fails.
     */
    static void republishList(FeedRepository repository, Throwable error) {
        BehaviorSubject listSubject = repository.listSubject;
        Object state = repository.listSubject.getValue();
        Object current = null;
        // getValue returns the value itself; the NotificationLite check leaves current as null
        // when there is no value.
        if (NotificationLite.isNext(state)) {
            current = NotificationLite.getValue(state);
        }
        // RxJava 1 subjects accept a null onNext, so watchers must expect a null page.
        listSubject.onNext(current);
    }

    static String categoryOf(Label categoryItem) {
        return categoryItem.category;
    }

    static okhttp3.Request buildGetRequest(String url) {
        // The api field is read, but the request is built only from the URL.
        UserSession api = PutongApp.api;
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(url).method("GET", null);
        return request.build();
    }

    /**
     * The second flag here is true, unlike the other handleResponse calls in this class. The same
     * bundle is returned so that the next map in loadFeedPage receives it.
     */
    static SyncBundle cacheResponse(SyncBundle response) {
        PutongApp.session.handleResponse(response, null, true, false, false, false);
        return response;
    }

    /**
     * The answer's pagination total and links go into the page's metadata on both paths.
     */
    static ResultHolder mergePage(FeedRepository repository, PagingInfo itemPayload, SyncBundle response) {
        ListMeta pageInfo = new ListMeta();
        pageInfo.total = response.pagination.total;
        pageInfo.paging = response.pagination.links;
        Object state = repository.listSubject.getValue();
        Object current = state;
        ResultHolder holder;
        // An answer counts as a following page only when a page is already shown, users have been
        // seen, and paging info was given. Otherwise it replaces the list.
        if (current != null && !repository.seenIds.isEmpty() && itemPayload != null) {
            // a following page: append only profiles not shown yet
            Object latest = repository.listSubject.getValue();
            // The items list of the current page is appended to in place, so the earlier holder
            // and the new one share it.
            List items = ((ResultHolder) (latest)).items;
            // SeenFilter runs addIfUnseen for each user, so a user returned again by a later page
            // is skipped.
            CollectionUtils.forEach(response.data.users, new SeenFilter(repository, items));
            if (PhotoPrefetchSettings.isEnabled()) {
                CollectionUtils.forEach(CollectionUtils.filterNotNull(response.data.users), FeedPhotoPrefetchAction.INSTANCE);
            }
            holder = new ResultHolder<>(items, pageInfo);
        } else {
            // On a first page the seen ids become exactly this page's user ids, dropping any from
            // earlier feeds.
            repository.seenIds.clear();
            repository.seenIds.addAll(CollectionUtils.map((Collection) response.data.users, (Func1) FeedProfileIdMapper.INSTANCE));
            holder = new ResultHolder<>(response.data.users, pageInfo);
        }
        return holder;
    }

    static String profileId(UserProfile7 profile) {
        return profile.id;
    }

    /**
     * The id is recorded before the profile is added, so a duplicate later in the same page is
     * skipped too.
     */
    static void addIfUnseen(FeedRepository repository, List list, UserProfile7 profile) {
        if (!repository.seenIds.contains(profile.id)) {
            repository.seenIds.add(profile.id);
            list.add(profile);
        }
    }

    static void prefetchPhoto(UserProfile profile) {
        // Prefetches the first photo at width 640 as a JPEG.
        PutongApp.imagePrefetcher.prefetch(profile.photos.get(0).image().url(640, ".jpg"));
    }

    static ChannelSettings storeSettings(FeedRepository repository, SyncBundle response) {
        // The first settings object in the answer replaces the cached one and is returned. With no
        // settings in the answer, the cached value is returned unchanged.
        if (response.data.settings.size() > 0) {
            repository.itemCache.set(response.data.settings.get(0));
            return response.data.settings.get(0);
        }
        return repository.itemCache.get();
    }

    static List buildQuestionEntries(FeedRepository repository, UserProfile profile) {
        List list = new ArrayList<>();
        // Another user's highlighted survey answers come first in the list, and only when the A/B
        // switches allow answers; the signed-in user's own answers are never added.
        if (!isCurrentUser(profile.id)) {
            if (!AbTestUtils.isAnswersDisabled() && !AbTestUtils.isAnswersHidden()) {
                // The question texts are fetched in one query by id, limited to 200 rows, and
                // keyed by id for the lookups in the loop.
                ArrayList ids = CollectionUtils.map((Collection) profile.details.answers, (Func1) AnswerQuestionMapper.INSTANCE);
                HashMap map = CollectionUtils.associate(
                        repository.component.database.questionTexts.query(new TableIdQuery(Question2.DB_TABLE, ids), null, 200),
                        QuestionTextIdMapper.INSTANCE, QuestionTextSelfMapper.INSTANCE);
                // Only answers to the two highlighted question ids become entries, each with the
                // question's text as title, no options, and the answer's value as the selection.
                for (SurveyAnswer answer : profile.details.answers) {
                    if (!TextUtils.equals(answer.question, decodeString(1, 628, '\0').intern())
                            && !TextUtils.equals(answer.question, decodeString(1, 629, '\0').intern())) {
                        continue;
                    }
                    PrivateQuestion questionHolder = new PrivateQuestion();
                    questionHolder.title = ((Question2) map.get(answer.question)).text;
                    questionHolder.options = new ArrayList<>();
                    QuestionRef questionRef = new QuestionRef();
                    questionRef.selection = answer.value;
                    list.add(new QuestionEntry(questionHolder, questionRef));
                }
            }
        }
        // Private questions follow, answered ones first.
        if (!CollectionUtils.isNullOrEmpty(profile.questions)) {
            // This reorders the profile's own list in place.
            Collections.sort(profile.questions, AnsweredFirstComparator.INSTANCE);
            ArrayList ids = CollectionUtils.map((Collection) profile.questions, (Func1) QuestionRefIdMapper.INSTANCE);
            HashMap map = CollectionUtils.associate(
                    repository.component.database.questionCache.query(new TableIdQuery(PrivateQuestion.TABLE, ids), null, 200),
                    QuestionHolderIdMapper.INSTANCE, QuestionHolderSelfMapper.INSTANCE);
            for (QuestionRef questionRef : profile.questions) {
                // The question lookup is null when the cache lacks that id, so an entry can hold a
                // null question.
                list.add(new QuestionEntry((PrivateQuestion) map.get(questionRef.question), questionRef));
            }
        }
        return list;
    }

    static void saveProfile(FeedRepository repository, UserProfile profile) {
        repository.component.database.profiles.save(profile, null);
    }

    static DefaultHolder handleUpdateResult(FeedRepository repository, SyncBundle response) {
        repository.component.handleResponse(response, null, false, false, false, true);
        return DefaultHolder.INSTANCE;
    }

    /**
     * Goes through updateRelation, so with peeking on a pending or peeking user becomes
     * pending_blocked or peeking_blocked.
     */
    static void markBlocked(FeedRepository repository, String userId) {
        repository.updateRelation(userId, RelationStatus.blocked);
    }

    /**
     * AnalyticsAction is passed as the callback, and the sixth flag is true.
     */
    static DefaultHolder handlePairResult(FeedRepository repository, String id, SyncBundle response) {
        repository.component.handleResponse(response, new AnalyticsAction(response, id), false, false, false, true);
        return DefaultHolder.INSTANCE;
    }

    static void trackPairLoaded(SyncBundle response, String id) {
        // The event is tracked only when the pair answer contains at least one user.
        if (response.data.users.size() > 0) {
            PutongApp.analytics.track(true, decodeString(20, 815, '\0').intern(), false,
                    new Object[]{decodeString(6, 497, '\0').intern(), PutongApp.account.getUserId(), decodeString(11, 835, '\uf899').intern(), id});
        }
    }

    static DefaultHolder handleFeedResult(FeedRepository repository, SyncBundle response) {
        // Photos are prefetched only when the experiment is on and the answer has users; the
        // answer is handled either way.
        if (UiExperiment.isProfilePrefetchEnabled()) {
            List users = response.data.users;
            if (UiExperiment.isProfilePrefetchEnabled() && users != null) {
                CollectionUtils.forEach(users, FeedPhotoPrefetchAction.INSTANCE);
            }
        }
        repository.component.handleResponse(response, null, false, false, false, true);
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildPairRequest(String id, String query) {
        okhttp3.Request.Builder request = ApiClient2.newRequestBuilder().url(pairUrl(id, query)).method("GET", null);
        return request.build();
    }

    static DefaultHolder attachLinkedItems(FeedRepository repository, String userId, SyncBundle response) {
        // The stored profile receives the linked item ids and the next cursor, then replaces the
        // answer's user list, so handleProfileResponse processes that single profile.
        UserProfile profile = repository.component.database.profiles.get(userId);
        profile.details.linkedItems = new LinkedItems();
        profile.details.linkedItems.ids = CollectionUtils.map((Collection) response.data.linkedItems, (Func1) LinkedItemIdMapper.INSTANCE);
        profile.details.linkedItems.nextCursor = response.pagination.links.nextCursor;
        response.data.users = new ArrayList<>();
        response.data.users.add(profile);
        repository.component.handleProfileResponse(response, null);
        return DefaultHolder.INSTANCE;
    }

    static String linkedItemId(LinkedItem linkedItem) {
        return linkedItem.id;
    }

    // ---- the URLs of the requests above

    static String userUrl(String userId) {
        // Each URL is a path handed to apiUrl, which supplies the base.
        return apiUrl("users/" + userId);
    }

    static String userDetailUrl(String userId) {
        return apiUrl("users/" + userId + "/details");
    }

    static String actionUrl() {
        return apiUrl("actions");
    }

    static String tagUrl(String id) {
        return apiUrl("tags/" + id);
    }

    static String relatedUrl(String id) {
        return apiUrl("users/" + id + "/related");
    }

    static String searchUrl(String query) {
        // The query is URI-encoded, so spaces and symbols in it can't break the URL.
        return apiUrl("search?q=" + android.net.Uri.encode(query));
    }

    static String groupUrl(String id) {
        return apiUrl("groups/" + id);
    }

    static String updateUrl() {
        return apiUrl("users/" + PutongApp.account.getUserId());
    }

    static String accountUrl(String userId) {
        return apiUrl("users/" + userId + "/account");
    }

    static String answersUrl(String path) {
        return apiUrl(path);
    }

    static String recommendUrl() {
        return apiUrl("recommendations");
    }

    static String settingsUrl() {
        return apiUrl("users/" + PutongApp.account.getUserId() + "/settings");
    }

    static String pairUrl(String id, String query) {
        // The query is added only when it is non-empty. For example, "42" with "source=selected"
        // gives pairs/42?source=selected, and "42" with an empty query gives pairs/42.
        return apiUrl("pairs/" + id + (TextUtils.isEmpty(query) ? "" : "?" + query));
    }

    /** The next page's URL as the last page gave it. */
    static String pageUrl(String nextPage) {
        // The server's next-page path is used as it is; pagination settings are not added again.
        return apiUrl(nextPage);
    }

    static String firstPageUrl(int limit, String itemsPath) {
        // For example, a limit of 20 gives <itemsPath>?limit=20.
        return apiUrl(itemsPath + "?limit=" + limit);
    }

    // reads an entry of the encoded string table
    // ---- the signed-in user, under the names the callers use

    public UserProfile currentUser() {
        // Each of these returns the stored profile of the signed-in user, through
        // getCurrentProfile, with its reporting when there is no user id.
        return getCurrentProfile();
    }

    public UserProfile getCurrentUser() {
        return getCurrentProfile();
    }

    public UserProfile loadCurrentUserData() {
        return getCurrentProfile();
    }

    public UserProfile getSession() {
        return getCurrentProfile();
    }

    public UserProfile me() {
        return getCurrentProfile();
    }

    public UserProfile currentProfile() {
        return getCurrentProfile();
    }

    public UserProfile getSessionData() {
        return getCurrentProfile();
    }

    public UserProfile getMyProfile() {
        return getCurrentProfile();
    }

    public UserProfile getUserProfile() {
        return getCurrentProfile();
    }

    public UserProfile getLatestUser() {
        return getCurrentProfile();
    }

    public UserProfile getCurrentSession() {
        return getCurrentProfile();
    }

    public UserProfile currentSession() {
        return getCurrentProfile();
    }

    public UserProfile current() {
        return getCurrentProfile();
    }

    public UserProfile getCurrent() {
        return getCurrentProfile();
    }

    public UserProfile latestMoment() {
        return getCurrentProfile();
    }

    // ---- the feed of liked users, the score and the settings, under the names the callers use

    static ResultHolder<LikedUser> toLikedUsers(ResultHolder<UserProfile> page) {
        // A null page, or a page with no items, maps to null, so likedUsers emits null wherever
        // listSubject emits such a value.
        if (page == null || page.items == null) {
            return null;
        }
        List<LikedUser> users = new ArrayList<>();
        for (UserProfile user : page.items) {
            users.add(new LikedUser(user, user.likeTime));
        }
        // Each user is paired with their likeTime; the page's error is copied to the new holder.
        return new ResultHolder<>(users, page.error);
    }

    /**
     * Greets the user a push named; the answer brings the users whose cards go on top.
     */
    public static dWe<SayHiResult> sayHi(String userId) {
        // The request body is an empty JSON object. The answer is paired with the greeted user's
        // id in a SayHiResult.
        return dWe.of(UserSession.send("POST", "say-hi?user=" + userId, "{}", SyncBundle.jsonCodec).map(answer -> new SayHiResult(userId, answer)));
    }

    /** A payment went through: the payment in progress is done with. */
    public void resetPaymentState() {
        // Clears the current order id, auto-renew choice and pending result of the shared
        // PaymentState, and stops its checking.
        PaymentState state = PaymentState.get();
        state.currentOrderId = null;
        state.autoRenew = null;
        state.checking = false;
        state.pendingResult = null;
    }

    /**
     * Both names run loadFeed with the same arguments, so their results arrive through
     * listSubject.
     */
    public void loadLikes(PagingInfo paging, int count, boolean force, boolean more) {
        loadFeed(paging, count, force, more);
    }

    public void prefetch(PagingInfo paging, int count, boolean force, boolean more) {
        loadFeed(paging, count, force, more);
    }

    public static int computeScore() {
        return getProfileScore();
    }

    public Observable<ChannelSettings> loadChannelSettings() {
        return loadSettings();
    }

    public Observable<ChannelSettings> getChannelSettings() {
        return loadSettings();
    }

    /** Saves the notification settings on the server; the answer is the channel's settings. */
    public Observable<ChannelSettings> saveChannel(Notification2 notifications) {
        // This goes through the session's settingsStore, not through updateProfileSettings.
        return component.settingsStore.save(notifications);
    }

    public Observable<ChannelSettings> saveSmsConsent(SmsPreference smsPreference) {
        return updateSmsSettings(smsPreference);
    }

    // ---- a user's profile as it changes

    public dWe<UserProfile> observeUser(String userId) {
        return dWe.of(observeProfile(userId));
    }

    public dWe<UserProfile> observe(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> loadItem(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> getProfileStream(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> observeCurrentUser(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> observeEvents(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> awaitState(String userId) {
        // The same stream as observeUser, delivered on Android's main thread.
        return dWe.of(observeUser(userId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()));
    }

    public dWe<UserProfile> fetchUser(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> fetchProfile(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> getUser(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> getSessionFor(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> loadSession(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> loadProfile(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> loadUser(String userId) {
        return observeUser(userId);
    }

    /** The user as it changes; the main screen reads the VIP state and thumbnail off it. */
    public dWe<UserProfile> badges(String userId) {
        return observeUser(userId);
    }

    /** The user as it changes; the gift banner pairs the sender's and the receiver's. */
    public dWe<UserProfile> toSessionKey(String userId) {
        return observeUser(userId);
    }

    public dWe<UserProfile> observeSelf() {
        // Watches the signed-in user's profile, using the id held at the time of the call.
        return observeUser(PutongApp.account.getUserId());
    }

    // ---- reloads of a user's profile from the server

    public Observable<DefaultHolder> refreshProfile(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> refreshUser(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> invalidateUser(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> updateUser(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> update(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> refresh(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> updateUserBind(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> setUserFlag(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> setState(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> setHidden(String userId, boolean detailed) {
        return loadProfile(userId, detailed);
    }

    public Observable<DefaultHolder> refreshProfile() {
        // Loads the signed-in user's basic profile; the aliases below all use this call.
        return loadProfile(PutongApp.account.getUserId(), false);
    }

    public Observable<DefaultHolder> refreshCurrentUser() {
        return refreshProfile();
    }

    public Observable<DefaultHolder> refresh() {
        return refreshProfile();
    }

    public Observable<DefaultHolder> reload() {
        return refreshProfile();
    }

    public Observable<DefaultHolder> prefetchProfile() {
        return refreshProfile();
    }

    /** Sends the user's changed fields (as JSON) to the server; the answer updates the stored profile. */
    public Observable updateProfile(String body, boolean quiet) {
        // The quiet flag is not used: every alias sends the body through sendUpdate.
        return sendUpdate(this, body);
    }

    public Observable saveUser(String body, boolean quiet) {
        return updateProfile(body, quiet);
    }

    public Observable saveProfile(String body, boolean quiet) {
        return updateProfile(body, quiet);
    }

    public static String decodeString(int length, int offset, char key) {
        // With no table, every entry decodes to an empty string; that empty text then becomes each
        // key prefix and request path built from it.
        if (decodeTable == null) return ""; // no table: nothing is decoded
        // Reads length chars starting at offset. The caller must keep offset + length within the
        // table's 846 chars, or the read throws an index error.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is XORed with i * stringKey and the entry's key char, then truncated to 16
            // bits. The same entry always decodes to the same text.
            chars[i] = (char) (int) (decodeTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Saves the user's answers to the private questions on the servers. */
    public final dWe<Object> saveOptions(List<?> answers) {
        // each answer as {"question", "selection"}
        org.json.JSONArray body = new org.json.JSONArray();
        // Every element must be a QuestionAnswer, or the cast throws ClassCastException.
        for (Object answer : answers) {
            java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
            // LinkedHashMap keeps "question" before "selection" in each written object.
            fields.put("question", ((QuestionAnswer) answer).question);
            fields.put("selection", ((QuestionAnswer) answer).selection);
            body.put(new org.json.JSONObject(fields));
        }
        // Sent with PUT to private-questions; the parsed bundle is passed on as a plain Object.
        return dWe.of(UserSession.send("PUT", "private-questions", body.toString(), SyncBundle.jsonCodec).map(answer -> (Object) answer));
    }

    /** The open quick audio chat's listener (QuickAudioAct), held while its page is open; null clears it. */
    public ChatListener chatListener;

    /**
     * Replaces any listener held before; passing null clears it.
     */
    public final void setListener(ChatListener listener) {
        chatListener = listener;
    }
}
