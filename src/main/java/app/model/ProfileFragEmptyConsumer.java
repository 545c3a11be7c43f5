/*
 * Stateless consumer that passes each DefaultHolder to the static ProfileFrag.onEmptyCallback,
 * with no fragment attached.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragEmptyConsumer implements ValueConsumer {
    @Override
    public final void call(Object obj) {
        ProfileFrag.onEmptyCallback((DefaultHolder) obj);
    }

    /**
     * A single shared instance.
     */
    public static final ProfileFragEmptyConsumer INSTANCE = new ProfileFragEmptyConsumer();
}
