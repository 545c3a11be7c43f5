/*
 * Records each like count on the tab, then switches to the notify manager's count stream. That
 * stream is seeded with the cached count when likes exist and with 0 otherwise.
 */
package app.model;

import rx.Observable;

final class LikeCountLoader implements Func1 {

    private final MessageTabView owner;

    public LikeCountLoader(MessageTabView owner) {
        this.owner = owner;
    }

    public Object call(Object obj) {
        Integer count = (Integer) obj;
        this.owner.lastLikeCount = count;
        long databaseCount;
        // A positive count, such as 4, seeds from the cached count. A count of 0 or below seeds 0
        // and never reads the cache.
        if (count > 0) {
            Long cachedCount = PutongApp.userSession.notifyManager.cachedCount.get();
            databaseCount = cachedCount;
        } else {
            databaseCount = 0;
        }

        Observable observable = PutongApp.userSession.notifyManager.observeCount(databaseCount);
        return observable;
    }

}
