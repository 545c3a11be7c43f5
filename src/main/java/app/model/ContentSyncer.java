/*
 * Holds the state of two banner feeds for one user session. pendingSubject takes in-window
 * collections from the left-banner fetch through ItemFilterMapper, and readySubject takes those
 * from the moment-banner fetch through ResultMapper. hasPendingValue and hasReadyValue report
 * whether each subject holds a non-null value while its flag is on. lastSyncTime records the last
 * daily sync: TimestampUpdater sets it on success and onSyncFailed sets it on a 400. nextSlot and
 * currentSlot are static counters that these methods and the other classes here advance modulo
 * 128.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

public final class ContentSyncer extends ScopedSubscriber {
    /**
     * Latest left-banner collection accepted by ItemFilterMapper; a BehaviorSubject keeps only the
     * newest value, so hasPendingValue sees the last one pushed.
     */
    public BehaviorSubject<MediaCollection> pendingSubject;
    /**
     * Latest moment-banner collection accepted by ResultMapper, read by hasReadyValue.
     */
    public BehaviorSubject<MediaCollection> readySubject;

    /**
     * Stays in 0..127 through the % 128. Branches below test the parity of the sum before
     * reduction, which matches the reduced value's parity because 128 is even.
     */
    static int nextSlot;
    static int currentSlot;
    /**
     * Stays null until initKeyTable runs, and decodeStrings clones it, so initKeyTable must run
     * first.
     */
    private static int[] keyTable = null;

    static {
        // Must come first, because the preference key below is produced by decodeStrings, which
        // needs keyTable.
        initKeyTable();
        nextSlot = 1;
        // Stored last-sync time, which holds 0 until TimestampUpdater or onSyncFailed writes one.
        lastSyncTime = new LongPreference(
                decodeStrings(new int[]{161569282, -1911231016, -1118549549, -1972294861,
                                89822390, 1705556154, 1286408159, 1833523427, 501862883,
                                1041788188, 747337812, 968845126}, 21).intern(),
                0L);
        currentSlot = (nextSlot + 55) % 128;
    }

    static LongPreference lastSyncTime;

    public ContentSyncer(UserSession userSession) {
        super(userSession);
        pendingSubject = BehaviorSubject.create();
        readySubject = BehaviorSubject.create();
    }

    // True when the collection is within its time window and has items.
    static boolean isStale(MediaCollection mediaCollection) {
        // A missing collection counts as out of window, so neither mapper pushes it.
        if (mediaCollection == null) {
            currentSlot = (nextSlot + 21) % 128;
            return false;
        }
        long now = PutongApp.clock.now();
        // Both bounds are inclusive. With startTime 100 and endTime 200, now 150 passes, now 200
        // passes, now 250 fails the endTime check and now 50 falls through to the final false.
        if (now >= mediaCollection.startTime) {
            int slot = nextSlot + 63;
            currentSlot = slot % 128;
            if (slot % 2 == 0) {
                if (now > mediaCollection.endTime) {
                    return false;
                }
            } else {
                double endTime = mediaCollection.endTime;
                ((ContentSyncer) null).hashCode();
                if (now > endTime) {
                    return false;
                }
            }
            // A null item list fails even inside the window, and an empty one fails through the
            // size check below.
            if (mediaCollection.items == null) {
                return false;
            }
            nextSlot = (currentSlot + 101) % 128;
            return mediaCollection.items.size() > 0;
        }
        return false;
    }

    /**
     * True only while the left-banner flag is on and pendingSubject holds a value that
     * ChatStateHolder reports and unwraps as non-null; otherwise false.
     */
    public final boolean hasPendingValue() {
        if (AbTestFlags.hasLeftBannerActivity()) {
            int slot = currentSlot + 5;
            nextSlot = slot % 128;
            Object obj;
            if (slot % 2 == 0) {
                Object latest = pendingSubject.getValue();
                boolean hasValue = ChatStateHolder.hasValue(latest);
                int trap = 84 / 0;
                if (hasValue) {
                    obj = ChatStateHolder.getValue(latest);
                } else {
                    obj = null;
                }
            } else {
                Object latest2 = pendingSubject.getValue();
                if (ChatStateHolder.hasValue(latest2)) {
                    obj = ChatStateHolder.getValue(latest2);
                } else {
                    obj = null;
                }
            }
            if (obj != null) {
                nextSlot = (currentSlot + 73) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Does the same check for readySubject under the moment-banner flag. result stays false when
     * the flag is off or the subject has no value yet.
     */
    public final boolean hasReadyValue() {
        currentSlot = (nextSlot + 15) % 128;
        boolean hasMomentBannerActivity = AbTestFlags.hasMomentBannerActivity();
        boolean result = false;

        if (hasMomentBannerActivity) {
            Object latest = readySubject.getValue();
            boolean ts = ChatStateHolder.hasValue(latest);
            Object obj = ts ? ChatStateHolder.getValue(latest) : null;
            boolean tst = obj != null;
            if (tst) {
                nextSlot = (currentSlot + 97) % 128;
                result = true;
            }
        }
        nextSlot = (currentSlot + 83) % 128;
        return result;
    }

    /**
     * Returns a cold Observable, so nothing is fetched until it is subscribed. Each subscription
     * loads FetchRequestCallable's request through CacheLoader with MediaCollection's schema,
     * passes it through ObserveOnIoMapper.instance and maps each collection through
     * ItemFilterMapper. Unlike FeedCallable, the map operator does not go through
     * RxJavaHooks.onCreate.
     */
    static Observable buildPendingFeed(ContentSyncer syncer) {
        CacheLoader loader = new CacheLoader(FetchRequestCallable.INSTANCE, MediaCollection.jsonSchema);
        Observable source = ObserveOnIoMapper.instance.call(loader);
        ItemFilterMapper filterMapper = new ItemFilterMapper(syncer);
        OnSubscribeMap mapOperator = new OnSubscribeMap(source, filterMapper);
        Observable observable = Observable.unsafeCreate(mapOperator);
        int slot = nextSlot + 75;
        currentSlot = slot % 128;
        if (slot % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return observable;
    }

    // A 400 response still counts as today's sync.
    static void onSyncFailed(long time, Throwable error) {
        // Any other exception type, or any other code, leaves lastSyncTime unchanged, so
        // SyncStartAction sends again on its next run that day.
        if (error instanceof ApiErrorException) {
            currentSlot = (nextSlot + 33) % 128;
            if (((ApiErrorException) error).code == 400) {
                lastSyncTime.set(time);
                currentSlot = (nextSlot + 7) % 128;
            }
        }
    }

    /**
     * A success handler that discards its DefaultHolder; ignoreError below does the same for
     * errors. Apart from these counters, neither has any effect.
     */
    static void ignoreResult(DefaultHolder result) {
        int slot = currentSlot + 67;
        nextSlot = slot % 128;
        if (slot % 2 == 0) {
            int trap = 90 / 0;
        }
    }

    static void ignoreError(Throwable error) {
        nextSlot = (currentSlot + 99) % 128;
    }

    /**
     * These access$ methods forward their arguments unchanged to the static helpers above.
     */
    static void access$18700(Throwable error) {
        ignoreError(error);
    }

    static Observable access$9000(ContentSyncer syncer) {
        return buildPendingFeed(syncer);
    }

    static void access$12900(long time, Throwable error) {
        onSyncFailed(time, error);
    }

    static void access$17400(DefaultHolder result) {
        ignoreResult(result);
    }

    /**
     * The API's full address for a path.
     */
    public static String resolveUrl(String path) {
        return BaseController.apiUrl(path);
    }

    /**
     * Runs one of the banner feeds (a call that builds the feed's stream) on the io scheduler when
     * subscribed; key names the load in the logs, mode and cache change nothing here.
     */
    public final <T> dWe<T> load(String key, int mode, java.util.concurrent.Callable<? extends T> call, boolean cache) {
        // The log line is written when load is called, before anything subscribes.
        logRequest("banner " + key);
        return dWe.<T>ˎ(call).ˋ(rx.schedulers.Schedulers.io());
    }

    /**
     * Each pair of ints yields four chars, the high and then the low 16 bits of each int.
     * CharBlockCipher transforms the four chars in place with a copy of keyTable, and the result
     * is cut to length. For example, 6 ints give 12 chars and length 12 keeps them all, while 2
     * ints with length 1 keep only the first. encoded needs an even count, and length can be at
     * most twice that count.
     */
    public static String decodeStrings(int[] encoded, int length) {
        int[] table = keyTable;
        char[] block = new char[4];
        char[] chars = new char[(encoded.length << 1)];
        // The cipher works on a per-call copy, so keyTable itself is never handed to it.
        int[] key = table.clone();
        nextSlot = (currentSlot + 117) % 128;
        for (int i = 0; i < encoded.length; i += 2) {
            currentSlot = (nextSlot + 7) % 128;
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) (encoded[i] & 65535);
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) (encoded[i + 1] & 65535);
            CharBlockCipher.transform(block, key, false);
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        return new String(chars, 0, length);
    }

    /**
     * Fills keyTable once; the static initializer calls it before the first decode.
     */
    static void initKeyTable() {
        int[] table = new int[]{-1789128278, 706441685, -1184264218, -1343054134, 1117228369, 132019514,
                313161983, 1550501469, -364810368, 595445865, -254594490, 653580111, -973753346, 1618787535,
                1932297810, 1273297486, -706526751, -1411413186};
        keyTable = table;
    }
}
