/*
 * Passes each incoming List, with the captured fragment, to ProfileFrag.toggleAuditBadge.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import java.util.List;

public final class ProfileFragAuditBadgeConsumer implements ValueConsumer {
    private final ProfileFrag fragment;

    public ProfileFragAuditBadgeConsumer(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // This raw List cast does not check the element types.
        ProfileFrag.toggleAuditBadge(fragment, (List) obj);
    }
}
