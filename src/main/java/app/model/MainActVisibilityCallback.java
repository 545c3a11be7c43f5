/*
 * Action bound to one NewMainAct; each Boolean value is passed with that activity to
 * NewMainAct.onCreditClickedChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActVisibilityCallback implements Action1 {
    private final NewMainAct owner;

    @Override
    public final void call(Object value) {
        NewMainAct.onCreditClickedChanged(this.owner, (Boolean) value);
    }

    public MainActVisibilityCallback(NewMainAct owner) {
        this.owner = owner;
    }
}
