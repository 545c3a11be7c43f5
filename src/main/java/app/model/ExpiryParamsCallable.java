package app.model;

import android.text.TextUtils;

import java.util.Collection;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class ExpiryParamsCallable implements ResultCallable4 {
    static int counterA = 0;
    static int counterB = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = 2583919939850699244L;
    final boolean useAlternate;

    ExpiryParamsCallable(boolean useAlternate) {
        this.useAlternate = useAlternate;
    }

    // Decodes a string from the shared character table; the counters only serve as opaque predicates.
    static String decodeString(int length, int offset, char key) {
        int counter = ExpiryParamsCallable.counterA;
        int next = counter + 67;
        int wrapped = next % 128;
        counterB = wrapped;
        int parity = next % 2;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int temp = ExpiryParamsCallable.counterA;
            int sum = temp + 93;
            int nextCounter = sum % 128;
            counterB = nextCounter;
            if (sum % 2 == 0) {
                chars[index] = (char) ((encodedChars[offset / index] & (index & decodeKey)) - key);
                index += 59;
            } else {
                chars[index] = (char) (encodedChars[index + offset] ^ index * decodeKey ^ key);
                index++;
            }
        }
        return new String(chars);
    }

    @Override
    public final Object call() {
        StringBuilder builder = new StringBuilder("");
        if (useAlternate) {
            builder.append(decodeString(45, 0, '\ua480').intern());
        } else {
            builder.append(decodeString(51, 45, '\u69e5').intern());
        }
        long lastCheck = (long) PutongApp.userSession.reportManager.lastCheckMillis.get();
        boolean isPositive = lastCheck > 0L;
        if (isPositive) {
            int counter = counterB;
            int next = counter + 107;
            counterA = next % 128;
            if (next % 2 != 0) {
                builder.append(decodeString(36, 94, '\u0000').intern());
                lastCheck += 1000L;
            } else {
                builder.append(decodeString(14, 96, '\u0000').intern());
                lastCheck /= 1000L;
            }
            builder.append(lastCheck);
        }
        long expiry = (long) PutongApp.userSession.reportManager.expiryMillis.get();
        if (expiry > 0L) {
            int counter = counterB;
            int next = counter + 57;
            counterA = next % 128;
            if (next % 2 == 0) {
                builder.append(decodeString(14, 110, '\u0000').intern());
                expiry /= 1000L;
            } else {
                builder.append(decodeString(122, 125, '\u0000').intern());
                expiry *= 1000L;
            }
            builder.append(expiry);
        }
        if (RegionFlags.isFirstDayCommercializationAny()) {
            PutongApp.userSession.reportManager.trialUsed.set(true);
        }
        ResultLoader loader = new ResultLoader(new BuilderTask(builder));
        ItemMapper2 reducer = ItemMapper2.INSTANCE;
        OnSubscribeMap mapper = new OnSubscribeMap(loader, reducer);
        Observable observable = Observable.unsafeCreate(mapper);
        return observable;
    }

    static okhttp3.Request buildRequest(StringBuilder builder) {
        int next = counterA + 113;
        counterB = next % 128;
        int parity = next % 2;
        okhttp3.Request.Builder settings = ApiClient2.loadSettings();
        okhttp3.Request.Builder requestBuilder = settings.url(ApiUrls.resolve(builder.toString()));
        requestBuilder = requestBuilder.method("GET", null);
        Object match = ListUtils.find((Collection) ListUtils.asList(new String[]{
                decodeString(16, 124, '\u0000').intern(), decodeString(11, 140, '\u66fb').intern(),
                decodeString(7, 151, '\ua073').intern(), decodeString(15, 158, '\ueb91').intern(),
                decodeString(8, 173, '\u0e36').intern(), decodeString(8, 181, '\u0000').intern(),
                decodeString(8, 189, '\ud140').intern(), decodeString(11, 197, '\u1fe4').intern(),
                decodeString(13, 208, '\uc405').intern(), decodeString(9, 221, '\u6891').intern(),
                decodeString(10, 230, '\uc275').intern(), decodeString(17, 240, '\u0000').intern(),
                decodeString(13, 257, '\u9c61').intern(), decodeString(8, 270, '\u6349').intern(),
                decodeString(13, 278, '\u264b').intern(), decodeString(6, 291, '\u0000').intern(),
                decodeString(16, 124, '\u0000').intern(), decodeString(5, 297, '\u62b5').intern(),
                decodeString(19, 302, '\udb51').intern(), decodeString(16, 321, '\u2e42').intern(),
                decodeString(4, 337, '\u2a1c').intern()}), (Func1) KeyMatcher.INSTANCE);
        HeaderMode policy;
        if (match != null) {
            int nextMatch = counterB + 43;
            counterA = nextMatch % 128;
            if (nextMatch % 2 != 0) {
                policy = HeaderMode.NO_AB_HEADER;
                int fault = 15 / 0;
            } else {
                policy = HeaderMode.NO_AB_HEADER;
            }
        } else {
            policy = HeaderMode.DEFAULT;
        }
        okhttp3.Request.Builder tagged = requestBuilder.tag(HeaderMode.class, policy);
        return tagged.build();
    }

    static ProductPromotions extractPromotions(SyncBundle bundle) {
        int next = counterA + 47;
        counterB = next % 128;
        int parity = next % 2;
        ProductPromotions promotions = bundle.body.promotions;
        int after = counterA + 17;
        counterB = after % 128;
        int afterParity = after % 2;
        return promotions;
    }

    // True when any of the four looked-up values is non-empty.
    static Boolean hasAnyValue(String key) {
        int next = counterB + 49;
        counterA = next % 128;
        int parity = next % 2;
        boolean result;
        if (TextUtils.isEmpty(ValueLookup.primaryValue(key))) {
            int second = counterB + 113;
            counterA = second % 128;
            int secondParity = second % 2;
            if (TextUtils.isEmpty(ValueLookup.secondaryValue(key))) {
                int third = counterB + 13;
                counterA = third % 128;
                int thirdParity = third % 2;
                if (TextUtils.isEmpty(ValueLookup.fallbackValue(key)) && TextUtils.isEmpty(ValueLookup.extraValue(key))) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }
}
