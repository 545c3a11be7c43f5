/*
 * Binds a NewMainAct to an action that receives a Bundle and passes both to
 * NewMainAct.showMorningTip; the value must be a Bundle or the cast throws.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActBundleCallback implements Action1 {
    private final NewMainAct owner;

    @Override
    public final void call(Object value) {
        NewMainAct owner = this.owner;
        Bundle bundle = (Bundle) value;
        NewMainAct.showMorningTip(owner, bundle);
    }

    public MainActBundleCallback(NewMainAct owner) {
        this.owner = owner;
    }
}
