/*
 * Builds an observable that fetches update info. It assembles a URL with version, device id and
 * channel query parameters, plus an access token when an account is logged in. A request built
 * from that URL is wrapped in a cache loader, passed through the IO mapper and then through
 * BaseApi's cache. Parameter names and the base address come from decodeString, which reads the
 * tables and offsets that initTables sets in the static initializer. opaqueState and opaqueCounter
 * are shared static counters that most methods advance modulo 128. The class also exposes a
 * singleton and request-builder helpers that delegate to ApiClient2.
 */
package app.model;

import rx.Observable;

public final class RequestFactory extends BaseApi {
    /**
     * Read by decodeString whenever it is non-null. shortTable is used only when this is null.
     */
    private static byte[] byteTable;

    private static int offsetA;
    private static int charOffset;
    private static int tableBase;
    private static short[] shortTable;

    /**
     * When non-null, this replaces the app-wide version name in the update query.
     */
    public static String versionName;
    /** The debug menu's cookie value; null when none is set. */
    public static String pic;
    // Control-flow counters; their parity decides which branches run.
    static int opaqueState;
    static int opaqueCounter;

    static {
        opaqueCounter = 1;
        // The tables and offsets must be set before any decodeString call, because decodeString
        // reads all of them.
        initTables();
        int step = opaqueState + 13;
        // opaqueState still holds its default 0 here, so step is 13 and opaqueCounter becomes 13.
        // The % 128 keeps the counter in 0..127.
        opaqueCounter = step % 128;
        int parity = step % 2;
    }

    public final Observable<UpdateInfo> createRequest() {
        okhttp3.HttpUrl.Builder urlBuilder;
        String versionKey;
        String version;
        int step = opaqueState + 97;
        opaqueCounter = step % 128;
        // An even step takes the first branch and an odd step takes the else branch. For example,
        // opaqueState 0 gives step 97, which is odd. Both branches decode the same indices and
        // differ only in their shift and length seeds.
        if ((step % 2 == 0 ? 23 : 49) != 49) {
            urlBuilder = okhttp3.HttpUrl.parse(decodeString(-1931468292, (byte) 0, 1772852318, (short) 33, 74).intern()).newBuilder();
            versionKey = decodeString(-1931468241, (byte) 0, 1772852311, (short) 16, 5).intern();
        } else {
            urlBuilder = okhttp3.HttpUrl.parse(decodeString(-1931468292, (byte) 0, 1772852318, (short) 122, -108).intern()).newBuilder();
            versionKey = decodeString(-1931468241, (byte) 0, 1772852311, (short) 62, -108).intern();
        }
        // An explicitly set versionName takes priority over the app default.
        if (versionName != null) {
            version = versionName;
        } else {
            int versionStep = opaqueCounter + 69;
            opaqueState = versionStep % 128;
            int versionParity = versionStep % 2;
            version = PutongApp.VERSION_NAME;
        }
        // The version, device UUID and channel parameters are appended in this order to the same
        // builder.
        okhttp3.HttpUrl.Builder addQueryParameter = urlBuilder.addQueryParameter(versionKey, version)
                .addQueryParameter(decodeString(-1931468231, (byte) 0, 1772852314, (short) -6, -108).intern(), DeviceInfo2.getDeviceUuid())
                .addQueryParameter(decodeString(-1931468223, (byte) 0, 1772852311, (short) -112, -108).intern(), PutongApp.channel);
        // The access token parameter is added only while the account manager reports a login.
        if (PutongApp.accountManager.isLoggedIn()) {
            int loginStep = opaqueState + 91;
            opaqueCounter = loginStep % 128;
            int loginParity = loginStep % 2;
            addQueryParameter = addQueryParameter.addQueryParameter(decodeString(-1931468214, (byte) 0, 1772852331, (short) -114, -108).intern(), PutongApp.accountManager.getAccessToken());
        }
        String cacheKey = decodeString(-1931468208, (byte) 0, 1772852331, (short) 20, -108).intern();
        // The lambda below needs an effectively final variable, and addQueryParameter is
        // reassigned above.
        final okhttp3.HttpUrl.Builder requestUrl = addQueryParameter;
        // buildRequest runs inside the loader, so a request is built from the captured builder
        // each time the loader runs, not here. The response is read with UpdateInfo.jsonSchema.
        CacheLoader loader = new CacheLoader<>(() -> buildRequest(requestUrl), UpdateInfo.jsonSchema);
        Observable observable = BaseApi.cacheObservable(cacheKey, ObserveOnIoMapper.instance.call(loader), false);
        int resultStep = opaqueCounter + 63;
        opaqueState = resultStep % 128;
        int resultParity = resultStep % 2;
        return observable;
    }

    static okhttp3.Request buildRequest(okhttp3.HttpUrl.Builder urlBuilder) {
        int step = opaqueCounter + 107;
        opaqueState = step % 128;
        int parity = step % 2;
        okhttp3.Request.Builder requestBuilder = ApiClient2.newRequestBuilder();
        okhttp3.HttpUrl url = urlBuilder.build();
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        okhttp3.Request request = requestBuilder.url(url).build();
        int nextStep = opaqueState + 65;
        opaqueCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 50 : 21) != 21) {
            ((Object) null).hashCode();
            return request;
        }
        return request;
    }

    /**
     * Forwards unchanged to buildRequest.
     */
    static okhttp3.Request access$9000(okhttp3.HttpUrl.Builder urlBuilder) {
        return buildRequest(urlBuilder);
    }

    /** A builder for one request to the API. */
    public static okhttp3.Request.Builder createBuilder() {
        return ApiClient2.newRequestBuilder();
    }

    /**
     * Same result as createBuilder.
     */
    public static okhttp3.Request.Builder newRawBuilder() {
        return createBuilder();
    }

    /**
     * Created eagerly when the class loads. getInstance always returns this one object.
     */
    private static final RequestFactory instance = new RequestFactory();

    public static RequestFactory getInstance() {
        return instance;
    }

    /** A builder for one request to the given address. */
    public final okhttp3.Request.Builder newBuilder(String url) {
        // OkHttp's url(String) throws IllegalArgumentException when the text is not an http or
        // https address.
        return createBuilder().url(url);
    }

    /**
     * Builds a string of length chars. The first char is firstChar + charOffset, and each later
     * char adds (table entry + shift) ^ mask to the previous char, walking the table backwards.
     * The length is lengthSeed + offsetA. For example, seed 74 with offsetA 107 gives 181, while
     * seed -108 gives -1, which means the length is read from the table entry at tableBase +
     * index.
     */
    private static String decodeString(int index, byte mask, int firstChar, short shift, int lengthSeed) {
        if (byteTable != null && byteTable.length == 0) return ""; // the packed table is absent: nothing is decoded
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + offsetA;
        int fromTable;
        if (length == -1) {
            int step = opaqueCounter + 21;
            opaqueState = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        // A seed of -1 means the length is read from the table.
        if (fromTable != 0) {
            int step = opaqueState + 55;
            opaqueCounter = step % 128;
            if (step % 2 == 0) {
                byte[] bytes = byteTable;
                ((Object) null).hashCode();
                // A null byteTable selects shortTable. The entry plus offsetA is narrowed to short
                // or byte before it becomes the length.
                if ((bytes != null ? 0 : 1) == 1) {
                    length = (short) (shortTable[tableBase + index] + offsetA);
                } else {
                    length = (byte) (byteTable[tableBase + index] + offsetA);
                }
            } else if ((byteTable != null ? 1 : 0) != 1) {
                length = (short) (shortTable[tableBase + index] + offsetA);
            } else {
                length = (byte) (byteTable[tableBase + index] + offsetA);
            }
        }
        // A length of zero or less appends nothing, so the result is the empty StringBuilder's
        // text.
        if (length > 0) {
            // Entries are read backwards, down to the one just after the start. With a table-read
            // length L, the walk covers tableBase + index + L - 1 down to tableBase + index + 1,
            // skipping the length entry itself. With a seeded length, it covers tableBase + index
            // + L - 2 down to tableBase + index.
            int position = index + length - 2 + tableBase + (fromTable != 0 ? 1 : 0);
            char ch = (char) (firstChar + charOffset);
            sb.append(ch);
            int count = 1;
            while ((count < length ? 0 : 1) != 1) {
                int step = opaqueState + 83;
                opaqueCounter = step % 128;
                int parity = step % 2;
                int nextPosition;
                if (byteTable != null) {
                    int byteStep = opaqueState + 29;
                    opaqueCounter = byteStep % 128;
                    int byteParity = byteStep % 2;
                    byte[] bytes = byteTable;
                    nextPosition = position - 1;
                    // The char addition wraps modulo 65536, so any byte value yields some char.
                    ch += (byte) (bytes[position] + shift) ^ mask;
                } else {
                    short[] shorts = shortTable;
                    nextPosition = position - 1;
                    ch += (short) (shorts[position] + shift) ^ mask;
                }
                position = nextPosition;
                sb.append(ch);
                count++;
            }
        }
        String s1 = sb.toString();
        int step = opaqueState + 27;
        opaqueCounter = step % 128;
        int parity = step % 2;
        return s1;
    }

    static void initTables() {
        // tableBase offsets the large negative indices back into the table. For example,
        // -1931468292 + 1931468292 is 0, the first entry, and -1931468241 maps to 51.
        byteTable = new byte[]{};

        tableBase = 1931468292;
        offsetA = 107;
        charOffset = -1772852214;
    }
}
