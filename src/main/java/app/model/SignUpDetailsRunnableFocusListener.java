/*
 * A focus listener that holds a Runnable. Each focus change passes the Runnable, the view and the
 * new focus state to SignUpDetailsNewAct.runIfChecked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsRunnableFocusListener implements View.OnFocusChangeListener {

    private final Runnable action;

    public SignUpDetailsRunnableFocusListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SignUpDetailsNewAct.runIfChecked(action, view, hasFocus);
    }
}
