/*
 * Click listener bound to one DiscoveryFrag. It forwards each click and its view to the fragment's
 * static onSecretCrushProfileClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

public final class DiscoveryFilterClickListener implements View.OnClickListener {
    private final DiscoveryFrag frag;

    public DiscoveryFilterClickListener(DiscoveryFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryFrag.onSecretCrushProfileClick(this.frag, view);
    }
}
