/*
 * Stateless consumer that hands each Throwable to the static ProfileLessInfoFrag.onLoadError; it
 * keeps no fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoErrorConsumer implements ValueConsumer {
    @Override
    public final void call(Object obj) {
        ProfileLessInfoFrag.onLoadError((Throwable) obj);
    }

    /**
     * A single shared instance.
     */
    public static final ProfileLessInfoErrorConsumer INSTANCE = new ProfileLessInfoErrorConsumer();
}
