/*
 * Stateless mapper shared through INSTANCE. It casts its input to UserLimits and returns
 * DiscoveryFrag.getUnreadCount for it.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWL;

public final class DiscoveryAgMapper implements dWL {
    public static final DiscoveryAgMapper INSTANCE = new DiscoveryAgMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return DiscoveryFrag.getUnreadCount((UserLimits) obj);
    }
}
