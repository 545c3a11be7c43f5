/*
 * Mapper bound to one NewDiscoveryFrag, so each fragment needs its own instance. It casts its
 * input to a Triple and returns the fragment's resolveLatestMoment result.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

import app.model.dWL;

public final class NewDiscoveryUserMapper implements dWL {
    private final NewDiscoveryFrag frag;

    @Override
    public final Object ˋᶥ(Object obj) {
        return NewDiscoveryFrag.resolveLatestMoment(this.frag, (Triple) obj);
    }

    public NewDiscoveryUserMapper(NewDiscoveryFrag frag) {
        this.frag = frag;
    }
}
