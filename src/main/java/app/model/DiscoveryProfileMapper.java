/*
 * Stateless mapper shared through INSTANCE. It casts its input to UserProfile7 and returns
 * DiscoveryFrag.isWechatUser for it.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWL;

public final class DiscoveryProfileMapper implements dWL {
    public static final DiscoveryProfileMapper INSTANCE = new DiscoveryProfileMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return DiscoveryFrag.isWechatUser((UserProfile7) obj);
    }
}
