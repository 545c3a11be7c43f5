/*
 * Mapper bound to one DiscoveryFrag, so each fragment needs its own instance. It casts its input
 * to a Triple and returns the fragment's resolveUnreadMoment result.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWL;

public final class DiscoveryTaskMapper implements dWL {
    private final DiscoveryFrag frag;

    @Override
    public final Object ˋᶥ(Object obj) {
        return DiscoveryFrag.resolveUnreadMoment(this.frag, (Triple) obj);
    }

    public DiscoveryTaskMapper(DiscoveryFrag frag) {
        this.frag = frag;
    }
}
