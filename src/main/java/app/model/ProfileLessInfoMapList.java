/*
 * Stateless Rx Func1 that maps each List to whatever ProfileLessInfoFrag.mapList returns.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

import java.util.List;
import rx.functions.Func1;

public final class ProfileLessInfoMapList implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ProfileLessInfoFrag.mapList((List) obj);
    }

    /**
     * Shared, since the mapper has no fields.
     */
    public static final ProfileLessInfoMapList INSTANCE = new ProfileLessInfoMapList();
}
