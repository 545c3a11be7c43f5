package com.p1.mobile.putong.live.square.home;

import app.model.Pair3;
import rx.functions.Func2;

/**
 * Pairs the latest unread info with the last visit time.
 */
public final class UnreadPairCombiner implements Func2<LiveUnreadInfo, Long, Pair3<LiveUnreadInfo, Long>> {
    public static final UnreadPairCombiner INSTANCE = new UnreadPairCombiner();

    @Override
    public final Pair3<LiveUnreadInfo, Long> call(LiveUnreadInfo info, Long lastVisitTime) {
        return new Pair3<>(info, lastVisitTime);
    }
}
