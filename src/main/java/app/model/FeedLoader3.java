package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.ActionSubscriber;

public final class FeedLoader3 extends CachedResource<UserInfo> {
    private static int xorSeedA;
    private static long xorSeedB = -1099472473809229689L;
    private static char xorSeedC;
    static int tickCounter = 1;
    static int tickState;

    public FeedLoader3() {
        super(decodeText(new char[0], -1736756241, new char[0], '\uc650', new char[0]).intern(), new PersistentFileStore(decodeText(new char[0], 0, new char[0], '\u0000', new char[0]).intern(), -1, UserInfo.PARSER), new FeedSourceFactory());
        UiHandler.post(new FeedRunnable(this));
    }

    public final boolean isQueueEmpty() {
        int tick = tickState + 77;
        tickCounter = tick % 128;
        int parity = tick % 2;
        Object cached;
        Object current = SettingsPrefConsumer.instance.current;
        if (PrefCache.hasValue(current)) {
            cached = PrefCache.valueOf(current);
            int tick2 = tickCounter + 113;
            tickState = tick2 % 128;
            int parity2 = tick2 % 2;
        } else {
            cached = null;
        }
        UserInfo userInfo = (UserInfo) cached;
        boolean z = true;
        if (userInfo != null) {
            if (userInfo.templates != null && !userInfo.templates.isEmpty()) {
                return false;
            }
        }
        int tick3 = tickState + 111;
        tickCounter = tick3 % 128;
        int parity3 = tick3 % 2;
        return z;
    }

    static void observeUpdates(FeedLoader3 feedLoader) {
        Observable skipped = feedLoader.observeCached().skip(1);
        LocationRefresher locationRefresher = LocationRefresher.instance();
        Observable lifted = skipped.lift(locationRefresher);
        Observable liftedObservable = lifted;
        AmwTransformer transformer = AmwTransformer.INSTANCE;
        OnSubscribeMap mapped = new OnSubscribeMap<>(liftedObservable, transformer);
        Observable mappedObservable = Observable.unsafeCreate(mapped);
        NoOpAction19.EmptyAction onNext = NoOpAction19.empty();
        Action1 onError = NoOpAction12.ERROR_ACTION;
        NoOpAction19.EmptyAction onCompleted = NoOpAction19.empty();
        mappedObservable.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
        int tick = tickCounter + 97;
        tickState = tick % 128;
        if (tick % 2 == 0) {
            return;
        }
        ((FeedLoader3) null).superHashCode();
    }

    static Unit toUnit(UserInfo userInfo) {
        int tick = tickCounter + 115;
        tickState = tick % 128;
        int parity = tick % 2;
        Unit unit = Unit.INSTANCE;
        int tick2 = tickCounter + 115;
        tickState = tick2 % 128;
        if (tick2 % 2 == 0) {
            return unit;
        }
        int length = ((Object[]) null).length;
        return unit;
    }

    // Decodes an encoded string constant
    private static String decodeText(char[] decodingKey, int charModification, char[] modificationArray, char xorMask, char[] encodedChars) {
        if (decodingKey.length == 0) return ""; // the encoded text is absent: nothing is decoded
        int counter1 = tickCounter + 47;
        tickState = counter1 % 128;
        counter1 %= 2;
        char[] decodeCharsArray = encodedChars.clone();
        char[] modCharsArray = modificationArray.clone();
        int index0 = 0;
        decodeCharsArray[0] = (char) (decodeCharsArray[0] ^ xorMask);
        modCharsArray[2] = (char) (modCharsArray[2] + charModification);
        int keyLength = decodingKey.length;
        char[] resultCharsArray = new char[keyLength];
        while (index0 < keyLength) {
            int loopCounter = tickCounter + 61;
            tickState = loopCounter % 128;
            loopCounter %= 2;
            KeyScheduler.step(decodeCharsArray, modCharsArray, index0);
            resultCharsArray[index0] = (char) (int) (decodingKey[index0] ^ decodeCharsArray[(index0 + 3) % 4] ^ xorSeedB ^ xorSeedA ^ xorSeedC);
            index0++;
            int counter2 = tickCounter + 9;
            tickState = counter2 % 128;
            counter2 %= 2;
        }
        return new String(resultCharsArray);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
