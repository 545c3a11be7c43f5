/*
 * Click listener bound to one NewDiscoveryFrag. It forwards each click and its view to the
 * fragment's static onMomentClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

public final class NewDiscoveryClickListener implements View.OnClickListener {
    private final NewDiscoveryFrag frag;

    public NewDiscoveryClickListener(NewDiscoveryFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        NewDiscoveryFrag.onMomentClicked(this.frag, view);
    }
}
