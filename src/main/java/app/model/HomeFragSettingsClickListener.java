/*
 * Android click listener bound to one HomeBaseFrag; each onClick passes that fragment together
 * with the clicked View to HomeBaseFrag.onSettingsClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragSettingsClickListener implements View.OnClickListener {
    private final HomeBaseFrag frag;
    
    public HomeFragSettingsClickListener(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void onClick(final View view) {
        HomeBaseFrag.onSettingsClick(this.frag, view);
    }
}
