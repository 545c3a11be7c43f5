package app.model;

import rx.functions.Func1;

/**
 * Maps the counts of a sync to the like state the likes tab shows, as getLikeInfo does.
 */
final class LikeStateMapper implements Func1 {
    public static final LikeStateMapper INSTANCE = new LikeStateMapper();

    public LikeStateMapper() {
    }

    @Override public final Object call(Object snapshot) {
        ResponseTypes.LikeState state = new ResponseTypes.LikeState();
        state.count = ((ResponseTypes.CountSnapshot) snapshot).likeCount;
        return state;
    }
}
