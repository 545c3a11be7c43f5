/*
 * Builds PUT requests that set a conversation's ChatState for a target path and returns them as
 * RxJava Observables. Public methods such as likeUser and blockUser go through createAction, which
 * wraps a PutPathCall in a CacheLoader. prepareFeed and buildPutRequest wrap PutWithHeadersCall or
 * PutWithExtrasCall in a ResultLoader, and first raise the stored like count when the state is
 * liked and an A/B flag allows it. Those call objects come back into the access$ methods, which
 * assemble the okhttp3 Request from a decoded URL prefix, the path and a JSON body. URL fragments
 * come from decodeString, which reads the tables that initTables sets in the static initializer.
 */
package app.model;

import okhttp3.RequestBody;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

import java.util.Map;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public final class ApiRequests extends BaseApi {
    /**
     * Selects the mod-11 rule in prepareBuilder: when true, an accepted timestamp must leave
     * remainder 1 by 11; when false, it must not.
     */
    public static boolean throttleEnabled;
    /**
     * Added to every offset passed to decodeString to turn that offset into an index into the
     * table.
     */
    private static int keyOffset;
    /**
     * Added to decodeString's seed to decide whether the string length is read from the table.
     */
    private static int keyShift;
    /**
     * Stays 0 until prepareBuilder first runs, then becomes 1 if the top bit of
     * SchemeRouter.readFlags() is set and 2 otherwise; it picks the mod-7 rule for timestamps.
     */
    public static int phase;
    /**
     * Selects the mod-19 rule in prepareBuilder, the same way throttleEnabled selects the mod-11
     * rule.
     */
    public static boolean paused;
    /**
     * Added to charBase to form the first character of each decoded string.
     */
    private static int keyMask;
    /**
     * decodeString reads from this table when it is non-null; otherwise it reads cipherShorts,
     * which initTables leaves unset.
     */
    private static byte[] cipherBytes;
    private static short[] cipherShorts;
    // Counters driving the control-flow checks.
    static int stateSlot;
    static int stateIndex;

    static {
        stateIndex = 1;
        initTables();
        int i = stateSlot + 41;
        stateIndex = i % 128;
    }

    /**
     * Runs prepareFeed with no header map, so prepareBuilder adds only the headers that come from
     * ApiClient2.loadSettings.
     */
    static Observable<SyncBundle> fetchFeed(String str, ConversationState conversationState) {
        int i = stateSlot + 49;
        stateIndex = i % 128;
        Observable<SyncBundle> observable = prepareFeed(str, conversationState, null);
        int i2 = stateIndex + 75;
        stateSlot = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 51 / 0;
        }
        return observable;
    }

    /**
     * Returns an Observable whose PUT is built by PutWithHeadersCall through access$9000; the
     * like-count update below runs here, inside this method.
     */
    static Observable<SyncBundle> prepareFeed(String str, ConversationState conversationState, Map<String, String> map) {
        int i3 = stateIndex + 113;
        stateSlot = i3 % 128;
        if (AbTestFlags.isFlagEnabled()) {
            int i4 = stateSlot + 107;
            stateIndex = i4 % 128;
            boolean liked;
            if (i4 % 2 == 0) {
                liked = conversationState.state.equals(ChatState.liked);
                int i5 = 84 / 0;
            } else {
                liked = conversationState.state.equals(ChatState.liked);
            }
            if (liked) {
                MomentSettings momentSettings = 
                        PutongApp.userSession.sessionManager.momentSettingsStore.get();
                momentSettings = momentSettings.copy();
                // Read, increment, write back: a stored likes value of 4 becomes 5, an event is
                // pushed on eventSubject, and userActivity.likeCount is then set to the string
                // "5".
                momentSettings.likes += 1;
                PutongApp.userSession.sessionManager.momentSettingsStore.put(momentSettings);
                CreditScoreNewOneFrag.eventSubject.onNext(DefaultHolder.INSTANCE);
                UserActivity userActivity = 
                        PutongApp.userSession.sessionManager.userActivityStore.get();
                userActivity = userActivity.copy();
                userActivity.likeCount = String.valueOf(momentSettings.likes);
                PutongApp.userSession.sessionManager.userActivityStore.put(userActivity);
            }
        }
        // map may be null; it is passed on to prepareBuilder, which uses it for the request
        // headers.
        return new ResultLoader(new PutWithHeadersCall(conversationState, map, str));
    }

    /**
     * Works like prepareFeed but is gated by AbTestFlags.isTtPoint3Eligible and updates only the
     * moment-settings likes, not userActivity. It builds the request through PutWithExtrasCall, so
     * z can add a URL suffix.
     */
    static Observable<SyncBundle> buildPutRequest(String str, ConversationState conversationState, Map<String, String> map, boolean z) {
        if (AbTestFlags.isTtPoint3Eligible()) {
            int i4 = stateIndex + 87;
            stateSlot = i4 % 128;
            boolean liked;
            if (i4 % 2 != 0) {
                liked = conversationState.state.equals(ChatState.liked);
                int length = ((Object[]) null).length;
            } else {
                liked = conversationState.state.equals(ChatState.liked);
            }
            if (liked) {
                MomentSettings momentSettings = 
                        PutongApp.userSession.sessionManager.momentSettingsStore.get();
                momentSettings = momentSettings.copy();
                momentSettings.likes += 1;
                PutongApp.userSession.sessionManager.momentSettingsStore.put(momentSettings);
                CreditScoreNewOneFrag.eventSubject.onNext(DefaultHolder.INSTANCE);
            }
        }
        // z reaches access$10500: true appends an extra decoded fragment to the URL, and false
        // appends nothing.
        Observable<SyncBundle> resultLoader =
                new ResultLoader(new PutWithExtrasCall(conversationState, map, str, z));
        int i4 = stateSlot + 77;
        stateIndex = i4 % 128;
        return resultLoader;
    }

    /**
     * Returns a header builder from ApiClient2.loadSettings plus the entries of map. It also
     * stamps conversationState.createdTime with the first value, counting up from the client's
     * elapsed time, that meets every remainder rule below. The moduli 47, 7, 11 and 19 are
     * coprime, so a match exists within their product of steps.
     */
    static okhttp3.Request.Builder prepareBuilder(ConversationState conversationState, Map<String, String> map) {
        long elapsedTime = PutongApp.apiClient.getElapsedTime();
        // phase is decided only on the first call; later calls reuse it.
        if (phase == 0) {
            phase = (SchemeRouter.readFlags() & 0x80000000) != 0 ? 1 : 2;
            int i2 = stateIndex + 73;
            stateSlot = i2 % 128;
        }
        // Advance the timestamp until it passes the phase and flag checks.
        while (true) {
            // Example with phase 1, both flags false and a start of 1000: 1000 and 1001 fail the
            // mod-7 rule. 1002 fails because 1002 % 11 == 1. 1009 passes, since 1009 % 47 == 22, %
            // 7 == 1, % 11 == 8 and % 19 == 2.
            if (elapsedTime % 47 != 1) {
                boolean phaseMatches;
                if (phase == 1) {
                    int i = stateSlot + 7;
                    stateIndex = i % 128;
                    phaseMatches = elapsedTime % 7 == 1;
                } else {
                    phaseMatches = phase == 2 && elapsedTime % 7 != 1;
                }
                if (phaseMatches
                        && (throttleEnabled && elapsedTime % 11 == 1 || !throttleEnabled && elapsedTime % 11 != 1)
                        && (paused && elapsedTime % 19 == 1 || !paused && elapsedTime % 19 != 1)) {
                    // createdTime is set before the caller serializes conversationState to JSON,
                    // so the request body carries the accepted timestamp.
                    conversationState.createdTime = elapsedTime;
                    okhttp3.Request.Builder builder = ApiClient2.loadSettings();
                    // A null map skips this step and leaves only the base headers.
                    if (map != null) {
                        int i3 = stateSlot + 1;
                        stateIndex = i3 % 128;
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            // Each pair is checked and added; only the value is trimmed.
                            builder.addHeader(key, value.trim());
                        }
                    }
                    int i4 = stateIndex + 101;
                    stateSlot = i4 % 128;
                    if (i4 % 2 != 0) {
                        ((ApiRequests) null).superHashCode();
                    }
                    return builder;
                }
            }
            elapsedTime++;
        }
    }

    /**
     * Builds a new ConversationState holding the requested ChatState and, if a previous state is
     * given, its status. It wraps a PutPathCall that sends this state through access$10800 in a
     * CacheLoader with JsonAdapter.NULL_ADAPTER, then passes the loader through ObserveOnIoMapper.
     */
    public static Observable<DefaultHolder> createAction(String str, ChatState chatState, ConversationState conversationState) {
        ConversationState conversationState2 = new ConversationState();
        conversationState2.state = chatState;
        if (conversationState != null) {
            int i2 = stateIndex + 41;
            stateSlot = i2 % 128;
            if (i2 % 2 == 0) {
                conversationState2.status = conversationState.status;
            } else {
                conversationState2.status = conversationState.status;
                ((ApiRequests) null).superHashCode();
            }
        }

        CacheLoader loader = new CacheLoader(new PutPathCall(str, conversationState2),
                JsonAdapter.NULL_ADAPTER);
        Observable observable = ObserveOnIoMapper.instance.call(loader);
        int i2 = stateSlot + 67;
        stateIndex = i2 % 128;
        return observable;
    }

    /**
     * Sends ChatState.blocked with no previous status; the Observable from createAction, already
     * passed through ObserveOnIoMapper, goes through it again before it is returned.
     */
    public static Observable<DefaultHolder> blockUser(String str) {
        int i;
        int i2 = stateIndex + 91;
        stateSlot = i2 % 128;
        if (i2 % 2 != 0) {
            i = 53;
        } else {
            i = 95;
        }
        if (i != 95) {
            Observable observable = ObserveOnIoMapper.instance.call(createAction(str,
                    ChatState.blocked, null));
            int length = ((Object[]) null).length;
            return observable;
        }
        return ObserveOnIoMapper.instance.call(createAction(str, ChatState.blocked,
                null));
    }

    /**
     * Sends ChatState.liked with no previous status, returning createAction's result wrapped once
     * more by ObserveOnIoMapper.
     */
    public static Observable<DefaultHolder> likeUser(String str) {
        int i;
        int i2 = stateIndex + 113;
        stateSlot = i2 % 128;
        if (i2 % 2 == 0) {
            i = 0;
        } else {
            i = 1;
        }
        Observable observable;
        if (i == 0) {
            observable = ObserveOnIoMapper.instance.call(createAction(str,
                    ChatState.liked, null));
        } else {
            observable = ObserveOnIoMapper.instance.call(createAction(str,
                    ChatState.liked, null));
            ((ApiRequests) null).superHashCode();
        }
        i = stateSlot + 87;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            ((ApiRequests) null).superHashCode();
        }
        return observable;
    }

    /**
     * Only conversationState.status is carried into the request; createAction builds a new state
     * with ChatState.liked, so the argument's other fields are not sent.
     */
    public static Observable<DefaultHolder> likeWithPayload(String str, ConversationState
            conversationState) {
        int i = stateIndex + 53;
        stateSlot = i % 128;
        Observable<DefaultHolder> action = createAction(str, ChatState.liked, conversationState);
        Observable result = ObserveOnIoMapper.instance.call(action);
        int i2 = stateSlot + 99;
        stateIndex = i2 % 128;
        return result;
    }

    /**
     * The caller picks the ChatState and may pass a previous state whose status is kept.
     */
    public static Observable<DefaultHolder> actWithStatus(String str, ConversationState
            conversationState, ChatState chatState) {
        int i;
        int i2 = stateIndex + 101;
        stateSlot = i2 % 128;
        if (i2 % 2 != 0) {
            i = 34;
        } else {
            i = 84;
        }
        Observable observable = ObserveOnIoMapper.instance.call(createAction(str,
                chatState, conversationState));
        if (i == 34) {
            ((ApiRequests) null).superHashCode();
        }
        i = stateIndex + 1;
        stateSlot = i % 128;
        return observable;
    }

    /**
     * Sends ChatState.liked and maps the response with ResultMapper7, which gets the path and a
     * local liked ConversationState. It then maps that result to DefaultHolder.INSTANCE via
     * ActionResultMapper2.
     */
    public static Observable<DefaultHolder> likeWithObservable(String str) {
        ConversationState conversationState = new ConversationState();
        conversationState.state = ChatState.liked;

        // The local conversationState is not part of the request; createAction builds its own
        // state, and this one reaches only ResultMapper7.
        OnSubscribeMap observableFactory = new OnSubscribeMap(((Observable) ObserveOnIoMapper.instance
                .apply(createAction(str, ChatState.liked, null))).map(new ResultMapper7(str,
                conversationState)), ActionResultMapper2.INSTANCE);

        Observable result = Observable.unsafeCreate(observableFactory);
        int i = stateIndex + 39;
        stateSlot = i % 128;

        return result;
    }

    /**
     * Builds the PUT for PutWithHeadersCall. prepareBuilder runs first and sets createdTime. The
     * URL is buildUrl applied to a decoded prefix plus str, and the body is conversationState as
     * JSON.
     */
    static okhttp3.Request access$9000(ConversationState conversationState, Map map, String str) {
        okhttp3.Request.Builder builder = prepareBuilder(conversationState, map)
                .url(buildUrl(decodeString(1228234969, (byte) 0, -2047913032, (short) 0, -82).intern() + str))
                .method("PUT", RequestBody.create(ApiClient2.sharedSettings,
                        ConversationState.JSON_CODEC.toJson(conversationState)));
        okhttp3.Request request = builder.build();
        int i = stateIndex + 17;
        stateSlot = i % 128;
        return request;
    }

    /**
     * Builds the PUT for PutWithExtrasCall with the same steps as access$9000, but with its own
     * decoded prefix and, when z is true, a decoded suffix after str.
     */
    static okhttp3.Request access$10500(ConversationState conversationState, Map map, String str, boolean z) {
        okhttp3.Request.Builder builder = prepareBuilder(conversationState, map);
        StringBuilder urlBuilder = new StringBuilder()
                .append(buildUrl(decodeString(1228234993, (byte) 0, -2047913032, (short) 0, -82).intern() + str));
        String suffix;
        if (!z) {
            suffix = "";
        } else {
            int i = stateSlot + 109;
            stateIndex = i % 128;
            suffix = decodeString(1228235015, (byte) 0, -2047913016, (short) 0, -82).intern();
            int i2 = stateSlot + 57;
            stateIndex = i2 % 128;
        }
        okhttp3.Request.Builder builder2 = builder.url(urlBuilder.append(suffix).toString())
                .method("PUT", RequestBody.create(ApiClient2.sharedSettings,
                        ConversationState.JSON_CODEC.toJson(conversationState)));
        return builder2.build();
    }

    /**
     * Builds the PUT for PutPathCall without prepareBuilder, so it adds no custom headers and does
     * not set createdTime. The URL puts the current user id and a second decoded fragment between
     * the prefix and str.
     */
    static okhttp3.Request access$10800(String str, ConversationState conversationState) {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(buildUrl(decodeString(1228234969, (byte) 0, -2047913032, (short) 0, -82).intern()
                        + PutongApp.accountManager.getUserId()
                        + decodeString(1228234984, (byte) 0, -2047913016, (short) 0, -82).intern() + str))
                .method("PUT", RequestBody.create(ApiClient2.sharedSettings,
                        ConversationState.JSON_CODEC.toJson(conversationState)));
        okhttp3.Request request = builder.build();
        int i = stateSlot + 117;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return request;
    }

    /**
     * Ignores holder and reissues prepareFeed for str with no headers, passing the result through
     * ObserveOnIoMapper.
     */
    static Observable access$11500(String str, ConversationState conversationState, DefaultHolder holder) {
        int i = stateSlot + 3;
        stateIndex = i % 128;
        Observable observable = ObserveOnIoMapper.instance.call(
                prepareFeed(str, conversationState, null));
        if (i % 2 == 0) {
            ((ApiRequests) null).superHashCode();
        }
        return observable;
    }

    /**
     * Discards the SyncBundle and returns the shared DefaultHolder.INSTANCE; ActionResultMapper2
     * relies on it to turn each response into that value.
     */
    static DefaultHolder access$12900(SyncBundle syncBundle) {
        int i = stateSlot + 29;
        stateIndex = i % 128;
        DefaultHolder holder = DefaultHolder.INSTANCE;
        if (i % 2 == 0) {
            ((ApiRequests) null).superHashCode();
        }
        return holder;
    }

    // Decodes a string stored in the cipher table.
    static String decodeString(int offset, byte xorKey, int charBase, short addend, int seed) {
        StringBuilder sb = new StringBuilder();
        // Every caller passes seed -82, which with keyShift 81 gives -1, the value that selects
        // reading the length from the table.
        int length = seed + keyShift;
        boolean fromTable;
        if (length == -1) {
            int i = stateIndex + 103;
            stateSlot = i % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int i = stateIndex + 57;
            stateSlot = i % 128;
            if (cipherBytes != null) {
                // The entry at keyOffset + offset, plus keyShift, is the string length; with
                // keyOffset -1228234969, offset 1228234969 points at index 0.
                length = (byte) (cipherBytes[keyOffset + offset] + keyShift);
            } else {
                length = (short) (cipherShorts[keyOffset + offset] + keyShift);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // When the length L is stored at index k, reading starts at k + L - 1 and moves down,
            // so the L - 1 entries after k are used from last to first.
            int position = offset + length - 2 + keyOffset;
            int extra;
            if (fromTable) {
                int i = stateIndex + 117;
                stateSlot = i % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            int index = position + extra;
            // The first character depends only on charBase and keyMask; each later character is
            // the previous one plus a table delta, so the characters are running sums.
            char c = (char) (charBase + keyMask);
            sb.append(c);
            for (int step = 1; step < length; step++) {
                int next;
                if (cipherBytes == null) {
                    next = index - 1;
                    // For the short table, each delta is the entry plus addend, cast to short,
                    // then XORed with xorKey.
                    c += (short) (cipherShorts[index] + addend) ^ xorKey;
                } else {
                    int i2 = stateIndex + 125;
                    stateSlot = i2 % 128;
                    int delta;
                    if (i2 % 2 != 0) {
                        next = index + 100;
                        delta = (byte) (cipherBytes[index] % addend) & xorKey;
                    } else {
                        next = index - 1;
                        // For the byte table, each delta is the entry plus addend, cast to byte,
                        // then XORed with xorKey.
                        delta = (byte) (cipherBytes[index] + addend) ^ xorKey;
                    }
                    c += delta;
                }
                index = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Fills the byte table and key values used by decodeString; the static initializer runs it
     * before any string is decoded.
     */
    static void initTables() {
        cipherBytes = new byte[]{(byte) -66, (byte) -68, (byte) 3, (byte) 7, (byte) 1, (byte)
                -11, (byte) 5, (byte) -1, (byte) 6, (byte) -11, (byte) 19, (byte) -11, (byte) 7,
                (byte) -13, (byte) 67, (byte) -72, (byte) -39, (byte) -5, (byte) 10, (byte)
                -19, (byte) 13, (byte) -14, (byte) -2, (byte) 54, (byte) -59, (byte) -68, (byte)
                3, (byte) 7, (byte) 1, (byte) -11, (byte) 5, (byte) -1, (byte) 6, (byte) -11,
                (byte) 19, (byte) -11, (byte) 7, (byte) -13, (byte) 69, (byte) -71, (byte) 6,
                (byte) 9, (byte) -8, (byte) -2, (byte) 2, (byte) 62, (byte) -66, (byte)
                5, (byte) 11, (byte) -13, (byte) 13, (byte) -11, (byte) 17, (byte) 2, (byte) 36,
                (byte) -60, (byte) 7, (byte) 13, (byte) -16, (byte) 4, (byte) 50};
        keyOffset = -1228234969;
        keyShift = 81;
        keyMask = 2047913079;

    }

    private int superHashCode() {
        return super.hashCode();
    }
}
