/*
 * Stateless Func1 shared through INSTANCE that casts its input to UserProfile7 and returns
 * whatever NewHomeFrag.isSettingsEnabled gives back.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeBannerMapper implements Func1 {
    public static final HomeBannerMapper INSTANCE = new HomeBannerMapper();

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.isSettingsEnabled((UserProfile7) obj);
    }
}
