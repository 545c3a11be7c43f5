package app.model;

import com.p1.mobile.putong.core.ui.diamond.PrivateSettingsContainerFrag;

/**
 * The logic half of the private-settings container page. The frag sets experience and showFrom
 * from the same arguments PrivateSettingsContainerAct passes it.
 */
public final class PrivateSettingsContainerPresenter implements Presenter {

    public final PrivateSettingsContainerFrag frag;
    public boolean experience = true;
    public String showFrom;

    public PrivateSettingsContainerPresenter(PrivateSettingsContainerFrag frag) {
        this.frag = frag;
    }
}
