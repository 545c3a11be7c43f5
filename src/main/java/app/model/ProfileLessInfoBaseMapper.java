/*
 * Rx Func1 that maps each EventType2 value through ProfileLessInfoFrag.mapEvent, together with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;
import rx.functions.Func1;

public final class ProfileLessInfoBaseMapper implements Func1 {
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoBaseMapper(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call(Object obj) {
        // Input that is not an EventType2 throws ClassCastException.
        return ProfileLessInfoFrag.mapEvent(fragment, (EventType2) obj);
    }
}
