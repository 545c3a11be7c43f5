/*
 * Stateless error consumer that hands each Throwable to the static ProfileFrag.logError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragErrorConsumer implements ValueConsumer {
    @Override
    public final void call(Object obj) {
        ProfileFrag.logError((Throwable) obj);
    }

    /**
     * A single shared instance.
     */
    public static final ProfileFragErrorConsumer INSTANCE = new ProfileFragErrorConsumer();
}
