/*
 * Keeps the signed-in account's product lists and payment state. An in-memory map of product lists
 * per ProductType is filled from server answers or from the local product store, and RxJava
 * observables send product, sku-list and purchase requests through the owning session. Cached
 * promotions from UserStateHolder decide which free-trial or introductory offer is in force and
 * which campaign label a feature shows. Purchase, order and payment-status answers become (order,
 * contract) pairs on matchSubject, and each of those handlers clears PaymentState.checking. Static
 * helpers take the manager as a parameter and hold the request-building, answer-handling,
 * filtering and cache-writing steps.
 */
package app.model;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Requests go through owner, a UserSession whose request method takes a key, a number, a task and
 * a flag and returns an Observable. Its services give the product store (likers), the purchase
 * cache (cache.all) and the sku details used below. Many methods also step the shared counters,
 * and their parity picks the branch that runs.
 */
public final class SubscriptionManager extends BaseController {

    /**
     * Multiplied by the char index and mixed into every char decodeString produces, so it shapes
     * every decoded preference key, request key and path in this class.
     */
    private static long stringKey = 3312101034978737372L;
    // Control-flow counters: oddCounter always holds an odd value, evenCounter an even one.
    static int oddCounter = 1;
    static int evenCounter = 0;
    /**
     * Table that decodeString reads by offset and length. Each caller's offset plus length must
     * stay inside it when it is non-empty, for example offset 293 with length 15.
     */
    private static char[] stringData = {};
    /**
     * Holds the latest product that SingleBoostFilter finds, wrapped in an Optional.
     * buildProductMap pushes Absent when no such product is offered. Being a BehaviorSubject, it
     * replays its last value to each new subscriber.
     */
    public BehaviorSubject<Optional<ProductEntry>> vipSubject;
    /** The single boost product the last product list offered (vipSubject), as the vip page reads it. */
    public final BehaviorSubject<Optional<ProductEntry>> boostDiscount;
    /** When the see-who-liked-me promotion page was last shown. */
    public final LongPreference seePromotionShownTime;
    public LongPreference lastSyncMillis;
    public BooleanPreference notificationsEnabled;
    public BooleanPreference autoRenewEnabled;
    public final UserStateHolder userState;
    public final LongPreference lastCheckMillis;
    public final LongPreference expiryMillis;
    /**
     * Product lists keyed by type; getLikers reads them. buildProductMap replaces four entries on
     * each product answer, five when boost is enabled, and cacheProducts replaces single entries.
     * A type never loaded maps to null, not to an empty list. It is a plain HashMap with no
     * locking.
     */
    Map<ProductType, List<ProductEntry>> cachedLikers = new HashMap<>();
    public LongPreference firstLaunchMillis;
    public LongPreference lastFetchMillis;
    public BooleanPreference trialUsed;
    /**
     * Receives pairs from the three status handlers, and either side may be null.
     * handleOrderStatus can send (null, contract) for a pending contract, and handlePaymentStatus
     * sends (order, null).
     */
    public BehaviorSubject<Pair3<PaymentOrder2, ContractInfo>> matchSubject;
    /** The same orders and contracts, under the name the repay tips read them by. */
    public final BehaviorSubject<Pair3<PaymentOrder2, ContractInfo>> paymentSubject;

    public SubscriptionManager(UserSession account) {
        super(account);
        // vipSubject must exist before the alias on the next line copies the reference. After
        // that, both names point to one subject, so a value pushed through either is seen by
        // subscribers of both.
        this.vipSubject = BehaviorSubject.create();
        this.boostDiscount = this.vipSubject;
        this.seePromotionShownTime = new LongPreference("see_promotion_shown_time_" + PutongApp.accountManager.accountKey(), 0L);
        // Each preference key is a decoded prefix followed by the current account key, so every
        // account keeps its own stored values. The second argument is the value read before
        // anything is stored.
        this.lastSyncMillis = new LongPreference(new StringBuilder().append(decodeString(34, 45, '\0').intern()).append(PutongApp.accountManager.accountKey()).toString(), 0L);
        this.notificationsEnabled = new BooleanPreference(new StringBuilder().append(decodeString(25, 79, '\0').intern()).append(PutongApp.accountManager.accountKey()).toString(), true);
        this.autoRenewEnabled = new BooleanPreference(new StringBuilder().append(decodeString(25, 104, '\0').intern()).append(PutongApp.accountManager.accountKey()).toString(), true);
        // UserStateHolder also reads the account key while it is built, so the account must be
        // known before this manager is constructed.
        this.userState = new UserStateHolder(false);
        this.lastCheckMillis = new LongPreference(new StringBuilder().append(decodeString(35, 129, '\0').intern()).append(PutongApp.accountManager.accountKey()).toString(), 0L);
        this.expiryMillis = new LongPreference(new StringBuilder().append(decodeString(35, 164, '\0').intern()).append(PutongApp.accountManager.accountKey()).toString(), 0L);
        this.firstLaunchMillis = new LongPreference(new StringBuilder().append(decodeString(32, 199, '\udeb2').intern()).append(PutongApp.accountManager.accountKey()).toString(), 0L);
        this.lastFetchMillis = new LongPreference(new StringBuilder().append(decodeString(32, 231, '\u44aa').intern()).append(PutongApp.accountManager.accountKey()).toString(), 0L);
        this.trialUsed = new BooleanPreference(new StringBuilder().append(decodeString(21, 263, '\0').intern()).append(PutongApp.accountManager.accountKey()).toString(), false);
        // Created here and then aliased, like vipSubject above. Both names emit the same pairs.
        this.matchSubject = BehaviorSubject.create();
        this.paymentSubject = this.matchSubject;
    }

    /**
     * Returns the cached list for the type at once, which is null on a miss. A miss for a
     * quickchat-peek, VIP-membership or red-packet type also starts a background read of the local
     * store, so a later call may find the list. Other types are not loaded here and stay null
     * until a product answer fills them.
     */
    public final List<ProductEntry> getLikers(ProductType typeName) {
        int i = evenCounter + 77;
        oddCounter = i % 128;
        int i2 = i % 2;
        prefetch: {
            // A present entry, even an empty list, counts as a hit and skips loading.
            if (this.cachedLikers.get(typeName) == null) {
                load: {
                    // A quickchat-peek type jumps straight to the load below. Any other type must
                    // pass the VIP-membership or red-packet test first.
                    if ((!PickCardFactory.isQuickchatPeek(typeName) ? 50 : 88) != 88) {
                        // While oddCounter is odd, as its field comment has it, i3 is even (for
                        // example 1 + 123 = 124). So the else branch makes the VIP-membership test
                        // that decides.
                        int i3 = oddCounter + 123;
                        evenCounter = i3 % 128;
                        if (i3 % 2 != 0) {
                            boolean isVipMembership = PickCardFactory.isVipMembership(typeName);
                            int length = ((Object[]) null).length;
                            int i4 = !isVipMembership ? 90 : 20;
                            if (i4 == 20) {
                                break load;
                            }
                        } else if (PickCardFactory.isVipMembership(typeName)) {
                            break load;
                        }
                        // A type that is neither quickchat peek nor VIP membership is loaded only
                        // when it is a red packet. Every other type leaves with the cached null.
                        if (!PickCardFactory.isRedPacket(typeName)) {
                            break prefetch;
                        }
                    }
                }
                // Wrapped in an array because loadFromDatabase walks a list of types. The array is
                // effectively final, which lets the lambda capture it.
                ProductType[] types = {typeName};
                // The read runs off the main thread, so the return below still sees the entry as
                // it was before the load.
                UiHandler.runInBackground(() -> loadFromDatabase(this, types));
            }
        }
        return this.cachedLikers.get(typeName);
    }

    /**
     * Same result as getLikers, including the background load started on a miss.
     */
    public final List<ProductEntry> getProductEntries(ProductType typeName) {
        return getLikers(typeName);
    }

    /**
     * Asks the product store to fetch one type, passing isManual on unchanged. ListConsumer2 sees
     * each emitted list before the subscriber does.
     */
    public final Observable<List<ProductEntry>> fetchLikers(ProductType typeName, boolean isManual) {
        Observable async = this.owner.services.likers.fetch(typeName, isManual).toObservable().doOnNext(new ListConsumer2(this));
        int i = evenCounter + 35;
        oddCounter = i % 128;
        int i2 = i % 2;
        return async;
    }

    /**
     * Fetches both types with the manual flag set and pairs their lists through PairCombiner.
     * take(1) ends the stream after the first pair, so later store updates are not combined.
     * CombineMapper then gets that pair along with both types. The store is reached through the
     * global session's manager, which lets the method stay static.
     */
    public static Observable<Pair3<List<ProductEntry>, List<ProductEntry>>> combineLikers(ProductType typeName1, ProductType typeName2) {
        Observable combineLatest = Observable.combineLatest(
                PutongApp.userSession.subscriptions.owner.services.likers.fetch(typeName1, true).toObservable(),
                PutongApp.userSession.subscriptions.owner.services.likers.fetch(typeName2, true).toObservable(),
                PairCombiner.INSTANCE).take(1).flatMap(new CombineMapper(typeName1, typeName2));
        int i = oddCounter + 15;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 64 : 68) != 64) {
            return combineLatest;
        }
        ((Object) null).hashCode();
        return combineLatest;
    }

    /**
     * Builds the products path and hands it to owner.request inside a StringTask2, with the same
     * request key in both branches. For regions priced as undeveloped, the path also gets a fixed
     * suffix and the app channel.
     */
    public final Observable<Map<ProductType, List<ProductEntry>>> fetchAllLikers() {
        String reference;
        if (RegionFlags.isUndevelopedCountryPrice()) {
            reference = getLikersPath(decodeString(22, 0, '\0').intern()) + decodeString(11, 22, '\0').intern() + PutongApp.channel;
            int i = evenCounter + 119;
            oddCounter = i % 128;
            int i1 = i % 2;
        } else {
            reference = getLikersPath(decodeString(22, 0, '\0').intern());
        }
        // The 0 and true are passed to owner.request unchanged, as in every other request this
        // class makes.
        Observable request = this.owner.request(decodeString(12, 33, '\u7692').intern(), 0, new StringTask2(this, reference), true);
        int i = oddCounter + 63;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 76 : 13) != 76) {
            return request;
        }
        ((Object) null).hashCode();
        return request;
    }

    /**
     * Reads all cached purchases and maps them with ListMapper7 built from skuIds. ListConsumer3
     * sees each mapped list. The stream then moves to an io thread for ListMapper22 and comes back
     * on the main thread.
     */
    public final Observable<List<Purchase>> fetchProducts(List<String> skuIds) {
        Observable all = this.owner.services.cache.all.toObservable();
        ListMapper7 skuFilter = new ListMapper7(skuIds);
        // OnSubscribeMap with unsafeCreate applies the mapper to each item, the same work map()
        // does.
        OnSubscribeMap filterOnSubscribe = new OnSubscribeMap<>(all, skuFilter);
        // With delayError false, an error may pass queued items. The buffer is RxJava's default
        // ring size. Everything after this point, including ListMapper22, runs on an io thread.
        Observable filtered = Observable.unsafeCreate(filterOnSubscribe).doOnNext(new ListConsumer3(this, skuIds)).observeOn(Schedulers.io(), false, RxRingBuffer.SIZE);
        ListMapper22 detailsFiller = new ListMapper22(this);
        OnSubscribeMap detailsOnSubscribe = new OnSubscribeMap<>(filtered, detailsFiller);
        // Results reach subscribers on the Android main thread, so they may touch views directly.
        Observable observeOn = Observable.unsafeCreate(detailsOnSubscribe).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        int i = oddCounter + 75;
        evenCounter = i % 128;
        int i1 = i % 2;
        return observeOn;
    }

    /**
     * Sends the names as one request whose key is a fixed prefix plus the names joined with one
     * separator. The answer callback given to UserSession.start does nothing.
     */
    public final Observable<Unit> sendSkuList(List<String> products) {
        int i = evenCounter + 25;
        oddCounter = i % 128;
        int i1 = i % 2;
        // When the joined names are empty, nothing is sent and one Unit is emitted at once. This
        // way callers such as fetchAllFeatures still get a value for an empty list.
        if ((TextUtils.isEmpty(CollectionUtil.joinToString(products, decodeString(1, 292, '\ufbb9').intern())) ? 7 : 99) != 99) {
            return Observable.just(Unit.INSTANCE);
        }
        UserSession requestManager = this.owner;
        StringBuilder stringBuilder = new StringBuilder();
        // The names are joined a second time here. Two different lists therefore give two
        // different request keys.
        Observable request = UserSession.start(requestManager.request(stringBuilder.append(decodeString(8, 284, '\0').intern()).append(CollectionUtil.joinToString(products, decodeString(1, 292, '\ufbb9').intern()))
                .toString(), 0, new ListTask(this, products), true), answer -> { });
        int i2 = oddCounter + 59;
        evenCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 71 : 32) != 32) {
            ((Object) null).hashCode();
            return request;
        }
        return request;
    }

    /**
     * Collects the server key of every PurchaseType in enum order, then every promo tag, and sends
     * the whole list through sendSkuList.
     */
    public final Observable<Unit> fetchAllFeatures() {
        List arrayList = new ArrayList<>();
        PickCardFactory.PurchaseType[] values = PickCardFactory.PurchaseType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            int missing = 1;
            // 1 stands for true here: the loop ends once i reaches the number of purchase types.
            if ((i < length ? 0 : 1) == 1) {
                break;
            }
            // While oddCounter is odd, i2 is even, so i4 is 0 and the else branch adds the key.
            int i2 = oddCounter + 117;
            evenCounter = i2 % 128;
            int i4 = i2 % 2;
            ArrayList typeNames;
            if (i4 != 0) {
                PickCardFactory.PurchaseType type = values[i];
                String[] names = new String[0];
                names[1] = type.getServerKey();
                typeNames = CollectionUtil.newArrayList(names);
                if (typeNames != null) {
                    missing = 0;
                }
                if (missing == 0) {
                    arrayList.addAll(typeNames);
                }
            } else {
                // newArrayList gives a one-item list holding this type's server key. missing stays
                // 1, and nothing is added, only when that list is null.
                typeNames = CollectionUtil.newArrayList(new String[]{values[i].getServerKey()});
                if (typeNames != null) {
                    missing = 0;
                }
                if (missing == 0) {
                    arrayList.addAll(typeNames);
                }
            }
            i++;
        }
        // Tags are added after the feature keys and duplicates are not removed, so a tag equal to
        // a server key is sent twice.
        arrayList.addAll(PickCardFactory.getPromoTags());
        Observable<Unit> sendSkuList = sendSkuList(arrayList);
        int i1 = oddCounter + 107;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        return sendSkuList;
    }

    /** Refreshes the product lists in the background; the screens read them from the cache. */
    public final void sync() {
        // The error callback is needed: in RxJava 1, a subscribe without one throws
        // OnErrorNotImplementedException when the request fails.
        fetchAllLikers().subscribe(result -> { }, ErrorLogger2::logError);
    }

    /** Refreshes the product lists, then sends the server the features and promotions asked about. */
    public final void syncAll() {
        // concatMap sends the features only after the product request emits. If that request fails
        // or emits nothing, no features are sent.
        fetchAllLikers().concatMap(result -> fetchAllFeatures()).subscribe(result -> { }, ErrorLogger2::logError);
    }

    /** Sends the server the names of the features and promotions whose offers the app shows. */
    public final void upload() {
        fetchAllFeatures().subscribe(result -> { }, ErrorLogger2::logError);
    }

    /** The promotion package's name for the feature, which tells its variant apart. */
    public final String getVariantKey(PickCardFactory.PurchaseType feature) {
        return getFeatureLabel(feature);
    }

    /** True when the feature has a running promotion that the promotion page sells instead. */
    public final boolean isPurchased(PickCardFactory.PurchaseType feature) {
        return canUseFeature(feature);
    }

    public final boolean canPurchase(PickCardFactory.PurchaseType feature) {
        // True only for TYPE_GET_LIKERS when no free sees remain and an introductory offer is in
        // force; see isLikersAvailable.
        return isLikersAvailable(feature);
    }

    /** The introductory offer the see-who-liked-me promotion page shows, or null. */
    public final PromotionInfo getSeePromotion() {
        return findIntroOffer();
    }

    /**
     * With no promotions cached, the result is null for every feature. Ordinals 7, 14, 18 and 12
     * return the campaign identifier of a package on the promotions, and any other feature returns
     * its own server key. The switch is on ordinal, so reordering PurchaseType changes which
     * features get a package.
     */
    public final String getFeatureLabel(PickCardFactory.PurchaseType feature) {
        Object value = this.userState.holder.getValue();
        // hasValue guards getValue; with no cached value, obj stays null.
        boolean hasValue = ChatStateHolder.hasValue(value);
        int i1 = 0;
        Object obj;
        if ((hasValue ? 1 : 0) != 1) {
            int i2 = evenCounter + 43;
            oddCounter = i2 % 128;
            int i3 = i2 % 2;
            obj = null;
        } else {
            obj = ChatStateHolder.getValue(value);
        }
        ProductPromotions productPromotions = (ProductPromotions) obj;
        // i1 is 0, so this test reads as productPromotions != null.
        if ((productPromotions == null ? 1 : i1) != 1) {
            switch (feature.ordinal()) {
                case 7:
                    return productPromotions.vipPackage.campaignIdentifier;
                case 14:
                    return productPromotions.seeWhoLikedMePackage.campaignIdentifier;
                case 18:
                    return productPromotions.superLikePackage.campaignIdentifier;
                case 12:
                    return productPromotions.boostPackage.campaignIdentifier;
                default:
                    return feature.getServerKey();
            }
        }
        int i2 = evenCounter + 73;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * True only when the feature is TYPE_GET_VIP, the current account is not VIP, and
     * findActiveSubscription finds a free trial in force. A VIP account gets false even while a
     * trial runs, and any other feature gets false at once.
     */
    public final boolean canUseFeature(PickCardFactory.PurchaseType feature) {
        int i = evenCounter + 23;
        oddCounter = i % 128;
        int i2 = i % 2;
        boolean z = true;
        if ((feature != PickCardFactory.PurchaseType.TYPE_GET_VIP ? 0 : 1) != 0) {
            // A result other than 30 means the account is not VIP, so the trial search decides.
            if ((PutongApp.userSession.accounts.current().isVip() ? 30 : 71) != 30) {
                // 91 means a trial was found and z stays true; 36 sets it false.
                if ((findActiveSubscription() != null ? 91 : 36) != 91) {
                    z = false;
                } else {
                    int i4 = evenCounter + 21;
                    oddCounter = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = evenCounter + 61;
                    oddCounter = i6 % 128;
                    int i8 = i6 % 2;
                }
                return z;
            }
            int i4 = evenCounter + 77;
            oddCounter = i4 % 128;
            int i6 = i4 % 2;
            return false;
        }
        return false;
    }

    /**
     * Returns the first free-trial promotion, in list order, whose window contains the current
     * time. It returns null when promotions are not cached, the list is empty, or no promotion
     * qualifies. Start and end are multiplied by 1000 before being compared with the clock; a
     * start of 1,000 matches a clock reading of 1,000,000 or more.
     */
    public final PromotionInfo findActiveSubscription() {
        Object value = this.userState.holder.getValue();
        Object obj;
        if ((ChatStateHolder.hasValue(value) ? 1 : 0) != 1) {
            int i = evenCounter + 111;
            oddCounter = i % 128;
            int i1 = i % 2;
            obj = null;
        } else {
            obj = ChatStateHolder.getValue(value);
            int i = evenCounter + 79;
            oddCounter = i % 128;
            int i1 = i % 2;
        }
        ProductPromotions productPromotions = (ProductPromotions) obj;
        // 55 means promotions are cached; an empty promotion list also ends in null.
        if ((productPromotions != null ? 55 : 37) != 37 && !CollectionUtil.isNullOrEmpty(productPromotions.promotions)) {
            Iterator<PromotionInfo> it = productPromotions.promotions.iterator();
            while (it.hasNext()) {
                int i = evenCounter + 53;
                oddCounter = i % 128;
                PromotionInfo promotionInfo;
                // While evenCounter is even, i is odd, so the test is false and the first branch
                // takes the next promotion and skips any non-trial.
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    promotionInfo = it.next();
                    if (promotionInfo.promotionType != OfferType.freeTrial) {
                        continue;
                    }
                } else {
                    promotionInfo = it.next();
                    OfferType promotionType = promotionInfo.promotionType;
                    OfferType freeTrial = OfferType.freeTrial;
                    ((Object) null).hashCode();
                    if (promotionType != freeTrial) {
                        continue;
                    }
                }
                // The clock is read again for each candidate, so a long list is tested against
                // slightly different instants.
                long now = PutongApp.clock.now();
                long startTimestamp = promotionInfo.startTimestamp;
                // A trial that has not started yet is skipped and the loop goes on.
                if (now >= startTimestamp * 1000L) {
                    int i1 = oddCounter + 45;
                    evenCounter = i1 % 128;
                    int i2 = i1 % 2;
                    // An end of -1 means the trial never ends. Otherwise the end is inclusive:
                    // with end 2,000, a clock of 2,000,000 still matches and 2,000,001 does not.
                    if (promotionInfo.endTimestamp != -1L && now > promotionInfo.endTimestamp * 1000L) {
                        continue;
                    }
                    return promotionInfo;
                }
            }
        }
        return null;
    }

    /**
     * Only TYPE_GET_LIKERS can be true. It also needs known user limits, no free sees left, and an
     * introductory offer in force. Every other combination returns false.
     */
    public final boolean isLikersAvailable(PickCardFactory.PurchaseType feature) {
        int i = oddCounter + 85;
        evenCounter = i % 128;
        int i2 = i % 2;
        if (feature != PickCardFactory.PurchaseType.TYPE_GET_LIKERS) {
            int i3 = oddCounter + 99;
            evenCounter = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        // With no user limits known yet, the method returns false.
        UserLimits userLimits = PutongApp.userSession.currentMatch;
        boolean z = true;
        if ((userLimits != null ? 0 : 1) == 0) {
            int i4 = evenCounter + 99;
            oddCounter = i4 % 128;
            // While evenCounter is even, i4 is odd, so i3 is 0 and the else branch compares the
            // remaining count with zero.
            int i3 = i4 % 2 == 0 ? 1 : 0;
            if (i3 != 0) {
                int remaining = userLimits.seeLimit.remaining;
                int length = ((Object[]) null).length;
                int i5 = remaining > 0 ? 1 : 0;
                if (i5 != 0) {
                    return false;
                }
            } else if (userLimits.seeLimit.remaining > 0) {
                return false;
            }
            // With the quota used up, the answer rests on whether an introductory offer is in
            // force.
            if (findIntroOffer() != null) {
                int i5 = oddCounter + 25;
                evenCounter = i5 % 128;
                int i6 = i5 % 2;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    /**
     * The same search as findActiveSubscription, for the first introductory-price promotion in
     * force. The same scaling by 1000, inclusive end and -1 open end apply.
     */
    public final PromotionInfo findIntroOffer() {
        Object value = this.userState.holder.getValue();
        Object obj;
        if (ChatStateHolder.hasValue(value)) {
            obj = ChatStateHolder.getValue(value);
            int i = evenCounter + 19;
            oddCounter = i % 128;
            int i1 = i % 2;
        } else {
            int i = evenCounter + 53;
            oddCounter = i % 128;
            int i1 = i % 2;
            obj = null;
        }
        ProductPromotions productPromotions = (ProductPromotions) obj;
        // Null or empty promotions go straight to the null result.
        if (productPromotions != null && !CollectionUtil.isNullOrEmpty(productPromotions.promotions)) {
            int i = evenCounter + 15;
            oddCounter = i % 128;
            int i1 = i % 2;
            Iterator<PromotionInfo> it = productPromotions.promotions.iterator();
            int i2 = oddCounter + 59;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
            while (it.hasNext()) {
                PromotionInfo promotionInfo = it.next();
                if ((promotionInfo.promotionType == OfferType.introductoryPrice ? 0 : 1) != 0) {
                    continue;
                }
                long now = PutongApp.clock.now();
                long startTimestamp = promotionInfo.startTimestamp;
                if (now >= startTimestamp * 1000L) {
                    int i4 = oddCounter + 89;
                    evenCounter = i4 % 128;
                    int i5 = i4 % 2;
                    if (promotionInfo.endTimestamp != -1L && now > promotionInfo.endTimestamp * 1000L) {
                        continue;
                    }
                    return promotionInfo;
                }
            }
        }
        return null;
    }

    /**
     * Returns false when no promotions are cached: i = oddCounter + 79 is even while oddCounter is
     * odd, so z stays false. Otherwise hasFreeTrial decides.
     */
    public final boolean isTrialActive() {
        Object value = this.userState.holder.getValue();
        Object obj;
        if (ChatStateHolder.hasValue(value)) {
            obj = ChatStateHolder.getValue(value);
        } else {
            obj = null;
        }
        ProductPromotions productPromotions = (ProductPromotions) obj;
        boolean z = false;
        if ((productPromotions == null ? 0 : 1) != 1) {
            int i = oddCounter + 79;
            evenCounter = i % 128;
            if (i % 2 != 0) {
                z = true;
            }
            int i1 = evenCounter + 35;
            oddCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 84 : 73) != 73) {
                ((Object) null).hashCode();
                return z;
            }
            return z;
        }
        return hasFreeTrial(productPromotions);
    }

    /** Whether a free-trial promotion is in force now: started, and not ended (-1 never ends). */
    static boolean hasFreeTrial(ProductPromotions productPromotions) {
        // The caller must pass non-null promotions; isTrialActive checks that first. A null or
        // empty list means no trial.
        if (CollectionUtil.isNullOrEmpty(productPromotions.promotions)) {
            return false;
        }
        // The clock is read once, so every promotion is tested against the same instant, unlike
        // findActiveSubscription, which reads it per candidate.
        long now = PutongApp.clock.now();
        for (PromotionInfo promotionInfo : productPromotions.promotions) {
            if (promotionInfo.promotionType == OfferType.freeTrial && now >= promotionInfo.startTimestamp * 1000L
                    && (promotionInfo.endTimestamp == -1L || now <= promotionInfo.endTimestamp * 1000L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the same request-key arguments as fetchSkuDetails (length 15 at offset 293). Only the
     * task differs: StringFetcher here, StringLoader there.
     */
    public final Observable<Unit> fetchSkuInfo(String skuId) {
        UserSession requestManager = this.owner;
        String key = decodeString(15, 293, '\u92f6').intern();
        StringFetcher stringFetcher = new StringFetcher(this, skuId);
        int i = 0;
        Observable request = requestManager.request(key, 0, stringFetcher, true);
        int i2 = oddCounter + 5;
        evenCounter = i2 % 128;
        // While oddCounter is odd, i2 is even and i1 is 41, so the request returns here.
        int i1 = i2 % 2 == 0 ? 41 : i;
        if (i1 != 0) {
            return request;
        }
        int length = ((Object[]) null).length;
        return request;
    }

    public final Observable<Unit> fetchSkuDetails(String skuId) {
        // Same key as fetchSkuInfo; StringLoader carries the sku id.
        Observable request = this.owner.request(decodeString(15, 293, '\u92f6').intern(), 0, new StringLoader(this, skuId), true);
        int i = oddCounter + 3;
        evenCounter = i % 128;
        int i1 = i % 2;
        return request;
    }

    /**
     * The request body is a fixed decoded string typed with the shared media type and does not
     * contain purchaseData. RequestLoader carries both the data and the body to the request.
     */
    public final Observable<Unit> postSkuPurchase(String purchaseData) {
        okhttp3.MediaType mediaType = ApiClient2.sharedSettings;
        RequestBody requestBody = RequestBody.create(mediaType, decodeString(18, 308, '\0').intern());
        Observable request = this.owner.request(decodeString(21, 326, '\0').intern(), 0, new RequestLoader(this, purchaseData, requestBody), true);
        int i = oddCounter + 53;
        evenCounter = i % 128;
        int i1 = i % 2;
        return request;
    }

    /**
     * Same as fetchLikers with isManual fixed to true.
     */
    public final Observable<List<ProductEntry>> fetchLikersFor(ProductType productType) {
        UserSession session = this.owner;
        PutongApp services = session.services;
        Observable map = services.likers.fetch(productType, true).toObservable().doOnNext(new ListConsumer2(this));
        int i = evenCounter + 99;
        oddCounter = i % 128;
        int i1 = i % 2;
        return map;
    }

    /**
     * Calls fetchAllLikers when the given list is empty; a non-empty list changes nothing. While
     * oddCounter is odd, i is even (for example 1 + 55 = 56), so the first branch runs.
     */
    static void refreshIfEmpty(SubscriptionManager manager, List list) {
        int i = oddCounter + 55;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 36 : 33) != 36) {
            int i1 = list.isEmpty() ? 63 : 51;
            if (i1 == 63) {
                manager.fetchAllLikers();
            }
        } else {
            boolean empty = list.isEmpty();
            int i2 = 73 / 0;
            int i1 = empty ? 5 : 90;
            if (i1 == 5) {
                manager.fetchAllLikers();
            }
        }
        int i1 = oddCounter + 61;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Pairs the two lists in the order given. i = oddCounter + 25 is even while oddCounter is odd,
     * so the else branch builds the pair.
     */
    static Pair3 pairLists(List first, List second) {
        int i = oddCounter + 25;
        evenCounter = i % 128;
        Pair3 pair;
        if ((i % 2 != 0 ? 53 : 89) != 89) {
            pair = CollectionUtil.pairOf(first, second);
            int i1 = 4 / 0;
        } else {
            pair = CollectionUtil.pairOf(first, second);
        }
        return pair;
    }

    /**
     * Passes the pair on unchanged when both lists are non-empty. If either list is empty, it
     * calls fetchAllLikers and picks the two types out of the resulting map with PairSelector. For
     * sizes (3, 0) the second check fails and the fetch runs; for (0, 5) the fetch runs without
     * the second list being looked at.
     */
    static Observable pairOrFetch(ProductType firstType, ProductType secondType, Pair3 pair) {
        int i2;
        Observable result;
        done: {
            fetch: {
                checkSecond: {
                    altPath: {
                        int i3 = evenCounter + 13;
                        oddCounter = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 0;
                        // While evenCounter is even, i3 is odd and i4 is 1, so the size check just
                        // below runs, not the altPath one.
                        if (i4 == 0) {
                            break altPath;
                        }
                        // An empty first list goes straight to the fetch.
                        int size = ((List) pair.first).size();
                        if (size != 0) {
                            break checkSecond;
                        }
                        break fetch;
                    }
                    int size = ((List) pair.first).size();
                    int i4 = 50 / 0;
                    int i3 = size != 0 ? 99 : 98;
                    if (i3 != 99) {
                        break fetch;
                    }
                }
                // This i3 is oddCounter + 39, which is even, so the else branch checks the second
                // list.
                int i3 = oddCounter + 39;
                evenCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    int size = ((List) pair.second).size();
                    ((Object) null).hashCode();
                    if (size != 0) {
                        result = Observable.just(pair);
                        break done;
                    }
                } else if (((List) pair.second).size() != 0) {
                    result = Observable.just(pair);
                    break done;
                }
            }
            // Reached through the global session because the method is static. The selected pair
            // arrives only when that request emits.
            Observable allLikers = PutongApp.userSession.subscriptions.fetchAllLikers();
            PairSelector selector = new PairSelector(firstType, secondType);
            OnSubscribeMap mapOnSubscribe = new OnSubscribeMap<>(allLikers, selector);
            result = Observable.unsafeCreate(mapOnSubscribe);
        }
        int i3 = evenCounter + 45;
        oddCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * For each type, queries the product store for rows whose category equals the type, sorted by
     * the sort column, and posts each non-empty result to the main thread in a CachePutTask. A
     * null or empty result posts nothing, so the cache keeps its old entry for that type.
     * getLikers and loadCachedProducts call it on a background thread.
     */
    static void loadFromDatabase(SubscriptionManager manager, ProductType[] types) {
        int i = evenCounter + 101;
        oddCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int length = types.length;
        while (i2 < length) {
            ProductType type = types[i2];
            PutongApp.ProductStore store = manager.owner.services.likers;
            Column<ProductEntry, ProductType> typeColumn = ProductEntry.categoryColumn;
            // The sort column is passed by name, and -1 is the third argument of query.
            List<ProductEntry> list = store.query(new EqualsCondition(typeColumn, type), ProductEntry.sortColumn.name, -1);
            if (!CollectionUtil.isNullOrEmpty(list)) {
                CachePutTask task = new CachePutTask(manager, type, list);
                UiHandler.runOnMain(task);
            }
            i2++;
            int i4 = evenCounter + 121;
            oddCounter = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * Wraps a ProductsRequestFactory for the url in an ApiObservable and maps each answer through
     * ProductsResponseHandler. ObserveOnIoMapper is then applied, ProductsErrorHandler is attached
     * for failures, and ProductsMapBuilder maps the result last.
     */
    static Observable requestProducts(SubscriptionManager manager, String url) {
        ApiObservable call = new ApiObservable(new ProductsRequestFactory(url));
        ProductsResponseHandler responseHandler = new ProductsResponseHandler(manager);
        OnSubscribeMap responseOnSubscribe = new OnSubscribeMap<>(call, responseHandler);
        Observable responses = Observable.unsafeCreate(responseOnSubscribe);
        // doOnError runs ProductsErrorHandler on a failure and then passes the same error on to
        // the subscriber.
        Observable executed = ((Observable) ObserveOnIoMapper.instance.apply(responses)).doOnError(new ProductsErrorHandler(manager));
        ProductsMapBuilder mapBuilder = new ProductsMapBuilder(manager);
        OnSubscribeMap mapOnSubscribe = new OnSubscribeMap<>(executed, mapBuilder);
        Observable mapped = Observable.unsafeCreate(mapOnSubscribe);
        int i = evenCounter + 19;
        oddCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 90 / 0;
            return mapped;
        }
        return mapped;
    }

    /**
     * Keeps, in their original order, the purchases that SkuMatcher built from skuIds accepts.
     */
    static List filterBySkus(List skuIds, List purchases) {
        ArrayList filtered = CollectionUtil.filter((Collection) purchases, (Func1) new SkuMatcher(skuIds));
        int i = evenCounter + 85;
        oddCounter = i % 128;
        int i1 = i % 2;
        return filtered;
    }

    /**
     * When no purchase is left, calls sendSkuList with the sku ids; a non-empty list does nothing.
     * i3 = oddCounter + 99 is even while oddCounter is odd, so the first branch makes the call.
     */
    static void sendSkusIfEmpty(SubscriptionManager manager, List skuIds, List purchases) {
        int i = evenCounter + 41;
        oddCounter = i % 128;
        int i2 = i % 2;
        if ((purchases.size() == 0 ? 71 : 77) != 77) {
            int i3 = oddCounter + 99;
            evenCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                manager.sendSkuList(skuIds);
            } else {
                manager.sendSkuList(skuIds);
                int i4 = 12 / 0;
            }
            int i4 = evenCounter + 63;
            oddCounter = i4 % 128;
            int i6 = i4 % 2;
        }
    }

    /**
     * Runs PurchaseDetailsFiller on each purchase and returns the same list object, not a new one.
     */
    static List fillPurchaseDetails(SubscriptionManager manager, List purchases) {
        CollectionUtil.forEach(purchases, new PurchaseDetailsFiller(manager));
        int i = oddCounter + 21;
        evenCounter = i % 128;
        int i1 = i % 2;
        return purchases;
    }

    /**
     * Builds the sku-list call for the ids, maps each answer with SkuListResponseHandler, and
     * applies ObserveOnIoMapper.
     */
    static Observable requestSkuList(SubscriptionManager manager, List skuIds) {
        ApiObservable call = new ApiObservable(new SkuListRequestFactory(manager, skuIds));
        SkuListResponseHandler responseHandler = new SkuListResponseHandler(manager);
        OnSubscribeMap mapOnSubscribe = new OnSubscribeMap<>(call, responseHandler);
        Observable responses = Observable.unsafeCreate(mapOnSubscribe);
        Observable executed = (Observable) ObserveOnIoMapper.instance.apply(responses);
        int i = oddCounter + 41;
        evenCounter = i % 128;
        // While oddCounter is odd, i is even, so the result returns here.
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return executed;
        }
        int i1 = 58 / 0;
        return executed;
    }

    /**
     * Returns the promotions observable from userState and does not use subscriber. i =
     * evenCounter + 55 is odd, so the else branch reads it.
     */
    static Observable loadPromotions(SubscriptionManager manager, Subscriber subscriber) {
        int i = evenCounter + 55;
        oddCounter = i % 128;
        Observable<ProductPromotions> promotions;
        if ((i % 2 == 0 ? 41 : 7) != 7) {
            promotions = manager.userState.observe();
            int length = ((Object[]) null).length;
        } else {
            promotions = manager.userState.observe();
        }
        return promotions;
    }

    /**
     * Returns getFeatureLabel for the feature and ignores loaded. The promotions are read again
     * from userState and can be newer than loaded.
     */
    static String featureLabel(SubscriptionManager manager, PickCardFactory.PurchaseType feature, ProductPromotions loaded) {
        int i1 = evenCounter + 91;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        String label = manager.getFeatureLabel(feature);
        int i3 = oddCounter + 25;
        evenCounter = i3 % 128;
        // i3 = oddCounter + 25 is even, so the label returns here.
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return label;
        }
        int i4 = 86 / 0;
        return label;
    }

    /**
     * Like getFeatureLabel but aware of running offers, and null when no promotions are cached.
     * The VIP ordinal gives the trial's VIP perk while canUseFeature holds, otherwise the VIP
     * package. The see-who-liked-me ordinal gives the introductory offer's perk while
     * isLikersAvailable holds, otherwise its package. loaded is not read.
     */
    static String offerLabel(SubscriptionManager manager, PickCardFactory.PurchaseType feature, ProductPromotions loaded) {
        int i1 = evenCounter + 63;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        String label = null;
        int i3 = 1;
        Object value;
        Object obj;
        if (i2 == 0) {
            value = manager.userState.holder.getValue();
            boolean hasValue = ChatStateHolder.hasValue(value);
            int i5 = 63 / 0;
            int i4 = hasValue ? 1 : 0;
            if (i4 == 1) {
                obj = ChatStateHolder.getValue(value);
            } else {
                obj = null;
            }
        } else {
            // While evenCounter is even, i1 is odd and i2 is 1, so this branch reads the cached
            // promotions.
            value = manager.userState.holder.getValue();
            int i4 = ChatStateHolder.hasValue(value) ? 27 : 13;
            if (i4 == 27) {
                obj = ChatStateHolder.getValue(value);
            } else {
                obj = null;
            }
        }
        ProductPromotions productPromotions = (ProductPromotions) obj;
        if (productPromotions != null) {
            switch (feature.ordinal()) {
                case 7: {
                    // canUseFeature is true only for TYPE_GET_VIP with a free trial in force, and
                    // only then is the trial's perk used.
                    if ((manager.canUseFeature(feature) ? 72 : 11) != 11) {
                        int i5 = oddCounter + 111;
                        evenCounter = i5 % 128;
                        if (i5 % 2 != 0) {
                            label = manager.findActiveSubscription().campaigns.vipPerk.campaignIdentifier;
                            ((Object) null).hashCode();
                            break;
                        }
                        // i5 = oddCounter + 111 is even, so this line sets the label from a new
                        // trial search.
                        label = manager.findActiveSubscription().campaigns.vipPerk.campaignIdentifier;
                        break;
                    }
                    // With no trial in force, or for a VIP account, the VIP package's campaign is
                    // used.
                    label = productPromotions.vipPackage.campaignIdentifier;
                    int i5 = evenCounter + 35;
                    oddCounter = i5 % 128;
                    int i6 = i5 % 2;
                    break;
                }
                case 14: {
                    // A false isLikersAvailable gives the package's campaign. A true one means
                    // findIntroOffer found an offer a moment before, and its perk is used.
                    if ((manager.isLikersAvailable(feature) ? 0 : i3) != 0) {
                        label = productPromotions.seeWhoLikedMePackage.campaignIdentifier;
                        break;
                    }
                    int i5 = evenCounter + 103;
                    oddCounter = i5 % 128;
                    int i6 = i5 % 2;
                    label = manager.findIntroOffer().campaigns.seeWhoLikedMePerk.campaignIdentifier;
                    break;
                }
                // Every other ordinal, including 18 and 12, which getFeatureLabel maps to
                // packages, gives the server key.
                default:
                    label = feature.getServerKey();
                    break;
            }
        }
        return label;
    }

    /**
     * Applies ObserveOnIoMapper to the raw call, then maps the answer with PaymentStatusHandler.
     * requestProducts applies that mapper only after its handler.
     */
    static Observable requestPaymentStatus(SubscriptionManager manager, String orderId) {
        ApiObservable call = new ApiObservable(new PaymentStatusRequestFactory(orderId));
        Observable executed = (Observable) ObserveOnIoMapper.instance.apply(call);
        PaymentStatusHandler handler = new PaymentStatusHandler(manager);
        OnSubscribeMap mapOnSubscribe = new OnSubscribeMap<>(executed, handler);
        Observable mapped = Observable.unsafeCreate(mapOnSubscribe);
        int i = oddCounter + 87;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 24 : 16) != 24) {
            return mapped;
        }
        ((Object) null).hashCode();
        return mapped;
    }

    /**
     * Same order as requestPaymentStatus, with OrderStatusHandler mapping the answer.
     */
    static Observable requestOrderStatus(SubscriptionManager manager, String orderId) {
        ApiObservable call = new ApiObservable(new OrderStatusRequestFactory(orderId));
        Observable executed = (Observable) ObserveOnIoMapper.instance.apply(call);
        OrderStatusHandler handler = new OrderStatusHandler(manager);
        OnSubscribeMap mapOnSubscribe = new OnSubscribeMap<>(executed, handler);
        Observable mapped = Observable.unsafeCreate(mapOnSubscribe);
        int i = evenCounter + 63;
        oddCounter = i % 128;
        int i1 = i % 2;
        return mapped;
    }

    /**
     * Same order again: the call carries purchaseData and the body, and PurchaseResponseHandler
     * maps the answer.
     */
    static Observable postPurchase(SubscriptionManager manager, String purchaseData, RequestBody body) {
        ApiObservable call = new ApiObservable(new PurchasePostRequestFactory(purchaseData, body));
        Observable executed = (Observable) ObserveOnIoMapper.instance.apply(call);
        PurchaseResponseHandler handler = new PurchaseResponseHandler(manager);
        OnSubscribeMap mapOnSubscribe = new OnSubscribeMap<>(executed, handler);
        Observable mapped = Observable.unsafeCreate(mapOnSubscribe);
        int i = oddCounter + 35;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 44 : 76) != 76) {
            ((Object) null).hashCode();
            return mapped;
        }
        return mapped;
    }

    /**
     * Builds a POST to purchaseUrl(purchaseData) with the given body. i = evenCounter + 5 is odd
     * while evenCounter is even, so the first branch builds it.
     */
    static Request buildPurchaseRequest(String purchaseData, RequestBody body) {
        int i = evenCounter + 5;
        oddCounter = i % 128;
        Request.Builder builder;
        if ((i % 2 == 0 ? 38 : 24) != 38) {
            builder = ApiClient2.newRequestBuilder().url(purchaseUrl(purchaseData)).method("POST", body);
            // This first build only checks the url. OkHttp's build already throws when no url was
            // set, and url(String) throws on an unparsable address.
            HttpUrl url = builder.build().url();
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
        } else {
            builder = ApiClient2.newRequestBuilder().url(purchaseUrl(purchaseData)).method("POST", body);
            HttpUrl url = builder.build().url();
            int length = ((Object[]) null).length;
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
        }
        // A second build gives the Request that is returned; a builder can be built more than
        // once.
        Request request = builder.build();
        int i1 = oddCounter + 117;
        evenCounter = i1 % 128;
        int i3 = i1 % 2 != 0 ? 0 : 1;
        if (i3 != 1) {
            int length = ((Object[]) null).length;
            return request;
        }
        return request;
    }

    /**
     * Emits (order, contract) when the first contract is signing and its latest order is pending;
     * before that, it clears PaymentState.pendingResult. In every case that returns, it clears
     * PaymentState.checking and returns Unit.
     */
    static Unit handlePurchaseResponse(SubscriptionManager manager, ApiResponse response) {
        int i = oddCounter + 69;
        evenCounter = i % 128;
        int i1 = i % 2;
        update: {
            // 39 means contracts are present; only the first contract is looked at.
            if ((!CollectionUtil.isNullOrEmpty(response.data.contracts) ? 39 : 96) != 96) {
                ContractInfo contract = response.data.contracts.get(0);
                // Only a contract in the signing state goes on.
                if ((contract.contractStatus == SigningStatus.signing ? 0 : 1) == 0) {
                    int i2 = evenCounter + 37;
                    oddCounter = i2 % 128;
                    // While evenCounter is even, i2 is odd, so the else branch checks for orders.
                    if (i2 % 2 == 0) {
                        boolean noOrders = CollectionUtil.isNullOrEmpty(response.data.orders);
                        int length = ((Object[]) null).length;
                        if (noOrders) {
                            break update;
                        }
                    } else if (CollectionUtil.isNullOrEmpty(response.data.orders)) {
                        break update;
                    }
                    // The first order in list order that PurchaseContractMatcher accepts is the
                    // one used.
                    PaymentOrder2 order = (PaymentOrder2) CollectionUtil.find((Collection) response.data.orders, (Func1) new PurchaseContractMatcher(contract));
                    int i3 = order != null ? 1 : 0;
                    if (i3 == 1) {
                        int i4 = oddCounter + 113;
                        evenCounter = i4 % 128;
                        // i4 is even while oddCounter is odd, so i6 is 18 and the else branch
                        // requires a pending status.
                        int i6 = i4 % 2 != 0 ? 31 : 18;
                        if (i6 != 18) {
                            OrderStatus3 status = order.status;
                            OrderStatus3 pending = OrderStatus3.pending;
                            int i7 = 56 / 0;
                            if (status != pending) {
                                break update;
                            }
                        } else if (order.status != OrderStatus3.pending) {
                            break update;
                        }
                        // Cleared before the pair is emitted, so a subscriber reading PaymentState
                        // sees no pending result.
                        PaymentState.get().pendingResult = null;
                        manager.matchSubject.onNext(new Pair3<>(order, contract));
                    }
                }
            }
        }
        // Reached on every path that returns, so checking is reset whatever the answer held.
        PaymentState.get().checking = false;
        Unit unit = Unit.INSTANCE;
        int i2 = oddCounter + 105;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            return unit;
        }
        return unit;
    }

    /**
     * True when the order's id equals the contract's latestOrderId. order.id must be non-null,
     * while a null latestOrderId simply gives false.
     */
    static Boolean matchesContract(ContractInfo contract, PaymentOrder2 order) {
        int i = evenCounter + 81;
        oddCounter = i % 128;
        int i1 = i % 2;
        Boolean matches = order.id.equals(contract.latestOrderId);
        int i2 = oddCounter + 119;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return matches;
    }

    /** Whether the order is the contract's latest; see matchesContract. */
    static Boolean access$21500(ContractInfo contract, PaymentOrder2 order) {
        return matchesContract(contract, order);
    }

    /** The order's status address: like purchaseUrl, the order id is the path under the API. */
    static String orderUrl(String orderId) {
        return apiUrl(orderId);
    }

    /** The order's payment status address, built as orderUrl builds it. */
    static String paymentUrl(String orderId) {
        return apiUrl(orderId);
    }

    /**
     * No method is set, so OkHttp's builder sends a GET.
     */
    static Request buildOrderStatusRequest(String orderId) {
        int i = oddCounter + 49;
        evenCounter = i % 128;
        int i1 = i % 2;
        // orderUrl and paymentUrl build the same address for an id, so this request equals the one
        // buildPaymentStatusRequest makes.
        Request.Builder builder = ApiClient2.newRequestBuilder().url(orderUrl(orderId));
        if (builder.build().url() == null) {
            throw new IllegalStateException("url == null");
        }
        Request request = builder.build();
        int i2 = oddCounter + 33;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return request;
    }

    /**
     * Uses the first contract only. If it is signing and its id equals PaymentState's current
     * order id, a matching pending order is emitted with it. If it is pending with that id, (null,
     * contract) is emitted. PaymentState.checking is cleared on every path that returns.
     */
    static Unit handleOrderStatus(SubscriptionManager manager, ApiResponse response) {
        int i = evenCounter + 31;
        oddCounter = i % 128;
        int i1 = i % 2;
        update: {
            if (!CollectionUtil.isNullOrEmpty(response.data.contracts)) {
                // The current order id and the auto-renew flag are paired, but only the id is
                // compared below.
                PaymentState state = PaymentState.get();
                String currentOrderId = state.currentOrderId;
                Boolean autoRenew = state.autoRenew;
                Pair3 current = new Pair3<>(currentOrderId, autoRenew);
                // 40 == 40 is always true, so the first contract is always read here.
                if (40 == 40) {
                    ContractInfo contract = response.data.contracts.get(0);
                    if (contract.contractStatus == SigningStatus.signing) {
                        String id = contract.id;
                        // The contract's id, not its latestOrderId, is compared with the current
                        // order id.
                        int i2 = id.equals(current.first) ? 0 : 1;
                        if (i2 == 0) {
                            int i3 = evenCounter + 65;
                            oddCounter = i3 % 128;
                            if (i3 % 2 == 0) {
                                boolean noOrders = CollectionUtil.isNullOrEmpty(response.data.orders);
                                ((Object) null).hashCode();
                                if (noOrders) {
                                    break update;
                                }
                            } else if (CollectionUtil.isNullOrEmpty(response.data.orders)) {
                                break update;
                            }
                            // OrderContractMatcher picks the order, the first one in list order it
                            // accepts.
                            PaymentOrder2 order = (PaymentOrder2) CollectionUtil.find((Collection) response.data.orders, (Func1) new OrderContractMatcher(contract));
                            if (order != null) {
                                int i4 = evenCounter + 43;
                                oddCounter = i4 % 128;
                                int i5 = i4 % 2;
                                if (order.status == OrderStatus3.pending) {
                                    manager.matchSubject.onNext(new Pair3<>(order, contract));
                                }
                            }
                            // A signing contract with a matching id ends the checks here, whether
                            // or not an order was emitted.
                            break update;
                        }
                    }
                    // A contract that is not signing, or is signing under another id, reaches this
                    // check. Only a pending one with a matching id emits.
                    if (contract.contractStatus == SigningStatus.pending) {
                        int i2 = oddCounter + 3;
                        evenCounter = i2 % 128;
                        // While oddCounter is odd, i2 is even, the ternary gives 48, and the first
                        // branch compares the ids.
                        if ((i2 % 2 != 0 ? 71 : 48) != 71) {
                            if (!contract.id.equals(current.first)) {
                                break update;
                            }
                        } else {
                            boolean equals = contract.id.equals(current.first);
                            int length = ((Object[]) null).length;
                            if (!equals) {
                                break update;
                            }
                        }
                        manager.matchSubject.onNext(new Pair3<>(null, contract));
                    }
                }
            }
        }
        PaymentState.get().checking = false;
        return Unit.INSTANCE;
    }

    /**
     * Same test as matchesContract: the order's id must equal the contract's latestOrderId.
     */
    static Boolean orderMatchesContract(ContractInfo contract, PaymentOrder2 order) {
        int i = evenCounter + 95;
        oddCounter = i % 128;
        int i1 = i % 2;
        Boolean matches = order.id.equals(contract.latestOrderId);
        int i2 = evenCounter + 3;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return matches;
    }

    /**
     * GET to paymentUrl(orderId); no method is set, so OkHttp uses GET.
     */
    static Request buildPaymentStatusRequest(String orderId) {
        int i = oddCounter + 5;
        evenCounter = i % 128;
        int i1 = i % 2;
        Request.Builder builder = ApiClient2.newRequestBuilder().url(paymentUrl(orderId));
        if (builder.build().url() == null) {
            throw new IllegalStateException("url == null");
        }
        Request request = builder.build();
        int i2 = evenCounter + 25;
        oddCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return request;
        }
        ((Object) null).hashCode();
        return request;
    }

    /**
     * Looks only at the first order. A pending order whose id equals PaymentState's current order
     * id is emitted as (order, null), and checking is cleared on every path that returns.
     */
    static Unit handlePaymentStatus(SubscriptionManager manager, ApiResponse response) {
        update: {
            if (!CollectionUtil.isNullOrEmpty(response.data.orders)) {
                int i = oddCounter + 31;
                evenCounter = i % 128;
                int i1 = i % 2;
                PaymentOrder2 order = response.data.orders.get(0);
                if (order.status == OrderStatus3.pending) {
                    PaymentState state = PaymentState.get();
                    String currentOrderId = state.currentOrderId;
                    Boolean autoRenew = state.autoRenew;
                    Pair3 current = new Pair3<>(currentOrderId, autoRenew);
                    // 45 == 61 is never true, so this break never happens.
                    if (45 == 61) {
                        break update;
                    }
                    // Any other order id, or a non-pending first order, is ignored.
                    if (!order.id.equals(current.first)) {
                        break update;
                    }
                    // The answer brings no contract here, so the pair's second side is null.
                    manager.matchSubject.onNext(new Pair3<>(order, null));
                    int i2 = oddCounter + 115;
                    evenCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
        }
        PaymentState.get().checking = false;
        Unit unit = Unit.INSTANCE;
        int i = oddCounter + 123;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            return unit;
        }
        return unit;
    }

    static Request buildSkuListRequest(SubscriptionManager manager, List skuIds) {
        // The url is a decoded path, the sku ids joined with the same separator sendSkuList uses,
        // a decoded suffix and the app channel. An unparsable result makes url(...) throw before
        // the null check.
        Request.Builder builder = ApiClient2.newRequestBuilder()
                .url(getLikersPath(decodeString(72, 347, '\0').intern()) + CollectionUtil.joinToString(skuIds, decodeString(1, 292, '\ufbb9').intern())
                        + decodeString(11, 419, '\u411a').intern() + PutongApp.channel).method("GET", null);
        HttpUrl url = builder.build().url();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Request request = builder.build();
        int i = oddCounter + 23;
        evenCounter = i % 128;
        int i1 = i % 2;
        return request;
    }

    /**
     * While evenCounter is even, i is odd, so the first call runs with no follow-up task and all
     * four flags false.
     */
    static Unit handleSkuList(SubscriptionManager manager, ApiResponse response) {
        int i = evenCounter + 101;
        oddCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            manager.owner.handleResponse(response, null, false, false, false, false);
        } else {
            manager.owner.handleResponse(response, null, false, true, true, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets skuDetail to whatever skuDetails.find returns for the first product id, replacing any
     * earlier value. An empty products list makes get(0) throw IndexOutOfBoundsException.
     */
    static void fillPurchaseDetail(SubscriptionManager manager, Purchase purchase) {
        int i = oddCounter + 27;
        evenCounter = i % 128;
        int i1 = i % 2;
        purchase.skuDetail = manager.owner.services.skuDetails.find(purchase.products.get(0));
        int i2 = evenCounter + 33;
        oddCounter = i2 % 128;
        int i4 = i2 % 2;
    }

    /**
     * True as soon as one sku id is among the purchase's products; an empty skuIds list gives
     * false. For skuIds [a, b] and products [b], a is skipped and b returns true.
     */
    static Boolean containsAnySku(List skuIds, Purchase purchase) {
        int i1 = oddCounter + 23;
        evenCounter = i1 % 128;
        int i = i1 % 2;
        Iterator iterator;
        // While oddCounter is odd, i is even, so the else branch takes the iterator.
        if (i != 0) {
            iterator = skuIds.iterator();
            ((Object) null).hashCode();
        } else {
            iterator = skuIds.iterator();
        }
        while (true) {
            boolean hasNext = iterator.hasNext();
            int skip = 0;
            if ((hasNext ? 0 : 1) == 1) {
                return false;
            }
            Object next = iterator.next();
            String sku = (String) next;
            boolean contains = purchase.products.contains(sku);
            if (!contains) {
                skip = 1;
            }
            if (skip != 0) {
                continue;
            }
            int i2 = oddCounter + 119;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
    }

    /**
     * Builds a plain GET for the url. While oddCounter is odd, i1 is even and i is 1, so the first
     * branch builds it.
     */
    static Request buildGetRequest(String url) {
        int i1 = oddCounter + 99;
        evenCounter = i1 % 128;
        int i = i1 % 2 != 0 ? 0 : 1;
        Request.Builder builder;
        if (i != 0) {
            builder = ApiClient2.newRequestBuilder().url(url).method("GET", null);
            if (builder.build().url() == null) {
                throw new IllegalStateException("url == null");
            }
        } else {
            builder = ApiClient2.newRequestBuilder().url(url).method("GET", null);
            HttpUrl httpUrl = builder.build().url();
            ((Object) null).hashCode();
            if (httpUrl == null) {
                throw new IllegalStateException("url == null");
            }
        }
        Request request = builder.build();
        int i2 = evenCounter + 91;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return request;
    }

    /**
     * Lets the session process the answer with ProductsClearTask and all four flags false, then
     * returns the same response for the next map step.
     */
    static ApiResponse handleProductsResponse(SubscriptionManager manager, ApiResponse response) {
        manager.owner.handleResponse(response, new ProductsClearTask(manager), false, false, false, false);
        int i = evenCounter + 119;
        oddCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return response;
        }
        ((Object) null).hashCode();
        return response;
    }

    /**
     * Takes an error but does not read it. It reloads the vip, see-who-liked-me, red-packet and
     * daily-quota lists from the local store in the background; boost is not among them.
     */
    static void loadCachedProducts(SubscriptionManager manager, Throwable error) {
        ProductType[] types = {ProductType.vip, ProductType.seeWhoLikedMe, ProductType.redPacket, ProductType.likeDailyQuota};
        UiHandler.runInBackground(() -> loadFromDatabase(manager, types));
        int i = evenCounter + 105;
        oddCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Splits the answer's products by category into cachedLikers, then returns that map. Each
     * filtered list replaces the old entry for its type, so a type absent from the answer loses
     * its old products.
     */
    static Map buildProductMap(SubscriptionManager manager, ApiResponse response) {
        int i = oddCounter + 85;
        evenCounter = i % 128;
        int i1 = i % 2;
        manager.cachedLikers.put(ProductType.vip, CollectionUtil.filter((Collection) response.data.products, (rx.functions.Func1) VipFilter.INSTANCE));
        manager.cachedLikers.put(ProductType.seeWhoLikedMe, CollectionUtil.filter((Collection) response.data.products, (rx.functions.Func1) SeeWhoLikedMeFilter.INSTANCE));
        manager.cachedLikers.put(ProductType.redPacket, CollectionUtil.filter((Collection) response.data.products, (rx.functions.Func1) RedPacketFilter.INSTANCE));
        manager.cachedLikers.put(ProductType.likeDailyQuota, CollectionUtil.filter((Collection) response.data.products, (rx.functions.Func1) LikeDailyQuotaFilter.INSTANCE));
        // Boost lists and the single-boost value change only while the boost switch is on;
        // otherwise vipSubject keeps its last value.
        if ((FeatureSwitches.isBoostEnabled() ? 82 : 55) == 82) {
            manager.cachedLikers.put(ProductType.boost, CollectionUtil.filter((Collection) response.data.products, (rx.functions.Func1) BoostFilter.INSTANCE));
            BehaviorSubject<Optional<ProductEntry>> subject = manager.vipSubject;
            Object boost = CollectionUtil.find((Collection) response.data.products, (rx.functions.Func1) SingleBoostFilter.INSTANCE);
            Optional optional;
            int i2;
            // 83 means a product was found and is wrapped as present; 3 means none, and Absent is
            // emitted.
            if ((boost == null ? 3 : 83) != 3) {
                optional = new PresentOptional<>(boost);
                i2 = evenCounter + 107;
                oddCounter = i2 % 128;
            } else {
                optional = Absent.instance();
                i2 = oddCounter + 7;
                evenCounter = i2 % 128;
            }
            int i3 = i2 % 2;
            subject.onNext(optional);
        }
        // Returns the live map, not a copy, so later puts show through to anyone holding it.
        return manager.cachedLikers;
    }

    /**
     * True when the category is vip: i = evenCounter + 57 is odd while evenCounter is even, so z
     * becomes true. Any other category returns false.
     */
    static Boolean isVip(ProductEntry entry) {
        ProductType type = entry.category;
        ProductType vip = ProductType.vip;
        boolean z = false;
        if ((type == vip ? 1 : 0) != 0) {
            int i = evenCounter + 57;
            oddCounter = i % 128;
            if (i % 2 != 0) {
                z = true;
            }
        } else {
            int i = oddCounter + 97;
            evenCounter = i % 128;
            int i1 = i % 2;
        }
        return z;
    }

    /**
     * While evenCounter is even, i1 is 1, so the else branch compares the category with
     * seeWhoLikedMe.
     */
    static Boolean isSeeWhoLikedMe(ProductEntry entry) {
        int i = evenCounter + 61;
        oddCounter = i % 128;
        int i1 = i % 2;
        boolean z = false;
        if ((i1 == 0 ? 0 : 1) != 1) {
            ProductType type = entry.category;
            ProductType seeWhoLikedMe = ProductType.seeWhoLikedMe;
            int length = ((Object[]) null).length;
            if (type != seeWhoLikedMe) {
                return z;
            }
        } else if ((entry.category == ProductType.seeWhoLikedMe ? 64 : 28) != 64) {
            return z;
        }
        int i2 = oddCounter + 39;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        z = true;
        return z;
    }

    /**
     * 88 means a red packet and keeps z true; 62 sets it false.
     */
    static Boolean isRedPacket(ProductEntry entry) {
        int i = evenCounter + 49;
        oddCounter = i % 128;
        int i1 = i % 2;
        int i2 = entry.category == ProductType.redPacket ? 88 : 62;
        boolean z = true;
        if (i2 != 62) {
            int i3 = oddCounter + 21;
            evenCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            z = false;
        }
        Boolean result = z;
        int i3 = evenCounter + 87;
        oddCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * 30 means the daily-quota category and keeps z true; any other category sets it false.
     */
    static Boolean isLikeDailyQuota(ProductEntry entry) {
        int i = evenCounter + 7;
        oddCounter = i % 128;
        int i1 = i % 2;
        int i2 = entry.category == ProductType.likeDailyQuota ? 30 : 33;
        boolean z = true;
        if (i2 != 30) {
            int i3 = oddCounter + 19;
            evenCounter = i3 % 128;
            int i4 = i3 % 2;
            z = false;
        } else {
            int i3 = evenCounter + 3;
            oddCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        return z;
    }

    /**
     * While oddCounter is odd, i1 is 0, so the first branch returns false for any category other
     * than boost.
     */
    static Boolean isBoost(ProductEntry entry) {
        int i = oddCounter + 121;
        evenCounter = i % 128;
        int i1 = i % 2;
        boolean z = false;
        if ((i1 != 0 ? 1 : 0) != 1) {
            ProductType type = entry.category;
            ProductType boost = ProductType.boost;
            if (type != boost) {
                return z;
            }
        } else {
            ProductType type = entry.category;
            ProductType boost = ProductType.boost;
            int i3 = 69 / 0;
            int i2 = type == boost ? 8 : 50;
            if (i2 != 8) {
                return z;
            }
        }
        int i2 = evenCounter + 33;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        z = true;
        return z;
    }

    /**
     * A boost entry counts only when its quantity is 1. With evenCounter even, i is odd (for
     * example 0 + 91 = 91), the ternary gives 0, and the quantity == 1 test decides. Entries of
     * other categories return false without the test.
     */
    static Boolean isSingleBoost(ProductEntry entry) {
        ProductType type = entry.category;
        boolean z = false;
        if (type == ProductType.boost) {
            int i = evenCounter + 91;
            oddCounter = i % 128;
            if ((i % 2 == 0 ? 76 : 0) != 0 ? (entry.quantity == 0 ? 1 : 0) == 1 : (entry.quantity == 1 ? 1 : 0) != 0) {
                int i2 = evenCounter + 61;
                oddCounter = i2 % 128;
                int i3 = i2 % 2;
                z = true;
            }
        }
        return z;
    }

    /**
     * Clears the product store. While oddCounter is odd, i is even and the else branch clears it,
     * then the second check returns.
     */
    static void clearProducts(SubscriptionManager manager) {
        int i = oddCounter + 71;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            manager.owner.services.likers.clear();
            int i1 = 56 / 0;
        } else {
            manager.owner.services.likers.clear();
        }
        int i1 = oddCounter + 3;
        evenCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 34 : 50) != 34) {
            return;
        }
        int i2 = 8 / 0;
    }

    /**
     * Puts the list for the type, replacing any earlier list. While oddCounter is odd, i3 is even
     * and the method returns.
     */
    static void cacheProducts(SubscriptionManager manager, ProductType type, List list) {
        int i1 = evenCounter + 5;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        manager.cachedLikers.put(type, list);
        int i3 = oddCounter + 107;
        evenCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 68 : 84) != 68) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Either side of the pair is null when the map has no entry for that type.
     */
    static Pair3 pairFromMap(ProductType firstType, ProductType secondType, Map map) {
        int i2 = oddCounter + 117;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        Pair3 pair = CollectionUtil.pairOf(map.get(firstType), map.get(secondType));
        int i4 = oddCounter + 39;
        evenCounter = i4 % 128;
        int i5 = i4 % 2 != 0 ? 22 : 18;
        if (i5 != 18) {
            ((Object) null).hashCode();
            return pair;
        }
        return pair;
    }

    // The store's requests go to the app's servers. This build has none, so each fails the way
    // UserSession.noServer does, and the callers show the error.
    static String fetchString(SubscriptionManager manager, String skuId) {
        throw new IllegalStateException("no server for sku info");
    }

    static String loadString(SubscriptionManager manager, String skuId) {
        throw new IllegalStateException("no server for sku details");
    }

    static RequestBody loadRequest(SubscriptionManager manager, String purchaseData, RequestBody body) {
        throw new IllegalStateException("no server for sku purchase");
    }

    // Decodes length chars of stringData starting at offset.
    private static String decodeString(int length, int offset, char key) {
        if (stringData.length == 0) length = 0; // the table is absent: nothing is decoded, the string is empty
        int i2 = evenCounter + 125;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        char[] chars = new char[length];
        // 55 stands for true: the loop runs while i is below length.
        for (int i = 0; (i < length ? 55 : 0) == 55; i++) {
            int i5 = oddCounter + 111;
            evenCounter = i5 % 128;
            int i6 = i5 % 2;
            // Each output char is the table char XORed with i * stringKey and with key, cut to 16
            // bits by the char cast.
            chars[i] = (char) (int) (stringData[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * A CachedResource for the promotions, kept in a file store whose name ends with the account
     * key, so each account has its own file. The resource and file names are decoded once at
     * construction, and UserStateHolder2 is built with the verbose flag.
     */
    public static final class UserStateHolder extends CachedResource<ProductPromotions> {

        /**
         * Passed to ArrayCipher.decode, and mixed into each char after the first four in
         * decodeChars.
         */
        private static long holderKey = 7769349405736480318L;
        private static int holderOddCounter = 1;
        /**
         * This code reads it but never writes it, so it stays 0.
         */
        private static int holderEvenCounter = 0;
        /** The latest promotions (the pending subject), under the name the manager reads. */
        public final dZB<ProductPromotions> holder;

        UserStateHolder(boolean verbose) {
            super(decodeChars(new char[]{}).intern(),
                    new PersistentFileStore<>(new StringBuilder().append(decodeChars(new char[]{}).intern()).append(PutongApp.accountManager.accountKey()).toString(), -1, ProductPromotions.messageSchema),
                    new UserStateHolder2(verbose));
            // Set after super returns. holder is the same object as the base's pending, so reads
            // through holder see what the base stores there.
            this.holder = this.pending;
        }

        /** The promotions as they are cached and change. */
        public final dWe<ProductPromotions> observe() {
            return observeCached();
        }

        /** Loads the promotions of every feature again and caches them. */
        public final dWe<DefaultHolder> fetchAllFeatures() {
            return createObservable();
        }

        /**
         * ArrayCipher decodes the array. Each char from index 4 on is then XORed with one of the
         * first four chars, chosen by i % 4, and with (i - 4) * holderKey. The first four chars
         * are dropped from the result, so the decoded array must hold at least four.
         */
        private static String decodeChars(char[] encoded) {
            char[] chars = ArrayCipher.decode(holderKey, encoded);
            int i = 4;
            // holderEvenCounter stays 0, so i1 is 19, which is odd. Each step therefore takes the
            // XOR path and moves on by one index.
            while ((i < chars.length ? 40 : 11) == 40) {
                int i1 = holderEvenCounter + 19;
                holderOddCounter = i1 % 128;
                if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                    int i2 = i % 2;
                    chars[i] = (char) (int) ((chars[i] | chars[i * 4]) / (i2 / holderKey));
                    i += 31;
                    continue;
                }
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * holderKey);
                i++;
            }
            String str = new String(chars, 4, chars.length - 4);
            int i1 = holderEvenCounter + 103;
            holderOddCounter = i1 % 128;
            int i2 = i1 % 2;
            return str;
        }
    }

    /** The campaign label of a feature's offer, as the promotions loaded read it. */
    static String mapActionResult(SubscriptionManager manager, PickCardFactory.PurchaseType feature, ProductPromotions loaded) {
        return offerLabel(manager, feature, loaded);
    }

    /** The purchase answer as a SyncBundle: its meta and data handled as the ApiResponse's. */
    static Unit access$21200(SubscriptionManager manager, SyncBundle bundle) {
        // Only meta and data are copied; every other ApiResponse field keeps its default.
        ApiResponse response = new ApiResponse();
        response.meta = bundle.meta;
        response.data = bundle.data;
        return handlePurchaseResponse(manager, response);
    }

}
