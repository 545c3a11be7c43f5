/*
 * Supplies the CacheLoader that loads UserInfo over HTTP and decodes it with UserInfo.JSON_CODEC.
 * The loader gets its GET request on demand through RequestBuilderCall, which calls buildRequest.
 * The url path comes from decode, which maps the entries of a key array through charTable and
 * charOffset. Static flags choose which of the three key arrays decode reads. Each method advances
 * the shared static tick counters.
 */
package app.model;

import rx.functions.Func0;

final class FeedSourceFactory implements Func0 {
    /**
     * tickCounter and tickState are shared static counters, and every update keeps each of them in
     * 0..127 through % 128.
     */
    static int tickCounter = 1;
    static int tickState;
    /**
     * Subtracted from each table char that decode looks up.
     */
    private static int charOffset = 172;
    /**
     * When true, decode reads byteKey and returns before it checks useIntKey.
     */
    private static boolean useByteKey = true;
    /**
     * Checked only when useByteKey is false: when true, decode reads charKey; otherwise it reads
     * intKey.
     */
    private static boolean useIntKey = true;
    /**
     * Lookup table that decode indexes by a key entry shifted by offset.
     */
    private static char[] charTable = {};

    @Override
    public final Object call() {
        boolean simulateFailure = CacheLoader.simulateFailure;
        // The loader takes RequestBuilderCall as its request source, so each fetch builds a new
        // request through buildRequest.
        CacheLoader loader = new CacheLoader<>(RequestBuilderCall.INSTANCE, UserInfo.JSON_CODEC);
        int tick = tickState + 123;
        tickCounter = tick % 128;
        int parity = tick % 2;
        return loader;
    }

    /**
     * Builds a GET request with no body whose url is BaseApi.resolveUrl applied to a decoded,
     * interned path. The tick parity changes only the offset passed to decode, 127 or 11; the two
     * branches are otherwise identical.
     */
    static okhttp3.Request buildRequest() {
        int tick = tickCounter + 107;
        tickState = tick % 128;
        okhttp3.Request.Builder builder;
        if (tick % 2 == 0) {
            ApiClient api = PutongApp.userSession.apiClient;
            builder = ApiClient2.newRequestBuilder()
                    .url(BaseApi.resolveUrl(decode(null,
                    new byte[]{},
                    null, 127).intern())).method("GET", null);
        } else {
            ApiClient api = PutongApp.userSession.apiClient;
            builder = ApiClient2.newRequestBuilder()
                    .url(BaseApi.resolveUrl(decode(null,
                    new byte[]{},
                    null, 11).intern())).method("GET", null);
        }
        // The request is built once the url and method are set, then returned after the tick
        // counters advance.
        okhttp3.Request request = builder.build();
        int tick2 = tickCounter + 89;
        tickState = tick2 % 128;
        int parity = tick2 % 2;
        return request;
    }

    // Decodes an encoded string constant from one of the three key forms
    static String decode(int[] intKey, byte[] byteKey, char[] charKey, int offset) {
        int tick = tickState + 101;
        tickCounter = tick % 128;
        int parity = tick % 2;
        // The static table, shift and mode flag are read into locals once per call.
        char[] table = charTable;
        int shift = charOffset;
        boolean byteMode = useByteKey;
        int index = 0;
        if (byteMode) {
            int length = byteKey.length;
            char[] result = new char[length];
            while (index < length) {
                int loopTick = tickState + 123;
                tickCounter = loopTick % 128;
                if (loopTick % 2 == 0) {
                    result[index] = (char) (table[byteKey[length - 1 + index] % offset] % shift);
                    index += 111;
                    continue;
                }
                // Reads the key from its last entry to its first, so the output order is the
                // reverse of the key. For example, with length 3, result[0] comes from byteKey[2].
                // The entry plus offset indexes the table, and shift is subtracted from the char
                // found there.
                result[index] = (char) (table[byteKey[length - 1 - index] + offset] - shift);
                index++;
            }
            return new String(result);
        }
        boolean intMode = useIntKey;
        int start = 1;
        if (!intMode) {
            int length = intKey.length;
            char[] result = new char[length];
            int tick2 = tickCounter + 69;
            tickState = tick2 % 128;
            int parity2 = tick2 % 2;
            for (; index < length; index++) {
                int loopTick = tickState + 37;
                tickCounter = loopTick % 128;
                int loopParity = loopTick % 2;
                // Same reversed mapping as the byte path, except that offset is subtracted from
                // the key entry instead of added.
                result[index] = (char) (table[intKey[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int tick3 = tickCounter + 35;
        tickState = tick3 % 128;
        int parity3 = tick3 % 2;
        int length;
        char[] result;
        if (parity3 != 0) {
            length = charKey.length;
            result = new char[length];
        } else {
            length = charKey.length;
            result = new char[length];
            start = 0;
        }
        for (; start < length; start++) {
            // The char-key path uses the same reversed lookup, offset subtracted, then shift
            // subtracted.
            result[start] = (char) (table[charKey[length - 1 - start] - offset] - shift);
        }
        return new String(result);
    }
}
