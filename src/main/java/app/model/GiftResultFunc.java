package app.model;

import rx.functions.Func1;

/**
 * The ranking's gift flow: of the gift showcase's result, Pair3(backAfterSend, Triple(userId,
 * gifts, send)), keeps the Triple.
 */
final class GiftResultFunc implements Func1 {
    public GiftResultFunc(LikeController controller) {
    }

    @Override
    public final Object call(Object result) {
        return ((Pair3) result).second;
    }
}
