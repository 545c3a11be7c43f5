package app.model;

import android.location.Location;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.api.push.HWPushReceiver;
import com.p1.mobile.putong.api.push.OPushService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppComponent extends BaseApi
{
    public static boolean isOnline;
    private static long decodeKey;
    private static char[] decodeTable;
    static ArrayList<WeakReference<AppComponent>> instances;
    public long lastSyncTime;
    public boolean syncing;
    public final String userId;
    public ChatDatabase chatManager;
    public ChatDatabase activeManager;
    public ProfileManager profileManager;
    public MatchManager matchManager;
    public FriendManager friendManager;
    public LikeManager likeManager;
    public PhotoManager photoManager;
    public FeedManager feedManager;
    public ListManager listManager;
    public EventHub eventBus;
    public CardManager cardManager;
    public InviteManager inviteManager;
    public RecentManager recentManager;
    public SearchController searchManager;
    public HistoryManager historyManager;
    public BannerManager bannerManager;
    public ReportManager reportManager;
    public BlockManager blockManager;
    public MiscManager miscManager;
    public NotifyManager notifyManager;
    public ImageStore imageCache;
    public RatePopupManager ratingManager;
    public SyncRepo syncRepo;
    public DataHub dataHub;
    public SettingsManager settingsManager;
    public PageApi pageApi;
    public SecureSettings secureSettings;
    public MembershipRepo membershipRepo;
    public StateRepo stateRepo;
    public SessionStore sessionStore;
    public SecondaryMembershipRepo membershipRepo2;
    public SyncController syncController;
    public PageRepository pageRepository;
    public PropertyClient propertyClient;
    public ZodiacModel zodiacModel;
    public CardSearcher cardSearcher;
    public AuthRepository authRepository;
    public FeedLoader feedLoader;
    public PageLoader pageLoader;
    public PageSyncManager pageSyncManager;
    public SecondaryPageLoader pageLoader2;
    public UnreadCounts lastSyncState;
    public dZB<UnreadCounts> isStateSubject;
    public BooleanPreference pendingVerificationPref;
    public boolean hasPendingVerification;
    boolean pendingFlag;
    public boolean readyFlag;
    public ContactsDb contactsDb;
    public CountdownTracker countdownTimer;
    public TimerHelper timerHelper;
    public Location lastLocation;
    public StringPreference locationHeader;
    public StringPreference cachedValuePref;
    public final StringPreference userScopedPref;
    public BooleanPreference userFlagPref;
    public final boolean isExaminer;
    
    public AppComponent(final boolean isExaminer) {
        this.lastSyncTime = 0L;
        this.syncing = false;
        AppComponent.instances.add(new WeakReference(this));
        this.userId = PutongApp.account.getUserId();
        this.chatManager = new ChatDatabase(this, this.userId);
        this.activeManager = this.chatManager;
        this.profileManager = new ProfileManager(this);
        this.matchManager = new MatchManager(this);
        this.friendManager = new FriendManager(this);
        this.likeManager = new LikeManager(this);
        this.photoManager = new PhotoManager(this);
        this.feedManager = new FeedManager(this);
        this.listManager = new ListManager(this);
        this.eventBus = new EventHub(this);
        this.cardManager = new CardManager(this);
        this.inviteManager = new InviteManager(this);
        this.recentManager = new RecentManager(this);
        this.searchManager = new SearchController(this);
        this.historyManager = new HistoryManager(this);
        this.bannerManager = new BannerManager(this);
        this.reportManager = new ReportManager(this);
        this.blockManager = new BlockManager(this);
        this.miscManager = new MiscManager(this);
        this.notifyManager = new NotifyManager();
        this.imageCache = new ImageStore(this);
        this.ratingManager = RatePopupManager.getInstance();
        this.syncRepo = new SyncRepo(this);
        this.dataHub = new DataHub(this);
        this.settingsManager = new SettingsManager(this);
        this.pageApi = new PageApi(this);
        this.secureSettings = new SecureSettings(this);
        this.membershipRepo = new MembershipRepo(this);
        this.stateRepo = new StateRepo(this);
        this.sessionStore = new SessionStore(this);
        this.membershipRepo2 = new SecondaryMembershipRepo(this);
        this.syncController = new SyncController(this);
        this.pageRepository = new PageRepository(this);
        this.propertyClient = new PropertyClient(this);
        this.zodiacModel = new ZodiacModel(this);
        this.cardSearcher = new CardSearcher(this);
        this.authRepository = new AuthRepository(this);
        this.feedLoader = new FeedLoader(this);
        this.pageLoader = new PageLoader(this);
        this.pageSyncManager = new PageSyncManager(this);
        this.pageLoader2 = new SecondaryPageLoader(this);
        this.lastSyncState = null;
        this.isStateSubject = dZB.Ho();
        String intern = unscrambleString('\0', 0, 19).intern() + this.userId;
        this.pendingVerificationPref = new BooleanPreference(intern, false);
        this.hasPendingVerification = false;
        this.pendingFlag = false;
        this.readyFlag = false;
        this.contactsDb = new ContactsDb(this);
        this.countdownTimer = new CountdownTracker();
        this.timerHelper = new TimerHelper();
        this.lastLocation = null;
        String intern2 = unscrambleString('\u3c15', 19, 15).intern();
        this.locationHeader = new StringPreference(intern2, "");
        String intern3 = unscrambleString('\ufdfb', 34, 31).intern();
        this.cachedValuePref = new StringPreference(intern3, "");
        this.userScopedPref = new StringPreference(PutongApp.application, unscrambleString('\ud703', 65, 8).intern() + this.userId, unscrambleString('\0', 73, 14).intern());
        String intern4 = unscrambleString('\0', 87, 14).intern() + this.userId;
        this.userFlagPref = new BooleanPreference(intern4, false);
        this.isExaminer = isExaminer;
    }
    
    public static SyncResponse applyFlags(final SyncResponse response, final int flags) {
        final HashSet<String> set = new HashSet<String>();
        response.flags = flags;
        for (final Moment moment : response.data.moments) {
            moment.visible = ((FLAG_MOMENTS_VISIBLE & flags) != 0x0);
            moment.synced = true;
            set.add(moment.id);
        }
        for (final ChatMessage message : response.data.messages) {
            if (UserProfile7.isSystemId(message.cid) && message.moment != null) {
                message.seen = false;
            }
            else {
                message.seen = ((FLAG_MESSAGES_SEEN & flags) != 0x0);
            }
            if (message.recalled != null && message.recalled) {
                message.notified = false;
                continue;
            }
            // references to moments missing from this response are replaced by the deleted marker
            if ((FLAG_MOMENTS_CHECKED & flags) != 0x0 && message.quotedMomentId != null && !set.contains(message.quotedMomentId)) {
                message.quotedMomentId = Moment.DELETED_ID;
                message.notified = false;
                continue;
            }
            if ((FLAG_MOMENTS_CHECKED & flags) != 0x0 && message.moment != null && !set.contains(message.moment)) {
                message.moment = Moment.DELETED_ID;
                message.notified = false;
            }
            else if (UserProfile7.isSystemId(message.cid)) {
                message.notified = false;
            }
            else {
                message.notified = ((FLAG_MESSAGES_NOTIFY & flags) != 0x0 && message.moment != null);
            }
        }
        for (final FeedEntry entry : response.data.feedEntries) {
            if (entry.post.type == FeedType.moment && (FLAG_MOMENTS_CHECKED & flags) != 0x0) {
                String s;
                if (set.contains(entry.post.id)) {
                    s = entry.post.id;
                }
                else {
                    s = Moment.DELETED_ID;
                }
                entry.momentId = s;
            }
        }
        return response;
    }
    
    public final UnreadCounts getCurrentMatch() {
        return this.lastSyncState;
    }
    
    public final void resetMatchCounters() {
        if (this.lastSyncState == null) {
            return;
        }
        this.lastSyncState.messageCounts.unread = 0;
        this.lastSyncState.activityCounts.recent = 0;
        if (CounterFlags.isExtendedCountsEnabled()) {
            this.lastSyncState.activityCounts.total = 0;
            this.lastSyncState.visitorCounts.badge = 0;
        }
        this.isStateSubject.onNext(this.lastSyncState);
    }
    
    public final void refresh(final SyncResponse response, final dWz callback) {
        this.refreshInternal(response, callback, false, false, false, false);
    }
    
    public final void refreshInternal(final SyncResponse response, final dWz callback, final boolean b, final boolean b2, final boolean b3, final boolean b4) {
        if (response != null) {
            this.contactsDb.update(response.data);
        }
        this.chatManager.runTransaction(new Ar(this, callback, response, b2, b, b4, b3));
    }
    
    public static String resolveGiftKind(final List<GiftBundle> list) {
        String s = "";
        for (final GiftBundle bundle : list) {
            if (FeatureSwitches.isFlowerGiftEnabled()) {
                if (GiftKind.flower.toString().equals(bundle.kind)) {
                    return GiftKind.flower.toString();
                }
                continue;
            }
            if (!FeatureSwitches.isGiftV2Enabled() && !FeatureSwitches.isGiftV2Preview() && !FeatureSwitches.isGiftV2Beta()) {
                continue;
            }
            if (CollectionUtils.isEmpty(bundle.parts)) {
                continue;
            }
            for (final GiftItem item : bundle.parts) {
                if (!TextUtils.isEmpty(item.kind)) {
                    s = GiftKind.giftV2.toString();
                    return s;
                }
            }
        }
        return s;
    }
    
    public final void setCurrentMatch(final UnreadCounts counts) {
        if (this.lastSyncState != null) {
            counts.mergeFrom(this.lastSyncState);
        }
        this.lastSyncState = counts;
        this.isStateSubject.onNext(this.lastSyncState);
    }
    
    public final dWm buildLoadSubscription() {
        PutongApp.heartbeat.setInterval(TimeUnit.MINUTES.toMillis(5L));
        final dWm[] subscriptions = new dWm[5];
        subscriptions[0] = PutongApp.heartbeat.observe().ॱˋ(new AA(this));
        final NotifyManager notifyManager = this.notifyManager;
        subscriptions[1] = NetworkState.observe().ˎ(dWo.FW(), false, dYy.SIZE).ॱˋ(new aav(notifyManager));
        final CountdownTracker countdownTimer = this.countdownTimer;
        // app state changes, mapped and reduced to distinct values
        final dWe appStates = Act.observeAppState();
        final dXg mappedStates = new dXg<>(appStates, abh.dTh);
        final dWe mappedObservable = new dWe<>(dZw.ˊ(mappedStates));
        final dXr distinctOperator = dXr.Gs();
        final dXc distinctStates = new dXc<>(mappedObservable.jWN, distinctOperator);
        final dWe stateObservable = new dWe<>(dZw.ˊ(distinctStates));
        final SourceList sources = Registries.sources;
        final List list = new ArrayList<>();
        final Iterator<SourceEntry> iterator = sources.entries.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().observable);
        }
        list.add(PutongApp.component.matchManager.changes);
        final dWm countdownSubscription = dWe.ˊ(stateObservable, dWe.ˎ(list, acx.dVq), abg.dTj).ॱˋ(new abf(countdownTimer));
        countdownTimer.update(null, true);
        subscriptions[2] = SubscriptionFactory.ᐧ(new abd(countdownTimer, countdownSubscription));
        final TimerHelper timerHelper = this.timerHelper;
        final dWe timerStates = Act.observeAppState();
        final dXg mappedTimerStates = new dXg<>(timerStates, YW.dQt);
        final dWe mappedTimerObservable = new dWe<>(dZw.ˊ(mappedTimerStates));
        final dXr timerDistinctOperator = dXr.Gs();
        final dXc distinctTimerStates = new dXc<>(mappedTimerObservable.jWN, timerDistinctOperator);
        final dWm timerSubscription = new dWe<>(dZw.ˊ(distinctTimerStates)).ॱˋ(new YT(timerHelper));
        subscriptions[3] = SubscriptionFactory.ᐧ(new YS(timerHelper, timerSubscription));
        subscriptions[4] = SubscriptionFactory.ᐧ(new AN(this));
        return SubscriptionFactory.ˎ(subscriptions);
    }
    
    public final void clearAllManagers() {
        if (ExperimentFlags.isSettingsPreloadEnabled()) {
            this.settingsManager.preload(this.userId);
        }
        this.imageCache.setActive(false);
        this.feedManager.feedCache.reload();
        this.listManager.listCache.reload();
        if (FeatureSwitches.isReportCacheEnabled()) {
            this.reportManager.reportCache.reload();
        }
        this.historyManager.historyCache.reload();
        this.searchManager.configure(true, ConfigFlags.getSearchMode());
        this.searchManager.refresh();
        this.searchManager.searchCache.reload();
    }
    
    public static boolean isCurrentChannel(final int i) {
        return TextUtils.equals(String.valueOf(i), (PutongApp.channelInfo == null) ? null : ChannelInfo.getChannel());
    }
    
    public static boolean isEnabledFor(final int i) {
        final UserProfile7 user = PutongApp.component.eventBus.getCurrentUser();
        if (user != null && user.profile.preferences.enabled) {
            return true;
        }
        return i == -1;
    }
    
    public static boolean isHuaweiPushSupported() {
        return HWPushReceiver.isSupported();
    }
    
    public static boolean isOppoPushSupported() {
        return PushFlags.isOppoPushEnabled() && OPushService.isSupported();
    }
    
    static void access$9000(final AppComponent an, final UnreadCounts counts) {
        final boolean wasPending = an.pendingFlag;
        an.pendingFlag = !CountsChecker.isEmpty(counts);
        if (an.hasPendingVerification && !wasPending && an.pendingFlag) {
            an.pendingVerificationPref.set(true);
            an.hasPendingVerification = false;
        }
    }
    
    static void access$10500(final AppComponent an, final dWz callback, final SyncResponse response, final boolean z, final boolean z1, final boolean z2, final boolean z3) {
        final String s = unscrambleString('\0', 202, 33).intern();
        if (callback != null) {
            callback.call();
        }
        if (response == null) {
            return;
        }
        for (final Reaction reaction : response.data.reactions) {
            an.chatManager.reactions.save(reaction, null);
        }
        for (final Tag tag : response.data.tags) {
            an.chatManager.tags.save(tag, null);
        }
        for (final Sticker sticker : response.data.stickers) {
            an.chatManager.stickers.save(sticker, null);
        }
        for (final Emoji emoji : response.data.emojis) {
            an.chatManager.emojis.save(emoji, null);
        }
        final HashMap map = CollectionUtils.toMap(response.data.messages, Av.dzl, Ay.dzm);
        for (final Moment moment : response.data.moments) {
            if (moment.comments != null) {
                if (CollectionUtils.all((Collection) CollectionUtils.range(moment.comments.ids.size()), (dWL) new Ax(response, moment))) {
                    final ChatDatabase.MessageTable messageTable = an.chatManager.messages;
                    final String id = moment.id;
                    final List<String> commentIds = moment.comments.ids;
                    final ArrayList values = CollectionUtils.listOf(new Pair3[]{CollectionUtils.pair(ChatMessage.ACTIVE, Boolean.valueOf(false))});
                    final QueryCondition[] conditions = new QueryCondition[4];
                    conditions[0] = new QueryColumn$1(ChatMessage.MOMENT_ID, id);
                    final String s1 = ChatDatabase.MessageTable.unscrambleString('\0', 107, 8).intern();
                    conditions[1] = new TextQueryColumn$5(ChatMessage.ID, s1);
                    conditions[2] = new TextQueryColumn$2(ChatMessage.ID, commentIds);
                    final Boolean inactive = false;
                    conditions[3] = new QueryColumn$5(ChatMessage.ACTIVE, inactive);
                    messageTable.updateWhere(values, QueryCondition.and(conditions));
                    final CommentSummary summary = new CommentSummary();
                    summary.total = moment.comments.count;
                    summary.cursor = moment.comments.cursor;
                    summary.id = moment.id;
                    an.chatManager.commentSummaries.save(summary, null);
                }
                // drop recalled messages from the moment's comment list
                final ListIterator iterator = moment.comments.ids.listIterator();
                while (iterator.hasNext()) {
                    final ChatMessage message = (ChatMessage) map.get((String) iterator.next());
                    if (message != null && message.recalled != null && message.recalled) {
                        iterator.remove();
                        moment.comments.count = moment.comments.count - 1;
                    }
                }
            }
            an.chatManager.moments.save(moment, Au.dzp);
            if (UserProfile7.isSystemId(moment.userId) && z) {
                if (response.data.messages.size() != 0 && response.data.messages.get(0) != null
                        && !Boolean.TRUE.equals(response.data.messages.get(0).recalled)) {
                    final ChatDatabase.MessageTable messageTable = an.chatManager.messages;
                    final QueryCondition[] conditions = new QueryCondition[2];
                    final Boolean active = true;
                    conditions[0] = new QueryColumn$3(ChatMessage.ACTIVE, active);
                    conditions[1] = new QueryColumn$1(ChatMessage.MOMENT_ID, moment.id);
                    messageTable.removeWhere(QueryCondition.and(conditions));
                }
            }
        }
        final HashMap map1 = new HashMap<>();
        for (final Conversation conversation : response.data.conversations) {
            conversation.lastMessage = null;
            final Conversation saved = an.chatManager.conversations.saveAndGet(conversation, new Az(conversation));
            map1.put(saved.id, CollectionUtils.pair(saved, false));
        }
        for (final UserProfile7 user : response.data.users) {
            an.chatManager.users.save(user, new AD(z1, response, z2));
        }
        if (z3) {
            final HashMap map2 = CollectionUtils.toMap(response.data.conversations, AB.dzs, AC.dzu);
            final HashMap map3 = CollectionUtils.toMap(response.data.users, AF.dzt, AH.dzv);
            for (final Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                if (an.chatManager.userExtras.findById((String) entry.getKey()) == null) {
                    final UserProfile7 user = (UserProfile7) map3.get(entry.getKey());
                    final UserExtra extra = new UserExtra();
                    extra.id = user.id;
                    extra.matchInfo = new MatchInfo();
                    extra.matchInfo.score = user.matchInfo.score;
                    an.chatManager.userExtras.save(extra, null);
                }
            }
        }
        for (final ChatMessage message : response.data.messages) {
            an.chatManager.messages.save(message, new AI(an, map1, map, message, response));
        }
        // conversations flagged as changed while merging messages are stored again
        final Iterator iterator = map1.values().iterator();
        while (iterator.hasNext()) {
            final Pair3 pair = (Pair3) iterator.next();
            if ((Boolean) pair.second) {
                an.chatManager.conversations.save((StoredEntity) pair.first, null);
            }
        }
        for (final Alert alert : response.data.alerts) {
            an.chatManager.alerts.save(alert, null);
        }
        for (final Item item : response.data.items) {
            an.chatManager.items.save(item, null);
        }
        for (final ItemGroup group : response.data.itemGroups) {
            an.chatManager.itemGroups.save(group, null);
        }
        for (final Transfer transfer : response.data.transfers) {
            if (TransferState.pending == transfer.info.state) {
                an.settingsManager.pendingFlag.set(true);
                an.settingsManager.pendingBadge.set(true);
            }
            an.chatManager.transfers.save(transfer, null);
        }
        if (response.data.tasks != null) {
            for (final Task task : response.data.tasks) {
                an.chatManager.tasks.save(task, null);
            }
        }
        Notice latest;
        if (!CollectionUtils.isEmpty(response.data.notices)) {
            latest = null;
            for (final Notice notice : response.data.notices) {
                if (latest == null) {
                    latest = notice;
                }
                if (notice.createdTime > latest.createdTime) {
                    latest = notice;
                }
                an.chatManager.notices.save(notice, null);
            }
        }
        else {
            latest = null;
        }
        if (!CollectionUtils.isEmpty(response.data.userExtras)) {
            for (final UserExtra extra : response.data.userExtras) {
                an.chatManager.userExtras.save(extra, null);
            }
        }
        // the newest notice is mirrored into its own conversation and message
        if (latest != null) {
            Conversation conversation = (Conversation) an.chatManager.conversations.findById(s);
            if (conversation == null) {
                conversation = new Conversation();
                conversation.id = s;
                conversation.createdTime = latest.createdTime;
                conversation.latestTime = latest.createdTime;
                conversation.hidden = true;
                conversation.status = ItemStatus.removed;
                conversation.otherUser = s;
                conversation.archived = true;
                conversation.source = "";
                conversation.type = ConversationType.normal;
            }
            else {
                conversation.latestTime = latest.createdTime;
            }
            an.chatManager.conversations.save(conversation, null);
            final ChatMessage message = new ChatMessage();
            message.id = s;
            message.cid = s;
            message.value = latest.value;
            message.seen = true;
            message.owner = latest.userId;
            message.createdTime = latest.createdTime;
            an.chatManager.messages.save(message, null);
        }
        final UnreadCounts counts = an.lastSyncState;
        if (counts != null) {
            if (counts.momentCounts.unread < response.counts.momentCounts.unread
                    && an.pendingRequest(unscrambleString('\u7af7', 235, 17).intern(), 0) == null) {
                MainThreadRunner.post(new AG(an));
            }
            if (counts.messageCounts.unread < response.counts.messageCounts.unread
                    && an.pendingRequest(unscrambleString('\ua367', 252, 13).intern(), 0) == null) {
                MainThreadRunner.post(new AE(an));
            }
        }
        final Database database = an.chatManager;
        final AK onCommit = new AK(an, response);
        final AL onFailure = new AL(an);
        database.transaction.callbacks.add(CollectionUtils.pair(onCommit, onFailure));
    }
    
    static void access$10800(final AppComponent an, final Location location) {
        if (an.lastLocation != null) {
            // only report moves of at least 500 meters
            if (GeoUtils.distance(an.lastLocation.getLatitude(), an.lastLocation.getLongitude(), location.getLatitude(), location.getLongitude(), 0.0, 0.0) >= 500.0) {
                final LocationReport report = new LocationReport();
                report.coordinates = new DoublePair(location.getLatitude(), location.getLongitude());
                report.intent = ChangeType.backgroundChange;
                report.uncertainty = (int) location.getAccuracy();
                final ApiCall call = new ApiCall<>(new AR(report), SyncResponse.adapter);
                ((dWe) Api.client.execute(call)).ˊ(new AO(an, location), AQ.dzE);
            }
            return;
        }
        an.lastLocation = location;
    }
    
    static void access$11500(final AppComponent an) {
        synchronized (an.requestGroups) {
            final Iterator<RequestScope.Group> iterator = an.requestGroups.iterator();
            while (iterator.hasNext()) {
                for (final RequestScope.Entry entry : iterator.next().entries) {
                    if (entry.subscription != null) {
                        entry.subscription.unsubscribe();
                    }
                    entry.cancelled = true;
                }
            }
            an.onClose();
            an.closed = true;
        }
        final ListCache listCache = an.listManager.listCache;
        listCache.items.clear();
        listCache.changes.onNext(null);
        final ListCache feedCache = an.feedManager.feedCache;
        feedCache.items.clear();
        feedCache.changes.onNext(null);
        final ListCache searchCache = an.searchManager.searchCache;
        searchCache.items.clear();
        searchCache.changes.onNext(null);
        final ListCache reportCache = an.reportManager.reportCache;
        reportCache.items.clear();
        reportCache.changes.onNext(null);
        final ListCache blockCache = an.blockManager.blockCache;
        blockCache.items.clear();
        blockCache.changes.onNext(null);
        final Database database = an.chatManager;
        database.closed = true;
        MainThreadRunner.runOnUiThread(new tV(database));
        RequestRegistry.clearAll();
        an.contactsDb.close();
    }
    
    static okhttp3.Request access$12900(final LocationReport report) {
        final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder();
        final okhttp3.Request.Builder request = builder.url(buildUrl(unscrambleString('\0', 192, 10).intern())).method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, LocationReport.schema.toJson(report)));
        return request.build();
    }
    
    static void access$14200(final AppComponent an, final Location location, final SyncResponse response) {
        an.lastLocation = location;
    }
    
    static Signal access$14700(final Object[] args) {
        return Signal.INSTANCE;
    }
    
    static void access$15100(final AppComponent an, final Signal signal) {
        an.eventBus.updates.onNext(Signal.INSTANCE);
    }
    
    static void access$17100(final Throwable e) {
        CrashLogger.report(e);
    }
    
    static void access$17400(final AppComponent an, final ConfigValue config, final Signal signal) {
        an.locationHeader.set(config.value);
    }
    
    static dWe<Signal> access$17700(final Signal signal) {
        return PutongApp.component.cardManager.refresh();
    }
    
    static void access$18700(final String s, final Signal signal) {
        PutongApp.component.imageCache.evict(s);
        StateRepo.removedPairs.onNext(CollectionUtils.pair(unscrambleString('\u93f5', 179, 13).intern(), s));
        StateRepo.removedIds.onNext(s);
    }
    
    static String access$19700(final ChatMessage message) {
        return message.id;
    }
    
    static ChatMessage access$20000(final ChatMessage message) {
        return message;
    }
    
    static Boolean access$20100(final SyncResponse response, final Moment moment, final Integer index) {
        return CollectionUtils.any((Collection) response.data.messages, (dWL) new AJ(moment, index));
    }
    
    static void access$20300(final Moment moment, final Moment stored) {
        if (stored != null) {
            moment.updatedTime = stored.updatedTime;
            moment.visible = moment.visible || stored.visible;
            moment.synced = moment.synced || stored.synced;
        }
    }
    
    static void access$21200(final Conversation incoming, final Conversation merged, final Conversation stored) {
        if (stored != null) {
            merged.hidden = stored.hidden || merged.hidden;
            boolean visible = true;
            if (!merged.hidden && !stored.visible
                    && (TextUtils.isEmpty(incoming.origin) || TextUtils.equals(incoming.origin, unscrambleString('\0', 284, 1).intern()))) {
                visible = false;
            }
            merged.visible = visible;
            if (merged.latestTime < stored.latestTime) {
                merged.latestTime = stored.latestTime;
            }
            merged.status = stored.status;
            merged.lastMediaTime = stored.lastMediaTime;
            merged.lastMatchTime = stored.lastMatchTime;
            merged.lastSpecialTime = stored.lastSpecialTime;
            merged.feedEntry = stored.feedEntry;
            if (CollectionUtils.isNullOrEmpty(merged.labels)) {
                merged.labels = stored.labels;
            }
        }
        else if (FeatureSwitches.isPendingFilterEnabled() && unscrambleString('\0', 284, 1).intern().equals(merged.source)) {
            merged.status = ItemStatus.pending;
        }
        else {
            if (TextUtils.isEmpty(merged.source) && !merged.archived) {
                if (merged.hidden) {
                    merged.status = ItemStatus.removed;
                    return;
                }
                if (merged.id.equals(unscrambleString('\0', 265, 2).intern())) {
                    merged.status = ItemStatus.removed;
                    return;
                }
                merged.status = ItemStatus.pending;
                return;
            }
            merged.status = ItemStatus.removed;
        }
    }
    
    static void access$21500(final boolean keepRelation, final SyncResponse response, final boolean keepRemark, final UserProfile7 user, final UserProfile7 stored) {
        if (stored != null && !keepRelation) {
            if (user.relation == null) {
                user.relation = stored.relation;
            }
            else if (stored.relation != null) {
                if (user.relation.state != null) {
                    if (RelationStatus.unknown_ == user.relation.state) {
                        user.relation.state = stored.relation.state;
                    }
                }
                else {
                    user.relation.state = stored.relation.state;
                }
            }
        }
        if (stored != null && user.badge == null && stored.badge != null) {
            user.badge = stored.badge;
        }
        if (RelationFlags.isPeekingEnabled() && stored != null && stored.relation != null
                && (stored.relation.state == RelationStatus.peeking || stored.relation.state == RelationStatus.peeking_blocked)) {
            if (user.relation == null) {
                user.relation = stored.relation;
            }
            else if (user.relation != null && user.relation.state == RelationStatus.pending) {
                user.relation.state = RelationStatus.peeking;
            }
            else if (user.relation != null && user.relation.state == RelationStatus.pending_blocked) {
                user.relation.state = RelationStatus.peeking_blocked;
            }
        }
        if (user.membership == null && stored != null) {
            user.membership = stored.membership;
        }
        if (CollectionUtils.isEmpty(user.mediaList) && stored != null && !CollectionUtils.isEmpty(stored.mediaList)) {
            user.mediaList = stored.mediaList;
        }
        if (user.contactInfo == null && stored != null) {
            user.contactInfo = stored.contactInfo;
        }
        if (CollectionUtils.isEmpty(response.data.relationUpdates) && stored != null) {
            user.relationScore = stored.relationScore;
        }
        if (!keepRemark && stored != null) {
            user.remark = stored.remark;
        }
    }
    
    static String access$21600(final Conversation conversation) {
        return conversation.id;
    }
    
    static Conversation access$21800(final Conversation conversation) {
        return conversation;
    }
    
    static String access$22300(final UserProfile7 user) {
        return user.id;
    }
    
    static UserProfile7 access$22600(final UserProfile7 user) {
        return user;
    }
    
    static void access$22700(final AppComponent an, final HashMap map, final HashMap map1, final ChatMessage message, final SyncResponse response, final ChatMessage merged, final ChatMessage stored) {
        if (merged.isGreeting()) {
            if (map.size() > 0) {
                final String source = ((Conversation) ((Pair3) map.get(merged.cid)).first).source;
                if (source != null && !source.isEmpty() && map1.get(source) != null
                        && merged.createdTime <= ((ChatMessage) map1.get(source)).createdTime) {
                    merged.status = ItemStatus.removed;
                }
            }
        }
        else {
            final Attachment attachment = merged.getAttachment();
            if (attachment != null) {
                attachment.consumed = true;
            }
        }
        if (stored != null) {
            merged.createdTime = stored.createdTime;
            merged.updatedTime = stored.updatedTime;
            if (merged.firstSeenTime > stored.firstSeenTime) {
                merged.firstSeenTime = stored.firstSeenTime;
            }
            merged.notified = (stored.moment == null || !stored.moment.equals(Moment.DELETED_ID)) && (merged.recalled == null || !merged.recalled)
                    && (merged.notified || stored.notified);
            merged.seen = merged.seen || stored.seen;
            if (merged.getAttachment() != null && stored.getAttachment() != null) {
                final Attachment attachment = merged.getAttachment();
                attachment.consumed = merged.getAttachment().consumed || stored.getAttachment().consumed;
            }
            merged.summary = stored.summary;
            if (merged.gifts == null && stored.gifts != null) {
                merged.gifts = stored.gifts;
            }
        }
        else {
            final double now = PutongApp.apiClient.currentTime();
            final double createdTime = message.createdTime;
            // messages younger than a day get their attachment loaded
            if (now - createdTime < 8.64E07) {
                if (message.getAttachment() != null) {
                    final RequestScope scope = an.notifyManager;
                    final String key = PutongApp.cacheKey(message.getAttachment().getUrl());
                    scope.load(NotifyManager.unscrambleString(13, 0, '\0').intern() + key, 0, new aay(key), true);
                }
                else {
                    message.prepare();
                }
            }
            if ((response.flags & FLAG_MESSAGES_SEEN) != 0) {
                final Pair3 entry = (Pair3) CollectionUtils.getOrPut(map, message.cid, new AM(an, message));
                if (!message.owner.equals(unscrambleString('\0', 265, 2).intern()) && !message.owner.equals(an.userId)
                        && message.isCountable()) {
                    boolean changed;
                    if (((Conversation) entry.first).lastMatchTime >= 0.0 && ((Conversation) entry.first).lastMatchTime < message.createdTime
                            && MessageParser.Patterns.matches(MessageParser.Patterns.pattern(), message.value)) {
                        ((Conversation) entry.first).lastMatchTime = message.createdTime;
                        changed = true;
                    }
                    else if (((Conversation) entry.first).lastSpecialTime >= 0.0 && ((Conversation) entry.first).lastSpecialTime < message.createdTime
                            && MessageParser.Patterns.isSpecial(message.value)) {
                        ((Conversation) entry.first).lastSpecialTime = message.createdTime;
                        changed = true;
                    }
                    else if (((Conversation) entry.first).lastMediaTime >= 0.0 && ((Conversation) entry.first).lastMediaTime < message.createdTime
                            && MessageParser.MediaTypes.isMedia(message.value)) {
                        ((Conversation) entry.first).lastMediaTime = message.createdTime;
                        changed = true;
                    }
                    else {
                        changed = false;
                    }
                    if (changed) {
                        map.put(message.cid, CollectionUtils.pair(entry.first, true));
                    }
                }
                String summary;
                if (FeatureSwitches.isGiftSummaryEnabled() && message.gifts != null) {
                    summary = resolveGiftKind(message.gifts);
                }
                else if (ConfigFlags.isCustomSummaryEnabled()) {
                    if (unscrambleString('\0', 267, 13).intern().equals(message.value)) {
                        summary = unscrambleString('\u8b91', 280, 4).intern();
                    }
                    else {
                        summary = MessageParser.summarize(message.value);
                    }
                }
                else {
                    summary = MessageParser.summarize(message.value);
                }
                if (!TextUtils.isEmpty(summary)) {
                    message.summary = summary;
                }
                final Attachment attachment = message.getAttachment();
                if (attachment != null && message.status == ItemStatus.removed) {
                    attachment.consumed = true;
                }
            }
            if (DateUtils.isToday((long) merged.createdTime) && !UserProfile7.isSystemId(merged.cid) && !merged.notified) {
                BadgeCounter.getInstance().increment(1);
            }
        }
        if (message.quotedMomentId == null) {
            if (merged.recalled != null && merged.recalled) {
                merged.status = ItemStatus.removed;
                return;
            }
            if (stored != null && stored.status != ItemStatus.unknown_ && stored.status != ItemStatus.undefined) {
                merged.status = stored.status;
                return;
            }
            if (FeatureSwitches.isPendingFilterEnabled() && merged.expiry != null) {
                merged.status = ItemStatus.removed;
                return;
            }
            if ((response.flags & FLAG_MESSAGES_SEEN) != 0) {
                if (merged.isGreeting() && merged.status == ItemStatus.unknown_) {
                    merged.status = ItemStatus.pending;
                    return;
                }
                merged.status = ItemStatus.removed;
            }
            return;
        }
        merged.status = ItemStatus.removed;
    }
    
    static void access$22900(final AppComponent an) {
        an.cardManager.refresh();
    }
    
    static void access$23300(final AppComponent an) {
        an.searchManager.refresh();
    }
    
    static void access$23800(final AppComponent an, final SyncResponse response) {
        if (an.lastSyncState == null) {
            an.lastSyncState = response.counts;
        }
        else {
            response.counts.mergeFrom(an.lastSyncState);
            an.lastSyncState = response.counts;
        }
    }
    
    static void access$24100(final AppComponent an) {
        an.isStateSubject.onNext(an.lastSyncState);
    }
    
    static Pair3 access$24200(final AppComponent an, final ChatMessage message) {
        return CollectionUtils.pair(an.chatManager.conversations.findById(message.cid), false);
    }
    
    static Boolean access$24400(final Moment moment, final Integer index, final ChatMessage message) {
        return message.notified && message.id.equals(moment.comments.ids.get(index.intValue()));
    }
    
    public static String unscrambleString(final char c, final int offset, final int length) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ c);
        }
        return new String(chars);
    }
    
    // the following error handlers ignore the error
    static void access$24800(final Throwable e) {
    }
    
    static void access$25600(final Throwable e) {
    }
    
    static void access$25900(final Throwable e) {
    }
    
    static void initDecodeTables() {
        AppComponent.decodeTable = new char[]{};
        AppComponent.decodeKey = -6031639204224129837L;
    }
    
    static {
        initDecodeTables();
        AppComponent.instances = new ArrayList<>();
    }
}
