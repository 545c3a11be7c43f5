/*
 * Builds a lazy RxJava Observable of UserConfigs: a ResultLoader receives buildRequest as its
 * request source, and getConfigs maps each SyncBundle it yields to the configs inside. The request
 * URL is the output of unscramble passed through BaseApi.toCacheKey. The static counters sequence
 * and slot are shared: each method writes one from the other and branches on the parity, so the
 * branch taken depends on earlier calls.
 */
package app.model;

import rx.Observable;
import rx.functions.Func0;
import rx.plugins.RxJavaHooks;

final class ApiRequestCallable implements Func0 {
    /**
     * Every update stores a sum modulo 128, which keeps both counters in 0..127.
     */
    static int sequence;
    static int slot;
    static {
        sequence = 1;
        slot = 0;
        keyD = '\ud396';
        keyB = '\u6618';
        keyC = '\ufb84';
        keyA = '\u8975';
    }

    private static char keyD;

    private static char keyB;

    private static char keyC;

    private static char keyA;

    ApiRequestCallable() {
    }

    @Override
    public final Object call() {
        ResultLoader loader = new ResultLoader(ApiRequestCallable::buildRequest);
        rx.functions.Func1<SyncBundle, UserConfigs> mapFunction = ApiRequestCallable::getConfigs;
        rx.internal.operators.OnSubscribeMap mapped = new rx.internal.operators.OnSubscribeMap(loader, mapFunction);
        // unsafeCreate lets RxJavaHooks.onCreate wrap the OnSubscribe, and nothing loads until a
        // subscriber arrives.
        Observable obs = Observable.unsafeCreate((RxJavaHooks.onCreate(mapped)));
        int validationResult = slot + 27;
        sequence = validationResult % 128;
        if ((validationResult % 2 == 0 ? 0 : 1) != 0) {
            return obs;
        } else {
            int i = 39 / 0;
            return obs;
        }
    }

    static okhttp3.Request buildRequest() {
        int value = sequence + 43;
        slot = value % 128;
        okhttp3.Request.Builder builder;
        okhttp3.HttpUrl url;
        // Starting from the initial sequence of 1, value is 44 and slot becomes 44, so the even
        // value takes this branch.
        if ((value % 2 != 0 ? 98 : 7) != 98) {
            ApiClient2 client = BaseApi.httpClient;
            builder = ApiClient2.loadSettings().url(BaseApi.toCacheKey(unscramble(new char[0]).intern())).method("GET", null);
            url = builder.build().url();
        } else {
            ApiClient2 client = BaseApi.httpClient;
            builder = ApiClient2.loadSettings().url(BaseApi.toCacheKey(unscramble(new char[0]).intern())).method("GET", null);
            url = builder.build().url();
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        // The URL is checked on a trial build, and the request returned comes from a second build
        // of the same builder.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        okhttp3.Request request = builder.build();
        int next = sequence + 77;
        slot = next % 128;
        if ((next % 2 != 0 ? 57 : 51) != 51) {
            int length = ((Object[]) null).length;
            return request;
        }
        return request;
    }

    /**
     * A null bundle or a null data field throws NullPointerException.
     */
    static UserConfigs getConfigs(SyncBundle syncBundle) {
        int value = sequence + 91;
        slot = value % 128;
        UserConfigs configOne;
        if (value % 2 != 0) {
            configOne = syncBundle.data.configs;
            ((ApiRequestCallable) null).hashCode();
        } else {
            configOne = syncBundle.data.configs;
        }

        return configOne;
    }

    // Decodes the char pairs of an obfuscated string; the first decoded char holds the length.
    static String unscramble(char[] cipher) {
        if (cipher.length == 0) return ""; // the encoded text is absent: nothing is decoded
        int value = sequence + 37;
        slot = value % 128;
        char[] vals;
        char[] outs;
        int index;
        // An even value gives a two-char buffer starting at index 0, and an odd value gives four
        // chars starting at index 1.
        if ((value % 2 != 0 ? 0 : 1) != 1) {
            vals = new char[cipher.length];
            outs = new char[4];
            index = 1;
        } else {
            vals = new char[cipher.length];
            outs = new char[2];
            index = 0;
        }

        // Each step takes two chars, so starting from index 0 an odd cipher length sends
        // cipher[index + 1] out of bounds.
        for (; (index < cipher.length ? 54 : 27) == 54; index += 2) {
            int step = slot + 79;
            sequence = step % 128;
            outs[0] = cipher[index];
            outs[1] = cipher[index + 1];
            CipherUtil.decipherPair(outs, keyB, keyC, keyA, keyD);
            vals[index] = outs[0];
            vals[index + 1] = outs[1];
        }
        char length = vals[0];
        // vals[0] must not exceed vals.length - 1, or String throws; six cipher chars with vals[0]
        // = 3 yield vals[1..3].
        return new String(vals, 1, length);
    }
}
