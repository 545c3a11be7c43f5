/*
 * Builds the live coin balance and the calendar-profile requests for one UserSession. Each loader
 * wraps a request-building callable in a loader and maps the SyncBundle it yields through small
 * adapters such as FeedMapper, ListMapper3 and StateMapper. The stream then goes through
 * ObserveOnIoMapper and, for the profile and state chains, the session's cacheRequest. Those
 * adapters call back into the static access$ methods here, so request building, result mapping and
 * the step that marks returned users as matched all live in this class. The static counters
 * branchIndex and branchSeed are shared by every instance.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class FeedLoader extends ScopedSubscriber {
    // Counters stepped by the control-flow branches below.
    static int branchIndex = 1;
    /**
     * Starts at 0 beside branchIndex at 1; each step adds a constant to one counter and stores the
     * sum mod 128 in the other, so both stay within 0..127.
     */
    static int branchSeed;
    // Source characters for decString.
    private static char[] charTable = {};

    /**
     * Whether a live gift's coin price is confirmed in a dialog before it is sent; the dialog's
     * "don't ask again" turns it off for this user.
     */
    public final Pref pollingEnabled = new Pref("live_coin_confirm_" + PutongApp.accountManager.currentUserId(), Boolean.TRUE);

    /** The live coin balance: the same stream the live gifts report the coins left on. */
    public final BehaviorSubject<Long> lastEvent;

    public FeedLoader(final UserSession owner) {
        super(owner);
        // Reuses the gift store's subject rather than creating one, so subscribers of
        // owner.giftStore.lastEvent also see what loadSettings publishes.
        this.lastEvent = owner.giftStore.lastEvent;
    }

    /** Fetches the wallet again; its coins become the live coin balance. */
    public final Observable<Long> loadSettings() {
        // cache() lets the subscription below and the caller's subscription share one wallet
        // refresh instead of running it twice.
        Observable<Long> coins = this.owner.walletStore.refresh().map(wallet -> wallet.coins).cache();
        // Subscribing here starts the refresh even if the caller never subscribes; errors go to
        // ErrorLogger2.logError instead of the subject, so a failed refresh leaves lastEvent
        // holding its previous value.
        coins.subscribe(this.lastEvent::onNext, ErrorLogger2::logError);
        return coins;
    }

    public final boolean isEnabled() {
        // Compares against Boolean.TRUE so a null stored value reads as off instead of throwing on
        // unboxing.
        return Boolean.TRUE.equals(this.pollingEnabled.get());
    }

    /**
     * The Model keeps the caller's list itself, not a copy; the CacheLoader pairs
     * ItemsRequestCallable with DefaultHolderParser, and unlike loadProfiles no IO mapper or
     * session cache is added.
     */
    static dWe<DefaultHolder> wrapProfiles(final List<CalendarItem> list) {
        final Model data = new Model();
        data.calendarItems = list;
        CacheLoader loader = new CacheLoader<>(new ItemsRequestCallable(data), DefaultHolderParser.INSTANCE);
        int next = branchSeed + 69;
        branchIndex = next % 128;
        int parity = next % 2;
        return dWe.of(loader);
    }

    /**
     * Data path: RequestCallable builds the POST through access$10500 and ResultLoader runs it.
     * FeedMapper then turns each SyncBundle into UserProfile entries through access$10800. The
     * stream passes PutongApp.persistentCache, ObserveOnIoMapper and the session's cacheRequest,
     * in that order.
     */
    public final dWe<List<UserProfile>> loadProfiles(final List<CalendarItem> calendarArray) {
        final Model model = new Model();
        model.calendarItems = calendarArray;
        UserSession repository = this.owner;
        ResultLoader loader = new ResultLoader(new RequestCallable(model));
        FeedMapper mapper = new FeedMapper(this);
        dXg mapped = new dXg<>(loader, mapper);
        dWe profiles = new dWe<>(dZw.ˊ(mapped));
        // calendarArray must be non-null, since its size() is read here as a cache argument; an
        // empty list passes 0.
        dWe cached = (dWe) PutongApp.persistentCache(decString(true, new int[]{},
                new byte[]{}).intern(),
                decString(false, new int[]{}, new byte[]{}).intern(), Integer.valueOf(calendarArray.size()),
                ValueFormatter.DEFAULT_FORMATTER).ˋᶥ(profiles);
        dWe request = repository.cacheRequest(null, ObserveOnIoMapper.INSTANCE.ˋᶥ(cached), true);
        int next = branchIndex + 43;
        branchSeed = next % 128;
        int parity = next % 2;
        return request;
    }

    /**
     * Needs no session: DeleteCallable builds its DELETE request through access$12900, CacheLoader
     * pairs it with DefaultHolderParser, and ObserveOnIoMapper wraps the result.
     */
    public static dWe<DefaultHolder> loadDefaults() {
        CacheLoader loader = new CacheLoader<>(DeleteCallable.INSTANCE, DefaultHolderParser.INSTANCE);
        final dWe observable = ObserveOnIoMapper.INSTANCE.ˋᶥ(loader);
        try {
            int next = branchIndex + 35;
            branchSeed = next % 128;
            int parity = next % 2;
            return observable;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * POST whose body is Model.codec's JSON for model, with ApiClient2.sharedSettings as the media
     * type; the path comes from buildUrl over the decString(true, …) key.
     */
    static okhttp3.Request access$9000(Model model) {
        int next = branchSeed + 35;
        branchIndex = next % 128;
        int parity = next % 2;
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(buildUrl(decString(true, new int[]{}, new byte[]{}).intern()))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, Model.codec.toJson(model)));
        okhttp3.Request request = builder.build();
        int step = branchIndex + 93;
        branchSeed = step % 128;
        int stepParity = step % 2;
        return request;
    }

    /**
     * Same POST as access$9000 except that the path key uses decString(false, …); RequestCallable
     * calls this for loadProfiles.
     */
    static okhttp3.Request access$10500(Model model) {
        int next = branchSeed + 9;
        branchIndex = next % 128;
        int parity = next % 2;
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(buildUrl(decString(false, new int[]{},
                new byte[]{}).intern()))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, Model.codec.toJson(model)));
        okhttp3.Request request = builder.build();
        int step = branchIndex + 77;
        branchSeed = step % 128;
        int stepParity = step % 2;
        return request;
    }

    /**
     * IdCheckFilter drops the signed-in user from result.data.users. The rest go to the session's
     * refreshInternal together with a MarkSeenTask over them, and ProfileMapper then maps them to
     * UserProfile entries.
     */
    static ArrayList access$10800(FeedLoader feed, SyncBundle result) {
        ArrayList seen = CollectionUtils.filter((Collection) result.data.users, (dWL) IdCheckFilter.INSTANCE);
        // MarkSeenTask stores this list itself, so when its call() runs it touches exactly the
        // users filtered here.
        feed.owner.refreshInternal(result, new MarkSeenTask(feed, seen), false, false, false, false);
        ArrayList profiles = CollectionUtils.map((Collection) seen, (dWL) new ProfileMapper(result));
        int marker;
        try {
            int next = branchIndex + 19;
            branchSeed = next % 128;
            marker = next % 2 != 0 ? 21 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 21) {
            return profiles;
        }
        try {
            int unused = 73 / 0;
            return profiles;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the chain FeedCallable2 returns. GetCallable's GET request runs in a ResultLoader,
     * and ListMapper3 pairs each result's calendar items with its counters. dXz.Gp() is lifted on,
     * StateMapper sends each dWf through access$15100, and a DematerializeOperator is lifted on.
     * The stream then passes ObserveOnIoMapper and cacheRequest.
     */
    static dWe access$11500(FeedLoader feed) {
        UserSession repository = feed.owner;
        ResultLoader loader = new ResultLoader(GetCallable.INSTANCE);
        ListMapper3 pairMapper = ListMapper3.INSTANCE;
        dXg mappedPairs = new dXg<>(loader, pairMapper);
        dWe pairs = new dWe<>(dZw.ˊ(mappedPairs));
        dXz firstOperator = dXz.Gp();
        dXc liftedPairs = new dXc<>(pairs.jWN, firstOperator);
        dWe operatedPairs = new dWe<>(dZw.ˊ(liftedPairs));
        StateMapper stateMapper = StateMapper.INSTANCE;
        dXg mappedStates = new dXg<>(operatedPairs, stateMapper);
        dWe states = new dWe<>(dZw.ˊ(mappedStates));
        DematerializeOperator secondOperator = DematerializeOperator.Gn();
        dXc liftedStates = new dXc<>(states.jWN, secondOperator);
        dWe operatedStates = new dWe<>(dZw.ˊ(liftedStates));
        dWe request = repository.cacheRequest(null, ObserveOnIoMapper.INSTANCE.ˋᶥ(operatedStates), true);
        int next = branchSeed + 27;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 59 : 31) != 31) {
            try {
                int length = ((Object[]) null).length;
                return request;
            } catch (Throwable e) {
                throw e;
            }
        }
        return request;
    }

    /**
     * The DELETE carries okhttp3.internal.Util.EMPTY_REQUEST as its body instead of null.
     */
    static okhttp3.Request access$12900() {
        int next = branchSeed + 101;
        branchIndex = next % 128;
        int parity = next % 2;
        okhttp3.Request.Builder builder = ApiClient2.loadSettings();
        int[] params = {};
        int one = 1;
        okhttp3.Request.Builder deleteBuilder = builder.url(buildUrl(decString(true, params, new byte[]{}).intern())).method("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
        okhttp3.Request request = deleteBuilder.build();
        int step = branchSeed + 73;
        branchIndex = step % 128;
        if ((step % 2 != 0 ? 0 : one) != 0) {
            try {
                int length = ((Object[]) null).length;
                return request;
            } catch (Throwable e) {
                throw e;
            }
        }
        return request;
    }

    /**
     * The path key follows the parity of branchIndex + 65: an even sum takes decString(false, …)
     * and an odd one decString(true, …). With branchIndex at its start value 1, the sum 66 picks
     * the false key. GET gets a null body, as okhttp3 rejects a body for GET.
     */
    static okhttp3.Request access$14200() {
        int next = branchIndex + 65;
        branchSeed = next % 128;
        okhttp3.Request.Builder builder;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            builder = ApiClient2.loadSettings()
                    .url(buildUrl(decString(false, new int[]{},
                    new byte[]{})
                    .intern())).method("GET", null);
        } else {
            builder = ApiClient2.loadSettings()
                    .url(buildUrl(decString(true, new int[]{},
                    new byte[]{})
                    .intern())).method("GET", null);
        }
        okhttp3.Request request = builder.build();
        int step = branchSeed + 113;
        branchIndex = step % 128;
        int parity = step % 2;
        return request;
    }

    /**
     * Pairs result.data.calendarItems with result.counters; a null result or null data throws
     * NullPointerException, which the outer catch passes to rethrow unchanged.
     */
    static Pair3 access$14700(SyncBundle result) {
        try {
            Model data;
            Exception error;
            try {
                data = result.data;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            List items;
            Exception failure;
            try {
                items = data.calendarItems;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            Pair3 pair;
            try {
                UserLimits usageData = result.counters;
                pair = new Pair3<>(items, usageData);
            } catch (Exception e) {
                error = e;
                throw error;
            }
            try {
                int next = branchSeed + 83;
                branchIndex = next % 128;
                int parity = next % 2;
                return pair;
            } catch (Exception e) {
                failure = e;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static dWf access$15100(dWf state) {
        int zero;
        fallback: {
            int flag;
            try {
                int next = branchSeed + 91;
                branchIndex = next % 128;
                int marker = next % 2 == 0 ? 94 : 82;
                zero = 0;
                if (marker != 82) {
                    break fallback;
                }
                // A true FM() gives flag 0, so the check below swaps the state for dWf.FO(); a
                // false FM() gives 1 and keeps the state. This path runs when branchSeed + 91 is
                // odd; for example, branchSeed 0 gives 91.
                flag = !state.FM() ? 1 : zero;
            } catch (Exception e) {
                throw e;
            }
            if (flag != 1) {
                state = dWf.FO();
            }
            int step = branchSeed + 23;
            branchIndex = step % 128;
            int parity = step % 2;
            return state;
        }
        boolean present = state.FM();
        int flag;
        try {
            ((FeedLoader) null).superHashCode();
            flag = !present ? 1 : zero;
        } catch (Throwable e) {
            throw e;
        }
        if (flag == 0) {
            state = dWf.FO();
        }
        int step = branchSeed + 23;
        branchIndex = step % 128;
        int parity = step % 2;
        return state;
    }

    /**
     * True exactly when user.id differs from the signed-in account's id, which is how
     * IdCheckFilter drops that user; a null user.id throws NullPointerException.
     */
    static Boolean access$17100(UserProfile7 user) {
        int marker;
        try {
            marker = !user.id.equals(PutongApp.accountManager.getUserId()) ? 82 : 27;
        } catch (Exception e) {
            throw e;
        }
        boolean isOther = true;
        if (marker != 82) {
            isOther = false;
        } else {
            int next = branchSeed + 59;
            branchIndex = next % 128;
            int parity = next % 2;
            int step = branchIndex + 101;
            branchSeed = step % 128;
            if (step % 2 != 0) {}
        }
        return isOther;
    }

    /**
     * Each user gets a fresh ConversationState.newWithDefaults() marked matched, tagged only
     * secretcrush and carrying the user's id, which replaces any state the user had. The card
     * manager then adds an entry if absent, and listManager also gets the user only when
     * UiExperiment.isRelationFriendNotice() is true.
     */
    static void access$17400(FeedLoader feed, ArrayList seen) {
        int next = branchIndex + 93;
        branchSeed = next % 128;
        int parity = next % 2;
        Iterator iterator = seen.iterator();
        while ((iterator.hasNext() ? 1 : 0) != 0) {
            UserProfile7 userProfile7 = (UserProfile7) iterator.next();
            ConversationState newWithDefaults = ConversationState.newWithDefaults();
            newWithDefaults.status = CollectionUtils.arrayListOf(new MatchTag[]{MatchTag.secretcrush});
            newWithDefaults.state = ChatState.matched;
            newWithDefaults.id = userProfile7.id;
            userProfile7.conversationState = newWithDefaults;
            feed.owner.cardManager.createEntryIfAbsent(userProfile7);
            if ((UiExperiment.isRelationFriendNotice() ? 0 : 1) == 0) {
                feed.owner.listManager.add(userProfile7);
            }
            int step = branchIndex + 89;
            branchSeed = step % 128;
            if (step % 2 != 0) {}
        }
    }

    static UserProfile access$17700(SyncBundle session, UserProfile7 user) {
        // The calendar item is whatever CollectionUtils.find returns over
        // session.data.calendarItems with a MatchFilter for this user, which tests item.userId
        // against user.id in access$18700.
        UserProfile userProfile = new UserProfile(user.id, (CalendarItem) CollectionUtils.find((Collection) session.data.calendarItems, (dWL) new MatchFilter(user)));
        int next = branchIndex + 27;
        branchSeed = next % 128;
        int parity = next % 2;
        return userProfile;
    }

    static Boolean access$18700(UserProfile7 profile, CalendarItem item) {
        try {
            int next = branchIndex + 25;
            branchSeed = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // profile.id must be non-null because equals is called on it.
        Boolean b = profile.id.equals(item.userId);
        int next = branchIndex + 59;
        branchSeed = next % 128;
        int parity = next % 2;
        return b;
    }

    // Decodes an obfuscated string from charTable.
    private static String decString(final boolean b, final int[] array, final byte[] array2) {
        if (array.length == 0) return ""; // the encoded text is absent: nothing is decoded
        int index = 0;
        // array is read as an offset into charTable, the length n2, a value subtracted from each
        // char, and a rotation count, in that order.
        final int n = array[0];
        final int n2 = array[1];
        final int n3 = array[2];
        final int n4 = array[3];
        final char[] charTable = FeedLoader.charTable;
        final char[] array3 = new char[n2];
        System.arraycopy(charTable, n, array3, 0, n2);
        char[] a;
        // Each output char is twice the stored char, plus 1 where the bit is 1, minus the previous
        // output char (0 at first). Stored 50 and 80 with bits 1 and 0 give 101, then 160 - 101 =
        // 59.
        if (array2 != null) {
            a = new char[n2];
            char c = '\0';
            for (int i = 0; i < n2; ++i) {
                if ((array2[i] == 1 ? 95 : 69) != 69) {
                    a[i] = (char)(((array3[i] << 1) + 1) - c);
                }
                else {
                    a[i] = (char)((array3[i] << 1) - c);
                }
                c = a[i];
            }
        }
        else {
            a = array3;
        }
        if ((n4 > 0 ? 1 : 0) == 1) {
            int next = branchIndex + 77;
            branchSeed = next % 128;
            char[] copy;
            int tail;
            if (next % 2 != 0) {
                copy = new char[n2];
                System.arraycopy(a, 1, copy, 0, n2);
                System.arraycopy(copy, 1, a, n2 + n4, n4);
                tail = n2 << n4;
            }
            else {
                // Rotates left by n4: the first n4 chars go to the end here and the rest move to
                // the front after the branch, so with n2 = 5 and n4 = 2, abcde becomes cdeab.
                copy = new char[n2];
                System.arraycopy(a, 0, copy, 0, n2);
                tail = n2 - n4;
                System.arraycopy(copy, 0, a, tail, n4);
            }
            System.arraycopy(copy, n4, a, 0, tail);
        }
        char[] a4;
        if (b) {
            // Reverses the order when b is true, so abc becomes cba.
            a4 = new char[n2];
            for (int n6 = 0; (n6 < n2 ? 0 : 1) != 1; ++n6) {
                a4[n6] = a[n2 - n6 - 1];
            }
        }
        else {
            a4 = a;
        }
        if (n3 > 0) {
            int next = branchSeed + 47;
            branchIndex = next % 128;
            if (next % 2 == 0) {}
            for (; index < n2; ++index) {
                int step = branchSeed + 105;
                branchIndex = step % 128;
                int parity = step % 2;
                // Uses array[2], the same value as n3; char subtraction wraps, so 1 minus 3 gives
                // 65534.
                a4[index] -= array[2];
            }
        }
        return new String(a4);
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave a method that declares none. It
     * never returns; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs a user id with the calendar item that access$17700 found for that user.
     */
    public static final class UserProfile
    {
        public final String uid;
        public final CalendarItem calendarItem;

        public UserProfile(final String uid, final CalendarItem calendarItem) {
            this.uid = uid;
            this.calendarItem = calendarItem;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
