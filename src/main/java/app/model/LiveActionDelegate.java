package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * The main screen's part in the live and camera pages: the camera SDK that MomentsTabCallback
 * loads when the screen is created is let go when the screen is destroyed.
 */
public final class LiveActionDelegate implements VoidCallback2 {
    private final NewMainAct owner;

    public LiveActionDelegate(NewMainAct owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        CameraSdkHelper.releaseSdk();
    }
}
