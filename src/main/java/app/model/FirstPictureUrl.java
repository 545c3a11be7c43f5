package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Func1;

/**
 * Maps a profile to the url of its first picture.
 */
public final class FirstPictureUrl implements Func1<UserProfile7, ImageInfo.ImageUrl> {
    public static final FirstPictureUrl INSTANCE = new FirstPictureUrl();

    private FirstPictureUrl() {
    }

    @Override
    public final ImageInfo.ImageUrl call(UserProfile7 user) {
        return MomentsInProfileAct.firstPictureUrl(user);
    }
}
