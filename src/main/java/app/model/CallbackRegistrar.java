package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

import java.lang.ref.WeakReference;

/**
 * The main screen's camera SDK listener: once the SDK is ready, the moments entry (shown only with
 * the SDK loaded) is updated on the main thread. The screen is held weakly, so a listener left
 * waiting does not keep a closed screen.
 */
public final class CallbackRegistrar implements CameraSdkHelper.LoadListener {
    private final WeakReference<NewMainAct> owner;

    public CallbackRegistrar(NewMainAct owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void onLoaded() {
        UiHandler.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NewMainAct act = owner.get();
                if (act != null && !act.isFinishing()) {
                    act.updateMomentsEntry();
                }
            }
        });
    }
}
