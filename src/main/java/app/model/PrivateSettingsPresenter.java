package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The logic half of the diamond private-settings page. PrivateSettingsFrag sets experience (the
 * page shows the free trial rather than the bought privilege) and showFrom from its arguments.
 */
public final class PrivateSettingsPresenter implements Presenter {

    public final Act act;
    public boolean experience = true;
    public String showFrom;

    public PrivateSettingsPresenter(Act act) {
        this.act = act;
    }
}
