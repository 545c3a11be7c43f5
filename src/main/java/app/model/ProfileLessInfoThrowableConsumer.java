/*
 * Stateless consumer that hands each Throwable to the static ProfileLessInfoFrag.onError, without
 * any fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoThrowableConsumer implements ValueConsumer {
    @Override
    public final void call(Object obj) {
        ProfileLessInfoFrag.onError((Throwable) obj);
    }

    /**
     * A single shared instance; the class has no fields.
     */
    public static final ProfileLessInfoThrowableConsumer INSTANCE = new ProfileLessInfoThrowableConsumer();
}
