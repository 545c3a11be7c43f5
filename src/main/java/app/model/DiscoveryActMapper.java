/*
 * Stateless mapper shared through INSTANCE. It casts its input to an ActivityRecord and returns
 * DiscoveryFrag.isMomentsFeedShowing for it.
 */
package app.model;

import com.p1.mobile.android.app.Act.ActivityRecord;
import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWL;

public final class DiscoveryActMapper implements dWL {
    public static final DiscoveryActMapper INSTANCE = new DiscoveryActMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return DiscoveryFrag.isMomentsFeedShowing((ActivityRecord) obj);
    }
}
