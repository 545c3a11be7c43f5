package app.model;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.PublishSubject;
import rx.subjects.BehaviorSubject;

public final class GiftRepository extends ScopedSubscriber {
    public static boolean enabled;
    private static long decodeKey;
    private static char[] encodedChars;
    public final ConfigStore settings = new ConfigStore();
    /** The auto-gift prompt while it shows. */
    public final AutoGiftPrompt autoGiftPrompt = new AutoGiftPrompt();
    public BehaviorSubject<Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>> givenCache = BehaviorSubject.create();
    public BehaviorSubject<Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>> receivedCache = BehaviorSubject.create();
    public PublishSubject<Pair3<Boolean, Triple<String, List<GiftRecord3>, Boolean>>> pendingResult = PublishSubject.create();
    public BehaviorSubject<UserProfile7> selectedGift = BehaviorSubject.create();
    public BehaviorSubject<List<GiftPriceFormatter>> receivedGiftsSubject = BehaviorSubject.create();
    public BehaviorSubject<List<GiftPriceFormatter>> givenGiftsSubject = BehaviorSubject.create();
    public BehaviorSubject<RankReward> giftSecondSubject = BehaviorSubject.create();
    public BehaviorSubject<RankReward> giftFirstSubject = BehaviorSubject.create();
    public PublishSubject<String> errorSubject = PublishSubject.create();
    public BehaviorSubject<Pair3<List<ItemData>, String>> pendingSubject = BehaviorSubject.create();
    public BehaviorSubject<MatchSummary> bundleSubject = BehaviorSubject.create();
    public BehaviorSubject<Triple<List<GiftRecord3>, List<String>, String>> receivedPendingCache = BehaviorSubject.create();
    public BehaviorSubject<Triple<List<GiftRecord3>, List<String>, String>> pendingGiftsCache = BehaviorSubject.create();
    public BehaviorSubject<Pair3<List<GiftItem2>, FlowerState>> giftInfoSubject = BehaviorSubject.create();
    public BooleanPreference loadingFlag = new BooleanPreference(decodeString(25, 0, '\0').intern() + PutongApp.accountManager.currentUserId(), Boolean.valueOf(true));
    public BehaviorSubject<List<GiftItem2>> listSubject = BehaviorSubject.create();
    public PublishSubject<List<GiftItem2>> givenListSubject = PublishSubject.create();
    public List<GiftItem2> givenList = new ArrayList<>();
    public List<GiftItem2> receivedList = new ArrayList<>();
    public PublishSubject<String> stringSubject = PublishSubject.create();
    public BehaviorSubject<Pair3<Integer, Integer>> countPairSubject = BehaviorSubject.create(CollectionUtils.pairOf(0, 0));
    public PublishSubject<Integer> countSubject = PublishSubject.create();
    public BooleanPreference enabledFlag = new BooleanPreference(decodeString(24, 25, '\0').intern() + PutongApp.accountManager.currentUserId(), Boolean.valueOf(false));
    public BooleanPreference checkedFlag = new BooleanPreference(decodeString(17, 49, '\0').intern() + PutongApp.accountManager.currentUserId(), Boolean.valueOf(false));
    public LongPreference lastSyncTime = new LongPreference(decodeString(32, 66, '\0').intern() + PutongApp.accountManager.currentUserId(), Long.valueOf(0L));
    public BehaviorSubject<Optional<UserInfo4>> optionalSubject = BehaviorSubject.create(Absent.instance());
    /** The id of each user just liked through a gift; the gift showcase open for that user closes. */
    public final BehaviorSubject<String> likedUserSubject = BehaviorSubject.create();
    public final BehaviorSubject<String> userIdSubject = likedUserSubject;
    /** The gift list of a relation's template (see requestGiftTemplate), and the default list (see requestDefaultGiftTemplate). */
    public final PublishSubject<List<GiftItem2>> givenItemsSubject = givenListSubject;
    public final BehaviorSubject<List<GiftItem2>> immutableItemsSubject = listSubject;
    /** The user's wallet as it changes; the gift page shows the coins. */
    public final Observable<WalletInfo> walletStream = Observable.defer(new rx.functions.Func0<Observable<WalletInfo>>() {
        @Override
        public Observable<WalletInfo> call() {
            return owner.walletInfo;
        }
    });

    static {
        initStrings();
    }

    public GiftRepository(UserSession userSession) {
        super(userSession);
    }

    public final MatchSummary getBundle() {
        Object obj = this.bundleSubject.getValue();
        return (MatchSummary) (ChatStateHolder.hasValue(obj) ? ChatStateHolder.unwrap(obj) : null);
    }

    public final void removeGiftFromCache(final GiftRecord3 gift, final String id) {
        Object latest = this.receivedPendingCache.getValue();
        if ((ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null) != null) {
            Object firstLatest = this.receivedPendingCache.getValue();
            if (((Triple) (ChatStateHolder.hasValue(firstLatest) ? ChatStateHolder.unwrap(firstLatest) : null)).first != null) {
                Object listLatest = this.receivedPendingCache.getValue();
                List first = (List) ((Triple) (ChatStateHolder.hasValue(listLatest) ? ChatStateHolder.unwrap(listLatest) : null)).first;
                Object searchLatest = this.receivedPendingCache.getValue();
                first.remove(CollectionUtils.findFirst((Collection) ((Triple) (ChatStateHolder.hasValue(searchLatest) ? ChatStateHolder.unwrap(searchLatest) : null)).first, new SameGiftMatcher(gift)));
            }
            Object secondLatest = this.receivedPendingCache.getValue();
            if (((Triple) (ChatStateHolder.hasValue(secondLatest) ? ChatStateHolder.unwrap(secondLatest) : null)).second != null) {
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                Object idsLatest = this.receivedPendingCache.getValue();
                ((List) ((Triple) (ChatStateHolder.hasValue(idsLatest) ? ChatStateHolder.unwrap(idsLatest) : null)).second).remove(id);
                Object currentLatest = this.receivedPendingCache.getValue();
                ((BehaviorSubject) this.receivedPendingCache).onNext(ChatStateHolder.hasValue(currentLatest) ? ChatStateHolder.unwrap(currentLatest) : null);
            }
        }
    }

    public final void refreshGifts(final ShareState shareState) {
        this.fetchGiftsWith(shareState, null).subscribe(NoOps.<DefaultHolder>empty(), new TemplateErrorAction());
    }

    /** Reloads the gift info, which publishes both gift counts again. */
    public final void refreshCounts() {
        this.loadUserGifts();
    }

    /**
     * After a gift purchase: the pending gift option goes back to absent, so the next purchase's
     * setOption takes effect, and the gift info is reloaded to show the bought gifts.
     */
    public final void clearGiftState() {
        this.optionalSubject.onNext(Absent.instance());
        this.refreshCounts();
    }

    public final Observable<DefaultHolder> requestGifts(final GiftDirection direction) {
        final Observable<DefaultHolder> cache = this.owner.request(decodeString(14, 98, '\ued1d').intern() + direction.toString(), 0, new RewardsTask(this, direction), true);
        return cache;
    }

    public final Observable<DefaultHolder> sendGiftRequest(final GiftDirection direction) {
        final Observable<DefaultHolder> send = this.owner.request(decodeString(12, 112, '\u0bc8').intern() + direction.toString(), 0, new GiftListTask(this, direction), true);
        return send;
    }

    public final Observable<DefaultHolder> fetchGiftsByType(final ShareState shareState) {
        return this.owner.request(decodeString(12, 162, '\0').intern() + shareState.name(), 0, new GiftToUserCall(this, (shareState == ShareState.received) ? decodeString(18, 124, '\u2e78').intern() : decodeString(20, 142, '\0').intern()), true);
    }

    public final Observable<DefaultHolder> fetchGiftsByTypeAndKey(final ShareState shareState, final String s) {
        return this.owner.request(decodeString(12, 162, '\0').intern() + shareState.name(), 0, new HubRequestCall(this, shareState, s), true);
    }

    public final void refreshGiftsByType(final ShareState shareState) {
        this.fetchGiftsWith(shareState, null);
    }

    public final Observable<DefaultHolder> fetchGiftsWith(final ShareState shareState, final String s) {
        return this.owner.request(decodeString(12, 162, '\0').intern() + shareState.name(), 0, new HubRequestCallB(this, shareState, s), true);
    }

    public final Observable<List<RadioEntry>> loadGiftTypes() {
        return this.owner.request(decodeString(9, 174, '\0').intern(), 0, RadioEntryMapper.INSTANCE, true);
    }

    public final Observable<DefaultHolder> loadGiftById(final long n) {
        return this.owner.request(decodeString(14, 183, '\0').intern(), 0, new LoadGiftByIdCall(this, n), true);
    }

    public final Observable<DefaultHolder> sendGiftToUser(final String s) {
        final Observable<DefaultHolder> userStatus = this.owner.request(decodeString(15, 197, '\u23a1').intern(), 0, new GiftToUserCall(this, s), true);
        return userStatus;
    }

    public final boolean canRequestGifts(final int n) {
        if (this.loadingFlag.get()) {
            Object latest = this.settings.pending.getValue();
            final UserConfigs userConfigs = (UserConfigs) (ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null);
            final GiftConfig giftConfig = (userConfigs == null) ? null : userConfigs.giftConfig;
            return n <= ((giftConfig == null) ? 10 : giftConfig.alertThreshold);
        }
        return false;
    }

    public final Observable<DefaultHolder> loadUserGifts() {
        return this.owner.cacheRequest(null, Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(GiftInfoRequest.INSTANCE)
                , new GiftInfoMapper(this)
        )))
                , new GiftInfoPublisher(this)
        )), true);
    }

    public final FlowerState getFlowerState() {
        FlowerState flowerState = null;
        Object obj = this.giftInfoSubject.getValue();
        if ((ChatStateHolder.hasValue(obj) ? ChatStateHolder.unwrap(obj) : null) != null) {
            Object latest = this.giftInfoSubject.getValue();
            flowerState = (FlowerState) ((Pair3) (ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null)).second;
        }
        return flowerState;
    }

    public final Observable<DefaultHolder> loadGiftItems(final String s, final String s2, final String s3) {
        return this.owner.cacheRequest(null, Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new GiftItemsRequestFactory(s, s2, s3))
                , GiftItemsMapper.INSTANCE
        )))
                , new GiftListMapper(this, s)
        )), true);
    }

    /** Loads the gifts offered for a relation, the user's gender and the match type; givenItemsSubject gets them. */
    public final void requestGiftTemplate(final String relation, final String gender, final String matchType) {
        this.loadGiftItems(relation, gender, matchType).subscribe(NoOps.<DefaultHolder>empty(), new TemplateErrorAction());
    }

    /** Loads the default gift list; immutableItemsSubject gets it. */
    public final void requestDefaultGiftTemplate() {
        this.loadReceivedGifts().subscribe(NoOps.<DefaultHolder>empty(), new TemplateErrorAction());
    }

    /** Loads the first page of the user's gift records of a state; the record page watches the caches it fills. */
    public final void loadPage(final ShareState shareState) {
        this.fetchGiftsByTypeAndKey(shareState, null).subscribe(NoOps.<DefaultHolder>empty(), new TemplateErrorAction());
    }

    /** Loads the page of gift records after cursor. */
    public final void loadNextPage(final ShareState shareState, final String cursor) {
        this.fetchGiftsByTypeAndKey(shareState, cursor).subscribe(NoOps.<DefaultHolder>empty(), new TemplateErrorAction());
    }

    /** Reports a gift list that failed to load; the page keeps the list it has. */
    static final class TemplateErrorAction implements rx.functions.Action1<Throwable> {
        @Override
        public void call(Throwable error) {
            ErrorLogger2.report(error);
        }
    }

    public final Observable<DefaultHolder> loadReceivedGifts() {
        return this.owner.cacheRequest(null, Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(ItemListRequest.INSTANCE)
                , ItemListMapper.INSTANCE
        )))
                , new ItemListPublisher(this)
        )), true);
    }

    public final boolean shouldSync() {
        if (this.lastSyncTime.get() <= 0L) {
            return false;
        }
        Object obj = this.bundleSubject.getValue();
        final MatchSummary summary = (MatchSummary) (ChatStateHolder.hasValue(obj) ? ChatStateHolder.unwrap(obj) : null);
        if (summary != null) {
            if (summary.matchCount <= 0) {
                return DateUtils2.isDaysApart(PutongApp.clock.now(), this.lastSyncTime.get().longValue(), 3);
            }
        }
        return false;
    }

    public final void setOption(final UserInfo4 value) {
        Object obj = this.optionalSubject.getValue();
        if (!((Optional) (ChatStateHolder.hasValue(obj) ? ChatStateHolder.unwrap(obj) : null)).isPresent()) {
            final BehaviorSubject<Optional<UserInfo4>> optionalSubject = this.optionalSubject;
            Optional<UserInfo4> optional;
            if (value == null) {
                optional = Absent.instance();
            } else {
                optional = new PresentOptional<>(value);
            }
            optionalSubject.onNext(optional);
        }
    }

    public final Observable<DefaultHolder> reportGift(final String s, final long n) {
        final JSONObject object = new JSONObject();
        try {
            object.put(decodeString(17, 212, '\0').intern(), ValueFormatter.DEFAULT_FORMATTER.format(n));
        }
        catch (JSONException ex) {}
        return this.owner.request(decodeString(13, 229, '\u5c10').intern(), -1, new HubTextCall(s, object), true);
    }

    public final Observable<UserInfo3> loadGiftDetails(final String s) {
        return this.owner.request(decodeString(13, 242, '\0').intern(), 0, new DetailsTask(s), true);
    }

    public final Observable<GiftSummary> updateGift(final String s, final String s2) {
        final JSONObject object = new JSONObject();
        try {
            object.put(decodeString(14, 255, '\u655e').intern(), s2);
        }
        catch (JSONException ex) {}
        return this.owner.request(decodeString(9, 269, '\0').intern(), -1, new GiftUpdateTask(s, object), true);
    }

    public final Observable<DefaultHolder> setGiftVisibility(final boolean b) {
        final JSONObject object = new JSONObject();
        try {
            object.put(decodeString(21, 278, '\u1957').intern(), b);
        }
        catch (JSONException ex) {}
        return this.owner.request(decodeString(17, 299, '\u7c95').intern(), -1, new VisibilityTask(object), true);
    }

    public final Observable<DefaultHolder> loadGiftsForUser() {
        final String id = PutongApp.userSession.eventBus.currentUser().id;
        return this.owner.request(decodeString(15, 316, '\ue1cc').intern(), 0, new UserGiftsTask(id), true);
    }

    public final Observable<DefaultHolder> acceptGift() {
        final String id = PutongApp.userSession.eventBus.currentUser().id;
        return this.owner.request(decodeString(14, 331, '\uff16').intern(), -1, new AcceptTask(id), true);
    }

    public final Observable<DefaultHolder> rejectGift() {
        final String id = PutongApp.userSession.eventBus.currentUser().id;
        return this.owner.request(decodeString(9, 345, '\0').intern(), -1, new RejectTask(id), true);
    }

    public final void checkGiftCount(final int n) {
        if (n > 0) {
            Object latest = this.settings.pending.getValue();
            final UserConfigs userConfigs = (UserConfigs) (ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null);
            final GiftConfig giftConfig = (userConfigs == null) ? null : userConfigs.giftConfig;
            if (((giftConfig == null) ? 10 : giftConfig.alertThreshold) > 0) {
                Object currentLatest = this.settings.pending.getValue();
                final UserConfigs currentConfigs = (UserConfigs) (ChatStateHolder.hasValue(currentLatest) ? ChatStateHolder.unwrap(currentLatest) : null);
                final GiftConfig currentGiftConfig = (currentConfigs != null) ? currentConfigs.giftConfig : null;
                if (n <= ((currentGiftConfig != null) ? currentGiftConfig.alertThreshold : 10) || this.loadingFlag.get()) {
                    return;
                }
                this.loadingFlag.set(true);
            }
        }
    }

    static Boolean isSameGift(GiftRecord3 gift, GiftRecord3 other) {
        return other.id.equals(gift.id);
    }

    static Observable loadRewards(GiftRepository repo, GiftDirection direction) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(new ApiObservable(new RewardRequestFactory(direction)))
                , new RewardResultHandler(repo, direction)
        ));
    }

    static Observable loadGiftList(GiftRepository repo, GiftDirection direction) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new GiftListRequestFactory(direction))
                , new GiftListParser(repo, direction)
        )))
                , new GiftListPublisher(repo, direction)
        ));
    }

    static Observable loadShareState(GiftRepository repo, String state) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(new ApiObservable(new ShareStateRequestFactory(state)))
                , new SelectedUserHandler(repo)
        ));
    }

    static Observable loadShareList(GiftRepository repo, ShareState shareState, String key) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new ShareRequestFactory(shareState, key))
                , new ShareResultParser(repo, shareState, key)
        )))
                , new ShareResultPublisher(repo, shareState)
        ));
    }

    static Observable loadPendingShareList(GiftRepository repo, ShareState shareState, String key) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new PendingShareRequestFactory(shareState, key))
                , new PendingShareParser(repo, shareState, key)
        )))
                , new PendingSharePublisher(repo, shareState)
        ));
    }

    static Observable loadGiftCategories() {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(new ApiObservable(GiftCategoriesRequest.INSTANCE))
                , GiftCategoriesMapper.INSTANCE
        ));
    }

    static Observable fetchGiftById(GiftRepository repo, long giftId) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(new ApiObservable(new GiftByIdRequestFactory(giftId)))
                , new GiftByIdHandler(repo)
        ));
    }

    static Observable loadUserRankings(GiftRepository repo, String userId) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new UserRankingsRequestFactory(userId))
                , new UserRankingsCacheMapper(repo)
        )))
                , new UserRankingsPublisher(repo, userId)
        ));
    }

    static okhttp3.Request buildGiftInfoRequest() {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(userUrl(Long.valueOf(PutongApp.account.getUserId()))).method("GET", null);
        return builder.build();
    }

    static Pair3 extractGiftInfo(GiftRepository repo, ApiResponse response) {
        FlowerState flowerState = response.data.flowerState;
        if (flowerState.flower.received > 0) {
            Object latest = repo.settings.pending.getValue();
            UserConfigs userConfigs = (UserConfigs) (ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null);
            GiftConfig giftConfig = (userConfigs == null) ? null : userConfigs.giftConfig;
            if (((giftConfig != null) ? giftConfig.alertThreshold : 10) <= 0) {
                return CollectionUtils.pairOf(response.data.giftItems, response.data.flowerState);
            }
            int count = flowerState.flower.received;
            Object currentLatest = repo.settings.pending.getValue();
            UserConfigs currentConfigs = (UserConfigs) (ChatStateHolder.hasValue(currentLatest) ? ChatStateHolder.unwrap(currentLatest) : null);
            GiftConfig currentGiftConfig = (currentConfigs != null) ? currentConfigs.giftConfig : null;
            int limit = (currentGiftConfig != null) ? currentGiftConfig.alertThreshold : 10;
            if (count > limit && !repo.loadingFlag.get()) {
                repo.loadingFlag.set(true);
            }
            return CollectionUtils.pairOf(response.data.giftItems, response.data.flowerState);
        }
        return CollectionUtils.pairOf(response.data.giftItems, response.data.flowerState);
    }

    static DefaultHolder publishGiftInfo(GiftRepository repo, Pair3 pair) {
        repo.giftInfoSubject.onNext(pair);
        GiftConfig2.getInstance();
        int receivedCount = GiftConfig2.receivedCount();
        GiftConfig2.getInstance();
        int givenMatchCount = GiftConfig2.givenMatchCount();
        repo.countSubject.onNext(receivedCount);
        repo.countPairSubject.onNext(CollectionUtils.pairOf(givenMatchCount, receivedCount));
        if (givenMatchCount <= 0) {
            if (receivedCount > 0) {
                repo.fetchGiftsByType(ShareState.received);
            }
        } else {
            repo.fetchGiftsByType(ShareState.given_match);
        }
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildGiftItemsRequest(String s, String s2, String s3) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(giftItemsUrl(s, s2, s3)).method("GET", null);
        return builder.build();
    }

    static List giftItemsOf(ApiResponse response) {
        return response.data.giftItems;
    }

    static DefaultHolder publishGiftItems(GiftRepository repo, String filter, List list) {
        if (!GiftFilter.all.toString().equals(filter)) {
            repo.givenListSubject.onNext(list);
            repo.givenList.clear();
            repo.givenList.addAll(list);
        } else {
            repo.receivedList.clear();
            repo.receivedList.addAll(list);
        }
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildItemListRequest() {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(itemListUrl()).method("GET", null);
        return builder.build();
    }

    static List listItemsOf(ApiResponse response) {
        return response.data.giftItems;
    }

    static DefaultHolder publishItemList(GiftRepository repo, List list) {
        repo.listSubject.onNext(list);
        return DefaultHolder.INSTANCE;
    }

    static Observable submitReport(String s, JSONObject object) {
        return ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new ReportRequestFactory(s, object))
                , ReportResultMapper.INSTANCE
        )));
    }

    static Observable loadDetails(String s) {
        return ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new DetailsRequestFactory(s))
                , DetailsMapper.INSTANCE
        )));
    }

    static Observable submitUpdate(String s, JSONObject object) {
        return ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new UpdateRequestFactory(s, object))
                , new GiftSummaryResultMapper(s)
        )));
    }

    static Observable submitVisibility(JSONObject object) {
        return ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new ApiObservable(new VisibilityRequestFactory(object))
                , VisibilityResultMapper.INSTANCE
        )));
    }

    static Observable loadUserGiftsFor(String userId) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(new ApiObservable(new UserGiftsRequestFactory(userId)))
                , UserGiftsResultMapper.INSTANCE
        ));
    }

    static Observable submitAccept(String userId) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(new ApiObservable(new AcceptRequestFactory(userId)))
                , AcceptResultMapper.INSTANCE
        ));
    }

    static Observable submitReject(String userId) {
        return Observable.unsafeCreate(new OnSubscribeMap<>(ObserveOnIoMapper.instance.call(new ApiObservable(new RejectRequestFactory(userId)))
                , RejectResultMapper.INSTANCE
        ));
    }

    static okhttp3.Request buildUserPostRequest(String userId) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeString(14, 354, '\0').intern() + userId + decodeString(13, 368, '\0').intern()))
                .method("POST", okhttp3.RequestBody.create(Network.jsonType, decodeString(13, 381, '\u6df3').intern()));
        return builder.build();
    }

    static DefaultHolder applyMembershipAndRefresh(ApiResponse response) {
        if (!CollectionUtils.isEmpty(response.data.memberships)) {
            MembershipStore store = MembershipStore.getInstance();
            LetterInfo membership = response.data.memberships.get(0);
            if (membership.detail.expired) {
                store.expiredFlag.set(true);
            }
            store.membershipSubject.onNext(membership);
            PutongApp.userSession.eventBus.refreshCurrentUser();
        }
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildUserPutRequest(String userId) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeString(14, 354, '\0').intern() + userId))
                .method("PUT", okhttp3.RequestBody.create(Network.jsonType, String.format(decodeString(14, 394, '\0').intern(), userId)));
        return builder.build();
    }

    static DefaultHolder applyMembershipAfterPut(ApiResponse response) {
        if (!CollectionUtils.isEmpty(response.data.memberships)) {
            MembershipStore store = MembershipStore.getInstance();
            LetterInfo membership = response.data.memberships.get(0);
            if (membership.detail.expired) {
                store.expiredFlag.set(true);
            }
            store.membershipSubject.onNext(membership);
        }
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildUserGetRequest(String userId) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeString(14, 354, '\0').intern() + userId)).method("GET", null);
        return builder.build();
    }

    static DefaultHolder applyMembershipAfterGet(ApiResponse response) {
        if (!CollectionUtils.isEmpty(response.data.memberships)) {
            MembershipStore store = MembershipStore.getInstance();
            LetterInfo membership = response.data.memberships.get(0);
            if (membership.detail.expired) {
                store.expiredFlag.set(true);
            }
            store.membershipSubject.onNext(membership);
        }
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildVisibilityRequest(JSONObject object) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeString(20, 408, '\0').intern()))
                .method("PUT", okhttp3.RequestBody.create(Network.jsonType, object.toString()));
        return builder.build();
    }

    static DefaultHolder ignoreVisibilityResult(ApiResponse response) {
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildPutRequest(String s, JSONObject object) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeString(21, 428, '\ud8e6').intern() + s))
                .method("PUT", okhttp3.RequestBody.create(Network.jsonType, object.toString()));
        return builder.build();
    }

    static GiftSummary toGiftSummary(String s, ApiResponse response) {
        RedPacketDetail entry;
        if (!CollectionUtils.isEmpty(response.data.redPacketDetails)) {
            entry = response.data.redPacketDetails.get(0);
        } else {
            entry = null;
        }
        return GiftSummary.fromResponse(s, entry, response.data.users);
    }

    static okhttp3.Request buildDetailsRequest(String s) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeString(34, 449, '\0').intern() + s));
        return builder.build();
    }

    static UserInfo3 firstDetail(ApiResponse response) {
        if (!CollectionUtils.isEmpty(response.data.userInfos)) {
            return response.data.userInfos.get(0);
        }
        return null;
    }

    static okhttp3.Request buildPostRequest(String s, JSONObject object) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeString(30, 483, '\u5e57').intern() + s))
                .method("POST", okhttp3.RequestBody.create(Network.jsonType, object.toString()));
        return builder.build();
    }

    static DefaultHolder ignoreResult(ApiResponse response) {
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildUserRankingsRequest(String userId) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(giftPageUrl(userId));
        return builder.build();
    }

    static ApiResponse cacheUsers(GiftRepository repo, ApiResponse response) {
        if (response.data.users.size() > 0) {
            repo.owner.cacheResponse(response, null, false, false, false, false);
        }
        return response;
    }

    static DefaultHolder publishRankings(GiftRepository repo, String key, ApiResponse response) {
        if (response.data.rankingEntries != null) {
            if (response.data.rankingEntries.size() > 0) {
                Object latest = repo.pendingSubject.getValue();
                Object current = ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null;
                Pair3 pair;
                if (current == null) {
                    pair = CollectionUtils.pairOf(CollectionUtils.newArrayList(new ItemData[0]), "");
                } else {
                    Object value = null;
                    Object currentLatest = repo.pendingSubject.getValue();
                    if (ChatStateHolder.hasValue(currentLatest)) {
                        value = ChatStateHolder.unwrap(currentLatest);
                    }
                    pair = (Pair3) value;
                }
                if (TextUtils.isEmpty(key)) {
                    ((List) pair.first).clear();
                }
                for (RankingEntry entry : response.data.rankingEntries) {
                    ItemData item = new ItemData();
                    item.dataType = 0;
                    item.title = entry.title;
                    item.avatar = entry.avatar;
                    item.name = entry.name;
                    item.score = entry.score;
                    item.description = entry.description;
                    item.detail = entry.detail;
                    ((List) pair.first).add(item);
                    for (ScoreDetail reward : entry.rewards) {
                        ItemData rewardItem = new ItemData();
                        rewardItem.dataType = 1;
                        rewardItem.reward = reward;
                        ((List) pair.first).add(rewardItem);
                    }
                }
                ((BehaviorSubject) repo.pendingSubject).onNext(CollectionUtils.pairOf(pair.first, response.meta.paging.next));
            }
        }
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildGiftByIdRequest(long giftId) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(giftByIdUrl(giftId));
        return builder.build();
    }

    static DefaultHolder publishBundle(GiftRepository repo, ApiResponse response) {
        repo.bundleSubject.onNext(MatchSummary.fromMatches(response.data.redPacketDetails, response.data.users));
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildGiftCategoriesRequest() {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(giftCategoriesUrl());
        return builder.build();
    }

    static List giftCategoriesOf(ApiResponse response) {
        return response.data.radioEntries;
    }

    static okhttp3.Request buildShareRequest(ShareState shareState, String key) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(shareUrl(shareState.toString(), Long.parseLong(PutongApp.account.getUserId()), key));
        return builder.build();
    }

    static Pair3 parseShares(GiftRepository repo, ShareState shareState, String key, ApiResponse response) {
        if (response.data.users.size() > 0) {
            ApiResponse copy = response.copy();
            repo.owner.cacheResponse(copy, new PruneShareUsersAction(copy), false, false, false, false);
        }
        Triple triple;
        if (ShareState.received != shareState) {
            Object latest = repo.givenCache.getValue();
            triple = (Triple) (ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null);
        } else {
            Object latest = repo.receivedCache.getValue();
            triple = (Triple) (ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null);
        }
        if (triple == null) {
            ArrayList list = CollectionUtils.newArrayList(new GiftRecord3[0]);
            HashMap map = new HashMap<>();
            triple = new Triple<>(list, map, null);
        }
        if (TextUtils.isEmpty(key)) {
            ((List) triple.first).clear();
            ((Map) triple.second).clear();
        }
        ((List) triple.first).addAll(response.data.giftRecords);
        for (UserProfile7 user : response.data.users) {
            ((Map) triple.second).put(user.id, user);
        }
        for (Object record : (List) triple.first) {
            for (GiftItem line : ((GiftRecord3) record).items) {
                GiftItem2 item = CollectionUtils.findFirst(response.data.giftItems, new ShareLineMatcher(line));
                if (item != null) {
                    LocalizedName names = item.localName;
                    line.name = Network.language().startsWith("") ? names.zhCn : names.enUs;
                    line.url = item.url;
                    line.imageUrl = item.imageUrl;
                    line.animationUrl = item.animationUrl;
                }
            }
        }
        Object first = triple.first;
        Object second = triple.second;
        String next = response.meta.paging.next;
        return CollectionUtils.pairOf(new Triple<>(first, second, next), CollectionUtils.pairOf(response.data.giftItems, response.data.flowerState));
    }

    static DefaultHolder publishShares(GiftRepository repo, ShareState shareState, Pair3 pair) {
        if (ShareState.received == shareState) {
            ((BehaviorSubject) repo.receivedCache).onNext(pair.first);
        } else {
            ((BehaviorSubject) repo.givenCache).onNext(pair.first);
        }
        if (AbTestUtils.isFlowerEnabled()) {
            ((BehaviorSubject) repo.giftInfoSubject).onNext(pair.second);
            GiftConfig2.getInstance();
            int receivedCount = GiftConfig2.receivedCount();
            repo.countSubject.onNext(receivedCount);
        }
        return DefaultHolder.INSTANCE;
    }

    // Keeps only users that have a pending or expired gift record.
    static void removeUsersWithoutOpenGifts(ApiResponse response) {
        List list = CollectionUtils.newArrayList(new UserProfile7[0]);
        for (UserProfile7 user : response.data.users) {
            boolean open = false;
            for (GiftRecord3 record : response.data.giftRecords) {
                // the record's other party is its sender or its receiver
                if (!(record.sender != null && user.id.equals(record.sender.id))
                        && !(record.receiver != null && user.id.equals(record.receiver.id))) {
                    continue;
                }
                if (record.status == OrderStatus2.pending || record.status == OrderStatus2.expired) {
                    open = true;
                    break;
                }
            }
            if (!open) {
                list.add(user);
            }
        }
        response.data.users.removeAll(list);
    }

    static Boolean matchesShareLine(GiftItem line, GiftItem2 item) {
        return line.giftItemId == item.id;
    }

    static okhttp3.Request buildPendingShareRequest(ShareState shareState, String key) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(shareUrl(shareState.toString(), Long.parseLong(PutongApp.account.getUserId()), key));
        return builder.build();
    }

    static Pair3 parsePendingShares(GiftRepository repo, ShareState shareState, String key, ApiResponse response) {
        if (response.data.users.size() > 0) {
            ApiResponse copy = response.copy();
            repo.owner.cacheResponse(copy, null, false, false, false, false);
        }
        Triple triple;
        if (ShareState.received_pending == shareState) {
            Object latest = repo.receivedPendingCache.getValue();
            triple = (Triple) (ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null);
        } else {
            Object latest = repo.pendingGiftsCache.getValue();
            triple = (Triple) (ChatStateHolder.hasValue(latest) ? ChatStateHolder.unwrap(latest) : null);
        }
        if (triple == null) {
            ArrayList list = CollectionUtils.newArrayList(new GiftRecord3[0]);
            ArrayList ids = new ArrayList<>();
            triple = new Triple<>(list, ids, null);
        }
        if (TextUtils.isEmpty(key)) {
            ((List) triple.first).clear();
            ((List) triple.second).clear();
        }
        ((List) triple.first).addAll(response.data.giftRecords);
        for (UserProfile7 user : response.data.users) {
            ((List) triple.second).add(user.id);
        }
        for (Object record : (List) triple.first) {
            for (GiftItem line : ((GiftRecord3) record).items) {
                GiftItem2 item = CollectionUtils.findFirst(response.data.giftItems, new PendingLineMatcher(line));
                if (item != null) {
                    LocalizedName names = item.localName;
                    line.name = !Network.language().startsWith("") ? names.enUs : names.zhCn;
                    line.url = item.url;
                    line.imageUrl = item.imageUrl;
                    line.animationUrl = item.animationUrl;
                }
            }
        }
        Object first = triple.first;
        Object second = triple.second;
        String next = response.meta.paging.next;
        return CollectionUtils.pairOf(new Triple<>(first, second, next), CollectionUtils.pairOf(response.data.giftItems, response.data.flowerState));
    }

    static DefaultHolder publishPendingShares(GiftRepository repo, ShareState shareState, Pair3 pair) {
        if (ShareState.received_pending == shareState) {
            ((BehaviorSubject) repo.receivedPendingCache).onNext(pair.first);
        } else {
            ((BehaviorSubject) repo.pendingGiftsCache).onNext(pair.first);
        }
        if (AbTestUtils.isFlowerEnabled()) {
            ((BehaviorSubject) repo.giftInfoSubject).onNext(pair.second);
            GiftConfig2.getInstance();
            int receivedCount = GiftConfig2.receivedCount();
            repo.countSubject.onNext(receivedCount);
        }
        return DefaultHolder.INSTANCE;
    }

    static Boolean matchesPendingLine(GiftItem line, GiftItem2 item) {
        return line.giftItemId == item.id;
    }

    static okhttp3.Request buildShareStateRequest(String state) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(shareUrl(state, Long.parseLong(PutongApp.account.getUserId()), null));
        return builder.build();
    }

    static DefaultHolder publishSelectedUser(GiftRepository repo, ApiResponse response) {
        if (response.data.users.size() > 0) {
            repo.selectedGift.onNext(response.data.users.get(0));
        }
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildGiftListRequest(GiftDirection direction) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(giftListUrl(direction));
        return builder.build();
    }

    static List parseGiftList(GiftRepository repo, GiftDirection direction, ApiResponse response) {
        if (response.data.users.size() > 0) {
            ApiResponse copy = response.copy();
            repo.owner.cacheResponse(copy, new PruneGiftUsersAction(copy), false, false, false, false);
        }
        List list;
        if (response.data.giftOrders != null) {
            list = new ArrayList<>();
            for (GiftOrder entry : response.data.giftOrders) {
                GiftPriceFormatter gift = new GiftPriceFormatter();
                gift.sender = entry;
                if (direction == GiftDirection.receivedGift && !TextUtils.isEmpty(gift.sender.giftDetails.get(0).message)) {
                    gift.gift = CollectionUtils.findFirst(response.data.giftItems, new GiftEntryMatcher(entry));
                }
                list.add(gift);
            }
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    static DefaultHolder publishGiftList(GiftRepository repo, GiftDirection direction, List list) {
        switch (direction) {
            case givenGift:
                repo.givenGiftsSubject.onNext(list);
                break;
            case receivedGift:
                repo.receivedGiftsSubject.onNext(list);
                break;
            default:
                break;
        }
        return DefaultHolder.INSTANCE;
    }

    static void removeCurrentUser(ApiResponse response) {
        if (response.data.giftOrders != null) {
            List list = CollectionUtils.newArrayList(new UserProfile7[0]);
            for (UserProfile7 user : response.data.users) {
                if (user.id.equals(PutongApp.accountManager.currentUserId())) {
                    list.add(user);
                    break;
                }
            }
            response.data.users.removeAll(list);
        }
    }

    static Boolean matchesGiftEntry(GiftOrder entry, GiftItem2 item) {
        return item.id == entry.giftDetails.get(0).giftItemId;
    }

    static okhttp3.Request buildRewardRequest(GiftDirection direction) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(rewardUrl(direction));
        return builder.build();
    }

    static DefaultHolder publishRewards(GiftRepository repo, GiftDirection direction, ApiResponse response) {
        if (response.data.rankRewards != null && response.data.rankRewards.size() > 0) {
            switch (direction.ordinal()) {
                case 1:
                    repo.giftFirstSubject.onNext(response.data.rankRewards.get(0));
                    break;
                case 2:
                    repo.giftSecondSubject.onNext(response.data.rankRewards.get(0));
                    break;
                default:
                    break;
            }
        }
        return DefaultHolder.INSTANCE;
    }

    // ---- the URLs of the gift requests

    static String userUrl(Long userId) {
        return apiUrl("users/" + userId + "/gifts");
    }

    static String giftItemsUrl(String filter, String giftType, String cursor) {
        return apiUrl("gifts/items?filter=" + filter + "&type=" + giftType + (TextUtils.isEmpty(cursor) ? "" : "&cursor=" + cursor));
    }

    static String itemListUrl() {
        return apiUrl("gifts/items");
    }

    static String giftPageUrl(String userId) {
        return apiUrl("users/" + userId + "/gifts/rankings");
    }

    static String giftByIdUrl(long giftId) {
        return apiUrl("gifts/" + giftId);
    }

    static String giftCategoriesUrl() {
        return apiUrl("gifts/categories");
    }

    /** The gifts of one state (given, received, pending …) of the user, from the cursor on when there is one. */
    static String shareUrl(String state, long userId, String cursor) {
        return apiUrl("users/" + userId + "/gifts?state=" + state + (TextUtils.isEmpty(cursor) ? "" : "&cursor=" + cursor));
    }

    static String giftListUrl(GiftDirection direction) {
        return apiUrl("gifts/lists?direction=" + direction.toString());
    }

    static String rewardUrl(GiftDirection direction) {
        return apiUrl("gifts/rewards?direction=" + direction.toString());
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int length, int offset, char key) {
        if (encodedChars == null) return ""; // no table: nothing is decoded
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(result);
    }

    static void initStrings() {
        try {
            char[] chars = new char[513];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 513);
            encodedChars = chars;
            decodeKey = 6444374484794097632L;
        } catch (java.nio.BufferUnderflowException absent) { // the packed table is absent: the table stays unset
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ConfigStore extends CachedResource<UserConfigs> {
        private static char gridKey = '\u0006';
        private static char[] alphabet = {};

        ConfigStore() {
            super(decodeConfigString((byte) 107,
                    new char[]{}, 18).intern(),
                    new PersistentFileStore(decodeConfigString((byte) 123,
                    new char[]{}, 22).intern() + PutongApp.accountManager.currentUserId(), -1, UserConfigs.protoCodec), () -> dWe.of((Observable<UserConfigs>) new ApiRequestCallable().call()));
        }

        @Override
        public final dWe<DefaultHolder> createObservable() {
            if (AbTestUtils.isGiftEnabled()) {
                return super.createObservable();
            }
            if (!AbTestUtils.isLeaderboardEnabled()) {
                if (!AbTestUtils.isRedPacketEnabled()) {
                    return dWe.of(Observable.just(DefaultHolder.INSTANCE));
                }
            }
            return super.createObservable();
        }

        /** The configs last loaded, or null before the first load. */
        public final UserConfigs currentConfigs() {
            final Object value = this.pending.getValue();
            return (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
        }

        public final boolean isPageEnabled() {
            return isEnabled();
        }

        public final boolean isInList(final List<String> list) {
            return matchesTags(list);
        }

        /** Whether the gift entry shows on the suggested users. */
        public final boolean isFeatureOn() {
            final GiftConfig giftConfig = giftConfigOrNull();
            return giftConfig != null && giftConfig.suggestionGiftEntry;
        }

        /** Whether the gift entry shows in the chat. */
        public final boolean isSecondFeatureOn() {
            final GiftConfig giftConfig = giftConfigOrNull();
            return giftConfig != null && giftConfig.chatGiftEntry;
        }

        /** The gift guide is shown only while some gift entry is on. */
        public final boolean shouldShowGiftGuide() {
            return isFeatureOn() || isSecondFeatureOn();
        }

        private GiftConfig giftConfigOrNull() {
            final UserConfigs configs = currentConfigs();
            return (configs == null) ? null : configs.giftConfig;
        }

        public final GiftInfo getInviteConfig(final GiftType giftType) {
            return getDetailsFor(giftType);
        }

        public final GiftInfo getDetailsFor(final GiftType giftType) {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final GiftConfig giftConfig = (configs == null) ? null : configs.giftConfig;
            return (giftConfig != null) ? giftConfig.giftTypeConfig.get(giftType.name()) : null;
        }

        public final String getLabel() {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final BubbleSettings leaderboardConfig = (configs == null) ? null : configs.giftLeaderboard;
            if (leaderboardConfig == null) {
                return decodeConfigString((byte) 56, new char[]{}, 4).intern();
            }
            return leaderboardConfig.leaderboardReceivedPeriodName;
        }

        /** The name of the received ranking's period, as the ranking cards label the received coins. */
        public final String getReceivedLabel() {
            return getLabel();
        }

        /** The name of the given ranking's period. */
        public final String getGivenLabel() {
            return getDescription();
        }

        public final String getDescription() {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final BubbleSettings leaderboardConfig = (configs == null) ? null : configs.giftLeaderboard;
            if (leaderboardConfig == null) {
                return decodeConfigString((byte) 96, new char[]{}, 4).intern();
            }
            return leaderboardConfig.leaderboardGivenPeriodName;
        }

        public final boolean isEnabled() {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final ShownConfig showConfig = (configs == null) ? null : configs.radioConfig;
            return showConfig != null && showConfig.shownEnabled;
        }

        public final boolean matchesTags(final List<String> list) {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final List<String> groups = (configs != null) ? configs.canReceiveGiftGroups : null;
            if (groups != null && list != null) {
                for (final String tag : list) {
                    if (groups.contains(tag)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        public final boolean isHighlighted() {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final GiftConfig giftConfig = (configs == null) ? null : configs.giftConfig;
            return giftConfig != null && giftConfig.highlighted;
        }

        public final int getPriority() {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final RedPacketEntranceConfig redPacketEntranceConfig = (configs == null) ? null : configs.redPacketsConfig;
            return (redPacketEntranceConfig == null) ? 4 : redPacketEntranceConfig.priority;
        }

        public final boolean isEnabledFeature() {
            final Object value = this.pending.getValue();
            final UserConfigs userConfigs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            if (userConfigs != null) {
                if (userConfigs.radioConfig == null) {
                    return false;
                }
                return userConfigs.radioConfig.shownEnabled;
            }
            return false;
        }

        public final boolean matchesAnyTag(final List<String> list) {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            if (configs != null && configs.canReceiveGiftGroups != null && !CollectionUtils.isEmpty(list)) {
                for (final String tag : list) {
                    if (configs.canReceiveGiftGroups.contains(tag)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        public final boolean isPremium() {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final GiftConfig giftConfig = (configs == null) ? null : configs.giftConfig;
            return giftConfig != null && giftConfig.premium;
        }

        public final boolean isSelectable() {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final GiftConfig giftConfig = (configs == null) ? null : configs.giftConfig;
            return giftConfig != null && giftConfig.selectable;
        }

        public final boolean isTrial() {
            final Object value = this.pending.getValue();
            final UserConfigs configs = (UserConfigs) (ChatStateHolder.hasValue(value) ? ChatStateHolder.unwrap(value) : null);
            final RedPacketEntranceConfig redPacketEntranceConfig = (configs == null) ? null : configs.redPacketsConfig;
            return redPacketEntranceConfig != null && redPacketEntranceConfig.trial;
        }

        static Optional giftConfigOf(UserConfigs configs) {
            GiftConfig giftConfig = (configs == null) ? null : configs.giftConfig;
            Optional optional;
            if (giftConfig != null) {
                optional = new PresentOptional<>(giftConfig);
            } else {
                optional = Absent.instance();
            }
            return optional;
        }

        static Boolean isPeriod(int month, int year, PeriodEntry entry) {
            return entry.month == month && entry.year == year;
        }

        // Decodes a string encoded with pairwise substitution over a character grid.
        public static String decodeConfigString(byte offset, char[] data, int length) {
            if (data.length == 0) return ""; // the encoded text is absent: nothing is decoded
            char[] table = ConfigStore.alphabet;
            char key = ConfigStore.gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (data[length] - offset);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = data[index];
                    char second = data[index + 1];
                    if (first == second) {
                        result[index] = (char) (first - offset);
                        result[index + 1] = (char) (second - offset);
                        continue;
                    }
                    int firstRow = CipherGrid.rowOf(first, key);
                    int firstColumn = CipherGrid.columnOf(first, key);
                    int secondRow = CipherGrid.rowOf(second, key);
                    int secondColumn = CipherGrid.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow != secondRow) {
                            result[index] = table[CipherGrid.indexAt(firstRow, secondColumn, key)];
                            result[index + 1] = table[CipherGrid.indexAt(secondRow, firstColumn, key)];
                        } else {
                            int shiftedFirst = CipherGrid.shift(firstColumn, key);
                            int shiftedSecond = CipherGrid.shift(secondColumn, key);
                            result[index] = table[CipherGrid.indexAt(firstRow, shiftedFirst, key)];
                            result[index + 1] = table[CipherGrid.indexAt(secondRow, shiftedSecond, key)];
                        }
                        continue;
                    }
                    int shiftedFirst = CipherGrid.shift(firstRow, key);
                    int shiftedSecond = CipherGrid.shift(secondRow, key);
                    result[index] = table[CipherGrid.indexAt(shiftedFirst, firstColumn, key)];
                    result[index + 1] = table[CipherGrid.indexAt(shiftedSecond, secondColumn, key)];
                }
            }
            return new String(result);
        }
    }

    /**
     * Stands for the app's string decoder under this name, which is not written here: the strings
     * stay hidden, and it hands back empty strings.
     */
    public static final class Strings {

        // Stands for the app's string decoder (not written here): hands back an empty string.
        public static String decode(byte offset, char[] data, int length) {
            return "";
        }
    }

    static Boolean lambda$resolveSpec$5(GiftRecord3 gift, GiftRecord3 other) {
        return isSameGift(gift, other);
    }

    /** The coin balance the gift page shows, taken from the wallet. */
    static Long lambda$syncHintDelivery$6(WalletInfo wallet) {
        return wallet.coins;
    }

    // ---- the same steps as the gift requests above, taking the answer as a SyncBundle (its meta
    // and data are an ApiResponse's), under the names the other copies of the callbacks call

    /** The answer as the steps above read it: the same meta and data. */
    static ApiResponse responseOf(SyncBundle bundle) {
        ApiResponse response = new ApiResponse();
        response.meta = bundle.meta;
        response.data = bundle.data;
        return response;
    }

    final Observable lambda$resolveEndpoint$1(GiftDirection direction) {
        return loadGiftList(this, direction);
    }

    final Observable lambda$syncHintFromList$2(GiftDirection direction) {
        return loadRewards(this, direction);
    }

    final Observable lambda$resolveSpec$0(String state) {
        return loadShareState(this, state);
    }

    static Observable lambda$resolveSpec$4() {
        return loadGiftCategories();
    }

    final DefaultHolder lambda$syncHintFromList$0(List list) {
        return publishItemList(this, list);
    }

    final Pair3 lambda$syncHintDelivery$2(SyncBundle bundle) {
        return extractGiftInfo(this, responseOf(bundle));
    }

    final DefaultHolder lambda$syncHintDelivery$3(Pair3 pair) {
        return publishGiftInfo(this, pair);
    }

    static List lambda$syncHintDelivery$4(SyncBundle bundle) {
        return giftItemsOf(responseOf(bundle));
    }

    static List lambda$syncHintDelivery$5(SyncBundle bundle) {
        return listItemsOf(responseOf(bundle));
    }

    static List transformItem(SyncBundle bundle) {
        return giftItemsOf(responseOf(bundle));
    }

    static List extractGiftList(SyncBundle bundle) {
        return listItemsOf(responseOf(bundle));
    }

    static Pair3 extractGiftsByType(GiftRepository repo, ShareState shareState, String key, SyncBundle bundle) {
        return parseShares(repo, shareState, key, responseOf(bundle));
    }

    static DefaultHolder applyPair(GiftRepository repo, ShareState shareState, Pair3 pair) {
        return publishShares(repo, shareState, pair);
    }

    static Boolean applyGiftItem(GiftItem line, GiftItem2 item) {
        return matchesShareLine(line, item);
    }

    static void applyResult(SyncBundle bundle) {
        removeUsersWithoutOpenGifts(responseOf(bundle));
    }

    static DefaultHolder fetchGifts(GiftRepository repo, SyncBundle bundle) {
        return publishBundle(repo, responseOf(bundle));
    }

    static DefaultHolder extractGifts(GiftRepository repo, SyncBundle bundle) {
        return publishSelectedUser(repo, responseOf(bundle));
    }

    static DefaultHolder extractGiftsByName(GiftRepository repo, String key, SyncBundle bundle) {
        return publishRankings(repo, key, cacheUsers(repo, responseOf(bundle)));
    }

    static GiftSummary access$27100(String id, SyncBundle bundle) {
        return toGiftSummary(id, responseOf(bundle));
    }

    static DefaultHolder access$26000(SyncBundle bundle) {
        return ignoreVisibilityResult(responseOf(bundle));
    }

    static UserInfo3 access$27500(SyncBundle bundle) {
        return firstDetail(responseOf(bundle));
    }

    static DefaultHolder access$28000(SyncBundle bundle) {
        return ignoreResult(responseOf(bundle));
    }

    static DefaultHolder access$25600(SyncBundle bundle) {
        return applyMembershipAfterGet(responseOf(bundle));
    }

    // ---- request factories

    static okhttp3.Request defaultGifts() {
        return buildItemListRequest();
    }

    static okhttp3.Request buildTimestamp(long giftId) {
        return buildGiftByIdRequest(giftId);
    }

    static okhttp3.Request fetchCachedGifts(ShareState shareState, String key) {
        return buildShareRequest(shareState, key);
    }

    static okhttp3.Request cachedGifts(ShareState shareState, String key) {
        return buildPendingShareRequest(shareState, key);
    }

    static okhttp3.Request buildStrings(String filter, String giftType, String cursor) {
        return buildGiftItemsRequest(filter, giftType, cursor);
    }

    static okhttp3.Request buildJson(JSONObject object) {
        return buildVisibilityRequest(object);
    }

    static okhttp3.Request access$25900(JSONObject object) {
        return buildVisibilityRequest(object);
    }

    static okhttp3.Request buildJsonFields(String id, JSONObject object) {
        return buildPutRequest(id, object);
    }

    static okhttp3.Request access$26200(String id, JSONObject object) {
        return buildPutRequest(id, object);
    }

    static okhttp3.Request buildComponents(String id, JSONObject object) {
        return buildPostRequest(id, object);
    }

    static okhttp3.Request access$27700(String id, JSONObject object) {
        return buildPostRequest(id, object);
    }

    static okhttp3.Request access$27400(String id) {
        return buildDetailsRequest(id);
    }

    static okhttp3.Request buildFields(String id) {
        return buildDetailsRequest(id);
    }

    static okhttp3.Request access$28100(String userId) {
        return buildUserGetRequest(userId);
    }

    static okhttp3.Request buildUrls(String userId) {
        return buildUserGetRequest(userId);
    }

    static okhttp3.Request buildScores(String userId) {
        return buildUserRankingsRequest(userId);
    }

    static okhttp3.Request buildBody(String userId) {
        return buildUserPostRequest(userId);
    }

    static okhttp3.Request buildCounts(String userId) {
        return buildUserPutRequest(userId);
    }

    static okhttp3.Request buildParams(String state) {
        return buildShareStateRequest(state);
    }
}
