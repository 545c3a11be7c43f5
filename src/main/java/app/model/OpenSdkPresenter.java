package app.model;

import com.p1.mobile.putong.core.ui.opensdk.OpenSdkAct;

/**
 * The logic half of the open-SDK page, where another app asks the signed-in account to let it
 * sign in with it; it keeps the screen it runs on.
 */
public final class OpenSdkPresenter implements Presenter {

    public final OpenSdkAct act;

    public OpenSdkPresenter(OpenSdkAct act) {
        this.act = act;
    }
}
