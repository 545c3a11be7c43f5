/*
 * Stateless consumer that casts each value to DefaultHolder and passes it to
 * ProfileLessInfoFrag.onEmpty.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoErrorConsumerW implements ValueConsumer {
    @Override
    public final void call(Object obj) {
        ProfileLessInfoFrag.onEmpty((DefaultHolder) obj);
    }

    /**
     * A single shared instance.
     */
    public static final ProfileLessInfoErrorConsumerW INSTANCE = new ProfileLessInfoErrorConsumerW();
}
