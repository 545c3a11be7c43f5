package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import java.util.List;

/**
 * Stateless; input must be a List, which is passed to getAuditFlag.
 */
public final class ProfileFragAuditFlagMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileFrag.getAuditFlag((List) obj);
    }

    public static final ProfileFragAuditFlagMapper INSTANCE = new ProfileFragAuditFlagMapper();
}
