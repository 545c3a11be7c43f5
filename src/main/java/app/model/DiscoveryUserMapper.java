/*
 * Stateless mapper shared through INSTANCE. It casts its input to UserProfile7 and returns
 * DiscoveryFrag.getUserName for it.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWL;

public final class DiscoveryUserMapper implements dWL {
    public static final DiscoveryUserMapper INSTANCE = new DiscoveryUserMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return DiscoveryFrag.getUserName((UserProfile7) obj);
    }
}
