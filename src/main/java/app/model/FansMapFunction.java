package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

/**
 * Shared stateless function that casts each element to UserProfile and returns isRecommendable.
 */
public final class FansMapFunction implements Func1 {
    public static final FansMapFunction INSTANCE = new FansMapFunction();

    @Override
    public final Object call(Object paramObject) {
        return PhotoAlbumFansAct.isRecommendable((UserProfile) paramObject);
    }
}
