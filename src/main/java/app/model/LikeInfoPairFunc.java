package app.model;

/**
 * Pairs the like info with the new-likes info.
 */
public final class LikeInfoPairFunc implements Func2 {
    public static final LikeInfoPairFunc INSTANCE = new LikeInfoPairFunc();

    @Override
    public final Object call(Object likeInfo, Object newLikeInfo) {
        return CollectionUtils.pair(likeInfo, newLikeInfo);
    }
}
