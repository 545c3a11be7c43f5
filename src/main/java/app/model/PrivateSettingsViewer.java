package app.model;

import com.p1.mobile.putong.core.ui.diamond.PrivateSettingsFrag;

/**
 * The view half of the diamond private-settings page; it keeps the frag it draws in.
 */
public final class PrivateSettingsViewer implements Presenter {

    public final PrivateSettingsFrag frag;

    public PrivateSettingsViewer(PrivateSettingsFrag frag) {
        this.frag = frag;
    }
}
