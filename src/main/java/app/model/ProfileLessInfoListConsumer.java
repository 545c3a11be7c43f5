/*
 * Passes each incoming List, together with the captured fragment, to
 * ProfileLessInfoFrag.updateInfoList.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

import java.util.List;

public final class ProfileLessInfoListConsumer implements ValueConsumer {
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoListConsumer(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // This raw List cast does not check the element types.
        ProfileLessInfoFrag.updateInfoList(fragment, (List) obj);
    }
}
