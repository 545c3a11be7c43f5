package app.model;

import com.p1.mobile.putong.core.ui.diamond.PrivateSettingsContainerFrag;

/**
 * The view half of the private-settings container page; it keeps the frag it draws in.
 */
public final class PrivateSettingsContainerViewer implements Presenter {

    public final PrivateSettingsContainerFrag frag;

    public PrivateSettingsContainerViewer(PrivateSettingsContainerFrag frag) {
        this.frag = frag;
    }
}
