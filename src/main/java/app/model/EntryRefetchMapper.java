package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * Entering a live room: an entry that came back without its room is fetched again through the
 * refetcher (when there is one); a complete entry passes as it is.
 */
final class EntryRefetchMapper implements Func1<Object, Object> {
    private final boolean autoPlay;
    private final String roomToken;
    private final ResultCallable4<Observable<Pair3<LiveRoomEntry, UserProfile>>> refetcher;

    public EntryRefetchMapper(boolean autoPlay, String roomToken,
            ResultCallable4<Observable<Pair3<LiveRoomEntry, UserProfile>>> refetcher) {
        this.autoPlay = autoPlay;
        this.roomToken = roomToken;
        this.refetcher = refetcher;
    }

    @Override
    public final Object call(Object value) {
        final Pair3 pair = (Pair3) value;
        final LiveRoomEntry entry = (LiveRoomEntry) pair.first;
        if ((entry == null || entry.userInfo == null) && refetcher != null) {
            return refetcher.call().toBlocking().first();
        }
        return pair;
    }
}
