package app.model;

import com.p1.mobile.putong.core.ui.opensdk.OpenSdkAct;

/**
 * The view half of the open-SDK page: it tells the user what happened and closes the screen.
 */
public final class OpenSdkView implements Presenter {

    public final OpenSdkAct activity;

    public OpenSdkView(OpenSdkAct activity) {
        this.activity = activity;
    }

    public void showMessage(String message) {
        ToastUtil.show(message);
    }
}
