/*
 * Stateless mapper shared through INSTANCE. It casts its input to UserLimits and returns
 * NewDiscoveryFrag.getUnreadCount for it.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

import app.model.dWL;

public final class NewDiscoveryAgMapper implements dWL {
    public static final NewDiscoveryAgMapper INSTANCE = new NewDiscoveryAgMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return NewDiscoveryFrag.getUnreadCount((UserLimits) obj);
    }
}
