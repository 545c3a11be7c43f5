package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Loads the camera SDK for the live entries once the screen is created, telling the screen when
 * it is ready.
 */
public final class NavigationAction implements Action1 {
    private final NewMainAct owner;

    public NavigationAction(NewMainAct owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        NewMainAct.loadCameraSdk(owner, (Bundle) value);
    }
}
