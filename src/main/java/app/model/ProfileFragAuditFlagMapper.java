/*
 * Stateless Rx Func1 that maps each List to whatever ProfileFrag.getAuditFlag returns for it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import java.util.List;
import rx.functions.Func1;

public final class ProfileFragAuditFlagMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileFrag.getAuditFlag((List) obj);
    }

    /**
     * One shared instance is enough, because the mapper holds no state.
     */
    public static final ProfileFragAuditFlagMapper INSTANCE = new ProfileFragAuditFlagMapper();
}
